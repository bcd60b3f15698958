/*
 * Binds an audio card layout whose root is a CardView holding four image buttons, several text
 * views, an image and a nested ConstraintLayout. inflate produces the view and always passes it to
 * bind. bind resolves ten children by id in a fixed order and reuses the root itself as the card
 * field. Binding aborts at the first missing child, so a returned binding has every field
 * non-null.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewBlackWhite;

public final class CardItemAudioBinding implements ViewBinding {
  /**
   * Holds the same object as card once bind succeeds. getRoot and card differ only in name.
   */
  private final CardView rootView;

  public final ImageButton btnInfo;

  public final ImageButton btnPlay;

  public final ImageButton btnPlayMusic;

  public final ImageButton btnPlayMusicBackground;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  public final CardView card;

  /**
   * Declared with the custom TextViewBlackWhite type, so the view under this id must be that
   * class.
   */
  public final TextViewBlackWhite description;

  public final ImageView image;

  public final TextView info;

  public final TextView length;

  /**
   * A ConstraintLayout found beneath the card root, separate from the root.
   */
  public final ConstraintLayout rl;

  public final TextView title;

  private CardItemAudioBinding(CardView rootView, ImageButton btnInfo, ImageButton btnPlay,
      ImageButton btnPlayMusic, ImageButton btnPlayMusicBackground, CardView card,
      TextViewBlackWhite description, ImageView image, TextView info, TextView length,
      ConstraintLayout rl, TextView title) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnPlay = btnPlay;
    this.btnPlayMusic = btnPlayMusic;
    this.btnPlayMusicBackground = btnPlayMusicBackground;
    this.card = card;
    this.description = description;
    this.image = image;
    this.info = info;
    this.length = length;
    this.rl = rl;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CardItemAudioBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the card's root gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static CardItemAudioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the parent's layout params. Attachment happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardItemAudioBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before the lookup, so a break leaves the id of the first child not
    // found. If btn_play_music is absent, it is named and the seven later children are not
    // checked.
    missingId: {
      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_play_music;
      ImageButton btnPlayMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayMusic == null) {
        break missingId;
      }

      id = R.id.btn_play_music_background;
      ImageButton btnPlayMusicBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayMusicBackground == null) {
        break missingId;
      }

      // The card is the root view itself, so no id is checked and id still holds
      // btn_play_music_background here. A ClassCastException would occur if the root were not a
      // CardView.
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

      // rootView and card refer to one object, so the binding stores the same CardView twice.
      return new CardItemAudioBinding((CardView) rootView, btnInfo, btnPlay, btnPlayMusic,
          btnPlayMusicBackground, card, description, image, info, length, rl, title);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
