/*
 * Feeds SuggestionHolder rows to a RecyclerView, diffing each submitted list against the previous
 * one. Each bound row gets the shared command LiveData and the current item count, so checkbox
 * changes flow back out as SuggestionCommand values.
 */
package com.lanmenix.panic.suggestions.suggestionlist;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public class SuggestionListAdapter extends ListAdapter<SuggestionHolder, SuggestionListViewHolder> {
    private final MutableLiveData<SuggestionCommand> mCommands;

    SuggestionListAdapter(final MutableLiveData<SuggestionCommand> commands) {
        super(SuggestionListAdapter.DIFF_CALLBACK);
        this.mCommands = commands;
    }

    @Override
    public SuggestionListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SuggestionListViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SuggestionListViewHolder holder, int position) {
        SuggestionHolder current = getItem(position);
        holder.bind(current, this.mCommands, this.getItemCount());
    }

    private static final DiffUtil.ItemCallback<SuggestionHolder> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<SuggestionHolder>() {
                @Override
                public boolean areItemsTheSame(SuggestionHolder oldItem, SuggestionHolder newItem) {
                    // Rows count as the same item when their suggestions' ids are equal; the
                    // holder's own id field is not compared.
                    return oldItem.suggestion.id.equals(newItem.suggestion.id);
                }

                @Override
                public boolean areContentsTheSame(SuggestionHolder oldItem, SuggestionHolder newItem) {
                    // Returning false makes every matched row rebind on each submitted list,
                    // refreshing its checkbox state and the count-based margin.
                    return false;
                }
            };
}
