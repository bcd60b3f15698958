/*
 * Pairs an app with the action requested on it, posted from list rows.
 */
package com.lanmenix.panic.apps;

class AppListCommand {
    public final App app;
    public final Command command;
    public enum Command {
        INSTALL,
    }

    public AppListCommand(final App app, final  Command command) {
        this.app = app;
        this.command = command;
    }
}
