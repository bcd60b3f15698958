/*
 * Binds an editing layout with a ConstraintLayout root: two buttons, a plain background view, two
 * text views, a custom edit field and a custom label. inflate always hands the new view to bind.
 * bind checks the seven children in a fixed order and stops at the first one missing, so a built
 * binding never holds a null field. The binding only stores references and adds no behaviour of
 * its own.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.EditTextView;
import com.lanmenix.panic.views.TextViewDiaryAboveEditText;

public final class BeliefEdittextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton addBelief;

  /**
   * Typed only as View, so any view class with this id is accepted.
   */
  public final View background;

  public final TextView dummyBottom;

  public final TextView dummyTop;

  public final EditTextView editBelief;

  public final AppCompatButton resetBelief;

  public final TextViewDiaryAboveEditText txtCategory;

  private BeliefEdittextBinding(ConstraintLayout rootView, AppCompatButton addBelief,
      View background, TextView dummyBottom, TextView dummyTop, EditTextView editBelief,
      AppCompatButton resetBelief, TextViewDiaryAboveEditText txtCategory) {
    this.rootView = rootView;
    this.addBelief = addBelief;
    this.background = background;
    this.dummyBottom = dummyBottom;
    this.dummyTop = dummyTop;
    this.editBelief = editBelief;
    this.resetBelief = resetBelief;
    this.txtCategory = txtCategory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BeliefEdittextBinding inflate(LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static BeliefEdittextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching, and the addView below
    // attaches only on request. A null parent with attachToParent true throws when addView is
    // called on it.
    View root = inflater.inflate(R.layout.belief_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BeliefEdittextBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step writes id before its lookup, so when a break leaves the block, id names the view
    // that failed. For example, if add_belief and dummy_top are both absent, only add_belief is
    // reported because it is checked first.
    missingId: {
      id = R.id.add_belief;
      AppCompatButton addBelief = ViewBindings.findChildViewById(rootView, id);
      if (addBelief == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.dummy_bottom;
      TextView dummyBottom = ViewBindings.findChildViewById(rootView, id);
      if (dummyBottom == null) {
        break missingId;
      }

      id = R.id.dummy_top;
      TextView dummyTop = ViewBindings.findChildViewById(rootView, id);
      if (dummyTop == null) {
        break missingId;
      }

      id = R.id.edit_belief;
      // The local type must match the view actually found. A different class under this id fails
      // with ClassCastException, not the missing-view message.
      EditTextView editBelief = ViewBindings.findChildViewById(rootView, id);
      if (editBelief == null) {
        break missingId;
      }

      id = R.id.reset_belief;
      AppCompatButton resetBelief = ViewBindings.findChildViewById(rootView, id);
      if (resetBelief == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextViewDiaryAboveEditText txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the layout's root is another type.
      return new BeliefEdittextBinding((ConstraintLayout) rootView, addBelief, background,
          dummyBottom, dummyTop, editBelief, resetBelief, txtCategory);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
