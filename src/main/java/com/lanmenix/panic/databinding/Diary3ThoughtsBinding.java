/*
 * Binds the diary3_thoughts layout: two buttons, a plain background view, two TextViews, a custom
 * text view, a custom edit field and the root ConstraintLayout. inflate inflates the layout and
 * hands it to bind, which resolves each child by id in a fixed order and stops at the first one
 * that is absent. The result holds only final references, so it reflects the view tree as it was
 * at bind time and never searches it again.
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

public final class Diary3ThoughtsBinding implements ViewBinding {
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
  public final AppCompatButton helpThoughts;

  @NonNull
  public final TextViewDiaryAboveEditText listThoughts;

  @NonNull
  public final EditTextView thoughts;

  /**
   * Same object as rootView, taken from the root rather than looked up, so this field and getRoot
   * return one instance.
   */
  @NonNull
  public final ConstraintLayout thoughtsLayout;

  private Diary3ThoughtsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton add,
      @NonNull View background, @NonNull TextView dummyBottom, @NonNull TextView dummyTop,
      @NonNull AppCompatButton helpThoughts, @NonNull TextViewDiaryAboveEditText listThoughts,
      @NonNull EditTextView thoughts, @NonNull ConstraintLayout thoughtsLayout) {
    this.rootView = rootView;
    this.add = add;
    this.background = background;
    this.dummyBottom = dummyBottom;
    this.dummyTop = dummyTop;
    this.helpThoughts = helpThoughts;
    this.listThoughts = listThoughts;
    this.thoughts = thoughts;
    this.thoughtsLayout = thoughtsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Diary3ThoughtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when attachToParent is true; that
   * case needs a non-null parent or addView fails. The parent still lets the inflater size the
   * root's layout params.
   */
  @NonNull
  public static Diary3ThoughtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary3_thoughts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diary3ThoughtsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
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

      id = R.id.help_thoughts;
      AppCompatButton helpThoughts = ViewBindings.findChildViewById(rootView, id);
      if (helpThoughts == null) {
        break missingId;
      }

      id = R.id.list_thoughts;
      TextViewDiaryAboveEditText listThoughts = ViewBindings.findChildViewById(rootView, id);
      if (listThoughts == null) {
        break missingId;
      }

      id = R.id.thoughts;
      EditTextView thoughts = ViewBindings.findChildViewById(rootView, id);
      if (thoughts == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so this view can never be reported missing.
      ConstraintLayout thoughtsLayout = (ConstraintLayout) rootView;

      // All seven lookups have succeeded by this point. A root that is not a ConstraintLayout
      // throws ClassCastException at the cast.
      return new Diary3ThoughtsBinding((ConstraintLayout) rootView, add, background, dummyBottom,
          dummyTop, helpThoughts, listThoughts, thoughts, thoughtsLayout);
    }
    // Reached only through a break. For example, if add is found but background is not, id still
    // holds R.id.background and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
