/*
 * Shows Suggestion rows through DeleteSuggestionViewHolder and hands every row the shared commands
 * LiveData so its clicks reach the owning fragment.
 */
package com.lanmenix.panic.suggestions.editcustomsuggestions;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.suggestions.Suggestion;

public class DeleteSuggestionAdapter extends ListAdapter<Suggestion, DeleteSuggestionViewHolder> {

    private static final DiffUtil.ItemCallback<Suggestion> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Suggestion>() {
                @Override
                public boolean areItemsTheSame(Suggestion oldItem, Suggestion newItem) {
                    // Rows are matched by id, which the entity marks non-null.
                    return oldItem.id.equals(newItem.id);
                }

                @Override
                public boolean areContentsTheSame(Suggestion oldItem, Suggestion newItem) {
                    // Returning false makes every row present in both lists rebind on each
                    // submitList. The edit dialog changes a Suggestion in place, and this
                    // rebinding is what puts its new text on screen.
                    return false;
                }
            };

    private final MutableLiveData<DeleteSuggestionCommand> mCommands;

    DeleteSuggestionAdapter(final MutableLiveData<DeleteSuggestionCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    @NonNull
    public DeleteSuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DeleteSuggestionViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DeleteSuggestionViewHolder holder, int position) {
        Suggestion current = getItem(position);
        holder.bind(current, mCommands);
    }
}
