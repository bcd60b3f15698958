/*
 * Declares the data operations for moods, their log entries and per-date comments. Most reads
 * return LiveData for callers to observe, while getMoodLogDates, getAllMoodLogs and getMoods
 * return plain lists handed back when called. Deletes take an object, a string id or a millisecond
 * date depending on the record kind.
 */
package com.lanmenix.panic.mood.dao;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodComment;
import com.lanmenix.panic.mood.model.MoodLog;

import java.util.List;

public interface MoodDao {
    void insertAll(List<Mood> moodList);

    void insert(Mood mood);

    void delete(Mood mood);

    LiveData<List<Mood>> getAll();

    void insertMoodLog(MoodLog moodLog);

    void deleteMoodLog(MoodLog moodLog);

    void deleteAllMoodLogs(String dateId);

    LiveData<List<MoodLog>> getMoodLogListForDate(final long dateInMillis);

    LiveData<List<MoodLog>> getMoodLogForDay(String mood, long startDate, long endDate);

    LiveData<List<MoodLog>> getMoodLogForTimes(long startDate, long endDate);

    LiveData<List<MoodLog>> getMoodLogForTimesIfRated(long startDate, long endDate);

    List<Long> getMoodLogDates();

    LiveData<Mood> getMood(final String mood);

    LiveData<List<MoodLog>> getMoodLogsForOldMood(String oldMood);

    List<MoodLog> getAllMoodLogs();

    /**
     * Pairs a list of strings with a start and end value, whereas getMoodLogsForMoodActions pairs
     * the strings with a list of dates.
     */
    LiveData<List<MoodLog>> getMoodLogsForDates(final List<String> mood, long startDate, long endDate);

    LiveData<List<MoodLog>> getMoodLogsForMoodActions(final List<String> mood, List<Long> date);

    void insertAllMoodLogs(List<MoodLog> moodLogs);

    List<Mood> getMoods();

    void insertMoodComment(MoodComment moodComment);

    LiveData<MoodComment> getCommentForDate(long dateInMillis);

    LiveData<List<MoodComment>> getAllCommentsForTime(long startTime, long endTime);

    void deleteComment(long dateInMillis);
}
