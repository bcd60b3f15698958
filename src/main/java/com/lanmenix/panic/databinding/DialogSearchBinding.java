/*
 * Binds the dialog_search layout, a ConstraintLayout root with a required EditText and
 * AppCompatSpinner, into typed fields. Both inflate overloads lead into bind. bind resolves the
 * children in a fixed order and throws before construction if any is absent, so the fields of a
 * returned binding are never null.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextDialogUserInput;

  @NonNull
  public final AppCompatSpinner searchSpinner;

  private DialogSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextDialogUserInput, @NonNull AppCompatSpinner searchSpinner) {
    this.rootView = rootView;
    this.editTextDialogUserInput = editTextDialogUserInput;
    this.searchSpinner = searchSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; here the parent only supplies layout params. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The text field is searched before the spinner, so when both are missing the error names
    // editTextDialogUserInput.
    missingId: {
      id = R.id.editTextDialogUserInput;
      EditText editTextDialogUserInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogUserInput == null) {
        break missingId;
      }

      id = R.id.search_spinner;
      AppCompatSpinner searchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchSpinner == null) {
        break missingId;
      }

      // The cast needs the bound root itself to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DialogSearchBinding((ConstraintLayout) rootView, editTextDialogUserInput,
          searchSpinner);
    }
    // getResourceName gives the full package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
