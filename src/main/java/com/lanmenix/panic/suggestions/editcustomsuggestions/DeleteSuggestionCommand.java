package com.lanmenix.panic.suggestions.editcustomsuggestions;

import com.lanmenix.panic.suggestions.Suggestion;

/**
 * Pairs a Suggestion with the action a list row requests for it; the row view holder creates EDIT
 * and DELETE commands and the fragment handles them.
 */
public class DeleteSuggestionCommand {
    public final Suggestion suggestion;
    public final Command command;

    public enum Command { ADD, DELETE, EDIT }

    DeleteSuggestionCommand(final Suggestion suggestion, final Command command) {
        this.suggestion = suggestion;
        this.command = command;
    }

}
