/*
 * Feeds Statements into a RecyclerView, using DiffUtil to work out row changes whenever submitList
 * gets a new list. Each bound row receives the shared command LiveData, so a delete click reaches
 * the owning fragment without the adapter holding a reference to it.
 */
package com.lanmenix.panic.challenge.editstatementlist;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.data.model.Statements;

public class DeleteStatementsAdapter extends ListAdapter<Statements, DeleteStatementsViewHolder> {
    private final MutableLiveData<DeleteStatementsCommand> mCommands;

    /**
     * Rows are matched by id; id must be non-null, or equals throws.
     */
    private static final DiffUtil.ItemCallback<Statements> DIFF_CALLBACK = new DiffUtil.ItemCallback<Statements>() {

        @Override
        public boolean areItemsTheSame(Statements oldItem, Statements newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "ConstantConditions"})
        @Override
        public boolean areContentsTheSame(Statements oldItem, Statements newItem) {
            // Contents count as unchanged whenever ids match, so a statement whose text changes
            // under the same id is not rebound and keeps its old text.
            return areItemsTheSame(oldItem, newItem);
        }
    };

    DeleteStatementsAdapter(final MutableLiveData<DeleteStatementsCommand> commands) {
        super(DIFF_CALLBACK);
        this.mCommands = commands;
    }

    @Override
    public DeleteStatementsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return DeleteStatementsViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final DeleteStatementsViewHolder holder, final int position) {
        // The same command channel is passed to every row, so a click on any row arrives at the
        // one observer.
        holder.bind(getItem(position), mCommands);
    }
}
