/*
 * Shows the goals for one day and lets the user add, edit, re-date, delete and mark them done, or
 * switch to a multi-day filtered or text-searched list chosen from the options menu. Row actions
 * from GoalAdapter come back through a MutableLiveData of GoalCommand into onCommand, which writes
 * through GoalsViewModel and then calls update() to re-run the current query. Marking a goal
 * complete also appends its text to that day's healthy-activities diary entry and adds a
 * SelectedSuggestion; undoing, deleting or re-dating reverses those side records. The query is
 * described by shared fields (mStartTime, mEndTime, mMultipleDays, mCompleted, mSearchPhrase),
 * which updateView reads each time it replaces the observed LiveData.
 */
package com.lanmenix.panic.goals.goals;

import android.app.backup.BackupManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.calendar.CalendarViewModel;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.diaryentry.EntryViewModel;
import com.lanmenix.panic.goals.Goal;
import com.lanmenix.panic.goals.GoalHolder;
import com.lanmenix.panic.goals.GoalsViewModel;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.suggestions.SuggestionViewModel;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestion;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestionsViewModel;
import com.lanmenix.panic.utilities.DatePickerDialogFragment;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * A fragment that holds the current day in mDateInMillis and a query range in mStartTime and
 * mEndTime, and listens to its own adapter for row actions.
 */
