/*
 * Base class for the pager pages that show mood data for a chosen period (day, week, month, year
 * or all). Each page shares an activity-scoped MoodPagerViewModel with the other pages, so they
 * all see the same date and period, while MoodViewModel is scoped to each fragment. When the
 * period changes, it is saved to preferences under "time_selected", the matching tab is selected,
 * the date label is rebuilt and the subclass reloads data. When the date changes, it is rounded
 * and the subclass refreshes its view.
 */
package com.lanmenix.panic.mood.moodpager;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.mood.MoodViewModel;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.FragmentLifecycle;
import com.lanmenix.panic.utilities.Utilities;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;

public abstract class BaseMoodPagerFragment extends BaseFragment implements FragmentLifecycle {

    protected MoodViewModel mMoodViewModel;
    protected MoodPagerViewModel mMoodPagerViewModel;
    private TextView dateDisplay;

    protected TabLayout tabLayout;
    /**
     * Instance used for the week, month and year starts; the start and end of a day come from
     * static DateTransform methods.
     */
    protected final DateTransform dateTransform = new DateTransform();

    /**
     * Holds the rounded date from the last date update; it stays 0 until the first update arrives.
     */
    protected long mDateInMillis;

    @Override
    protected void addInitialView(final View rootView) {
        dateDisplay = rootView.findViewById(R.id.dateDisplay2);
        addPagerView(rootView);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            mMoodViewModel = new ViewModelProvider(this).get(MoodViewModel.class);
            mMoodPagerViewModel = new ViewModelProvider(getActivity()).get(MoodPagerViewModel.class);
            // Both observers are bound to the view lifecycle, so they stop when the view is
            // destroyed and start again with a new view.
            mMoodPagerViewModel.getDateInMillis().observe(getViewLifecycleOwner(), this::onDateChanged);
            mMoodPagerViewModel.getTimeSelected().observe(getViewLifecycleOwner(), this::onTimeSelectedChanged);
        }
    }

    protected abstract void addPagerView(final View rootView);
    protected abstract void removeObservers();
    protected abstract void loadDataForTimePeriod(final long dateInMillis);
    protected abstract void updateView();

    /**
     * Maps the saved period to the start of its range by comparing it, ignoring case, with the tab
     * strings. "All" returns 0, the epoch, so the range covers every record; a missing or unknown
     * value falls back to the start of the day.
     */
    protected long getStartDateInMillis(final long dateInMillis) {
        String timeSelected = Utilities.getStringPrefs("time_selected", getActivity());
        if (timeSelected != null && timeSelected.equalsIgnoreCase(getString(R.string.tab_all))) {
            return 0L;
        } else if (timeSelected != null && timeSelected.equalsIgnoreCase(getString(R.string.tab_week))) {
            return dateTransform.getStartOfWeek(dateInMillis);
        } else if (timeSelected != null && timeSelected.equalsIgnoreCase(getString(R.string.tab_month))) {
            return dateTransform.getStartOfMonth(dateInMillis);
        } else if (timeSelected != null && timeSelected.equalsIgnoreCase(getString(R.string.tab_year))) {
            return dateTransform.getStartOfYear(dateInMillis);
        } else {
            return DateTransform.getStartOfDay(dateInMillis);
        }
    }

    protected void setUpTabs() {
        if (tabLayout != null) {
            // The saved tab is selected before the listener is added, so this first selection does
            // not reach the listener or write back to the view model.
            TabLayout.Tab tab = tabLayout.getTabAt(getTabSelected());
            tabLayout.selectTab(tab);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getText() != null) {
                        // The tab's text becomes the period string, which later code compares with
                        // the same tab strings.
                        mMoodPagerViewModel.setTimeSelected(tab.getText().toString());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    removeObservers();
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // do nothing
                }
            });
        }
    }

    private void onTimeSelectedChanged(final String timeSelected){
        // The preference is written first because getTabSelected, setUpDate and
        // getStartDateInMillis all read the period back from it.
        Utilities.commitStringPrefs("time_selected", timeSelected, getActivity());
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(getTabSelected());
            tabLayout.selectTab(tab);
        }
        // The subclass gets the end of the current day as the end of the period;
        // getStartDateInMillis can supply the matching start.
        long endTime = DateTransform.getEndOfDay(mDateInMillis);
        setUpDate();
        loadDataForTimePeriod(endTime);
    }

    protected void setUpDate() {
        if (getContext() != null) {
            // The locale comes from the system resources, not from the app's own configuration.
            DateFormat timeFormat = DateFormat.getDateInstance(
                    DateFormat.SHORT,
                    Resources.getSystem().getConfiguration().locale);
            String date =  timeFormat.format(mDateInMillis);
            String beginDateText = Utilities.getStringPrefs("time_selected", getActivity());
            if (beginDateText != null)
                date = beginDateText + " " + getString(R.string.txt_ending) + " " + date;
            if (dateDisplay != null)
                dateDisplay.setText(date);
        }
    }

    /**
     * Tab indexes: week is 1, month 2, year 3 and all 4; day, an unknown value or a missing value
     * gives 0. The tab order in the layout must match these indexes.
     */
    private int getTabSelected() {
        String tab = Utilities.getStringPrefs("time_selected", getActivity());

        if (getActivity() != null && tab != null) {
            if (tab.equalsIgnoreCase(getString(R.string.tab_all))) {
                return 4;
            } else if (tab.equalsIgnoreCase(getString(R.string.tab_week))) {
                return 1;
            } else if (tab.equalsIgnoreCase(getString(R.string.tab_month))) {
                return 2;
            } else if (tab.equalsIgnoreCase(getString(R.string.tab_year))) {
                return 3;
            }
        }
        return 0;
    }

    private void onDateChanged(final long dateInMillis) {
        mDateInMillis = DateTransform.convertToCalendarToGetNearestInterval(dateInMillis);
        updateView();
    }
}
