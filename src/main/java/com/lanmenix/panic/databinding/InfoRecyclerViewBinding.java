/*
 * Holds the RecyclerView, media3 PlayerView and included byline header of the info_recycler_view
 * layout under a ConstraintLayout root. bind looks these up in that order, wraps the header view
 * in HeaderBylineBinding and throws with the first missing id's resource name. inflate only
 * creates the view, optionally attaches it and forwards it to bind.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class InfoRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as the media3 PlayerView; a layout using a different class for this id fails on
   * assignment in bind.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final HeaderBylineBinding title;

  private InfoRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull PlayerView playerView,
      @NonNull HeaderBylineBinding title) {
    this.rootView = rootView;
    this.list = list;
    this.playerView = playerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; a true attach flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.info_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.title;
      // The header's root is found as a plain View and handed to HeaderBylineBinding.bind, whose
      // own exceptions bypass the message built below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      HeaderBylineBinding binding_title = HeaderBylineBinding.bind(title);

      // Only reached when list, playerView and title were all found.
      return new InfoRecyclerViewBinding((ConstraintLayout) rootView, list, playerView,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
