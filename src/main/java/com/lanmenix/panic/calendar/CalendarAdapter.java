/*
 * Lays out the month held in the shared Calendar as blank leading cells followed by one cell per
 * day. A day is marked when any time in the list given to submitList falls on it.
 */
package com.lanmenix.panic.calendar;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// Day cells of the month in calendarDate, marking the days that have entries
public class CalendarAdapter extends RecyclerView.Adapter<CalendarViewHolder> {
    private final Calendar mMonth;
    private final MutableLiveData<CalendarCommand> mCommands;
    private final boolean mGoals;
    private List<Long> mEntryDates = new ArrayList<>();

    CalendarAdapter(Calendar month, MutableLiveData<CalendarCommand> commands, boolean goals) {
        mMonth = month;
        mCommands = commands;
        mGoals = goals;
    }

    public void submitList(List<Long> entryDates) {
        mEntryDates = entryDates;
        notifyDataSetChanged();
    }

    private Calendar getFirstDay() {
        Calendar day = Calendar.getInstance();
        // clear zeroes every field, so the result is midnight at the start of the first day of the
        // month.
        day.clear();
        day.set(mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH), 1);
        return day;
    }

    private int getOffset(Calendar firstDay) {
        // Counts the blank cells before day 1 in the locale's week: a month that starts on a
        // Wednesday (4) with weeks starting on Sunday (1) gives (4 - 1 + 7) % 7 = 3, and with
        // Monday (2) it gives 2.
        return (firstDay.get(Calendar.DAY_OF_WEEK) - firstDay.getFirstDayOfWeek() + 7) % 7;
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CalendarViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        Calendar day = getFirstDay();
        // With an offset of 3, position 3 is day 1 and positions 0 to 2 are blank.
        int dayOfMonth = position - getOffset(day) + 1;
        if (dayOfMonth < 1) {
            holder.bind(0, 0, false, mGoals, mCommands);
            return;
        }
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // A day runs from its midnight, included, to the next midnight, excluded.
        long start = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        boolean hasEntry = false;
        for (Long date : mEntryDates) {
            if (date >= start && date < day.getTimeInMillis()) {
                hasEntry = true;
                break;
            }
        }
        holder.bind(dayOfMonth, start, hasEntry, mGoals, mCommands);
    }

    @Override
    public int getItemCount() {
        Calendar firstDay = getFirstDay();
        // For example, an offset of 3 and a 30-day month give 33 cells.
        return getOffset(firstDay) + firstDay.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
