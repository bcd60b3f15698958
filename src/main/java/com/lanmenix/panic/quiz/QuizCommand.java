/*
 * Pairs a QuizHolder with one of three Command values, VIEW, RESULTS or SEND; both references are
 * final once constructed.
 */
package com.lanmenix.panic.quiz;

import com.lanmenix.panic.quiz.quizlist.QuizHolder;

public class QuizCommand {
    public final QuizHolder quizHolder;
    public final Command command;

    public enum Command {
        VIEW,
        RESULTS,
        SEND
    }

    public QuizCommand(final QuizHolder quizHolder, final Command command) {
        this.quizHolder = quizHolder;
        this.command = command;
    }
}
