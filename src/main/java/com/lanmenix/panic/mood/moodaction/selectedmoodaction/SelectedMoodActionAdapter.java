/*
 * Shows selected mood actions in a RecyclerView. Each row's delete tap becomes a command posted on
 * the LiveData passed to the constructor, and every bound row shares that one command stream.
 */
package com.lanmenix.panic.mood.moodaction.selectedmoodaction;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.mood.model.SelectedMoodAction;

public class SelectedMoodActionAdapter extends ListAdapter<SelectedMoodAction, SelectedMoodActionViewHolder> {
    private static final int COMMENT_TYPE = 0;
    private static final int OTHER = 1;

    private static final DiffUtil.ItemCallback<SelectedMoodAction> DIFF_CALLBACK = new
            DiffUtil.ItemCallback<SelectedMoodAction>() {
        @Override
        public boolean areItemsTheSame(SelectedMoodAction oldItem, SelectedMoodAction newItem) {
            // Rows are matched only by id, so a new item with the same id takes over the existing
            // row in the diff.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(SelectedMoodAction oldItem, SelectedMoodAction newItem) {
            // Returning false marks every matched row as changed, so each submitted list rebinds
            // every row that persists.
            return false;
        }
    };

    private final MutableLiveData<SelectedMoodActionCommand> mCommands;

    SelectedMoodActionAdapter(final MutableLiveData<SelectedMoodActionCommand> commands){
        super(DIFF_CALLBACK);
        this.mCommands = commands;
    }

    @Override
    public SelectedMoodActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return SelectedMoodActionViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final SelectedMoodActionViewHolder holder, final int position){
        SelectedMoodAction current = getItem(position);
        holder.bind(current, mCommands);
    }

    /**
     * Every position reports OTHER, so the view holder factory inflates the trash-icon layout for
     * each row.
     */
    @Override public int getItemViewType(int position) {
        return OTHER;
    }
}
