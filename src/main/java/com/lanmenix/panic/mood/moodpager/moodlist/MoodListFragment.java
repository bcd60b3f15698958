/*
 * Shows mood entries for the pager's date range as a list, built by chaining three LiveData
 * queries. The first loads the mood logs for the range, the second merges selected actions into
 * those holders, and the third merges comments in before the result goes to the adapter. Each
 * stage drops its previous subscription before observing the new LiveData, and removeObservers
 * clears all three before updateView starts a new chain. Row buttons post MoodPagerCommand values
 * into a LiveData this fragment observes: VIEW jumps the pager to that entry's date, and DELETE
 * removes the entry's logs, actions and comment once a snackbar is dismissed other than through
 * its action.
 */
package com.lanmenix.panic.mood.moodpager.moodlist;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.mood.moodaction.selectedmoodaction.SelectedMoodActionViewModel;
import com.lanmenix.panic.mood.moodpager.BaseMoodPagerFragment;
import com.lanmenix.panic.mood.moodpager.MoodPagerCommand;
import com.lanmenix.panic.utilities.DateTransform;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MoodListFragment extends BaseMoodPagerFragment {
    /**
     * First stage of the load chain: the mood logs for the current range, replaced on every
     * loadDataForTimePeriod call.
     */
    private LiveData<List<MoodListHolder>> mMoodCommentsHolderObservable;
    /**
     * Second stage: the holders from the first stage with selected actions added; it is re-created
     * on each emission of the first stage.
     */
    private LiveData<List<MoodListHolder>> mMoodListHoldersObservableForTime;
    /**
     * Third stage: the holders with comments added; its emissions are what the adapter and the
     * empty view show.
     */
    private LiveData<List<MoodListHolder>> mCommentsObservable;
    private MoodListViewModel mMoodListViewModel;
    private TextView emptyView;
    public MoodListAdapter adapter;
    private SelectedMoodActionViewModel mSelectedMoodActionViewModel;

    public static MoodListFragment newInstance() {
        return new MoodListFragment();
    }

    @Override
    protected void addPagerView(View rootView){
        emptyView = rootView.findViewById(R.id.empty_view);
        // tabLayout is declared in the base class, and setUpTabs configures it, so it must be
        // assigned first.
        tabLayout = rootView.findViewById(R.id.tabs);
        setUpTabs();
        RecyclerView recyclerView = rootView.findViewById(R.id.list);

        if (getActivity()!=null) {
            // A reversed layout stacked from the end puts the first adapter item at the bottom,
            // with the list opening scrolled to that end.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, true);
            ((LinearLayoutManager) mLayoutManager).setStackFromEnd(true);
            recyclerView.setLayoutManager(mLayoutManager);
            // Rows report clicks by posting into this LiveData; because it is observed with the
            // view lifecycle owner, onCommand runs on the main thread only while the view exists.
            final MutableLiveData<MoodPagerCommand> commands = new MutableLiveData<>();
            commands.observe(getViewLifecycleOwner(), this::onCommand);
            adapter = new MoodListAdapter(commands);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void updateView() {
        // The range end is computed from mDateInMillis as it stands before setUpDate and setUpTabs
        // run.
        final long dateInMillisEnd = DateTransform.getEndOfDay(mDateInMillis);
        // Observers from the previous range are cleared first so that chain cannot keep pushing
        // stale lists into the adapter.
        removeObservers();
        setUpDate();
        setUpTabs();
        loadDataForTimePeriod(dateInMillisEnd);
    }

    @Override
    protected void loadDataForTimePeriod(final long dateInMillisEnd) {
        if (getActivity() != null && isAdded()) {
            final long dateInMillisStart = getStartDateInMillis(dateInMillisEnd);
            // Scoped to the activity, so every fragment of that activity using MoodListViewModel
            // gets the same instance; later stages reuse this field.
            mMoodListViewModel = new ViewModelProvider(getActivity()).get(MoodListViewModel.class);
            mMoodCommentsHolderObservable = mMoodListViewModel.getAllMoodLogsForTime(
                    dateInMillisStart, dateInMillisEnd);
            mMoodCommentsHolderObservable.observe(getViewLifecycleOwner(), (moodListHolders) ->
                    onMoodLogsLoaded(moodListHolders, dateInMillisStart, dateInMillisEnd));
        }

    }

    private void onMoodLogsLoaded(final List<MoodListHolder> moodListHolders,
                                  final long dateInMillisStart, final long dateInMillisEnd) {
        // Without this, each new emission of the mood logs would add another observer, and old
        // chains would still call onSelectedActionsLoaded.
        if (mMoodListHoldersObservableForTime != null) mMoodListHoldersObservableForTime.removeObservers(getViewLifecycleOwner());
        // Unlike MoodListViewModel, this view model is scoped to the fragment, the same instance
        // deleteMoodActions uses.
        mMoodListHoldersObservableForTime = new ViewModelProvider(this).get(SelectedMoodActionViewModel.class)
                .getMoodListHoldersForTime(dateInMillisStart, dateInMillisEnd, moodListHolders);

        mMoodListHoldersObservableForTime.observe(getViewLifecycleOwner(),
                (updatedMoodListHolders) -> onSelectedActionsLoaded(updatedMoodListHolders,
                        dateInMillisStart, dateInMillisEnd));
    }

    private void onSelectedActionsLoaded(final List<MoodListHolder> moodListHolders,
                                         long dateInMillisStart, long dateInMillisEnd) {
        if (mCommentsObservable != null) mCommentsObservable.removeObservers(getViewLifecycleOwner());
        // This stage depends on mMoodListViewModel having been set in loadDataForTimePeriod
        // earlier in the chain.
        mCommentsObservable = mMoodListViewModel.getCommentsForTime(dateInMillisStart, dateInMillisEnd,
                moodListHolders);
        mCommentsObservable.observe(getViewLifecycleOwner(), this::onLoadComments);
    }

    private void onLoadComments(final List<MoodListHolder> moodListHolders) {
        // A fresh copy is submitted, so the adapter does not hold the LiveData's own list
        // instance.
        adapter.submitList(new ArrayList<>(moodListHolders));

        if (moodListHolders.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void onCommand(final MoodPagerCommand moodPagerCommand) {
        switch(moodPagerCommand.command) {
            case VIEW: {
                if (getActivity()!=null) {
                    // VIEW moves the shared pager date to the entry's date and then selects tab 0
                    // of the activity's sliding_tabs.
                    long dateInMillis = moodPagerCommand.moodListHolder.dateInMillis;
                    mMoodPagerViewModel.setDateInMillis(dateInMillis);
                    TabLayout tabLayout = getActivity().findViewById(R.id.sliding_tabs);
                    tabLayout.selectTab(tabLayout.getTabAt(0));
                }
            } break;
            case DELETE:
                delete(moodPagerCommand.moodListHolder, moodPagerCommand.position);
                break;

            default:
                // Any command value other than VIEW or DELETE fails loudly rather than being
                // ignored.
                throw new UnsupportedOperationException("Unhandled command " + moodPagerCommand.command);
        }
    }

    /**
     * Deletes every mood log of the entry, its non-null actions and the comment for its date, then
     * reloads through updateView.
     */
    private void deleteMoodLogs(final MoodListHolder moodListHolder, final int position) {
        if (moodListHolder.moodLogs != null) {
            for (MoodLog moodLog : moodListHolder.moodLogs) {
                mMoodViewModel.deleteMoodLog(moodLog);
            }
        }

        if (moodListHolder.moodActions != null) {
            deleteMoodActions(moodListHolder.moodActions, moodListHolder.dateInMillis);
        }

        deleteCommentForDate(moodListHolder.dateInMillis);

        updateView();
    }

    private void deleteCommentForDate(final long dateInMillis) {
        mMoodViewModel.deleteComment(dateInMillis);
    }

    private void deleteMoodActions(final List<String> moodActions, final long dateInMillis) {
        mSelectedMoodActionViewModel = new ViewModelProvider(this).get(SelectedMoodActionViewModel.class);
        for (String moodAction: moodActions) {
            // Null action names are skipped; the others are deleted for this entry's date.
            if (moodAction != null) {
                mSelectedMoodActionViewModel.deleteSelectedMoodAction(moodAction, dateInMillis);
            }
        }
    }

    private void delete(final MoodListHolder moodListHolder, final int position) {
        if (getView() != null) {
            final Snackbar snackbar = Snackbar
                    .make(getView(), R.string.txt_to_be_deleted,
                            Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            // This replaces the LENGTH_INDEFINITE given to make, so the snackbar disappears after
            // 4000 ms.
            snackbar.setDuration(4000);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(Color.RED);
            // Deletion happens only after dismissal by swipe, timeout or a newer snackbar; tapping
            // UNDO dismisses with the action event, which is not matched, so nothing is deleted,
            // and the empty action lambda exists only to give that button.
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    switch (event) {
                        case Snackbar.Callback.DISMISS_EVENT_SWIPE:
                        case Snackbar.Callback.DISMISS_EVENT_TIMEOUT:
                        case Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE:
                            deleteMoodLogs(moodListHolder, position);
                            break;
                    }
                }
            }).setAction("UNDO", v -> { }).show();
        }
    }

    @Override
    protected void removeObservers() {
        // getViewLifecycleOwner throws when the fragment has no view, so the removals are skipped
        // in that state.
        if (getView() != null) {
            if (mMoodCommentsHolderObservable != null && mMoodCommentsHolderObservable.hasObservers()) {
                mMoodCommentsHolderObservable.removeObservers(getViewLifecycleOwner());
            }
            if (mMoodListHoldersObservableForTime != null && mMoodListHoldersObservableForTime.hasObservers()) {
                mMoodListHoldersObservableForTime.removeObservers(getViewLifecycleOwner());
            }
            if (mCommentsObservable!=null && mCommentsObservable.hasObservers()) {
                mCommentsObservable.removeObservers(getViewLifecycleOwner());
            }
        }
    }

    @Override
    public void onPauseFragment() { }

    /**
     * Each resume reloads the whole chain for the current date, while pausing keeps the observers.
     */
    @Override
    public void onResumeFragment() { updateView(); }

    @Override
    protected int getLayoutId() {
        return R.layout.mood_analysis_recyclerview;
    }
}
