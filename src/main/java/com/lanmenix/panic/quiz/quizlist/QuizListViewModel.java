/*
 * Exposes quiz and quiz-completion LiveData taken once from the application's QuizRepository, and
 * forwards lists to that repository for insertion. Each load method walks the given list, fills a
 * derived field where needed, then hands a new list to the matching repository insert. The passed
 * objects themselves are changed, not copied. The getters return the two cached LiveData objects,
 * so repeated calls give the same instances.
 */
package com.lanmenix.panic.quiz.quizlist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.QuizRepository;
import com.lanmenix.panic.quiz.model.Question;
import com.lanmenix.panic.quiz.model.Quiz;
import com.lanmenix.panic.quiz.model.QuizCompleted;
import com.lanmenix.panic.quiz.model.Result;
import com.lanmenix.panic.quiz.model.Scale;
import com.lanmenix.panic.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuizListViewModel extends AndroidViewModel {
    // A ViewModel holds your app's UI data in a lifecycle-conscious way
    private final QuizRepository mRepository;
    private final LiveData<List<Quiz>> mObservableQuizzes;
    private final LiveData<List<QuizCompleted>> mObservableQuizCompleted;

    public QuizListViewModel(Application application) {
        super(application);
        // The Application must be a CBTAppLock, otherwise this cast throws ClassCastException.
        this.mRepository = ((CBTAppLock) application).getQuizRepository();

        // Observe changes to the quizzes so when changes to DB occur, the UI can also change.
        mObservableQuizzes = mRepository.getQuizzes();
        mObservableQuizCompleted = mRepository.getQuizCompleted();
    }

    LiveData<List<Quiz>> getAllQuizzes() { return mObservableQuizzes;}
    public LiveData<Quiz> getSelectedQuizById(final String quizId) {
        return mRepository.getSelectedQuizById(quizId);
    }

    void loadQuizList(final List<Quiz> jsonList) {
        List<Quiz> newQuizzes = new ArrayList<>();
        for(Quiz quiz: jsonList) {
            // scale_ids is built from the quiz's scales string through Utilities and is stored on
            // the same object.
            quiz.scale_ids = Utilities.createArrayFromStringList(quiz.scales);
            newQuizzes.add(quiz);
        }
        mRepository.insertAllQuizzes(newQuizzes);
    }

    void loadScales(final List<Scale> jsonList) {
        List<Scale> newScales = new ArrayList<>();
        for(Scale scale: jsonList) {
            scale.question_ids = Utilities.createArrayFromStringList(scale.questions);
            newScales.add(scale);
        }
        mRepository.insertAllScales(newScales);
    }

    void loadQuestions(final List<Question> jsonList) {
        List<Question> newQuestions = new ArrayList<>();
        for(Question question: jsonList) {
            // A fresh Random for each question yields a value from 0 to 19999 inclusive, and two
            // questions can get the same value.
            question.random_id = new Random().nextInt(20000);
            newQuestions.add(question);
        }
        mRepository.insertAllQuestions(newQuestions);
    }

    void loadAllResults(final List<Result> jsonList) {
        // Results need no derived field, so the list is only copied before insertion.
        ArrayList<Result> newResults = new ArrayList<>(jsonList);
        mRepository.insertAllResults(newResults);
    }

    LiveData<List<QuizCompleted>> getAllQuizCompleted() {
        return mObservableQuizCompleted;
    }
}
