/*
 * Room access to two tables. Quiz rows are batch-inserted and read either all together or one by
 * id. QuizCompleted rows are inserted singly and read one by id or all together. Every read
 * returns LiveData that refreshes when its table changes, and inserts replace conflicting rows.
 */
package com.lanmenix.panic.quiz.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.quiz.model.Quiz;
import com.lanmenix.panic.quiz.model.QuizCompleted;

import java.util.List;

@Dao
public interface QuizDao {

    @Query("SELECT * from Quiz")
    LiveData<List<Quiz>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Quiz> quizzes);

    @Query("SELECT * from Quiz WHERE id = :id")
    LiveData<Quiz> getSelectedQuizLiveDataById(final String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QuizCompleted quizCompleted);

    @Query("SELECT * from QuizCompleted WHERE id = :id")
    LiveData<QuizCompleted> getCompletedLiveDataById(final String id);

    @Query("SELECT * from QuizCompleted")
    LiveData<List<QuizCompleted>> getAllCompleted();
}
