/*
 * Wraps an inflated affirmation_edit_dialog layout whose three required children are all included
 * layouts, so every public field is itself a nested binding rather than a plain view. Both inflate
 * methods funnel into bind, which finds each child under the LinearLayoutCompat root and binds it.
 * bind either returns a fully filled object or throws a NullPointerException naming the first
 * missing id.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class AffirmationEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All three fields are set once in bind and never reassigned; callers reach the inner views
   * through these nested objects' own fields.
   */
  @NonNull
  public final EditEdittextBinding affirmationEdittext;

  @NonNull
  public final Diary4SelectProblemTypeBinding affirmationTitleLayout;

  @NonNull
  public final CustomDeleteListBinding affirmationsDeleteList;

  private AffirmationEditDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditEdittextBinding affirmationEdittext,
      @NonNull Diary4SelectProblemTypeBinding affirmationTitleLayout,
      @NonNull CustomDeleteListBinding affirmationsDeleteList) {
    this.rootView = rootView;
    this.affirmationEdittext = affirmationEdittext;
    this.affirmationTitleLayout = affirmationTitleLayout;
    this.affirmationsDeleteList = affirmationsDeleteList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmationEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmationEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. The explicit
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.affirmation_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffirmationEditDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is edittext, title layout, then delete list. If the edittext view is
    // missing, the method breaks out before any nested bind runs, and id still holds
    // R.id.affirmation_edittext for the message.
    missingId: {
      id = R.id.affirmation_edittext;
      View affirmationEdittext = ViewBindings.findChildViewById(rootView, R.id.affirmation_edittext);
      if (affirmationEdittext == null) {
        break missingId;
      }
      EditEdittextBinding binding_affirmationEdittext = EditEdittextBinding.bind(affirmationEdittext);

      id = R.id.affirmation_title_layout;
      View affirmationTitleLayout = ViewBindings.findChildViewById(rootView, R.id.affirmation_title_layout);
      if (affirmationTitleLayout == null) {
        break missingId;
      }
      Diary4SelectProblemTypeBinding binding_affirmationTitleLayout = Diary4SelectProblemTypeBinding.bind(affirmationTitleLayout);

      id = R.id.affirmations_delete_list;
      View affirmationsDeleteList = ViewBindings.findChildViewById(rootView, R.id.affirmations_delete_list);
      if (affirmationsDeleteList == null) {
        break missingId;
      }
      CustomDeleteListBinding binding_affirmationsDeleteList = CustomDeleteListBinding.bind(affirmationsDeleteList);

      // The root cast comes after all three lookups, so a root that is not a LinearLayoutCompat is
      // reported as a ClassCastException, not as a missing id.
      return new AffirmationEditDialogBinding((LinearLayoutCompat) rootView, binding_affirmationEdittext,
          binding_affirmationTitleLayout, binding_affirmationsDeleteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
