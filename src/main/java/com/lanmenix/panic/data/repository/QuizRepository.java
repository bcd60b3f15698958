/*
 * Gives the quiz screens one access point to the quiz, question, result, scale and score tables of
 * the diary database. Reads go straight to the matching DAO and come back as LiveData. Each write
 * is queued on a background thread and the method returns at once. For example, rows sent by
 * insertAllScales and then insertAllQuestions are stored in that order.
 */
package com.lanmenix.panic.data.repository;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.quiz.dao.QuestionDao;
import com.lanmenix.panic.quiz.dao.QuestionScoreDao;
import com.lanmenix.panic.quiz.dao.QuizDao;
import com.lanmenix.panic.quiz.dao.ResultDao;
import com.lanmenix.panic.quiz.dao.ScaleDao;
import com.lanmenix.panic.quiz.dao.ScaleScoresDao;
import com.lanmenix.panic.quiz.model.Question;
import com.lanmenix.panic.quiz.model.QuestionScore;
import com.lanmenix.panic.quiz.model.Quiz;
import com.lanmenix.panic.quiz.model.QuizCompleted;
import com.lanmenix.panic.quiz.model.Result;
import com.lanmenix.panic.quiz.model.Scale;
import com.lanmenix.panic.quiz.model.ScaleScore;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class QuizRepository {

    private final QuizDao mQuizDao;
    private final QuestionDao mQuestionDao;
    private final ResultDao mResultDao;
    private final ScaleScoresDao mScaleScoresDao;
    private final ScaleDao mScaleDao;
    private final QuestionScoreDao mQuestionScoreDao;
    // One worker thread serves every write method here, and its tasks run one at a time in the
    // order they were submitted. No method returns a Future, so callers get no direct signal that
    // a write has finished.
    private final Executor executor = Executors.newSingleThreadExecutor();
    private static QuizRepository sInstance;

    private QuizRepository(final DiaryDatabase database) {
        mQuizDao = database.getQuizDao();
        mQuestionDao = database.getQuestionDao();
        mResultDao = database.getResultDao();
        mScaleScoresDao = database.getScaleScoresDao();
        mScaleDao = database.getScaleDao();
        mQuestionScoreDao = database.getQuestionScoreDao();
    }

    // Builds the repository on the first call and returns that same object on every later call.
    // The database argument is read only on that first call, so a different database passed later
    // is ignored. The second check, inside the class lock, stops two threads that both saw null
    // from each building an instance.
    public static QuizRepository getInstance(final DiaryDatabase database) {
        if (sInstance == null) {
            synchronized (QuizRepository.class) {
                if (sInstance == null) {
                    sInstance = new QuizRepository(database);
                }
            }
        }
        return sInstance;
    }

    public LiveData<List<Quiz>> getQuizzes() {
        return mQuizDao.getAll();
    }

    public void insert(final Question question) {
        executor.execute(() -> {
            mQuestionDao.insert(question);
        });
      }

    // The array is handed on unchanged, with no copy or null check here, so an empty or null array
    // reaches the DAO query as is.
    public LiveData<List<Question>> getAllQuestionsForScales(String[] scales) {
        return mQuestionDao.getAllQuestionsForScales(scales);
    }

    // Completion records are written through the quiz DAO, which is also the DAO that
    // getCompletedByQuizId and getQuizCompleted read them from.
    public void quizIsComplete(final QuizCompleted quizCompleted) {
        executor.execute(() -> {
            mQuizDao.insert(quizCompleted);
        });
    }

    public LiveData<List<Result>> getAllResultsForScales(String[] scales) {
        return mResultDao.getAllResultsForScales(scales);
    }

    public LiveData<List<ScaleScore>> getAllScaleScores(String[] scales) {
        return mScaleScoresDao.getAllScaleScores(scales);
    }

    public LiveData<Quiz> getSelectedQuizById(String quizId) {
        return mQuizDao.getSelectedQuizLiveDataById(quizId);
    }

    public void insertScaleScore(ScaleScore scaleScore) {
        executor.execute(()->{
            mScaleScoresDao.insert(scaleScore);
        });
    }

    // The list is not copied here, so any change made to it before the worker runs this task is
    // what the insert sees.
    public void insertAllQuestions(List<Question> questions) {
        executor.execute(() -> {
            mQuestionDao.insertAll(questions);
        });
    }

    public void insertAllQuizzes(List<Quiz> quizzes) {
        executor.execute(() -> {
            mQuizDao.insertAll(quizzes);
        });
    }

    public void insertAllScales(List<Scale> scales) {
        executor.execute(()->{
            mScaleDao.insertAll(scales);
        });
    }

    public void insertAllResults(List<Result> results) {
        executor.execute(()->{
            mResultDao.insertAll(results);
        });
    }

    public void insertQuestionScore(QuestionScore questionScore) {
        executor.execute(()->{
            mQuestionScoreDao.insert(questionScore);
        });
    }

    public LiveData<List<QuestionScore>> getAllQuestionScoresForScales(String[] array) {
        return mQuestionScoreDao.getAllQuestionScoresForScales(array);
    }

    public LiveData<QuizCompleted> getCompletedByQuizId(String quizId) {
        return mQuizDao.getCompletedLiveDataById(quizId);
    }

    public LiveData<List<QuizCompleted>> getQuizCompleted() {
        return mQuizDao.getAllCompleted();
    }
}
