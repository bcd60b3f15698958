/*
 * Feeds InfoHolder lists to a RecyclerView as video cards, diffing each new list and handing every
 * bound holder the shared command LiveData that play clicks post to.
 */
package com.lanmenix.panic.videos;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoHolder;

public class VideoListAdapter extends ListAdapter<InfoHolder, VideoListViewHolder> {
    private static final DiffUtil.ItemCallback<InfoHolder> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<InfoHolder>() {
                @Override
                public boolean areItemsTheSame(InfoHolder oldItem, InfoHolder newItem) {
                    // Items match when they wrap the same info object by reference and, if the old
                    // item has header text, the same header; an old item with no header matches
                    // any header.
                    return oldItem.info == newItem.info &&
                            (oldItem.headerText == null || oldItem.headerText.equals(newItem.headerText));
                }

                @Override
                public boolean areContentsTheSame(InfoHolder oldItem, InfoHolder newItem) {
                    // Always false, so every matched item is rebound whenever a new list is
                    // submitted.
                    return false;
                }
            };
    private final MutableLiveData<InfoCommand> mCommands;

    public VideoListAdapter(final MutableLiveData<InfoCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return VideoListViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VideoListViewHolder holder, int position) {
        holder.bind(getItem(position), mCommands, getItemCount());
    }
}
