/*
 * Exposes stored results and scale scores for a fixed set of scale ids, loaded from the repository
 * when the view model is built. It also turns a quiz's per-question answers into per-scale totals
 * and saves them. Queries for other scale ids and the quiz-completion record go straight to the
 * repository. Because the constructor is private, instances are made through Factory, which takes
 * the repository from the Application.
 */
package com.lanmenix.panic.quiz.results;

import android.app.Application;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.QuizRepository;
import com.lanmenix.panic.quiz.model.QuestionScore;
import com.lanmenix.panic.quiz.model.QuizCompleted;
import com.lanmenix.panic.quiz.model.Result;
import com.lanmenix.panic.quiz.model.ScaleScore;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultsViewModel extends AndroidViewModel {

  private final QuizRepository mRepository;
  private final LiveData<List<Result>> mObservableResults;
  private final LiveData<List<ScaleScore>> mObservableScaleScores;

  private ResultsViewModel(final Application application, final QuizRepository repository,
                           final String[] scaleIds) {
    super(application);

    mRepository = repository;

    // Both queries run once here, and getResults and getScaleScores return these same LiveData
    // objects on every call.
    mObservableResults = repository.getAllResultsForScales(scaleIds);

    mObservableScaleScores = repository.getAllScaleScores(scaleIds);
  }

  public LiveData<List<Result>> getResults() { return mObservableResults; }

  /**
   * Unlike getResults, this asks the repository again on each call and accepts any scale ids.
   */
  public LiveData<List<Result>> getResultsForEmail(final String[] scaleIds) {
    return mRepository.getAllResultsForScales(scaleIds);
  }

  LiveData<List<ScaleScore>> getScaleScores() {
    return mObservableScaleScores;
  }

  public LiveData<List<ScaleScore>> getScaleScoresForEmail(final String[] scaleIds) {
    return mRepository.getAllScaleScores(scaleIds);
  }

  /**
   * Sums the question scores for each scale id; for example, scale A with a keyed answer of 3 and
   * an unkeyed answer of 1 totals 3 + (4 - 1) = 6. Returns true only when at least one total was
   * built, which means the input list was non-empty.
   */
  public boolean saveScaleScores(final List<QuestionScore> questionScores) {
    boolean saved = false;
    Map<String, Integer> scaleScoreMap = new HashMap<>();
    int score;
    Integer scoreTotalForScale;
    for (QuestionScore questionScore : questionScores) {
      scoreTotalForScale = scaleScoreMap.get(questionScore.s_id);
      //reverse score if necessary (if 0 is strongly disagree but
      //question is worded negatively, we switch the score to 4)
      if (questionScore.keyed) score = questionScore.score;
      else score = 4 - questionScore.score;

      // The first answer for a scale starts its total, and each later answer adds to it.
      if (scoreTotalForScale == null)
        scaleScoreMap.put(questionScore.s_id, score);
      else scaleScoreMap.put(questionScore.s_id, scoreTotalForScale + score);
    }
    // Every score saved in one call shares this single timestamp and its formatted date.
    long timeMillis = Calendar.getInstance().getTimeInMillis();
    String date = DateFormat.format("MMMM d, yyyy", timeMillis).toString();
    for (String scaleId : scaleScoreMap.keySet()) {
      for (int i = 0; i < scaleScoreMap.size(); i++) {
        ScaleScore scaleScore = new ScaleScore();
        // The record id is set to the scale id itself.
        scaleScore.id = scaleId;
        scaleScore.date_id = date;
        scaleScore.date_in_millis = timeMillis;
        scaleScore.scale_id = scaleId;
        scaleScore.score = scaleScoreMap.get(scaleId);
        saveToScaleScore(scaleScore);
      }
    }
    if (scaleScoreMap.size() > 0) {
      saved = true;
    }

    return saved;
  }

  private void saveToScaleScore(final ScaleScore scaleScore) {
    mRepository.insertScaleScore(scaleScore);
  }

  LiveData<QuizCompleted> getCompletedByQuizId(final String quizId) {
    return mRepository.getCompletedByQuizId(quizId);
  }

  /**
   * Hands the completion record straight to the repository.
   */
  public void setQuizCompleted(final QuizCompleted completed) {
    mRepository.quizIsComplete(completed);
  }

  /**
   * Builds a ResultsViewModel from the application, its repository and the scale ids given here;
   * create ignores the requested class and casts the result.
   */
  public static class Factory implements ViewModelProvider.Factory {

    @NonNull
    private final Application mApplication;

    private final QuizRepository mRepository;

    private final String[] mScaleIds;

    public Factory(@NonNull Application application, final String[] scaleIds) {
      mApplication = application;
      mScaleIds = scaleIds;
      // Throws ClassCastException unless the application is a CBTAppLock.
      mRepository = ((CBTAppLock) application).getQuizRepository();
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new ResultsViewModel(mApplication, mRepository, mScaleIds);
    }
  }

}
