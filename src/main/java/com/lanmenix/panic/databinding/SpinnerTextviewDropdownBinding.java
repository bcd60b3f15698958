/*
 * Binds the spinner dropdown layout, rooted at a LinearLayout, to its single text view. It uses
 * the same spinnerTV id as SpinnerTextviewBinding but requires that view to be a
 * TextViewBlackWhite. Both inflate overloads end in bind, which returns a binding or throws naming
 * the missing id.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewBlackWhite;

public final class SpinnerTextviewDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewBlackWhite spinnerTV;

  private SpinnerTextviewDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewBlackWhite spinnerTV) {
    this.rootView = rootView;
    this.spinnerTV = spinnerTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextviewDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextviewDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_textview_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextviewDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinnerTV;
      // The cast to TextViewBlackWhite means a plain TextView under this id fails with
      // ClassCastException, unlike in SpinnerTextviewBinding, which accepts any TextView.
      TextViewBlackWhite spinnerTV = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTV == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws.
      return new SpinnerTextviewDropdownBinding((LinearLayout) rootView, spinnerTV);
    }
    // With one lookup, the only id this can name is spinnerTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
