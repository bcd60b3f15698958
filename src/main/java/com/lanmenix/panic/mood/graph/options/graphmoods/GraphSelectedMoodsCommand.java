/*
 * Immutable pairing of one mood string with the action, ADD or DELETE, that the fragment should
 * apply to it.
 */
package com.lanmenix.panic.mood.graph.options.graphmoods;

class GraphSelectedMoodsCommand {


    public final String selectedMood;
    public final Command command;

    GraphSelectedMoodsCommand(final String selectedMood, final Command command) {
        this.selectedMood = selectedMood;
        this.command = command;
    }

    public enum Command {
        ADD,
        DELETE
    }
}
