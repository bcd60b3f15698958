/*
 * Holds one selected-emotion row that shows its emotion text and a trash button. Pressing the
 * button posts a delete command through the LiveData supplied at bind time.
 */
package com.lanmenix.panic.emotions.selectedemotions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.SelectedEmotion;

public class SelectedEmotionListViewHolder extends RecyclerView.ViewHolder {
    private final TextView listItem;
    private final Button deleteItem;

    private SelectedEmotionListViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        deleteItem = itemView.findViewById(R.id.delete_item);

    }

    /**
     * viewType is ignored, so every row uses the same trash-icon layout.
     */
    public static SelectedEmotionListViewHolder create(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_trashicon, parent, false);
        return new SelectedEmotionListViewHolder(view);
    }
    public void bind(final SelectedEmotion selectedEmotion, final MutableLiveData<SelectedEmotionCommand> commands, final CBTDiaryEntry diaryEntry) {
        listItem.setText(selectedEmotion.emotion);
        // postValue delivers on the main thread later, and the listener is replaced on each bind
        // so a reused row deletes its current emotion.
        deleteItem.setOnClickListener(v -> commands.postValue(new SelectedEmotionCommand(selectedEmotion, SelectedEmotionCommand.Command.DELETE)));
    }
}
