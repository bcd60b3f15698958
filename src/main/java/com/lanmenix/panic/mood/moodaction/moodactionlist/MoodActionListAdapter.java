/*
 * Shows MoodActionHolder rows in a RecyclerView, using DiffUtil to find which rows changed when a
 * new list is submitted. Every row posts its checkbox changes into the single commands LiveData
 * passed to the constructor, so one observer handles the whole list.
 */
package com.lanmenix.panic.mood.moodaction.moodactionlist;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public class MoodActionListAdapter extends ListAdapter<MoodActionHolder, MoodActionListViewHolder> {

    private final MutableLiveData<MoodActionCommand> mCommands;

    MoodActionListAdapter(final MutableLiveData<MoodActionCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    public MoodActionListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MoodActionListViewHolder.create(parent, viewType);
    }
    @Override
    public void onBindViewHolder(MoodActionListViewHolder holder, int position) {
        // Passes the item count so each row can tell whether it is near the end of the list when
        // setting its margin.
        holder.bind(getItem(position), mCommands, getItemCount());
    }

    /**
     * Diffing / animating within a RecyclerView.
     */
    private static final DiffUtil.ItemCallback<MoodActionHolder> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<MoodActionHolder>() {
                @Override
                public boolean areItemsTheSame(MoodActionHolder oldItem, MoodActionHolder newItem) {
                    // Rows are matched by the action's id, so two actions with the same text still
                    // count as separate rows.
                    return oldItem.moodAction.id.equals(newItem.moodAction.id);
                }

                @Override
                public boolean areContentsTheSame(MoodActionHolder oldItem,
                                                  MoodActionHolder newItem) {
                    // Returning false marks every matched row as changed, so each one is rebound
                    // whenever a new list is submitted.
                    return false;
                }
            };
}
