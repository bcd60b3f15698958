/*
 * Feeds QuizHolder items to a RecyclerView. DiffUtil matches rows by quiz id, and each bound row
 * gets the shared command LiveData and the current item count, which its clicks and layout use.
 */
package com.lanmenix.panic.quiz.quizlist;

import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lanmenix.panic.quiz.QuizCommand;

public class QuizListAdapter extends ListAdapter<QuizHolder, QuizListViewHolder> {
    private static final DiffUtil.ItemCallback<QuizHolder> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<QuizHolder>() {
                @Override
                public boolean areItemsTheSame(QuizHolder oldItem, QuizHolder newItem) {
                    // Rows match when their quiz ids are equal, so quiz and quiz.id must be
                    // non-null.
                    return (oldItem.quiz.id.equals(newItem.quiz.id));
                }

                @Override
                public boolean areContentsTheSame(QuizHolder oldItem, QuizHolder newItem) {
                    // Contents are never equal, so every row kept across a submitted list is
                    // rebound as changed.
                    return false;
                }
            };

    private final MutableLiveData<QuizCommand> mCommands;

    QuizListAdapter(final MutableLiveData<QuizCommand> commands) {
        super(DIFF_CALLBACK);
        mCommands = commands;
    }

    @Override
    public QuizListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return QuizListViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(QuizListViewHolder holder, int position) {
        holder.bind(getItem(position), mCommands, getItemCount());
    }
}
