/*
 * Serves as the abstract base for the audio list's row holders and as their factory. create()
 * inflates either the header layout or the audio card layout, chosen by view type, and wraps it in
 * the matching subclass. Subclasses fill in bind().
 */
package com.lanmenix.panic.audios;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoHolder;

public abstract class AudioListBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Must equal the adapter's HEADER_TYPE. Any other view type value falls through to the audio
     * card.
     */
    private static final int HEADER_TYPE = 0;


    public AudioListBaseViewHolder(View itemView) {
        super(itemView);
    }


    public static AudioListBaseViewHolder create(ViewGroup parent, int viewType) {

        View view;

        if (viewType == HEADER_TYPE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.info_header, parent, false);

            return new AudioListHeaderViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_item_audio, parent, false);
            return new AudioListViewHolder(view);
        }
    }
    abstract public void bind(final InfoHolder infoHolder,
                              final MutableLiveData<InfoCommand> mCommands,  final int totalItemCount);

}
