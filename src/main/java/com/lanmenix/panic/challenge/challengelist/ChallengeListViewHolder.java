/*
 * A checkbox row that shows a challenge's text or, when there is no challenge, an affirmation's
 * text. Ticking the box posts an ADD command, either as a StatementCommand or as a
 * ChallengeCommand depending on the host. Unticking always posts a ChallengeCommand DELETE. The
 * tick state is written back into the holder so that rebinding after scrolling shows it again.
 */
package com.lanmenix.panic.challenge.challengelist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.R;
import com.lanmenix.panic.challenge.editstatementlist.StatementCommand;
import com.lanmenix.panic.fab.FabMargin;

public class ChallengeListViewHolder extends ChallengeBaseViewHolder {
    private final TextView listItem;
    private final CheckBox checkBox;

    ChallengeListViewHolder(View itemView) {
        super(itemView);

        listItem = itemView.findViewById(R.id.list_item);
        checkBox = itemView.findViewById(R.id.checkbox);
    }

    @Override
    public void bind(final ChallengeHolder challengeHolder, final MutableLiveData<ChallengeCommand> commands, final boolean fromStatementList, final MutableLiveData<StatementCommand> statementCommands, int itemCount) {
        // A holder with neither a challenge nor an affirmation throws a NullPointerException here.
        if (challengeHolder.challenge != null) {
            listItem.setText(challengeHolder.challenge.challenge);
        } else {
            listItem.setText(challengeHolder.affirmation.affirmation);
        }
        // The listener is cleared before setChecked. Otherwise, setting the box on a recycled row
        // would fire the previous holder's listener and post a spurious ADD or DELETE.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(challengeHolder.isChecked);
        checkBox.setOnCheckedChangeListener((CompoundButton checkBox, boolean isChecked) -> {
            challengeHolder.isChecked = isChecked;
            if (isChecked) {
                // If fromStatementList is true but statementCommands is null, the ADD falls
                // through to commands.
                if (fromStatementList && statementCommands != null) {
                    statementCommands.postValue(new StatementCommand(challengeHolder, StatementCommand.Command.ADD_STATEMENT));
                } else if (commands != null){
                    commands.postValue(new ChallengeCommand(challengeHolder, ChallengeCommand.Command.ADD));
                }
            } else {
                if (commands != null) {
                    commands.postValue(new ChallengeCommand(challengeHolder, ChallengeCommand.Command.DELETE));
                }
            }
        });
        // itemCount and the layout position both come from the same bind, so FabMargin sees the
        // row's place in the list currently shown.
        FabMargin.fabBottomMargin(this, getLayoutPosition(),itemCount, 72);
    }
}
