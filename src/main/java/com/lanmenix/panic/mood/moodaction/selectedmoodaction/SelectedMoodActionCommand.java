/*
 * Pairs a selected mood action with an ADD or DELETE verb, so views can post requests that an
 * observer of the command LiveData carries out.
 */
package com.lanmenix.panic.mood.moodaction.selectedmoodaction;

import com.lanmenix.panic.mood.model.SelectedMoodAction;

public class SelectedMoodActionCommand {
    public enum Command {
        ADD, DELETE
    }

    public final SelectedMoodAction selectedMoodAction;
    public final Command command;

    public SelectedMoodActionCommand(final SelectedMoodAction selectedMoodAction,
                            final Command command) {
        this.selectedMoodAction = selectedMoodAction;
        this.command = command;
    }

}
