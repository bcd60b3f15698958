/*
 * Declares the storage operations for MoodAction records: single and bulk inserts, deletion by
 * entry, and three observable queries that differ in ordering or filter to custom entries.
 */
package com.lanmenix.panic.mood.dao;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.mood.model.MoodAction;

import java.util.List;

public interface MoodActionDao {
    void insertAll(List<MoodAction> moodActionList);

    void insert(MoodAction mood);

    void delete(MoodAction entry);

    LiveData<List<MoodAction>> getAll();

    LiveData<List<com.lanmenix.panic.mood.model.MoodAction>> getAllAlphabeticOrder();

    LiveData<List<MoodAction>> getAllCustomMoodActions();
}
