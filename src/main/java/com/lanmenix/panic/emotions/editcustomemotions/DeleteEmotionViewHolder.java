/*
 * Row view for one custom emotion in the delete list. It shows the emotion text and posts commands
 * into the shared channel: EDIT on a long press of the text and DELETE on a tap of the delete
 * button.
 */
package com.lanmenix.panic.emotions.editcustomemotions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.Emotion;
import com.lanmenix.panic.emotions.EmotionCommand;

// Viewholder for individual emotion in DeleteEmotionAdapter.java
public class DeleteEmotionViewHolder extends RecyclerView.ViewHolder {

    private final TextView listItem;
    private final Button deleteItem;

    /**
     * Private so rows are built only through create, which inflates the row layout.
     */
    private DeleteEmotionViewHolder(final View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        deleteItem = itemView.findViewById(R.id.delete_item);
    }

    public static DeleteEmotionViewHolder create(final ViewGroup parent, final int viewType) {
        // The parent is passed for layout parameters but not attached to, since the RecyclerView
        // adds the row itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_trashicon, parent, false);
        return new DeleteEmotionViewHolder(view);
    }

    /**
     * Listeners are set again on every bind, so a recycled row posts commands for the emotion it
     * now shows.
     */
    public void bind(final Emotion emotion, final MutableLiveData<EmotionCommand> commands) {
        listItem.setText(emotion.emotion);
        listItem.setOnLongClickListener((View view) -> {
            // postValue delivers on the main thread later; if several posts happen before
            // delivery, only the last one arrives. Returning true consumes the long press.
            commands.postValue(new EmotionCommand(emotion, EmotionCommand.Command.EDIT));
            return true;
        });
        deleteItem.setOnClickListener((View view) ->
                commands.postValue(new EmotionCommand(emotion, EmotionCommand.Command.DELETE)));
    }
}
