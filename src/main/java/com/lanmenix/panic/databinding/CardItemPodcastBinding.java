/*
 * Gives typed access to the views of the card_item_podcast layout, whose root is a CardView.
 * inflate builds the tree without attaching it, optionally adds it to a parent, then hands the
 * root to bind. bind looks up nine required children by id in a fixed order and passes them, with
 * the root, to the private constructor. All fields are final and set once, and the root is exposed
 * twice, through getRoot() and as card. If any child is absent, binding stops and a
 * NullPointerException names the missing id.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewBlackWhite;

public final class CardItemPodcastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageView btnPlay;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * card and getRoot() can be used interchangeably.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextViewBlackWhite description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView length;

  @NonNull
  public final ConstraintLayout rl;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout videoThumbnailContainer;

  private CardItemPodcastBinding(@NonNull CardView rootView, @NonNull ImageButton btnInfo,
      @NonNull ImageView btnPlay, @NonNull CardView card,
      @NonNull TextViewBlackWhite description, @NonNull ImageView image, @NonNull TextView info,
      @NonNull TextView length, @NonNull ConstraintLayout rl, @NonNull TextView title,
      @NonNull FrameLayout videoThumbnailContainer) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnPlay = btnPlay;
    this.card = card;
    this.description = description;
    this.image = image;
    this.info = info;
    this.length = length;
    this.rl = rl;
    this.title = title;
    this.videoThumbnailContainer = videoThumbnailContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root itself, not the parent;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.card_item_podcast, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemPodcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the first id not found, in the order written.
    missingId: {
      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById looks only below rootView; a
      // root that is not a CardView fails here with ClassCastException.
      CardView card = (CardView) rootView;

      id = R.id.description;
      TextViewBlackWhite description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.rl;
      ConstraintLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_container;
      FrameLayout videoThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailContainer == null) {
        break missingId;
      }

      return new CardItemPodcastBinding((CardView) rootView, btnInfo, btnPlay, card, description,
          image, info, length, rl, title, videoThumbnailContainer);
    }
    // Turns the numeric id into its resource name; for example, a missing R.id.length gives a
    // message ending in id/length.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
