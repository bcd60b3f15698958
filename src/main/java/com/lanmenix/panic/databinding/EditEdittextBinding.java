/*
 * Wraps the edit_edittext layout, rooted at a ConstraintLayout. It gives typed access to an
 * EditTextView, a category label, add and help buttons, a background view and two TextViews with
 * IDs dummy_top and dummy_bottom. inflate builds the tree and delegates to bind, which looks up
 * seven child IDs in a fixed order and throws a NullPointerException naming the first that is
 * missing. Every field is assigned once in the private constructor, which only bind calls.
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
import com.lanmenix.panic.views.EditTextView;
import com.lanmenix.panic.views.TextViewDiaryAboveEditText;

public final class EditEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final View background;

  @NonNull
  public final TextView dummyBottom;

  @NonNull
  public final TextView dummyTop;

  @NonNull
  public final EditTextView edit;

  @NonNull
  public final AppCompatButton help;

  @NonNull
  public final TextViewDiaryAboveEditText txtCategory;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private EditEdittextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton add,
      @NonNull View background, @NonNull TextView dummyBottom, @NonNull TextView dummyTop,
      @NonNull EditTextView edit, @NonNull AppCompatButton help,
      @NonNull TextViewDiaryAboveEditText txtCategory) {
    this.rootView = rootView;
    this.add = add;
    this.background = background;
    this.dummyBottom = dummyBottom;
    this.dummyTop = dummyTop;
    this.edit = edit;
    this.help = help;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that parent without attaching it. The attaching happens in the branch below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEdittextBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on break it names the view not found. For example,
    // a layout lacking help passes add through edit, reports help, and leaves txt_category
    // unchecked.
    missingId: {
      id = R.id.add;
      AppCompatButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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

      id = R.id.edit;
      EditTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.help;
      AppCompatButton help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextViewDiaryAboveEditText txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new EditEdittextBinding((ConstraintLayout) rootView, add, background, dummyBottom,
          dummyTop, edit, help, txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
