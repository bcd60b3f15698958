/*
 * Room access to Result rows: both inserts replace any row they conflict with, and the query
 * returns, as LiveData, the rows whose id is in scale_ids, emitting again when the table changes.
 */
package com.lanmenix.panic.quiz.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.quiz.model.Result;

import java.util.List;

@Dao
public interface ResultDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(final List<Result> results);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(final Result result);

    @Query("SELECT * from Result WHERE id IN (:scale_ids)")
    LiveData<List<Result>> getAllResultsForScales(final String[] scale_ids);
}
