/*
 * Carries one checkbox change from a list row to whoever observes the shared commands LiveData. It
 * pairs the row's action and any stored selection with the operation to perform.
 */
package com.lanmenix.panic.mood.moodaction.moodactionlist;

import com.lanmenix.panic.mood.model.MoodAction;
import com.lanmenix.panic.mood.model.SelectedMoodAction;

public class MoodActionCommand {

    public enum Command {
        ADD,
        DELETE,
        EDIT,
        ADD_TO_LIST,
        DELETE_FROM_LIST
        }

    public final MoodAction moodAction;
    public final Command command;
    public final SelectedMoodAction selectedMoodAction;

    /**
     * Copies the holder's references when built, so later changes to the holder's fields do not
     * alter this command.
     */
    MoodActionCommand(final MoodActionHolder moodActionHolder, final Command command) {
        this.moodAction = moodActionHolder.moodAction;
        this.selectedMoodAction = moodActionHolder.selectedMoodAction;
        this.command = command;

    }
}
