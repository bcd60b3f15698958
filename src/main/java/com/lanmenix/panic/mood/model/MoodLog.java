/*
 * Mutable record of one logged mood with date, time, comment and moodDx.
 */
package com.lanmenix.panic.mood.model;

public class MoodLog {

    public String dateId;

    public String mood;
    public long dateInMillis;
    public String date;
    public String time;
    public String comment;
    public int moodDx;


}
