package com.lanmenix.panic.data.repository;

import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.prefs.Pref;
import com.lanmenix.panic.prefs.PreferenceDao;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

//Singleton and repository
//abstracts away how data is retrieved
//Repositories are classes that handle data operations. They provide a clean API
//so that the rest of the app can retrieve this data easily.
public class PreferenceRepository {
    private final PreferenceDao mPreferenceDao;

    private static PreferenceRepository sInstance;

    private final Executor executor = Executors.newSingleThreadExecutor();

    // Singleton: static method that either returns a new or previous instance of PreferenceRepository class
    // "synchronized" keeps two threads from using "static" at the same time.
    public static PreferenceRepository getInstance(final DiaryDatabase database) {
        if (sInstance == null) {
            synchronized (PreferenceRepository.class) {
                if (sInstance == null) {
                    sInstance = new PreferenceRepository(database);
                }
            }
        }
        return sInstance;
    }

    // This is the private constructor that can only be called from the singleton.
    private PreferenceRepository(final DiaryDatabase database) {
        mPreferenceDao = database.getPreferenceDao();
    }

    public void insertAll(final List<Pref> prefs) { executor.execute(() -> mPreferenceDao.insertAll(prefs)); }

    public void insert(final Pref pref) {
        executor.execute(() -> mPreferenceDao.insert(pref));
    }

    public List<Pref> getPrefList() { return mPreferenceDao.getPrefList(); }
}
