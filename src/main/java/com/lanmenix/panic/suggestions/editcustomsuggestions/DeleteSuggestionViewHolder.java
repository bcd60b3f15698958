/*
 * Holds one row of list_item_trashicon, with the suggestion text and a delete button. bind sets
 * the text and replaces both listeners: a long press on the text posts an EDIT command and a tap
 * on the button posts a DELETE command, each carrying the bound Suggestion, to the shared commands
 * LiveData.
 */
package com.lanmenix.panic.suggestions.editcustomsuggestions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.suggestions.Suggestion;

public class DeleteSuggestionViewHolder extends RecyclerView.ViewHolder {
    private final TextView listItem;
    private final Button deleteItem;


    private DeleteSuggestionViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        deleteItem = itemView.findViewById(R.id.delete_item);
    }

    /**
     * viewType is not read; every row uses the same layout.
     */
    public static DeleteSuggestionViewHolder create(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_trashicon, parent, false);
        return new DeleteSuggestionViewHolder(view);
    }

    public void bind(final Suggestion suggestion,
                     final MutableLiveData<DeleteSuggestionCommand> commands) {
        listItem.setText(suggestion.suggestion);
        // Listeners are set again on every bind, so a recycled row reports the suggestion it now
        // shows.
        listItem.setOnLongClickListener(view -> {
            // postValue delivers on the main thread later; if two commands are posted before
            // delivery, only the last reaches the observer.
            commands.postValue(new DeleteSuggestionCommand(suggestion, DeleteSuggestionCommand.Command.EDIT));
            // Returning true consumes the long press so no ordinary click follows it.
            return true;
        });
        deleteItem.setOnClickListener(view ->
            commands.postValue(
                    new DeleteSuggestionCommand(suggestion, DeleteSuggestionCommand.Command.DELETE)
            )
        );
    }

}
