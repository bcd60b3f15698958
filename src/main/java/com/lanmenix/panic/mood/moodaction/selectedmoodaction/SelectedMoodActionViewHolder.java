/*
 * Builds and fills one row of the selected mood action list. create picks a layout from the view
 * type, and bind shows the action text and wires the delete button to post a DELETE command.
 */
package com.lanmenix.panic.mood.moodaction.selectedmoodaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.model.SelectedMoodAction;

public class SelectedMoodActionViewHolder extends RecyclerView.ViewHolder {
    private static final int COMMENT_TYPE = 0;
    private final TextView listItem;
    private final Button deleteItem;

    /**
     * Both layouts need list_item and delete_item views, because the constructor looks up both for
     * either view type and bind uses both.
     */
    private SelectedMoodActionViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        deleteItem = itemView.findViewById(R.id.delete_item);
    }

    public static SelectedMoodActionViewHolder create(ViewGroup parent, int viewType) {
        // View type 0 gets the plain layout; any other value falls through to the trash-icon
        // layout.
        if (viewType == COMMENT_TYPE){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_plain, parent, false);
            return new SelectedMoodActionViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_trashicon, parent, false);
            return new SelectedMoodActionViewHolder(view);
        }
    }

    public void bind(
            final SelectedMoodAction selectedMoodAction,
            final MutableLiveData<SelectedMoodActionCommand> commands) {
        listItem.setText(selectedMoodAction.moodAction);
        // postValue hands the command to observers on the main thread. The listener captures the
        // item bound at this moment, and rebinding the holder replaces it with the new row's item.
        deleteItem.setOnClickListener(view ->
                commands.postValue(new SelectedMoodActionCommand(selectedMoodAction,
                        SelectedMoodActionCommand.Command.DELETE)));
    }


}
