/*
 * Feeds ChallengeHolder rows into a RecyclerView as either header rows or checkbox rows. The
 * command streams and the fromStatementList flag from the constructor are passed into every bind,
 * so the view holders post their commands to whatever LiveData the host screen observes. New lists
 * arrive through submitList. DiffUtil matches old rows to new ones by challenge identity and
 * header text. Every matched row is then rebound, because contents are never reported as equal.
 */
package com.lanmenix.panic.challenge.challengelist;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.challenge.editstatementlist.StatementCommand;

public class ChallengeListAdapter extends ListAdapter<ChallengeHolder, ChallengeBaseViewHolder> {


    /**
     * These values mirror those in ChallengeBaseViewHolder.create, which maps 0 to a header layout
     * and anything else to a checkbox layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private final MutableLiveData<ChallengeCommand> mChallengeCommands;
    private final MutableLiveData<StatementCommand> mStatementCommands;
    private final boolean mFromStatementList;


    /**
     * Challenges are compared by reference, so an equal but newly loaded Challenge object counts
     * as a different item. For example, two header rows with a null challenge and header "A"
     * match. If the old row has no headerText, challenge identity alone decides.
     */
    private static final DiffUtil.ItemCallback<ChallengeHolder> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChallengeHolder>() {
        @Override
        public boolean areItemsTheSame(ChallengeHolder oldItem, ChallengeHolder newItem) {
            return oldItem.challenge == newItem.challenge &&
                    (oldItem.headerText == null || oldItem.headerText.equals(newItem.headerText));
        }

        // Returning false makes DiffUtil rebind every matched row on each submitList, so text and
        // checkbox state always reflect the new holders.
        @Override
        public boolean areContentsTheSame(ChallengeHolder oldItem, ChallengeHolder newItem) {

            return false;
        }


    };

    public ChallengeListAdapter(final MutableLiveData<ChallengeCommand> challengeCommands,
                                final MutableLiveData<StatementCommand> statementCommands,
                                final boolean fromStatementList) {
        super(DIFF_CALLBACK);
        this.mChallengeCommands = challengeCommands;
        this.mStatementCommands = statementCommands;
        this.mFromStatementList = fromStatementList;
    }

    /**
     * Both branches reach the same inherited static create, which chooses the layout from viewType
     * again.
     */
    @Override
    public ChallengeBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return ChallengeHeaderViewHolder.create(parent, viewType);
        } else {
            return ChallengeListViewHolder.create(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(final ChallengeBaseViewHolder holder, final int position) {
        // getItemCount is read at bind time, so the row receives the size of the list currently
        // shown.
        holder.bind(getItem(position), mChallengeCommands, mFromStatementList, mStatementCommands, getItemCount());

    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position).isHeader) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }
}
