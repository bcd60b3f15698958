/*
 * Shows, for a chosen period, how each mood action relates to the moods recorded with it.
 * addPagerView sets up the empty-state text, the tabs and a reversed RecyclerView. updateView
 * drops the old subscriptions and then runs a two-step load. The activity-scoped
 * SelectedMoodActionViewModel supplies the selected mood actions for the period, and each list it
 * emits is passed to the fragment-scoped MoodAnalysisViewModel, which yields the holders that
 * onLoadList renders. Every observer is tied to the view lifecycle, so removeObservers has to run
 * before a reload or results for the previous period keep arriving.
 */
package com.lanmenix.panic.mood.moodpager.moodactionanalysis;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.model.SelectedMoodAction;
import com.lanmenix.panic.mood.moodaction.selectedmoodaction.SelectedMoodActionViewModel;
import com.lanmenix.panic.mood.moodpager.BaseMoodPagerFragment;
import com.lanmenix.panic.utilities.DateTransform;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class MoodAnalysisFragment extends BaseMoodPagerFragment {
    private MoodAnalysisAdapter adapter;
    private TextView emptyView;
    private LiveData<List<MoodAnalysisHolder>> mMoodAnalysisHoldersObservable;
    private LiveData<List<SelectedMoodAction>> mMoodActionsObservable;

    public static MoodAnalysisFragment newInstance() {
        return new MoodAnalysisFragment();
    }

    @Override
    protected void addPagerView(View rootView) {
        emptyView = rootView.findViewById(R.id.empty_view);
        emptyView.setText(getString(R.string.txt_analysis_empty_view));
        tabLayout = rootView.findViewById(R.id.tabs);
        setUpTabs();

        RecyclerView recyclerView = rootView.findViewById(R.id.list);

        if (this.getActivity() != null) {
            // Reversed layout with stackFromEnd; the view holder matches this by calling
            // FabMargin.fabBottomMarginReverse.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(),
                    LinearLayoutManager.VERTICAL, true);
            layoutManager.setStackFromEnd(true);
            recyclerView.setLayoutManager(layoutManager);

            adapter = new MoodAnalysisAdapter();
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void updateView() {
        // The end bound is the end of the day containing mDateInMillis, and it is computed before
        // setUpDate runs.
        long endTime = DateTransform.getEndOfDay(mDateInMillis);
        // Detaching first stops observers of the previous period from overwriting the list that is
        // about to load.
        removeObservers();
        setUpDate();
        setUpTabs();
        loadDataForTimePeriod(endTime);
    }

    @Override
    protected void loadDataForTimePeriod(final long dateInMillisEnd) {

        // getViewLifecycleOwner throws when no view exists, so the load is skipped until the
        // fragment is attached and has its view.
        if (getView() != null && getActivity() != null && isAdded()) {
            long dateInMillisStart = getStartDateInMillis(dateInMillisEnd);
            // Scoped to the activity, so this instance is shared with any other fragment of the
            // same activity that asks for it.
            SelectedMoodActionViewModel mModel = new ViewModelProvider(getActivity())
                    .get(SelectedMoodActionViewModel.class);
            mMoodActionsObservable =
                    mModel.getAllMoodActionsForTime(dateInMillisStart, dateInMillisEnd);
            // Each emission of actions starts the second stage with the same start and end bounds.
            mMoodActionsObservable.observe(getViewLifecycleOwner(),
                    (List<SelectedMoodAction> selectedMoodActions) ->
                    onSelectedMoodActionsLoaded(selectedMoodActions,
                            dateInMillisStart, dateInMillisEnd));
        }
    }

    private void onSelectedMoodActionsLoaded(final List<SelectedMoodAction> selectedMoodActions,
                                             final long dateInMillisStart,
                                             final long dateInMillisEnd) {
        // Scoped to this fragment, unlike the activity-level model that supplies the actions.
        MoodAnalysisViewModel mModel = new ViewModelProvider(this)
                .get(MoodAnalysisViewModel.class);
        mMoodAnalysisHoldersObservable = mModel.getMoodAnalysisHoldersForTime(
                dateInMillisStart, dateInMillisEnd, selectedMoodActions);
        mMoodAnalysisHoldersObservable.observe(getViewLifecycleOwner(),
                this::onLoadList);
    }

    /**
     * An empty list shows the empty-state text, and any other list hides it.
     */
    private void onLoadList(List<MoodAnalysisHolder> moodAnalysisHolders) {
        adapter.submitList(moodAnalysisHolders);
        if (moodAnalysisHolders.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void removeObservers() {
        // The getView check is needed because getViewLifecycleOwner throws without a view, and the
        // null checks cover a fragment that has not loaded yet.
        if (getView() != null && mMoodAnalysisHoldersObservable != null && mMoodAnalysisHoldersObservable.hasObservers()) {
            mMoodAnalysisHoldersObservable.removeObservers(getViewLifecycleOwner());
        }
        if (getView() != null && mMoodActionsObservable != null && mMoodActionsObservable.hasObservers()) {
            mMoodActionsObservable.removeObservers(getViewLifecycleOwner());
        }
    }

    @Override
    public void onResumeFragment() {
        // Becoming the visible page reloads data for the current date.
        updateView();
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mood_analysis_recyclerview;
    }

}