public class GoalsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle key for the starting day passed to newInstance.
     */
    private static final String DATE_IN_MILLIS = "date_in_millis";
    /**
     * Positions of the items in the search choice list (R.array.searchGoalsArray) and of the
     * search spinner; whenItemSelected compares the selected position against these values.
     */
    private static final int TEXT_SEARCH = 9;
    private static final int CALENDER = 10;
    private static final int ALL_LAST_WEEK = 0;
    private static final int ALL_LAST_MONTH = 1;
    private static final int ALL = 2;
    private static final int COMPLETED_LAST_WEEK = 3;
    private static final int COMPLETED_LAST_MONTH = 4;
    private static final int COMPLETED_ALL = 5;
    private static final int UNCOMPLETED_LAST_WEEK = 6;
    private static final int UNCOMPLETED_LAST_MONTH = 7;
    private static final int UNCOMPLETED_ALL = 8;
    /**
     * Completion filters stored in mCompleted and handed to the GoalsViewModel queries.
     */
    public static final int GET_ALL = 0;
    public static final int GET_COMPLETED = 1;
    public static final int GET_UNCOMPLETED = 2;
    private TextView mHeader;
    private EditText mGoalET;
    private AppCompatButton mCalendar;
    private LinearLayoutCompat mAddLayout;
    private TextView mDateDisplay;
    /**
     * Query range in epoch millis; single-day mode sets it to start of day plus one day.
     */
    private long mStartTime;
    private long mEndTime;
    /**
     * True when a filter from the search menu is active; onLoadGoals then hides the add, calendar
     * and previous/next controls.
     */
    private boolean mMultipleDays;
    /**
     * When non-null, updateView runs the text search query instead of the date query.
     */
    private String mSearchPhrase;
    private int mCompleted;
    /**
     * Last chosen search position, or -1 while in single-day mode; update() uses it to re-apply
     * the same filter after a change.
     */
    private int mSearchItemSelected = -1;
    /**
     * Goal whose date is being changed, held between the edit dialog's date button and
     * setGoalDate.
     */
    private Goal mGoalTemp;

    private GoalAdapter mGoalAdapter;
    private EntryViewModel mEntryViewModel;
    private SuggestionViewModel mSuggestionViewModel;
    private SelectedSuggestionsViewModel mSelectedSuggestionsModel;
    private long mDateInMillis;
    private GoalsViewModel mGoalsViewModel;
    /**
     * Stores the day to show in the arguments bundle so it is restored with the fragment.
     */
    public static GoalsFragment newInstance(long dateInMillis) {
        GoalsFragment fragment = new GoalsFragment();
        Bundle args = new Bundle();
        args.putLong(DATE_IN_MILLIS, dateInMillis);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Latest list delivered by the observed query; row commands remove entries from it before the
     * query is re-run.
     */
    private List<GoalHolder> mGoalHolders;
    private LiveData<List<GoalHolder>> mGoalsObservable;
    protected final DateTransform dateTransform = new DateTransform();
    private TextView mPrevious;
    private TextView mNext;


    @Override
    protected int getLayoutId() {
        return R.layout.goals_recyclerview;
    }

    /**
     * Binds the header, input, date controls and list, then gets view models scoped to this
     * fragment and starts observing the selected date. The list only fills once the date LiveData
     * emits, which leads to onDateChanged and updateView.
     */
    @Override
    protected void addInitialView(View v) {

        mHeader = v.findViewById(R.id.headerTV);
        mHeader.setText(R.string.txt_goals);
        mDateDisplay = v.findViewById(R.id.date_display);
        mGoalET = v.findViewById(R.id.input_edittext);
        mGoalET.setHint(getString(R.string.txt_create_goal));
        mCalendar = v.findViewById(R.id.calendar);
        mCalendar.setOnClickListener(this);
        v.findViewById(R.id.help_goals).setOnClickListener(this);
        v.findViewById(R.id.select_goals).setOnClickListener(this);
        v.findViewById(R.id.add).setOnClickListener(this);
        mAddLayout = v.findViewById(R.id.add_layout);
        mPrevious = v.findViewById(R.id.previous);
        mPrevious.setOnClickListener(this);
        mNext = v.findViewById(R.id.next);
        mNext.setOnClickListener(this);

        if (getActivity() != null) {
            FragmentActivity activity = getActivity();

            // A missing key yields 0 from getLong, which setDateDisplay() replaces with the
            // current time.
            if (getArguments() != null) {
                mDateInMillis = getArguments().getLong(DATE_IN_MILLIS);
            }
            RecyclerView recyclerView = v.findViewById(R.id.list);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            // Channel the adapter posts GoalCommand objects to; observing it with the view
            // lifecycle owner stops delivery once the view is destroyed.
            MutableLiveData<GoalCommand> goalEventCommand = new MutableLiveData<>();
            goalEventCommand.observe(getViewLifecycleOwner(), this::onCommand);
            mGoalAdapter = new GoalAdapter(goalEventCommand);
            recyclerView.setAdapter(mGoalAdapter);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(activity));
            mSuggestionViewModel = new ViewModelProvider(this).get(SuggestionViewModel.class);
            mSelectedSuggestionsModel = new ViewModelProvider(this).get(SelectedSuggestionsViewModel.class);
            mEntryViewModel = new ViewModelProvider(this).get(EntryViewModel.class);
            mGoalsViewModel = new ViewModelProvider(this).get(GoalsViewModel.class);
            // The date held by GoalsViewModel drives the list: each emitted date resets the range
            // and filters in onDateChanged.
            mGoalsViewModel.getDateInMillis().observe(getViewLifecycleOwner(), this::onDateChanged);
            setDateDisplay();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the search item is shown.
        setHasOptionsMenu(true);
    }

    /**
     * Dispatches a row action from the adapter; a command value not listed here throws
     * UnsupportedOperationException.
     */
    private void onCommand(final GoalCommand goalCommand) {
        switch (goalCommand.command) {
            case DELETE:
                deleteGoal(goalCommand);
                break;
            case COMPLETED:
                isCompleted(goalCommand);
                break;
            case NOT_COMPLETED:
                isNotComplete(goalCommand);
                break;
            case EDIT:
                editTextDialog(goalCommand);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + goalCommand.command);
        }
    }

    /**
     * Clears the completed flag, writes the goal back under its existing id, removes its
     * SelectedSuggestion and its line from the day's diary comments, then refreshes.
     */
    private void isNotComplete(GoalCommand goalCommand) {
        goalCommand.goalHolder.goal.isCompleted = false;
        mGoalsViewModel.insert(goalCommand.goalHolder.goal);
        uncheckInHealthyActivities(goalCommand.goalHolder.goal);
        deleteFromHealthyActivities(goalCommand.goalHolder.goal);
        mGoalHolders.remove(goalCommand.goalHolder);
        update();
    }

    private void uncheckInHealthyActivities(Goal goal) {
        // Matches the selected suggestion by goal text and the day string derived from the goal's
        // date, so the goal's date must not change before this call.
        mSelectedSuggestionsModel.deleteSelectedGoal(goal.goal, DateTransform.getDateFromMillis(goal.dateInMillis));
    }

    /**
     * Sets the completed flag, writes the goal back, records it as a SelectedSuggestion and
     * appends its text to the day's diary entry, then re-runs the current query.
     */
    private void isCompleted(GoalCommand goalCommand) {
        goalCommand.goalHolder.goal.isCompleted = true;
        mGoalsViewModel.insert(goalCommand.goalHolder.goal);
        checkInHealthyActivities(goalCommand.goalHolder.goal);
        saveToHealthyActivities(goalCommand.goalHolder.goal);
        mGoalHolders.remove(goalCommand.goalHolder);
        update();

    }

    /**
     * Each call creates a new record with a random UUID, keyed to the day by diaryId, so marking
     * the same goal complete twice adds two records.
     */
    private void checkInHealthyActivities(Goal goal) {
        SelectedSuggestion selectedSuggestion = new SelectedSuggestion();
        selectedSuggestion.id = UUID.randomUUID().toString();
        selectedSuggestion.diaryId = DateTransform.getDateFromMillis(goal.dateInMillis);
        selectedSuggestion.suggestion = goal.goal;
        mSelectedSuggestionsModel.addSelectedSuggestion(selectedSuggestion);
    }

    /**
     * Clears the diary line and the selected suggestion first, whether or not the goal was
     * completed, then deletes by id alone using a Goal that carries only that id. The full holder
     * is kept for the undo action.
     */
    private void deleteGoal(GoalCommand goalCommand) {
        deleteFromHealthyActivities(goalCommand.goalHolder.goal);
        uncheckInHealthyActivities(goalCommand.goalHolder.goal);
        Goal goal = new Goal();
        goal.id = goalCommand.id;
        mGoalsViewModel.delete(goal);
        mGoalHolders.remove(goalCommand.goalHolder);
        undoDelete(goalCommand.goalHolder);
        update();
    }

    /**
     * Undo re-inserts the original goal object; the diary line and suggestion are restored only
     * when that goal was completed, matching what deleteGoal removed.
     */
    private void undoDelete(final GoalHolder goalHolder) {
        if (getView() != null) {
            Snackbar snackbar = Snackbar
                    .make(getView(), R.string.txtdeleted, Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            sbView.setBackgroundColor(Color.RED);
            snackbar.addCallback(new Snackbar.Callback());
            snackbar.setAction("UNDO", view -> {
                mGoalsViewModel.insert(goalHolder.goal);
                if (goalHolder.goal.isCompleted) {
                    saveToHealthyActivities(goalHolder.goal);
                    checkInHealthyActivities(goalHolder.goal);
                }
            }).show();
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Opens a date picker seeded with the current day, passing this fragment as the target for
        // the chosen date.
        if (id == R.id.calendar) {

            if (getActivity() != null) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                DatePickerDialogFragment dialog = DatePickerDialogFragment.newInstance(mDateInMillis, this, true);
                dialog.show(fm, "Date Picker");
            }

        } else if (id == R.id.help_goals) {
            Util.openOKDialog(R.string.txt_title_creating_goals, R.string.txt_help_creating_goals, getActivity());
        } else if (id == R.id.select_goals) {
            // Navigates to the goal list screen for the current day through the activity-scoped
            // NavigationViewModel.
            if (getActivity() != null) {
                Util.hideKeyboard(getActivity(), v);
                NavigationCommand command =
                        new NavigationCommand(NavigationCommand.FragmentId.GOAL_LIST);
                command.dateInMillis = mDateInMillis;

                NavigationViewModel navigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
                navigationViewModel.updateCurrentFragment(command);
            }

        } else if (id == R.id.add) {
            if (getActivity() != null) {
                Util.hideKeyboard(getActivity(), v);
            }
            save();
            mGoalET.requestFocus();
        } else if (id == R.id.previous) {
            mDateInMillis = mDateInMillis - DateUtils.DAY_IN_MILLIS;
            setDateDisplay(mDateInMillis);
        } else if (id == R.id.next) {
            mDateInMillis = mDateInMillis + DateUtils.DAY_IN_MILLIS;
            setDateDisplay(mDateInMillis);
        }
    }

    /**
     * Saves a new goal for the current day with a random id when the input is not empty; text made
     * only of spaces is still saved. The backup request is sent even when nothing was inserted.
     */
    protected void save() {
        String goalText = mGoalET.getText().toString();
        if (!mGoalET.getText().toString().equalsIgnoreCase("")) {
            Goal goal = new Goal();
            goal.id = UUID.randomUUID().toString();
            goal.dateInMillis = mDateInMillis;
            goal.goal = goalText;
            mGoalsViewModel.insert(goal);
            mGoalET.setText("");
        }
        BackupManager bm = new BackupManager(getActivity());
        bm.dataChanged();
    }

    /**
     * Falls back to the current time when no day was supplied, then pushes the day into
     * GoalsViewModel, whose observer loads the list.
     */
    private void setDateDisplay() {
        if (mDateInMillis == 0) {
            Calendar calendar = Calendar.getInstance();
            mDateInMillis = calendar.getTimeInMillis();
        }
        mGoalsViewModel.setDateInMillis(mDateInMillis);
        DateTransform.setDateDescription(mDateInMillis, mDateDisplay);
    }

    /**
     * Sets the day, shows it as month, day and year, resets to single-day, all-goals mode and
     * reloads. Example: a day of 86400000 ms gives the range from getStartOfDayMillis(86400000) to
     * that value plus 86400000.
     */
    public void setDateDisplay(long dateMillis) {
        if (dateMillis != 0) {
            mGoalsViewModel.setDateInMillis(dateMillis);
        }
        CharSequence dateText = DateFormat.format("MMMM d, yyyy", dateMillis);
        mDateDisplay.setText(dateText);
        mStartTime = DateTransform.getStartOfDayMillis(dateMillis);
        mEndTime = mStartTime + DateUtils.DAY_IN_MILLIS;
        mMultipleDays = false;
        mCompleted = GET_ALL;
        updateView();
    }

    public void onSpinnerItemSelected() {
    }

    public void onSpinnerItemTouched() {
    }

    /**
     * Detaches the previous query before a new one is observed so older results cannot overwrite
     * the list. The getView() check matters because getViewLifecycleOwner throws when no view
     * exists.
     */
    private void removeObservers() {
        if (getView() != null && mGoalsObservable != null) {
            if (mGoalsObservable.hasObservers()) {
                mGoalsObservable.removeObservers(getViewLifecycleOwner());
            }
        }
    }

    /**
     * Returns to single-day mode for the emitted date: clears the text search, shows all goals and
     * sets the range to that whole day.
     */
    private void onDateChanged(long dateInMillis) {
        mDateInMillis = dateInMillis;
        mStartTime = DateTransform.getStartOfDayMillis(dateInMillis);
        mEndTime = mStartTime + DateUtils.DAY_IN_MILLIS;
        mMultipleDays = false;
        mSearchPhrase = null;
        mCompleted = GET_ALL;
        updateView();
    }

    /**
     * Replaces the observed query with one built from the current fields; a non-null mSearchPhrase
     * selects the text search, otherwise the date range query runs with mMultipleDays.
     */
    public void updateView() {
        removeObservers();
        if (mGoalHolders != null) {
            mGoalHolders.clear();
        }
        if (mSearchPhrase != null) {
            mGoalsObservable =
                    mGoalsViewModel.getAllGoalsForSearchPhrase(mSearchPhrase, mCompleted, mStartTime, mEndTime);
            mGoalsObservable.observe(getViewLifecycleOwner(), this::onLoadGoals);
        } else {
            mGoalsObservable =
                    mGoalsViewModel.getGoalsForDate(mCompleted, mStartTime, mEndTime, mMultipleDays);
            mGoalsObservable.observe(getViewLifecycleOwner(), this::onLoadGoals);
        }
    }

    /**
     * Receives each query result and hands it to the adapter. In multi-day mode it sets the header
     * from mCompleted, hides the single-day controls and, for an unbounded start of 0, takes the
     * first goal's date as mStartTime. An empty result shows the no-items text in the date
     * display.
     */
    private void onLoadGoals(List<GoalHolder> goalHolders) {
        mGoalHolders = goalHolders;
        if (mGoalHolders != null) {
            if(mMultipleDays) {
                if(mCompleted == GET_ALL) {
                    mHeader.setText(R.string.txt_all_goals);
                } else if (mCompleted == GET_COMPLETED) {
                    mHeader.setText(R.string.txt_completed_goals);
                } else if (mCompleted == GET_UNCOMPLETED) {
                    mHeader.setText(R.string.txt_uncompleted_goals);
                }
                mAddLayout.setVisibility(View.GONE);
                if(mStartTime == 0 && !goalHolders.isEmpty()) {
                    mStartTime = mGoalHolders.get(0).goal.dateInMillis;
                }
                if(mGoalHolders.isEmpty()) {
                    mDateDisplay.setText(R.string.txtnoitemsavailable);
                } else {
                    mDateDisplay.setVisibility(View.GONE);
                }
                mCalendar.setVisibility(View.GONE);
                mPrevious.setVisibility(View.GONE);
                mNext.setVisibility(View.GONE);

            }
            mGoalAdapter.submitList(mGoalHolders);
            mGoalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Edit dialog with three choices: OK saves the edited text under the same id, Date keeps the
     * goal in mGoalTemp and opens a date dialog that reports back to setGoalDate, Cancel closes
     * the dialog.
     */
    private void editTextDialog(final GoalCommand goalCommand) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialog.Builder alert =
                    new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            alert.setTitle(getString(R.string.edit));
            final EditText editText = new EditText(getContext());
            editText.setText(goalCommand.goalHolder.goal.goal);
            alert.setView(editText);
            alert.setPositiveButton(R.string.btnok, (dialog, which) -> {
                goalCommand.goalHolder.goal.goal = editText.getText().toString();
                mGoalsViewModel.insert(goalCommand.goalHolder.goal);
                update();
            });
            alert.setNeutralButtonIcon(AppCompatResources.getDrawable(activity, R.drawable.ic_date));
            alert.setNeutralButton(R.string.date, (dialog, which) -> {
                mAdsViewModel.updateShowAd(false);
                mGoalTemp = goalCommand.goalHolder.goal;
                FragmentManager fm = activity.getSupportFragmentManager();
                DialogFragment dialogFragment = GoalsEditDateDialogFragment.newInstance(mDateInMillis, this);
                dialogFragment.show(fm, "Date Picker");
            });
            alert.setNegativeButton(R.string.btncancel, (dialog, whichButton) ->
                    dialog.cancel());
            alert.show();
        }
    }

    /**
     * Looks up the diary entry keyed by the goal's day string and appends the goal text to it, or
     * creates the entry when none exists.
     */
    private void saveToHealthyActivities(Goal goal) {
        CBTDiaryEntry cbtDiaryEntry =
                mEntryViewModel.getDiaryEntry(DateTransform.getDateFromMillis(goal.dateInMillis));
        onDiaryEntryLoaded(cbtDiaryEntry, goal.goal, goal.dateInMillis);
    }

    /**
     * With an existing entry the goal is added as a new comment line; otherwise a new
     * healthy-activities entry is built whose id is the day string, whose date is dateMillis and
     * whose only comment is the goal. Both cases are written through SuggestionViewModel.update.
     */
    private void onDiaryEntryLoaded(CBTDiaryEntry cbtDiaryEntry, String goal,
                                    long dateMillis) {
        if (cbtDiaryEntry != null) {
            cbtDiaryEntry.comments = addGoal(goal, cbtDiaryEntry.comments);
            mSuggestionViewModel.update(cbtDiaryEntry);
        } else {
            CBTDiaryEntry entry = new CBTDiaryEntry();
            entry.id = DateTransform.getDateFromMillis(dateMillis);
            entry.date = dateMillis;
            entry.title = getString(R.string.txt_healthy_activities);
            entry.flagDiary = HistoryListFragment.HEALTHY_ACTIVITIES_DIARY;
            entry.comments = goal;
            mSuggestionViewModel.update(entry);
        }
        BackupManager bm = new BackupManager(getActivity());
        bm.dataChanged();
    }

    /**
     * Appends the goal on a new line, or returns the goal alone when comments are null or empty.
     * Example: comments "Walk" and goal "Read" give "Walk\nRead".
     */
    private String addGoal(String goal, String comments) {
        if (comments != null && !comments.equalsIgnoreCase("")) {
            comments = comments + "\n" + goal;
        } else {
            comments = goal;
        }
        return comments;
    }

    /**
     * Looks up the day's diary entry and removes the goal's line from its comments; when no entry
     * exists only the backup request is made.
     */
    private void deleteFromHealthyActivities(Goal goal) {
        CBTDiaryEntry cbtDiaryEntry =
                mEntryViewModel.getDiaryEntry(DateTransform.getDateFromMillis(goal.dateInMillis));
        deleteOnDiaryEntryLoaded(cbtDiaryEntry, goal.goal);
    }

    private void deleteOnDiaryEntryLoaded(CBTDiaryEntry cbtDiaryEntry, String goal) {
        if (cbtDiaryEntry != null) {
            cbtDiaryEntry.comments = deleteGoal(goal, cbtDiaryEntry.comments);
            mSuggestionViewModel.update(cbtDiaryEntry);
        }
        BackupManager bm = new BackupManager(getActivity());
        bm.dataChanged();
    }

    /**
     * Leaves null or empty comments unchanged and otherwise removes the goal text via
     * Utilities.removeLine.
     */
    private String deleteGoal(String goal, String comments) {
        if (comments != null && !comments.equalsIgnoreCase("")) {
            comments = Utilities.removeLine(comments, goal);
        }
        return comments;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Shows the filter choices; picking one clears any text search before applying the filter,
        // so only the search dialog can set a phrase.
        if (item.getItemId() == R.id.search) {
            if (getActivity() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.txtselectsearch)
                        .setItems(R.array.searchGoalsArray, (dialog, which) -> {
                            mSearchPhrase = null;
                            whenItemSelected(which);
                        });
                AlertDialog dialog = builder.create();
                ListView listView = dialog.getListView();
                listView.setDivider(new ColorDrawable(Color.WHITE));
                listView.setDividerHeight(2);
                dialog.show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the filter at the given position, always ending the range at the current time and
     * switching to multi-day mode before branching. The week and month choices start at the start
     * of the current week or month; the ALL choices start at 0 and widen the end to the fixed
     * bound. CALENDER navigates away and TEXT_SEARCH opens the phrase dialog; neither reloads the
     * list here.
     */
    private void whenItemSelected(int which) {
        mSearchItemSelected = which;
        long mCurrentTime = Calendar.getInstance().getTimeInMillis();
        mEndTime = mCurrentTime;
        mMultipleDays = true;
        if (which == CALENDER) {
            if (getActivity() != null) {
                NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.CALENDAR);
                command.from = CalendarViewModel.FROM_GOALS;
                NavigationViewModel navigationViewModel = new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
                navigationViewModel.updateCurrentFragment(command);
            }
        } else if (which == TEXT_SEARCH) {
            openSearchDialog();
        } else if (which == ALL_LAST_WEEK) {
            mStartTime = dateTransform.getStartOfWeek(mCurrentTime);
            mCompleted = GET_ALL;
            updateView();
        } else if (which == ALL_LAST_MONTH) {
            mStartTime = dateTransform.getStartOfMonth(mCurrentTime);
            mCompleted = GET_ALL;
            updateView();
        } else if (which == ALL) {
            mStartTime = 0;
            // Start 0 with this end bound is the widest range this method sets, used for the three
            // ALL choices.
            mEndTime = 9999999999999L;
            mCompleted = GET_ALL;
            updateView();
        } else if (which == COMPLETED_LAST_WEEK) {
            mStartTime = dateTransform.getStartOfWeek(mCurrentTime);
            mCompleted = GET_COMPLETED;
            updateView();
        } else if (which == COMPLETED_LAST_MONTH) {
            mStartTime = dateTransform.getStartOfMonth(mCurrentTime);
            mCompleted = GET_COMPLETED;
            updateView();
        } else if (which == COMPLETED_ALL) {
            mStartTime = 0;
            mEndTime = 9999999999999L;
            mCompleted = GET_COMPLETED;
            updateView();
        } else if (which == UNCOMPLETED_LAST_WEEK) {
            mStartTime = dateTransform.getStartOfWeek(mCurrentTime);
            mCompleted = GET_UNCOMPLETED;
            updateView();
        } else if (which == UNCOMPLETED_LAST_MONTH) {
            mStartTime = dateTransform.getStartOfMonth(mCurrentTime);
            mCompleted = GET_UNCOMPLETED;
            updateView();
        } else if (which == UNCOMPLETED_ALL) {
            mStartTime = 0;
            mEndTime = 9999999999999L;
            mCompleted = GET_UNCOMPLETED;
            updateView();
        }
    }

    /**
     * Asks for a phrase and a filter from the spinner; OK stores the phrase and then applies the
     * spinner position through whenItemSelected, so updateView runs the text search over that
     * filter's range.
     */
    private void openSearchDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_search, null);
            builder.setView(view);
            EditText userInput = view.findViewById(R.id.editTextDialogUserInput);

            Spinner searchSpinner = view.findViewById(R.id.search_spinner);
            // Fills the spinner with the goal filter choices; its positions are compared against
            // the same constants as the menu list.
            new GoalSearchSpinnerAdapter(activity).setSpinner(searchSpinner, null, activity);

            builder.setTitle(getString(R.string.txtsearchgoalshint));
            builder.setPositiveButton(getString(R.string.txtsearch), (dialog,
                                                                      which) -> {
                mSearchPhrase = userInput.getText().toString();
                whenItemSelected(searchSpinner.getSelectedItemPosition());
                Util.hideKeyboard(activity, view);
            });
            builder.setNegativeButton(getString(R.string.btncancel), (dialog, which) -> dialog.cancel());

            AlertDialog dialog = builder.create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(getResources().getColor(R.color.colorPrimaryAccent));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.colorPrimaryAccent));
        }
    }

    /**
     * Receives the new date for the goal held in mGoalTemp. The old day's diary line and
     * suggestion are removed before dateInMillis changes, because both lookups use that date. A
     * completed goal is then recorded again under the new day. Clearing mGoalTemp makes a repeat
     * call do nothing.
     */
    public void setGoalDate(long dateTime) {
        if(mGoalTemp != null) {
            deleteFromHealthyActivities(mGoalTemp);
            uncheckInHealthyActivities(mGoalTemp);
            mGoalTemp.dateInMillis = dateTime;
            mGoalsViewModel.insert(mGoalTemp);
            if (mGoalTemp.isCompleted) {
                checkInHealthyActivities(mGoalTemp);
                onDiaryEntryLoaded(mEntryViewModel.getDiaryEntry(
                        DateTransform.getDateFromMillis(dateTime)),
                        mGoalTemp.goal, dateTime);
            }
            mGoalTemp = null;
            update();
        }
    }

    /**
     * Re-runs the last search filter when one was chosen, so edits made while filtering keep the
     * filtered view; otherwise it reloads the single-day list.
     */
    private void update() {
        if(mSearchItemSelected != -1) {
            whenItemSelected(mSearchItemSelected);
        } else {
            updateView();
        }
    }
}
