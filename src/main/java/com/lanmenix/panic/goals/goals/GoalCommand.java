/*
 * Immutable message a goal row posts for a user action, holding the GoalHolder, its id read at
 * construction (so the holder must be non-null) and the Command.
 */
package com.lanmenix.panic.goals.goals;

import com.lanmenix.panic.goals.GoalHolder;

public class GoalCommand {
    public final GoalHolder goalHolder;
    public final String id;
    public final GoalCommand.Command command;

    public GoalCommand(final GoalHolder goalHolder, final GoalCommand.Command command) {
        this.goalHolder = goalHolder;
        this.id = goalHolder.id;
        this.command = command;
    }

    public enum Command {
        DELETE, ADD, COMPLETED, NOT_COMPLETED, EDIT
    }

}
