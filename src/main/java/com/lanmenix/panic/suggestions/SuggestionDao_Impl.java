/*
 * Implements SuggestionDao over a RoomDatabase by binding Suggestion fields to SQL statement
 * parameters and reading cursor rows back into new Suggestion objects. Writes run synchronously on
 * the caller's thread inside a transaction. The two queries instead return LiveData that re-runs
 * the query whenever the invalidation tracker reports a change to the Suggestion table. The
 * insertion and deletion adapters are built once in the constructor and reused by every write.
 */
package com.lanmenix.panic.suggestions;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestionDao_Impl implements SuggestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Suggestion> __insertionAdapterOfSuggestion;

  private final EntityDeletionOrUpdateAdapter<Suggestion> __deletionAdapterOfSuggestion;

  public SuggestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuggestion = new EntityInsertionAdapter<Suggestion>(__db) {
      @Override
      protected String createQuery() {
        // The five placeholders are filled by position in bind below, so column order here and the
        // bind indexes 1 to 5 must stay in step.
        return "INSERT OR REPLACE INTO `Suggestion` (`id`,`suggestion`,`points`,`custom`,`language`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Suggestion value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.suggestion == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.suggestion);
        }
        stmt.bindLong(3, value.points);
        final int _tmp;
        // The boolean is stored as 1 or 0; the queries read any nonzero value back as true.
        _tmp = value.custom ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.language == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.language);
        }
      }
    };
    this.__deletionAdapterOfSuggestion = new EntityDeletionOrUpdateAdapter<Suggestion>(__db) {
      @Override
      protected String createQuery() {
        // Only id is matched, so a Suggestion whose text differs from the stored row still deletes
        // that row, and an unknown id deletes nothing.
        return "DELETE FROM `Suggestion` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Suggestion value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Suggestion> suggestions) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back, so a list is written all or nothing.
    __db.beginTransaction();
    try {
      // With INSERT OR REPLACE, an element whose id already exists overwrites that row instead of
      // failing.
      __insertionAdapterOfSuggestion.insert(suggestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Suggestion entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSuggestion.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Suggestion entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting runs the DELETE statement bound with entry's id; a missing row is not an error.
      __deletionAdapterOfSuggestion.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Suggestion>> getAll() {
    final String _sql = "SELECT * from Suggestion ORDER BY custom COLLATE NOCASE DESC";
    // The query has no parameters, hence zero bind arguments; the same statement object is reused
    // each time the LiveData re-runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs off the main thread when the LiveData is active, and again each time a
    // write touches the Suggestion table, so observers get a fresh list after every insert or
    // delete.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Suggestion"}, false, new Callable<List<Suggestion>>() {
      @Override
      public List<Suggestion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Sizing the list to the row count avoids regrowth; an empty table yields an empty list,
          // not null.
          final List<Suggestion> _result = new ArrayList<Suggestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Suggestion _item;
            _item = new Suggestion();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfSuggestion)) {
              _item.suggestion = null;
            } else {
              _item.suggestion = _cursor.getString(_cursorIndexOfSuggestion);
            }
            _item.points = _cursor.getInt(_cursorIndexOfPoints);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCustom);
            _item.custom = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _item.language = null;
            } else {
              _item.language = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is garbage collected, because
        // every re-run of the LiveData needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Suggestion>> getAllAlphabeticOrder() {
    // Same row mapping as getAll; only the ORDER BY differs, sorting the text case-insensitively
    // so that "apple" and "Apple" sort together.
    final String _sql = "SELECT * from Suggestion ORDER BY suggestion COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Suggestion"}, false, new Callable<List<Suggestion>>() {
      @Override
      public List<Suggestion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Suggestion> _result = new ArrayList<Suggestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Suggestion _item;
            _item = new Suggestion();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfSuggestion)) {
              _item.suggestion = null;
            } else {
              _item.suggestion = _cursor.getString(_cursorIndexOfSuggestion);
            }
            _item.points = _cursor.getInt(_cursorIndexOfPoints);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCustom);
            _item.custom = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _item.language = null;
            } else {
              _item.language = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // All columns are strings, ints or a boolean, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
