/*
 * Binds the remove-ads layout, whose root is a StateSavingScrollView, to four child views: about1,
 * about2, about2Title and the support link text view. Either inflate overload creates the view and
 * passes it to bind, which can also take a view that already exists. bind looks up the four
 * children in order, stops at the first absent one and throws naming it; otherwise it builds the
 * binding through the private constructor.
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
import com.lanmenix.panic.views.TextViewBlackWhite;
import com.lanmenix.panic.views.TextViewLightBold;

public final class RemoveAdsBinding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextViewBlackWhite about1;

  @NonNull
  public final TextViewBlackWhite about2;

  @NonNull
  public final TextViewLightBold about2Title;

  @NonNull
  public final TextView txtSupportLink;

  private RemoveAdsBinding(@NonNull StateSavingScrollView rootView,
      @NonNull TextViewBlackWhite about1, @NonNull TextViewBlackWhite about2,
      @NonNull TextViewLightBold about2Title, @NonNull TextView txtSupportLink) {
    this.rootView = rootView;
    this.about1 = about1;
    this.about2 = about2;
    this.about2Title = about2Title;
    this.txtSupportLink = txtSupportLink;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    // Returns the root typed as StateSavingScrollView, so callers can use that class's own methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static RemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about1;
      // The result is cast to TextViewBlackWhite, so a plain TextView under this id would fail
      // with ClassCastException rather than be reported missing.
      TextViewBlackWhite about1 = ViewBindings.findChildViewById(rootView, id);
      if (about1 == null) {
        break missingId;
      }

      id = R.id.about2;
      TextViewBlackWhite about2 = ViewBindings.findChildViewById(rootView, id);
      if (about2 == null) {
        break missingId;
      }

      id = R.id.about2_title;
      TextViewLightBold about2Title = ViewBindings.findChildViewById(rootView, id);
      if (about2Title == null) {
        break missingId;
      }

      id = R.id.txt_support_link;
      // Typed as a plain TextView, so any TextView subclass in the layout is accepted here.
      TextView txtSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportLink == null) {
        break missingId;
      }

      // The root itself must be a StateSavingScrollView or this cast throws.
      return new RemoveAdsBinding((StateSavingScrollView) rootView, about1, about2, about2Title,
          txtSupportLink);
    }
    // Names the first id in lookup order that was absent, for example about2_title when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
