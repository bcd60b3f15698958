/*
 * Binds the graphview layout, whose root is a ConstraintLayout, to its two required children.
 * inflate creates the tree and defers to bind, which finds date_text and graph_layout, throws if
 * either is absent, and otherwise builds an instance whose getRoot returns the root.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.LightTextViewDarkBG;

public final class GraphviewBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which here returns the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LightTextViewDarkBG dateText;

  @NonNull
  public final LinearLayout graphLayout;

  private GraphviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LightTextViewDarkBG dateText, @NonNull LinearLayout graphLayout) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.graphLayout = graphLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.graphview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphviewBinding bind(@NonNull View rootView) {
    int id;
    // date_text is checked before graph_layout, so if both are absent the exception reports
    // date_text.
    missingId: {
      id = R.id.date_text;
      LightTextViewDarkBG dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.graph_layout;
      LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new GraphviewBinding((ConstraintLayout) rootView, dateText, graphLayout);
    }
    // id still holds the failed lookup, giving its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
