/*
 * Feeds a RecyclerView of emotion rows, each with a checkbox, and diffs submitted lists by emotion
 * id. Each bind passes the row's emotion, the shared command LiveData that receives checkbox
 * changes, and the already selected emotions, which arrive separately through
 * onSelectedEmotionsLoaded.
 */
package com.lanmenix.panic.emotions.emotionlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.data.model.Emotion;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.emotions.EmotionCommand;

import java.util.List;

public class EmotionListAdapter extends ListAdapter<Emotion, EmotionListViewHolder> {
    private static final DiffUtil.ItemCallback<Emotion> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Emotion>() {
                @Override
                public boolean areItemsTheSame(final Emotion oldItem, final Emotion newItem) {
                    return (oldItem.id.equals(newItem.id));
                }

                @Override
                public boolean areContentsTheSame(final Emotion oldItem, final Emotion newItem) {
                    // Returning false makes every item found in both the old and new lists count
                    // as changed, so each one is rebound on every submit and picks up fields such
                    // as isChecked.
                    return false;
                }
            };

    private final MutableLiveData<EmotionCommand> mCommands;
    /**
     * Null until onSelectedEmotionsLoaded runs; while it is null the view holder skips the
     * selected-emotion check.
     */
    private List<SelectedEmotion> mSelectedEmotions;

    public EmotionListAdapter(final MutableLiveData<EmotionCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @NonNull
    @Override
    public EmotionListViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return EmotionListViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final EmotionListViewHolder holder, final int position) {
        Emotion current = getItem(position);
        holder.bind(mSelectedEmotions, current, mCommands, getItemCount());
    }

    void onSelectedEmotionsLoaded(final List<SelectedEmotion> selectedEmotions) {
        mSelectedEmotions = selectedEmotions;
        // A full refresh is used because the selection can change the checkbox of a row at any
        // position, which the id-based diff does not cover.
        notifyDataSetChanged();
    }
}
