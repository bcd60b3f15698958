/*
 * Packs what a challenge-list row reports to StatementListFragment into one value: the challenge,
 * the requested action, the header text and the belief id.
 */
package com.lanmenix.panic.challenge.editstatementlist;

import com.lanmenix.panic.challenge.challengelist.ChallengeHolder;
import com.lanmenix.panic.data.model.Challenge;

public class StatementCommand {
    public final Challenge challenge;
    public final Command command;

    public final String headerText;

    public final String beliefId;

    /**
     * Values are copied out of the holder when the command is built, so changes to the holder made
     * after that are not seen by the receiver.
     */
    public StatementCommand(final ChallengeHolder challengeHolder, final Command command) {
        this.challenge = challengeHolder.challenge;
        this.command = command;
        this.headerText = challengeHolder.headerText;
        this.beliefId = challengeHolder.beliefId;
    }

    public enum Command {
        EDIT, ADD_STATEMENT
    }
}
