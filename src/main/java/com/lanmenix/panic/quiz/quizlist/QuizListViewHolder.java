/*
 * Renders one quiz card. The constructor looks up the title, the description and three buttons
 * once. bind fills them from a QuizHolder and wires each button to post a QuizCommand. Tapping the
 * description switches it between a three-line ellipsized view and a fully shown text. The
 * expanded flag is the only state the holder keeps between clicks.
 */
package com.lanmenix.panic.quiz.quizlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.quiz.QuizCommand;

public class QuizListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final TextView listItem;
    private final Button test;
    private final Button results;
    private final TextView description;
    private final Button btnEmail;
    private boolean expanded;

    private QuizListViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        test = itemView.findViewById(R.id.test);
        results = itemView.findViewById(R.id.results);
        description = itemView.findViewById(R.id.description);
        // Only the description goes through onClick; the buttons get lambdas in bind, so each
        // lambda captures the QuizHolder currently bound.
        description.setOnClickListener(this);
        btnEmail = itemView.findViewById(R.id.btn_email);
    }

    public static QuizListViewHolder create(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quiz_list_card_item, parent, false);
        return new QuizListViewHolder(view);
    }

    public void bind(final QuizHolder quizHolder,
                     final MutableLiveData<QuizCommand> commands,
                     final int listSize) {
        listItem.setText(quizHolder.quiz.name);
        description.setText(quizHolder.quiz.info);
        // Both buttons are hidden first because holders are recycled; without this reset, a card
        // bound to an unfinished quiz could keep the visible buttons of a finished one.
        results.setVisibility(View.INVISIBLE);
        btnEmail.setVisibility(View.INVISIBLE);
        // postValue may be called from any thread; if several commands are posted before the main
        // thread dispatches them, observers see only the last one.
        test.setOnClickListener(view ->  commands.postValue(new QuizCommand(quizHolder, QuizCommand.Command.VIEW)));
        if (quizHolder.quizCompleted.completed) {
            results.setVisibility(View.VISIBLE);
            btnEmail.setVisibility(View.VISIBLE);
        }
        results.setOnClickListener((view) -> commands.postValue(new QuizCommand(quizHolder, QuizCommand.Command.RESULTS)));
        btnEmail.setOnClickListener((view) -> commands.postValue(new QuizCommand(quizHolder, QuizCommand.Command.SEND)));
        // Uses the list size the adapter passes in, together with this row's position.
        FabMargin.fabBottomMargin(this, this.getAdapterPosition(), listSize, 144);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.description:
                if(expanded) {
                    description.setEllipsize(TextUtils.TruncateAt.END);
                    description.setMaxLines(3);
                    expanded = false;
                } else {
                    description.setEllipsize(null); // null, start, middle, end or marquee
                    description.setMaxLines(100);
                    expanded = true;
                }
        }
    }
}
