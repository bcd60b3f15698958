/*
 * Binds the views of the mood_comments layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads produce the root view and hand it to bind. bind looks
 * up each required child by id in a fixed order and then builds the immutable holder. getRoot
 * gives back the root for placing in a hierarchy. A binding is created only when every child is
 * present; otherwise bind throws, naming the first id it could not find.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.EditTextView;
import com.lanmenix.panic.views.IconAddButton;

public final class MoodCommentsBinding implements ViewBinding {
  /**
   * The inflated root is kept private and returned by getRoot with its LinearLayout type, which
   * bind enforces through its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final EditTextView commentsInputEdit;

  @NonNull
  public final AppCompatButton helpTitle;

  @NonNull
  public final IconAddButton selectActions;

  @NonNull
  public final FrameLayout selectedMoodActionsListFragmentHolder;

  @NonNull
  public final TextView txtTitle;

  private MoodCommentsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton add,
      @NonNull EditTextView commentsInputEdit, @NonNull AppCompatButton helpTitle,
      @NonNull IconAddButton selectActions,
      @NonNull FrameLayout selectedMoodActionsListFragmentHolder, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.add = add;
    this.commentsInputEdit = commentsInputEdit;
    this.helpTitle = helpTitle;
    this.selectActions = selectActions;
    this.selectedMoodActionsListFragmentHolder = selectedMoodActionsListFragmentHolder;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching stays false so
    // that root is the layout's own root rather than the parent. Attaching is done afterwards,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mood_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      // findChildViewById searches below rootView rather than rootView itself; a null result jumps
      // past the block with id still naming this view.
      AppCompatButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.comments_input_edit;
      EditTextView commentsInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentsInputEdit == null) {
        break missingId;
      }

      id = R.id.help_title;
      AppCompatButton helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.select_actions;
      IconAddButton selectActions = ViewBindings.findChildViewById(rootView, id);
      if (selectActions == null) {
        break missingId;
      }

      id = R.id.selected_mood_actions_list_fragment_holder;
      FrameLayout selectedMoodActionsListFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectedMoodActionsListFragmentHolder == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six children have been found by this point; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new MoodCommentsBinding((LinearLayout) rootView, add, commentsInputEdit, helpTitle,
          selectActions, selectedMoodActionsListFragmentHolder, txtTitle);
    }
    // Example: if add is found but comments_input_edit is not, id still holds
    // R.id.comments_input_edit, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
