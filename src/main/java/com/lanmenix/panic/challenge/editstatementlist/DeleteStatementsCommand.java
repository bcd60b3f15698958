/*
 * Carries a Statements record and the action to take on it from a list row to the fragment
 * observing the command LiveData.
 */
package com.lanmenix.panic.challenge.editstatementlist;

import com.lanmenix.panic.data.model.Statements;

public class DeleteStatementsCommand {
    public final Statements statements;
    public final Command command;

    public final String beliefId;

    DeleteStatementsCommand(final Statements statements, final Command command) {
        this.statements = statements;
        this.command = command;
        // Reads beliefId at construction, so statements must not be null; later changes to the
        // record do not change this field.
        this.beliefId = statements.beliefId;
    }

    public enum Command {
        ADD, DELETE, EDIT
    }
}
