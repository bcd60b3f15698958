/*
 * Holds the goals_recyclerview layout: twelve required children of a RelativeLayout root, one of
 * them a nested header bound through HeaderBinding. inflate creates the tree and delegates to
 * bind. bind searches for each ID in declaration order, stops at the first one that is missing and
 * reports it by resource name; otherwise it passes every reference to the private constructor. The
 * object keeps no state beyond these final references, so it is valid only as long as the inflated
 * tree it points into.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.EditTextView;
import com.lanmenix.panic.views.IconAddButton;
import com.lanmenix.panic.views.TextViewDarkBold;

public final class GoalsRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final LinearLayoutCompat addLayout;

  @NonNull
  public final AppCompatButton calendar;

  @NonNull
  public final TextViewDarkBold dateDisplay;

  /**
   * A nested binding, not a raw view; the header's children are reached through it.
   */
  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final AppCompatButton helpGoals;

  @NonNull
  public final EditTextView inputEdittext;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  @NonNull
  public final IconAddButton selectGoals;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, where each of the twelve references has already
   * been checked for null.
   */
  private GoalsRecyclerviewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton add,
      @NonNull LinearLayoutCompat addLayout, @NonNull AppCompatButton calendar,
      @NonNull TextViewDarkBold dateDisplay, @NonNull HeaderBinding headerView,
      @NonNull AppCompatButton helpGoals, @NonNull EditTextView inputEdittext,
      @NonNull RecyclerView list, @NonNull TextView next, @NonNull TextView previous,
      @NonNull IconAddButton selectGoals, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.add = add;
    this.addLayout = addLayout;
    this.calendar = calendar;
    this.dateDisplay = dateDisplay;
    this.headerView = headerView;
    this.helpGoals = helpGoals;
    this.inputEdittext = inputEdittext;
    this.list = list;
    this.next = next;
    this.previous = previous;
    this.selectGoals = selectGoals;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView call below performs the attaching, so
    // attachToParent true with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.goals_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalsRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order runs add, add_layout, calendar, date_display, header_view, help_goals,
    // input_edittext, list, next, previous, select_goals, txt_title. Because id is reassigned
    // before each search, a break leaves it on the first failure; if calendar and list are both
    // missing, only calendar is named.
    missingId: {
      id = R.id.add;
      AppCompatButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_layout;
      LinearLayoutCompat addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      AppCompatButton calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.date_display;
      TextViewDarkBold dateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // HeaderBinding.bind checks the header's own children, so a view missing inside the header
      // throws from there before help_goals is looked up.
      HeaderBinding binding_headerView = HeaderBinding.bind(headerView);

      id = R.id.help_goals;
      AppCompatButton helpGoals = ViewBindings.findChildViewById(rootView, id);
      if (helpGoals == null) {
        break missingId;
      }

      id = R.id.input_edittext;
      EditTextView inputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (inputEdittext == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.select_goals;
      IconAddButton selectGoals = ViewBindings.findChildViewById(rootView, id);
      if (selectGoals == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; another root type throws a
      // ClassCastException. The argument order must match the constructor's parameter order.
      return new GoalsRecyclerviewBinding((RelativeLayout) rootView, add, addLayout, calendar,
          dateDisplay, binding_headerView, helpGoals, inputEdittext, list, next, previous,
          selectGoals, txtTitle);
    }
    // Reached only by a break; getResourceName turns the failed numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
