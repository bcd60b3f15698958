/*
 * Binds the mood_pager_viewer layout: a LinearLayout root with an included header, a TabLayout and
 * a ViewPager. bind finds the header's root view and hands it to HeaderBinding.bind, storing the
 * nested binding rather than the raw view. It then finds the tabs and the pager. A missing view
 * makes bind throw with that view's resource name.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanmenix.panic.R;
import com.google.android.material.tabs.TabLayout;

public final class MoodPagerViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header, so the header's children are reached through
   * headerTitle rather than through fields of this class.
   */
  @NonNull
  public final HeaderBinding headerTitle;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  private MoodPagerViewerBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBinding headerTitle, @NonNull TabLayout slidingTabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodPagerViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodPagerViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root stays the LinearLayout; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.mood_pager_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodPagerViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the header binding surfaces before
      // sliding_tabs or viewpager are checked; nothing here catches it.
      HeaderBinding binding_headerTitle = HeaderBinding.bind(headerTitle);

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MoodPagerViewerBinding((LinearLayout) rootView, binding_headerTitle, slidingTabs,
          viewpager);
    }
    // Example: if the header and sliding_tabs resolve but viewpager is missing, id is
    // R.id.viewpager and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
