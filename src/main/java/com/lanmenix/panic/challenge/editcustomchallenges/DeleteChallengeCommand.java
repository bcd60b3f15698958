/*
 * Immutable message naming a Challenge and the action, add, delete or edit, requested for it.
 */
package com.lanmenix.panic.challenge.editcustomchallenges;

import com.lanmenix.panic.data.model.Challenge;

public class DeleteChallengeCommand {

    public enum Command {
        ADD,
        DELETE,
        EDIT,
    }

    public final Challenge challenge;
    public final Command command;
    public final String beliefId;


    DeleteChallengeCommand(final Challenge challenge, final Command command){
        this.challenge = challenge;
        this.command = command;
        // Copied from the challenge at construction, so a null challenge throws here.
        beliefId = challenge.beliefId;
    }
}
