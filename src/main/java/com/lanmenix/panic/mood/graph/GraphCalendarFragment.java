/*
 * Shows the month a mood graph covers and lets the user step it back or forward, pick a date, open
 * graph options or read help. addPagerView wires the click handlers, starts calendarDate at the
 * current time and embeds GraphViewMoodFragment. onActivityCreated then gets the activity-scoped
 * GraphMoodViewModel and publishes the starting month. Every month change goes through
 * setCalendarViewForMonth, which mutates the one calendarDate, relabels the header and pushes that
 * same Calendar object into the view model, where anything scoped to the same activity can observe
 * it.
 */
package com.lanmenix.panic.mood.graph;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.moodpager.BaseMoodPagerFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.DatePickerDialogFragment;
import com.lanmenix.panic.utilities.Util;

import java.util.Calendar;

public class GraphCalendarFragment extends BaseMoodPagerFragment implements View.OnClickListener {
    /**
     * Single Calendar instance shared with GraphMoodViewModel; each month change mutates it in
     * place before it is republished.
     */
    private Calendar calendarDate;
    private TextView dateText;
    /**
     * Start date for the date picker; only addPagerView and setDateDisplay assign it, so the
     * previous and next buttons do not move it.
     */
    private long mDateInMillis;
    private GraphMoodViewModel mGraphMoodViewModel;


    public static GraphCalendarFragment newInstance() {
        return new GraphCalendarFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.graph_calendar;
    }

    @Override
    protected void updateView() {

    }

    @Override
    protected void addPagerView(View view) {
        view.findViewById(R.id.previous).setOnClickListener(this);
        view.findViewById(R.id.next).setOnClickListener(this);
        view.findViewById(R.id.calendar).setOnClickListener(this);
        Button options = view.findViewById(R.id.btn_options);
        options.setOnClickListener(this);
        Button help = view.findViewById(R.id.btn_help);
        help.setOnClickListener(this);
        dateText = view.findViewById(R.id.date_text);
        calendarDate = Calendar.getInstance();
        mDateInMillis = calendarDate.getTimeInMillis();
        addChildFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
                mGraphMoodViewModel = new ViewModelProvider(getActivity()).get(GraphMoodViewModel.class);
                // Position 0 leaves the month unchanged and only renders the header and publishes
                // the date. This needs calendarDate and dateText from addPagerView, since both are
                // dereferenced.
                setCalendarViewForMonth(0);
        }
    }

    @Override
    protected void removeObservers() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onPauseFragment() {

    }

    private void addChildFragment() {
        GraphViewMoodFragment graphViewMoodFragment = GraphViewMoodFragment.newInstance();
        // replace rather than add, so running addPagerView again still leaves a single graph child
        // in the container.
        getChildFragmentManager().beginTransaction().replace(R.id.graph_fragment, graphViewMoodFragment).commit();
    }

    @Override
    protected void loadDataForTimePeriod(long dateInMillisEnd) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id ==R.id.calendar) {
            DatePickerDialogFragment fragment = DatePickerDialogFragment.newInstance(mDateInMillis, this, false);
            if (getActivity() != null) {
                fragment.show(getActivity().getSupportFragmentManager(), "Date Picker");
            }
        }
        else if (id ==R.id.previous) {
            setCalendarViewForMonth(-1);
        }
        else if (id ==R.id.next) {
            setCalendarViewForMonth(1);
        }
        else if (id ==R.id.btn_options) {
            if (getActivity() != null) {
                showBottomSheet();
            }
        }
        else if (id ==R.id.btn_help) {
            Util.openOKDialog(R.string.txt_graph_options, R.string.txt_graph_options_help, getActivity());
        }
    }

    private void showBottomSheet() {
        if (getActivity() != null) {
            NavigationCommand command;
            // Nothing is shown from here; the request is handed to the activity-scoped
            // NavigationViewModel as a GRAPH_BOTTOM_SHEET command.
            command = new NavigationCommand(NavigationCommand.FragmentId.GRAPH_BOTTOM_SHEET);
            NavigationViewModel navigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            navigationViewModel.updateCurrentFragment(command);
        }
    }

    public void setDateDisplay(long dateInMillis) {
        // Moves the picker start date and the shown month together; position 0 then redraws
        // without shifting.
        mDateInMillis = dateInMillis;
        calendarDate.setTimeInMillis(dateInMillis);
        setCalendarViewForMonth(0);
    }

    private void setCalendarViewForMonth(int position) {
            final int firstMonth = calendarDate.getActualMinimum(Calendar.MONTH);
            // Computed before any change, so for position -1 it is the previous year; it is used
            // only when wrapping back from the first month.
            final int finalY = calendarDate.get(Calendar.YEAR) + position;
            final int finalMonth = calendarDate.getActualMaximum(Calendar.MONTH);
            // Stepping back from the first month sets an explicit date: from January of year Y it
            // becomes day 1 of December of Y-1. Every other case uses Calendar.add, which keeps
            // the day of month and clamps it when the target month is shorter, so day 31 moved
            // into a 30-day month becomes day 30.
            if (calendarDate.get(Calendar.MONTH) == firstMonth && position == -1) {
                calendarDate.set(finalY, finalMonth, 1);
            } else {
                calendarDate.add(Calendar.MONTH, position);
            }
            dateText.setText(DateFormat.format("MMMM yyyy", calendarDate));
            // Passes the shared instance itself, so observers also see the in-place changes made
            // by later steps.
            mGraphMoodViewModel.setGraphCalendarDate(calendarDate);
    }
}
