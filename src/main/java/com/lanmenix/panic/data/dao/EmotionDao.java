/*
 * Room access to Emotion rows for plain inserts, deletion, and observable or one-time reads
 * filtered by category and language.
 */
package com.lanmenix.panic.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.lanmenix.panic.data.model.Emotion;

import java.util.List;

@Dao
public interface EmotionDao {

    @Insert
    void insert(final Emotion activity);

    @Insert
    void insertAll(final List<Emotion> activity);

    @Delete
    void delete(final Emotion activity);

    @Query("SELECT * from Emotion WHERE category = :category AND language = :language ORDER BY sequence")
    LiveData<List<Emotion>> getEmotionsInCategory(final String category, final String language);

    /**
     * LIKE '%' matches any non-null default_emotion, so this query keeps rows where
     * default_emotion is set and drops rows where it is NULL.
     */
    @Query("SELECT * from Emotion WHERE category = :category AND default_emotion LIKE '%' AND language = :language")
    LiveData<List<Emotion>> getAllCustomForDelete(final String category, final String language);

    @Query("SELECT * from Emotion WHERE category = :category AND default_emotion LIKE '%' AND language = :language ORDER BY emotion")
    LiveData<List<Emotion>> getAllCustomEmotionsForDeleteAlphabeticOrder(final String category, final String language);

    /**
     * One-time synchronous read of every row, with no filter or ordering.
     */
    @Query("SELECT * from Emotion")
    List<Emotion> getEmotionList();
}
