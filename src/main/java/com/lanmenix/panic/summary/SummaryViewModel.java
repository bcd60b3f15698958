/*
 * Turns stored diary, inspiration, activity and mood-log records into per-day summary rows and the
 * per-type counts shown beside them, handing all storage to the SummaryRepository held by the
 * application object. getEntryListOfDates, getActivityList and getMoodLogList produce date-numeral
 * string lists with one string per counted item. createSummaries and getSummaryHolders take those
 * lists as input. createSummaries makes sure each date with data, plus today, has a row.
 * getSummaryHolders pairs each row with its counts and deletes seeded rows that have turned out
 * empty.
 */
package com.lanmenix.panic.summary;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.repository.SummaryRepository;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SummaryViewModel extends AndroidViewModel {

    private final SummaryRepository mRepository;

    public SummaryViewModel(Application application) {
        super(application);
        // The cast requires the running Application to be CBTAppLock; any other Application class
        // throws ClassCastException here.
        mRepository = ((CBTAppLock) application).getSummaryRepository();
    }

    public void updateSummary(Summary summary){
        mRepository.updateSummary(summary);
    }

    /**
     * The millisecond date is derived from the same date-numeral string used as the key, and the
     * returned object is the instance handed to insert; userGenerated false marks the row as
     * seeded, which lets getSummaryHolders delete it later.
     */
    public Summary createSummary(String dateId, boolean userGenerated){
        Summary summary = new Summary();
        summary.dateId = dateId;
        summary.date_in_millis = DateTransform.getMillisFromDateNumerals(dateId);
        summary.user_created = userGenerated;
        mRepository.insert(summary);
        return summary;
    }

    public void addSummary (Summary summary){
        mRepository.insert(summary);
    }

    public LiveData<List<Summary>> getAllSummaries() {
        return mRepository.getAllSummaries();
    }

    public List<Summary> getSummaryList() {
        return mRepository.getSummaryList();
    }

    public List<Long> getEntryDates(int diaryType) {
        return mRepository.getEntryDates(diaryType);
    }

    /**
     * One string per timestamp, in order, with duplicates kept, so two entries on the same day
     * yield that day's string twice and are counted twice later.
     */
    private List<String> transformDates(List <Long> dateInMillisList){
        List<String> transformedDates = new ArrayList<>();
        for (Long dateInMillis : dateInMillisList){
            transformedDates.add(DateTransform.getDateNumeralsFromMillis(dateInMillis));
        }
        return transformedDates;
    }

    /**
     * The four lists are merged so that a day with any kind of entry gets a summary, and the
     * merged list goes through Util.removeDuplicates before the existence check.
     */
    public void createSummaries (List<Summary> summaryList, List<String> cbtDiaryDates,
                                    List<String> cbtInspireDates, List<String> activityDiaryDates,
                                    List<String> moodLogDates){
        List<String> allDates = new ArrayList<>();
        allDates.addAll(cbtDiaryDates);
        allDates.addAll(cbtInspireDates);
        allDates.addAll(activityDiaryDates);
        allDates.addAll(moodLogDates);
        allDates = Util.removeDuplicates(allDates);
        createSummariesIfNotExist(allDates, summaryList);
    }

    /**
     * A Counter per type tallies how often each date string occurs, and each summary's dateId
     * looks up its four counts; for example activity dates [d, d, e] give day d num_activities 2
     * and day e 1.
     */
    public List<SummaryHolder> getSummaryHolders(List<Summary> summaryList, List<String> cbtDiaryDates,
                                                   List<String> cbtInspireDates, List<String> activityDiaryDates,
                                                   List<String> moodLogs){
        List<SummaryHolder> summaryHolders = new ArrayList<>();

        Counter<String> diaryDatesCounter = new Counter<>();
        for (String date : cbtDiaryDates){
            diaryDatesCounter.count(date);
        }

        Counter<String> cbtInspireDatesCounter = new Counter<>();
        for (String date : cbtInspireDates){
            cbtInspireDatesCounter.count(date);
        }

        Counter<String> activityDiaryDatesCounter = new Counter<>();
        for (String date : activityDiaryDates){
            activityDiaryDatesCounter.count(date);
        }

        Counter<String> moodLogDatesCounter = new Counter<>();
        for (String date : moodLogs){
            moodLogDatesCounter.count(date);
        }

        for (Summary summary : summaryList) {
            SummaryHolder holder = new SummaryHolder();
            holder.summary = summary;
            holder.num_diary_entries = diaryDatesCounter.get(summary.dateId);
            holder.num_inspire_entries = cbtInspireDatesCounter.get(summary.dateId);
            holder.num_activities = activityDiaryDatesCounter.get(summary.dateId);
            holder.num_mood_logs = moodLogDatesCounter.get(summary.dateId);
            //delete all seeded, empty rows
            if (!summary.user_created &&
                    (summary.pleased_text == null || summary.pleased_text.equalsIgnoreCase("")) &&
                    (summary.improve_text == null || summary.improve_text.equalsIgnoreCase("")) &&
                            summary.day_rating == 0 &&
                    holder.num_diary_entries == 0 && holder.num_inspire_entries == 0 &&
                    holder.num_activities == 0 && holder.num_mood_logs == 0) {
                // This deletion is a side effect of building the list: only a row with
                // user_created false, no pleased or improve text, day_rating 0 and zero entries of
                // every type is removed, and it is left out of the result; an empty user-created
                // row is kept.
                mRepository.deleteSummary(summary);
            } else {
                summaryHolders.add(holder);
            }
        }
        return summaryHolders;
    }

    /**
     * Holds one string per stored entry of the given type, in repository order; an empty result
     * skips conversion and returns an empty list.
     */
    public List<String> getEntryListOfDates(int diaryType){
        List<Long> cbtDates = getEntryDates(diaryType);
        List<String> allDatesTransformed = new ArrayList<>();
        if (!cbtDates.isEmpty()){
            allDatesTransformed = transformDates(cbtDates);
        }
        return allDatesTransformed;
    }

    /**
     * Does nothing when summaryList is null; existingDates is computed once from the list passed
     * in, so rows created inside this method are not added to it.
     */
    private void createSummariesIfNotExist(List<String> entryDates, List<Summary> summaryList){
        if (summaryList != null) {
            List<String> existingDates = getListOfExistingSummaryDates(summaryList);
            //Create summary for today's date if it is not there
            String todaysDate = DateTransform.getDateNumeralsFromMillis(Calendar.getInstance().getTimeInMillis());
            if (!existingDates.contains(todaysDate)){
                // The row is seeded with user_created false, so a later getSummaryHolders call
                // deletes it again while today has no text, rating or entries.
                createSummary(todaysDate, false);
            }
            //Check all entry dates and if date doesn't exist, create a summary entry
            for (String dateId : entryDates){
                if (!existingDates.contains(dateId)){
                    createSummary(dateId, false);
                }
            }
        }
    }

    /**
     * A null input gives an empty list, so callers can use contains without a null check.
     */
    @NonNull
    private List<String> getListOfExistingSummaryDates(List<Summary> summaryList) {
        List<String> existingSummaryDates = new ArrayList<>();
        if (summaryList != null) {
            for (Summary summary : summaryList) {
                existingSummaryDates.add(summary.dateId);
            }
        }
        return existingSummaryDates;
    }

    /**
     * The entry's date is emitted once per activity that Util.createArrayFromString parses from
     * its comments, so an entry listing three activities adds its date three times and counts as
     * three activities in getSummaryHolders.
     */
    public List<String> getActivityList(int diaryType){
        List<CBTDiaryEntry> resultsList = getActivityListByDate(diaryType);
        List<String> allDatesTransformed = new ArrayList<>();

        if (!resultsList.isEmpty()){
            List<Long> dateInMillisList = new ArrayList<>();
            for (CBTDiaryEntry result : resultsList){
                String entries = result.comments;
                List<String> activities = Util.createArrayFromString(entries);
                long dateInMillis = result.date;
                for (String activity: activities){
                    dateInMillisList.add(dateInMillis);
                }
            }
            allDatesTransformed = transformDates(dateInMillisList);
        }
        return allDatesTransformed;
    }

    public List<CBTDiaryEntry> getActivityListByDate(int diaryType) {
        return mRepository.getActivityListByDate(diaryType);
    }

    public List<String> getMoodLogList(){
        List<Long> resultList = getMoodLogDates();
        // Unlike the other date lists, these raw timestamps go through Util.removeLongDuplicates
        // before being turned into date strings.
        List<Long> uniquesList = Util.removeLongDuplicates(resultList);
        List<String> allDatesTransformed = new ArrayList<>();
        if (!resultList.isEmpty()){
            allDatesTransformed = transformDates(uniquesList);
        }
        return allDatesTransformed;
    }

    private List<Long> getMoodLogDates() {
        return mRepository.getMoodLogDates();
    }
}
