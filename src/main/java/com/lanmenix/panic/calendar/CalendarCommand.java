/*
 * Immutable message that tells the calendar which day was tapped and whether to open its entries
 * or its goals.
 */
package com.lanmenix.panic.calendar;

public class CalendarCommand {

    public enum Command {
        VIEW,
        VIEW_GOALS
    }

    public final long dateInMillis;
    public final Command command;

    CalendarCommand(long dateInMillis, Command command) {
        this.dateInMillis = dateInMillis;
        this.command = command;
    }
}
