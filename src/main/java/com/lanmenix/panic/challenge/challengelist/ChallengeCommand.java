/*
 * A one-shot message from a list row to its observer, naming the action (add, delete or edit)
 * together with the row's data.
 */
package com.lanmenix.panic.challenge.challengelist;

import com.lanmenix.panic.data.model.Affirmation;
import com.lanmenix.panic.data.model.Challenge;

public class ChallengeCommand {

    public enum Command {
        ADD,
        DELETE,
        EDIT
    }

    public final Challenge challenge;
    public final Command command;
    public final String headerText;
    public final String beliefId;
    public final Affirmation affirmation;
    public final String problemType;

    /**
     * Copies the holder's field references when the command is built. Changing which object a
     * holder field points to later does not change a command that was already posted.
     */
    ChallengeCommand(final ChallengeHolder challengeHolder, final Command command) {
        this.challenge = challengeHolder.challenge;
        this.command = command;
        this.headerText = challengeHolder.headerText;
        this.beliefId = challengeHolder.beliefId;
        this.affirmation = challengeHolder.affirmation;
        this.problemType = challengeHolder.problemType;
    }
}
