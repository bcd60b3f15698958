/*
 * Turns goal lists from the app's repository into LiveData lists of GoalHolder for a time range
 * and a completion filter, either for the range alone or for goals that match a search phrase.
 * Each query picks one of three repository calls from the completed flag, then maps every emitted
 * list through createGoalHolders, which can insert date headers. Separately, the view model holds
 * an observable date in milliseconds that callers set and observe, and it passes goal inserts and
 * deletes on to the repository.
 */
package com.lanmenix.panic.goals;

import android.app.Application;
import android.text.format.DateFormat;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.GoalRepository;
import com.lanmenix.panic.goals.goals.GoalsFragment;
import com.lanmenix.panic.suggestions.Suggestion;
import com.lanmenix.panic.suggestions.suggestionlist.SuggestionHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoalsViewModel extends AndroidViewModel {
    private final GoalRepository mRepository;
    /**
     * The selected date; setDateInMillis uses setValue, so it must be called on the main thread.
     */
    private final MutableLiveData<Long> mObservableDateInMillis = new MutableLiveData<>();

    public GoalsViewModel(Application application) {
        super(application);
        // The application must be a CBTAppLock, or this cast fails when the view model is created.
        mRepository = ((CBTAppLock) application).getGoalRepository();
    }

    public void insert(Goal goal) {
        mRepository.insert(goal);
    }

    public void delete(Goal goal) {
        mRepository.deleteGoal(goal);
    }

    public LiveData<Long> getDateInMillis() {
        return mObservableDateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        mObservableDateInMillis.setValue(dateInMillis);
    }

    public LiveData<List<GoalHolder>> getGoalsForDate(int completed, long startTime, long endTime,
                                                      boolean multipleDays) {
        LiveData<List<Goal>> goals;
        // GET_COMPLETED and GET_UNCOMPLETED pick filtered queries; any other value returns all
        // goals in the range.
        if (completed == GoalsFragment.GET_COMPLETED) {
            goals = mRepository.getCompletedGoalsForDate(startTime, endTime);
        } else if (completed == GoalsFragment.GET_UNCOMPLETED) {
            goals = mRepository.getUncompletedGoalsForDate(startTime, endTime);
        } else {
            goals = mRepository.getGoalsForDate(startTime, endTime);
        }
        // The mapping runs again on each new list the repository emits.
        return Transformations.map(goals, list -> createGoalHolders(list, multipleDays));
    }

    public LiveData<List<GoalHolder>> getAllGoalsForSearchPhrase(String searchPhrase, int completed,
                                                                 long startTime, long endTime) {
        LiveData<List<Goal>> goals;
        if (completed == GoalsFragment.GET_COMPLETED) {
            goals = mRepository.getCompletedGoalsContainingSearchPhrase(searchPhrase, startTime, endTime);
        } else if (completed == GoalsFragment.GET_UNCOMPLETED) {
            goals = mRepository.getUncompletedGoalsContainingSearchPhrase(searchPhrase, startTime, endTime);
        } else {
            goals = mRepository.getGoalsContainingSearchPhrase(searchPhrase, startTime, endTime);
        }
        // Search results always get date headers, because they may span many days.
        return Transformations.map(goals, list -> createGoalHolders(list, true));
    }

    // with multiple days, each day's goals come under a header with its date
    private List<GoalHolder> createGoalHolders(List<Goal> goals, boolean multipleDays) {
        List<GoalHolder> goalHolders = new ArrayList<>();
        if (multipleDays) {
            // Sorts newest first, in place on the list the repository delivered.
            Collections.sort(goals, (a, b) -> Long.compare(b.dateInMillis, a.dateInMillis));
        }
        String lastDate = null;
        for (Goal goal : goals) {
            String date = DateFormat.format("MMMM d, yyyy", goal.dateInMillis).toString();
            // Two goals on one day and one on the day before give: header, goal, goal, header,
            // goal. Without multipleDays no headers are added and the list order is kept.
            if (multipleDays && !date.equals(lastDate)) {
                // A header carries the first goal of its day but no id.
                GoalHolder header = new GoalHolder();
                header.goal = goal;
                header.isHeader = true;
                header.headerText = date;
                goalHolders.add(header);
                lastDate = date;
            }
            GoalHolder goalHolder = new GoalHolder();
            goalHolder.goal = goal;
            goalHolder.id = goal.id;
            goalHolders.add(goalHolder);
        }
        return goalHolders;
    }

    /**
     * Wraps each suggestion in order, copying its id into the holder.
     */
    public List<SuggestionHolder> createSuggestionHolders(List<Suggestion> suggestions) {
        List<SuggestionHolder> suggestionHolders = new ArrayList<>();
        for (Suggestion suggestion : suggestions) {
            SuggestionHolder suggestionHolder = new SuggestionHolder();
            suggestionHolder.suggestion = suggestion;
            suggestionHolder.id = suggestion.id;
            suggestionHolders.add(suggestionHolder);
        }
        return suggestionHolders;
    }
}
