/*
 * Declares Room access to Statements: inserts replace conflicting rows and delete removes by
 * primary key. getAll returns LiveData that refreshes on table changes, while getStatementList
 * returns a one-time synchronous list.
 */
package com.lanmenix.panic.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.data.model.Statements;

import java.util.List;

@Dao
public interface StatementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(final List<Statements> statements);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(final Statements entry);

    @Delete
    void delete(final Statements entry);

    @Query("SELECT * from Statements")
    LiveData<List<Statements>> getAll();

    @Query("SELECT * from Statements")
    List<Statements> getStatementList();
}
