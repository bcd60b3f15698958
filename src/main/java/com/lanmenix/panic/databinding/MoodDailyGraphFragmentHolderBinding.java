/*
 * Holds typed references to the date text and graph container of the
 * mood_daily_graph_fragment_holder layout, whose root is a ConstraintLayout. The inflate overloads
 * build the layout and defer to bind. bind checks date_text and then graph_layout and throws with
 * the first missing id, so a returned binding always has both views.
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

public final class MoodDailyGraphFragmentHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LightTextViewDarkBG dateText;

  @NonNull
  public final LinearLayout graphLayout;

  private MoodDailyGraphFragmentHolderBinding(@NonNull ConstraintLayout rootView,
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
  public static MoodDailyGraphFragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodDailyGraphFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own ConstraintLayout; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.mood_daily_graph_fragment_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodDailyGraphFragmentHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date_text;
      LightTextViewDarkBG dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Reached only when date_text was found; if graph_layout is absent, the thrown message names
      // graph_layout.
      id = R.id.graph_layout;
      LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind has a root of a different
      // type.
      return new MoodDailyGraphFragmentHolderBinding((ConstraintLayout) rootView, dateText,
          graphLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
