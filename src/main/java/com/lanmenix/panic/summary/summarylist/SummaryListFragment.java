/*
 * Shows a list of daily summaries built from stored summaries, diary entry dates and the mood log,
 * and lets the user add, update, open, email and search them. onViewCreated reads an optional date
 * range, has SummaryViewModel create summaries, then observes all summaries; each emission is
 * turned into SummaryHolder rows by onLoadSummary and given to the adapter, filtered to the range
 * when opened from the calendar. Row actions flow from the adapter through a MutableLiveData of
 * SummaryCommand into onCommand. The options menu can restore the full list, open the calendar, or
 * run a text or rating search over mSummaryList. mSummaryList and mSummaries stay null until the
 * first emission arrives.
 */
package com.lanmenix.panic.summary.summarylist;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.summary.Summary;
import com.lanmenix.panic.summary.SummaryEmailFormat;
import com.lanmenix.panic.summary.SummaryHolder;
import com.lanmenix.panic.summary.SummaryViewModel;
import com.lanmenix.panic.summary.search.SummarySearchSpinnerAdapter;
import com.lanmenix.panic.utilities.DatePickerDialogFragment;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SummaryListFragment extends BaseFragment {
    /**
     * Diary type codes passed to the view model's queries in onViewCreated.
     */
    public static final int AFFIRMATION_DIARY = 1;
    public static final int MOOD_LOG = 3;
    public static final int HEALTHY_ACTIVITIES_DIARY = 2;
    public static final int NO_VALUE = -1;
    public static final int CBTDIARY = 0;
    private SummaryListAdapter mSummaryAdapter;
    private SummaryViewModel mSummaryViewModel;
    private List<Summary> mSummaries;
    private List<SummaryHolder> mSummaryList;
    private Spinner spinner;
    /**
     * Argument key for the calendar flag; the two date keys are plain literals that must match
     * between newInstance and onViewCreated.
     */
    private static final String FROM_CALENDAR = "from_calendar";
    /**
     * When true, onLoadSummary shows only holders whose date lies in the inclusive range
     * mStartDate to mEndDate.
     */
    private boolean mFromCalendar;
    private long mStartDate;
    private long mEndDate;

    /**
     * Packs the date range and calendar flag into the fragment arguments, which onViewCreated
     * reads back after the view exists.
     */
    public static SummaryListFragment newInstance(long datemillis_start, long datemillis_end, boolean fromcalendar) {
        SummaryListFragment fragment = new SummaryListFragment();
        Bundle extras = new Bundle();
        extras.putLong("date_in_millis_start", datemillis_start);
        extras.putLong("date_in_millis_end", datemillis_end);
        extras.putBoolean(FROM_CALENDAR, fromcalendar);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.summary_list_recyclerview;
    }

    protected String[] getStatementsForPoints() {return getResources().getStringArray(R.array.snackbar_diary_points);}

    @Override
    protected void addInitialView(View view) {
        TextView t = view.findViewById(R.id.headerTV);
        t.setText(R.string.daily_summary);
        Button createNewDummySummaryButton = view.findViewById(R.id.add_button);
        Button viewCalendar = view.findViewById(R.id.graph_button);

        RecyclerView recyclerView = view.findViewById(R.id.list);
        FragmentActivity activity = getActivity();
        // Returning here leaves both buttons without listeners and the list without an adapter, so
        // later submitList calls depend on an attached activity.
        if (activity == null) {
            return;
        }

        // Opens a date picker preset to the current time, passing this fragment in so the picker
        // can call back into it.
        createNewDummySummaryButton.setOnClickListener(view1 -> {
            Calendar calendar = Calendar.getInstance();
            long date_in_millis = calendar.getTimeInMillis();

            DatePickerDialogFragment datePicker =
                    DatePickerDialogFragment.newInstance(
                            date_in_millis,
                            SummaryListFragment.this,
                            true);
            datePicker.show(
                    getActivity().getSupportFragmentManager(),
                    "Date Picker");
        });

        // Navigation goes through the activity-scoped NavigationViewModel, so the host activity
        // performs the fragment switch to the graph screen.
        viewCalendar.setOnClickListener(view1 -> {
            NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.SUMMARY_GRAPH);
            new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(navigationCommand);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The adapter posts SummaryCommand values here; observing with the view lifecycle owner
        // stops delivery once the view is destroyed.
        MutableLiveData<SummaryCommand> commandLiveData = new MutableLiveData<>();
        // The lambda reads the mSummaryList field when each command fires, so SEND always works on
        // the full loaded list, not on a filtered or searched subset shown on screen.
        commandLiveData.observe(getViewLifecycleOwner(), summaryCommand -> onCommand(activity, summaryCommand, mSummaryList));
        SummaryListAdapter adapter =
                new SummaryListAdapter(commandLiveData);
        recyclerView.setAdapter(adapter);
        mSummaryAdapter = adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        Bundle extras = getArguments();

        if (extras != null) {
            mFromCalendar = extras.getBoolean(FROM_CALENDAR);
            mStartDate = extras.getLong("date_in_millis_start");
            mEndDate = extras.getLong("date_in_millis_end");
        }

        // A zero end date, as when no arguments were given, becomes the current time; the start
        // stays zero, so a range filter would then cover everything up to now.
        if (mEndDate == 0) {
            mEndDate = Calendar.getInstance().getTimeInMillis();
        }

        // Scoped to this fragment, unlike the NavigationViewModel, which is shared through the
        // activity.
        mSummaryViewModel = new ViewModelProvider(this).get(SummaryViewModel.class);

        /**get summary data from each of the diaries and from the summary table and set to mSummaries**/

        /**load data**/
        List<String> cbt_diary = mSummaryViewModel.getEntryListOfDates(CBTDIARY);
        // These lists are queried once here and reused on every summary emission below, so diary
        // changes made later appear only when the view is recreated.
        List<String> inspire_diary = mSummaryViewModel.getEntryListOfDates(AFFIRMATION_DIARY);
        List<String> activity_diary = mSummaryViewModel.getActivityList(HEALTHY_ACTIVITIES_DIARY);
        List<String> mood_log = mSummaryViewModel.getMoodLogList();

        // createSummaries receives the stored summaries as read now, together with the four diary
        // lists.
        List<Summary> summaries = mSummaryViewModel.getSummaryList();

        /**create summaries**/
        mSummaryViewModel.createSummaries(summaries,
                cbt_diary,
                inspire_diary,
                activity_diary,
                mood_log);

        /**observe summaries**/
        mSummaryViewModel.getAllSummaries().observe(getViewLifecycleOwner(), summaries1 -> {
            // Each emission rebuilds the holders from the new summaries and the diary lists
            // captured above.
            onLoadSummary(summaries1, cbt_diary, inspire_diary, activity_diary, mood_log);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu would not be called and the search item would not
        // appear.
        setHasOptionsMenu(true);
    }

    /**
     * Keeps the raw summaries for the day check in addSummaryDate and the full holder list for
     * searching and for restoring the unfiltered view.
     */
    private void onLoadSummary(List<Summary> summaries,
                               List<String> cbt_diary,
                               List<String> inspire_diary,
                               List<String> activity_diary,
                               List<String> mood_log) {
        mSummaries = summaries;
        mSummaryList = mSummaryViewModel.getSummaryHolders(
                summaries,
                cbt_diary,
                inspire_diary,
                activity_diary,
                mood_log);
        // The bounds are compared as raw millis and both are inclusive; with start 1000 and end
        // 2000 a summary at exactly 2000 is shown and one at 2001 is not.
        if (mFromCalendar) {
            List<SummaryHolder> summarySubList = new ArrayList<>();
            for(SummaryHolder summary: mSummaryList) {
                if (summary.summary.date_in_millis >= mStartDate && summary.summary.date_in_millis <= mEndDate) {
                    summarySubList.add(summary);
                }
            }
            mSummaryAdapter.submitList(summarySubList);
        }
        else {
            mSummaryAdapter.submitList(mSummaryList);
        }

    }

    /**
     * Dispatches adapter commands; any command value other than the four handled ones throws,
     * which ends the app rather than ignoring it.
     */
    private void onCommand(FragmentActivity activity, SummaryCommand command,
                           List<SummaryHolder> mSummaryList) {
        switch (command.command) {
            case INSERT:
                mSummaryViewModel.addSummary(command.summaryHolder.summary);
                break;
            case VIEW:
                launchViewFragment(command);
                break;
            case UPDATE:
                mSummaryViewModel.updateSummary(command.summaryHolder.summary);
                break;
            case SEND:
                sendEmail(activity, command, mSummaryList);
                break;
            default:
                throw new UnsupportedOperationException("Command not handled " + command.command);
        }
    }

    /**
     * Widens the summary's timestamp to the start and end of its day, so the diary history screen
     * shows every entry of that day in the view type chosen on the row.
     */
    private void launchViewFragment(SummaryCommand command) {
        if (getActivity() == null) {
            return;
        }

        NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.DIARY_HISTORY_LIST);
        navigationCommand.dateInMillisStart = DateTransform.getStartOfDay(command.summaryHolder.summary.date_in_millis);
        navigationCommand.dateInMillisEnd = DateTransform.getEndOfDay(command.summaryHolder.summary.date_in_millis);
        navigationCommand.typeOfView = command.typeOfView;
        new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(navigationCommand);
    }

    /**
     * Formats the given list for the selected range around the tapped summary's date, then offers
     * the text through a chooser of apps that handle a plain text send, with the app title as
     * subject.
     */
    private static void sendEmail(FragmentActivity fragmentActivity, SummaryCommand command,
                                  List<SummaryHolder> summaryList) {

        SummaryEmailFormat emailObject = new SummaryEmailFormat(fragmentActivity);

        String totalEntries = emailObject.formatEmail(summaryList, command.selectedRange, command.summaryHolder.summary.date_in_millis);

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, fragmentActivity.getResources().getString(R.string.app_title));

        // The body is the daily summary title, a line of asterisks, a blank line and then the
        // formatted entries.
        String strMessage = fragmentActivity.getResources().getString(R.string.daily_summary) + "\n**********************************\n\n" + totalEntries;
        i.putExtra(Intent.EXTRA_TEXT, strMessage);
        fragmentActivity.startActivity(Intent.createChooser(i, fragmentActivity.getResources().getString(R.string.txtsendusing)));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        // The search menu is added before calling super, so it sits ahead of any items added
        // further up the chain.
        inflater.inflate(R.menu.menu_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Returns true even when no activity is attached and no dialog is shown, so the tap is
        // consumed either way.
        if (id == R.id.search) {
            if (getActivity() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.txtselectsearch)
                        .setItems(R.array.summaryArray, (dialog, which) -> {

                            // The indexes must follow the item order in R.array.summaryArray: 0
                            // clears the calendar filter and shows every holder, 1 opens the
                            // calendar screen, 2 opens the search dialog.
                            if (which == 0) {mFromCalendar = false;
                                mSummaryAdapter.submitList(mSummaryList);
                                // Forces a full rebind in addition to the submitted list.
                                mSummaryAdapter.notifyDataSetChanged();}
                            else if (which == 1) {
                                if (getActivity() != null) {
                                    NavigationCommand navigationCommand = new NavigationCommand(
                                            NavigationCommand.FragmentId.SUMMARY_CALENDAR);
                                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(navigationCommand);
                                }
                            }
                            else if (which == 2) openSearchDialog();
                        });

                // Create the AlertDialog object
                AlertDialog dialog = builder.create();
                // The list view is read after create(), and the 2 pixel white dividers are set
                // before show().
                ListView listView = dialog.getListView();
                ColorDrawable colordraw = new ColorDrawable(Color.WHITE);
                listView.setDivider(colordraw);
                listView.setDividerHeight(2);
                dialog.show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openSearchDialog() {
        if (getActivity() != null) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());

            LayoutInflater inflater1 = requireActivity().getLayoutInflater();
            // Inflated with no parent because the dialog supplies its own container.
            View customLayout = inflater1.inflate(R.layout.dialog_search, null);
            builder1.setView(customLayout);

            /*
            Get search text and search criteria (summary category)
             */
            EditText userInputTV = customLayout.findViewById(R.id.editTextDialogUserInput);

            //setupSpinner
            setupSearchSpinner(customLayout);

            builder1.setTitle(getResources().getString(R.string.txtsearchentrieshint));
            builder1.setPositiveButton(getResources().getString(R.string.txtsearch),
                    (dialog, which) -> {
                        // spinner was assigned by setupSearchSpinner when this dialog was built,
                        // so the position read here belongs to this dialog's spinner.
                        getSummaryEntriesForSearch(userInputTV.getText().toString(), spinner.getSelectedItemPosition());
                        if (getActivity() != null) {
                            Util.hideKeyboard(getActivity(), customLayout);
                        }
                    });
            builder1.setNegativeButton(
                    getResources().getString(R.string.btncancel),
                    (dialog, which) -> dialog.cancel());

            AlertDialog dialog = builder1.create();
            dialog.show();
            // Buttons are recoloured only after show(), since an AlertDialog returns null from
            // getButton until it has been shown.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryAccent));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryAccent));
        }
    }

    private void setupSearchSpinner(View customLayout) {
        // Stored in a field so the positive button listener in openSearchDialog can read the
        // selected criterion.
        spinner = customLayout.findViewById(R.id.search_spinner);
        SummarySearchSpinnerAdapter searchSpinnerAdapter = new SummarySearchSpinnerAdapter(getContext());
        searchSpinnerAdapter.setSpinner(spinner, null, getActivity());
    }

    /**
     * Filters the full mSummaryList by the spinner position: 0 matches either text, 1 the pleased
     * text, 2 the improve text, 3 to 5 rating bands 1-3, 4-6 and 7-10. Text checks lowercase both
     * sides, so "Walk" with criterion 1 matches a pleased text of "went for a walk". The phrase is
     * ignored for rating bands, ratings outside 1 to 10 never match, and any other position yields
     * an empty list.
     */
    private void getSummaryEntriesForSearch(String searchPhrase, int searchCriteria) {
        List<SummaryHolder> summarySearchList = new ArrayList<>();
        // An empty phrase matches every non-null text, because contains with an empty string is
        // true.
        searchPhrase = searchPhrase.toLowerCase();

        for(SummaryHolder summarysearch: mSummaryList) {
            if (searchCriteria == 0) { //summary content search
                if ((summarysearch.summary.pleased_text != null && summarysearch.summary.pleased_text.toLowerCase().contains(searchPhrase)) ||
                        (summarysearch.summary.improve_text != null && summarysearch.summary.improve_text.toLowerCase().contains(searchPhrase))) {
                    summarySearchList.add(summarysearch);
                    continue;
                }
            }
            else if (searchCriteria == 1) { //search what went well
                if (summarysearch.summary.pleased_text != null && summarysearch.summary.pleased_text.toLowerCase().contains(searchPhrase)) {
                    summarySearchList.add(summarysearch);
                    continue;
                }
            }
            else if (searchCriteria == 2) { //search what could be improved
                if (summarysearch.summary.improve_text != null && summarysearch.summary.improve_text.toLowerCase().contains(searchPhrase)) {
                    summarySearchList.add(summarysearch);
                    continue;
                }
            }
            else if (searchCriteria == 3) { //search rating 1-3
                if (summarysearch.summary.day_rating == 1 || summarysearch.summary.day_rating == 2 || summarysearch.summary.day_rating == 3) {
                    summarySearchList.add(summarysearch);
                    continue;
                }
            }

            else if (searchCriteria == 4) { //search rating 4-6
                if (summarysearch.summary.day_rating == 4 || summarysearch.summary.day_rating == 5 || summarysearch.summary.day_rating == 6) {
                    summarySearchList.add(summarysearch);
                    continue;
                }
            }

            else if (searchCriteria == 5) { //search rating 7-10
                if (summarysearch.summary.day_rating == 7 || summarysearch.summary.day_rating == 8 || summarysearch.summary.day_rating == 9 || summarysearch.summary.day_rating == 10) {
                    summarySearchList.add(summarysearch);
                }
            }
        }
        // Search results replace the shown list without touching mSummaryList, so choosing option
        // 0 in the menu brings back every holder.
        mSummaryAdapter.submitList(summarySearchList);
        mSummaryAdapter.notifyDataSetChanged();
    }

    /*
    Check to see if date already exists, and if not create a dummy
    summary for that date.
     */
    public void addSummaryDate(long dateinmillis) {
        // Dates are compared as day strings rather than millis, so a picked time of 18:00 on a day
        // that already has a 09:00 summary counts as present and nothing is created.
        List<String> dateList = new ArrayList<>();
        for(Summary summary: mSummaries) {
            dateList.add(DateTransform.getDateNumeralsFromMillis(summary.date_in_millis));
        }
        String date = DateTransform.getDateNumeralsFromMillis(dateinmillis);
        if (!dateList.contains(date)) {
            // Only a date with no existing summary reaches here; the new summary is created from
            // the day string with the flag set to true.
            mSummaryViewModel.createSummary(date, true);
        }
    }
}
