/*
 * Feeds mood rows into a RecyclerView. Submitted lists are diffed by each row's date string. View
 * holders come from MoodListViewHolder.create, and each is bound with its row, the shared command
 * LiveData and the current item count.
 */
package com.lanmenix.panic.mood.moodpager.moodlist;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.mood.moodpager.MoodPagerCommand;

public class MoodListAdapter extends ListAdapter<MoodListHolder, MoodListViewHolder> {
    /**
     * Shared command channel handed to every bound row, so each row can post MoodPagerCommand
     * values.
     */
    private final MutableLiveData<MoodPagerCommand> mCommands;

    private static final DiffUtil.ItemCallback<MoodListHolder> DIFF_CALLBACK = new DiffUtil.ItemCallback<MoodListHolder>() {
        @Override
        public boolean areItemsTheSame(MoodListHolder oldItem, MoodListHolder newItem) {
            return oldItem.date.equals(newItem.date);
        }

        @Override
        public boolean areContentsTheSame(MoodListHolder oldItem, MoodListHolder newItem) {
            // Reporting contents as always different makes every row that is still present get
            // rebound on each submitted list.
            return false;
        }
    };

    MoodListAdapter(final MutableLiveData<MoodPagerCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    public MoodListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MoodListViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MoodListViewHolder holder, int position) {
        MoodListHolder current = getItem(position);
        holder.bind(current, mCommands, getItemCount());
    }
}
