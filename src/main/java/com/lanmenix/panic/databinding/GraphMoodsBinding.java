/*
 * Binds the graph_moods layout to typed fields: inflate builds the tree, bind finds four required
 * children, and getRoot returns the LinearLayout root. bind is the only caller of the private
 * constructor, so any instance has all four children in place, and failures surface as a
 * NullPointerException naming the first missing id.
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

public final class GraphMoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled from a cast in bind, which requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton helpMoods;

  /**
   * Typed as the project's IconAddButton, so the lookup result is assigned to that type and a view
   * of another class under this id would fail the assignment.
   */
  @NonNull
  public final IconAddButton selectMoods;

  @NonNull
  public final FrameLayout selectedMoodsFragmentHolder;

  @NonNull
  public final TextView txtTitle;

  private GraphMoodsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton helpMoods,
      @NonNull IconAddButton selectMoods, @NonNull FrameLayout selectedMoodsFragmentHolder,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.helpMoods = helpMoods;
    this.selectMoods = selectMoods;
    this.selectedMoodsFragmentHolder = selectedMoodsFragmentHolder;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphMoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params because attach is false;
    // attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.graph_moods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphMoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view; with
    // help_moods present and select_moods absent, the error names select_moods.
    missingId: {
      id = R.id.help_moods;
      AppCompatButton helpMoods = ViewBindings.findChildViewById(rootView, id);
      if (helpMoods == null) {
        break missingId;
      }

      id = R.id.select_moods;
      IconAddButton selectMoods = ViewBindings.findChildViewById(rootView, id);
      if (selectMoods == null) {
        break missingId;
      }

      id = R.id.selected_moods_fragment_holder;
      FrameLayout selectedMoodsFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectedMoodsFragmentHolder == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new GraphMoodsBinding((LinearLayout) rootView, helpMoods, selectMoods,
          selectedMoodsFragmentHolder, txtTitle);
    }
    // Converts the last id tried into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
