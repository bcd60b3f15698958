/*
 * Wraps the content_manage layout in a typed holder: inflate builds the view tree and passes its
 * root to bind, which looks up fourteen child ids and stores each view in a final public field.
 * bind also accepts a tree inflated elsewhere, as long as its root is a ConstraintLayout and every
 * id is present. The first id that cannot be found stops binding with a NullPointerException
 * naming that id, so a returned instance never holds a null view.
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
import com.lanmenix.panic.views.ButtonAccentMain;
import com.lanmenix.panic.views.ButtonView;

public final class ContentManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView btnAbout;

  @NonNull
  public final ButtonView btnActivityLog;

  /**
   * btnAudio is the only ButtonAccentMain here; the other btn fields are ButtonView, apart from
   * btnPlay.
   */
  @NonNull
  public final ButtonAccentMain btnAudio;

  @NonNull
  public final ButtonView btnDiary;

  @NonNull
  public final ButtonView btnGoals;

  @NonNull
  public final ButtonView btnHistory;

  /**
   * Typed as ImageView, unlike the ButtonView fields beside it, so only ImageView methods are
   * available without a cast.
   */
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ButtonView btnTests;

  @NonNull
  public final ButtonView btnVideos;

  /**
   * Holds the nested binding built from the header_title view, not the view itself.
   */
  @NonNull
  public final HeaderBinding headerTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout videoThumbnailContainer;

  private ContentManageBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView btnAbout,
      @NonNull ButtonView btnActivityLog, @NonNull ButtonAccentMain btnAudio,
      @NonNull ButtonView btnDiary, @NonNull ButtonView btnGoals, @NonNull ButtonView btnHistory,
      @NonNull ImageView btnPlay, @NonNull ButtonView btnTests, @NonNull ButtonView btnVideos,
      @NonNull HeaderBinding headerTitle, @NonNull ImageView image, @NonNull LinearLayout ll,
      @NonNull LinearLayout llTop, @NonNull FrameLayout videoThumbnailContainer) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnActivityLog = btnActivityLog;
    this.btnAudio = btnAudio;
    this.btnDiary = btnDiary;
    this.btnGoals = btnGoals;
    this.btnHistory = btnHistory;
    this.btnPlay = btnPlay;
    this.btnTests = btnTests;
    this.btnVideos = btnVideos;
    this.headerTitle = headerTitle;
    this.image = image;
    this.ll = ll;
    this.llTop = llTop;
    this.videoThumbnailContainer = videoThumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated from it, but attaching is
    // left to addView below; attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.content_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id fails with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ContentManageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, once the block below is left early, it still holds the
    // id that failed.
    int id;
    // Every lookup either succeeds or breaks out of this labeled block; only the return at its end
    // builds an instance, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.btn_about;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException here instead of reaching the null check.
      ButtonView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_activity_log;
      ButtonView btnActivityLog = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityLog == null) {
        break missingId;
      }

      id = R.id.btn_audio;
      ButtonAccentMain btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_diary;
      ButtonView btnDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnDiary == null) {
        break missingId;
      }

      id = R.id.btn_goals;
      ButtonView btnGoals = ViewBindings.findChildViewById(rootView, id);
      if (btnGoals == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ButtonView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_tests;
      ButtonView btnTests = ViewBindings.findChildViewById(rootView, id);
      if (btnTests == null) {
        break missingId;
      }

      id = R.id.btn_videos;
      ButtonView btnVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnVideos == null) {
        break missingId;
      }

      id = R.id.header_title;
      // Looked up as a plain View because it is only handed to HeaderBinding.bind; that call runs
      // before the remaining ids are checked, so a later missing id throws away the nested
      // binding.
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // The cast requires the root itself to be a ConstraintLayout; any other root fails with
      // ClassCastException even when all fourteen children were found.
      return new ContentManageBinding((ConstraintLayout) rootView, btnAbout, btnActivityLog,
          btnAudio, btnDiary, btnGoals, btnHistory, btnPlay, btnTests, btnVideos, binding_headerTitle,
          image, ll, llTop, videoThumbnailContainer);
    }
    // Converts the failing id to its resource name: if btn_goals is absent, the five earlier
    // lookups succeed, id holds R.id.btn_goals, and the message ends with a name of the form
    // package:id/btn_goals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
