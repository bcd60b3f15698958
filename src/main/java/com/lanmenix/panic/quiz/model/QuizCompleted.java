/*
 * Tracks whether the quiz with this id is completed and its points given.
 */
package com.lanmenix.panic.quiz.model;

import com.google.firebase.database.PropertyName;

public class QuizCompleted {
    @PropertyName("id")
    public String id;
    public boolean points_given;
    public boolean completed;
}
