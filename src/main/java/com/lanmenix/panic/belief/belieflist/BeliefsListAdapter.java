/*
 * Adapts a list of Belief rows for a RecyclerView, diffing each submitted list by belief id and
 * giving each row the diary entry, the shared command LiveData and the item count when it binds.
 * It also holds a checked-box counter that every view holder reads and changes, so all rows share
 * one tally.
 */
package com.lanmenix.panic.belief.belieflist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.CBTDiaryEntry;

// responsible for turning a list of beliefs into views for recyclerview
public class BeliefsListAdapter extends ListAdapter<Belief, BeliefsListViewHolder> {

            private static final DiffUtil.ItemCallback<Belief> DIFF_CALLBACK =
                    new DiffUtil.ItemCallback<Belief>() {
                        @Override
                        public boolean areItemsTheSame(Belief oldItem, Belief newItem) {
                            // Rows are matched by id alone, so an edited belief keeps its row.
                            return oldItem.id.equals(newItem.id);
                        }

                        // Since contents never compare equal, every row whose id still matches is
                        // rebound on each new list, which reapplies its checkbox state.
                        @Override
                        public boolean areContentsTheSame(Belief oldItem, Belief newItem) {
                            // always return false to update
                            return false;
                        }
                    };
    private final CBTDiaryEntry mDiaryEntry;

    private final MutableLiveData<BeliefCommand> mCommands;

    /**
     * Running count of checked beliefs that the view holders raise and lower; they refuse a new
     * check once it reaches 6.
     */
    int numberOfCheckboxesChecked;

        BeliefsListAdapter(final CBTDiaryEntry diaryEntry, final MutableLiveData<BeliefCommand> commands, final RecyclerView recyclerView) {
        super(DIFF_CALLBACK);
        mCommands = commands;
        mDiaryEntry = diaryEntry;
    }

    @Override
    public BeliefsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BeliefsListViewHolder.create(parent, viewType, this);
    }

    @Override
    public void onBindViewHolder(@NonNull BeliefsListViewHolder holder, int position) {
        holder.bind(getItem(position), mCommands, mDiaryEntry, getItemCount());
    }

}
