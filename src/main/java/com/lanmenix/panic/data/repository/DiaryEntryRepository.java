/*
 * Gives the rest of the app one shared object for diary entries, beliefs, challenges, emotions,
 * selected emotions and statements, each backed by a DAO taken from the DiaryDatabase once in the
 * constructor. Reads hand back the DAO's LiveData directly, so callers observe results instead of
 * receiving them at once. Every insert and delete is handed to one single-thread executor, so
 * writes run off the caller's thread, one at a time, in the order they were submitted. Each write
 * method returns before its write is done. Callers get the object only through getInstance,
 * because the constructor is private.
 */
package com.lanmenix.panic.data.repository;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.data.dao.BeliefDao;
import com.lanmenix.panic.data.dao.ChallengeDao;
import com.lanmenix.panic.data.dao.DiaryDao;
import com.lanmenix.panic.data.dao.EmotionDao;
import com.lanmenix.panic.data.dao.SelectedEmotionDao;
import com.lanmenix.panic.data.dao.StatementDao;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.data.model.Emotion;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.data.model.Statements;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

//Singleton and repository
//abstracts away how data is retrieved
//Repositories are classes that handle data operations. They provide a clean API
//so that the rest of the app can retrieve this data easily.
public class DiaryEntryRepository {
    private final BeliefDao mBeliefDao;
    private final EmotionDao mEmotionDao;

    private final SelectedEmotionDao mSelectedEmotionsDao;
    private final DiaryDao mDiaryDao;
    private final ChallengeDao mChallengeDao;
    private final StatementDao mStatementDao;

    /**
     * Holds the one shared instance; it stays null until the first getInstance call creates it.
     */
    private static DiaryEntryRepository sInstance;

