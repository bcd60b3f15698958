/*
 * Implements StatementDao for the Statements table on top of a RoomDatabase. Writes go through two
 * prepared-statement adapters built once in the constructor, and each write call wraps its adapter
 * in its own transaction. Reads run the same SELECT and map every cursor row into a new Statements
 * object. getStatementList does this once on the calling thread, while getAll returns LiveData
 * that re-runs the query whenever the Statements table is invalidated.
 */
package com.lanmenix.panic.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmenix.panic.data.model.Statements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatementDao_Impl implements StatementDao {
  // Shared by both adapters and by every query below, so all of them run against the same database
  // and transaction state.
  private final RoomDatabase db;

  // Because of INSERT OR REPLACE, inserting a Statements whose id already exists replaces that row
  // instead of failing.
  private final EntityInsertionAdapter<Statements> __insertionAdapterOfStatements;

  // Matches rows by id alone; the other fields of the passed object play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<Statements> __deletionAdapterOfStatements;

  public StatementDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfStatements = new EntityInsertionAdapter<Statements>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Statements` (`id`,`challenge`,`belief`,`beliefId`,`problemType`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Statements value) {
        // Bind positions 1 to 5 follow the column order in the INSERT text, and each null field
        // binds SQL NULL because bindString cannot take null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.challenge == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.challenge);
        }
        if (value.belief == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.belief);
        }
        if (value.beliefId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.beliefId);
        }
        if (value.problemType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.problemType);
        }
      }
    };
    this.__deletionAdapterOfStatements = new EntityDeletionOrUpdateAdapter<Statements>(db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Statements` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Statements value) {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so such an entry deletes no
        // row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Statements> statements) {
    // Room rejects a blocking write made from inside a suspending transaction before any work
    // starts.
    db.assertNotSuspendingTransaction();
    // All rows share one transaction: if the second of three inserts throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first as well.
    db.beginTransaction();
    try {
      __insertionAdapterOfStatements.insert(statements);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final Statements entry) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfStatements.insert(entry);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Statements entry) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method discards.
      __deletionAdapterOfStatements.handle(entry);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Statements>> getAll() {
    final String _sql = "SELECT * from Statements";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the invalidation tracker which changes re-run the Callable, and false
    // means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"Statements"}, false, new Callable<List<Statements>>() {
      @Override
      public List<Statements> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the order of SELECT * does not matter,
          // and a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
          final int _cursorIndexOfBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "belief");
          final int _cursorIndexOfBeliefId = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId");
          final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
          // Pre-sized to the row count; with no rows the result is an empty list, not null.
          final List<Statements> _result = new ArrayList<Statements>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Statements _item;
            _item = new Statements();
            // Each column is checked with isNull first, so SQL NULL stays a Java null rather than
            // being read as a string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfChallenge)) {
              _item.challenge = null;
            } else {
              _item.challenge = _cursor.getString(_cursorIndexOfChallenge);
            }
            if (_cursor.isNull(_cursorIndexOfBelief)) {
              _item.belief = null;
            } else {
              _item.belief = _cursor.getString(_cursorIndexOfBelief);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId)) {
              _item.beliefId = null;
            } else {
              _item.beliefId = _cursor.getString(_cursorIndexOfBeliefId);
            }
            if (_cursor.isNull(_cursorIndexOfProblemType)) {
              _item.problemType = null;
            } else {
              _item.problemType = _cursor.getString(_cursorIndexOfProblemType);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage collected, because the
      // LiveData may run the same query many times and cannot release it after the first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Statements> getStatementList() {
    // Gives the same rows as getAll, but the query runs once and blocks the calling thread.
    final String _sql = "SELECT * from Statements";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
      final int _cursorIndexOfBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "belief");
      final int _cursorIndexOfBeliefId = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId");
      final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
      final List<Statements> _result = new ArrayList<Statements>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statements _item;
        _item = new Statements();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfChallenge)) {
          _item.challenge = null;
        } else {
          _item.challenge = _cursor.getString(_cursorIndexOfChallenge);
        }
        if (_cursor.isNull(_cursorIndexOfBelief)) {
          _item.belief = null;
        } else {
          _item.belief = _cursor.getString(_cursorIndexOfBelief);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId)) {
          _item.beliefId = null;
        } else {
          _item.beliefId = _cursor.getString(_cursorIndexOfBeliefId);
        }
        if (_cursor.isNull(_cursorIndexOfProblemType)) {
          _item.problemType = null;
        } else {
          _item.problemType = _cursor.getString(_cursorIndexOfProblemType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally means both happen even if
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped column is a String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
