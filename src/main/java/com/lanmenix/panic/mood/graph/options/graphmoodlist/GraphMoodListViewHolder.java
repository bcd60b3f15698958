/*
 * Inflates a row holding a label and a checkbox, shows a mood's name and selection flag, and turns
 * checkbox toggles into commands posted to the shared LiveData. The create method stores the
 * adapter in a static field, so the listener can ask how many moods are already selected and
 * refuse a seventh.
 */
package com.lanmenix.panic.mood.graph.options.graphmoodlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;

class GraphMoodListViewHolder extends RecyclerView.ViewHolder {
    private final TextView listItem;
    private final CheckBox checkBox;
    /**
     * Static, so it is overwritten on each create and every holder reads the last adapter passed
     * in.
     */
    private static GraphMoodListAdapter mGraphMoodListAdapter;

    private GraphMoodListViewHolder(final View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        checkBox = itemView.findViewById(R.id.checkbox);
    }

    public static GraphMoodListViewHolder create(final ViewGroup parent, final int viewType,
                                                 final GraphMoodListAdapter graphMoodListAdapter) {
        mGraphMoodListAdapter = graphMoodListAdapter;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkbox, parent, false);
        return new GraphMoodListViewHolder(view);
    }

    public void bind(final GraphMoodHolder graphMoodHolder, final MutableLiveData<GraphMoodListCommand> commands, final int itemCount) {

        listItem.setText(graphMoodHolder.mood.mood);

        // The listener is cleared before setChecked so that a recycled view doesn't fire the
        // previous item's listener while showing the new item's state.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(graphMoodHolder.isSelected);

        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // This item's flag is still false here, so the count covers only the other items. With
            // 6 already selected the tick is undone and MESSAGE is posted. With 5 selected it is
            // accepted and the total becomes 6.
            if (isChecked && mGraphMoodListAdapter.numberOfCheckboxesChecked() >= 6) {
                graphMoodHolder.isSelected = false;
                // The listener is still attached, so this call fires it again at once with
                // isChecked false, and that run takes the else branch.
                checkBox.setChecked(false);
                commands.postValue(new GraphMoodListCommand(graphMoodHolder, GraphMoodListCommand.Command.MESSAGE));
            } else {
                graphMoodHolder.isSelected = isChecked;
                if (isChecked) {
                    commands.postValue(new GraphMoodListCommand(graphMoodHolder, GraphMoodListCommand.Command.ADD_TO_LIST));
                }
                else {
                    commands.postValue(new GraphMoodListCommand(graphMoodHolder, GraphMoodListCommand.Command.DELETE_FROM_LIST));
                }
            }
        });

        // Worked out on each bind from this row's current layout position and the item count
        // passed in by the adapter.
        FabMargin.fabBottomMargin(this, getLayoutPosition(), itemCount, 72);
    }
}
