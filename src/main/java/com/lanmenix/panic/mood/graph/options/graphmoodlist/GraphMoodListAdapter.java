/*
 * Feeds a RecyclerView with a list of moods that can each be ticked, and hands every bound row the
 * shared LiveData command channel. Items are matched by mood id. The selection count is read from
 * the current list's isSelected flags, and the view holders change those flags directly, so rows
 * can cap how many are ticked.
 */
package com.lanmenix.panic.mood.graph.options.graphmoodlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

class GraphMoodListAdapter extends ListAdapter<GraphMoodHolder, GraphMoodListViewHolder> {

    private static final DiffUtil.ItemCallback<GraphMoodHolder> DIFF_CALLBACK = new DiffUtil.ItemCallback<GraphMoodHolder>() {
        @Override
        public boolean areItemsTheSame(@NonNull GraphMoodHolder oldGraphMoodHolder, @NonNull GraphMoodHolder newGraphMoodHolder) {
            return oldGraphMoodHolder.mood.id.equals(newGraphMoodHolder.mood.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull GraphMoodHolder oldGraphMoodHolder, @NonNull GraphMoodHolder newGraphMoodHolder) {
            // Always false, so each item whose id still matches is treated as changed and rebound
            // on every submitList.
            return false;
        }
    };

    private final MutableLiveData<GraphMoodListCommand> mCommands;

    /**
     * Counts the flags as they stand right now, since rows set isSelected themselves when a
     * checkbox is toggled.
     */
    int numberOfCheckboxesChecked() {
        int checked = 0;
        for (GraphMoodHolder graphMoodHolder : getCurrentList()) {
            if (graphMoodHolder.isSelected) checked++;
        }
        return checked;
    }

    GraphMoodListAdapter(final MutableLiveData<GraphMoodListCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @NonNull
    @Override
    public GraphMoodListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GraphMoodListViewHolder.create(parent, viewType, this);
    }

    @Override
    public void onBindViewHolder(@NonNull GraphMoodListViewHolder holder, int position) {
        // The item count goes along so the row can work out its bottom margin from its position.
        holder.bind(getItem(position), mCommands, getItemCount());
    }
}
