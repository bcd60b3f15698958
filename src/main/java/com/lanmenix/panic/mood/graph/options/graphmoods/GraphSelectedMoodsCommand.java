package com.lanmenix.panic.mood.graph.options.graphmoods;

class GraphSelectedMoodsCommand {


    public final String selectedMoodAction;
    public final Command command;

    GraphSelectedMoodsCommand(final String selectedMoodAction, final Command command) {
        this.selectedMoodAction = selectedMoodAction;
        this.command = command;
    }

    public enum Command {
        ADD,
        DELETE
    }
}
