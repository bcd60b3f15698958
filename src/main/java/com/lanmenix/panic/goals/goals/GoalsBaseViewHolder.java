/*
 * Common base for the goals list's two holder kinds: subclasses implement bind, and the static
 * create factory inflates header_plain with a GoalsHeaderViewHolder for viewType 0 and
 * list_item_check_trash with a GoalViewHolder for any other value.
 */
package com.lanmenix.panic.goals.goals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.goals.GoalHolder;

abstract public class GoalsBaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept equal to GoalAdapter's constants of the same names, whose getItemViewType produces the
     * viewType tested here.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    GoalsBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(final GoalHolder goalHolder,
                              final MutableLiveData<GoalCommand> commands,
                              final int listSize);

    public static GoalsBaseViewHolder create(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_plain, parent, false);
            return new GoalsHeaderViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_check_trash, parent, false);
            return new GoalViewHolder(view);
        }
    }
}
