/*
 * Binds the diary6_comments layout to typed fields, using a ConstraintLayout root and seven
 * required children. inflate creates the view tree and always ends in bind. bind resolves each
 * child by ID and either returns a complete object or throws with the name of the first child it
 * could not find. Callers get the same kind of object from either entry point, because both go
 * through the private constructor.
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

public final class Diary6CommentsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton add1;

  @NonNull
  public final View background;

  @NonNull
  public final EditTextView comments;

  @NonNull
  public final TextView dummyBottom;

  @NonNull
  public final TextView dummyTop;

  @NonNull
  public final AppCompatButton helpComments;

  @NonNull
  public final TextViewDiaryAboveEditText positiveComments;

  private Diary6CommentsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton add1,
      @NonNull View background, @NonNull EditTextView comments, @NonNull TextView dummyBottom,
      @NonNull TextView dummyTop, @NonNull AppCompatButton helpComments,
      @NonNull TextViewDiaryAboveEditText positiveComments) {
    this.rootView = rootView;
    this.add1 = add1;
    this.background = background;
    this.comments = comments;
    this.dummyBottom = dummyBottom;
    this.dummyTop = dummyTop;
    this.helpComments = helpComments;
    this.positiveComments = positiveComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Diary6CommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Diary6CommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the view itself, so attaching happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.diary6_comments, parent, false);
    // A null parent combined with attachToParent set to true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diary6CommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it names the child that was not found,
    // and the code after the block can report it.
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

      id = R.id.comments;
      EditTextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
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

      id = R.id.help_comments;
      AppCompatButton helpComments = ViewBindings.findChildViewById(rootView, id);
      if (helpComments == null) {
        break missingId;
      }

      id = R.id.positive_comments;
      TextViewDiaryAboveEditText positiveComments = ViewBindings.findChildViewById(rootView, id);
      if (positiveComments == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind receives a root of
      // another type.
      return new Diary6CommentsBinding((ConstraintLayout) rootView, add1, background, comments,
          dummyBottom, dummyTop, helpComments, positiveComments);
    }
    // Converts the int ID into a readable resource name, so the exception message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
