/*
 * Hosts the monthly daily-rating graph as a child fragment and lets the user step between months
 * with the previous and next buttons or jump there with a date picker. The shown month lives in
 * calendarDate. Every change goes through setCalendarViewForMonth, which rewrites the
 * month-and-year heading and passes the Calendar to the activity-scoped SummaryGraphViewModel.
 * That method needs addInitialView to have set calendarDate and dateText, and onActivityCreated to
 * have fetched the view model.
 */
package com.lanmenix.panic.summary.graph;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.utilities.DatePickerDialogFragment;
import com.lanmenix.panic.utilities.Util;

import java.util.Calendar;

public class SummaryGraphCalendarFragment extends BaseFragment
        implements View.OnClickListener{

    private TextView dateText;
    /**
     * Date the picker opens on; set to now in addInitialView and changed only by setDateDisplay,
     * not by the previous and next buttons.
     */
    private long mDateInMillis;
    private Calendar calendarDate;
    private SummaryGraphViewModel mSummaryGraphViewModel;

    public static SummaryGraphCalendarFragment newInstance() {
        return new SummaryGraphCalendarFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.summary_graph_calendar;
    }

    @Override
    protected void addInitialView (View current) {
        TextView titleText = current.findViewById(R.id.title_txt);
        titleText.setText(R.string.txt_daily_ratings);

        current.findViewById(R.id.previous).setOnClickListener(this);
        current.findViewById(R.id.next).setOnClickListener(this);
        current.findViewById(R.id.calendar).setOnClickListener(this);
        Button helpButton = current.findViewById(R.id.btn_help);
        helpButton.setOnClickListener(this);

        dateText = current.findViewById(R.id.date_text);
        calendarDate = Calendar.getInstance();
        mDateInMillis = calendarDate.getTimeInMillis();

        addChildFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Scoped to the activity rather than this fragment, so other fragments of the same
            // activity that request SummaryGraphViewModel receive this same instance; the change
            // of 0 below publishes the starting month once it exists.
            mSummaryGraphViewModel = new ViewModelProvider(getActivity()).get(SummaryGraphViewModel.class);
            setCalendarViewForMonth(0);
        }
    }

    private void addChildFragment() {
        FragmentManager fm = getChildFragmentManager();
        SummaryGraphViewFragment graphView = SummaryGraphViewFragment.newInstance();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.graph_fragment, graphView).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.calendar)
        {
            DatePickerDialogFragment dpd = DatePickerDialogFragment.
                    newInstance(mDateInMillis, this, false);
            if (getActivity() != null) {
                dpd.show(getActivity().getSupportFragmentManager(), "Date Picker");
            }
        }
        else if (v.getId() == R.id.previous) {
            setCalendarViewForMonth(-1);
        }
        else if (v.getId() == R.id.next) {
            setCalendarViewForMonth(1);
        }
        else if (v.getId() == R.id.btn_help){
            Util.openOKDialog(R.string.txt_daily_ratings, R.string.help_summary_graph,
                    getActivity());
        }
    }

    /**
     * Jumps to the month containing dateInMillis; the change of 0 then only refreshes the heading
     * and the view model.
     */
    public void setDateDisplay (long dateInMillis){
        mDateInMillis = dateInMillis;
        calendarDate.setTimeInMillis(dateInMillis);
        setCalendarViewForMonth(0);
    }

    private void setCalendarViewForMonth(int changeInMonth){
        int minimumMonth = calendarDate.getActualMinimum(Calendar.MONTH);
        int year = calendarDate.get(Calendar.YEAR) + changeInMonth;
        int maximumMonth = calendarDate.getActualMaximum(Calendar.MONTH);
        int month = calendarDate.get(Calendar.MONTH) + changeInMonth;

        // In January with changeInMonth -1, year is one less than the current year and the date
        // becomes day 1 of the last month of that year; every other move uses Calendar.add, which
        // rolls across year ends itself and keeps the day of month, clamped to the new month's
        // length.
        if (calendarDate.get(Calendar.MONTH) == minimumMonth
                && changeInMonth == -1) {
            calendarDate.set(year, maximumMonth, 1);
        } else {
            calendarDate.add(Calendar.MONTH, changeInMonth);
        }
        // The heading is the full month name followed by a four-digit year.
        dateText.setText(DateFormat.format("MMMM yyyy", calendarDate));
        mSummaryGraphViewModel.setGraphCalendarDate(calendarDate);
    }
}
