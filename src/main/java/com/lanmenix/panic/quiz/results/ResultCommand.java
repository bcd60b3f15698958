/*
 * Immutable value object holding a scale text, a url, a list position and a Command; PLAY is the
 * only command defined.
 */
package com.lanmenix.panic.quiz.results;

public class ResultCommand {
  public final String scaleText;
  public final String url;
  public final int position;
  public final Command command;

  public ResultCommand(final String scaleText, final String url, final int position, final Command command) {
    this.scaleText = scaleText;
    this.url = url;
    this.position = position;
    this.command = command;
  }

  public enum Command {
    PLAY
  }
}
