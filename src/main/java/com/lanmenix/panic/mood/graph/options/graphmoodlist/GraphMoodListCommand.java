/*
 * Message from a checklist row to the dialog: add the holder's mood to the selection, remove it,
 * or show the selection-limit message.
 */
package com.lanmenix.panic.mood.graph.options.graphmoodlist;

class GraphMoodListCommand {
    final GraphMoodHolder graphMoodHolder;
    public final Command command;

    GraphMoodListCommand(final GraphMoodHolder graphMoodHolder, final Command command) {
        this.graphMoodHolder = graphMoodHolder;
        this.command = command;
    }
    public enum Command {ADD_TO_LIST, DELETE_FROM_LIST, MESSAGE}
}
