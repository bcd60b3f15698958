/*
 * Pairs a selected emotion with an add or delete action, sent as a single LiveData value.
 */
package com.lanmenix.panic.emotions.selectedemotions;

import com.lanmenix.panic.data.model.SelectedEmotion;

public class SelectedEmotionCommand {

    public enum Command {
        ADD,
        DELETE
    }

    public final SelectedEmotion selectedEmotion;
    public final Command command;

    /**
     * Package-private, so only this package creates commands.
     */
    SelectedEmotionCommand(final SelectedEmotion selectedEmotion, final Command command) {
        this.selectedEmotion = selectedEmotion;
        this.command = command;
    }


}
