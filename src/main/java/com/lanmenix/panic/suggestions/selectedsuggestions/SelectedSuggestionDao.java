/*
 * Declares database access to SelectedSuggestion rows: insert-or-replace and delete by id, a bulk
 * delete by suggestion text and diary id, an observed list per diary id, and an observed read of
 * one CBTDiaryEntry row. Every query matches with LIKE rather than =.
 */
package com.lanmenix.panic.suggestions.selectedsuggestions;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.data.model.CBTDiaryEntry;

import java.util.List;

@Dao
public interface SelectedSuggestionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SelectedSuggestion selectedSuggestion);

    @Delete
    void delete(SelectedSuggestion selectedSuggestion);

    /**
     * The dateFromMillis argument is compared against the diaryId column.
     */
    @Query("DELETE FROM SelectedSuggestion WHERE suggestion LIKE :goal AND diaryId LIKE :dateFromMillis")
    void deleteSelectedGoal(String goal, String dateFromMillis);

    @Query("SELECT * from SelectedSuggestion WHERE diaryId LIKE :diaryId")
    LiveData<List<SelectedSuggestion>> getAllForDiaryId(String diaryId);

    @Query("SELECT * from CBTDiaryEntry WHERE id LIKE :diaryId")
    LiveData<CBTDiaryEntry> getSuggestionEntry(String diaryId);


}
