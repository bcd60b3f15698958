/*
 * Shows the user's history entries, filtered by a date range and entry type, and carries out the
 * edit, view, delete and email commands that the cards post. addInitialView builds the adapter and
 * the commands LiveData, and onActivityCreated then observes all stored entries. Each time entries
 * arrive, onLoadList keeps the full list in mHistoryList and filters it by the fragment arguments.
 * The search menu and the text search dialog filter that same full list again and push the result
 * to the adapter. A delete takes effect at once and can be undone from a Snackbar. If it is not
 * undone, healthy-activity entries also lose their selected suggestions, and that day's goals are
 * marked not completed.
 */
package com.lanmenix.panic.history.historylist;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.diaryentry.EntryViewModel;
import com.lanmenix.panic.goals.GoalHolder;
import com.lanmenix.panic.goals.GoalsViewModel;
import com.lanmenix.panic.history.HistoryEmailFormat;
import com.lanmenix.panic.history.search.HistorySearchSpinnerAdapter;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestion;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestionsViewModel;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Util;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryListFragment extends BaseFragment {

    private EntryViewModel mEntryViewModel;
    private SelectedSuggestionsViewModel mSelectedSuggestionsViewModel;
    /**
     * Full unfiltered list from the latest database emission; every filter and search starts from
     * it, and it is null until the first emission arrives.
     */
    private List<CBTDiaryEntry> mHistoryList;
    private HistoryListAdapter historyListAdapter;
    /**
     * Assigned by setupSearchSpinner each time the search dialog opens, and read when the dialog's
     * search button is pressed.
     */
    private Spinner spinner;

    public static final String TYPE_OF_ENTRY = "type_of_entry";
    private static final String DATE_IN_MILLIS_START = "date_in_millis_start";
    private static final String DATE_IN_MILLIS_END = "date_in_millis_end";

    /**
     * 24 * 60 * 60 * 1000 ms; used to build the 7- and 30-day windows and the one-day goal window
     * after a delete.
     */
    private static final long ONE_DAY_MILLIS = 86400000L;

    /**
     * Positions in the search spinner, compared with getSelectedItemPosition; position ALL (0)
     * searches every text field.
     */
    private static final int TITLE = 1;
    private static final int EVENT = 2;
    private static final int THOUGHTS = 3;
    private static final int CHALLENGE = 4;
    private static final int COMMENTS = 5;

    /**
     * Values of CBTDiaryEntry.flagDiary; ALL_ENTRY_TYPES turns off the type filter in
     * getCbtDiaryEntriesForDates.
     */
    public static final int CBTDIARY = 0;
    public static final int AFFIRMATION_DIARY = 1;
    public static final int HEALTHY_ACTIVITIES_DIARY = 2;
    public static final int ALL_ENTRY_TYPES = -1;

    private static final int ALL = 0;

    /**
     * A dateInMillisEnd of 0 is read by onLoadList as "now", and a start of 0 includes everything
     * from the epoch.
     */
    public static HistoryListFragment newInstance(long dateInMillisStart, long dateInMillisEnd, int typeOfEntry) {
        final HistoryListFragment fragment = new HistoryListFragment();
        final Bundle args = new Bundle();

        args.putLong(DATE_IN_MILLIS_START, dateInMillisStart);
        args.putLong(DATE_IN_MILLIS_END, dateInMillisEnd);
        args.putInt(TYPE_OF_ENTRY, typeOfEntry);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.history_list_recyclerview;
    }

    @Override
    protected void addInitialView(final View view) {
        final TextView headerText = view.findViewById(R.id.headerTV);
        headerText.setText(R.string.txtdiaryhistory);

        final RecyclerView recyclerView = view.findViewById(R.id.list);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        final MutableLiveData<HistoryEntryCommand> commands = new MutableLiveData<>();
        // The lambda reads the mHistoryList field when each command arrives, so a SEND command
        // formats from the most recently loaded full list.
        commands.observe(getViewLifecycleOwner(), command -> executeCommand(getActivity(), command, mHistoryList));
        historyListAdapter = new HistoryListAdapter(commands);
        recyclerView.setAdapter(historyListAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mEntryViewModel = new ViewModelProvider(this).get(EntryViewModel.class);
        // Fires again on every database change, and onLoadList then reapplies the argument filter,
        // so a filter picked from the menu is replaced after any insert, delete or restore.
        mEntryViewModel.getAllEntries().observe(getViewLifecycleOwner(), list -> {
            if (list != null) onLoadList(list);
        });
    }

    private void onLoadList(final List<CBTDiaryEntry> list) {
        long startDate = 0, endDate = 0;
        int typeOfEntry = ALL_ENTRY_TYPES;

        // Without arguments the defaults give start 0, end now and all entry types, so every entry
        // up to now is shown.
        if (getArguments() != null) {
            startDate = getArguments().getLong(DATE_IN_MILLIS_START);
            endDate = getArguments().getLong(DATE_IN_MILLIS_END);
            typeOfEntry = getArguments().getInt(TYPE_OF_ENTRY);
        }

        if (endDate == 0) {
            //No end date given, so use now
            endDate = Calendar.getInstance().getTimeInMillis();
        }
        // The full list must be stored before filtering, because getCbtDiaryEntriesForDates
        // iterates mHistoryList rather than the list parameter.
        mHistoryList = list;
        getCbtDiaryEntriesForDates(startDate, endDate, typeOfEntry);
    }

    /**
     * Both bounds are inclusive. For example, with endDate = now, an entry dated exactly now - 7 *
     * ONE_DAY_MILLIS is kept by the 7-day filter. It relies on historyListAdapter from
     * addInitialView and mHistoryList from onLoadList.
     */
    private void getCbtDiaryEntriesForDates(long startDate, long endDate, int typeOfEntry){
        List<CBTDiaryEntry> historyList = new ArrayList<>();
        for (CBTDiaryEntry entry : mHistoryList) {
            if (entry.date >= startDate && entry.date <= endDate) {
                if (typeOfEntry == ALL_ENTRY_TYPES || entry.flagDiary == typeOfEntry) {
                    historyList.add(entry);
                }
            }
        }
        historyListAdapter.submitList(historyList);
        // Forces a full rebind on top of the diff that submitList runs.
        historyListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.search) {
            if (getActivity() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                builder.setTitle(R.string.txtselectsearch)
                        .setItems(R.array.calendarArray, (di, i) -> {
                            long now = Calendar.getInstance().getTimeInMillis();
                            // 7 * 86,400,000 = 604,800,000 ms; the cast to long keeps the product
                            // in long arithmetic.
                            long sevenDays = (long) 7 * ONE_DAY_MILLIS;
                            long thirtyDays = (long) 30 * ONE_DAY_MILLIS;
                            if (i == 0) {
                                if (getActivity() != null) {
                                    final NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.CALENDAR);
                                    final NavigationViewModel viewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
                                    viewModel.updateCurrentFragment(command);
                                }
                            } else if (i == 1) {
                                getCbtDiaryEntriesForDates(now - sevenDays, now, ALL_ENTRY_TYPES);
                            } else if (i == 2) {
                                getCbtDiaryEntriesForDates(now - thirtyDays, now, ALL_ENTRY_TYPES);
                            } else if (i == 3) {
                                getCbtDiaryEntriesForDates(0, now, ALL_ENTRY_TYPES);
                            } else if (i == 4) {
                                getCbtDiaryEntriesForDates(0, now, CBTDIARY);
                            } else if (i == 5) {
                                getCbtDiaryEntriesForDates(0, now, AFFIRMATION_DIARY);
                            } else if (i == 6) {
                                getCbtDiaryEntriesForDates(0, now, HEALTHY_ACTIVITIES_DIARY);
                            } else if (i == 7) {
                                openSearchDialog();
                            }
                        });
                AlertDialog dialog = builder.create();
                ListView listView = dialog.getListView();
                listView.setDivider(new ColorDrawable(Color.WHITE));
                listView.setDividerHeight(2);
                dialog.show();
            }
            return true;
        } else {
        return super.onOptionsItemSelected(item);
        }
    }

    private void executeCommand(final FragmentActivity activity, HistoryEntryCommand command, final List<CBTDiaryEntry> historyList) {
        // Any command value without a case here throws, so a new HistoryEntryCommand.Command value
        // needs a matching case.
        switch (command.command) {
            case EDIT:
                launchEditFragment(activity, command.diaryEntry.id, command.diaryEntry.flagDiary);
                break;
            case VIEW:
                launchViewFragment(activity, command.diaryEntry.id);
                break;
            case DELETE:
                deleteEntry(command.diaryEntry);
                break;
            case SEND:
                sendEmail(activity, command, historyList);
                break;
            default:
                throw new UnsupportedOperationException("Command not handled " + command.command);
        }
    }

    /**
     * The edit screen is chosen by entry kind; any flag other than healthy-activity or affirmation
     * opens the diary editor.
     */
    private static void launchEditFragment(final FragmentActivity activity, final String id, final int flag){
        NavigationCommand command;
        if (flag == HEALTHY_ACTIVITIES_DIARY) {
            command = new NavigationCommand(NavigationCommand.FragmentId.SUGGESTION_LIST_EDIT);
        } else if (flag == AFFIRMATION_DIARY) {
            command = new NavigationCommand(NavigationCommand.FragmentId.AFFIRMATION);
        } else {
            command = new NavigationCommand(NavigationCommand.FragmentId.DIARY_EDIT);
        }
        command.diaryId = id;
        final NavigationViewModel viewModel = new ViewModelProvider(activity).get(NavigationViewModel.class);
        viewModel.updateCurrentFragment(command);
    }

    private void deleteEntry(final CBTDiaryEntry diaryEntry) {
        // The row is deleted at once; undoing it goes through mEntryViewModel.restore from the
        // Snackbar action.
        mEntryViewModel.delete(diaryEntry);
        if (diaryEntry.flagDiary == HEALTHY_ACTIVITIES_DIARY) {
            //related selected suggestions are deleted once the undo option is dismissed
            mSelectedSuggestionsViewModel = new ViewModelProvider(this).get(SelectedSuggestionsViewModel.class);
        }
        undoDelete(diaryEntry);
    }

    private void deleteSelectedSuggestions(final String diaryId) {
        final LiveData<List<SelectedSuggestion>> suggestions = mSelectedSuggestionsViewModel.getAllForDiaryId(diaryId);
        // observeForever is not bound to any lifecycle, so the deletion still runs if the
        // fragment's view is gone by the time the Snackbar closes. The observer removes itself on
        // its first call, which makes this a one-shot read.
        suggestions.observeForever(new Observer<List<SelectedSuggestion>>() {
            @Override
            public void onChanged(List<SelectedSuggestion> list) {
                suggestions.removeObserver(this);
                onSelectedSuggestionsLoaded(list);
            }
        });
    }

    private void onSelectedSuggestionsLoaded(List<SelectedSuggestion> list) {
        for (SelectedSuggestion entry : list) {
            mSelectedSuggestionsViewModel.deleteSelectedSuggestion(entry);
            DateTransform.getMillisFromDateString(entry.diaryId);
        }
    }

    private static void sendEmail(FragmentActivity activity, HistoryEntryCommand command, List<CBTDiaryEntry> historyList) {
        // command.which is the index the user picked in the card's send dialog, and the entry date
        // goes to HistoryEmailFormat along with the full list.
        String email = new HistoryEmailFormat(activity).formatEmail(historyList, command.which, command.diaryEntry.date);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_title));
        // The body repeats the app title, then a line of asterisks and a blank line, then the
        // formatted entries.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.app_title) + "\n**********************************\n\n" + email);
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.txtsendusing)));
    }

    private static void launchViewFragment(final FragmentActivity activity, final String id){
        final NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.ENTRY_HISTORY);
        command.diaryId = id;
        final NavigationViewModel viewModel = new ViewModelProvider(activity).get(NavigationViewModel.class);
        viewModel.updateCurrentFragment(command);
    }

    private void openSearchDialog() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_search, null);
            builder.setView(dialogView);

            final EditText userInput = dialogView.findViewById(R.id.editTextDialogUserInput);
            setupSearchSpinner(dialogView);

            builder.setTitle(getResources().getString(R.string.txtsearchentrieshint));
            builder.setPositiveButton(getResources().getString(R.string.txtsearch), (dialog, id) -> {
                // The spinner position decides which fields are searched; see TITLE to COMMENTS
                // and ALL.
                getCbtDiaryEntriesForSearchPhrase(userInput.getText().toString(), spinner.getSelectedItemPosition());
                if (getActivity() != null) {
                    Util.hideKeyboard(getActivity(), dialogView);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.btncancel), (dialog, id) -> dialog.cancel());

            AlertDialog dialog = builder.create();
            dialog.show();

            // AlertDialog creates its buttons only once it is shown, so getButton must come after
            // show().
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryAccent));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryAccent));
        }
    }

    /**
     * Matching is a case-insensitive substring test over the full mHistoryList, ignoring any
     * active date or type filter. For example, "Work" with criteria TITLE matches the title "work
     * meeting". An empty phrase matches every entry whose searched field is non-null, and a
     * criteria value outside 0 to 5 returns an empty list.
     */
    private void getCbtDiaryEntriesForSearchPhrase(String searchPhrase, int searchCriteria ) {
        List<CBTDiaryEntry> searchResults = new ArrayList<>();
        searchPhrase = searchPhrase.toLowerCase();
        for (CBTDiaryEntry entry : mHistoryList) {
            if (searchCriteria == ALL) {
                //Search All
                if ((entry.title != null && entry.title.toLowerCase().contains(searchPhrase)) ||
                        (entry.event != null && entry.event.toLowerCase().contains(searchPhrase)) ||
                        (entry.thoughts != null && entry.thoughts.toLowerCase().contains(searchPhrase)) ||
                        (entry.challenge != null && entry.challenge.toLowerCase().contains(searchPhrase)) ||
                        (entry.comments != null && entry.comments.toLowerCase().contains(searchPhrase))) {
                    //Add entry to list
                    searchResults.add(entry);
                }
            } else if (searchCriteria == TITLE) {
                //Search by Title
                if ((entry.title != null && entry.title.toLowerCase().contains(searchPhrase))) {
                    searchResults.add(entry);
                }
            } else if (searchCriteria == EVENT) {
                //Search by Event
                if ((entry.event != null && entry.event.toLowerCase().contains(searchPhrase))) {
                    searchResults.add(entry);
                }
            } else if (searchCriteria == THOUGHTS) {
                //Search by Thoughts
                if ((entry.thoughts != null && entry.thoughts.toLowerCase().contains(searchPhrase))) {
                    searchResults.add(entry);
                }
            } else if (searchCriteria == CHALLENGE) {
                //Search by Challenge
                if ((entry.challenge != null && entry.challenge.toLowerCase().contains(searchPhrase))) {
                    searchResults.add(entry);
                }
            } else if (searchCriteria == COMMENTS) {
                //Search by Comments
                if ((entry.comments != null && entry.comments.toLowerCase().contains(searchPhrase))) {
                    searchResults.add(entry);
                }
            }

        }
        historyListAdapter.submitList(searchResults);
        historyListAdapter.notifyDataSetChanged();
    }

    private void setupSearchSpinner(final View layout) {
        spinner = layout.findViewById(R.id.search_spinner);
        new HistorySearchSpinnerAdapter(getContext()).setSpinner(spinner, null, getActivity());
    }

    private void undoDelete(final CBTDiaryEntry cbtDiaryEntry){
        final View content = getView();
        if (content != null) {
            // LENGTH_INDEFINITE is overridden by setDuration(6000) below, so the Snackbar closes
            // itself after six seconds unless dismissed earlier.
            final Snackbar snackbar = Snackbar.make(content, R.string.txtdeleted, Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            snackbar.setDuration(6000);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            sbView.setBackgroundColor(Color.RED);
            snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onDismissed(final Snackbar transientBottomBar, final int event) {
                    super.onDismissed(transientBottomBar, event);
                    // DISMISS_EVENT_ACTION means UNDO was tapped and the entry was restored, so
                    // the related cleanup must not run.
                    if (event == DISMISS_EVENT_ACTION) {
                        return;
                    }
                    if (cbtDiaryEntry.flagDiary == HEALTHY_ACTIVITIES_DIARY) {
                        //delete related selected suggestions
                        deleteSelectedSuggestions(cbtDiaryEntry.id);
                    }
                    if (getActivity() != null && cbtDiaryEntry.flagDiary == HEALTHY_ACTIVITIES_DIARY) {
                        //Mark the goals of that day as not completed again
                        mGoalViewModel = new ViewModelProvider(getActivity()).get(GoalsViewModel.class);
                        // The goal query covers the deleted entry's whole day, from its start up
                        // to the start of the next day.
                        final long startDateMillis = DateTransform.getStartOfDayMillis(cbtDiaryEntry.date);
                        final long startDateMillisNextDay = startDateMillis + ONE_DAY_MILLIS;
                        mObserverForGoals = mGoalViewModel.getGoalsForDate(0, startDateMillis, startDateMillisNextDay, false);
                        // The activity is the lifecycle owner here so the query outlives the
                        // fragment's view; onLoadGoals removes these observers after the first
                        // result.
                        mObserverForGoals.observe(getActivity(), goalHolders -> onLoadGoals(goalHolders));
                    }
                }
                private GoalsViewModel mGoalViewModel;
                private LiveData<List<GoalHolder>> mObserverForGoals;
                private void onLoadGoals(final List<GoalHolder> goalHolders) {
                    for (GoalHolder holder: goalHolders) {
                        // Each goal of that day is set back to not completed and saved again
                        // through insert.
                        holder.goal.isCompleted = false;
                        mGoalViewModel.insert(holder.goal);
                    }
                    if (getActivity() != null) {
                        mObserverForGoals.removeObservers(getActivity());
                    }
                }
            });
            // The UNDO action restores the deleted entry, which then reaches the list again
            // through the getAllEntries observer.
            snackbar.addCallback(new Snackbar.Callback() {
            }).setAction("UNDO", v -> mEntryViewModel.restore(cbtDiaryEntry)
            ).show();
        }
    }

}
