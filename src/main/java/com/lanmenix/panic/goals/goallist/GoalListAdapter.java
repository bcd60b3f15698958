/*
 * Feeds a RecyclerView from a list of SuggestionHolder entries, creating one GoalListViewHolder
 * per row and binding each with the shared command LiveData and the current item count. Checkbox
 * taps in the rows post GoalListCommand values into that LiveData, so whoever observes it, not the
 * adapter, acts on them.
 */
package com.lanmenix.panic.goals.goallist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.suggestions.suggestionlist.SuggestionHolder;

public class GoalListAdapter extends ListAdapter<SuggestionHolder, GoalListViewHolder> {
    private final MutableLiveData<GoalListCommand> mCommands;

    GoalListAdapter(final MutableLiveData<GoalListCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @NonNull
    @Override
    public GoalListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return GoalListViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GoalListViewHolder holder, final int position) {
        holder.bind(getItem(position), mCommands, getItemCount());
    }

    private static final DiffUtil.ItemCallback<SuggestionHolder> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<SuggestionHolder>() {
        @Override
        public boolean areItemsTheSame(
                @NonNull SuggestionHolder oldGoal, @NonNull SuggestionHolder newGoal) {
            // Items are matched by their ID
            return oldGoal.id.equals(newGoal.id);
        }
        @Override
        public boolean areContentsTheSame(
                @NonNull SuggestionHolder oldGoal, @NonNull SuggestionHolder newGoal) {
            // Returning false makes DiffUtil report every item whose id matched as changed, so
            // each such row is rebound on every list submission.
            return false;
        }
    };
}
