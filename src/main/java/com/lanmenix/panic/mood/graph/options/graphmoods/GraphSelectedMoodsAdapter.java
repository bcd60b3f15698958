/*
 * Binds a list of strings to RecyclerView rows through ListAdapter: each submitted list is diffed
 * with DIFF_CALLBACK, and changed positions are rebound. Row creation and binding go to
 * GraphSelectedMoodsViewHolder, and every bound holder gets the commands LiveData passed to the
 * constructor.
 */
package com.lanmenix.panic.mood.graph.options.graphmoods;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

class GraphSelectedMoodsAdapter extends ListAdapter<String, GraphSelectedMoodsViewHolder> {

    private static final DiffUtil.ItemCallback<String> DIFF_CALLBACK = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            // Identity is plain string equality, so duplicate strings are treated as one item by
            // the diff.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            // Always false, so every item that survives a diff is rebound even when its text is
            // unchanged.
            return false;
        }
    };

    /**
     * The same instance supplied by the caller is handed to each holder at bind time.
     */
    private final MutableLiveData<GraphSelectedMoodsCommand> mCommands;

    GraphSelectedMoodsAdapter(final MutableLiveData<GraphSelectedMoodsCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @NonNull
    @Override
    public GraphSelectedMoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GraphSelectedMoodsViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull GraphSelectedMoodsViewHolder holder, int position) {
        holder.bind(getItem(position), mCommands);
    }
}
