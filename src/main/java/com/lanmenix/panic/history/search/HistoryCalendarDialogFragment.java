/*
 * Shows a full-screen calendar dialog that marks the days with entries and turns a tapped day into
 * navigation elsewhere in the app. refreshCalendar redraws the adapter, then asks a
 * CalendarViewModel for entry dates for calendarDate's time in the mode given by getFrom(), and
 * hands them to the adapter. onCommand turns VIEW into a diary history list limited to the tapped
 * day and VIEW_GOALS into the goals screen. Both post a NavigationCommand to the activity-scoped
 * NavigationViewModel and then dismiss this dialog.
 */
package com.lanmenix.panic.history.search;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.calendar.BaseCalendarDialogFragment;
import com.lanmenix.panic.calendar.CalendarCommand;
import com.lanmenix.panic.calendar.CalendarViewModel;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.DateTransform;

public class HistoryCalendarDialogFragment extends BaseCalendarDialogFragment implements
        View.OnClickListener{


    /**
     * The mode goes into the arguments Bundle rather than a field, because Android restores
     * fragment arguments when it recreates the dialog.
     */
    public static HistoryCalendarDialogFragment newInstance(int from) {
        HistoryCalendarDialogFragment historyListDialogFragment = new HistoryCalendarDialogFragment();

        Bundle args = new Bundle();
        args.putInt("from", from);
        historyListDialogFragment.setArguments(args);
        return historyListDialogFragment;
    }
    @Override
    public int getToolbarTitleResourceId() {
        // FROM_GOALS gives the goals title and 0 gives the diary history title. Any other value
        // falls through to the daily summary title, so from=0 shows txtdiaryhistory.
        int from = getFrom();
        if (from == CalendarViewModel.FROM_GOALS) {
               return R.string.txt_goals;
        } else if (from == 0) {
            return R.string.txtdiaryhistory;
        } else {
            return R.string.daily_summary;
        }
    }
    @Override
    public void refreshCalendar() {
        if (calendarAdapter != null) {
            calendarAdapter.notifyDataSetChanged();
        }
        if (getActivity() != null) {
            // This ViewModel is scoped to the dialog itself, not the activity, so its data lives
            // only as long as this fragment.
            CalendarViewModel viewModel = new ViewModelProvider(this).get(CalendarViewModel.class);
            // Observing with the view lifecycle owner stops updates once the dialog's view is
            // destroyed.
            viewModel.getAllEntryDates(calendarDate.getTimeInMillis(), getFrom()).observe(getViewLifecycleOwner(), dates -> {
                calendarAdapter.submitList(dates);
            });
        }
    }

    @Override
    public void onCommand(CalendarCommand command) {
        switch (command.command) {
            case VIEW:
                launchHistoryList(command.dateInMillis);
                break;
            case VIEW_GOALS:
                launchGoalsFragment(command.dateInMillis);
                break;
            default:
                // Any command type without a case here throws, so a new CalendarCommand type needs
                // its own branch.
                throw new UnsupportedOperationException("Command not handled " + command.command);
        }
    }
    private void launchGoalsFragment(long dateInMillis) {
        if (getActivity() != null) {
            NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.GOALS);
            navigationCommand.dateInMillis = dateInMillis;
            // The activity scope matters: the host activity shares this NavigationViewModel and
            // reacts to the new command.
            ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
            NavigationViewModel navigationViewModel = viewModelProvider.get(NavigationViewModel.class);
            navigationViewModel.updateCurrentFragment(navigationCommand);
        }
        // Dismissal happens even when the activity is gone and no navigation was posted.
        dismiss();
    }
    private void launchHistoryList(long dateInMillis) {
        // A tapped instant is widened to the whole day, from DateTransform's start of day to its
        // end of day, so every entry on that date is listed.
        long fromDate = DateTransform.getStartOfDay(dateInMillis);
        long toDate = DateTransform.getEndOfDay(dateInMillis);
        if (getActivity() != null) {
            NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.DIARY_HISTORY_LIST);
            navigationCommand.dateInMillisStart = fromDate;
            navigationCommand.dateInMillisEnd = toDate;
            // No entry-type filter is applied, so the list shows all kinds of entries for that
            // day.
            navigationCommand.typeOfView = HistoryListFragment.ALL_ENTRY_TYPES;
            ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
            NavigationViewModel navigationViewModel = viewModelProvider.get(NavigationViewModel.class);
            navigationViewModel.updateCurrentFragment(navigationCommand);
        }

        dismiss();
    }
    @Override
    public boolean hasDoneOptionInToolbar() {
        // No Done action is offered; the dialog closes through navigation or normal dismissal.
        return false;
    }
    @Override
    public boolean hasNestedScrollView() { return true; }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }
}
