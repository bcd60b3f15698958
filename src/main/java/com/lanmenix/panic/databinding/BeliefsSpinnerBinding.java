/*
 * Binds a selection block whose root is a RelativeLayout. It holds a Spinner, a nested
 * ConstraintLayout, a help button, a custom add button and a custom bold label. It also serves as
 * a sub-layout of the dialog binding above, whose bind passes the included view here. The five
 * children are resolved in fixed order, and the first one missing aborts binding with a
 * NullPointerException.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.IconAddButton;
import com.lanmenix.panic.views.TextViewLightBold;

public final class BeliefsSpinnerBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, and getRoot returns that type.
   */
  private final RelativeLayout rootView;

  public final Spinner beliefs;

  /**
   * A ConstraintLayout found by id beneath the root, not the root itself.
   */
  public final ConstraintLayout cv;

  public final AppCompatButton helpBelief;

  public final IconAddButton irrationalBelief;

  public final TextViewLightBold selectBeliefs;

  private BeliefsSpinnerBinding(RelativeLayout rootView, Spinner beliefs, ConstraintLayout cv,
      AppCompatButton helpBelief, IconAddButton irrationalBelief,
      TextViewLightBold selectBeliefs) {
    this.rootView = rootView;
    this.beliefs = beliefs;
    this.cv = cv;
    this.helpBelief = helpBelief;
    this.irrationalBelief = irrationalBelief;
    this.selectBeliefs = selectBeliefs;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BeliefsSpinnerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  public static BeliefsSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent layout params still apply. The view is attached only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.beliefs_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BeliefsSpinnerBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being checked, so a break carries out the first missing one. If cv is
    // absent, the error names cv and the later three are never checked.
    missingId: {
      id = R.id.beliefs;
      Spinner beliefs = ViewBindings.findChildViewById(rootView, id);
      if (beliefs == null) {
        break missingId;
      }

      id = R.id.cv;
      ConstraintLayout cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.help_belief;
      AppCompatButton helpBelief = ViewBindings.findChildViewById(rootView, id);
      if (helpBelief == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, and the field takes
      // the same name.
      id = R.id.irrationalBelief;
      IconAddButton irrationalBelief = ViewBindings.findChildViewById(rootView, id);
      if (irrationalBelief == null) {
        break missingId;
      }

      id = R.id.select_beliefs;
      TextViewLightBold selectBeliefs = ViewBindings.findChildViewById(rootView, id);
      if (selectBeliefs == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new BeliefsSpinnerBinding((RelativeLayout) rootView, beliefs, cv, helpBelief,
          irrationalBelief, selectBeliefs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
