/*
 * Binds the diary_entry_fragment3 layout, whose StateSavingScrollView root holds a date text view
 * and four sub-layouts, each exposed through its own binding class. bind looks up each sub-layout
 * root by ID, wraps it with the matching nested bind, and assembles the object once everything is
 * present. A missing ID throws with that ID's name, and lookups stop at the first failure. The
 * scrollView field holds the root itself, so it needs no lookup and can never be the missing view.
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

public final class DiaryEntryFragment3Binding implements ViewBinding {
  /**
   * The same object as scrollView; getRoot returns it as a StateSavingScrollView.
   */
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final Diary3BelieveBinding believeLayout;

  @NonNull
  public final TextViewDarkBold dateDisplay3;

  /**
   * Holds a Diary1EventBinding built from the dummy_layout view, so a sub-layout's children are
   * reachable through this field.
   */
  @NonNull
  public final Diary1EventBinding dummyLayout;

  @NonNull
  public final HeaderBinding headerLL;

  /**
   * Set from the root view itself rather than from a child lookup, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final StateSavingScrollView scrollView;

  @NonNull
  public final Diary3ThoughtsBinding thoughtsLayout;

  /**
   * Only bind calls this, passing nested bindings that have already been built and the root twice,
   * once as rootView and once as scrollView.
   */
  private DiaryEntryFragment3Binding(@NonNull StateSavingScrollView rootView,
      @NonNull Diary3BelieveBinding believeLayout, @NonNull TextViewDarkBold dateDisplay3,
      @NonNull Diary1EventBinding dummyLayout, @NonNull HeaderBinding headerLL,
      @NonNull StateSavingScrollView scrollView, @NonNull Diary3ThoughtsBinding thoughtsLayout) {
    this.rootView = rootView;
    this.believeLayout = believeLayout;
    this.dateDisplay3 = dateDisplay3;
    this.dummyLayout = dummyLayout;
    this.headerLL = headerLL;
    this.scrollView = scrollView;
    this.thoughtsLayout = thoughtsLayout;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryEntryFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryEntryFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the optional addView below does that.
    View root = inflater.inflate(R.layout.diary_entry_fragment3, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryEntryFragment3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order believe_layout, date_display3, dummy_layout, headerLL, thoughts_layout decides
    // which ID is reported when several are missing, because id keeps the last one tried.
    missingId: {
      id = R.id.believe_layout;
      View believeLayout = ViewBindings.findChildViewById(rootView, id);
      if (believeLayout == null) {
        break missingId;
      }
      // Wrapped at once, so any exception from the nested bind occurs before the later IDs are
      // searched.
      Diary3BelieveBinding binding_believeLayout = Diary3BelieveBinding.bind(believeLayout);

      id = R.id.date_display3;
      TextViewDarkBold dateDisplay3 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay3 == null) {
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

      // No lookup is needed, because the root itself is the scroll view. The cast throws
      // ClassCastException if the root is of another type.
      StateSavingScrollView scrollView = (StateSavingScrollView) rootView;

      id = R.id.thoughts_layout;
      View thoughtsLayout = ViewBindings.findChildViewById(rootView, id);
      if (thoughtsLayout == null) {
        break missingId;
      }
      Diary3ThoughtsBinding binding_thoughtsLayout = Diary3ThoughtsBinding.bind(thoughtsLayout);

      // Passes the same root object both as rootView and as scrollView.
      return new DiaryEntryFragment3Binding((StateSavingScrollView) rootView, binding_believeLayout,
          dateDisplay3, binding_dummyLayout, binding_headerLL, scrollView,
          binding_thoughtsLayout);
    }
    // Turns the failing numeric ID into a name such as package:id/thoughts_layout for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
