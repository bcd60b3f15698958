/*
 * Pairs a quiz with its completion record for one list row.
 */
package com.lanmenix.panic.quiz.quizlist;

import com.lanmenix.panic.quiz.model.Quiz;
import com.lanmenix.panic.quiz.model.QuizCompleted;

public class QuizHolder {
    public Quiz quiz;
    public QuizCompleted quizCompleted;
}
