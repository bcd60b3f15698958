/*
 * One list row for a single timestamp: the grouped mood logs, their mood names and ratings, and
 * that time's comment.
 */
package com.lanmenix.panic.mood.moodpager.moodlist;

import com.lanmenix.panic.mood.model.MoodLog;

import java.util.List;

public class MoodListHolder {
    public String date;
    public List<String> moods;
    List<Integer> ratings;
    public List<MoodLog> moodLogs;
    public List<String> moodActions;
    public long dateInMillis;
    public String comment;
}
