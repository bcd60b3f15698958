/*
 * Binds the mood analysis list screen, a ConstraintLayout root with a date label, an empty-state
 * text, a RecyclerView and a TabLayout. Both inflate overloads end in bind. bind resolves those
 * four children in the order they are declared and builds the binding only if every one exists.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDarkBold;
import com.google.android.material.tabs.TabLayout;

public final class MoodAnalysisRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewDarkBold dateDisplay2;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TabLayout tabs;

  private MoodAnalysisRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewDarkBold dateDisplay2, @NonNull TextView emptyView,
      @NonNull RecyclerView list, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.dateDisplay2 = dateDisplay2;
    this.emptyView = emptyView;
    this.list = list;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodAnalysisRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the screen is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodAnalysisRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does so only when asked, and a null
    // parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.mood_analysis_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodAnalysisRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first view not found.
    int id;
    missingId: {
      // Checked first, so a layout missing several of these children reports dateDisplay2 ahead of
      // the others.
      id = R.id.dateDisplay2;
      TextViewDarkBold dateDisplay2 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay2 == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MoodAnalysisRecyclerviewBinding((ConstraintLayout) rootView, dateDisplay2,
          emptyView, list, tabs);
    }
    // Example: with dateDisplay2, empty_view and list present but tabs absent, id is R.id.tabs
    // here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
