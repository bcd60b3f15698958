/*
 * Immutable message that pairs a suggestion item and its adapter position with the action
 * requested on it.
 */
package com.lanmenix.panic.suggestions.suggestionsinfo;

public class SuggestionsInfoCommand {
    public enum Command {
        VIEW, DESCRIPTION_CLICK
    }
    public final SuggestionsInfoHolder suggestionsHolder;
    public final int position;
    public final Command command;

    public SuggestionsInfoCommand(final SuggestionsInfoHolder suggestionsHolder, final int position, final Command command) {
        this.suggestionsHolder = suggestionsHolder;
        this.position = position;
        this.command = command;
    }
}
