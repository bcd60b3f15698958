/*
 * Declares Room access to SelectedEmotion rows, each holding an id, a diaryId and an emotion.
 * Inserts replace conflicting rows, delete removes by primary key, and the read returns LiveData
 * for one diaryId.
 */
package com.lanmenix.panic.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.data.model.SelectedEmotion;

import java.util.List;

@Dao
public interface SelectedEmotionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(final SelectedEmotion selectedEmotion);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(final List<SelectedEmotion> selectedEmotions);

    @Delete
    void delete(final SelectedEmotion selectedEmotion);

    /**
     * LIKE without wildcards matches case-insensitively for ASCII, and any % or _ inside diaryId
     * acts as a wildcard.
     */
    @Query("SELECT * from SelectedEmotion WHERE diaryId LIKE :diaryId")
    LiveData<List<SelectedEmotion>> getAllForDiaryId(final String diaryId);
}
