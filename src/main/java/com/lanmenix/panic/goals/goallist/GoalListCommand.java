/*
 * Immutable message a goal-list row posts to report a user action: the affected SuggestionHolder,
 * its id copied at construction (so goalHolder must not be null), and which Command applies.
 */
package com.lanmenix.panic.goals.goallist;

import com.lanmenix.panic.suggestions.suggestionlist.SuggestionHolder;

public class GoalListCommand {
    public final SuggestionHolder goalHolder;
    public final String id;
    public final GoalListCommand.Command command;

    public GoalListCommand(final SuggestionHolder goalHolder, final GoalListCommand.Command command) {
        this.goalHolder = goalHolder;
        this.id = goalHolder.id;
        this.command = command;
    }

    public enum Command {
        DELETE, ADD, COMPLETED, NOT_COMPLETED
    }
}
