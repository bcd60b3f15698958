/*
 * Inflates the checkbox row layout for one suggestion and binds it: the text shows the suggestion,
 * the checkbox mirrors isSelected, and toggling it updates isSelected and posts an ADD or DELETE
 * GoalListCommand. Each bind replaces the checkbox listener, so a recycled row only reports for
 * the item it currently shows.
 */
package com.lanmenix.panic.goals.goallist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.suggestions.suggestionlist.SuggestionHolder;

//View holder for a selectable suggestion in the goal list.
public class GoalListViewHolder extends RecyclerView.ViewHolder {
    private final TextView listItem;
    private final CheckBox checkBox;

    private GoalListViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        checkBox = itemView.findViewById(R.id.checkbox);
    }

    public static GoalListViewHolder create(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_checkbox, parent, false);
        return new GoalListViewHolder(view);
    }

    public void bind(final SuggestionHolder goalHolder,
                     final MutableLiveData<GoalListCommand> commands,
                     final int listSize) {
        listItem.setText(goalHolder.suggestion.suggestion);
        // Detach the previous listener first; otherwise setChecked on a recycled row would fire it
        // and post a command for the old item with the new item's state.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(goalHolder.isSelected);
        checkBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    goalHolder.isSelected = isChecked;
                    if (isChecked) {
                        // postValue delivers on the main thread later; if several values are
                        // posted before then, observers receive only the last.
                        commands.postValue(new GoalListCommand(goalHolder, GoalListCommand.Command.ADD));
                    } else {
                        commands.postValue(new GoalListCommand(goalHolder, GoalListCommand.Command.DELETE));
                    }
                });
        FabMargin.fabBottomMargin(this, getLayoutPosition(), listSize, 144);
    }
}
