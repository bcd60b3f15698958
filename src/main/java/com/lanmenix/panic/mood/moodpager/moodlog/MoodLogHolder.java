/*
 * Row data: a mood, its log entry (null when unrated) and a date.
 */
package com.lanmenix.panic.mood.moodpager.moodlog;

import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodLog;

public class MoodLogHolder {
    public Mood mood;
    public MoodLog moodLog;
    public long dateInMillis;
}
