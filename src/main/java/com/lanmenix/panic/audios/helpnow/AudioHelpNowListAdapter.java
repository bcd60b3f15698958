/*
 * Adapter for a list of InfoHolder rows. It matches items by the identity of their info object and
 * treats every matched item as changed. Each row gets the shared command LiveData and the current
 * item count, so a row can post commands back to whoever observes that LiveData.
 */
package com.lanmenix.panic.audios.helpnow;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoHolder;

class AudioHelpNowListAdapter extends ListAdapter<InfoHolder, AudioHelpNowListViewHolder> {

    private final MutableLiveData<InfoCommand> mCommands;

    private static final DiffUtil.ItemCallback<InfoHolder> DIFF_CALLBACK = new DiffUtil.ItemCallback<InfoHolder>() {
        @Override
        public boolean areItemsTheSame(InfoHolder oldItem, InfoHolder newItem) {
            // Reference equality means equal but distinct info objects count as different items,
            // which shows up as a remove followed by an insert.
            return oldItem.info == newItem.info;
        }

        @Override
        public boolean areContentsTheSame(InfoHolder oldItem, InfoHolder newItem) {
            // Returning false makes every matched item rebind on each submitList.
            return false;
        }
    };

    AudioHelpNowListAdapter(final MutableLiveData<InfoCommand> data) {
        super(DIFF_CALLBACK);
        mCommands = data;
    }

    @Override
    public AudioHelpNowListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AudioHelpNowListViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AudioHelpNowListViewHolder holder, int position) {
        holder.bind(getItem(position), mCommands, getItemCount());
    }
}
