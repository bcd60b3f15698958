/*
 * Binds the content_main layout, whose root is a ConstraintLayout holding an IconAddButton, three
 * ButtonViewMain views, a ButtonAccentMain, two ImageViews and a FrameLayout. inflate creates the
 * tree unattached, optionally adds it to a parent, and calls bind. bind fetches the eight children
 * by id in a fixed order and stores them with the root through the private constructor. The root
 * is exposed both by getRoot() and as cl. A missing child ends binding with a NullPointerException
 * naming that id.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.ButtonAccentMain;
import com.lanmenix.panic.views.ButtonViewMain;
import com.lanmenix.panic.views.IconAddButton;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconAddButton addButton;

  @NonNull
  public final ButtonViewMain btnAbout;

  @NonNull
  public final ButtonViewMain btnArticles;

  @NonNull
  public final ButtonViewMain btnFaqs;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ButtonAccentMain btnStatements;

  /**
   * The same object as rootView; bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout videoThumbnailContainer;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull IconAddButton addButton,
      @NonNull ButtonViewMain btnAbout, @NonNull ButtonViewMain btnArticles,
      @NonNull ButtonViewMain btnFaqs, @NonNull ImageView btnPlay,
      @NonNull ButtonAccentMain btnStatements, @NonNull ConstraintLayout cl,
      @NonNull ImageView image, @NonNull FrameLayout videoThumbnailContainer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.btnAbout = btnAbout;
    this.btnArticles = btnArticles;
    this.btnFaqs = btnFaqs;
    this.btnPlay = btnPlay;
    this.btnStatements = btnStatements;
    this.cl = cl;
    this.image = image;
    this.videoThumbnailContainer = videoThumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater makes no layout params for the root, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout root; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it at the first child not found, in the
    // order written.
    missingId: {
      id = R.id.add_button;
      IconAddButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btn_about;
      ButtonViewMain btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_articles;
      ButtonViewMain btnArticles = ViewBindings.findChildViewById(rootView, id);
      if (btnArticles == null) {
        break missingId;
      }

      id = R.id.btn_faqs;
      ButtonViewMain btnFaqs = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqs == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake case ids around it, so the lookup and the layout
      // must use exactly this spelling.
      id = R.id.btnStatements;
      ButtonAccentMain btnStatements = ViewBindings.findChildViewById(rootView, id);
      if (btnStatements == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById searches only below rootView; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_container;
      FrameLayout videoThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailContainer == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as cl, so both fields refer to the same
      // view.
      return new ContentMainBinding((ConstraintLayout) rootView, addButton, btnAbout, btnArticles,
          btnFaqs, btnPlay, btnStatements, cl, image, videoThumbnailContainer);
    }
    // Converts the stored id to its name; for example, a missing video_thumbnail_container yields
    // a message ending in id/video_thumbnail_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
