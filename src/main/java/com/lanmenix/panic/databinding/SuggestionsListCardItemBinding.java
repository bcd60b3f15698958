/*
 * Binds the suggestions_list_card_item layout, whose root is a CardView, to an info button, three
 * text views and the card itself. Both inflate methods build the view and pass it to bind, which
 * checks each required child id in turn and throws naming the first absent one. The card field is
 * the root view, not a separate child, so rootView and card always refer to the same object.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDarkBoldSize;

public final class SuggestionsListCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnInfo;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextViewDarkBoldSize title;

  private SuggestionsListCardItemBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnInfo, @NonNull CardView card, @NonNull TextView description,
      @NonNull TextView link, @NonNull TextViewDarkBoldSize title) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.card = card;
    this.description = description;
    this.link = link;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsListCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionsListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the explicit addView below handles attachment; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.suggestions_list_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionsListCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id checked first is btn_info, then description, link and title; the card needs no check
    // because it is the root.
    missingId: {
      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the card is taken from the root itself.
      // A root that is not a CardView throws ClassCastException here, before description is
      // checked.
      CardView card = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewDarkBoldSize title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and card are the same CardView.
      return new SuggestionsListCardItemBinding((CardView) rootView, btnInfo, card, description,
          link, title);
    }
    // The resource name of the missing id makes the message point at a specific view, such as
    // title when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
