/*
 * Room access to Question rows: single or batch inserts that replace conflicting rows, and an
 * observable query for questions whose s_id is among the given scale ids, ordered by random_id.
 */
package com.lanmenix.panic.quiz.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.quiz.model.Question;

import java.util.List;

@Dao
public interface QuestionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Question> questions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Question question);

    @Query("SELECT * from Question WHERE s_id IN (:scale_ids) ORDER BY random_id")
    LiveData<List<Question>> getAllQuestionsForScales(final String[] scale_ids);
}
