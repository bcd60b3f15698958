/*
 * Immutable message pairing one action string with the command to apply to it, posted by a row and
 * handled by the fragment's command observer.
 */
package com.lanmenix.panic.mood.graph.options.graphactions;

public class GraphSelectedMoodActionCommand {
    public final String selectedMoodAction;
    public final Command command;

    GraphSelectedMoodActionCommand(final String selectedMoodAction, final Command command) {
        this.selectedMoodAction = selectedMoodAction;
        this.command = command;
    }

    public enum Command {ADD, DELETE}
}
