/*
 * Holds one row of the delete list, a text label and a delete button, inflated from
 * list_item_trashicon. bind fills the label from the statement's challenge text and makes the
 * button post a DELETE command for that statement.
 */
package com.lanmenix.panic.challenge.editstatementlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.Statements;

public class DeleteStatementsViewHolder extends RecyclerView.ViewHolder {
    private final TextView listItem;
    private final Button deleteItem;

    private DeleteStatementsViewHolder(final View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        deleteItem = itemView.findViewById(R.id.delete_item);
    }


    /**
     * viewType is ignored, because every row uses the same layout.
     */
    public static DeleteStatementsViewHolder create(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_trashicon, parent, false);
        return new DeleteStatementsViewHolder(view);
    }

    public void bind(final Statements statementsHolder, final MutableLiveData<DeleteStatementsCommand> commands) {
        // The click listener is replaced on every bind, so a recycled row always deletes the
        // statement it currently shows.
        listItem.setText(statementsHolder.challenge);

        // postValue delivers on the main thread later; if two clicks are posted before delivery,
        // only the last one reaches the observer.
        deleteItem.setOnClickListener(view -> commands.postValue(new DeleteStatementsCommand(statementsHolder, DeleteStatementsCommand.Command.DELETE)));
    }
}
