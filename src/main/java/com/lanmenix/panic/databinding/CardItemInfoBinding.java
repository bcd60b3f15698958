/*
 * Binds an article card whose root is a CardView holding a text description, a custom title, two
 * image buttons and a RatingBar. inflate always ends in bind. bind resolves five children in a
 * fixed order and takes the card field from the root rather than looking it up. Binding fails on
 * the first child that cannot be found.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDarkBoldSize;

public final class CardItemInfoBinding implements ViewBinding {
  /**
   * After bind this is the same object as card, exposed through getRoot.
   */
  private final CardView rootView;

  public final TextView articleDescription;

  public final TextViewDarkBoldSize articleTitle;

  public final ImageButton btnPlay;

  public final ImageButton btnRead;

  /**
   * Filled with the root view itself, not found by id.
   */
  public final CardView card;

  public final RatingBar ratingBar;

  private CardItemInfoBinding(CardView rootView, TextView articleDescription,
      TextViewDarkBoldSize articleTitle, ImageButton btnPlay, ImageButton btnRead, CardView card,
      RatingBar ratingBar) {
    this.rootView = rootView;
    this.articleDescription = articleDescription;
    this.articleTitle = articleTitle;
    this.btnPlay = btnPlay;
    this.btnRead = btnRead;
    this.card = card;
    this.ratingBar = ratingBar;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CardItemInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params during inflation, and the card is added to it only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardItemInfoBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id being checked at each step, so a break reports the first missing view. If
    // btn_read and rating_bar are both gone, btn_read is named.
    missingId: {
      id = R.id.article_description;
      TextView articleDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleDescription == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextViewDarkBoldSize articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_read;
      ImageButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      // The root is the card, so this takes no lookup and leaves id unchanged. The cast throws if
      // the root is not a CardView.
      CardView card = (CardView) rootView;

      // This is the only check after the card step, so a missing rating_bar is still reported
      // correctly.
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // rootView and card are passed as the same CardView.
      return new CardItemInfoBinding((CardView) rootView, articleDescription, articleTitle, btnPlay,
          btnRead, card, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
