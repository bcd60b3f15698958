/*
 * Wraps the diary_entry_fragment5 layout, rooted at a StateSavingScrollView, and exposes its date
 * text, header and three included sub-layouts as typed fields. inflate creates the tree and
 * delegates to bind. bind searches for five child IDs in a fixed order and builds the object only
 * when all are found; otherwise it throws a NullPointerException naming the first missing ID. The
 * root is reachable twice, through getRoot and through the public scrollView field, and both refer
 * to the same object.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.StateSavingScrollView;
import com.lanmenix.panic.views.TextViewDarkBold;

public final class DiaryEntryFragment5Binding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final Diary5SelectChallengesBinding addChallengesView;

  @NonNull
  public final Diary5BelieveBinding believeLayout;

  @NonNull
  public final TextViewDarkBold dateDisplay5;

  @NonNull
  public final Diary1EventBinding dummyLayout;

  @NonNull
  public final HeaderBinding headerLL;

  /**
   * Same object as rootView, made public so callers can reach the scroll view without going
   * through getRoot.
   */
  @NonNull
  public final StateSavingScrollView scrollView;

  private DiaryEntryFragment5Binding(@NonNull StateSavingScrollView rootView,
      @NonNull Diary5SelectChallengesBinding addChallengesView,
      @NonNull Diary5BelieveBinding believeLayout, @NonNull TextViewDarkBold dateDisplay5,
      @NonNull Diary1EventBinding dummyLayout, @NonNull HeaderBinding headerLL,
      @NonNull StateSavingScrollView scrollView) {
    this.rootView = rootView;
    this.addChallengesView = addChallengesView;
    this.believeLayout = believeLayout;
    this.dateDisplay5 = dateDisplay5;
    this.dummyLayout = dummyLayout;
    this.headerLL = headerLL;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryEntryFragment5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryEntryFragment5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that fit that
    // parent without adding it. The manual addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.diary_entry_fragment5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryEntryFragment5Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so that, on break, it holds the ID that came back null.
    // Only the first gap in the order add_challenges_view, believe_layout, date_display5,
    // dummy_layout, headerLL is reported.
    missingId: {
      id = R.id.add_challenges_view;
      View addChallengesView = ViewBindings.findChildViewById(rootView, id);
      if (addChallengesView == null) {
        break missingId;
      }
      Diary5SelectChallengesBinding binding_addChallengesView = Diary5SelectChallengesBinding.bind(addChallengesView);

      id = R.id.believe_layout;
      View believeLayout = ViewBindings.findChildViewById(rootView, id);
      if (believeLayout == null) {
        break missingId;
      }
      Diary5BelieveBinding binding_believeLayout = Diary5BelieveBinding.bind(believeLayout);

      id = R.id.date_display5;
      TextViewDarkBold dateDisplay5 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay5 == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      View dummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }
      Diary1EventBinding binding_dummyLayout = Diary1EventBinding.bind(dummyLayout);

      id = R.id.headerLL;
      View headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }
      HeaderBinding binding_headerLL = HeaderBinding.bind(headerLL);

      // There is no lookup here: the scroll view is the root itself, so a cast is used, and it
      // throws ClassCastException if the root is another type.
      StateSavingScrollView scrollView = (StateSavingScrollView) rootView;

      return new DiaryEntryFragment5Binding((StateSavingScrollView) rootView,
          binding_addChallengesView, binding_believeLayout, dateDisplay5, binding_dummyLayout,
          binding_headerLL, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
