/*
 * Binds the results screen layout to its RecyclerView and its title view. Both inflate overloads
 * create the view and pass it to bind, which looks up the two children, throws naming the first
 * absent one, and otherwise builds the binding through the private constructor.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDarkBoldSize;

public final class ResultsRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextViewDarkBoldSize quizTitle;

  private ResultsRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull TextViewDarkBoldSize quizTitle) {
    this.rootView = rootView;
    this.list = list;
    this.quizTitle = quizTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.results_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list is checked before quiz_title, so if both are absent only the list id is named in the
      // exception.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      // The result is cast to TextViewDarkBoldSize, so the layout must use that class under this
      // id.
      TextViewDarkBoldSize quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws.
      return new ResultsRecyclerviewBinding((ConstraintLayout) rootView, list, quizTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
