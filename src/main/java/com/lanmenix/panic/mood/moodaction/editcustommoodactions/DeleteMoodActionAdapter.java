/*
 * RecyclerView adapter that diffs each submitted MoodAction list in the background and binds every
 * item to a DeleteMoodActionViewHolder. Every holder receives the same command LiveData the
 * adapter was built with, so row taps reach the fragment that observes it.
 */
package com.lanmenix.panic.mood.moodaction.editcustommoodactions;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.mood.model.MoodAction;

public class DeleteMoodActionAdapter extends  ListAdapter<MoodAction,
        DeleteMoodActionViewHolder> {


    private static final DiffUtil.ItemCallback<MoodAction> DIFF_CALLBACK = new DiffUtil.ItemCallback<MoodAction>() {

        // Rows are matched by id, so an action edited under the same id stays in its row instead
        // of being removed and added again.
        @Override
        public boolean areItemsTheSame(MoodAction oldItem, MoodAction newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(MoodAction oldItem, MoodAction newItem) {
            return false;
        }
    };

    private final MutableLiveData<DeleteMoodActionCommand> mCommands;

    DeleteMoodActionAdapter(MutableLiveData<DeleteMoodActionCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    public DeleteMoodActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DeleteMoodActionViewHolder.create(parent, viewType);
    }


    @Override
    public void onBindViewHolder(DeleteMoodActionViewHolder holder, int position) {
       MoodAction current = getItem(position);
       holder.bind(current, mCommands);
    }

}
