package com.lanmenix.panic.data.repository;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.data.dao.DiaryDao;
import com.lanmenix.panic.data.model.CBTDiaryEntry;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

//Singleton and repository
//abstracts away how data is retrieved
//Repositories are classes that handle data operations. They provide a clean API
//so that the rest of the app can retrieve this data easily.
public class HistoryRepository {
    private DiaryDao mDiaryDao;
    private static HistoryRepository sInstance;

    private final Executor executor = Executors.newSingleThreadExecutor();

    // Singleton: static method that either returns a new or previous instance of HistoryRepository class
    // "synchronized" keeps two threads from using "static" at the same time.
    public static HistoryRepository getInstance(final DiaryDatabase database) {
        if (sInstance == null) {
            synchronized (HistoryRepository.class) {
                if (sInstance == null) {
                    sInstance = new HistoryRepository(database);
                }
            }
        }
        return sInstance;
    }

    // This is the private constructor that can only be called from the singleton.
    private HistoryRepository(final DiaryDatabase database) {
        mDiaryDao = database.getDiaryDao();
    }

    public LiveData<List<CBTDiaryEntry>> getDiaryEntries() {
        return mDiaryDao.loadAllDiaryEntries();
    }

    public void insert(final CBTDiaryEntry cbtDiaryEntry) {
        executor.execute(() -> {
            mDiaryDao.insert(cbtDiaryEntry);
        });
    }

    public void delete(final CBTDiaryEntry cbtDiaryEntry) {
        executor.execute(() -> mDiaryDao.delete(cbtDiaryEntry));
    }

    public LiveData<CBTDiaryEntry> loadDiaryEntry(final String diaryId) {
        return mDiaryDao.loadDiaryEntry(diaryId);
    }

    public CBTDiaryEntry getDiaryEntry(final String diaryId) {
        return mDiaryDao.getDiaryEntry(diaryId);
    }
}
