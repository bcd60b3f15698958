/*
 * Declares Room access to ScaleScore rows: an observable list filtered by scale_id, and an insert
 * using Room's default abort-on-conflict strategy.
 */
package com.lanmenix.panic.quiz.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.lanmenix.panic.quiz.model.ScaleScore;

import java.util.List;

@Dao
public interface ScaleScoresDao {

    @Query("SELECT * from ScaleScore WHERE scale_id IN (:scale_ids)")
    LiveData<List<ScaleScore>> getAllScaleScores(final String [] scale_ids);

    @Insert
    void insert(final ScaleScore scaleScore);

}
