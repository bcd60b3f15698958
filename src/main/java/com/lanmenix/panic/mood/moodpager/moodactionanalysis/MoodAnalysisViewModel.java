/*
 * Turns rated mood logs from a date range into per-action summaries: for each distinct selected
 * mood action, the moods logged on the dates that action was selected, and each mood's rounded
 * average rating. getMoodAnalysisHoldersForTime wraps the repository query in a LiveData map, so
 * mapToMoodAnalysisHolder reruns each time the log list changes. The helpers pick out an action's
 * dates, keep only positively rated logs on those dates, and group logs of the same mood together.
 */
package com.lanmenix.panic.mood.moodpager.moodactionanalysis;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.MoodRepository;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.mood.model.SelectedMoodAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class MoodAnalysisViewModel extends AndroidViewModel {
    private final MoodRepository mRepository;


    public MoodAnalysisViewModel(Application application) {
        super(application);
        // The Application must be a CBTAppLock, otherwise this cast throws when the view model is
        // created.
        mRepository = ((CBTAppLock) application).getMoodRepository();
    }

    private LiveData<List<MoodLog>> getMoodLogForTimes(
            final long dateInMillisStart, final long dateInMillisEnd) {
        return mRepository.getMoodLogForTimesIfRated(dateInMillisStart, dateInMillisEnd);
    }


    LiveData<List<MoodAnalysisHolder>> getMoodAnalysisHoldersForTime(
            final long dateInMillisStart,
            final long dateInMillisEnd,
            final List<SelectedMoodAction> selectedMoodActions) {
        // The mapping runs again on every new emission of the log list, always against the same
        // selectedMoodActions captured here.
        return Transformations.map(getMoodLogForTimes(dateInMillisStart, dateInMillisEnd),
                (Function1<List<MoodLog>, List<MoodAnalysisHolder>>) moodLogList ->
                        mapToMoodAnalysisHolder(moodLogList, selectedMoodActions));
    }

    private List<MoodAnalysisHolder> mapToMoodAnalysisHolder(List<MoodLog> moodLog,
                                                             final List<SelectedMoodAction> selectedMoodActions) {
        List<MoodLog> moodLogs = new ArrayList<>();
        ArrayList<String> moodActionArray = new ArrayList<>();
        // Exact-match dedupe keeps first-appearance order, which becomes the order of the returned
        // holders.
        for (SelectedMoodAction selectedMoodAction : selectedMoodActions) {
            if (!moodActionArray.contains(selectedMoodAction.moodAction)) {
                moodActionArray.add(selectedMoodAction.moodAction);
            }
        }

        List<MoodAnalysisHolder> moodAnalysisHolderList = new ArrayList<>();
        for (String moodAction : moodActionArray) {
            MoodAnalysisHolder moodAnalysisHolder = new MoodAnalysisHolder();
            // Dates are matched ignoring case, so selections "Walk" and "walk" both get the dates
            // of both, yet still yield two separate holders.
            List<Long> datesMoodActionOccurred  =
                    getDatesMoodActionOccurred(moodAction, selectedMoodActions);
            List<String> moods = new ArrayList<>();
            HashMap<String,List<Integer>> map = new HashMap<>();
            for (Long dateInMillis: datesMoodActionOccurred) {
                HashMap<String,Integer> moodToRating = new HashMap<>();
                moodLogs = getMoodLogsWithSameDate(dateInMillis, moodLog);
                for (MoodLog m: moodLogs) {
                    // Ratings are stored shifted down by one, e.g. moodDx 4 becomes 3; a later log
                    // of the same mood on the same date overwrites the earlier one.
                    moodToRating.put(m.mood, m.moodDx - 1);
                    if (!moods.contains(m.mood)) {
                        moods.add(m.mood);
                    }
                }
                // Every mood seen so far, including moods from earlier dates, gets its list
                // rebuilt as this date's rating (if any) followed by its previous ratings; a mood
                // not rated on this date keeps its old list.
                for (int i = 0; i < moods.size(); i++) {
                    List<Integer> ratings = new ArrayList<>();
                    String moodAtI = moods.get(i);
                    // A null mood name still gets an entry, with an empty list, which averages to
                    // 0 below.
                    if (moodAtI != null && moodToRating.get(moodAtI) != null) {
                        ratings.add(moodToRating.get(moodAtI));
                    }
                    List<Integer> existingRatings = map.get(moodAtI);
                    if (existingRatings != null) {
                        ratings.addAll(existingRatings);
                    }
                    map.put(moodAtI, ratings);
                }
            }
            // Actions whose dates have no positively rated logs are left out of the result.
            if (!moods.isEmpty()) {
                List<Integer> averageRatings = new ArrayList<>();
                for (String mood : moods) {
                    float connectedMoodsSum = 0;
                    float connectedRatingsAverage = 0;
                    //if this mood doesn't have any ratings, set the average rating to zero.
                    if (map.get(mood) == null) {
                        averageRatings.add(0);
                    } else {
                        //otherwise, add the ratings for this mood and divide by the records logged.

                        List<Integer> connectedRatings = map.get(mood);
                        if (connectedRatings != null) {
                            for (Integer rating : connectedRatings) {
                                connectedMoodsSum += rating;
                                // Recomputed on each pass, so after the loop it equals sum /
                                // count; e.g. ratings 2 and 3 give 2.5, which Math.round turns
                                // into 3. An empty list leaves it at 0.
                                connectedRatingsAverage =
                                        connectedMoodsSum / connectedRatings.size();
                            }

                        }
                        int roundedConnectedRatingsAverage = Math.round(connectedRatingsAverage);
                        averageRatings.add(roundedConnectedRatingsAverage);
                    }
                }
                moodAnalysisHolder.moods = moods;
                moodAnalysisHolder.averageRatings = averageRatings;
                moodAnalysisHolder.moodAction = moodAction;
                moodAnalysisHolderList.add(moodAnalysisHolder);
            }
        }

        return moodAnalysisHolderList;
    }

    private List<Long> getDatesMoodActionOccurred(final String moodAction, final List<SelectedMoodAction> selectedMoodActions) {
        List<Long> datesOccurred = new ArrayList<>();
        for (SelectedMoodAction selectedMoodAction : selectedMoodActions) {
            if (selectedMoodAction.moodAction.equalsIgnoreCase(moodAction)) {
                datesOccurred.add(selectedMoodAction.dateInMillis);
            }
        }
        return datesOccurred;
    }

    private List<MoodLog> getMoodLogsWithSameDate
            (final long dateInMillis, final List<MoodLog> moodLogs) {
        List<MoodLog> moodLogsWithSameDate = new ArrayList<>();

        for (MoodLog m : moodLogs) {
            // Logs must match the action's timestamp exactly, and logs with moodDx of 0 or less
            // are dropped.
            if (m.dateInMillis == dateInMillis && m.moodDx > 0) {
                moodLogsWithSameDate.add(m);
            }
        }
        // First-appearance order of each mood on this date, used as the sort key below.
        ArrayList<String> mainMoods = new ArrayList<>();
        for (MoodLog m : moodLogsWithSameDate) {
            if (!mainMoods.contains(m.mood)) {
                mainMoods.add(m.mood);
            }
        }

        return sortMoodLogs(moodLogsWithSameDate, mainMoods);
    }

    private List<MoodLog> sortMoodLogs(final List<MoodLog> moods, final ArrayList<String> mainMoods) {
        // Comparing first indexes groups logs of the same mood together in first-appearance order;
        // the sort is stable, so logs of one mood keep their relative order, and the passed list
        // is sorted in place.
        Collections.sort(moods, (moodLog1, moodLog2) ->
                Integer.compare(mainMoods.indexOf(moodLog1.mood), mainMoods.indexOf(moodLog2.mood)));
        return moods;
    }

}
