/*
 * Shows the day's list of suggested healthy activities with checkmarks and keeps three stores in
 * step when one is ticked: a SelectedSuggestion row, the diary entry's comments text, and any goal
 * of that day with the same text. Loading is a chain: the order flag from EditSuggestionViewModel
 * loads the suggestions, refreshList then loads the diary entry and the day's goals, and the
 * loaded entry in turn loads the selected suggestions that build the adapter's rows. The adapter
 * sends ADD and DELETE commands back through a MutableLiveData to onCommand. mEntryId,
 * mDateInMillis and mSuggestions are shared by these callbacks, and most changes end in save().
 */
package com.lanmenix.panic.suggestions.suggestionlist;

import android.app.backup.BackupManager;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.goals.GoalHolder;
import com.lanmenix.panic.goals.GoalsViewModel;
import com.lanmenix.panic.goals.goals.GoalsFragment;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.suggestions.Suggestion;
import com.lanmenix.panic.suggestions.SuggestionViewModel;
import com.lanmenix.panic.suggestions.editcustomsuggestions.EditSuggestionViewModel;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestion;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestionsViewModel;
import com.lanmenix.panic.utilities.DatePickerDialogFragment;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class SuggestionListFragment extends BaseFragment
        implements View.OnClickListener
{
    private static final String DATE_IN_MILLIS = "date_in_millis";

    protected static final String DIARY_ID = "diary_id";
    private long mDateInMillis;
    /**
     * Id of the diary entry being edited; when no id is passed in, it is the date string of the
     * chosen day, so the entry and its selections are looked up per date.
     */
    private String mEntryId;
    private TextView dateDisplay;

    private SuggestionViewModel mSuggestionViewModel;
    private LiveData<List<SelectedSuggestion>> mSelectedSuggestionObservable;
    private LiveData<CBTDiaryEntry> mObservableSuggestionEntry;
    private SelectedSuggestionsViewModel mSelectedSuggestionsViewModel;
    private List<Suggestion> mSuggestionList;
    private List<GoalHolder> mGoalHolders;
    private LiveData<List<GoalHolder>> mObservableGoalList;
    private GoalsViewModel mGoalsViewModel;
    /**
     * Names of the selected suggestions joined by "\n", such as "Walk\nRead"; save() writes this
     * text to the entry's comments.
     */
    private String mSuggestions;
    private SuggestionListAdapter mSuggestionListAdapter;

    public static SuggestionListFragment newInstance(final String entryId) {
        SuggestionListFragment fragment = new SuggestionListFragment();
        Bundle args = new Bundle();
        args.putString(DIARY_ID, entryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addInitialView(View view) {
        TextView header = view.findViewById(R.id.headerTV);
        header.setText(R.string.txt_healthy_activities);
        dateDisplay = view.findViewById(R.id.date_display);
        view.findViewById(R.id.calendar).setOnClickListener(this);
        view.findViewById(R.id.edit_button).setOnClickListener(this);
        if (getArguments() != null) {
            mEntryId = getArguments().getString(DIARY_ID);
            mDateInMillis = getArguments().getLong(DATE_IN_MILLIS);
        }
        // With no id, the fragment edits today: the current time is used and the id is derived
        // from it.
        if (mEntryId == null) {
            mDateInMillis = Calendar.getInstance().getTimeInMillis();
            mEntryId = DateTransform.getDateFromMillis(mDateInMillis);
        }
        if (getActivity() != null) {
            RecyclerView recyclerView = view.findViewById(R.id.list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // The adapter reports taps by setting values on this LiveData; observing it with the
            // view lifecycle owner means commands reach onCommand only while the view exists.
            final MutableLiveData<SuggestionCommand> commands = new MutableLiveData<>();
            commands.observe(this.getViewLifecycleOwner(), this::onCommand);
            mSuggestionListAdapter = new SuggestionListAdapter(commands);
            recyclerView.setAdapter(mSuggestionListAdapter);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.suggestion_list_recyclerview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    protected void updateView() {
        dateDisplay.setText(DateTransform.getDateFromMillisLocale(mDateInMillis));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The goals model is scoped to this fragment, while the suggestion and edit models come
        // from the activity, so the ordering flag is shared with the other screens that use that
        // activity.
        mGoalsViewModel = new ViewModelProvider(this).get(GoalsViewModel.class);
        if (getActivity() != null) {
            mSuggestionViewModel = new ViewModelProvider(getActivity()).get(SuggestionViewModel.class);
            EditSuggestionViewModel editSuggestionViewModel = new ViewModelProvider(getActivity()).get(EditSuggestionViewModel.class);
            editSuggestionViewModel.getAlphabetic().observe(this.getViewLifecycleOwner(), this::onOrderChanged);
        }
    }

    private void onOrderChanged(final boolean alphabetic) {
        // Loads the suggestions in the requested order; every list it emits replaces
        // mSuggestionList and restarts the loading chain through refreshList.
        mSuggestionViewModel.getSuggestions(alphabetic).observe(this.getViewLifecycleOwner(), this::onLoadNewList);
    }

    private void onLoadNewList(final List<Suggestion> suggestions) {
        mSuggestionList = suggestions;
        refreshList();
    }

    /**
     * Starts two separate loads for the current id and date: the diary entry, whose arrival leads
     * to the checkmarks, and the day's goals, which add and delete need in order to tick goals.
     */
    private void onLoadList(final List<Suggestion> suggestions) {
        mSuggestionList = suggestions;
        mObservableSuggestionEntry = mSuggestionViewModel.getSuggestionEntry(mEntryId);
        mObservableSuggestionEntry.observe(this.getViewLifecycleOwner(), this::onSuggestionEntryLoaded);

        // Get goals to check those selected
        long startTime = DateTransform.getStartOfDayMillis(mDateInMillis);
        // The goal window spans one day from midnight, for example 00:00 of the chosen day up to
        // 00:00 of the next.
        long endTime = startTime + DateUtils.DAY_IN_MILLIS;
        mObservableGoalList = mGoalsViewModel.getGoalsForDate(GoalsFragment.GET_ALL, startTime, endTime, false);
        mObservableGoalList.observe(getViewLifecycleOwner(), this::onLoadGoals);
    }

    /**
     * A null entry means nothing has been saved under this id yet, so the text starts empty and
     * the current date is kept; otherwise the stored text and date replace the fields before the
     * checkmarks are loaded.
     */
    private void onSuggestionEntryLoaded(final CBTDiaryEntry cbtDiaryEntry) {
        mSuggestions = "";
        if (cbtDiaryEntry != null) {
            mSuggestions = cbtDiaryEntry.comments;
            mDateInMillis = cbtDiaryEntry.date;
        }
        updateView();
        getSelectedSuggestionsToCheckmark();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done saves the entry first and then opens the history list with every entry type,
        // ranging from DateTransform.getStartOfDay(0) to the end of today.
        if (item.getItemId() == R.id.done) {
            this.save();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.DIARY_HISTORY_LIST);
                command.dateInMillisStart = DateTransform.getStartOfDay(0);
                final long currentDateInMillis = Calendar.getInstance().getTimeInMillis();
                command.dateInMillisEnd = DateTransform.getEndOfDay(currentDateInMillis);
                command.typeOfView = HistoryListFragment.ALL_ENTRY_TYPES;
                ViewModelProvider vmProvider = new ViewModelProvider(activity);
                vmProvider.get(NavigationViewModel.class).updateCurrentFragment(command);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any command other than ADD or DELETE throws, so a new command type needs a case here.
     */
    private void onCommand(final SuggestionCommand suggestionCommand) {
        switch(suggestionCommand.command) {
            case ADD:
                this.addSelectedSuggestion(suggestionCommand.suggestion);
                break;
            case DELETE:
                this.deleteSelectedSuggestion(suggestionCommand);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command "+suggestionCommand.command);
        }
    }

    /**
     * Order of steps: tick the matching goal, store a new row under a fresh random UUID for this
     * entry, then append the name to the text and save the entry.
     */
    private void addSelectedSuggestion(final Suggestion suggestion) {

        checkSelectedSuggestionInGoals(suggestion);
        SelectedSuggestion selectedSuggestion = new SelectedSuggestion();
        selectedSuggestion.id = UUID.randomUUID().toString();
        selectedSuggestion.diaryId = mEntryId;
        selectedSuggestion.suggestion = suggestion.suggestion;
        mSelectedSuggestionsViewModel.addSelectedSuggestion(selectedSuggestion);
        updateSelectedSuggestions(suggestion);
    }

    /**
     * The row is found by the id carried in the command, which onSelectedSuggestionsLoaded copied
     * into the holder; after that the name is taken out of the text and the entry is saved.
     */
    private void deleteSelectedSuggestion(final SuggestionCommand suggestionCommand) {
        uncheckSelectedSuggestionInGoals(suggestionCommand.suggestion);
        SelectedSuggestion selectedSuggestion = new SelectedSuggestion();
        selectedSuggestion.id = suggestionCommand.id;
        selectedSuggestion.diaryId = mEntryId;
        mSelectedSuggestionsViewModel.deleteSelectedSuggestion(selectedSuggestion);
        deleteSelectedSuggestionFromList(suggestionCommand.suggestion);
    }

    /**
     * Goals match on their text without regard to case, and only the first match is changed and
     * written back through insert. mGoalHolders must already have been set by onLoadGoals.
     */
    private void uncheckSelectedSuggestionInGoals(final Suggestion suggestion) {
        for (GoalHolder goal : mGoalHolders) {
            if (suggestion.suggestion.equalsIgnoreCase(goal.goal.goal)) {
                goal.goal.isCompleted = false;
                mGoalsViewModel.insert(goal.goal);
                break;
            }
        }
    }

    private void checkSelectedSuggestionInGoals(final Suggestion suggestion) {
        for (GoalHolder goal : mGoalHolders) {
            if (suggestion.suggestion.equalsIgnoreCase(goal.goal.goal)) {
                goal.goal.isCompleted = true;
                mGoalsViewModel.insert(goal.goal);
                break;
            }
        }
    }

    /**
     * Keeps the latest goals of the day for the check and uncheck steps.
     */
    private void onLoadGoals(final List<GoalHolder> goalHolders) {
        this.mGoalHolders = goalHolders;
    }

    private void deleteSelectedSuggestionFromList(final Suggestion suggestion) {
        // The contains test is case-sensitive. If taking out the line leaves a blank line, "\n\n"
        // is collapsed to one "\n". The entry is saved even when the text did not change.
        if (mSuggestions != null && mSuggestions.contains(suggestion.suggestion)) {
            mSuggestions = Utilities.removeLine(mSuggestions, suggestion.suggestion);
            if (mSuggestions.contains("\n\n")) {
                mSuggestions = mSuggestions.replace("\n\n","\n");
            }
        }
        this.save();
    }

    /**
     * A non-empty text gets a newline before the new name, so "Walk" plus "Read" gives
     * "Walk\nRead"; null or "" is replaced by the name alone. A suggestion with null text changes
     * nothing and is not saved.
     */
    private void updateSelectedSuggestions(final Suggestion suggestion) {
        if (suggestion.suggestion != null) {
            if (mSuggestions != null && !mSuggestions.equalsIgnoreCase("")) {
                mSuggestions += "\n" + suggestion.suggestion;
            } else {
                mSuggestions = suggestion.suggestion;
            }
            save();
        }
    }

    @Override
    public void onClick(View v) {
        // The calendar tap saves the current entry before the date can change, so edits stay with
        // the old date. The picker is given this fragment and the current date.
        switch(v.getId()) {
            case R.id.calendar:
                this.save();
                if (getActivity() != null) {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    DatePickerDialogFragment dialog = DatePickerDialogFragment.newInstance(mDateInMillis, this, true);
                    dialog.show(manager, "Date Picker");
                }
                break;
            case R.id.edit_button:
                this.launchDialogAddNewSuggestion();
                break;
            default: break;
        }
    }

    /**
     * Moving to another date also moves to that date's entry id, then reloads the entry, goals and
     * checkmarks for it.
     */
    public void setDateDisplay(final long dateInMillis) {
        this.mDateInMillis = dateInMillis;
        mEntryId = DateTransform.getDateFromMillis(dateInMillis);
        dateDisplay.setText(DateTransform.getDateFromMillisLocale(mDateInMillis));
        refreshList();
    }

    /**
     * Drops the observers for the previous id or date so their data stop arriving, then runs the
     * load chain again with the current suggestion list.
     */
    private void refreshList() {
        removeObservers();
        onLoadList(mSuggestionList);
    }

    private void getSelectedSuggestionsToCheckmark() {
        // Any earlier observer is removed before the new one is added, so only the current id's
        // selections build rows. This observer uses the fragment as its owner, not the view
        // lifecycle owner.
        mSelectedSuggestionsViewModel = new ViewModelProvider(this).get(SelectedSuggestionsViewModel.class);
        if (mSelectedSuggestionObservable != null) mSelectedSuggestionObservable.removeObservers(this);
        mSelectedSuggestionObservable = mSelectedSuggestionsViewModel.getAllForDiaryId(mEntryId);
        mSelectedSuggestionObservable.observe(this, this::onSelectedSuggestionsLoaded);
    }

    /**
     * Builds one row per suggestion in list order. A row is ticked, and gets the stored row id,
     * when any selection matches its text without regard to case; the first match wins.
     * notifyDataSetChanged after submitList redraws every row.
     */
    private void onSelectedSuggestionsLoaded(final List<SelectedSuggestion> selectedSuggestions) {
        List<SuggestionHolder> suggestionHoldersList = new ArrayList<>();
        for (Suggestion suggestion : mSuggestionList) {
            SuggestionHolder suggestionHolder = new SuggestionHolder();
            suggestionHolder.suggestion = suggestion;
            if (selectedSuggestions.size() != 0) {
                for (SelectedSuggestion selectedSuggestion : selectedSuggestions) {
                    if (selectedSuggestion.suggestion.equalsIgnoreCase(suggestion.suggestion)) {
                        suggestionHolder.id = selectedSuggestion.id;
                        suggestionHolder.isSelected = true;
                        break;
                    }
                }
            }
            suggestionHoldersList.add(suggestionHolder);
        }

        mSuggestionListAdapter.submitList(suggestionHoldersList);
        mSuggestionListAdapter.notifyDataSetChanged();
    }

    private void removeObservers() {
        if (mSelectedSuggestionObservable != null && mSelectedSuggestionObservable.hasObservers()) {
            mSelectedSuggestionObservable.removeObservers(this.getViewLifecycleOwner());
        }
        if (mObservableSuggestionEntry != null && mObservableSuggestionEntry.hasObservers()) {
            mObservableSuggestionEntry.removeObservers(this.getViewLifecycleOwner());
        }
        if (mObservableGoalList != null && mObservableGoalList.hasObservers()) {
            mObservableGoalList.removeObservers(this.getViewLifecycleOwner());
        }
    }

    /**
     * Writes the whole entry each time: fixed title, the healthy-activities flag, the current date
     * and the joined text. Nothing is written while mEntryId is null. BackupManager.dataChanged
     * then asks Android to schedule a backup of the app's data.
     */
    private void save() {
        if (mEntryId != null) {
            CBTDiaryEntry entry = new CBTDiaryEntry();
            entry.id = mEntryId;
            entry.date = mDateInMillis;
            entry.title = getString(R.string.txt_healthy_activities);
            entry.flagDiary = HistoryListFragment.HEALTHY_ACTIVITIES_DIARY;
            entry.comments = mSuggestions;
            mSuggestionViewModel.update(entry);
            BackupManager bm = new BackupManager(getActivity());
            bm.dataChanged();
        }
    }

    /**
     * Opens the screen for adding custom suggestions by sending a command to the activity-scoped
     * NavigationViewModel.
     */
    private void launchDialogAddNewSuggestion() {
        if (getActivity() != null) {
            NavigationCommand command = new
                    NavigationCommand(NavigationCommand.FragmentId.ADD_CUSTOM_SUGGESTIONS);
            NavigationViewModel navigationViewModel =
                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            navigationViewModel.updateCurrentFragment(command);
        }
    }
}
