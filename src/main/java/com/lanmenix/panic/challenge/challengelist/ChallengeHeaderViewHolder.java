/*
 * Header row of the challenge list. It shows the header text and turns a tap on its add button
 * into an EDIT command. The command goes either to the statement-command stream or to the
 * challenge-command stream, depending on which screen hosts the list. Both streams are
 * MutableLiveData, so observers get the command on the main thread.
 */
package com.lanmenix.panic.challenge.challengelist;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.R;
import com.lanmenix.panic.challenge.editstatementlist.StatementCommand;

public class ChallengeHeaderViewHolder extends ChallengeBaseViewHolder {
    private final TextView header;
    private final Button addButton;

    ChallengeHeaderViewHolder(View itemView) {
        super(itemView);

        header = itemView.findViewById(R.id.header_text);
        addButton = itemView.findViewById(R.id.add_button);
    }

    /**
     * The click listener is replaced on every bind, so a recycled header always posts commands for
     * the holder it was last bound to.
     */
    @Override
    public void bind(final ChallengeHolder challengeHolder, final MutableLiveData<ChallengeCommand> commands, final boolean fromStatementList, final MutableLiveData<StatementCommand> statementCommands, int itemCount) {
        // Log.d throws a NullPointerException when the message is null, so headerText must be set
        // for every header row.
        Log.d("test", challengeHolder.headerText);
        header.setText(challengeHolder.headerText);
        addButton.setOnClickListener((View v) -> {
            // The button uses EDIT in both streams, and the command carries the header's beliefId
            // and headerText.
            if (fromStatementList) {
                statementCommands.postValue(new StatementCommand(challengeHolder, StatementCommand.Command.EDIT));
            } else {
                commands.postValue(new ChallengeCommand(challengeHolder, ChallengeCommand.Command.EDIT));
            }
        });

    }
}
