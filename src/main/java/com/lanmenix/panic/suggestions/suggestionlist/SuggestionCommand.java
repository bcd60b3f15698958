/*
 * Immutable action record pairing one row's suggestion and id with what to do to it; the view
 * holder posts these through LiveData.
 */
package com.lanmenix.panic.suggestions.suggestionlist;

import com.lanmenix.panic.suggestions.Suggestion;

public class SuggestionCommand {
    public enum Command {ADD, DELETE, EDIT};

    public final Suggestion suggestion;
    public final String id;
    public final Command command;

    /**
     * Holder fields are copied by reference now, so reassigning them on the holder later does not
     * change this command.
     */
    SuggestionCommand(final SuggestionHolder suggestionHolder, final Command command) {
        this.suggestion = suggestionHolder.suggestion;
        this.id = suggestionHolder.id;
        this.command = command;
    }
}
