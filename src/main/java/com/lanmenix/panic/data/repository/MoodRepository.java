/*
 * Gives the mood screens one shared access point to stored moods, mood actions, selected actions,
 * mood logs and day comments, all drawn from three DAOs taken from the DiaryDatabase. Read methods
 * hand back the DAO's LiveData unchanged, except getAllMoodLogs, which returns a plain list on the
 * calling thread. Every write is wrapped in a task on one single-thread executor, so writes leave
 * the caller's thread and run one at a time, in the order they were submitted, across all three
 * DAOs. Callers get no result, error or completion signal back from any write.
 */
package com.lanmenix.panic.data.repository;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.mood.dao.MoodActionDao;
import com.lanmenix.panic.mood.dao.MoodDao;
import com.lanmenix.panic.mood.dao.SelectedMoodActionDao;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodAction;
import com.lanmenix.panic.mood.model.MoodComment;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.mood.model.SelectedMoodAction;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MoodRepository {
    private final MoodDao mMoodDao;
    private final MoodActionDao mMoodActionDao;
    private SelectedMoodActionDao mSelectedMoodActionDao;

    /**
     * Process-wide instance filled by getInstance; every caller after the first shares the same
     * DAOs and the same write queue.
     */
    private static MoodRepository sInstance;

    /**
     * One worker thread for all writes, so queued tasks never overlap: calling insertMoodAction
     * and then deleteMoodAction on the same object runs the insert first and the delete second.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    // Singleton: static method that either returns a new or previous instance of MoodRepository class
    // "synchronized" keeps two threads from using "static" at the same time.
    public static MoodRepository getInstance(final DiaryDatabase database) {
        // The unlocked check skips the lock once the instance exists. The database argument is
        // only used on the first successful call, so later calls passing a different database
        // still get the first repository.
        if (sInstance == null) {
            synchronized (MoodRepository.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one was waiting to enter.
                if (sInstance == null) {
                    sInstance = new MoodRepository(database);
                }
            }
        }
        return sInstance;
    }

    // This is the private constructor that can only be called from the singleton.
    private MoodRepository(final DiaryDatabase database) {
        // The DAOs are fetched once here and kept for the life of the singleton; no method fetches
        // them again.
        mMoodDao = database.getMoodDao();
        mMoodActionDao = database.getMoodActionDao();
        mSelectedMoodActionDao = database.getSelectedMoodActionDao();
    }

    //MOOD OPERATIONS///////////////////////////////////////////////////////

    public LiveData<List<Mood>> getMoodList() {
        return mMoodDao.getAll();
    }

    public void insert(final Mood mood) {
        executor.execute(() -> mMoodDao.insert(mood));
    }

    public void deleteMood(final Mood mood) {
        executor.execute(() -> mMoodDao.delete(mood));
    }

    /**
     * All LiveData reads go straight to the DAO without the executor; any threading for them is
     * left to what the DAO returns.
     */
    public LiveData<List<MoodLog>> getMoodLogListForDate(long dateInMillis) { return mMoodDao.getMoodLogListForDate(dateInMillis); }

    /**
     * Delegates to insertMoodLog, so an update is sent as an insert; what happens to an existing
     * row for the same log is decided by the DAO.
     */
    public void updateMoodLog(final MoodLog moodLog) { executor.execute(() -> mMoodDao.insertMoodLog(moodLog)); }

    public void deleteMoodLog(final MoodLog moodLog) { executor.execute(() -> mMoodDao.deleteMoodLog(moodLog)); }

    public LiveData<List<MoodLog>> getMoodLogForDates(List<String> mood, long dateInMillisStart, long dateInMillisEnd) {
        return mMoodDao.getMoodLogsForDates(mood, dateInMillisStart, dateInMillisEnd);
    }

    public LiveData<Mood> getLabelsForMood(String mood) {
        return mMoodDao.getMood(mood);
    }


    public LiveData<List<MoodLog>> getMoodLogForDay(String mood, long dateInMillisStart, long dateInMillisEnd) {
        return mMoodDao.getMoodLogForDay(mood, dateInMillisStart, dateInMillisEnd);
    }

    //MOOD ACTION OPERATIONS//////////////////////////////////////////////////////


    public LiveData<List<MoodAction>> getMoodActionList() {
        return mMoodActionDao.getAll();
    }

    public LiveData<List<MoodAction>> getMoodActionsAlphabeticOrder() {
        return mMoodActionDao.getAllAlphabeticOrder();
    }

    public void insertMoodAction(final MoodAction moodAction) {
        executor.execute(() -> mMoodActionDao.insert(moodAction));
    }

    public void deleteMoodAction(final MoodAction moodAction) {
        executor.execute(() -> mMoodActionDao.delete(moodAction));
    }

    public LiveData<List<SelectedMoodAction>> getSelectedMoodActionList(long dateInMillis) {
        return mSelectedMoodActionDao.getAllForDateInMillis(dateInMillis);
    }

    public void insertSelectedMoodAction(final SelectedMoodAction selectedMoodAction) {
        executor.execute(() -> mSelectedMoodActionDao.insert(selectedMoodAction));
    }

    public void deleteSelectedMoodAction(final SelectedMoodAction selectedMoodAction) {
        executor.execute(() -> mSelectedMoodActionDao.delete(selectedMoodAction));
    }

    public LiveData<List<MoodAction>> getAllCustomMoodActions() {
        return mMoodActionDao.getAllCustomMoodActions();
    }

    public LiveData<List<MoodLog>> getMoodLogForTimes(long dateInMillisStart, long dateInMillisEnd) { return mMoodDao.getMoodLogForTimes(dateInMillisStart, dateInMillisEnd); }

    public LiveData<List<SelectedMoodAction>> getAllMoodActionsForTime(long dateInMillisStart, long dateInMillisEnd) { return mSelectedMoodActionDao.getAllMoodActionsForTime(dateInMillisStart, dateInMillisEnd); }

    public LiveData<List<MoodLog>> getMoodLogForTimesIfRated(long dateInMillisStart, long dateInMillisEnd) { return mMoodDao.getMoodLogForTimesIfRated(dateInMillisStart, dateInMillisEnd); }

    /**
     * Unlike the other reads, this runs the query on the caller's thread, and it may not yet see
     * writes still waiting in the executor queue.
     */
    public List<MoodLog> getAllMoodLogs() { return mMoodDao.getAllMoodLogs(); }

    /**
     * The lambda keeps a reference to the caller's list and passes it to the DAO only when the
     * task runs, so changes made to the list before then are what gets written.
     */
    public void insertAllMoodLogs(List<MoodLog> moodLogs) {
        executor.execute(() -> mMoodDao.insertAllMoodLogs(moodLogs));
    }

    public LiveData<MoodComment> getCommentForDate(long dateInMillis) { return mMoodDao.getCommentForDate(dateInMillis); }

    public LiveData<List<MoodComment>> getAllCommentsForTime(long dateInMillisStart, long dateInMillisEnd) { return mMoodDao.getAllCommentsForTime(dateInMillisStart, dateInMillisEnd); }

    public void updateMoodComment(MoodComment moodComment) { executor.execute(() -> mMoodDao.insertMoodComment(moodComment)); }

    public LiveData<List<MoodLog>> getMoodLogsForMoodActions(List<String> mood, List<Long> moodActionDate) { return mMoodDao.getMoodLogsForMoodActions(mood, moodActionDate); }

    public LiveData<List<SelectedMoodAction>> getSelectedMoodActionForDates(List<String> moodActions, long dateInMillisStart, long dateInMillisEnd) { return mSelectedMoodActionDao.getSelectedMoodActionForDates(moodActions, dateInMillisStart, dateInMillisEnd); }

    /**
     * Overload that deletes by action name and date instead of by entity, through the same ordered
     * write queue.
     */
    public void deleteSelectedMoodAction(String moodAction, long dateInMillis) { executor.execute(() -> mSelectedMoodActionDao.deleteSelectedMoodAction(moodAction, dateInMillis)); }

    public void deleteComment(long dateInMillis) { executor.execute(() -> mMoodDao.deleteComment(dateInMillis)); }

    public LiveData<List<MoodLog>> getMoodLogsForOldMood(String mood) { return mMoodDao.getMoodLogsForOldMood(mood); }

    public void deleteAllMoodLogs(String dateId) { executor.execute(() -> mMoodDao.deleteAllMoodLogs(dateId)); }

}
