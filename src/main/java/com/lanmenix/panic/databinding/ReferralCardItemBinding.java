/*
 * Binds a card layout made of a button, three text views and the CardView root. bind resolves each
 * required child by id and returns the filled object, or throws a NullPointerException naming the
 * first id it could not find. The inflate methods only create the view tree and pass it to bind.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDarkBoldSize;

public final class ReferralCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnView;

  /**
   * Same object as rootView: bind assigns the root directly to card instead of searching the
   * children for it.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextViewDarkBoldSize name;

  private ReferralCardItemBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnView,
      @NonNull CardView card, @NonNull TextView city, @NonNull TextView info,
      @NonNull TextViewDarkBoldSize name) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.card = card;
    this.city = city;
    this.info = info;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent, if given, only shapes the layout params. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.referral_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_view;
      AppCompatButton btnView = ViewBindings.findChildViewById(rootView, R.id.btn_view);
      if (btnView == null) {
        break missingId;
      }

      // There is no lookup or null check for card, so id is not updated here. The cast runs before
      // city, info and name are searched, so a root that is not a CardView throws
      // ClassCastException even if a later id is missing.
      CardView card = (CardView) rootView;

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, R.id.city);
      if (city == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewDarkBoldSize name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // rootView in effect goes in twice, once as the root and once as card.
      return new ReferralCardItemBinding((CardView) rootView, btnView, card, city, info, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
