/*
 * Carries one user action from a list row to the command observer: the row's holder, its adapter
 * position at bind time, and which action it was.
 */
package com.lanmenix.panic.info.infolist;

public class InfoCommand {
    public final InfoHolder infoHolder;
    public final int position;
    public final Command command;

    public InfoCommand(final InfoHolder infoHolder, final int position, final Command command) {
        this.infoHolder = infoHolder;
        this.position = position;
        this.command = command;
    }

    public enum Command {
        VIEW,
        HEADER_CLICK,
        ARTICLE_RATING,
        PLAY,
        PLAY_MUSIC,
        EXAMPLE_RATING
    }
}