    /**
     * Runs every write task of this repository in sequence on one background thread; the other
     * repositories keep their own executors, so their writes are not ordered against these.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    // Singleton: static method that either returns a new or previous instance of DiaryEntryRepository class
    // "synchronized" keeps two threads from using "static" at the same time.
    public static DiaryEntryRepository getInstance(final DiaryDatabase database) {
        // The outer null check skips locking once the instance exists; the inner check inside the
        // lock stops a thread that waited on the lock from building a second instance. Only the
        // database given on the very first call is used, and later calls return the existing
        // object and ignore their argument.
        if (sInstance == null) {
            synchronized (DiaryEntryRepository.class) {
                if (sInstance == null) {
                    sInstance = new DiaryEntryRepository(database);
                }
            }
        }
        return sInstance;
    }

    // This is the private constructor that can only be called from the singleton.
    private DiaryEntryRepository(final DiaryDatabase database) {
        // All six DAOs are fetched once here, and every later method reuses these fields instead
        // of going back to the database.
        mDiaryDao = database.getDiaryDao();
        mBeliefDao = database.getBeliefDao();
        mChallengeDao = database.getChallengeDao();
        mEmotionDao = database.getEmotionDao();
        mSelectedEmotionsDao = database.getSelectedEmotionsDao();
        mStatementDao = database.getStatementDao();
    }

    //DIARY OPERATIONS//////////////////////////////////////////////////////////
    public void insert(final CBTDiaryEntry diaryEntry) {
        // Queued rather than run directly, so the caller is not blocked; an insert followed by a
        // delete of the same entry still runs in that order because the executor has one thread.
        executor.execute(() -> {
            mDiaryDao.insert(diaryEntry);
        });
    }

    public void delete(final CBTDiaryEntry diaryEntry) {
        executor.execute(() -> mDiaryDao.delete(diaryEntry));
    }

    public LiveData<CBTDiaryEntry> loadDiaryEntry(final String diaryId) {
        // Returns the DAO's LiveData for this id unchanged, so observers receive the entry through
        // it.
        return mDiaryDao.loadDiaryEntry(diaryId);
    }

    //BELIEF OPERATIONS//////////////////////////////////////////////////////////
    public LiveData<List<Belief>> loadBeliefList() {
        return mBeliefDao.getAll();
    }

    public void insertBelief(final Belief belief) {
        executor.execute(() -> mBeliefDao.insert(belief));
    }

    //CHALLENGE OPERATIONS///////////////////////////////////////////////////////////
    public LiveData<List<Challenge>> getAllForBelief(final String beliefId1, final String beliefId2,
                                                     final String beliefId3, final String beliefId4, final String beliefId5, final String beliefId6,
                                                     final String problemType, final String general, final String language) {
        // Passes the six belief ids, the problem type and the general value to the DAO in the same
        // positions; the DAO's query decides how they filter the challenges.
        return mChallengeDao.getAllForBelief(beliefId1, beliefId2, beliefId3, beliefId4, beliefId5, beliefId6, problemType, general);
    }

    public LiveData<List<Challenge>> getAllForBeliefAlphabeticOrder(final String beliefId1, final String beliefId2,
                                                                    final String beliefId3, final String beliefId4,
                                                                    final String beliefId5, final String beliefId6, final String problemType,
                                                                    final String general, final String language) {
        // Takes the same filter arguments as getAllForBelief but calls a separate DAO query.
        return mChallengeDao.getAllForBeliefAlphabeticOrder(beliefId1, beliefId2, beliefId3, beliefId4, beliefId5, beliefId6, problemType, general);
    }

    public void insertChallenge(final Challenge challenge) {
        executor.execute(() -> mChallengeDao.insert(challenge));
    }

    public LiveData<List<Challenge>> getAllChallenges(String problemType) {
        // Filters challenges by problemType alone and returns the DAO's LiveData as is.
        return mChallengeDao.getAll(problemType);
    }

    public LiveData<List<Challenge>> getAllChallengesAlphabeticOrder(String problemType) {
        return mChallengeDao.getAllChallengesAlphabeticOrder(problemType);
    }

    //EMOTION OPERATIONS///////////////////////////////////////////////////////////////
    public void insertEmotion(final Emotion emotion) {
        executor.execute(() -> mEmotionDao.insert(emotion));
    }

    public LiveData<List<Emotion>> getEmotionsInCategory(final String emotionCategory, final String intensity) {
        return mEmotionDao.getEmotionsInCategory(emotionCategory, intensity);

    }

    public void updateSelectedEmotion(final SelectedEmotion selectedEmotion) {
        // Writes the selected emotion through the DAO's insert, not a separate update call, and
        // like the other writes it is queued on the executor.
        executor.execute(() -> mSelectedEmotionsDao.insert(selectedEmotion));
    }

    public void deleteSelectedEmotion(final SelectedEmotion selectedEmotion) {
        executor.execute(() -> mSelectedEmotionsDao.delete(selectedEmotion));
    }

    public LiveData<List<SelectedEmotion>> getAllForDiaryId(final String diaryId) {
        // Returns the selected emotions the DAO finds for this one diary id.
        return mSelectedEmotionsDao.getAllForDiaryId(diaryId);
    }

    public LiveData<List<Emotion>> getAllCustomEmotionsForDeleteView(String emotionCategory, String emotionIntensity) {
        return mEmotionDao.getAllCustomForDelete(emotionCategory, emotionIntensity);
    }

    public LiveData<List<Emotion>> getAllCustomEmotionsForDeleteAlphabeticOrder(String emotionCategory, String emotionIntensity) {
        return mEmotionDao.getAllCustomEmotionsForDeleteAlphabeticOrder(emotionCategory, emotionIntensity);
    }

    public void deleteEmotion(final Emotion emotion) {
        executor.execute(() -> mEmotionDao.delete(emotion));
    }

    /**
     * Passes the start and end bounds to the DAO unchanged; this method does no check on their
     * order itself.
     */
    public LiveData<List<Long>> getAllEntryDates(long start, long end) {
        return mDiaryDao.getAllEntryDates(start, end);
    }

    public LiveData<List<Challenge>> getAllChallengesForDelete(String beliefId, String problemType) {
        // Filters challenges by one belief id and a problem type, for the delete view.
        return mChallengeDao.getAllChallengesForDelete(beliefId, problemType);
    }

    public void deleteChallenge(final Challenge challenge) {
        executor.execute(() -> mChallengeDao.delete(challenge));
    }


    //STATEMENT OPERATIONS///////////////////////////////////////////////////////////////////
    public LiveData<List<Statements>> getAllStatements() {
        // Returns every statement the DAO's getAll query yields, as LiveData.
        return mStatementDao.getAll();
    }

    public void deleteStatement(Statements statement) {
        executor.execute(() -> mStatementDao.delete(statement));
    }

    public void insertStatement(Statements statement) {
        // Queued like the other writes, so the statement may not be stored yet when this method
        // returns.
        executor.execute(() -> mStatementDao.insert(statement));
    }

    public LiveData<List<Challenge>> getAllForDeleteAlphabeticOrder(final String beliefId, final String problemType) {
        // Uses the same belief id and problem type filter as getAllChallengesForDelete, served by
        // a separate DAO query.
        return mChallengeDao.getAllForDeleteAlphabeticOrder(beliefId, problemType);
    }
}
