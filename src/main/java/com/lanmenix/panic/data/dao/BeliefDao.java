/*
 * Room access to the Belief table; BeliefDao_Impl in the same package implements each method.
 */
package com.lanmenix.panic.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.data.model.Belief;

import java.util.List;

@Dao
public interface BeliefDao {
    @Insert (onConflict = OnConflictStrategy.REPLACE)
    void insert(final Belief activity);

    @Insert (onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Belief> activity);

    @Delete
    void delete(Belief activity);

    @Query("SELECT * from Belief ORDER BY sequence")
    LiveData<List<Belief>> getAll();

    /**
     * Unlike getAll, this is a one-time synchronous read with no ORDER BY, so SQLite decides the
     * row order.
     */
    @Query("SELECT * from Belief")
    List<Belief> getBeliefList();
}
