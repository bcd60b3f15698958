/*
 * Room access to CBTDiaryEntry rows. It offers plain inserts that fail on a clashing key,
 * deletion, observable loads of all entries by date or of one entry by id, and synchronous reads
 * filtered by date.
 */
package com.lanmenix.panic.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.lanmenix.panic.data.model.CBTDiaryEntry;

import java.util.List;

@Dao
public interface DiaryDao {
    /**
     * Without an onConflict strategy Room uses ABORT, so inserting a row whose key already exists
     * throws instead of replacing it.
     */
    @Insert
    void insert(final CBTDiaryEntry diaryEntry);

    @Insert
    void insertAll(final List<CBTDiaryEntry> diaryEntries);

    @Delete
    void delete(final CBTDiaryEntry diaryEntry);

    @Query("SELECT * from CBTDiaryEntry ORDER BY date ASC")
    LiveData<List<CBTDiaryEntry>> loadAllDiaryEntries();

    @Query("SELECT * from CBTDiaryEntry WHERE id = :id")
    LiveData<CBTDiaryEntry> loadDiaryEntry(final String id);

    /**
     * Both bounds are exclusive, and DISTINCT collapses entries that share the same date value
     * into one.
     */
    @Query("SELECT DISTINCT date from CBTDiaryEntry WHERE date > :startDate AND date < :endDate")
    LiveData<List<Long>> getAllEntryDates(final long startDate, final long endDate);

    @Query("SELECT DISTINCT date from CBTDiaryEntry WHERE date > :date")
    List<Long> getEntryDates(final int date);

    @Query("SELECT * from CBTDiaryEntry WHERE date > :date ORDER BY date")
    List<CBTDiaryEntry> getActivityListByDate(final int date);

    @Query("SELECT * from CBTDiaryEntry WHERE id = :id")
    CBTDiaryEntry getDiaryEntry(final String id);

}
