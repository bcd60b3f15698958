/*
 * Wraps the goal DAO in one shared object. Goal inserts and deletes are queued on a single-thread
 * executor and run in submission order off the caller's thread. Every query is forwarded with its
 * arguments unchanged and returns the DAO's LiveData. Queries take a start and end time, and the
 * search variants also take a search phrase, so callers select goals by a time range and
 * optionally by text and completion.
 */
package com.lanmenix.panic.data.repository;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.goals.Goal;
import com.lanmenix.panic.goals.GoalDao;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GoalRepository {
    private final GoalDao mGoalDao;

    /**
     * Null until the first getInstance call; after that every call returns this object.
     */
    private static GoalRepository sInstance;

    /**
     * Kept apart from the other repositories' executors, so goal writes are ordered only among
     * themselves.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    // Singleton: static method that either returns a new or previous instance of GoalRepository class
    // "synchronized" keeps two threads from using "static" at the same time.
    public static GoalRepository getInstance(final DiaryDatabase database) {
        // The outer test avoids locking once the instance is built, and the inner one stops a
        // thread that waited on the lock from making a second instance. Only the database from the
        // first call is ever used.
        if (sInstance == null) {
            synchronized (GoalRepository.class) {
                if (sInstance == null) {
                    sInstance = new GoalRepository(database);
                }
            }
        }
        return sInstance;
    }

    // This is the private constructor that can only be called from the singleton.
    private GoalRepository(final DiaryDatabase database) {
        mGoalDao = database.getGoalDao();
    }

    public void insert(final Goal goal) {
        // Returns at once and the insert runs later on the executor thread, so a caller cannot
        // assume the goal is stored when this method returns.
        executor.execute(() -> mGoalDao.insert(goal));
    }

    public void deleteGoal(final Goal goal) {
        executor.execute(() -> mGoalDao.delete(goal));
    }

    public LiveData<List<Goal>> getGoalsForDate(long startTime, long endTime) { return mGoalDao.getGoalsForDate(startTime, endTime); }

    public LiveData<List<Goal>> getCompletedGoalsForDate(long startTime, long endTime) { return mGoalDao.getCompletedGoalsForDate(startTime, endTime); }

    public LiveData<List<Goal>> getUncompletedGoalsForDate(long startTime, long endTime) { return mGoalDao.getUncompletedGoalsForDate(startTime, endTime); }

    /**
     * The search phrase and time bounds are passed through as given; this method adds no wildcards
     * or trimming.
     */
    public LiveData<List<Goal>> getGoalsContainingSearchPhrase(String searchPhrase, long startTime, long endTime) { return mGoalDao.getGoalsContainingSearchPhrase(searchPhrase, startTime, endTime); }

    public LiveData<List<Goal>> getCompletedGoalsContainingSearchPhrase(String searchPhrase, long startTime, long endTime) { return mGoalDao.getCompletedGoalsContainingSearchPhrase(searchPhrase, startTime, endTime); }

    public LiveData<List<Goal>> getUncompletedGoalsContainingSearchPhrase(String searchPhrase, long startTime, long endTime) { return mGoalDao.getUncompletedGoalsContainingSearchPhrase(searchPhrase, startTime, endTime); }

    public LiveData<List<Long>> getAllEntryDates(long start, long end) {
        return mGoalDao.getAllEntryDates(start, end);
    }
}
