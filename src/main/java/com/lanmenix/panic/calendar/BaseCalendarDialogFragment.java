/*
 * Shows one month as a seven-column grid, with previous and next buttons and a date picker for
 * moving between months. calendarDate is a single Calendar shared with CalendarAdapter. Each move
 * changes it in place, sets the "MMMM yyyy" title and calls refreshCalendar, which subclasses
 * implement to reload that month. Taps on marked days arrive as CalendarCommand values on a
 * LiveData observed with the view lifecycle and are passed to onCommand.
 */
package com.lanmenix.panic.calendar;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.utilities.DatePickerDialogFragment;

import java.util.Calendar;

// Month calendar that marks the days with entries; a marked day sends a CalendarCommand
public abstract class BaseCalendarDialogFragment extends BaseDialogFragment implements
        View.OnClickListener {
    protected CalendarAdapter calendarAdapter;
    protected Calendar calendarDate;
    private TextView mDateText;

    public abstract void refreshCalendar();

    public abstract void onCommand(CalendarCommand command);

    protected int getFrom() {
        // With no arguments, or no "from" key, this returns 0, which matches neither
        // CalendarViewModel constant.
        return getArguments() != null ? getArguments().getInt("from") : 0;
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.calendar;
    }

    @Override
    public void addViews(View rootView) {
        rootView.findViewById(R.id.previous).setOnClickListener(this);
        rootView.findViewById(R.id.next).setOnClickListener(this);
        rootView.findViewById(R.id.calendar).setOnClickListener(this);
        mDateText = rootView.findViewById(R.id.date_text);
        // The calendar opens on the current date.
        calendarDate = Calendar.getInstance();
        RecyclerView gridview = rootView.findViewById(R.id.gridview);
        gridview.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        MutableLiveData<CalendarCommand> commands = new MutableLiveData<>();
        commands.observe(getViewLifecycleOwner(), this::onCommand);
        // The adapter keeps this same Calendar, so any later change to calendarDate changes the
        // month it draws.
        calendarAdapter = new CalendarAdapter(calendarDate, commands,
                getFrom() == CalendarViewModel.FROM_GOALS);
        gridview.setAdapter(calendarAdapter);
        // A change of 0 only sets the title and loads the current month.
        setCalendarViewForMonth(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.previous) {
            setCalendarViewForMonth(-1);
        } else if (id == R.id.next) {
            setCalendarViewForMonth(1);
        } else if (id == R.id.calendar && getActivity() != null) {
            DatePickerDialogFragment.newInstance(calendarDate.getTimeInMillis(), this, false)
                    .show(getActivity().getSupportFragmentManager(), "Date Picker");
        }
    }

    public void setDateDisplay(long dateInMillis) {
        // Jumps to the month that contains the given time.
        calendarDate.setTimeInMillis(dateInMillis);
        setCalendarViewForMonth(0);
    }

    private void setCalendarViewForMonth(int changeInMonth) {
        // Calendar.add keeps the day inside the new month, e.g. 31 January plus one month becomes
        // the last day of February; the adapter reads only the year and month.
        calendarDate.add(Calendar.MONTH, changeInMonth);
        mDateText.setText(DateFormat.format("MMMM yyyy", calendarDate));
        refreshCalendar();
    }
}
