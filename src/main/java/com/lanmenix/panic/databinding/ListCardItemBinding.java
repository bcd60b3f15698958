/*
 * Wraps the inflated list card layout and keeps typed references to its child views, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind checks each required child in a fixed order and either returns a filled binding or throws
 * on the first one it cannot find. The root must itself be a CardView, and it is stored twice: as
 * the private root and as the public card field.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class ListCardItemBinding implements ViewBinding {
  /**
   * Root of the inflated card; getRoot returns it and the card field holds the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnInfo;

  /**
   * Not a separate child view: bind fills it by casting the root, so it equals getRoot().
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView install;

  @NonNull
  public final TextView listItem;

  @NonNull
  public final RelativeLayout rl;

  private ListCardItemBinding(@NonNull CardView rootView, @NonNull ImageButton btnInfo,
      @NonNull CardView card, @NonNull TextView description, @NonNull AppCompatImageView icon,
      @NonNull TextView install, @NonNull TextView listItem, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.card = card;
    this.description = description;
    this.icon = icon;
    this.install = install;
    this.listItem = listItem;
    this.rl = rl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches the root; the parent only
    // supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.list_card_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first view not found.
    int id;
    missingId: {
      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView; it runs only after
      // btn_info was found, so a missing btn_info is reported before a wrong root type.
      CardView card = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.install;
      TextView install = ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      id = R.id.list_item;
      TextView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      return new ListCardItemBinding((CardView) rootView, btnInfo, card, description, icon, install,
          listItem, rl);
    }
    // Example: with btn_info and description present but icon absent, id still holds R.id.icon, so
    // the message ends with its full resource name in the package:id/icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
