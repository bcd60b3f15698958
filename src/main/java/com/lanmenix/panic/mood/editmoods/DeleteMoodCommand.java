/*
 * Immutable pair of a mood and the action requested for it, sent from list rows through LiveData
 * to an observer.
 */
package com.lanmenix.panic.mood.editmoods;

import com.lanmenix.panic.mood.model.Mood;

public class DeleteMoodCommand {
    DeleteMoodCommand(final Mood mood, final Command command) {
        this.mood = mood;
        this.command = command;
    }

    public enum Command {
        ADD,
        EDIT,
        DELETE
    }

    public final Mood mood;
    public final Command command;
}
