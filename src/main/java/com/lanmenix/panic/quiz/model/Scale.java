/*
 * Describes one scale as a Firebase data object: its name, trait title, accuracy, and question ids
 * held both as an array and as a list.
 */
package com.lanmenix.panic.quiz.model;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;

import java.util.ArrayList;

@IgnoreExtraProperties
public class Scale {
    @PropertyName("n")
    public String scale_name;
    public String scale_id;
    @PropertyName("ac")
    public int accuracy;
    @PropertyName("ql")
    public String[] questions;
    public String language;
    public ArrayList<String> question_ids;
    @PropertyName("tt")
    public String trait_title;
    @PropertyName("qc")
    public int scale_question_count;
}
