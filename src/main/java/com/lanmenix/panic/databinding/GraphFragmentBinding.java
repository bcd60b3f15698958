/*
 * Gives typed access to the views of the graph_fragment layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up five required children by id and, only when
 * all are found, wraps them with the root in a holder whose fields are final. getRoot returns that
 * root, and since the constructor is private and called only from bind, every instance holds all
 * five children.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class GraphFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to LinearLayout, so a layout with a
   * different root type fails with a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout graphLayout;

  @NonNull
  public final TextView moodTxt;

  @NonNull
  public final AppCompatButton moreInfo;

  private GraphFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomSheet,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout graphLayout,
      @NonNull TextView moodTxt, @NonNull AppCompatButton moreInfo) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinator = coordinator;
    this.graphLayout = graphLayout;
    this.moodTxt = moodTxt;
    this.moreInfo = moreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the parent only supplies layout params; the addView call
    // below does the attaching, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.graph_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if bottom_sheet and coordinator are found but graph_layout is not, the message names
    // graph_layout and the last two ids are never checked.
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.graph_layout;
      LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      id = R.id.mood_txt;
      TextView moodTxt = ViewBindings.findChildViewById(rootView, id);
      if (moodTxt == null) {
        break missingId;
      }

      id = R.id.more_info;
      AppCompatButton moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, which is why the constructor can accept
      // them as non-null.
      return new GraphFragmentBinding((LinearLayout) rootView, bottomSheet, coordinator,
          graphLayout, moodTxt, moreInfo);
    }
    // Turns the numeric id into its resource name so the exception names the absent view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
