/*
 * Builds per-timestamp rows for the mood list from the repository's mood logs and comments within
 * a millisecond range. getAllMoodLogsForTime turns the log LiveData into one MoodListHolder per
 * distinct dateInMillis. getCommentsForTime takes a row list and, on each comment emission, writes
 * comments into it, appends rows for comments that have no matching row, and sorts the list by
 * time. That second step mutates and returns the very list it is given.
 */
package com.lanmenix.panic.mood.moodpager.moodlist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.MoodRepository;
import com.lanmenix.panic.mood.model.MoodComment;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.utilities.DateTransform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoodListViewModel extends AndroidViewModel {
    private final MoodRepository mRepository;

    public MoodListViewModel(Application application) {
        super(application);
        // The Application must be a CBTAppLock; any other type throws ClassCastException here.
        mRepository = ((CBTAppLock) application).getMoodRepository();
    }

    LiveData<List<MoodListHolder>> getAllMoodLogsForTime(final long dateInMillisStart,
                                                         final long dateInMillisEnd) {
        return Transformations.map(getMoodLogsForTimes(dateInMillisStart,dateInMillisEnd),
                this::mapToMoodHolders);
    }

    private LiveData<List<MoodLog>> getMoodLogsForTimes(final long dateInMillisStart,
                                                        final long dateInMillisEnd){
        return mRepository.getMoodLogForTimes(dateInMillisStart, dateInMillisEnd);
    }

    /**
     * Groups in two passes. The first collects distinct dateInMillis values in first-seen order,
     * and the second rescans every log for each value. For example, logs at times A, B, A give two
     * rows: A with two moods and B with one. The cost grows with distinct times multiplied by log
     * count.
     */
    private List<MoodListHolder> mapToMoodHolders(final List<MoodLog> moodLogs) {
        List<Long> logDates = new ArrayList<>();
        for (MoodLog moodlog: moodLogs
             ) {
            if (!logDates.contains(moodlog.dateInMillis)) {
                logDates.add(moodlog.dateInMillis);
            }
        }
        List<MoodListHolder> moodList = new ArrayList<>();
        for (Long logDate: logDates
        ) {
            List<MoodLog> moodLogsForDate = new ArrayList<>();
            List<String> moodsForDate = new ArrayList<>();
            List<Integer> ratingsForDate = new ArrayList<>();
            MoodListHolder moodListHolder = new MoodListHolder();
            for (MoodLog moodlog: moodLogs
            ) {
                if (logDate == moodlog.dateInMillis) {
                    moodsForDate.add(moodlog.mood);
                    ratingsForDate.add(moodlog.moodDx);
                    moodLogsForDate.add(moodlog);
                    // These fields are reassigned for every matching log, so date and comment end
                    // up taken from the last log at that time.
                    moodListHolder.date = moodlog.date;
                    moodListHolder.dateInMillis = moodlog.dateInMillis;
                    moodListHolder.comment = moodlog.comment;
                    moodListHolder.moodLogs = moodLogsForDate;
                    moodListHolder.moods = moodsForDate;
                    moodListHolder.ratings = ratingsForDate;
                }
            }
            // Each distinct time yields exactly one row, and that row always has at least one log.
            moodList.add(moodListHolder);
        }
        return moodList;
    }

    /**
     * Runs again on every comment emission against the same list. A comment-only row appended on
     * one emission is therefore found as existing on the next, and is updated rather than
     * duplicated.
     */
    LiveData<List<MoodListHolder>> getCommentsForTime(final long dateInMillisStart,
                                                      final long dateInMillisEnd,
                                                      final List<MoodListHolder> moodListHolders) {
        return Transformations.map(getAllCommentsForTime(dateInMillisStart,dateInMillisEnd),
                (comments) -> mapCommentsToMoodListHolders(comments, moodListHolders));
    }

    private LiveData<List<MoodComment>> getAllCommentsForTime(final long dateInMillisStart,
                                                              final long dateInMillisEnd) {
        return mRepository.getAllCommentsForTime(dateInMillisStart, dateInMillisEnd);
    }

    private List<MoodListHolder> mapCommentsToMoodListHolders(final List<MoodComment> commentHolders,
                                                              final List<MoodListHolder> moodListHolders) {
        for (MoodComment commentHolder: commentHolders) {
            MoodListHolder moodListHolder = new MoodListHolder();
                boolean existing = false;
                // Only the first row with an equal dateInMillis receives the comment.
                for (MoodListHolder moodLogListHolderCache : moodListHolders) {
                    if (commentHolder.dateInMillis == moodLogListHolderCache.dateInMillis) {
                        // This replaces the comment copied from the logs, even when the new
                        // comment is empty.
                        moodLogListHolderCache.comment = commentHolder.comment;
                        existing = true;
                        break;
                    }
                }
                //if there is no log matching comment in date
                if (!commentHolder.comment.equalsIgnoreCase("")) {
                    if (!existing) {
                        moodListHolder.date = DateTransform.getDateTimeFromMillisLocale(commentHolder.dateInMillis);
                        moodListHolder.dateInMillis = commentHolder.dateInMillis;
                        moodListHolder.comment = commentHolder.comment;
                        moodListHolders.add(moodListHolder);
                    }
                }
        }
        // Sorts ascending by dateInMillis so appended comment-only rows fall into time order.
        // Long.compare avoids the overflow that subtracting two longs could cause.
        Collections.sort(moodListHolders,
                (left, right) -> Long.compare(left.dateInMillis, right.dateInMillis));
        return moodListHolders;
    }
}
