/*
 * Binds the check-and-trash list row, collecting its checkbox, delete button and label into one
 * object after inflation. Both inflate overloads lead into bind. bind checks the three children in
 * order and throws on the first one that is absent. The root must be a ConstraintLayout, and it is
 * only cast once every child has been found.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class ListItemCheckTrashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatButton deleteItem;

  @NonNull
  public final TextView listItem;

  private ListItemCheckTrashBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull AppCompatButton deleteItem,
      @NonNull TextView listItem) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.deleteItem = deleteItem;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckTrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching, when asked for, happens once through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_check_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckTrashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first view not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      // The root cast is the last step, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when all three children exist.
      return new ListItemCheckTrashBinding((ConstraintLayout) rootView, checkbox, deleteItem,
          listItem);
    }
    // Example: with checkbox and delete_item present but list_item absent, id is R.id.list_item
    // here and the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
