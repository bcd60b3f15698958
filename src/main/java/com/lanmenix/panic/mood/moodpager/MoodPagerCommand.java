/*
 * Immutable message pairing a list position and its holder with the action to take on it: view,
 * delete or delete the mood log.
 */
package com.lanmenix.panic.mood.moodpager;

import com.lanmenix.panic.mood.moodpager.moodlist.MoodListHolder;

public class MoodPagerCommand {
    public enum Command {
        VIEW, DELETE, DELETE_MOODLOG
    }
    public final int position;
    public final MoodListHolder moodListHolder;
    public final Command command;

    public MoodPagerCommand(final int position, final MoodListHolder moodListHolder, final Command command) {
        this.position = position;
        this.moodListHolder = moodListHolder;
        this.command = command;
    }
}
