/*
 * Binds one day cell: its number, an entry mark shown with either the plain icon or the goals
 * icon, and a click that posts a CalendarCommand when the day has entries.
 */
package com.lanmenix.panic.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;

class CalendarViewHolder extends RecyclerView.ViewHolder {
    private final TextView date;
    private final ImageView dateIcon;
    private final ImageView dateGoalsIcon;

    private CalendarViewHolder(View itemView) {
        super(itemView);
        date = itemView.findViewById(R.id.date);
        dateIcon = itemView.findViewById(R.id.date_icon);
        dateGoalsIcon = itemView.findViewById(R.id.date_goals_icon);
    }

    static CalendarViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calendar_item, parent, false);
        return new CalendarViewHolder(view);
    }

    void bind(int dayOfMonth, long dateInMillis, boolean hasEntry, boolean goals,
              MutableLiveData<CalendarCommand> commands) {
        // Day 0 stands for a blank padding cell and shows no number.
        date.setText(dayOfMonth == 0 ? "" : String.valueOf(dayOfMonth));
        int mark = hasEntry ? View.VISIBLE : View.INVISIBLE;
        // INVISIBLE keeps the icon's space, so marked and unmarked cells line up; the icon of the
        // other mode is GONE.
        dateIcon.setVisibility(goals ? View.GONE : mark);
        dateGoalsIcon.setVisibility(goals ? mark : View.GONE);
        // Setting null on days without entries removes a listener left over from an earlier bind
        // of this recycled cell.
        itemView.setOnClickListener(hasEntry ? v -> commands.postValue(new CalendarCommand(dateInMillis,
                goals ? CalendarCommand.Command.VIEW_GOALS : CalendarCommand.Command.VIEW)) : null);
    }
}
