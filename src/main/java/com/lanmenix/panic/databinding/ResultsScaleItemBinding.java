/*
 * Binds one results scale item layout, rooted at a RelativeLayout, to thirteen typed child views:
 * title, description, score, scale, low and high text views, an image, a play image, a
 * ProgressBar, a video thumbnail container, an IconAddButton, and the cv and ll layouts. Either
 * inflate overload creates the view and passes it to bind, which can also take a view that already
 * exists. bind checks all thirteen ids in a fixed order and builds the binding only when every one
 * resolves; otherwise it throws naming the first missing id. Each field is final and set once in
 * the private constructor.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.IconAddButton;

public final class ResultsScaleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ConstraintLayout cv;

  @NonNull
  public final TextView highText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final ProgressBar pbScale;

  @NonNull
  public final TextView scaleDescription;

  @NonNull
  public final TextView scaleScore;

  @NonNull
  public final TextView scaleText;

  @NonNull
  public final TextView scaleTitle;

  @NonNull
  public final IconAddButton totalViewButton;

  @NonNull
  public final FrameLayout videoThumbnailContainer;

  private ResultsScaleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ConstraintLayout cv, @NonNull TextView highText, @NonNull ImageView image,
      @NonNull LinearLayout ll, @NonNull TextView lowText, @NonNull ProgressBar pbScale,
      @NonNull TextView scaleDescription, @NonNull TextView scaleScore, @NonNull TextView scaleText,
      @NonNull TextView scaleTitle, @NonNull IconAddButton totalViewButton,
      @NonNull FrameLayout videoThumbnailContainer) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.cv = cv;
    this.highText = highText;
    this.image = image;
    this.ll = ll;
    this.lowText = lowText;
    this.pbScale = pbScale;
    this.scaleDescription = scaleDescription;
    this.scaleScore = scaleScore;
    this.scaleText = scaleText;
    this.scaleTitle = scaleTitle;
    this.totalViewButton = totalViewButton;
    this.videoThumbnailContainer = videoThumbnailContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, so its layout methods need no cast.
    return rootView;
  }

  @NonNull
  public static ResultsScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no parent layout params, and the caller adds it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attaching is done in the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.results_scale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsScaleItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id whose view was absent.
    int id;
    missingId: {
      id = R.id.btn_play;
      // Each result is cast to its declared type, so a view of another class under an id fails
      // with ClassCastException instead of reaching the missing-view message.
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cv;
      ConstraintLayout cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.high_text;
      TextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.low_text;
      TextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.pb_scale;
      ProgressBar pbScale = ViewBindings.findChildViewById(rootView, id);
      if (pbScale == null) {
        break missingId;
      }

      id = R.id.scale_description;
      TextView scaleDescription = ViewBindings.findChildViewById(rootView, id);
      if (scaleDescription == null) {
        break missingId;
      }

      id = R.id.scale_score;
      TextView scaleScore = ViewBindings.findChildViewById(rootView, id);
      if (scaleScore == null) {
        break missingId;
      }

      id = R.id.scale_text;
      TextView scaleText = ViewBindings.findChildViewById(rootView, id);
      if (scaleText == null) {
        break missingId;
      }

      id = R.id.scale_title;
      TextView scaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scaleTitle == null) {
        break missingId;
      }

      id = R.id.total_view_button;
      // The layout must use IconAddButton, or a subclass, under this id for the cast to succeed.
      IconAddButton totalViewButton = ViewBindings.findChildViewById(rootView, id);
      if (totalViewButton == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_container;
      FrameLayout videoThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root itself must be a
      // RelativeLayout.
      return new ResultsScaleItemBinding((RelativeLayout) rootView, btnPlay, cv, highText, image,
          ll, lowText, pbScale, scaleDescription, scaleScore, scaleText, scaleTitle, totalViewButton,
          videoThumbnailContainer);
    }
    // Example: if every view through scale_title is present but total_view_button is absent, the
    // loop of checks stops there, id holds R.id.total_view_button, and the message names that
    // resource; video_thumbnail_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
