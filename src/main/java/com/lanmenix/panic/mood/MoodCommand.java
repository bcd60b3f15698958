/*
 * Bundles a mood log holder, an integer progress value and one of five command kinds in final
 * fields, so a requested mood operation can be passed around as one object.
 */
package com.lanmenix.panic.mood;

import com.lanmenix.panic.mood.moodpager.moodlog.MoodLogHolder;

public class MoodCommand {

    public enum Command {
        VIEW_GRAPH,
        ADD,
        DELETE,
        INSERT,
        VIEW_DAILY
    }

    public final MoodLogHolder moodLogHolder;
    public final Command command;
    public final int progress;

    public MoodCommand(MoodLogHolder moodLogHolder, int progress, Command command) {
        this.moodLogHolder = moodLogHolder;
        this.command = command;
        this.progress = progress;
    }
}
