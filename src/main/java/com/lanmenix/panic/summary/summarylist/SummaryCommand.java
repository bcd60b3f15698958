/*
 * An immutable message for one action on a summary, carrying the range and view type in effect;
 * the package-private constructor means only the summarylist package can create one.
 */
package com.lanmenix.panic.summary.summarylist;

import com.lanmenix.panic.summary.SummaryHolder;

public class SummaryCommand {

    public enum Command {
        INSERT,
        VIEW,
        UPDATE,
        SEND
    }

    public final SummaryHolder summaryHolder;
    public final int selectedRange;
    public final int typeOfView;
    public final Command command;

    SummaryCommand(SummaryHolder summaryHolder, int selectedRange, int typeOfView, Command command) {
        this.summaryHolder = summaryHolder;
        this.selectedRange = selectedRange;
        this.typeOfView = typeOfView;
        this.command = command;
    }
}
