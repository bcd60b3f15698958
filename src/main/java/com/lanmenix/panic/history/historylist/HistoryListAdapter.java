/*
 * Displays diary history entries in a RecyclerView, diffing them through ListAdapter. Each entry's
 * flagDiary value picks a view type, and the view type picks the card layout. Every bound holder
 * gets the shared commands LiveData, so a tap on a card is posted back to whichever fragment
 * observes that LiveData.
 */
package com.lanmenix.panic.history.historylist;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.data.model.CBTDiaryEntry;

public class HistoryListAdapter extends ListAdapter<CBTDiaryEntry, HistoryListViewHolder> {

    /**
     * View type codes returned by getItemViewType and read by HistoryListViewHolder.create, where
     * only TYPE_DIARY gets the diary card layout and the other two share the generic card.
     */
    static final int TYPE_DIARY = 0;
    static final int TYPE_AFFIRMATION = 1;
    static final int TYPE_HEALTHY = 2;

    private final MutableLiveData<HistoryEntryCommand> mCommands;

    HistoryListAdapter(final MutableLiveData<HistoryEntryCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    public HistoryListViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return HistoryListViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final HistoryListViewHolder holder, final int position) {
        CBTDiaryEntry current = getItem(position);
        holder.bind(current, mCommands, getItemCount());
    }

    @Override
    public int getItemViewType(final int position) {

        // An entry whose flagDiary matches none of the three known diary kinds falls back to
        // TYPE_DIARY, so it is shown with the diary card.
        CBTDiaryEntry current = getItem(position);
        if (current.flagDiary == HistoryListFragment.CBTDIARY) {
            return TYPE_DIARY;
        } else if (current.flagDiary == HistoryListFragment.AFFIRMATION_DIARY) {
            return TYPE_AFFIRMATION;
        } else if (current.flagDiary == HistoryListFragment.HEALTHY_ACTIVITIES_DIARY) {
            return TYPE_HEALTHY;
        } else {
            return TYPE_DIARY;
        }
    }

    /**
     * Items are matched by id alone. Because areContentsTheSame always returns false, every item
     * found in both the old and new list counts as changed and is rebound on each submitList.
     */
    private static final DiffUtil.ItemCallback<CBTDiaryEntry> DIFF_CALLBACK = new DiffUtil.ItemCallback<CBTDiaryEntry>() {
        @Override
        public boolean areItemsTheSame(final CBTDiaryEntry oldItem,
                                       final CBTDiaryEntry newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(final CBTDiaryEntry oldItem,
                                          final CBTDiaryEntry newItem) {
            return false;
        }
    };


}
