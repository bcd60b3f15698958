/*
 * Declares the Suggestion table operations: inserts that overwrite any row with the same id,
 * deletion by id, and two observable full-table queries that differ only in sort order.
 */
package com.lanmenix.panic.suggestions;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SuggestionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Suggestion> suggestions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Suggestion entry);

    @Delete
    void delete(Suggestion entry);

    /**
     * custom is stored as 0 or 1, so descending order puts custom rows first; order inside each
     * group is not specified.
     */
    @Query("SELECT * from Suggestion ORDER BY custom COLLATE NOCASE DESC")
    LiveData<List<Suggestion>> getAll();

    @Query("SELECT * from Suggestion ORDER BY suggestion COLLATE NOCASE ASC")
    LiveData<List<Suggestion>> getAllAlphabeticOrder();

}
