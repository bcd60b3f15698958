/*
 * Shows and edits the mood log for one date and time: a list of moods with their logged values, a
 * free-text comment, and a child fragment of selected actions for that moment. Each mood list from
 * the view model runs onLoadList, which replaces the child fragment and subscribes to the comment
 * and log queries for the time rounded by convertToCalendarToGetNearestInterval. removeObservers
 * runs before each new subscription so queries for an earlier time stop feeding the adapter and
 * text field. Adapter rows send MoodCommand values through a MutableLiveData to onCommand, which
 * saves an entry or opens the daily graph. The comment is written back on focus loss, pause,
 * clicks and commands, and each write signals BackupManager.
 */
package com.lanmenix.panic.mood.moodpager.moodlog;

import android.app.backup.BackupManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.MoodCommand;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodComment;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.mood.moodaction.selectedmoodaction.SelectedMoodActionFragment;
import com.lanmenix.panic.mood.moodpager.BaseMoodPagerFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.CustomTimePickerDialog;
import com.lanmenix.panic.utilities.DatePickerDialogFragment;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Util;

import java.util.Calendar;
import java.util.List;

public class MoodLogFragment extends BaseMoodPagerFragment implements View.OnClickListener{
    /**
     * Argument key for the starting date, written by newInstance and read back in addPagerView
     * into initialDate.
     */
    private static final String DATE = "date";

    private TextView mDateDisplay, mTimeDisplay, commentsTV;

    private NestedScrollView scrollView;
    /**
     * Both LiveData references are kept so removeObservers can detach them before queries for
     * another time are started.
     */
    private LiveData<MoodComment> mCommentObserver;
    private LiveData<List<MoodLogHolder>> mMoodLogObservable;

    /**
     * Last mood list received, cached so updateView and the date and time setters can rerun
     * onLoadList without waiting for a new emission.
     */
    private List<Mood> mMoodList;

    private MoodLogAdapter mMoodLogAdapter;

    /**
     * Fallback date from the arguments, used only while mDateInMillis is still 0 in
     * setDateDisplay().
     */
    private long initialDate;
    /**
     * Current child fragment, kept so removeChildFragment can remove it before a replacement is
     * added.
     */
    private SelectedMoodActionFragment mSelectedMoodActionFragment;

