/*
 * Holds one quiz question as a Firebase database object, with short stored keys mapped to readable
 * fields and unknown keys ignored.
 */
package com.lanmenix.panic.quiz.model;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;

@IgnoreExtraProperties
public class Question {
    @PropertyName("tx")
    public String text;
    @PropertyName("sid")
    public String s_id;
    @PropertyName("sc")
    public int score;
    @PropertyName("an")
    public int answer = -1;
    public String question_id;
    public String language;
    public static final int NOT_ANSWERED = -1;
    @PropertyName("k")
    public boolean keyed;
    public int random_id;

    /**
     * Sets score to the chosen answer as well.
     */
    public void setAnswer(int answer) {
        this.answer = answer;
        this.score = answer;
    }
}
