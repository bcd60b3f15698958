package com.lanmenix.panic.goals;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface GoalDao{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Goal goal);

    @Delete
    void delete(Goal goal);

    //------------------------------------------------------------------ Goals by date
    // goals for date between times
    @Query("SELECT * FROM goal_table WHERE dateInMillis BETWEEN :begDate AND :endDate ORDER BY id DESC")
    LiveData<List<Goal>> getGoalsForDate(long begDate, long endDate);

    //goals for date between times that have been completed
    @Query("SELECT * FROM goal_table WHERE dateInMillis BETWEEN :begDate AND :endDate AND isCompleted = 1 ORDER BY id DESC")
    LiveData<List<Goal>> getCompletedGoalsForDate(long begDate, long endDate);

    //goals for date between times that have not been completed
    @Query("SELECT * FROM goal_table WHERE dateInMillis BETWEEN :begDate AND :endDate AND isCompleted = 0 ORDER BY id DESC")
    LiveData<List<Goal>> getUncompletedGoalsForDate(long begDate, long endDate);


    //------------------------------------------------------------------ Goals with search
    //goals containing search phrase between dates
    @Query("SELECT * FROM goal_table WHERE (dateInMillis BETWEEN :begDate AND :endDate) AND (goal LIKE '%' || :searchPhrase || '%') ORDER BY id DESC")
    LiveData<List<Goal>> getGoalsContainingSearchPhrase(String searchPhrase, long begDate, long endDate);

    //goals containing search phrase between dates and completed
    @Query("SELECT * FROM goal_table WHERE (dateInMillis BETWEEN :begDate AND :endDate) AND (goal LIKE '%' || :searchPhrase || '%') AND isCompleted = 1 ORDER BY id DESC")
    LiveData<List<Goal>> getCompletedGoalsContainingSearchPhrase(String searchPhrase, long begDate, long endDate);

    //goals containing search phrase between dates and not completed
    @Query("SELECT * FROM goal_table WHERE (dateInMillis BETWEEN :begDate AND :endDate) AND (goal LIKE '%' || :searchPhrase || '%') AND isCompleted = 0 ORDER BY id DESC")
    LiveData<List<Goal>> getUncompletedGoalsContainingSearchPhrase(String searchPhrase, long begDate, long endDate);

    // Get all distinct entry dates between dates
    @Query("SELECT DISTINCT(dateInMillis) FROM goal_table WHERE dateInMillis BETWEEN :begDate AND :endDate")
    LiveData<List<Long>> getAllEntryDates(long begDate, long endDate);
}
