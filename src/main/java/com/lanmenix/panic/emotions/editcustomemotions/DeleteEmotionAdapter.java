/*
 * Shows a list of emotions in a RecyclerView through DeleteEmotionViewHolder rows. Each row is
 * bound with its emotion and the one shared EmotionCommand LiveData given to the constructor.
 */
package com.lanmenix.panic.emotions.editcustomemotions;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.data.model.Emotion;
import com.lanmenix.panic.emotions.EmotionCommand;

public class DeleteEmotionAdapter extends ListAdapter<Emotion, DeleteEmotionViewHolder> {

    private final MutableLiveData<EmotionCommand> mCommands;

    private static final DiffUtil.ItemCallback<Emotion> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Emotion>() {
                @Override
                public boolean areItemsTheSame(final Emotion oldItem, final Emotion newItem) {
                    // Rows match by id alone, so a renamed emotion keeps its row; oldItem.id must
                    // be non-null here.
                    return oldItem.id.equals(newItem.id);
                }

                @Override
                public boolean areContentsTheSame(final Emotion oldItem, @NonNull final Emotion newItem) {
                    // Reporting contents as changed makes DiffUtil rebind every kept item on each
                    // submitList, even unchanged ones.
                    return false;   //always redraw
                }
            };

    /**
     * The commands LiveData belongs to the caller and is handed unchanged to every bound row.
     */
    DeleteEmotionAdapter(final MutableLiveData<EmotionCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @NonNull
    @Override
    public DeleteEmotionViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return DeleteEmotionViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final DeleteEmotionViewHolder holder, final int position) {
        // Every rebind passes the current item and the same commands object.
        holder.bind(getItem(position), mCommands);
    }
}
