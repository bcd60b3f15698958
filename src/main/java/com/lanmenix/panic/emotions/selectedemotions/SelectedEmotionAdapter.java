/*
 * Feeds a RecyclerView with the emotions chosen for a diary entry. Each row gets the same command
 * LiveData and diary entry, so a row can post a delete request back to whoever observes that
 * LiveData. DiffUtil matches rows by id but never treats their contents as equal, so every matched
 * row is rebound whenever a new list is submitted.
 */
package com.lanmenix.panic.emotions.selectedemotions;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.SelectedEmotion;

public class SelectedEmotionAdapter extends ListAdapter<SelectedEmotion, SelectedEmotionListViewHolder> {

    private final MutableLiveData<SelectedEmotionCommand> mCommands;
    private final CBTDiaryEntry mDiaryEntry;

    SelectedEmotionAdapter(final CBTDiaryEntry diaryEntry, final MutableLiveData<SelectedEmotionCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
        mDiaryEntry = diaryEntry;
    }

    @Override
    public SelectedEmotionListViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return SelectedEmotionListViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final SelectedEmotionListViewHolder holder, final int position) {
        SelectedEmotion currentSelectedEmotion = getItem(position);
        // The shared command channel and diary entry are passed to every row as it binds.
        holder.bind(currentSelectedEmotion, mCommands, mDiaryEntry);
    }

    private static final DiffUtil.ItemCallback<SelectedEmotion> DIFF_CALLBACK = new DiffUtil.ItemCallback<SelectedEmotion>() {
        @Override
        public boolean areItemsTheSame(SelectedEmotion oldItem, SelectedEmotion newItem) {
            // Identity is the id alone, so an edited emotion keeps its row position and animation.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(SelectedEmotion oldItem, SelectedEmotion newItem) {
            // Returning false forces a rebind of each surviving row, so a changed emotion text
            // always reaches the screen.
            return false;
        }
    };
}
