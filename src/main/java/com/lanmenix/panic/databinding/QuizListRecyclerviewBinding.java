/*
 * Binds the quiz list screen layout to its header and its RecyclerView. The header is kept as a
 * nested HeaderBinding built from the header view found under the root rather than as a bare View,
 * so its children are reached through headerTitle. Both inflate overloads end in bind, which
 * throws naming the first missing id.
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

public final class QuizListRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBinding headerTitle;

  @NonNull
  public final RecyclerView list;

  private QuizListRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding headerTitle, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_list_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizListRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as the header view is found, before list is checked,
      // so when list is missing the header binding has already been created and is then discarded
      // as the exception is thrown.
      HeaderBinding binding_headerTitle = HeaderBinding.bind(headerTitle);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must itself be a ConstraintLayout or
      // the cast throws.
      return new QuizListRecyclerviewBinding((ConstraintLayout) rootView, binding_headerTitle,
          list);
    }
    // If both views are absent, only the header id is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
