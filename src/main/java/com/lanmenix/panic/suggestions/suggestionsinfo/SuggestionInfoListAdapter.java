/*
 * Feeds a RecyclerView with SuggestionsInfoHolder items. Submitted lists are diffed with
 * DIFF_CALLBACK, view holders come from SuggestionsInfoViewHolder.create, and each bind hands the
 * holder the item, its expanded flag, the shared command LiveData and the current list size.
 */
package com.lanmenix.panic.suggestions.suggestionsinfo;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

class SuggestionInfoListAdapter extends ListAdapter<SuggestionsInfoHolder, SuggestionsInfoViewHolder> {

    /**
     * Passed unchanged to every holder on each bind, so all rows share one command channel.
     */
    private final MutableLiveData<SuggestionsInfoCommand> mCommands;

    private static final DiffUtil.ItemCallback<SuggestionsInfoHolder> DIFF_CALLBACK = new DiffUtil.ItemCallback<SuggestionsInfoHolder>() {

        @Override
        public boolean areItemsTheSame(SuggestionsInfoHolder oldItem, SuggestionsInfoHolder newItem) {
            // The title identifies an item
            return oldItem.title.equals(newItem.title);
        }

        @Override
        public boolean areContentsTheSame(SuggestionsInfoHolder oldItem, SuggestionsInfoHolder newItem) {
            // Always rebind so the content is refreshed
            return false;
        }
    };

    SuggestionInfoListAdapter(final MutableLiveData<SuggestionsInfoCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    public SuggestionsInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SuggestionsInfoViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SuggestionsInfoViewHolder holder, int position) {
        SuggestionsInfoHolder current = getItem(position);
        // The expanded state is read from the item itself, so a rebind shows whatever the item
        // currently holds.
        boolean isExpanded = current.isExpanded;
        holder.bind(current, mCommands, isExpanded, getItemCount());
    }
}