    public MoodLogFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment MoodLogFragment.
     */
    public static MoodLogFragment newInstance(final long dateInMillis) {
        MoodLogFragment fragment = new MoodLogFragment();
        Bundle arguments = new Bundle();
        // Keeping the date in the arguments bundle lets it survive the fragment being recreated by
        // the framework.
        arguments.putLong(DATE, dateInMillis);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        
        // commentsTV is null until addPagerView has run, so a pause before the view exists skips
        // the save.
        if (commentsTV != null) {
            updateComments();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Needed for onCreateOptionsMenu to be called and inflate the edit menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer is bound to the view lifecycle, so it stops with the view; each emission
        // runs onLoadList.
        mMoodViewModel.getMoodList().observe(getViewLifecycleOwner(), this::onLoadList);
        setDateDisplay();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mood_recyclerview;
    }

    @Override
    protected void addPagerView(View view) {
        // Without arguments initialDate stays 0.
        if (getArguments() != null) {
            initialDate = getArguments().getLong(DATE);
        }

        scrollView = view.findViewById(R.id.scrollView);
    
        view.findViewById(R.id.add).setOnClickListener(this);
    
        commentsTV = view.findViewById(R.id.comments_input_edit);
        commentsTV.setText("");
    
        // Leaving the comment field saves its text for the current interval, so typing is not lost
        // when the user moves elsewhere.
        commentsTV.setOnFocusChangeListener((commentView, hasFocus) -> {
            if (!hasFocus) {
                updateComments();
            }
        });
    
        view.findViewById(R.id.help_title).setOnClickListener(this);
    
        view.findViewById(R.id.calendar).setOnClickListener(this);
        view.findViewById(R.id.time_btn).setOnClickListener(this);
        view.findViewById(R.id.select_actions).setOnClickListener(this);
    
        mDateDisplay = view.findViewById(R.id.dateDisplay1);
        mTimeDisplay = view.findViewById(R.id.time_display);
    
        final RecyclerView mRecyclerView = view.findViewById(R.id.list);
    
        if (getActivity() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
        
            mRecyclerView.setItemAnimator(null);
        
            // Returning false hides the keyboard without consuming the touch, so the list still
            // scrolls and rows still get clicks.
            mRecyclerView.setOnTouchListener((v, event) -> {
                Util.hideKeyboard(getActivity(), view);
                return false;
            });
        
            // Channel from the adapter rows back to this fragment; observed with the view
            // lifecycle so commands stop arriving once the view is gone.
            final MutableLiveData<MoodCommand> commands = new MutableLiveData<>();
            commands.observe(getViewLifecycleOwner(), this::onCommand);
            mMoodLogAdapter = new MoodLogAdapter(commands);
        
            mRecyclerView.setAdapter(mMoodLogAdapter);
        }
    }

    @Override
    public void updateView() {
        removeObservers();
        // Before the first mood list arrives this only detaches observers; afterwards it clears
        // the comment and reloads for the current date.
        if (getView() != null && mMoodList != null) {
            commentsTV.setText("");
            onLoadList(mMoodList);
        }
    }

    private void setDateDisplay() {
        // 0 means no date has been set yet, so the argument date is used and pushed to the pager
        // view model; opening with newInstance(t) gives mDateInMillis = t here.
        if (mDateInMillis == 0) {
            mDateInMillis = initialDate;
            mMoodPagerViewModel.setDateInMillis(mDateInMillis);
        }

        DateTransform.setDateDescription(mDateInMillis, mDateDisplay);

        // The pattern "h:mm aa" gives a 12-hour label such as "3:05 PM".
        CharSequence time = DateFormat.format("h:mm aa", mDateInMillis);
        mTimeDisplay.setText(time);
    }
    
    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResumeFragment() {
        //Not used
    }
    
    @Override
    public void onPauseFragment() {
        //Not used
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The edit item opens the ADD_MOODS screen; the result still comes from the superclass.
        if (item.getItemId() == R.id.edit) {
            if (getActivity() != null) {
                NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.ADD_MOODS);
                new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(navigationCommand);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void addChildFragment() {
        // A fresh child fragment is built with the current mDateInMillis each time, so its action
        // list matches the displayed time.
        mSelectedMoodActionFragment = SelectedMoodActionFragment.newInstance(mDateInMillis);
                getChildFragmentManager().beginTransaction()
                .add(R.id.selected_mood_actions_list_fragment_holder, mSelectedMoodActionFragment)
                .commit();
    }

    private void removeChildFragment() {
        // Null before the first addChildFragment, in which case nothing is removed.
        if (mSelectedMoodActionFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(mSelectedMoodActionFragment)
                    .commit();
        }
    }

    private void onLoadList(final List<Mood> moods) {
        // Order matters: old queries are detached and the child fragment replaced before new
        // observers are attached for the current time.
        removeObservers();
        removeChildFragment();
        addChildFragment();
        mMoodList = moods;

        // A null list, as when the setters run before any list has loaded, still swaps the child
        // fragment but starts no queries.
        if (moods != null && getActivity() != null) {
            // The comment and log queries use the same rounded time that updateComments and
            // saveMoodLog write, so reads and writes meet on one key.
            mCommentObserver = mMoodViewModel.getCommentForDate(
                    DateTransform.convertToCalendarToGetNearestInterval(mDateInMillis));
            mCommentObserver.observe(getViewLifecycleOwner(), this::onLoadComment);

            mMoodLogObservable = mMoodViewModel.getAllMoodLogsForTime(moods,
                    DateTransform.convertToCalendarToGetNearestInterval(mDateInMillis));
            mMoodLogObservable.observe(getViewLifecycleOwner(), this::onLoadMoodLog);

            setDateDisplay();
        }
    }

    private void onLoadMoodLog(final List<MoodLogHolder> moodLogHolders) {
        mMoodLogAdapter.submitList(moodLogHolders);
    }

    private void onLoadComment(final MoodComment moodComment) {
        // Cleared first so a null result, meaning no comment stored for this interval, leaves the
        // field empty instead of showing the previous text.
        commentsTV.setText("");
        if (moodComment != null) {
            commentsTV.setText(moodComment.comment);
        }
    }

    private void onCommand(final MoodCommand command) {
        // The comment is saved before any command so text typed while the field still has focus is
        // kept.
        updateComments();

        // Only INSERT and VIEW_DAILY are handled; any other command value throws
        // UnsupportedOperationException.
        switch (command.command) {
            case INSERT: {
                saveMoodLog(command);
            }
            break;
            case VIEW_DAILY: {
                if (getActivity() != null) {
                    NavigationCommand moodPagerFragmentGraphCommand = new NavigationCommand(NavigationCommand.FragmentId.MOOD_GRAPH_DAILY);
                    // The graph opens for the mood of the tapped row, starting at the displayed
                    // date.
                    moodPagerFragmentGraphCommand.mood = command.moodLogHolder.mood.mood;
                    moodPagerFragmentGraphCommand.dateInMillisStart = mDateInMillis;

                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(moodPagerFragmentGraphCommand);
                }
            }
            break;
            default: {
                throw new UnsupportedOperationException("Unhandled command " + command.command);
            }
        }
    }

    private void saveMoodLog(final MoodCommand command) {
        // The date string and dateInMillis both come from the rounded time; dateId joins the
        // lowercased date and mood name, so saving the same mood twice in one interval yields the
        // same dateId.
        String date = DateTransform.getDateTimeFromMillisLocale(
                DateTransform.convertToCalendarToGetNearestInterval(mDateInMillis));
        MoodLog moodLog = new MoodLog();
        moodLog.dateInMillis = DateTransform.convertToCalendarToGetNearestInterval(mDateInMillis);
        moodLog.dateId = date.toLowerCase() + command.moodLogHolder.mood.mood.toLowerCase();
        moodLog.date = date;
        // The time is taken from the on-screen label, which setDateDisplay and setTimeDisplay keep
        // current.
        moodLog.time = mTimeDisplay.getText().toString();
        moodLog.mood = command.moodLogHolder.mood.mood;
        moodLog.moodDx = command.progress;
        // The comment field's current text is copied onto the log entry as well as saved
        // separately.
        moodLog.comment = commentsTV.getText().toString();

        mMoodViewModel.updateMoodLog(moodLog);

        Resources resources = getResources();
        String[] array = resources.getStringArray(R.array.snackbar_mood_points);

        BackupManager backupManager = new BackupManager(getActivity());
        backupManager.dataChanged();

        // Moving focus to the scroll view takes it off the comment field, so its focus listener
        // saves the comment.
        scrollView.requestFocus();
    }

    public void setDateDisplay(final long millisDate) {
        // A 0 date skips updating the pager view model, but the labels are still formatted and the
        // list reloaded.
        if (millisDate != 0) {
            mMoodPagerViewModel.setDateInMillis(DateTransform.convertToCalendarToGetNearestInterval(millisDate));
        }

        //Create date display
        CharSequence date = DateFormat.format("MMMM d, yyyy", millisDate);
        mDateDisplay.setText(date);
        //Create time display
        CharSequence formattedTimeDisplay = DateFormat.format("h:mm aa",
                DateTransform.convertToCalendarToGetNearestInterval(millisDate));
        mTimeDisplay.setText(formattedTimeDisplay);

        removeObservers();

        // Reloads with the cached mood list so the child fragment and queries are rebuilt.
        onLoadList(mMoodList);
    }

    public void setTimeDisplay(final long time, final int hour, final int minute) {
        //Add the hour and minute to the given date.
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);

        // As in setDateDisplay(long), a 0 time leaves the pager view model's date alone.
        if (time != 0) {
            mMoodPagerViewModel.setDateInMillis(DateTransform.convertToCalendarToGetNearestInterval(c.getTimeInMillis()));
        }

        CharSequence formattedTime = DateFormat.format("h:mm aa", c.getTime());
        mTimeDisplay.setText(formattedTime);

        removeObservers();
        onLoadList(mMoodList);
    }

    @Override
    protected void removeObservers() {
        // getViewLifecycleOwner throws when there is no view, so detaching only happens while the
        // view exists.
        if (getView() != null) {
            if (mMoodLogObservable != null && mMoodLogObservable.hasObservers()) {
                mMoodLogObservable.removeObservers(getViewLifecycleOwner());
            }
            if (mCommentObserver != null && mCommentObserver.hasObservers()) {
                mCommentObserver.removeObservers(getViewLifecycleOwner());
            }
        }
    }

    @Override
    protected void loadDataForTimePeriod(long dateInMillis) {
        //Not used
    }
    @Override
    public void onClick(final View view) {
        final int id = view.getId();

        // Every click hides the keyboard and saves the comment before acting.
        if (getActivity() != null) {
            Util.hideKeyboard(getActivity(), view);
            updateComments();

            if (id == R.id.calendar)  {
                // The picker gets the current date and this fragment.
                DialogFragment dateFragment = DatePickerDialogFragment.newInstance(mDateInMillis, this, false);
                dateFragment.show(getActivity().getSupportFragmentManager(), "Date Picker");
            } else if (id == R.id.time_btn) {
                DialogFragment newFragment = CustomTimePickerDialog.newInstance(mDateInMillis, this);
                newFragment.show(getActivity().getSupportFragmentManager(), "Time Picker");
            } else if (id == R.id.help_title) {
                createDialog();
            } else if (id == R.id.select_actions) {
                // Opens the action list for the current date, marked as not coming from a graph.
                NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.MOOD_ACTION_LIST);
                navigationCommand.dateInMillis = mDateInMillis;
                navigationCommand.fromGraph = false;
                new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(navigationCommand);
                Resources resources = getResources();
                String[] array = resources.getStringArray(R.array.snackbar_mood_points);
            } else if (id == R.id.add) {
                updateComments();
            }
        }
    }
    /**
     * Builds a comment whose id is the rounded time as a string, so any two times that round to
     * the same value share one stored comment.
     */
    private void updateComments() {
        if (commentsTV != null) {
            MoodComment moodComment = new MoodComment();
            long nearestIntervaltime = DateTransform.convertToCalendarToGetNearestInterval(mDateInMillis);
            moodComment.id = String.valueOf(nearestIntervaltime);
            moodComment.dateInMillis = nearestIntervaltime;
            moodComment.comment = commentsTV.getText().toString();
            mMoodViewModel.updateMoodComment(moodComment);
 
            BackupManager backupManager = new BackupManager(getActivity());
            backupManager.dataChanged();
        }
    }
    private void createDialog() {
        if (getActivity() != null && getContext() != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
            builder.setTitle(R.string.txt_using_mood_log);

            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The fragment's view is passed only for layout parameters; attach is false because
            // the dialog adds the view itself.
            View dialogLayout = inflater.inflate(R.layout.dialog_link, (ViewGroup) getView(), false);
            final TextView linkText  = dialogLayout.findViewById(R.id.link);
            linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            linkText.setText(getString(R.string.txt_article_analyze_moods));
            linkText.setOnClickListener(view -> {
                NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.ARTICLE);
                navigationCommand.id = "31";
                new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(navigationCommand);
            });
            builder.setView(dialogLayout);

            // OK just dismisses; the link is the only other action in the dialog.
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }
}
