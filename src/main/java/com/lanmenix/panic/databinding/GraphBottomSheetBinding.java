/*
 * Holds the graph_bottom_sheet layout under a ConstraintLayout root. It combines two nested
 * bindings, GraphActionsBinding and GraphMoodsBinding, with three plain views. inflate builds the
 * tree and hands it to bind, which finds each ID in order. It binds the nested roots as it reaches
 * them, and a missing view at either level stops the whole bind with a NullPointerException.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class GraphBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose own fields give access to the action list's children.
   */
  @NonNull
  public final GraphActionsBinding actionList;

  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final GraphMoodsBinding moodList;

  @NonNull
  public final SwitchCompat switchGraph;

  @NonNull
  public final TextView txtOptions;

  /**
   * Private, so instances exist only after bind has checked every plain view and fully bound both
   * nested layouts.
   */
  private GraphBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull GraphActionsBinding actionList, @NonNull AppCompatButton done,
      @NonNull GraphMoodsBinding moodList, @NonNull SwitchCompat switchGraph,
      @NonNull TextView txtOptions) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.done = done;
    this.moodList = moodList;
    this.switchGraph = switchGraph;
    this.txtOptions = txtOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the addView call below attaches on request and throws a
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.graph_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run action_list, done, mood_list, switch_graph, txt_options; id is set before each
    // search, so a break names the first missing view.
    missingId: {
      id = R.id.action_list;
      View actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }
      // Binding the nested layout here means a view missing inside action_list throws from
      // GraphActionsBinding.bind before done or mood_list is checked; a non-LinearLayout
      // action_list fails its cast there.
      GraphActionsBinding binding_actionList = GraphActionsBinding.bind(actionList);

      id = R.id.done;
      AppCompatButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.mood_list;
      View moodList = ViewBindings.findChildViewById(rootView, id);
      if (moodList == null) {
        break missingId;
      }
      // As with action_list, any failure inside the mood list surfaces from GraphMoodsBinding.bind
      // before switch_graph is looked up.
      GraphMoodsBinding binding_moodList = GraphMoodsBinding.bind(moodList);

      id = R.id.switch_graph;
      SwitchCompat switchGraph = ViewBindings.findChildViewById(rootView, id);
      if (switchGraph == null) {
        break missingId;
      }

      id = R.id.txt_options;
      TextView txtOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtOptions == null) {
        break missingId;
      }

      // The cast expects the sheet's root to be a ConstraintLayout; a different type throws a
      // ClassCastException.
      return new GraphBottomSheetBinding((ConstraintLayout) rootView, binding_actionList, done,
          binding_moodList, switchGraph, txtOptions);
    }
    // Reached only by a break from this method's own lookups; failures inside the nested bindings
    // have already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
