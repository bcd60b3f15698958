/*
 * Binds the spinner text layout, rooted at a LinearLayout, to its single TextView, spinnerTV. Both
 * inflate overloads create the view and pass it to bind, which either returns a binding or throws
 * naming the missing id.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class SpinnerTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerTV;

  private SpinnerTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView spinnerTV) {
    this.rootView = rootView;
    this.spinnerTV = spinnerTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinnerTV;
      // Typed as a plain TextView, so any TextView subclass under this id is accepted.
      TextView spinnerTV = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTV == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws.
      return new SpinnerTextviewBinding((LinearLayout) rootView, spinnerTV);
    }
    // With one lookup, the only id this can name is spinnerTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
