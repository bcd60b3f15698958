/*
 * Shows a list of Challenge rows through DeleteChallengeViewHolder and hands every row the same
 * command LiveData, so taps on any row reach whoever observes it. Rows are matched between
 * submitted lists by id.
 */
package com.lanmenix.panic.challenge.editcustomchallenges;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.data.model.Challenge;

public class DeleteChallengeAdapter extends ListAdapter<Challenge, DeleteChallengeViewHolder> {

    /**
     * Shared channel passed to each bound holder; the creator owns and observes it.
     */
    private final MutableLiveData<DeleteChallengeCommand> mCommands;

    DeleteChallengeAdapter(final MutableLiveData<DeleteChallengeCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    @NonNull
    public DeleteChallengeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DeleteChallengeViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull DeleteChallengeViewHolder holder, int position) {
        Challenge current = getItem(position);
        holder.bind(current, mCommands);

    }

    private static final DiffUtil.ItemCallback<Challenge> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Challenge>() {
                @Override
                public boolean areItemsTheSame(Challenge oldItem, Challenge newItem) {
                    return oldItem.id.equals(newItem.id);
                }

                @Override
                public boolean areContentsTheSame(Challenge oldItem, Challenge newItem) {
                    // Always false, so DiffUtil treats every id-matched row as changed and rebinds
                    // it whenever a new list is submitted.
                    return false;
                }
            };
}
