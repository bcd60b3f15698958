/*
 * Holds the views of the info_header layout under a RelativeLayout root. These include an included
 * card section wrapped in its own CardItemInfoBinding and custom InfoHeader, IconAddButton and
 * IconArrowUpButton views. bind resolves the include first, then the remaining five lookups in
 * order, throwing with the first absent id's resource name. inflate is a thin wrapper that creates
 * the view and passes it to bind.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.IconAddButton;
import com.lanmenix.panic.views.IconArrowUpButton;
import com.lanmenix.panic.views.InfoHeader;

public final class InfoHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout rather than a view; its children are reached through
   * it.
   */
  @NonNull
  public final CardItemInfoBinding cardItemInfo;

  @NonNull
  public final ConstraintLayout cv;

  @NonNull
  public final InfoHeader headerText;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final IconAddButton totalViewButton;

  @NonNull
  public final IconArrowUpButton viewUpButton;

  /**
   * Private; instances come only from bind, with all six references non-null.
   */
  private InfoHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardItemInfoBinding cardItemInfo, @NonNull ConstraintLayout cv,
      @NonNull InfoHeader headerText, @NonNull LinearLayout ll,
      @NonNull IconAddButton totalViewButton, @NonNull IconArrowUpButton viewUpButton) {
    this.rootView = rootView;
    this.cardItemInfo = cardItemInfo;
    this.cv = cv;
    this.headerText = headerText;
    this.ll = ll;
    this.totalViewButton = totalViewButton;
    this.viewUpButton = viewUpButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_item_info;
      // Found as a plain View, since it is the root of an included layout.
      View cardItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardItemInfo == null) {
        break missingId;
      }
      // Bound right away, before the remaining lookups; if this nested bind throws, the exception
      // leaves this method directly and skips the missing-id message below.
      CardItemInfoBinding binding_cardItemInfo = CardItemInfoBinding.bind(cardItemInfo);

      id = R.id.cv;
      ConstraintLayout cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.header_text;
      InfoHeader headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.total_view_button;
      IconAddButton totalViewButton = ViewBindings.findChildViewById(rootView, id);
      if (totalViewButton == null) {
        break missingId;
      }

      id = R.id.view_up_button;
      IconArrowUpButton viewUpButton = ViewBindings.findChildViewById(rootView, id);
      if (viewUpButton == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes after all lookups, so a missing child is reported
      // first.
      return new InfoHeaderBinding((RelativeLayout) rootView, binding_cardItemInfo, cv, headerText,
          ll, totalViewButton, viewUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
