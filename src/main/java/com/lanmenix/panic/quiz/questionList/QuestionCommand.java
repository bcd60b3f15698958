/*
 * Pairs a question holder with a VIEW or INSERT command and a flag for whether it adds to the
 * answer count.
 */
package com.lanmenix.panic.quiz.questionList;

public class QuestionCommand {

    public final Command command;
    final QuestionHolder questionHolder;
    public final boolean addToAnswerCount;

    /**
     * Package-private, so only code in this package builds commands.
     */
    QuestionCommand(final QuestionHolder questionHolder, final Command command, final boolean addToAnswerCount){
        this.questionHolder = questionHolder;
        this.command = command;
        this.addToAnswerCount = addToAnswerCount;
    }

    public enum Command {
        VIEW, INSERT
    }
}
