/*
 * Row holder for one action in the deletion list. create inflates the trash-icon layout, and the
 * constructor finds the text and delete button once. bind shows the action's text and wires two
 * listeners into the adapter's shared LiveData: a long press posts EDIT and a delete tap posts
 * DELETE, both carrying the bound MoodAction.
 */
package com.lanmenix.panic.mood.moodaction.editcustommoodactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.model.MoodAction;

public class DeleteMoodActionViewHolder extends RecyclerView.ViewHolder {

    private final TextView listItem;
    private final Button deleteItem;

    private DeleteMoodActionViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        deleteItem = itemView.findViewById(R.id.delete_item);
    }

    public static DeleteMoodActionViewHolder create(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_trashicon, parent, false);
        return new DeleteMoodActionViewHolder(view);
    }


    public void bind(final MoodAction moodAction,
                     final MutableLiveData<DeleteMoodActionCommand> commands) {

        // Listeners are replaced on every bind, so a recycled holder posts the MoodAction it
        // currently shows.
        listItem.setText(moodAction.moodAction);
        listItem.setOnLongClickListener(clickedView -> {
                commands.postValue(new DeleteMoodActionCommand(moodAction,
                DeleteMoodActionCommand.Command.EDIT));
                // Returning true consumes the long press, so no ordinary click handling follows
                // it.
                return true;
            });
        deleteItem.setOnClickListener(clickedView -> commands.postValue(
                    new DeleteMoodActionCommand(moodAction,
                    DeleteMoodActionCommand.Command.DELETE)));
        }
}
