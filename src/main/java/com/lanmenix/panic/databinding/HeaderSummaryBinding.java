/*
 * Binds the header_summary layout to two buttons and a HeaderTextView under a LinearLayoutCompat
 * root. inflate creates the tree and defers to bind, which finds add_button, graph_button and
 * headerTV in that order and throws on the first absent one. It returns a holder only when all
 * three exist, and getRoot hands back the root.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.HeaderTextView;

public final class HeaderSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayoutCompat, so a different root type fails
   * there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Shares the add_button id with HeaderAddBinding but is typed as AppCompatButton here, since
   * each binding types the id by its own layout.
   */
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatButton graphButton;

  @NonNull
  public final HeaderTextView headerTV;

  private HeaderSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton addButton, @NonNull AppCompatButton graphButton,
      @NonNull HeaderTextView headerTV) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.graphButton = graphButton;
    this.headerTV = headerTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent shapes only layout params; addView handles attaching when
    // requested.
    View root = inflater.inflate(R.layout.header_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If add_button is present but graph_button
    // is absent, id holds graph_button at the break and headerTV is never checked.
    missingId: {
      id = R.id.add_button;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.graph_button;
      AppCompatButton graphButton = ViewBindings.findChildViewById(rootView, id);
      if (graphButton == null) {
        break missingId;
      }

      id = R.id.headerTV;
      HeaderTextView headerTV = ViewBindings.findChildViewById(rootView, id);
      if (headerTV == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new HeaderSummaryBinding((LinearLayoutCompat) rootView, addButton, graphButton,
          headerTV);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
