/*
 * Binds the custom_delete_list layout, whose LinearLayout root holds three required children: a
 * button, a frame holder and a text view. inflate creates the tree and defers to bind, which looks
 * the three ids up in order and throws a NullPointerException naming the first missing one.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewLightBold;

public final class CustomDeleteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only plain AppCompatButton in this binding; the text field uses the app's
   * TextViewLightBold view.
   */
  @NonNull
  public final AppCompatButton alphabetize;

  @NonNull
  public final FrameLayout deleteFragmentHolder;

  @NonNull
  public final TextViewLightBold selectDelete;

  private CustomDeleteListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton alphabetize, @NonNull FrameLayout deleteFragmentHolder,
      @NonNull TextViewLightBold selectDelete) {
    this.rootView = rootView;
    this.alphabetize = alphabetize;
    this.deleteFragmentHolder = deleteFragmentHolder;
    this.selectDelete = selectDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeleteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done by addView instead; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_delete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeleteListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so it names the missing view when the block is left early.
    int id;
    missingId: {
      id = R.id.alphabetize;
      // A view of another class under this id fails with ClassCastException on assignment, not
      // with the missing-id error.
      AppCompatButton alphabetize = ViewBindings.findChildViewById(rootView, id);
      if (alphabetize == null) {
        break missingId;
      }

      id = R.id.delete_fragment_holder;
      FrameLayout deleteFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (deleteFragmentHolder == null) {
        break missingId;
      }

      id = R.id.select_delete;
      TextViewLightBold selectDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectDelete == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new CustomDeleteListBinding((LinearLayout) rootView, alphabetize, deleteFragmentHolder,
          selectDelete);
    }
    // If select_delete is absent, alphabetize and delete_fragment_holder are found first, so the
    // message names select_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
