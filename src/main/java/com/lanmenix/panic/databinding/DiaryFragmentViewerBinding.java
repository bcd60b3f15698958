/*
 * Wraps the diary_fragment_viewer layout, rooted at a RelativeLayout. It gives typed access to a
 * ViewPager, a Seekbar, a progress text, two corner image buttons, a ConstraintLayout and a plain
 * bottom view. inflate creates the view tree and passes it to bind, which finds all seven children
 * by ID in order and constructs the object only if every one is present. None of these children
 * are bound as included layouts, so each field holds the view itself rather than a nested binding.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.Seekbar;
import com.lanmenix.panic.views.TextViewDarkBold;

public final class DiaryFragmentViewerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageButton leftCornerButton;

  @NonNull
  public final ImageButton rightCornerButton;

  @NonNull
  public final Seekbar seekbar;

  @NonNull
  public final TextViewDarkBold tvProgress;

  @NonNull
  public final ViewPager viewpager;

  private DiaryFragmentViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomView, @NonNull ConstraintLayout cl,
      @NonNull ImageButton leftCornerButton, @NonNull ImageButton rightCornerButton,
      @NonNull Seekbar seekbar, @NonNull TextViewDarkBold tvProgress,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cl = cl;
    this.leftCornerButton = leftCornerButton;
    this.rightCornerButton = rightCornerButton;
    this.seekbar = seekbar;
    this.tvProgress = tvProgress;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryFragmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryFragmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching is done
    // by addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.diary_fragment_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryFragmentViewerBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being sought, so breaking out leaves it pointing at
    // the missing view. The order is bottom_view, cl, left_corner_button, right_corner_button,
    // seekbar, tv_progress, viewpager, and only the first absence is reported.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.left_corner_button;
      ImageButton leftCornerButton = ViewBindings.findChildViewById(rootView, id);
      if (leftCornerButton == null) {
        break missingId;
      }

      id = R.id.right_corner_button;
      ImageButton rightCornerButton = ViewBindings.findChildViewById(rootView, id);
      if (rightCornerButton == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Seekbar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextViewDarkBold tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DiaryFragmentViewerBinding((RelativeLayout) rootView, bottomView, cl,
          leftCornerButton, rightCornerButton, seekbar, tvProgress, viewpager);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, for example
    // package:id/seekbar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
