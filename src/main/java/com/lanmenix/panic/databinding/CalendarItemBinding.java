/*
 * Binds one calendar cell whose root is a LinearLayout holding two text views and two image views.
 * Cells are inflated through inflate or bound from an existing view, and both paths meet in bind.
 * bind checks the four children in order and throws on the first absent one.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class CalendarItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type.
   */
  private final LinearLayout rootView;

  public final TextView calendarPoints;

  public final TextView date;

  public final ImageView dateGoalsIcon;

  public final ImageView dateIcon;

  private CalendarItemBinding(LinearLayout rootView, TextView calendarPoints, TextView date,
      ImageView dateGoalsIcon, ImageView dateIcon) {
    this.rootView = rootView;
    this.calendarPoints = calendarPoints;
    this.date = date;
    this.dateGoalsIcon = dateGoalsIcon;
    this.dateIcon = dateIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CalendarItemBinding inflate(LayoutInflater inflater) {
    // Supplies no parent, so the cell's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static CalendarItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached to keep parent layout params. The addView below attaches only when asked
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the view under check, so a break carries out the first missing id. If
    // date_goals_icon is absent, that id is reported and date_icon is never looked up.
    missingId: {
      id = R.id.calendar_points;
      TextView calendarPoints = ViewBindings.findChildViewById(rootView, id);
      if (calendarPoints == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_goals_icon;
      ImageView dateGoalsIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateGoalsIcon == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CalendarItemBinding((LinearLayout) rootView, calendarPoints, date, dateGoalsIcon,
          dateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
