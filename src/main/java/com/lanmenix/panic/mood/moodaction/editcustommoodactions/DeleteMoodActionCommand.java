/*
 * Immutable message a row posts to the fragment, pairing the tapped MoodAction with the requested
 * operation.
 */
package com.lanmenix.panic.mood.moodaction.editcustommoodactions;

import com.lanmenix.panic.mood.model.MoodAction;

class DeleteMoodActionCommand {


    public final MoodAction moodAction;
    public final Command command;

    DeleteMoodActionCommand(final MoodAction moodAction, final Command command) {
        this.moodAction = moodAction;
        this.command = command;
    }

    /**
     * Rows post only DELETE and EDIT; the fragment throws on ADD.
     */
    public enum Command {
        ADD,
        DELETE,
        EDIT
    }
}
