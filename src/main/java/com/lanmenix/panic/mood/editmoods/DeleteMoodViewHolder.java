/*
 * Holds one inflated row with the mood's text and a delete button. bind wires both views so that a
 * long press on the text posts an EDIT command and a tap on the button posts a DELETE command into
 * the shared LiveData.
 */
package com.lanmenix.panic.mood.editmoods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.model.Mood;

public class DeleteMoodViewHolder extends RecyclerView.ViewHolder {

    private final TextView listItem;
    private final Button deleteItem;

    private DeleteMoodViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        deleteItem = itemView.findViewById(R.id.delete_item);
    }

    public static DeleteMoodViewHolder create(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_trashicon, parent, false);
        return new DeleteMoodViewHolder(view);
    }

    /**
     * Listeners are replaced on each bind, so a recycled row reports the mood it currently shows.
     */
    public void bind(final Mood mood, final MutableLiveData<DeleteMoodCommand> commands) {
        listItem.setText(mood.mood);
        listItem.setOnLongClickListener((v) -> {
            // postValue delivers on the main thread; if several commands are posted before
            // delivery, observers get only the last one.
            commands.postValue(
                    new DeleteMoodCommand(mood, DeleteMoodCommand.Command.EDIT));
            // Returning true consumes the long press.
            return true;
        });

        deleteItem.setOnClickListener((v) -> {
            commands.postValue(
                    new DeleteMoodCommand(mood, DeleteMoodCommand.Command.DELETE));
        });
    }
}
