/*
 * Holds the graph_calendar layout: eight required children of a LinearLayout root, three buttons,
 * four text views and a FrameLayout. inflate builds the tree and delegates to bind. bind looks up
 * each child by ID in a fixed order and throws a NullPointerException naming the first one absent;
 * otherwise the private constructor stores all of them. No nested bindings are involved, so every
 * check happens in this one method.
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

public final class GraphCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton btnOptions;

  @NonNull
  public final AppCompatButton calendar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descripText;

  /**
   * A FrameLayout container held like any other child; it is only required to exist when bind
   * runs.
   */
  @NonNull
  public final FrameLayout graphFragment;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  /**
   * Private, so every instance comes from bind, which has checked all eight references for null
   * first.
   */
  private GraphCalendarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnHelp,
      @NonNull AppCompatButton btnOptions, @NonNull AppCompatButton calendar,
      @NonNull TextView dateText, @NonNull TextView descripText,
      @NonNull FrameLayout graphFragment, @NonNull TextView next, @NonNull TextView previous) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnOptions = btnOptions;
    this.calendar = calendar;
    this.dateText = dateText;
    this.descripText = descripText;
    this.graphFragment = graphFragment;
    this.next = next;
    this.previous = previous;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the caller must add the
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; any attaching is done by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.graph_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order of lookups: btn_help, btn_options, calendar, date_text, descrip_text, graph_fragment,
    // next, previous. Since id is reassigned before each search, a break leaves the earliest
    // failure; if date_text and previous are both missing, the message names date_text.
    missingId: {
      id = R.id.btn_help;
      AppCompatButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_options;
      AppCompatButton btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.calendar;
      AppCompatButton calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descrip_text;
      TextView descripText = ViewBindings.findChildViewById(rootView, id);
      if (descripText == null) {
        break missingId;
      }

      id = R.id.graph_fragment;
      FrameLayout graphFragment = ViewBindings.findChildViewById(rootView, id);
      if (graphFragment == null) {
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

      // The cast expects the layout root to be a LinearLayout, otherwise a ClassCastException
      // follows. The arguments follow the constructor's parameter order.
      return new GraphCalendarBinding((LinearLayout) rootView, btnHelp, btnOptions, calendar,
          dateText, descripText, graphFragment, next, previous);
    }
    // Only a break gets here; id still holds the ID that was not found, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
