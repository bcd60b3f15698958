/*
 * Shows a list of strings in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one using DIFF_CALLBACK and then rebinds changed positions.
 * GraphSelectedMoodActionViewHolder creates and binds the rows, and each bind receives the
 * commands LiveData given to the constructor.
 */
package com.lanmenix.panic.mood.graph.options.graphactions;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

class GraphSelectedMoodActionAdapter extends ListAdapter<String, GraphSelectedMoodActionViewHolder> {

    private static final DiffUtil.ItemCallback<String> DIFF_CALLBACK = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            // Items match by string equality, so equal strings in one list count as the same item.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            // Returning false marks every retained item as changed, so each submitList rebinds all
            // rows that remain.
            return false;
        }
    };

    /**
     * Not created here; this one instance goes to every holder in onBindViewHolder.
     */
    private final MutableLiveData<GraphSelectedMoodActionCommand> mCommands;

    GraphSelectedMoodActionAdapter(final MutableLiveData<GraphSelectedMoodActionCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @NonNull
    @Override
    public GraphSelectedMoodActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GraphSelectedMoodActionViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull GraphSelectedMoodActionViewHolder holder, int position) {
        holder.bind(getItem(position), mCommands);
    }
}
