/*
 * Draws a graph of one month's summaries from the date held in SummaryGraphViewModel, which it
 * takes from the activity so that other screens of that activity can change the month. Each new
 * date starts a new summaries query for that month. Each result replaces the graph with a new
 * SummaryGraphView labelled from 1 to the month's last day.
 */
package com.lanmenix.panic.summary.graph;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.summary.Summary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// Draws the day ratings of the month chosen in SummaryGraphCalendarFragment
public class SummaryGraphViewFragment extends Fragment {
    private LinearLayout mGraphLayout;
    private SummaryGraphViewModel mSummaryGraphViewModel;
    /**
     * The query for the month now shown, kept so that its observer can be removed when another
     * month arrives.
     */
    private LiveData<List<Summary>> mSummaries;

    public static SummaryGraphViewFragment newInstance() {
        return new SummaryGraphViewFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.summary_graph_fragment, container, false);
        mGraphLayout = view.findViewById(R.id.graph_layout);
        if (getActivity() != null) {
            mSummaryGraphViewModel = new ViewModelProvider(getActivity()).get(SummaryGraphViewModel.class);
            mSummaryGraphViewModel.getGraphCalendarDate().observe(getViewLifecycleOwner(), this::onMonthChanged);
        }
        return view;
    }

    private void onMonthChanged(final Calendar date) {
        final Calendar start = Calendar.getInstance();
        start.clear();
        // clear() removed the time fields, so this is midnight on day 1; a date in April gives
        // days = 30.
        start.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), 1);
        final int days = start.getActualMaximum(Calendar.DAY_OF_MONTH);
        final long startMillis = start.getTimeInMillis();
        // Now the first instant of the next month, so the end passed below, one millisecond
        // earlier, is the last instant of this month.
        start.add(Calendar.MONTH, 1);
        // Without this, the previous month's query would keep redrawing the graph with its own
        // data.
        if (mSummaries != null) {
            mSummaries.removeObservers(getViewLifecycleOwner());
        }
        mSummaries = mSummaryGraphViewModel.getSummariesForDates(startMillis, start.getTimeInMillis() - 1);
        mSummaries.observe(getViewLifecycleOwner(), summaries -> {
            ArrayList<String> horizontalLabels = new ArrayList<>();
            for (int day = 1; day <= days; day++) {
                horizontalLabels.add(String.valueOf(day));
            }
            mGraphLayout.removeAllViews();
            mGraphLayout.addView(new SummaryGraphView(getContext(), horizontalLabels, summaries),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        });
    }
}
