/*
 * Binds one quiz question row: it shows the question text and five radio answers, and pre-checks
 * the answer already stored in the row's QuestionScore. A click creates or updates that score and
 * posts an INSERT command through the shared LiveData. The holder also reports a list position to
 * the listener: the first visible row when scrolling stops, or the row after it when an answer is
 * clicked. bind must run before any scroll or click, because both paths read mRecyclerView.
 */
package com.lanmenix.panic.quiz.questionList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.quiz.model.QuestionScore;

public class QuestionListViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvQuestion;
    private final RadioGroup rgQuestions;
    /**
     * The array index doubles as the stored answer and score, so slot 0 records 0 and slot 4
     * records 4.
     */
    private final RadioButton[] answers = new RadioButton[5];
    /**
     * Set in bind and read by the scroll listener and the click handlers; it is null until the
     * first bind.
     */
    private RecyclerView mRecyclerView;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Reports only once scrolling settles, not on every scroll frame; the cast requires
            // the list to use a LinearLayoutManager.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int pos = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                listener.updateUI(pos);
            }
        }
    };

    /**
     * Both callbacks are invoked without a null check, so this must be set before the user scrolls
     * or clicks.
     */
    public OnUpdateListener listener;
    public interface OnUpdateListener {
        void updateUI(final int position);
        void setRadioButtonClick(boolean bool);
    }

    private QuestionListViewHolder(final View itemView, OnUpdateListener onUpdateListener) {
        super(itemView);
        listener = onUpdateListener;
        tvQuestion = itemView.findViewById(R.id.tv_question);
        rgQuestions = itemView.findViewById(R.id.rg_questions);
        answers[0] = itemView.findViewById(R.id.rb_answer1);
        answers[1] = itemView.findViewById(R.id.rb_answer2);
        answers[2] = itemView.findViewById(R.id.rb_answer3);
        answers[3] = itemView.findViewById(R.id.rb_answer4);
        answers[4] = itemView.findViewById(R.id.rb_answer5);
    }

    public static QuestionListViewHolder create(ViewGroup parent, int viewType, OnUpdateListener onUpdateListener) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.question, parent, false);
        return new QuestionListViewHolder(itemView, onUpdateListener);
    }

    public void bind(RecyclerView recyclerView, final QuestionHolder questionHolder, MutableLiveData<QuestionCommand> commands, int itemCount) {
        // A recycled holder detaches from its previous list first, so the same listener is never
        // registered twice.
        if (mRecyclerView != null) mRecyclerView.removeOnScrollListener(scrollListener);
        mRecyclerView = recyclerView;
        tvQuestion.setText(questionHolder.question.text);
        setRadioButtons(questionHolder, commands);

        mRecyclerView.addOnScrollListener(scrollListener);
        FabMargin.fabBottomMargin(this, getAdapterPosition(), itemCount, 72);
    }

    private void setRadioButtons(final QuestionHolder questionHolder, final MutableLiveData<QuestionCommand> commands) {
        // Clearing first stops a recycled row from showing the previous question's choice.
        rgQuestions.clearCheck();
        for (int i = 0; i < answers.length; i++) {
            final int position = i;
            RadioButton button = answers[position];
            // For a stored answer of 2, only answers[2] is checked; rows without a score stay
            // cleared.
            if (!button.isChecked() && questionHolder.questionScore != null)
                if (questionHolder.questionScore.answer == position) button.toggle();
            button.setOnClickListener(view -> {
                boolean isNew = false;
                // The first click builds the score from the question's ids, and isNew tells the
                // consumer to treat it as a new record.
                if (questionHolder.questionScore == null) {
                    QuestionScore questionScore = new QuestionScore();
                    questionScore.question_id = questionHolder.question.question_id;
                    questionScore.s_id = questionHolder.question.s_id;
                    questionScore.keyed = questionHolder.question.keyed;
                    questionHolder.questionScore = questionScore;
                    isNew = true;
                }
                questionHolder.questionScore.score = position;
                questionHolder.questionScore.answer = position;
                commands.postValue(new QuestionCommand(questionHolder, QuestionCommand.Command.INSERT, isNew));
                listener.setRadioButtonClick(true);
                int pos = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Advances to the row after the first visible one; for example, first visible 4
                // gives 5.
                listener.updateUI(pos + 1);
            });
        }
    }
}
