/*
 * Base type for the rows of the challenge list, with one static factory that builds either a
 * header row or a checkbox row. The factory chooses the row by view type. Each subclass fills its
 * views in bind and turns user taps into commands posted to LiveData.
 */
package com.lanmenix.panic.challenge.challengelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.challenge.editstatementlist.StatementCommand;

public abstract class ChallengeBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * These values must match the ones ChallengeListAdapter returns from getItemViewType. Any type
     * other than 0 falls through to the checkbox row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    ChallengeBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the view itself. A
     * viewType of 0 gives a ChallengeHeaderViewHolder.
     */
    public static ChallengeBaseViewHolder create(ViewGroup parent, int viewType) {

        View item;
        if (viewType == TYPE_HEADER) {
            item = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_add, parent, false);
            return new ChallengeHeaderViewHolder(item);
        } else {
            item = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkbox, parent, false);
            return new ChallengeListViewHolder(item);
        }

    }

    /**
     * itemCount is the adapter's current size. Only one of the two command streams is used, chosen
     * by fromStatementList, so the other may be null.
     */
    public abstract void bind(final ChallengeHolder challengeHolder,
                              final MutableLiveData<ChallengeCommand> commands,
                              final boolean fromStatementList,
                              final MutableLiveData<StatementCommand> statementCommands,
                              final int itemCount);
}
