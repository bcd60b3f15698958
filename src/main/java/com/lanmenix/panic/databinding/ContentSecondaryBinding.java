/*
 * Gives typed access to the views of the content_secondary layout: inflate builds the tree and
 * calls bind, which finds fourteen child ids one after another and passes them all to a private
 * constructor. A root that is not a ConstraintLayout, or any single id that is missing, prevents
 * an instance from being created. Callers can therefore use every public field without null checks
 * once bind has returned.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.ButtonView;

public final class ContentSecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView btnAbout;

  @NonNull
  public final ButtonView btnArticles;

  @NonNull
  public final ButtonView btnExamples;

  @NonNull
  public final ButtonView btnFaqs;

  @NonNull
  public final ButtonView btnMoreApps;

  /**
   * Typed as ImageView, not ButtonView like the other btn fields.
   */
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ButtonView btnRemoveAds;

  @NonNull
  public final ButtonView btnTutorial;

  /**
   * Nested binding produced from the header_title view rather than the view itself.
   */
  @NonNull
  public final HeaderBinding headerTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llBottomLeft;

  @NonNull
  public final LinearLayout llBottomRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout videoThumbnailContainer;

  /**
   * Reachable only from bind, and only after every lookup has returned a non-null view.
   */
  private ContentSecondaryBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView btnAbout,
      @NonNull ButtonView btnArticles, @NonNull ButtonView btnExamples, @NonNull ButtonView btnFaqs,
      @NonNull ButtonView btnMoreApps, @NonNull ImageView btnPlay, @NonNull ButtonView btnRemoveAds,
      @NonNull ButtonView btnTutorial, @NonNull HeaderBinding headerTitle,
      @NonNull ImageView image, @NonNull LinearLayout llBottomLeft,
      @NonNull LinearLayout llBottomRight, @NonNull LinearLayout llTop,
      @NonNull FrameLayout videoThumbnailContainer) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnArticles = btnArticles;
    this.btnExamples = btnExamples;
    this.btnFaqs = btnFaqs;
    this.btnMoreApps = btnMoreApps;
    this.btnPlay = btnPlay;
    this.btnRemoveAds = btnRemoveAds;
    this.btnTutorial = btnTutorial;
    this.headerTitle = headerTitle;
    this.image = image;
    this.llBottomLeft = llBottomLeft;
    this.llBottomRight = llBottomRight;
    this.llTop = llTop;
    this.videoThumbnailContainer = videoThumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the root; the addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-id failure leaves the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ContentSecondaryBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup, so after an early break it identifies the view that was not
    // found.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.btn_about;
      // The generic return is cast to the variable's type on assignment, so a view of the wrong
      // class here raises ClassCastException rather than returning null.
      ButtonView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_articles;
      ButtonView btnArticles = ViewBindings.findChildViewById(rootView, id);
      if (btnArticles == null) {
        break missingId;
      }

      id = R.id.btn_examples;
      ButtonView btnExamples = ViewBindings.findChildViewById(rootView, id);
      if (btnExamples == null) {
        break missingId;
      }

      id = R.id.btn_faqs;
      ButtonView btnFaqs = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqs == null) {
        break missingId;
      }

      id = R.id.btn_more_apps;
      ButtonView btnMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_remove_ads;
      ButtonView btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btn_tutorial;
      ButtonView btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.header_title;
      // Found as a plain View and handed straight to HeaderBinding.bind; a later missing id still
      // discards the nested binding built here.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      HeaderBinding binding_headerTitle = HeaderBinding.bind(headerTitle);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_bottom_left;
      LinearLayout llBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLeft == null) {
        break missingId;
      }

      id = R.id.ll_bottom_right;
      LinearLayout llBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_container;
      FrameLayout videoThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailContainer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // element is of another class.
      return new ContentSecondaryBinding((ConstraintLayout) rootView, btnAbout, btnArticles,
          btnExamples, btnFaqs, btnMoreApps, btnPlay, btnRemoveAds, btnTutorial, binding_headerTitle,
          image, llBottomLeft, llBottomRight, llTop, videoThumbnailContainer);
    }
    // For example, if btn_faqs is missing, the three lookups before it succeed, id is
    // R.id.btn_faqs, and the message names it as package:id/btn_faqs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
