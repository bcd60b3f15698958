/*
 * Connects the mood screens to MoodRepository, which it takes from the CBTAppLock application
 * object. Most methods pass straight through to the repository. The mood list LiveData is fetched
 * once in the constructor and shared by every caller. The view model also holds the selected date
 * as observable state, and builds per-mood holder lists by joining one date's mood logs against
 * the known moods. Moving logs to a new mood name is done by inserting the rewritten logs first
 * and then deleting the rows under their former ids.
 */
package com.lanmenix.panic.mood;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.MoodRepository;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodComment;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.mood.moodpager.moodlog.MoodLogHolder;
import com.lanmenix.panic.utilities.DateTransform;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MoodViewModel extends AndroidViewModel {

    private final MoodRepository mRepository;
    /**
     * Assigned once in the constructor, so every getMoodList call returns the same LiveData
     * instance.
     */
    private final LiveData<List<Mood>> mObservableMoods;
    /**
     * Has no value until setDateInMillis is called.
     */
    private MutableLiveData<Long> mObservableDate = new MutableLiveData<>();

    public MoodViewModel(Application application) {
        super(application);
        mRepository = ((CBTAppLock) application).getMoodRepository();
        if(mObservableDate.getValue()!=null) {
            if(mObservableDate.getValue() == 0) {
                long dateInMillis = Calendar.getInstance().getTimeInMillis();
                long nearestInterval = DateTransform.convertToCalendarToGetNearestInterval(dateInMillis);
                mObservableDate.postValue(nearestInterval);
            }
        }

        mObservableMoods = mRepository.getMoodList();
    }

    public void addMood(Mood mood){
        mRepository.insert(mood);
    }

    public LiveData<List<Mood>> getMoodList() {
        return mObservableMoods;
    }

    public void deleteMood(Mood mood) {
        mRepository.deleteMood(mood);
    }

    private LiveData<List<MoodLog>> getMoodLogListForDate(long dateInMillis){
        return mRepository.getMoodLogListForDate(dateInMillis);
    }

    /**
     * Each time the repository emits a new log list for the date, the holders are rebuilt against
     * the moodList passed here, not against later changes to the mood list.
     */
    public LiveData<List<MoodLogHolder>> getAllMoodLogsForTime(List<Mood> moodList, long dateInMillis) {
        return Transformations.map(getMoodLogListForDate(dateInMillis),
                list -> {
                    return mapToMoodHolder(list, moodList);
                });
    }

    public void updateMoodLog(MoodLog moodLog) {
        mRepository.updateMoodLog(moodLog);
    }

    public void deleteMoodLog(MoodLog moodLog) {
        mRepository.deleteMoodLog(moodLog);
    }

    public LiveData<Mood> getLabelsForMood(String mood) {
        return mRepository.getLabelsForMood(mood);
    }

    public LiveData<List<MoodLog>> getMoodLogsForDay(String mood, long startTime, long endTime) {
        return mRepository.getMoodLogForDay(mood, startTime, endTime);
    }

    public void restore(List<MoodLog> moodLogs) {
        for (MoodLog moodLog:moodLogs) {
            mRepository.updateMoodLog(moodLog);
        }
    }
    /**
     * Uses setValue, so LiveData requires this to be called on the main thread.
     */
    public void setDateInMillis(long timeInMillis) {
        mObservableDate.setValue(timeInMillis);
    }

    public LiveData<Long> getDateInMillis() {
       return mObservableDate;
    }

    public LiveData<MoodComment> getCommentForDate(long dateInMillis) {
        return mRepository.getCommentForDate(dateInMillis);
    }

    /**
     * Produces exactly one holder per mood, in moodList order. A mood with no matching log keeps
     * its moodLog unset.
     */
    private List<MoodLogHolder> mapToMoodHolder(List<MoodLog> moodLogs, List<Mood> moodList) {
        List<MoodLogHolder> moodLogHolderList = new ArrayList<>();
        for(Mood mood:moodList) {
            MoodLogHolder moodLogHolder = new MoodLogHolder();
            moodLogHolder.mood = mood;

            if(!moodLogs.isEmpty()) {
                // Mood names match case-insensitively, and the first matching log wins.
                // dateInMillis is overwritten on every visited log. For logs [A, B], a mood
                // matching B ends with B's date, and a mood matching neither also ends with B's
                // date.
                for(MoodLog moodLog: moodLogs) {
                    moodLogHolder.dateInMillis = moodLog.dateInMillis;
                    if (mood.mood.equalsIgnoreCase(moodLog.mood)) {
                        moodLogHolder.moodLog = moodLog;
                        break;
                    }
                }
            }
            moodLogHolderList.add(moodLogHolder);
        }
        return moodLogHolderList;
    }

    public void updateMoodComment(MoodComment moodComment) {
        mRepository.updateMoodComment(moodComment);
    }

    public void deleteComment(long dateInMillis) {
        mRepository.deleteComment(dateInMillis);
    }

    public LiveData<List<MoodLog>> getMoodLogsForOldMood(String oldMood) {
        return mRepository.getMoodLogsForOldMood(oldMood);
    }

    public void updateNewMoodForLogs(List<MoodLog> oldMoodLogs, String newMood) {
        List<String> oldDateIds = new ArrayList<>();
        List<MoodLog> newMoodLogs = new ArrayList<>();

        // Each old dateId is saved before it is overwritten. The new id is the log's date followed
        // by the new mood name, so the old id can't be recovered afterwards.
        for(MoodLog moodLog: oldMoodLogs) {
            oldDateIds.add(moodLog.dateId);
            moodLog.dateId = moodLog.date + newMood;
            moodLog.mood = newMood;
            newMoodLogs.add(moodLog);
        }

        mRepository.insertAllMoodLogs(newMoodLogs);

        // Runs after the insert, so rows under the old ids are removed only once the rewritten
        // logs have been written.
        for(String oldDateId: oldDateIds) {
            mRepository.deleteAllMoodLogs(oldDateId);
        }

    }
}
