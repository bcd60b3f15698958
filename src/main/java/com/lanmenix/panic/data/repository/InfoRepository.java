/*
 * Stores and reads rating records for articles and diary examples and download status records for
 * audio, all through the one InfoDao taken from the DiaryDatabase. Inserts are queued on a
 * single-thread executor and run in order off the caller's thread. The rating lists come back as
 * LiveData, while the two audio checks return a plain boolean at once.
 */
package com.lanmenix.panic.data.repository;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.audios.download.AudioStatus;
import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.data.dao.InfoDao;
import com.lanmenix.panic.info.article.Article;
import com.lanmenix.panic.info.diaryexamples.DiaryExample;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class InfoRepository {
    private final InfoDao mInfoDao;

    private static InfoRepository sInstance;

    /**
     * Runs the three insert methods one at a time, in the order they were submitted.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    // Singleton: static method that either returns a new or previous instance of InfoRepository class
    // "synchronized" keeps two threads from using "static" at the same time.
    public static InfoRepository getInstance(final DiaryDatabase database) {
        // Double check around the lock, so only the first call builds the instance, and only with
        // its own database.
        if (sInstance == null) {
            synchronized (InfoRepository.class) {
                if (sInstance == null) {
                    sInstance = new InfoRepository(database);
                }
            }
        }
        return sInstance;
    }

    // This is the private constructor that can only be called from the singleton.
    private InfoRepository(final DiaryDatabase database) {
        mInfoDao = database.getInfoDao();
    }

    public void insertArticleRating(final Article article) {
        executor.execute(() -> mInfoDao.insertArticleRating(article));
    }

    public LiveData<List<Article>> getArticleRatings() {
        return mInfoDao.getArticleRatings();
    }

    public void insertExampleRating(final DiaryExample diaryExample) {
        executor.execute(() -> mInfoDao.insertExample(diaryExample));
    }

    public LiveData<List<DiaryExample>> getExampleRatings() {
        return mInfoDao.getExampleRatings();
    }

    public void insertDownloadStatus(final AudioStatus audioStatus) {
        executor.execute(() -> mInfoDao.insertDownloadStatus(audioStatus));
    }

    public boolean getAudioDownloadInfo(final String urlAsId) {
        // Unlike the other reads, this calls the DAO directly on the caller's thread and blocks
        // until the boolean is known; a status queued by insertDownloadStatus may not be written
        // yet when this runs.
        return mInfoDao.getAudioDownloadInfo(urlAsId);
    }

    public boolean hasDownloadStatus(final String urlAsId) {
        return mInfoDao.hasDownloadStatus(urlAsId);
    }
}
