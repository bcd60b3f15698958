/*
 * Shows a list of mood rows in a RecyclerView. Rows are built by MoodLogViewHolder and bound with
 * the shared command LiveData and the current list size. When a new list is submitted, entries are
 * matched by mood id. Because contents never compare equal, every matched row is rebound on each
 * submission.
 */
package com.lanmenix.panic.mood.moodpager.moodlog;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.mood.MoodCommand;

public class MoodLogAdapter extends ListAdapter<MoodLogHolder, MoodLogViewHolder> {

    /**
     * One command stream shared by every row, so a single observer receives the actions from all
     * rows.
     */
    private final MutableLiveData<MoodCommand> mCommands;

    private static final DiffUtil.ItemCallback<MoodLogHolder> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<MoodLogHolder>() {
                @Override
                public boolean areItemsTheSame(MoodLogHolder oldItem, MoodLogHolder newItem) {
                    // Matching by id lets a resubmitted list with the same moods update rows in
                    // place instead of removing and re-inserting them.
                    return oldItem.mood.id.equals(newItem.mood.id);
                }

                // Contents are always treated as changed, so every item is rebound.
                @Override
                public boolean areContentsTheSame(MoodLogHolder oldItem, MoodLogHolder newItem) {
                    return false;
                }
            };

    MoodLogAdapter(final MutableLiveData<MoodCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    public MoodLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MoodLogViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MoodLogViewHolder holder, int position) {
        MoodLogHolder moodLogHolder = getItem(position);

        boolean isSelected = position == RecyclerView.NO_POSITION;

        holder.itemView.setActivated(isSelected);
        holder.bind(moodLogHolder, isSelected, mCommands, getItemCount());
    }
}
