/*
 * Row for one selected action: a text label and a delete button that posts a DELETE command
 * carrying that row's string into the shared command LiveData.
 */
package com.lanmenix.panic.mood.graph.options.graphactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;

public class GraphSelectedMoodActionViewHolder extends RecyclerView.ViewHolder {
    private final TextView listItem;
    private final Button deleteItem;

    private GraphSelectedMoodActionViewHolder(final View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        deleteItem = itemView.findViewById(R.id.delete_item);
    }

    /**
     * viewType is ignored, so every row inflates the same trash-icon item layout, which the
     * RecyclerView attaches later.
     */
    public static GraphSelectedMoodActionViewHolder create(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_trashicon, parent, false);
        return new GraphSelectedMoodActionViewHolder(view);
    }

    public void bind(final String selectedAction, final MutableLiveData<GraphSelectedMoodActionCommand> commands) {

        listItem.setText(selectedAction);

        // The click listener is replaced on each bind so a recycled row deletes its current
        // string; postValue hands the command to the main thread later rather than delivering it
        // at once.
        deleteItem.setOnClickListener(v -> commands.postValue(new GraphSelectedMoodActionCommand(selectedAction, GraphSelectedMoodActionCommand.Command.DELETE)));
    }
}
