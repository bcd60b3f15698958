/*
 * Shows question holders in a RecyclerView, letting ListAdapter diff each submitted list through
 * DIFF_CALLBACK. Created rows get the update listener. Each bound row gets the attached
 * RecyclerView, its item, the shared command LiveData and the current item count.
 */
package com.lanmenix.panic.quiz.questionList;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class QuestionListAdapter extends ListAdapter<QuestionHolder, QuestionListViewHolder> {

    private static final DiffUtil.ItemCallback<QuestionHolder> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<QuestionHolder>() {
                @Override
                public boolean areItemsTheSame(final QuestionHolder oldItem, final QuestionHolder newItem) {
                    // Items count as the same row when their question_id strings are equal.
                    return oldItem.question.question_id.equals(newItem.question.question_id);
                }
                @Override
                public boolean areContentsTheSame(final QuestionHolder oldItem, final QuestionHolder newItem) {
                    // Always false, so every matched item is rebound on each submitted list, even
                    // when nothing changed.
                    return false;
                }
            };
    private final MutableLiveData<QuestionCommand> mCommands;
    private QuestionListViewHolder.OnUpdateListener mListener;
    /**
     * Captured on attach so that bind can pass the list view to each row.
     */
    private RecyclerView mRecyclerView;

    QuestionListAdapter(final MutableLiveData<QuestionCommand> commands,
                        final QuestionListViewHolder.OnUpdateListener listener){
        super(DIFF_CALLBACK);

        mCommands = commands;
        mListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    @NonNull
    public QuestionListViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return QuestionListViewHolder.create(parent, viewType, mListener);
    }

    @Override
    public void onBindViewHolder(final QuestionListViewHolder holder, final int position) {
        QuestionHolder item = getItem(position);
        // The count is read at bind time, so a row sees the list size as it was when it was last
        // bound.
        holder.bind(mRecyclerView, item, mCommands, getItemCount());
    }
}
