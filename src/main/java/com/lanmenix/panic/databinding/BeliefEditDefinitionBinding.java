/*
 * Binds the belief_edit_definition layout to typed fields. inflate builds the view tree and passes
 * it to bind, which finds the edit_definition child and wraps it with the LinearLayout root.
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
import com.lanmenix.panic.views.EditTextView;

public final class BeliefEditDefinitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextView editDefinition;

  private BeliefEditDefinitionBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextView editDefinition) {
    this.rootView = rootView;
    this.editDefinition = editDefinition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeliefEditDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeliefEditDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters. The
    // view is added below when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.belief_edit_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeliefEditDefinitionBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the exception naming the missing
    // view's resource; the cast throws if the root is not a LinearLayout.
    missingId: {
      id = R.id.edit_definition;
      EditTextView editDefinition = ViewBindings.findChildViewById(rootView, id);
      if (editDefinition == null) {
        break missingId;
      }

      return new BeliefEditDefinitionBinding((LinearLayout) rootView, editDefinition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
