/*
 * Holds the data a question list screen reads: the questions and saved scores for a given set of
 * scale ids, which the constructor fetches from the quiz repository, plus an answered-questions
 * count kept in this object. The count starts at -1, and loadPreviousAnsweredQuestionsCount
 * replaces it with a real tally before addAnsweredQuestionsCount raises it one answer at a time.
 * New answers go back to the repository through saveQuestionAnswer. The constructor is private, so
 * instances come from the nested Factory, which passes in the application, its repository and the
 * scale ids.
 */
package com.lanmenix.panic.quiz.questionList;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.QuizRepository;
import com.lanmenix.panic.quiz.model.Question;
import com.lanmenix.panic.quiz.model.QuestionScore;

import java.util.List;

public class QuestionListViewModel extends AndroidViewModel{
    // A ViewModel holds your app's UI data in a lifecycle-conscious way
    private final QuizRepository mRepository;
    private final LiveData<List<Question>> mObservableQuestions;
    private final LiveData<List<QuestionScore>> mObservableQuestionScores;
    private MutableLiveData<Integer> mObservableAnsweredQuestionsCount;

    private QuestionListViewModel(final Application application,
                                  final QuizRepository repository,
                                  final String[] scaleIds) {
        super(application);
        this.mRepository = repository;

        // Observe changes to the questions/scores so when changes to DB occur, the UI can also change.
        mObservableQuestions = mRepository.getAllQuestionsForScales(scaleIds);
        mObservableQuestionScores = mRepository.getAllQuestionScoresForScales(scaleIds);

        // Count of answered questions; -1 until the previous answers are loaded.
        mObservableAnsweredQuestionsCount = new MutableLiveData<>();
        mObservableAnsweredQuestionsCount.setValue(-1);
    }

    LiveData<List<Question>> getQuestionsForQuiz() {
        return mObservableQuestions;
    }
    LiveData<List<QuestionScore>> getQuestionScores() {
        return mObservableQuestionScores;
    }
    void saveQuestionAnswer(final QuestionScore questionScore) {
        mRepository.insertQuestionScore(questionScore);
    }
    LiveData<Integer> getAnsweredQuestionsCount() {
        return mObservableAnsweredQuestionsCount;
    }
    /**
     * The value is non-null from construction on, so this also raises the -1 placeholder; one call
     * before loading gives 0.
     */
    void addAnsweredQuestionsCount() {
        if (mObservableAnsweredQuestionsCount.getValue() != null) {
            mObservableAnsweredQuestionsCount.setValue(mObservableAnsweredQuestionsCount.getValue() + 1);
        }
    }
    void loadPreviousAnsweredQuestionsCount(final List<QuestionHolder> questions) {
        mObservableAnsweredQuestionsCount.setValue(countAnsweredQuestions(questions));
    }
    /**
     * A holder counts only when it has a score whose answer differs from NOT_ANSWERED; a null
     * score counts as unanswered, and an empty list gives 0.
     */
    private int countAnsweredQuestions(final List<QuestionHolder> questions) {
        int answeredQuestionsCount = 0;
        for (QuestionHolder holder : questions) {
            if (holder.questionScore != null) {
                if (holder.questionScore.answer != QuestionScore.NOT_ANSWERED) {
                    answeredQuestionsCount++;
                }
            }
        }
        return answeredQuestionsCount;
    }
    /**
     * Returns the index of the first holder with no score or a NOT_ANSWERED score. If every holder
     * is answered, it returns the last index, so three answered holders give 2; an empty list
     * gives -1.
     */
    int getFirstUnansweredQuestion(final List<QuestionHolder> questions) {
        int position = -1;
        for (QuestionHolder holder : questions) {
            position++;
            if ((holder.questionScore == null) || (holder.questionScore.answer == QuestionScore.NOT_ANSWERED)) {
                return position;
            }
        }
        return position;
    }

    //This is the factory class that can be passed to the QuestionViewModel Provider
    public static class Factory implements ViewModelProvider.Factory {
        @NonNull
        private final Application mApplication;
        private final String[] mScaleIds;
        private final QuizRepository mRepository;

        public Factory(@NonNull Application application,final String[] scaleIds) {
            mApplication = application;
            mScaleIds = scaleIds;
            // The application must be a CBTAppLock, since the cast is unchecked here and would
            // throw ClassCastException otherwise.
            mRepository = ((CBTAppLock) application).getQuizRepository();
        }

        /**
         * modelClass is ignored and a QuestionListViewModel is always built, hence the unchecked
         * cast to T.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new QuestionListViewModel(mApplication,mRepository, mScaleIds);
        }
    }
}
