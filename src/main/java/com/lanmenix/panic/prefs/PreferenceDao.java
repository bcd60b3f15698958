/*
 * Room access to the Pref table: single or batch inserts that replace a row with the same id, and
 * a blocking read of all rows.
 */
package com.lanmenix.panic.prefs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PreferenceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Pref pref);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Pref> prefs);

    @Query("SELECT * FROM Pref")
    List<Pref> getPrefList();
}
