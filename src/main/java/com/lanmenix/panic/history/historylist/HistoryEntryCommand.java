/*
 * Immutable value that pairs a diary entry with one of five actions to perform on it, plus an
 * integer `which`.
 */
package com.lanmenix.panic.history.historylist;

import com.lanmenix.panic.data.model.CBTDiaryEntry;

public class HistoryEntryCommand {

    public final CBTDiaryEntry diaryEntry;
    public final Command command;
    public final int which;

    public enum Command {
        EDIT,
        VIEW,
        DELETE,
        SEND,
        AUTO_DELETE,
    }

    /**
     * Package-private, so only classes in this package can create commands; it stores its
     * arguments without checks, so any of them may be null.
     */
    HistoryEntryCommand (CBTDiaryEntry cbtDiaryEntry, Command command, int which) {
        this.diaryEntry = cbtDiaryEntry;
        this.command = command;
        this.which = which;
    }
}
