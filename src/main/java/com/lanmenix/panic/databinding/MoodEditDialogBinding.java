/*
 * Wraps the mood_edit_dialog layout, whose root is a LinearLayoutCompat, and exposes ten child
 * views: two buttons, three EditTextView fields, four TextViewLightBold labels and a FrameLayout
 * holder. Callers either inflate the layout through the overloads or pass an existing root to
 * bind; both paths end in bind. bind looks up the ten ids in alphabetical order and builds the
 * holder only if all are present. The fields are final, so the binding points at the same views
 * for its whole life.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.EditTextView;
import com.lanmenix.panic.views.TextViewLightBold;

public final class MoodEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton addMood;

  @NonNull
  public final FrameLayout deleteMoodFragmentHolder;

  /**
   * The start and end labels each come as a pair of an editable EditTextView and a
   * TextViewLightBold, and bind requires all four views.
   */
  @NonNull
  public final EditTextView editEndLabel;

  @NonNull
  public final EditTextView editMood;

  @NonNull
  public final EditTextView editStartLabel;

  @NonNull
  public final AppCompatButton help;

  @NonNull
  public final TextViewLightBold selectDelete;

  @NonNull
  public final TextViewLightBold txtCategory;

  @NonNull
  public final TextViewLightBold txtEndLabel;

  @NonNull
  public final TextViewLightBold txtStartLabel;

  /**
   * Private, so instances come only from bind, after it has found every argument.
   */
  private MoodEditDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton addMood, @NonNull FrameLayout deleteMoodFragmentHolder,
      @NonNull EditTextView editEndLabel, @NonNull EditTextView editMood,
      @NonNull EditTextView editStartLabel, @NonNull AppCompatButton help,
      @NonNull TextViewLightBold selectDelete, @NonNull TextViewLightBold txtCategory,
      @NonNull TextViewLightBold txtEndLabel, @NonNull TextViewLightBold txtStartLabel) {
    this.rootView = rootView;
    this.addMood = addMood;
    this.deleteMoodFragmentHolder = deleteMoodFragmentHolder;
    this.editEndLabel = editEndLabel;
    this.editMood = editMood;
    this.editStartLabel = editStartLabel;
    this.help = help;
    this.selectDelete = selectDelete;
    this.txtCategory = txtCategory;
    this.txtEndLabel = txtEndLabel;
    this.txtStartLabel = txtStartLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attaching off so that root is the dialog's own
    // LinearLayoutCompat; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mood_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodEditDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so a break always carries the id of the view that
      // failed.
      id = R.id.add_mood;
      AppCompatButton addMood = ViewBindings.findChildViewById(rootView, id);
      if (addMood == null) {
        break missingId;
      }

      id = R.id.delete_mood_fragment_holder;
      FrameLayout deleteMoodFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (deleteMoodFragmentHolder == null) {
        break missingId;
      }

      id = R.id.edit_end_label;
      EditTextView editEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (editEndLabel == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ids, so if edit_end_label and edit_mood are
      // both missing, only edit_end_label is reported.
      id = R.id.edit_mood;
      EditTextView editMood = ViewBindings.findChildViewById(rootView, id);
      if (editMood == null) {
        break missingId;
      }

      id = R.id.edit_start_label;
      EditTextView editStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (editStartLabel == null) {
        break missingId;
      }

      id = R.id.help;
      AppCompatButton help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.select_delete;
      TextViewLightBold selectDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectDelete == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextViewLightBold txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_end_label;
      TextViewLightBold txtEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEndLabel == null) {
        break missingId;
      }

      id = R.id.txt_start_label;
      TextViewLightBold txtStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStartLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new MoodEditDialogBinding((LinearLayoutCompat) rootView, addMood,
          deleteMoodFragmentHolder, editEndLabel, editMood, editStartLabel, help, selectDelete,
          txtCategory, txtEndLabel, txtStartLabel);
    }
    // Example: with the first five views present and help absent, id is R.id.help, and the message
    // names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
