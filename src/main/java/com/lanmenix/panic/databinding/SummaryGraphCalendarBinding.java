/*
 * Binds the summary_graph_calendar layout, with a LinearLayout root, to seven plain child views:
 * two buttons, four text views and a FrameLayout. No nested bindings are involved, so bind
 * consists solely of seven id lookups, made in field order, followed by a single constructor call.
 * Either inflate method produces the root and passes it to bind, and a view tree missing any of
 * the seven ids is rejected with an exception that names the first absent one. Lookups are scoped
 * to this root, so ids shared with other layouts do not interfere.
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

public final class SummaryGraphCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton calendar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout graphFragment;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  @NonNull
  public final TextView titleTxt;

  private SummaryGraphCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnHelp, @NonNull AppCompatButton calendar,
      @NonNull TextView dateText, @NonNull FrameLayout graphFragment, @NonNull TextView next,
      @NonNull TextView previous, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.calendar = calendar;
    this.dateText = dateText;
    this.graphFragment = graphFragment;
    this.next = next;
    this.previous = previous;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryGraphCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the XML layout_* attributes of the root are not applied without
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryGraphCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root matching layout parameters;
    // the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.summary_graph_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryGraphCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups in order, from btn_help through title_txt. If, say, next and previous are both
    // absent, the break after next leaves id at next, and only that view is reported.
    missingId: {
      id = R.id.btn_help;
      AppCompatButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      // The calendar id also appears in suggestion_list_recyclerview, but findChildViewById
      // searches only this root's subtree, so each binding finds its own view.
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

      id = R.id.graph_fragment;
      // Only the FrameLayout itself is bound here; whatever is placed inside it later is not part
      // of this binding.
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

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's root element to be a LinearLayout, the type
      // returned by getRoot.
      return new SummaryGraphCalendarBinding((LinearLayout) rootView, btnHelp, calendar, dateText,
          graphFragment, next, previous, titleTxt);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
