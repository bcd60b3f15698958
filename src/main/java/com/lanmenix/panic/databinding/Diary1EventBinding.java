/*
 * Binds the diary1_event layout, a ConstraintLayout root, into seven typed child fields, including
 * the custom EditTextView and TextViewDiaryAboveEditText from the app's views package. Callers get
 * an instance from inflate, which inflates the layout and delegates, or from bind on an existing
 * tree. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first absent ID, so every field of a returned binding is non-null.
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

public final class Diary1EventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton add1;

  /**
   * This field is typed only as View, so the layout element may be any widget, and callers who
   * need more must cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextViewDiaryAboveEditText describeEvent;

  @NonNull
  public final TextView dummyBottom;

  @NonNull
  public final TextView dummyTop;

  @NonNull
  public final EditTextView event;

  @NonNull
  public final AppCompatButton helpEvent;

  private Diary1EventBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton add1,
      @NonNull View background, @NonNull TextViewDiaryAboveEditText describeEvent,
      @NonNull TextView dummyBottom, @NonNull TextView dummyTop, @NonNull EditTextView event,
      @NonNull AppCompatButton helpEvent) {
    this.rootView = rootView;
    this.add1 = add1;
    this.background = background;
    this.describeEvent = describeEvent;
    this.dummyBottom = dummyBottom;
    this.dummyTop = dummyTop;
    this.event = event;
    this.helpEvent = helpEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Diary1EventBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflater cannot apply the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Diary1EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is kept from the inflater so the returned view is the layout root, not the parent.
    // A true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.diary1_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diary1EventBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Order matters for reporting. With add1 present and both dummy_top and event missing, the
    // break happens at dummy_top and that ID is the one named.
    missingId: {
      id = R.id.add1;
      AppCompatButton add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.describe_event;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this ID fails with ClassCastException here instead of reaching the null check.
      TextViewDiaryAboveEditText describeEvent = ViewBindings.findChildViewById(rootView, id);
      if (describeEvent == null) {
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

      id = R.id.event;
      EditTextView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.help_event;
      AppCompatButton helpEvent = ViewBindings.findChildViewById(rootView, id);
      if (helpEvent == null) {
        break missingId;
      }

      // The object is built only after all seven lookups succeed, and the root cast requires a
      // ConstraintLayout.
      return new Diary1EventBinding((ConstraintLayout) rootView, add1, background, describeEvent,
          dummyBottom, dummyTop, event, helpEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
