/*
 * Holds typed references to the seven TextViews of the referral layout, whose root is a
 * StateSavingScrollView. inflate creates the tree and delegates to bind. bind checks each id in
 * turn and either builds the object with all seven fields non-null or throws a
 * NullPointerException naming the first absent id. No nested bindings are involved, so every field
 * comes from a direct lookup under the root.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.StateSavingScrollView;

public final class ReferralBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which is typed as
   * StateSavingScrollView because bind casts to that class.
   */
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextView txtAddress1;

  @NonNull
  public final TextView txtAddress2;

  @NonNull
  public final TextView txtCityState;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtSpecialties;

  private ReferralBinding(@NonNull StateSavingScrollView rootView, @NonNull TextView txtAddress1,
      @NonNull TextView txtAddress2, @NonNull TextView txtCityState, @NonNull TextView txtCompany,
      @NonNull TextView txtName, @NonNull TextView txtPhone, @NonNull TextView txtSpecialties) {
    this.rootView = rootView;
    this.txtAddress1 = txtAddress1;
    this.txtAddress2 = txtAddress2;
    this.txtCityState = txtCityState;
    this.txtCompany = txtCompany;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtSpecialties = txtSpecialties;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true. Attachment is done
    // afterwards by addView, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the code after the block knows which view failed.
    // Example: if txt_address1 and txt_phone are both absent, the first check breaks with id equal
    // to R.id.txt_address1, and txt_phone is never looked at.
    missingId: {
      id = R.id.txt_address1;
      TextView txtAddress1 = ViewBindings.findChildViewById(rootView, R.id.txt_address1);
      if (txtAddress1 == null) {
        break missingId;
      }

      id = R.id.txt_address2;
      TextView txtAddress2 = ViewBindings.findChildViewById(rootView, R.id.txt_address2);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txt_city_state;
      TextView txtCityState = ViewBindings.findChildViewById(rootView, R.id.txt_city_state);
      if (txtCityState == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, R.id.txt_company);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, R.id.txt_phone);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_specialties;
      TextView txtSpecialties = ViewBindings.findChildViewById(rootView, R.id.txt_specialties);
      if (txtSpecialties == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is some other view class.
      return new ReferralBinding((StateSavingScrollView) rootView, txtAddress1, txtAddress2,
          txtCityState, txtCompany, txtName, txtPhone, txtSpecialties);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
