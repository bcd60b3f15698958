/*
 * Binds a list-row layout whose root is a ConstraintLayout holding a button, a checkbox and two
 * text views. Rows are created through inflate, usually with the list's parent and attachToParent
 * false, or an existing row view is passed straight to bind. bind fetches the four children in
 * order and builds the binding only if all are present.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class BeliefsListItemBinding implements ViewBinding {
  /**
   * Kept so getRoot returns the row's root as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnRead;

  public final CheckBox checkbox;

  public final TextView definition;

  public final TextView listItem;

  private BeliefsListItemBinding(ConstraintLayout rootView, AppCompatButton btnRead,
      CheckBox checkbox, TextView definition, TextView listItem) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.checkbox = checkbox;
    this.definition = definition;
    this.listItem = listItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BeliefsListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BeliefsListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params here, but the row joins it only through the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.beliefs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BeliefsListItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each lookup the id is stored, so a break leaves id on the missing view. A row lacking
    // definition reports definition, even if list_item is also absent.
    missingId: {
      id = R.id.btn_read;
      AppCompatButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.list_item;
      TextView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a ConstraintLayout.
      return new BeliefsListItemBinding((ConstraintLayout) rootView, btnRead, checkbox, definition,
          listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
