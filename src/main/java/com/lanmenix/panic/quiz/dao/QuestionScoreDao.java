/*
 * Room access to QuestionScore rows: an insert that replaces a conflicting row, and an observable
 * query returning every score whose s_id is among the given scale ids.
 */
package com.lanmenix.panic.quiz.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.quiz.model.QuestionScore;

import java.util.List;

@Dao
public interface QuestionScoreDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(final QuestionScore questionScore);

    @Query("SELECT * from QuestionScore WHERE s_id IN (:scale_ids)")
    LiveData<List<QuestionScore>> getAllQuestionScoresForScales(final String[] scale_ids);
}
