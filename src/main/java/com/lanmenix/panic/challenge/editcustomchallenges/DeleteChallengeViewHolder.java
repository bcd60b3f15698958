/*
 * Holds one row with the challenge text and a delete button, turning long presses on the text into
 * EDIT commands and button clicks into DELETE commands posted to the shared LiveData.
 */
package com.lanmenix.panic.challenge.editcustomchallenges;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.Challenge;

public class DeleteChallengeViewHolder extends RecyclerView.ViewHolder {

    private final TextView listItem;
    private final Button deleteItem;


    private DeleteChallengeViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        deleteItem = itemView.findViewById(R.id.delete_item);
    }

    public static DeleteChallengeViewHolder create(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_trashicon, parent, false);
        return new DeleteChallengeViewHolder(view);
    }

    /**
     * Listeners are replaced on each bind, so a recycled holder always posts the Challenge it was
     * last bound to.
     */
    public void bind(final Challenge challengeHolder, final MutableLiveData<DeleteChallengeCommand> commands) {

        listItem.setText(challengeHolder.challenge);

        listItem.setOnLongClickListener(view -> {
            // postValue delivers on the main thread, and if several values are posted before
            // delivery only the last reaches the observer. Returning true consumes the long press.
            commands.postValue(new DeleteChallengeCommand(challengeHolder, DeleteChallengeCommand.Command.EDIT));
            return true;
        });

        deleteItem.setOnClickListener(view -> {
            commands.postValue(new DeleteChallengeCommand(challengeHolder, DeleteChallengeCommand.Command.DELETE));
        });

    }
}
