/*
 * Wraps the diary_entry_fragment4 layout, whose root is a StateSavingScrollView, and gives typed
 * access to its date text and three included sub-layouts. Either inflate overload creates the view
 * tree and hands it to bind, or a caller passes an existing tree to bind directly. bind looks up
 * each required child by ID and fails with a NullPointerException naming the first one that is
 * absent. Included layouts are exposed as their own binding objects, so their inner views are
 * reached through headerLL, selectBeliefsView and selectProblemTypeView.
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

public final class DiaryEntryFragment4Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * StateSavingScrollView so callers need no cast.
   */
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextViewDarkBold dateDisplay4;

  @NonNull
  public final HeaderBinding headerLL;

  @NonNull
  public final Diary4SelectBeliefsBinding selectBeliefsView;

  @NonNull
  public final Diary4SelectProblemTypeBinding selectProblemTypeView;

  private DiaryEntryFragment4Binding(@NonNull StateSavingScrollView rootView,
      @NonNull TextViewDarkBold dateDisplay4, @NonNull HeaderBinding headerLL,
      @NonNull Diary4SelectBeliefsBinding selectBeliefsView,
      @NonNull Diary4SelectProblemTypeBinding selectProblemTypeView) {
    this.rootView = rootView;
    this.dateDisplay4 = dateDisplay4;
    this.headerLL = headerLL;
    this.selectBeliefsView = selectBeliefsView;
    this.selectProblemTypeView = selectProblemTypeView;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryEntryFragment4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryEntryFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attachToRoot
    // stays false, and attaching, if asked for, happens in the next step. When attachToParent is
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.diary_entry_fragment4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryEntryFragment4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming the view that was missing. Checks run in order and stop at the first
    // absence; for example, with headerLL absent, the later two views are never searched.
    missingId: {
      id = R.id.date_display4;
      TextViewDarkBold dateDisplay4 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay4 == null) {
        break missingId;
      }

      id = R.id.headerLL;
      View headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }
      HeaderBinding binding_headerLL = HeaderBinding.bind(headerLL);

      id = R.id.select_beliefs_view;
      View selectBeliefsView = ViewBindings.findChildViewById(rootView, id);
      if (selectBeliefsView == null) {
        break missingId;
      }
      Diary4SelectBeliefsBinding binding_selectBeliefsView = Diary4SelectBeliefsBinding.bind(selectBeliefsView);

      id = R.id.select_problem_type_view;
      View selectProblemTypeView = ViewBindings.findChildViewById(rootView, id);
      if (selectProblemTypeView == null) {
        break missingId;
      }
      Diary4SelectProblemTypeBinding binding_selectProblemTypeView = Diary4SelectProblemTypeBinding.bind(selectProblemTypeView);

      return new DiaryEntryFragment4Binding((StateSavingScrollView) rootView, dateDisplay4,
          binding_headerLL, binding_selectBeliefsView, binding_selectProblemTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
