/*
 * Reuses HistoryCalendarDialogFragment's calendar for daily summaries by reporting FROM_SUMMARY as
 * its source. When a day is picked, it asks the activity's NavigationViewModel to open the summary
 * screen for that whole day and then closes.
 */
package com.lanmenix.panic.summary.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.calendar.CalendarCommand;
import com.lanmenix.panic.calendar.CalendarViewModel;
import com.lanmenix.panic.history.search.HistoryCalendarDialogFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.DateTransform;

// Calendar of the days with a daily summary; a day opens the summary list for that day
public class SummaryCalendarDialogFragment extends HistoryCalendarDialogFragment {

    public static SummaryCalendarDialogFragment newInstance(int from) {
        SummaryCalendarDialogFragment fragment = new SummaryCalendarDialogFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    // the summary dates and title of HistoryCalendarDialogFragment
    @Override
    protected int getFrom() {
        return CalendarViewModel.FROM_SUMMARY;
    }

    /**
     * DateTransform widens the picked instant to a range from the start to the end of its day, and
     * fromCalendar marks where the navigation began.
     */
    @Override
    public void onCommand(CalendarCommand command) {
        // Without an activity nothing is navigated, but the dialog still closes.
        if (getActivity() != null) {
            NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.SUMMARY);
            navigationCommand.dateInMillisStart = DateTransform.getStartOfDay(command.dateInMillis);
            navigationCommand.dateInMillisEnd = DateTransform.getEndOfDay(command.dateInMillis);
            navigationCommand.fromCalendar = true;
            new ViewModelProvider(getActivity()).get(NavigationViewModel.class)
                    .updateCurrentFragment(navigationCommand);
        }
        dismiss();
    }
}
