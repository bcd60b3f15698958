/*
 * Inflates and binds one checkbox row of the action list. Binding shows the action text and tick
 * state, then turns each user toggle into a MoodActionCommand posted to the shared LiveData. The
 * command is ADD or DELETE, or ADD_TO_LIST or DELETE_FROM_LIST when the holder came from the graph
 * screen.
 */
package com.lanmenix.panic.mood.moodaction.moodactionlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;

public class MoodActionListViewHolder extends RecyclerView.ViewHolder {
    private final TextView listItem;
    private final CheckBox checkBox;

    private MoodActionListViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        checkBox = itemView.findViewById(R.id.checkbox);
    }

    public static MoodActionListViewHolder create(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_checkbox, parent, false);
        return new MoodActionListViewHolder(view);
    }

    public void bind(final MoodActionHolder moodActionHolder,
                     final MutableLiveData<MoodActionCommand> commands,
                     final int itemCount) {

        listItem.setText(moodActionHolder.moodAction.moodAction);
        // Views are recycled, so the listener from the previous binding is removed first;
        // otherwise setChecked below would fire it and post a command for another row.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(moodActionHolder.isSelected);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The holder is updated before posting, so a later rebind shows the new state.
            // postValue delivers on the main thread, and if several values are posted before
            // delivery only the last one reaches observers.
            moodActionHolder.isSelected = isChecked;
            if (isChecked) {
                if (moodActionHolder.fromGraph) commands.postValue(new MoodActionCommand(moodActionHolder, MoodActionCommand.Command.ADD_TO_LIST));
                else commands.postValue(new MoodActionCommand(moodActionHolder, MoodActionCommand.Command.ADD));
            }
            else {
                if (moodActionHolder.fromGraph) commands.postValue(new MoodActionCommand(moodActionHolder, MoodActionCommand.Command.DELETE_FROM_LIST));
                else commands.postValue(new MoodActionCommand(moodActionHolder, MoodActionCommand.Command.DELETE));
            }
        });

        // Called on every bind because a recycled view can move to a different position and need a
        // different margin.
        FabMargin.fabBottomMargin(this, getLayoutPosition(), itemCount, 72);
    }
}
