/*
 * Backs the goals RecyclerView with a list of GoalHolder entries mixing section headers and goals.
 * getItemViewType maps each entry's isHeader flag to a view type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder hands the entry, the shared GoalCommand LiveData and the
 * item count to the holder's bind.
 */
package com.lanmenix.panic.goals.goals;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.goals.GoalHolder;

public class GoalAdapter extends ListAdapter<GoalHolder, GoalsBaseViewHolder> {
    /**
     * These values must match the ones GoalsBaseViewHolder.create checks, since it chooses the
     * layout from the same viewType.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final MutableLiveData<GoalCommand> mCommands;

    public GoalAdapter(final MutableLiveData<GoalCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @NonNull
    @Override
    public GoalsBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return GoalsHeaderViewHolder.create(parent, viewType);
        } else {
            // GoalViewHolder declares no create of its own, so this calls
            // GoalsBaseViewHolder.create, which again picks the layout from viewType.
            return GoalViewHolder.create(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final GoalsBaseViewHolder holder, final int position) {
        holder.bind(getItem(position), mCommands, getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        GoalHolder goalHolder = getItem(position);
        if (goalHolder.isHeader) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /** Lets the RecyclerView detect differences between the old and new list */
    private static final DiffUtil.ItemCallback<GoalHolder> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<GoalHolder>() {
        @Override
        public boolean areItemsTheSame(
                @NonNull GoalHolder oldGoal, @NonNull GoalHolder newGoal) {
            // check for unique header text on Goal Headers
            if (oldGoal.isHeader) {
                // An old header is matched by its text, so two headers with equal text count as
                // the same row; goals are matched by id.
                return oldGoal.headerText.equals(newGoal.headerText);
            }
            return oldGoal.id.equals(newGoal.id);
        }

        @Override
        // Contents are always treated as changed
        public boolean areContentsTheSame(
                @NonNull GoalHolder oldGoal, @NonNull GoalHolder newGoal) {
            return false;
        }
    };
}
