/*
 * Pairs an Emotion with an ADD, DELETE or EDIT command, so one value says which emotion changed
 * and how.
 */
package com.lanmenix.panic.emotions;

import com.lanmenix.panic.data.model.Emotion;

public class EmotionCommand {
    public final Emotion emotion;
    public final Command command;

    public EmotionCommand(final Emotion emotion, final Command command) {
        this.emotion = emotion;
        this.command = command;
    }

    public enum Command {
        ADD,
        DELETE,
        EDIT;
    }
}
