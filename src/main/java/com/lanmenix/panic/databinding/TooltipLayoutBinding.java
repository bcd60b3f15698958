/*
 * Binds the tooltip_layout view tree, a LinearLayout root with one TextView child, to typed
 * fields. Both inflate overloads pass the inflated root to bind. bind needs only one lookup, so it
 * throws directly instead of breaking out of a labelled block.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, exposed as a public field beside getRoot.
   */
  @NonNull
  public final LinearLayout tooltipContainer;

  @NonNull
  public final TextView tooltipText;

  private TooltipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tooltipContainer, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.tooltipContainer = tooltipContainer;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    // The root view is itself the tooltip container.
    LinearLayout tooltipContainer = (LinearLayout) rootView;

    int id = R.id.tooltip_text;
    TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
    if (tooltipText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both casts are of the same reference. A root that is not a LinearLayout already fails at the
    // first cast above, before the text lookup runs.
    return new TooltipLayoutBinding((LinearLayout) rootView, tooltipContainer, tooltipText);
  }
}
