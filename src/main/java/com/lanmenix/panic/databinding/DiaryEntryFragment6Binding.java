/*
 * Wraps the diary_entry_fragment6 layout, rooted at a StateSavingScrollView, giving typed access
 * to its date text, header and the included comments, rating, save and dummy sub-layouts. inflate
 * builds the view tree and delegates to bind. bind resolves six child IDs in turn and either
 * returns a fully populated object or throws a NullPointerException naming the first absent ID.
 * Included layouts arrive as their own binding objects, so their inner views are reached through
 * those fields, while scrollView and getRoot both return the root.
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

public final class DiaryEntryFragment6Binding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final Diary6CommentsBinding commentsLayout;

  @NonNull
  public final TextViewDarkBold dateDisplay6;

  @NonNull
  public final Diary1EventBinding dummyLayout;

  @NonNull
  public final HeaderBinding headerLL;

  /**
   * The field name differs from its type: ratingLayout holds a Diary6SudsBinding bound to the view
   * with ID rating_layout.
   */
  @NonNull
  public final Diary6SudsBinding ratingLayout;

  @NonNull
  public final Diary6SaveBinding saveLayout;

  @NonNull
  public final StateSavingScrollView scrollView;

  private DiaryEntryFragment6Binding(@NonNull StateSavingScrollView rootView,
      @NonNull Diary6CommentsBinding commentsLayout, @NonNull TextViewDarkBold dateDisplay6,
      @NonNull Diary1EventBinding dummyLayout, @NonNull HeaderBinding headerLL,
      @NonNull Diary6SudsBinding ratingLayout, @NonNull Diary6SaveBinding saveLayout,
      @NonNull StateSavingScrollView scrollView) {
    this.rootView = rootView;
    this.commentsLayout = commentsLayout;
    this.dateDisplay6 = dateDisplay6;
    this.dummyLayout = dummyLayout;
    this.headerLL = headerLL;
    this.ratingLayout = ratingLayout;
    this.saveLayout = saveLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryEntryFragment6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryEntryFragment6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params for the root. attachToRoot is false, so adding
    // is left to the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.diary_entry_fragment6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryEntryFragment6Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches, and breaks out on null, so the exception below names the first
    // missing view. For example, if only save_layout is absent, the five earlier lookups succeed
    // and bind still fails, naming save_layout.
    missingId: {
      id = R.id.comments_layout;
      View commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }
      Diary6CommentsBinding binding_commentsLayout = Diary6CommentsBinding.bind(commentsLayout);

      id = R.id.date_display6;
      TextViewDarkBold dateDisplay6 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay6 == null) {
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

      id = R.id.rating_layout;
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      Diary6SudsBinding binding_ratingLayout = Diary6SudsBinding.bind(ratingLayout);

      id = R.id.save_layout;
      View saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }
      Diary6SaveBinding binding_saveLayout = Diary6SaveBinding.bind(saveLayout);

      // The root itself is the scroll view, so it is cast rather than looked up; rootView and
      // scrollView end up as the same object.
      StateSavingScrollView scrollView = (StateSavingScrollView) rootView;

      return new DiaryEntryFragment6Binding((StateSavingScrollView) rootView,
          binding_commentsLayout, dateDisplay6, binding_dummyLayout, binding_headerLL,
          binding_ratingLayout, binding_saveLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
