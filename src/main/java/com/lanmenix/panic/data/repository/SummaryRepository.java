/*
 * Backs the summary features with three DAOs, for summaries, diary entries and mood logs. Summary
 * writes are queued on one worker thread, and the LiveData queries come straight from the DAO. The
 * methods that return plain Lists call the DAO on the caller's own thread and block it until the
 * rows come back.
 */
package com.lanmenix.panic.data.repository;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.data.dao.DiaryDao;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.mood.dao.MoodDao;
import com.lanmenix.panic.summary.Summary;
import com.lanmenix.panic.summary.SummaryDao;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class SummaryRepository {

    private final SummaryDao mSummaryDao;
    private final DiaryDao mDiaryDao;
    private final MoodDao mMoodDao;

    private final Executor executor = Executors.newSingleThreadExecutor();
    private static SummaryRepository sInstance;

    private SummaryRepository(final DiaryDatabase database) {
        mSummaryDao = database.getSummaryDao();
        mDiaryDao = database.getDiaryDao();
        mMoodDao = database.getMoodDao();
    }

    public static SummaryRepository getInstance(final DiaryDatabase database) {
        if (sInstance == null) {
            synchronized (SummaryRepository.class) {
                if (sInstance == null) {
                    sInstance = new SummaryRepository(database);
                }
            }
        }
        return sInstance;
    }

    public void insert(final Summary summary) {
        executor.execute(() -> {
            mSummaryDao.insert(summary);
        });
    }

    public void deleteSummary(final Summary summary) {
        executor.execute(() -> {
            mSummaryDao.delete(summary);
        });
    }

    // The update is queued behind any earlier insert or delete on the same worker, so an update
    // sent after an insert is applied after it.
    public void updateSummary(final Summary summary) {
        executor.execute(() -> {
            mSummaryDao.updateSummary(summary);
        });
    }

    public LiveData<List<Summary>> getAllSummaries() {
        return mSummaryDao.getAllSummaries();
    }

    // Runs on the calling thread, unlike the write methods; daysBack goes to the DAO unchanged,
    // with no range check here.
    public List<Long> getEntryDates(int daysBack) {
        return mDiaryDao.getEntryDates(daysBack);
    }

    public List<Summary> getSummaryList() {
        return mSummaryDao.getSummaryList();
    }

    public List<CBTDiaryEntry> getActivityListByDate(int daysBack) {
        return mDiaryDao.getActivityListByDate(daysBack);
    }

    public List<Long> getMoodLogDates() {
        return mMoodDao.getMoodLogDates();
    }

    // The start and end longs go to the DAO in that order, the same pair that getSummariesForDates
    // takes, so a caller can give both queries the same range.
    public LiveData<List<Long>> getAllEntryDates(long startDate, long endDate) {
        return mSummaryDao.getAllEntryDates(startDate, endDate);
    }

    public LiveData<List<Summary>> getSummariesForDates(long startDate, long endDate) {
        return mSummaryDao.getSummariesForDates(startDate, endDate);
    }
}
