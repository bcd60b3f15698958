/*
 * Binds the summary_graph_fragment layout: a LinearLayout root that must contain one LinearLayout
 * child with id graph_layout. Both inflate methods end in bind, which performs that single lookup
 * and either returns the binding or throws naming the missing id. Because findChildViewById skips
 * the root itself, graph_layout has to be a descendant of the root; giving the root that id does
 * not satisfy the check.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class SummaryGraphFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant of rootView, never rootView itself, as the lookup in bind requires.
   */
  @NonNull
  public final LinearLayout graphLayout;

  private SummaryGraphFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout graphLayout) {
    this.rootView = rootView;
    this.graphLayout = graphLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryGraphFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryGraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only, and when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.summary_graph_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryGraphFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, any break leaves id at graph_layout, so that is the only id this
    // exception can name.
    missingId: {
      id = R.id.graph_layout;
      LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new SummaryGraphFragmentBinding((LinearLayout) rootView, graphLayout);
    }
    // The message carries the resource name of graph_layout, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
