/*
 * Binds the diary1_title layout, a ConstraintLayout root, into seven typed child fields, among
 * them the custom EditTextView title and TextViewDiaryAboveEditText titleEvent. Instances come
 * from inflate, which inflates and then delegates, or from bind on an existing tree. bind resolves
 * each child in a fixed order and throws before constructing if one is absent, so no field of a
 * returned binding is null.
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

public final class Diary1TitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton add;

  /**
   * This field is declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView dummyBottom;

  @NonNull
  public final TextView dummyTop;

  @NonNull
  public final AppCompatButton helpTitle;

  @NonNull
  public final EditTextView title;

  @NonNull
  public final TextViewDiaryAboveEditText titleEvent;

  private Diary1TitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton add,
      @NonNull View background, @NonNull TextView dummyBottom, @NonNull TextView dummyTop,
      @NonNull AppCompatButton helpTitle, @NonNull EditTextView title,
      @NonNull TextViewDiaryAboveEditText titleEvent) {
    this.rootView = rootView;
    this.add = add;
    this.background = background;
    this.dummyBottom = dummyBottom;
    this.dummyTop = dummyTop;
    this.helpTitle = helpTitle;
    this.title = title;
    this.titleEvent = titleEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Diary1TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation has no parent, so the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Diary1TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the layout root as the view passed to bind. Attaching by
    // hand below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.diary1_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diary1TitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // If add and background exist but help_title and title_event are both missing, the block exits
    // with id at R.id.help_title, the earlier of the two.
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

      id = R.id.help_title;
      AppCompatButton helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // A view found under this ID but of another class fails the assignment's cast with
      // ClassCastException instead of reaching the null check.
      EditTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_event;
      TextViewDiaryAboveEditText titleEvent = ViewBindings.findChildViewById(rootView, id);
      if (titleEvent == null) {
        break missingId;
      }

      return new Diary1TitleBinding((ConstraintLayout) rootView, add, background, dummyBottom,
          dummyTop, helpTitle, title, titleEvent);
    }
    // The resource name is the full package:type/entry string, so the message identifies the ID
    // without ambiguity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
