/*
 * Inflates a checkbox list row and binds one SuggestionHolder to it: shows the suggestion text and
 * mirrors its selection. When the user toggles the checkbox, it updates the holder and posts an
 * ADD or DELETE command. Bind also hands the row's position and the item count to FabMargin.
 */
package com.lanmenix.panic.suggestions.suggestionlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;

public class SuggestionListViewHolder extends RecyclerView.ViewHolder {

    private final TextView listItem;
    private final CheckBox checkBox;

    private SuggestionListViewHolder(View itemView) {
        super(itemView);
        this.listItem = itemView.findViewById(R.id.list_item);
        this.checkBox = itemView.findViewById(R.id.checkbox);
    }

    public static SuggestionListViewHolder create(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_checkbox, parent, false);
        return new SuggestionListViewHolder(view);
    }

    public void bind(final SuggestionHolder suggestionHolder,
                     final MutableLiveData<SuggestionCommand> commands, final int itemCount) {
        listItem.setText(suggestionHolder.suggestion.suggestion);
        // Removing the old listener first stops setChecked below from firing the previously bound
        // item's listener when this view is recycled.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(suggestionHolder.isSelected);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Updating the holder directly keeps the selection correct on rebind even before any
            // observer handles the command.
            suggestionHolder.isSelected = isChecked;
            if (isChecked) { // add
                // postValue delivers later on the main thread; rapid toggles before delivery leave
                // observers seeing only the last command.
                commands.postValue(new SuggestionCommand(suggestionHolder, SuggestionCommand.Command.ADD));
            } else {
                commands.postValue(new SuggestionCommand(suggestionHolder, SuggestionCommand.Command.DELETE));
            }
        });

        FabMargin.fabBottomMargin(this, this.getLayoutPosition(), itemCount, 144);


    }
}
