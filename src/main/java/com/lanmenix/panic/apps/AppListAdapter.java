/*
 * Feeds App items into a RecyclerView, inflating one card per row and binding it. Each row gets
 * the shared LiveData, so install taps are posted there as commands for an observer to act on.
 */
package com.lanmenix.panic.apps;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

class AppListAdapter extends ListAdapter<App, AppListViewHolder> {
    /**
     * Rows are matched by title, and their contents always report as changed, so each matched row
     * is rebound when a new list arrives.
     */
    private static final DiffUtil.ItemCallback<App> DIFF_CALLBACK = new DiffUtil.ItemCallback<App>() {
        @Override
        public boolean areItemsTheSame(@NonNull App oldItem, @NonNull App newItem) {
            return oldItem.title.equals(newItem.title);
        }

        @Override
        public boolean areContentsTheSame(@NonNull App oldItem, @NonNull App newItem) {
            return false;
        }
    };

    /**
     * Shared with every bound row; the adapter only passes it on.
     */
    private final MutableLiveData<AppListCommand> mCommands;

    AppListAdapter(final MutableLiveData<AppListCommand> commands) {
        super(DIFF_CALLBACK);
        this.mCommands = commands;
    }

    @Override
    @NonNull
    public AppListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AppListViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AppListViewHolder holder, int position) {
        holder.bind(getItem(position), mCommands, getItemCount());
    }
}
