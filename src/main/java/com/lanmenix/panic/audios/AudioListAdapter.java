/*
 * Feeds a RecyclerView from a list of InfoHolder items that come in two view types, header and
 * audio. ListAdapter diffs each submitted list with DIFF_CALLBACK. AudioListBaseViewHolder.create
 * builds the holder for each type. Every bind passes the shared command LiveData, so holders can
 * post user actions back to whoever observes it.
 */
package com.lanmenix.panic.audios;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoHolder;

class AudioListAdapter extends ListAdapter<InfoHolder, AudioListBaseViewHolder> {
    private final MutableLiveData<InfoCommand> mCommands;
    /**
     * These values must match AudioListBaseViewHolder.HEADER_TYPE, because create() picks the
     * layout by comparing against that constant.
     */
    private static final int HEADER_TYPE = 0;
    private static final int AUDIO_TYPE = 1;

    private static final DiffUtil.ItemCallback<InfoHolder> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<InfoHolder>() {
                @Override
                public boolean areItemsTheSame(InfoHolder oldItem, InfoHolder newItem) {
                    // Items match only when they hold the very same info object, compared by
                    // reference and not with equals().
                    boolean infoSame = oldItem.info == newItem.info;
                    boolean headerTextSame = true;
                    // Header text is compared only when the old item has one. If the old text is
                    // null and the new one is not, the items still count as the same.
                    if (oldItem.headerText != null) {
                        headerTextSame = oldItem.headerText.equals(newItem.headerText);
                    }
                    return infoSame && headerTextSame;
                }
                @Override
                public boolean areContentsTheSame(InfoHolder oldItem, InfoHolder newItem) {
                    // Returning false makes every matched item rebind on each submitList, even
                    // when nothing visible changed.
                    return false;
                }
            };

    AudioListAdapter(final MutableLiveData<InfoCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    public AudioListBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AudioListBaseViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AudioListBaseViewHolder holder, int position) {
        // Each holder receives its item, the command channel and the current list size.
        holder.bind(getItem(position), mCommands, getItemCount());
    }

    @Override
    public int getItemViewType(int position) {

        InfoHolder infoHolder = getItem(position);

        if (infoHolder.isHeader) {
            return HEADER_TYPE;
        } else {
            return AUDIO_TYPE;
        }
    }

    @Override
    public void onViewRecycled(AudioListBaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
