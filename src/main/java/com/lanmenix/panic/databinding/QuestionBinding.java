/*
 * Binds the question layout: a NestedScrollView root holding a question text and a radio group
 * with five answer buttons. inflate builds the tree and bind resolves all seven children by id
 * before constructing the object. The buttons are exposed as separate numbered fields as well as
 * through rgQuestions, so callers can reach a single answer directly.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDarkBoldSize;

public final class QuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind fails unless all five answer buttons, rbAnswer1 through rbAnswer5, exist in the layout.
   */
  @NonNull
  public final RadioButton rbAnswer1;

  @NonNull
  public final RadioButton rbAnswer2;

  @NonNull
  public final RadioButton rbAnswer3;

  @NonNull
  public final RadioButton rbAnswer4;

  @NonNull
  public final RadioButton rbAnswer5;

  /**
   * The group is found by its own id, just like the buttons; bind does not check that the buttons
   * sit inside it.
   */
  @NonNull
  public final RadioGroup rgQuestions;

  @NonNull
  public final TextViewDarkBoldSize tvQuestion;

  private QuestionBinding(@NonNull NestedScrollView rootView, @NonNull RadioButton rbAnswer1,
      @NonNull RadioButton rbAnswer2, @NonNull RadioButton rbAnswer3,
      @NonNull RadioButton rbAnswer4, @NonNull RadioButton rbAnswer5,
      @NonNull RadioGroup rgQuestions, @NonNull TextViewDarkBoldSize tvQuestion) {
    this.rootView = rootView;
    this.rbAnswer1 = rbAnswer1;
    this.rbAnswer2 = rbAnswer2;
    this.rbAnswer3 = rbAnswer3;
    this.rbAnswer4 = rbAnswer4;
    this.rbAnswer5 = rbAnswer5;
    this.rgQuestions = rgQuestions;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the inflated NestedScrollView itself and not
    // the parent; attaching follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Lookups go in field order. If rb_answer3 is the first one missing, id holds R.id.rb_answer3
    // at the break, and the group and question text are not searched.
    missingId: {
      id = R.id.rb_answer1;
      RadioButton rbAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAnswer1 == null) {
        break missingId;
      }

      id = R.id.rb_answer2;
      RadioButton rbAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAnswer2 == null) {
        break missingId;
      }

      id = R.id.rb_answer3;
      RadioButton rbAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (rbAnswer3 == null) {
        break missingId;
      }

      id = R.id.rb_answer4;
      RadioButton rbAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (rbAnswer4 == null) {
        break missingId;
      }

      id = R.id.rb_answer5;
      RadioButton rbAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (rbAnswer5 == null) {
        break missingId;
      }

      id = R.id.rg_questions;
      RadioGroup rgQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestions == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextViewDarkBoldSize tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The top view is cast to NestedScrollView, so a layout with another root type throws
      // ClassCastException here.
      return new QuestionBinding((NestedScrollView) rootView, rbAnswer1, rbAnswer2, rbAnswer3,
          rbAnswer4, rbAnswer5, rgQuestions, tvQuestion);
    }
    // The id left by the break is mapped by getResourceName to a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
