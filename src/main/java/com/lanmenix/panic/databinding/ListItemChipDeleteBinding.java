/*
 * Gives typed access to a list row whose single bound child is a Material Chip inside a
 * ConstraintLayout root. Inflation routes through bind, which throws a NullPointerException naming
 * the chip's id when the chip is absent.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.google.android.material.chip.Chip;

public final class ListItemChipDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip listItem;

  private ListItemChipDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull Chip listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChipDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChipDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; the optional addView below does
    // the attaching instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_chip_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChipDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first view not found.
    int id;
    missingId: {
      id = R.id.list_item;
      Chip listItem = ViewBindings.findChildViewById(rootView, id);
      // With only one required child, R.id.list_item is the only id this path can report.
      if (listItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout; it runs
      // only after the chip was found.
      return new ListItemChipDeleteBinding((ConstraintLayout) rootView, listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
