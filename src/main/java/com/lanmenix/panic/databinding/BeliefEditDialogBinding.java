/*
 * Gives typed access to a dialog layout with a ConstraintLayout root and three included
 * sub-layouts, each wrapped in its own binding. Both inflate overloads end in bind, and bind
 * resolves the three included views in a fixed order, passing each one to that sub-layout's bind.
 * A successful return therefore means every required view at both levels was found.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class BeliefEditDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type, so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final BeliefEditDefinitionBinding beliefEditDefinition;

  public final BeliefEdittextBinding beliefEdittext;

  public final BeliefsSpinnerBinding beliefsSpinner;

  private BeliefEditDialogBinding(ConstraintLayout rootView,
      BeliefEditDefinitionBinding beliefEditDefinition, BeliefEdittextBinding beliefEdittext,
      BeliefsSpinnerBinding beliefsSpinner) {
    this.rootView = rootView;
    this.beliefEditDefinition = beliefEditDefinition;
    this.beliefEdittext = beliefEdittext;
    this.beliefsSpinner = beliefsSpinner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BeliefEditDialogBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static BeliefEditDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so the parent can still supply layout params. It is added by
    // hand only on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.belief_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BeliefEditDialogBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. If
    // belief_edittext is absent, the exception names that resource.
    missingId: {
      id = R.id.belief_edit_definition;
      View beliefEditDefinition = ViewBindings.findChildViewById(rootView, id);
      if (beliefEditDefinition == null) {
        break missingId;
      }
      // This nested bind can throw by itself, naming a view missing inside the included layout
      // rather than one of the three here.
      BeliefEditDefinitionBinding beliefEditDefinitionBinding = BeliefEditDefinitionBinding.bind(beliefEditDefinition);

      id = R.id.belief_edittext;
      View beliefEdittext = ViewBindings.findChildViewById(rootView, id);
      if (beliefEdittext == null) {
        break missingId;
      }
      BeliefEdittextBinding beliefEdittextBinding = BeliefEdittextBinding.bind(beliefEdittext);

      id = R.id.beliefs_spinner;
      View beliefsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beliefsSpinner == null) {
        break missingId;
      }
      BeliefsSpinnerBinding beliefsSpinnerBinding = BeliefsSpinnerBinding.bind(beliefsSpinner);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BeliefEditDialogBinding((ConstraintLayout) rootView, beliefEditDefinitionBinding,
          beliefEdittextBinding, beliefsSpinnerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
