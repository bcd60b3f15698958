/*
 * Binds the summary_list_recyclerview layout: a ConstraintLayout root holding a RecyclerView and
 * an included header, whose own views are wrapped in a nested HeaderSummaryBinding. Both inflate
 * overloads inflate detached and go through bind. bind checks list before title and throws a
 * NullPointerException naming the first id absent.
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

public final class SummaryListRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final HeaderSummaryBinding title;

  private SummaryListRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull HeaderSummaryBinding title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_list_recyclerview, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryListRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the other bindings here, id is set only on each failing branch. Every break path
      // assigns it first, so it is definitely assigned when the code after the block reads it.
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      // title is the root of an included layout, so it is fetched as a plain View and handed to
      // HeaderSummaryBinding.bind, which maps its children; the title field therefore holds a
      // binding, not a view.
      View title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      HeaderSummaryBinding binding_title = HeaderSummaryBinding.bind(title);

      return new SummaryListRecyclerviewBinding((ConstraintLayout) rootView, list,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
