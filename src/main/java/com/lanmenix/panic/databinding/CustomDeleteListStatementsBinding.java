/*
 * Binds the custom_delete_list_statements layout, a LinearLayout root with a frame holder and a
 * TextViewLightBold as required children. inflate creates the tree and calls bind, which stops at
 * the first missing id with a NullPointerException naming it.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewLightBold;

public final class CustomDeleteListStatementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deleteFragmentHolder;

  @NonNull
  public final TextViewLightBold selectDelete;

  private CustomDeleteListStatementsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deleteFragmentHolder, @NonNull TextViewLightBold selectDelete) {
    this.rootView = rootView;
    this.deleteFragmentHolder = deleteFragmentHolder;
    this.selectDelete = selectDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeleteListStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to derive the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeleteListStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView attaches afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_delete_list_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeleteListStatementsBinding bind(@NonNull View rootView) {
    // Kept current with each lookup so the failing id survives the early break.
    int id;
    missingId: {
      id = R.id.delete_fragment_holder;
      FrameLayout deleteFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (deleteFragmentHolder == null) {
        break missingId;
      }

      id = R.id.select_delete;
      TextViewLightBold selectDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectDelete == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root throws ClassCastException here.
      return new CustomDeleteListStatementsBinding((LinearLayout) rootView, deleteFragmentHolder,
          selectDelete);
    }
    // With delete_fragment_holder missing, the first lookup breaks at once and the message names
    // delete_fragment_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
