/*
 * Maps a quiz's description and counts to a Firebase record under short keys, ignoring unknown
 * keys on read.
 */
package com.lanmenix.panic.quiz.model;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;

import java.util.ArrayList;

@IgnoreExtraProperties
public class Quiz {
    @PropertyName("id")
    public String id;
    @PropertyName("n")
    public String name;
    @PropertyName("i")
    public String info;
    @PropertyName("sl")
    public String[] scales;
    @PropertyName("qc")
    public int question_count;
    @PropertyName("sc")
    public int scale_count;
    /**
     * Unannotated fields keep their Java names as keys.
     */
    public boolean completed;
    public String language;
    public ArrayList<String> scale_ids;
}
