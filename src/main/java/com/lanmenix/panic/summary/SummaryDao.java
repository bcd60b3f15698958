/*
 * Declares Room access to the Summary table. Writes are matched by the dateId key, and reads come
 * back either as LiveData that re-queries when the table changes or as a plain list.
 */
package com.lanmenix.panic.summary;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SummaryDao {
    /**
     * Inserting a dateId that already exists replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Summary summary);

    @Delete
    void delete(Summary summary);

    @Update
    void updateSummary(Summary summary);

    @Query("SELECT * FROM Summary order by date_in_millis DESC")
    LiveData<List<Summary>> getAllSummaries();

    @Query("SELECT * FROM Summary order by date_in_millis DESC")
    List<Summary> getSummaryList();

    /**
     * BETWEEN includes both bounds, so start 100 and end 200 match rows at 100 and at 200.
     */
    @Query("SELECT date_in_millis from Summary where date_in_millis BETWEEN :start AND :end")
    LiveData<List<Long>> getAllEntryDates(final long start, final long end);

    @Query("SELECT * from Summary where date_in_millis BETWEEN :start AND :end order by date_in_millis")
    LiveData<List<Summary>> getSummariesForDates(final long start, final long end);
}
