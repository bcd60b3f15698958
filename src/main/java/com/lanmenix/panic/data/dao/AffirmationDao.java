/*
 * Room access interface for the Affirmation table. It inserts one or many rows, deletes one, and
 * returns observable lists, either for one category or for all rows, sorted by sequence or
 * alphabetically by the affirmation text.
 */
package com.lanmenix.panic.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.data.model.Affirmation;

import java.util.List;

@Dao
public interface AffirmationDao {

    /**
     * With REPLACE, a row that clashes with an existing key or unique column overwrites that row
     * instead of making the insert fail.
     */
    @Insert (onConflict = OnConflictStrategy.REPLACE)
    void insert(final Affirmation affirmation);

    @Insert (onConflict = OnConflictStrategy.REPLACE)
    void insertAll(final List<Affirmation> affirmations);

    @Delete
    void delete(final Affirmation affirmation);

    @Query("SELECT * from Affirmation WHERE category = :category ORDER BY sequence")
    LiveData<List<Affirmation>> getAllAffirmationsInCategory(final String category);

    @Query("SELECT * from Affirmation ORDER BY sequence")
    LiveData<List<Affirmation>> getAllAffirmations();

    @Query("SELECT * from Affirmation WHERE category = :category ORDER BY affirmation")
    LiveData<List<Affirmation>> getAllAffirmationsInCategoryAlphabeticOrder(final String category);

    @Query("SELECT * from Affirmation ORDER BY affirmation")
    LiveData<List<Affirmation>> getAllAffirmationsAlphabeticOrder();
}
