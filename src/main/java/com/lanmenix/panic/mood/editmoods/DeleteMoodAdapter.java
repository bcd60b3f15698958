/*
 * Shows moods in a RecyclerView list where each row has a delete button, and diffs submitted lists
 * by mood id. The caller's MutableLiveData is passed to every bound row, and rows post edit or
 * delete commands into it for an observer to act on.
 */
package com.lanmenix.panic.mood.editmoods;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.mood.model.Mood;

public class DeleteMoodAdapter extends ListAdapter<Mood, DeleteMoodViewHolder> {
    private final MutableLiveData<DeleteMoodCommand> mCommands;

    private static final DiffUtil.ItemCallback<Mood> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<Mood>() {
        @Override
        public boolean areItemsTheSame(Mood oldItem, Mood newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(Mood oldItem, Mood newItem) {
            // Contents count as unchanged whenever the ids match, so a mood whose text changes but
            // keeps its id is not rebound by the diff.
            return areItemsTheSame(oldItem, newItem);
        }
    };

    DeleteMoodAdapter(final MutableLiveData<DeleteMoodCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    public DeleteMoodViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        return DeleteMoodViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DeleteMoodViewHolder holder, int position) {
        holder.bind(getItem(position), mCommands);
    }
}
