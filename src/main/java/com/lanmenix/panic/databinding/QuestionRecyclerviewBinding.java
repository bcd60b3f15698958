/*
 * Holds typed references to the nine child views of the question screen layout, so callers can
 * reach them without repeated findViewById calls. Both inflate overloads create the view and hand
 * it to bind, and bind also accepts a view that already exists. bind looks up every required child
 * in a fixed order and builds the binding through the private constructor only when all of them
 * are found. Each field is final and set once, so a binding always points at the views it found
 * when it was built.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDarkBold;
import com.lanmenix.panic.views.TextViewDarkBoldSize;

public final class QuestionRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResults;

  @NonNull
  public final ImageButton leftCornerButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewDarkBoldSize quizTitle;

  @NonNull
  public final ImageButton rightCornerButton;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextViewDarkBold tvProgress;

  @NonNull
  public final View view;

  private QuestionRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnResults, @NonNull ImageButton leftCornerButton,
      @NonNull RecyclerView list, @NonNull ProgressBar progressBar,
      @NonNull TextViewDarkBoldSize quizTitle, @NonNull ImageButton rightCornerButton,
      @NonNull SeekBar seekbar, @NonNull TextViewDarkBold tvProgress, @NonNull View view) {
    this.rootView = rootView;
    this.btnResults = btnResults;
    this.leftCornerButton = leftCornerButton;
    this.list = list;
    this.progressBar = progressBar;
    this.quizTitle = quizTitle;
    this.rightCornerButton = rightCornerButton;
    this.seekbar = seekbar;
    this.tvProgress = tvProgress;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout rather than View, so callers can use its layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static QuestionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment: the inflated root gets no layout params from a
    // parent, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type; the
    // inflater is never asked to attach, because attaching is done separately below.
    View root = inflater.inflate(R.layout.question_recyclerview, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionRecyclerviewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and control leaves the labeled
    // block, id still holds the id of the view that was missing.
    int id;
    // The labeled block is a single failure exit: any break skips the constructor call and falls
    // through to the exception after the block.
    missingId: {
      id = R.id.btn_results;
      // The result is cast to the declared type, so a view of another class under this id fails
      // with ClassCastException instead of being reported missing.
      Button btnResults = ViewBindings.findChildViewById(rootView, id);
      if (btnResults == null) {
        break missingId;
      }

      id = R.id.left_corner_button;
      ImageButton leftCornerButton = ViewBindings.findChildViewById(rootView, id);
      if (leftCornerButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextViewDarkBoldSize quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.right_corner_button;
      ImageButton rightCornerButton = ViewBindings.findChildViewById(rootView, id);
      if (rightCornerButton == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextViewDarkBold tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the inflated root
      // itself to be a ConstraintLayout.
      return new QuestionRecyclerviewBinding((ConstraintLayout) rootView, btnResults,
          leftCornerButton, list, progressBar, quizTitle, rightCornerButton, seekbar, tvProgress,
          view);
    }
    // Only the first missing view is reported; for example, with btn_results present but
    // left_corner_button absent, id holds R.id.left_corner_button here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
