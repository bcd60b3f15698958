/*
 * Lists SummaryHolder items through ListAdapter, which diffs each submitted list off the main
 * thread. Every row is bound with the shared command LiveData and the current item count.
 */
package com.lanmenix.panic.summary.summarylist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.summary.SummaryHolder;

public class SummaryListAdapter extends ListAdapter<SummaryHolder, SummaryListViewHolder> {
    private final MutableLiveData<SummaryCommand> mCommands;

    SummaryListAdapter(final MutableLiveData<SummaryCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @NonNull
    @Override
    public SummaryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SummaryListViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryListViewHolder holder, int position) {
        holder.bind(getItem(position), mCommands, getItemCount());
    }

    private static final DiffUtil.ItemCallback<SummaryHolder> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<SummaryHolder>() {
        @Override
        public boolean areItemsTheSame(
                @NonNull SummaryHolder oldItem, @NonNull SummaryHolder newItem) {
            // Rows count as the same item when their summaries share a dateId.
            return oldItem.summary.dateId.equals(newItem.summary.dateId);
        }

        @Override
        public boolean areContentsTheSame(
                @NonNull SummaryHolder oldItem, @NonNull SummaryHolder newItem) {
            // Returning false marks every kept item as changed, so each submitted list rebinds all
            // rows and each row receives the new item count.
            return false;
        }
    };
}
