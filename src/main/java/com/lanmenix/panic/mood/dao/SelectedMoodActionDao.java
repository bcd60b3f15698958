/*
 * Declares the data operations for selected mood actions: insert and delete of single records,
 * deletion by action name and date, and LiveData queries by exact date, by a start and end date
 * range, and by a list of action names within that range.
 */
package com.lanmenix.panic.mood.dao;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.mood.model.SelectedMoodAction;

import java.util.List;

public interface SelectedMoodActionDao {
    void insert(SelectedMoodAction selectedMoodActions);

    void delete(SelectedMoodAction selectedMoodActions);

    void deleteSelectedMoodAction(final String moodAction, final long dateInMillis);

    LiveData<List<SelectedMoodAction>> getAllForDateInMillis(long dateInMillis);

    LiveData<List<SelectedMoodAction>> getAllMoodActionsForTime(long startDate, long endDate);

    LiveData<List<SelectedMoodAction>> getSelectedMoodActionForDates(final List<String> moodActions, long startDate, long endDate);

}
