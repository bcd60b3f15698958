/*
 * Declares the Room contract for Scale rows: an observable list of all of them, plus single and
 * batch inserts that replace a row with a conflicting key.
 */
package com.lanmenix.panic.quiz.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.quiz.model.Scale;

import java.util.List;

@Dao
public interface ScaleDao {

    @Query("SELECT * from Scale")
    LiveData<List<Scale>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Scale> scales);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Scale scale);

}
