/*
 * Binds a calendar layout with a ConstraintLayout root: a button, a date label, a RecyclerView for
 * the grid of days and two text views. inflate creates the view and always ends in bind. bind
 * resolves the five children in declared order and reports the first one it cannot find.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class CalendarBinding implements ViewBinding {
  /**
   * Held for getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton calendar;

  public final TextView dateText;

  /**
   * Named gridview, but typed as a RecyclerView, and the lookup below expects that class.
   */
  public final RecyclerView gridview;

  public final TextView next;

  public final TextView previous;

  private CalendarBinding(ConstraintLayout rootView, AppCompatButton calendar, TextView dateText,
      RecyclerView gridview, TextView next, TextView previous) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dateText = dateText;
    this.gridview = gridview;
    this.next = next;
    this.previous = previous;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching happens separately
    // below when requested.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is assigned ahead of each lookup, so leaving the block by break keeps the failing
    // one. With next and previous both missing, only next is named.
    missingId: {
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

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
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

      // Throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new CalendarBinding((ConstraintLayout) rootView, calendar, dateText, gridview, next,
          previous);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
