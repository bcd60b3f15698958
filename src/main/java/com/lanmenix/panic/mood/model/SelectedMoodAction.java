/*
 * Mutable record of a chosen action with id, millisecond and text dates.
 */
package com.lanmenix.panic.mood.model;

public class SelectedMoodAction {

    public String id;
    public long dateInMillis;
    public String date;
    public String moodAction;
}
