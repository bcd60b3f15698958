/*
 * Binds one goal row: the text shows the goal, a long press posts EDIT, the checkbox mirrors
 * isCompleted and on toggle writes it back and posts COMPLETED or NOT_COMPLETED, and the delete
 * button posts DELETE. All listeners are set anew on every bind, so a recycled row acts on the
 * GoalHolder it currently shows.
 */
package com.lanmenix.panic.goals.goals;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.goals.GoalHolder;

//View holder for a goal item in the goals list.
public class GoalViewHolder extends GoalsBaseViewHolder {
    private final TextView listItem;
    private final CheckBox checkBox;
    private final Button delete;

    GoalViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        checkBox = itemView.findViewById(R.id.checkbox);
        delete = itemView.findViewById(R.id.delete_item);
    }

    @Override
    public void bind(final GoalHolder goalHolder,
                     final MutableLiveData<GoalCommand> commands,
                     final int listSize) {
        listItem.setText(goalHolder.goal.goal);
        listItem.setOnLongClickListener(
                longClick -> {
                    commands.postValue(new GoalCommand(goalHolder, GoalCommand.Command.EDIT));
                    // Returning true consumes the long press so no ordinary click is also
                    // delivered to the text.
                    return true;
                });
        // Cleared before setChecked so the previous item's listener does not fire and post a
        // command for the wrong goal.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(goalHolder.goal.isCompleted);
        checkBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    goalHolder.goal.isCompleted = isChecked;
                    if (isChecked) {
                        commands.postValue(new GoalCommand(goalHolder, GoalCommand.Command.COMPLETED));
                    } else {
                        commands.postValue(new GoalCommand(goalHolder, GoalCommand.Command.NOT_COMPLETED));
                    }
                });
        delete.setOnClickListener(
                buttonView -> commands.postValue(new GoalCommand(goalHolder, GoalCommand.Command.DELETE)));
        FabMargin.fabBottomMargin(this, getLayoutPosition(), listSize, 144);
    }
}
