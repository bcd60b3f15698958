/*
 * Holds the same fields as ScaleScore, mapped to Firebase under the same id, sc and ac keys.
 */
package com.lanmenix.panic.quiz.model;

import com.google.firebase.database.PropertyName;

public class ScaleScores {
    @PropertyName("ac")
    public int accuracy;
    @PropertyName("sc")
    public int score;
    @PropertyName("id")
    public String id;
    public String scale_id;
    public String date_id;
    public long date_in_millis;
}
