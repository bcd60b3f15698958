/*
 * Binds a row made of a label and a delete button under a ConstraintLayout root. Callers get an
 * instance from either inflate overload, or by calling bind on a view they already have. bind
 * looks up both children by id, the delete button first, and throws if either one is missing.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class ListItemTrashiconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteItem;

  @NonNull
  public final TextView listItem;

  private ListItemTrashiconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteItem, @NonNull TextView listItem) {
    this.rootView = rootView;
    this.deleteItem = deleteItem;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTrashiconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrashiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the addView below attaches it only on request and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_trashicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTrashiconBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first view not found.
    int id;
    missingId: {
      id = R.id.delete_item;
      AppCompatButton deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.list_item;
      TextView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ListItemTrashiconBinding((ConstraintLayout) rootView, deleteItem, listItem);
    }
    // Example: if a layout lacks both children, delete_item is reported, because that check runs
    // first and breaks out before list_item is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
