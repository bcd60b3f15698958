/*
 * Pairs a belief with the action (add, delete, read, edit or message) to apply to it, both fixed
 * at construction.
 */
package com.lanmenix.panic.belief.belieflist;

import com.lanmenix.panic.data.model.Belief;

public class BeliefCommand  {
    public final Belief belief;
    public final Command command;

    public enum Command {
        ADD,
        DELETE,
        READ,
        EDIT,
        MESSAGE
    }

    BeliefCommand(final Belief belief, final Command command) {
        this.belief = belief;
        this.command = command;
    }
}
