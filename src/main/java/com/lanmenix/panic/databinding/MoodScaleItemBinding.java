/*
 * Binds the mood_scale_item layout, a RelativeLayout root holding five required child views,
 * including a bold label, a custom Seekbar, a button and a progress text view. The inflate
 * overloads create the item and pass it to bind. bind checks the five ids in order and builds the
 * holder only when all of them resolve; otherwise it throws with the first missing id. The binding
 * stores references only, and callers read or update the seekbar and the progress text.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.Seekbar;
import com.lanmenix.panic.views.TextViewLightBold;

public final class MoodScaleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cv;

  @NonNull
  public final TextViewLightBold moodListItem;

  /**
   * Typed as the app's own Seekbar view so callers can use it without a cast.
   */
  @NonNull
  public final Seekbar seekbar;

  @NonNull
  public final AppCompatButton totalViewButton;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private MoodScaleItemBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cv,
      @NonNull TextViewLightBold moodListItem, @NonNull Seekbar seekbar,
      @NonNull AppCompatButton totalViewButton, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cv = cv;
    this.moodListItem = moodListItem;
    this.seekbar = seekbar;
    this.totalViewButton = totalViewButton;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here so root is the RelativeLayout; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.mood_scale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodScaleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv;
      ConstraintLayout cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.mood_list_item;
      TextViewLightBold moodListItem = ViewBindings.findChildViewById(rootView, id);
      if (moodListItem == null) {
        break missingId;
      }

      // If the two earlier lookups succeed but seekbar does not, id is R.id.seekbar at the break,
      // and the message names it.
      id = R.id.seekbar;
      Seekbar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.total_view_button;
      AppCompatButton totalViewButton = ViewBindings.findChildViewById(rootView, id);
      if (totalViewButton == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item's root is not a RelativeLayout.
      return new MoodScaleItemBinding((RelativeLayout) rootView, cv, moodListItem, seekbar,
          totalViewButton, tvProgress);
    }
    // Turns the numeric id into its full resource name so the message is readable. The exception
    // type is NullPointerException even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
