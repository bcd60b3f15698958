/*
 * Shows a full-screen list of suggestions that the user can turn into goals for one day. addViews
 * reads that day from the arguments, sets up the list and starts observing both the suggestion
 * LiveData and a command LiveData that the adapter writes into. Loaded suggestions are wrapped
 * into holders by the fragment-scoped GoalsViewModel before they reach the adapter. Adapter
 * commands come back through onCommand, which inserts or deletes goals through that view model.
 * The view model is only assigned in onActivityCreated, so both observers depend on delivery
 * waiting for it.
 */
package com.lanmenix.panic.goals.goallist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.goals.Goal;
import com.lanmenix.panic.goals.GoalsViewModel;
import com.lanmenix.panic.suggestions.Suggestion;
import com.lanmenix.panic.suggestions.SuggestionViewModel;
import com.lanmenix.panic.suggestions.suggestionlist.SuggestionHolder;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class GoalListDialogFragment extends BaseDialogFragment {
    private static final String DATE = "date";

    private GoalListAdapter mGoalListAdapter;
    private long mDateInMillis;
    private GoalsViewModel mGoalsViewModel;

    public static GoalListDialogFragment newInstance(final long dateInMillis) {
        final GoalListDialogFragment fragment = new GoalListDialogFragment();
        final Bundle args = new Bundle();
        args.putLong(DATE, dateInMillis);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addViews(View view) {
        if (getArguments() != null) {
            mDateInMillis = getArguments().getLong(DATE);
        }
        // A zero here means the argument was missing or zero, and the goal date falls back to the
        // current moment.
        if (mDateInMillis == 0) {
            mDateInMillis = Calendar.getInstance().getTimeInMillis();
        }
        final RecyclerView mRecyclerView = view.findViewById(R.id.list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        // The adapter only posts commands into this LiveData, and the fragment decides what they
        // do, so the adapter never touches the view model.
        final MutableLiveData<GoalListCommand> commands = new MutableLiveData<>();
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and no
        // command reaches a dead view.
        commands.observe(getViewLifecycleOwner(), this::onCommand);
        mRecyclerView.setAdapter(mGoalListAdapter = new GoalListAdapter(commands));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        SuggestionViewModel suggestionViewModel = new ViewModelProvider(this)
                .get(SuggestionViewModel.class);
        // The boolean preference is passed through to the view model's suggestion query. Results
        // are delivered only once the view lifecycle is started, by which point onActivityCreated
        // has set mGoalsViewModel.
        suggestionViewModel.getSuggestions(Utilities.getBooleanPrefs(
                "healthy_activities_alphabetic", getActivity()))
                .observe(getViewLifecycleOwner(), this::onLoadSuggestions);
    }

    /**
     * Runs on every new suggestion list and replaces the adapter's whole list with freshly built
     * holders.
     */
    private void onLoadSuggestions(final List<Suggestion> suggestions) {
        final List<SuggestionHolder> suggestionHolders =
                mGoalsViewModel.createSuggestionHolders(suggestions);
        mGoalListAdapter.submitList(suggestionHolders);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, not to the activity, so its lifetime follows this dialog.
        mGoalsViewModel = new ViewModelProvider(this).get(GoalsViewModel.class);
    }

    private void onCommand(final GoalListCommand goalListCommand) {
        switch (goalListCommand.command) {
            case ADD:
                addGoal(goalListCommand.goalHolder);
                break;
            case DELETE:
                deleteGoal(goalListCommand.goalHolder);
                break;
            default:
                // Any command other than ADD or DELETE fails loudly here, so new command types
                // need a case.
                throw new UnsupportedOperationException("Unhandled command "
                        + goalListCommand.command);
        }
    }
    
    private void addGoal(final SuggestionHolder goalHolder) {
        Goal goal = new Goal();
        // A fresh random id per insert, so adding the same suggestion twice yields two separate
        // goals.
        goal.id = UUID.randomUUID().toString();
        goal.dateInMillis = mDateInMillis;
        goal.goal = goalHolder.suggestion.suggestion;
        // Writing the id back onto the holder is what allows a later DELETE on the same row to
        // find this goal.
        goalHolder.id = goal.id;
        mGoalsViewModel.insert(goal);
    }

    private void deleteGoal(final SuggestionHolder goalHolder) {
        // Only the id is filled in, so the delete matches the goal by id alone and leaves the
        // other fields empty.
        Goal goal = new Goal();
        goal.id = goalHolder.id;
        mGoalsViewModel.delete(goal);
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.select_goals;
    }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.list_recyclerview;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return true;
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }
}
