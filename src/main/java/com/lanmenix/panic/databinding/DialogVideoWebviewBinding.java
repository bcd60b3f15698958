/*
 * Binds the dialog_video_webview layout, a CoordinatorLayout root, into nine typed child fields:
 * an app bar, a toolbar, a nested scroll view, a WebView, description text, two ad containers, a
 * dialog holder and a done button. Both inflate overloads call bind after inflation. bind resolves
 * every child in a fixed order before it calls the constructor, so a binding is either complete or
 * not created at all. The root is held privately and is reached only through getRoot.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DialogVideoWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final NestedScrollView dialogContentContainer;

  @NonNull
  public final FrameLayout dialogHolder;

  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final Toolbar toolbarDialog;

  @NonNull
  public final WebView webview;

  private DialogVideoWebviewBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout ad,
      @NonNull FrameLayout adViewContainer, @NonNull AppBarLayout appBar,
      @NonNull TextView description, @NonNull NestedScrollView dialogContentContainer,
      @NonNull FrameLayout dialogHolder, @NonNull AppCompatButton done,
      @NonNull Toolbar toolbarDialog, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ad = ad;
    this.adViewContainer = adViewContainer;
    this.appBar = appBar;
    this.description = description;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogHolder = dialogHolder;
    this.done = done;
    this.toolbarDialog = toolbarDialog;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the inflater does not resolve the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the returned view as the
    // layout's own root, which bind needs to be a CoordinatorLayout. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_video_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order and stop at the first null. If ad is present but both
    // app_bar and webview are missing, id is left at R.id.app_bar and only that name appears in
    // the exception.
    missingId: {
      id = R.id.ad;
      LinearLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      // findChildViewById searches all descendants of the root, so these views need not be direct
      // children of the CoordinatorLayout.
      NestedScrollView dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_holder;
      FrameLayout dialogHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialogHolder == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.toolbar_dialog;
      Toolbar toolbarDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDialog == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The cast throws
      // ClassCastException if rootView is not a CoordinatorLayout.
      return new DialogVideoWebviewBinding((CoordinatorLayout) rootView, ad, adViewContainer,
          appBar, description, dialogContentContainer, dialogHolder, done, toolbarDialog, webview);
    }
    // getResourceName returns the package:type/entry form; in the example above it would end in
    // id/app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
