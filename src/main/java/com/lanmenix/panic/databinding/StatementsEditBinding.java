/*
 * Binds the statements_edit layout to typed references: a LinearLayoutCompat root holding three
 * included sub-layouts, each wrapped in its own nested binding. Both inflate methods create the
 * view tree and pass its root to bind, and callers holding an already inflated view can call bind
 * directly. bind resolves the children in a fixed order and builds an instance only when all three
 * are present. Each nested binding is created as soon as its view is found, so a later missing id
 * is reported only after the earlier nested binds have already run.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class StatementsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomDeleteListStatementsBinding challengesDeleteList;

  @NonNull
  public final HeaderBinding headerTitle;

  @NonNull
  public final StatementsSelectProblemTypeBinding problemTypeLayout;

  private StatementsEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomDeleteListStatementsBinding challengesDeleteList,
      @NonNull HeaderBinding headerTitle,
      @NonNull StatementsSelectProblemTypeBinding problemTypeLayout) {
    this.rootView = rootView;
    this.challengesDeleteList = challengesDeleteList;
    this.headerTitle = headerTitle;
    this.problemTypeLayout = problemTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into layout
    // parameters, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root layout parameters suited
    // to parent without adding it yet. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.statements_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementsEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names exactly the view that was absent;
    // findChildViewById searches below rootView, never rootView itself.
    missingId: {
      id = R.id.challenges_delete_list;
      View challengesDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (challengesDeleteList == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates at this point, before header_title and
      // problem_type_layout are checked.
      CustomDeleteListStatementsBinding binding_challengesDeleteList = CustomDeleteListStatementsBinding.bind(challengesDeleteList);

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      HeaderBinding binding_headerTitle = HeaderBinding.bind(headerTitle);

      id = R.id.problem_type_layout;
      View problemTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeLayout == null) {
        break missingId;
      }
      StatementsSelectProblemTypeBinding binding_problemTypeLayout = StatementsSelectProblemTypeBinding.bind(problemTypeLayout);

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root class
      // throws ClassCastException here.
      return new StatementsEditBinding((LinearLayoutCompat) rootView, binding_challengesDeleteList,
          binding_headerTitle, binding_problemTypeLayout);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
