/*
 * Binds the article dialog layout: a coordinator root with an app bar and toolbar, a share button,
 * a rating bar, a scrolling content area, a holder frame and an ad container. inflate builds the
 * layout, and bind collects the eight required children by id, in the order they are declared,
 * before it builds the object. The first absent child stops the search and raises an exception
 * that names it.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarDialogArticleBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot can return it and callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final NestedScrollView dialogContentContainer;

  @NonNull
  public final FrameLayout dialogHolder;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Toolbar toolbarDialog;

  private AppBarDialogArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout ad, @NonNull FrameLayout adViewContainer,
      @NonNull AppBarLayout appBar, @NonNull ImageButton btnShare,
      @NonNull NestedScrollView dialogContentContainer, @NonNull FrameLayout dialogHolder,
      @NonNull RatingBar ratingBar, @NonNull Toolbar toolbarDialog) {
    this.rootView = rootView;
    this.ad = ad;
    this.adViewContainer = adViewContainer;
    this.appBar = appBar;
    this.btnShare = btnShare;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogHolder = dialogHolder;
    this.ratingBar = ratingBar;
    this.toolbarDialog = toolbarDialog;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDialogArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching; the returned
    // root stays detached until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDialogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflated root, not the
    // parent, reaches bind. The parent still supplies layout parameters and must be non-null if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.app_bar_dialog_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDialogArticleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the failure path turns into a name.
    int id;
    missingId: {
      id = R.id.ad;
      LinearLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both the ad container and a later view are absent, the
      // exception names only the ad container.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      NestedScrollView dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_holder;
      FrameLayout dialogHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialogHolder == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.toolbar_dialog;
      Toolbar toolbarDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDialog == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast without a check, so a root
      // of another type throws ClassCastException.
      return new AppBarDialogArticleBinding((CoordinatorLayout) rootView, ad, adViewContainer,
          appBar, btnShare, dialogContentContainer, dialogHolder, ratingBar, toolbarDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
