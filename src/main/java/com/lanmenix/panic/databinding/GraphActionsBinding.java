/*
 * Holds the graph_actions layout: four required children under a LinearLayout root. inflate builds
 * the tree and calls bind, which finds each child by ID or throws on the first one missing.
 * GraphBottomSheetBinding.bind also calls bind here on its action_list view, so that view must
 * have this structure too.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.IconAddButton;

public final class GraphActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton helpActions;

  @NonNull
  public final IconAddButton selectActions;

  @NonNull
  public final FrameLayout selectedMoodActionsFragmentHolder;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way in is bind, which guarantees all four references are non-null.
   */
  private GraphActionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton helpActions, @NonNull IconAddButton selectActions,
      @NonNull FrameLayout selectedMoodActionsFragmentHolder, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.helpActions = helpActions;
    this.selectActions = selectActions;
    this.selectedMoodActionsFragmentHolder = selectedMoodActionsFragmentHolder;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches only on request, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.graph_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches help_actions, select_actions, selected_mood_actions_fragment_holder, then
    // txt_title; each search sets id first, so a break reports the earliest missing view. If
    // select_actions and txt_title are both absent, the error names select_actions.
    missingId: {
      id = R.id.help_actions;
      AppCompatButton helpActions = ViewBindings.findChildViewById(rootView, id);
      if (helpActions == null) {
        break missingId;
      }

      id = R.id.select_actions;
      IconAddButton selectActions = ViewBindings.findChildViewById(rootView, id);
      if (selectActions == null) {
        break missingId;
      }

      id = R.id.selected_mood_actions_fragment_holder;
      FrameLayout selectedMoodActionsFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectedMoodActionsFragmentHolder == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout. When this is bound from
      // GraphBottomSheetBinding, that means the action_list view itself must be a LinearLayout, or
      // a ClassCastException follows.
      return new GraphActionsBinding((LinearLayout) rootView, helpActions, selectActions,
          selectedMoodActionsFragmentHolder, txtTitle);
    }
    // Only a break reaches here, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
