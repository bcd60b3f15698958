/*
 * Renders one emotion row: its name plus a checkbox that is checked if the emotion's own isChecked
 * flag is set or if its text appears among the already selected emotions. Toggling the checkbox
 * updates the emotion object and posts an ADD or DELETE command to the LiveData handed in by the
 * adapter.
 */
package com.lanmenix.panic.emotions.emotionlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.Emotion;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.emotions.EmotionCommand;
import com.lanmenix.panic.fab.FabMargin;

import java.util.List;

class EmotionListViewHolder extends RecyclerView.ViewHolder {
    private final TextView listItem;
    private final CheckBox checkBox;

    private EmotionListViewHolder(final View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        checkBox = itemView.findViewById(R.id.checkbox);
    }

    public static EmotionListViewHolder create(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkbox, parent, false);
        return new EmotionListViewHolder(view);
    }

    public void bind(final List<SelectedEmotion> selectedEmotions, final Emotion current,
                     final MutableLiveData<EmotionCommand> commands, final int itemCount) {
        listItem.setText(current.emotion);
        // The listener from an earlier bind is removed first. Otherwise, on a recycled row, the
        // setChecked calls below would fire it for the emotion that row showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(current.isChecked);
        if (selectedEmotions != null) {
            for (SelectedEmotion selectedEmotion:selectedEmotions) {
                // Matching is by emotion text, so a selected emotion shows as checked even when
                // its isChecked flag is false; a match can only check the box, never uncheck it.
                if (selectedEmotion.emotion.equals(current.emotion)) {
                    checkBox.setChecked(true);
                }
            }
        }
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The state is written back into the emotion object so that a later rebind of the same
            // item shows it; the posted command is what other code reacts to.
            current.isChecked = isChecked;
            if (isChecked) {
                // added check
                commands.postValue(new EmotionCommand(current, EmotionCommand.Command.ADD));
            } else {
                // delete check
                commands.postValue(new EmotionCommand(current, EmotionCommand.Command.DELETE));

            }
        });

        // Add extra bottom margin for the fab button
        FabMargin.fabBottomMargin(this, getAdapterPosition(), itemCount, 72);
    }
}
