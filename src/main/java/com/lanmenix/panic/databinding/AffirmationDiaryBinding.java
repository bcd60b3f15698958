/*
 * Wraps an inflated affirmation_diary layout and holds typed references to its required child
 * views, five of which are included layouts wrapped in nested bindings. Callers either go through
 * one of the two inflate methods, which both end in bind, or call bind directly on a view tree
 * they already have. bind looks up every required id once, so after construction the public fields
 * never need another lookup and are never null. If any view is absent, no object is created and a
 * NullPointerException names the missing id.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDarkBold;

public final class AffirmationDiaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose RelativeLayout return type relies on the cast
   * made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * This and the other binding-typed fields hold nested bindings rather than raw views; each wraps
   * the included layout's root found under that id in bind.
   */
  @NonNull
  public final Diary5SelectChallengesBinding addChallengesView;

  @NonNull
  public final AppCompatButton calendar;

  @NonNull
  public final Diary6CommentsBinding commentsLayout;

  @NonNull
  public final TextViewDarkBold dateDisplay;

  @NonNull
  public final Diary1EventBinding dummyLayout;

  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final Diary6SaveBinding saveLayout;

  private AffirmationDiaryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ad,
      @NonNull FrameLayout adViewContainer,
      @NonNull Diary5SelectChallengesBinding addChallengesView,
      @NonNull AppCompatButton calendar, @NonNull Diary6CommentsBinding commentsLayout,
      @NonNull TextViewDarkBold dateDisplay, @NonNull Diary1EventBinding dummyLayout,
      @NonNull HeaderBinding headerView, @NonNull Diary6SaveBinding saveLayout) {
    this.rootView = rootView;
    this.ad = ad;
    this.adViewContainer = adViewContainer;
    this.addChallengesView = addChallengesView;
    this.calendar = calendar;
    this.commentsLayout = commentsLayout;
    this.dateDisplay = dateDisplay;
    this.dummyLayout = dummyLayout;
    this.headerView = headerView;
    this.saveLayout = saveLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmationDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, the same
    // as calling the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmationDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; passing parent only lets the inflater build layout params
    // suited to it. Attachment, when asked for, is done by hand on the next lines, so
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.affirmation_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout file lacking any required id surfaces
    // here as the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static AffirmationDiaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for before the lookup, so when a lookup
    // returns null and breaks out of this block, id still names the missing view. Lookups run in a
    // fixed order and the first absent view stops the search, so a layout missing both calendar
    // and save_layout reports only calendar.
    missingId: {
      id = R.id.ad;
      LinearLayout ad = ViewBindings.findChildViewById(rootView, R.id.ad);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, R.id.ad_view_container);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.add_challenges_view;
      View addChallengesView = ViewBindings.findChildViewById(rootView, R.id.add_challenges_view);
      if (addChallengesView == null) {
        break missingId;
      }
      // The nested bind is called on the found view only after the null check, and it receives the
      // included layout's root, not rootView.
      Diary5SelectChallengesBinding binding_addChallengesView = Diary5SelectChallengesBinding.bind(addChallengesView);

      id = R.id.calendar;
      AppCompatButton calendar = ViewBindings.findChildViewById(rootView, R.id.calendar);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.comments_layout;
      View commentsLayout = ViewBindings.findChildViewById(rootView, R.id.comments_layout);
      if (commentsLayout == null) {
        break missingId;
      }
      Diary6CommentsBinding binding_commentsLayout = Diary6CommentsBinding.bind(commentsLayout);

      id = R.id.date_display;
      TextViewDarkBold dateDisplay = ViewBindings.findChildViewById(rootView, R.id.date_display);
      if (dateDisplay == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      View dummyLayout = ViewBindings.findChildViewById(rootView, R.id.dummy_layout);
      if (dummyLayout == null) {
        break missingId;
      }
      Diary1EventBinding binding_dummyLayout = Diary1EventBinding.bind(dummyLayout);

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, R.id.header_view);
      if (headerView == null) {
        break missingId;
      }
      HeaderBinding binding_headerView = HeaderBinding.bind(headerView);

      id = R.id.save_layout;
      View saveLayout = ViewBindings.findChildViewById(rootView, R.id.save_layout);
      if (saveLayout == null) {
        break missingId;
      }
      Diary6SaveBinding binding_saveLayout = Diary6SaveBinding.bind(saveLayout);

      // The cast happens only after every lookup has succeeded; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-id error.
      return new AffirmationDiaryBinding((RelativeLayout) rootView, ad, adViewContainer,
          binding_addChallengesView, calendar, binding_commentsLayout, dateDisplay,
          binding_dummyLayout, binding_headerView, binding_saveLayout);
    }
    // Reached only by break. For example, if date_display is absent, id holds R.id.date_display
    // and the message ends with a resource name of the form package:id/date_display.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
