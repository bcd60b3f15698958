/*
 * Base type for rows in the info RecyclerView. The static factory inflates the layout that matches
 * the adapter's view type and returns the matching holder subclass. Each subclass then fills
 * itself through bind, which receives an InfoHolder, the shared command LiveData, whether the row
 * is expanded, and the total item count.
 */
package com.lanmenix.panic.info.infolist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;

public abstract class InfoListBaseViewHolder extends RecyclerView.ViewHolder {

    InfoListBaseViewHolder(View itemView) {
        super(itemView);
    }

    public static InfoListBaseViewHolder create(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == InfoListAdapter.HEADER_TYPE) {
            return new InfoListHeaderViewHolder(inflater.inflate(R.layout.info_header, parent, false));
        } else if (viewType == InfoListAdapter.FAQ_TYPE) {
            return new InfoListViewHolder(inflater.inflate(R.layout.faqs, parent, false), viewType);
        }
        // Any view type other than the header or FAQ type falls through to the card layout, so an
        // unrecognised type still gets a card row instead of failing.
        return new InfoListViewHolder(inflater.inflate(R.layout.card_item_info, parent, false), viewType);
    }

    public abstract void bind(final InfoHolder infoHolder,
                              final MutableLiveData<InfoCommand> commands,
                              boolean isExpanded, final int itemCount);
}
