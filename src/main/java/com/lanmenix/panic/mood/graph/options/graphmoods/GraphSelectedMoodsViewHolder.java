/*
 * Binds one selected mood name to a deletable chip in a RecyclerView row and colors the chip by
 * its adapter position. create inflates the chip layout, and the private constructor looks up the
 * chip once. bind reads the holder's current position and takes the background and text colors at
 * that index from two parallel six-entry lists. It then wires the close icon to post a DELETE
 * command carrying the mood name into the shared LiveData, whose observer handles the removal.
 */
package com.lanmenix.panic.mood.graph.options.graphmoods;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

class GraphSelectedMoodsViewHolder extends RecyclerView.ViewHolder {

    private final Chip listItem;

    private GraphSelectedMoodsViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
    }

    public static GraphSelectedMoodsViewHolder create(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_chip_delete, parent, false);
        return new GraphSelectedMoodsViewHolder(view);
    }

    public void bind(final String selectedMood, final MutableLiveData<GraphSelectedMoodsCommand> commands) {
        int position = getAdapterPosition();
        // Only positions 0 to 5 have a color pair, so only the first six chips get colors, text
        // and a close listener from this call.
        if (position <= 5) {
            listItem.setChipBackgroundColor(ColorStateList.valueOf(getColorList().get(position)));
            listItem.setTextColor(ColorStateList.valueOf(getTextColorList().get(position)));
            listItem.setText(selectedMood);
            // postValue hands the command to the main thread asynchronously, so the observer sees
            // it after this click handler returns.
            listItem.setOnCloseIconClickListener(view -> commands.postValue(
                    new GraphSelectedMoodsCommand(selectedMood,
                            GraphSelectedMoodsCommand.Command.DELETE)));
        }
    }

    private List<Integer> getColorList() {
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.RED);
        colorList.add(Color.BLUE);
        colorList.add(Color.GREEN);
        colorList.add(Color.MAGENTA);
        colorList.add(Color.CYAN);
        colorList.add(Color.BLACK);
        return colorList;
    }

    /**
     * Index-matched with getColorList: white text for red, blue, magenta and black backgrounds,
     * and black text for green and cyan.
     */
    private List<Integer> getTextColorList() {
        List<Integer> textColorList = new ArrayList<>();
        textColorList.add(Color.WHITE);
        textColorList.add(Color.WHITE);
        textColorList.add(Color.BLACK);
        textColorList.add(Color.WHITE);
        textColorList.add(Color.BLACK);
        textColorList.add(Color.WHITE);
        return textColorList;
    }
}
