/*
 * Implements GoalDao on one RoomDatabase for Goal rows, each holding an id, goal text, a date in
 * milliseconds and a completion flag. Insert and delete run prepared adapters inside a
 * transaction. Each read binds its date range, and a search phrase where given, once. It then
 * returns LiveData whose Callable re-runs whenever Goal changes. The six goal queries share one
 * row mapping and differ only in their WHERE clause, while getAllEntryDates returns just the
 * distinct dates in a range.
 */
package com.lanmenix.panic.goals;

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
public final class GoalDao_Impl implements GoalDao {
  private final RoomDatabase __db;

  // Shared by every insert call; the positions bound below must follow the column order in its
  // createQuery string.
  private final EntityInsertionAdapter<Goal> __insertionAdapterOfGoal;

  private final EntityDeletionOrUpdateAdapter<Goal> __deletionAdapterOfGoal;

  public GoalDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoal = new EntityInsertionAdapter<Goal>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Goal` (`id`,`goal`,`dateInMillis`,`isCompleted`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Goal value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.goal == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.goal);
        }
        stmt.bindLong(3, value.dateInMillis);
        final int _tmp;
        _tmp = value.isCompleted ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    // Deletes by id alone, so other fields of the passed Goal are ignored; a null id binds NULL,
    // and id = NULL matches no row, so nothing is deleted.
    this.__deletionAdapterOfGoal = new EntityDeletionOrUpdateAdapter<Goal>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Goal` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Goal value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final Goal goal) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if it returns normally; if it throws, endTransaction in finally
    // rolls it back, and the transaction is closed on every path.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoal.insert(goal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Goal goal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one goal; a row that is not there is simply not removed,
      // with no error.
      __deletionAdapterOfGoal.handle(goal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Goal>> getGoalsForDate(final long begDate, final long endDate) {
    // BETWEEN includes both ends. With begDate 1000 and endDate 2000, goals dated 1000, 1500 and
    // 2000 are returned and 2001 is not, and a begDate above endDate matches nothing. Rows come
    // ordered by id descending, not by date.
    final String _sql = "SELECT * FROM Goal WHERE dateInMillis BETWEEN ? AND ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both bounds are bound once and stay in the statement for the LiveData's lifetime, so every
    // re-query uses this range; a different range needs a new call.
    _statement.bindLong(_argIndex, begDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    // Only writes to Goal trigger a re-query; false means the read runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Goal"}, false, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on the column order of
          // SELECT *; a missing column throws instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Goal _item;
            _item = new Goal();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfGoal)) {
              _item.goal = null;
            } else {
              _item.goal = _cursor.getString(_cursorIndexOfGoal);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final int _tmp;
            // isCompleted comes back as an integer, and any non-zero value counts as completed.
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            _item.isCompleted = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the Callable is finalized, because each re-query reuses this bound
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Goal>> getCompletedGoalsForDate(final long begDate, final long endDate) {
    // Same range, order and mapping as getGoalsForDate, narrowed to rows stored with isCompleted
    // 1, that is goals inserted with isCompleted true.
    final String _sql = "SELECT * FROM Goal WHERE dateInMillis BETWEEN ? AND ? AND isCompleted = 1 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Goal"}, false, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Goal _item;
            _item = new Goal();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfGoal)) {
              _item.goal = null;
            } else {
              _item.goal = _cursor.getString(_cursorIndexOfGoal);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            _item.isCompleted = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returned to the pool on finalization, as in the other LiveData queries, since re-runs
        // reuse it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Goal>> getUncompletedGoalsForDate(final long begDate, final long endDate) {
    // Same as getGoalsForDate, narrowed to rows stored with isCompleted 0; together with the
    // completed query, it splits the range's goals into two disjoint lists.
    final String _sql = "SELECT * FROM Goal WHERE dateInMillis BETWEEN ? AND ? AND isCompleted = 0 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Goal"}, false, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Goal _item;
            _item = new Goal();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfGoal)) {
              _item.goal = null;
            } else {
              _item.goal = _cursor.getString(_cursorIndexOfGoal);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            _item.isCompleted = _tmp != 0;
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

  @Override
  public LiveData<List<Goal>> getGoalsContainingSearchPhrase(final String searchPhrase, final long begDate, final long endDate) {
    // The phrase is wrapped in % on both sides in SQL, so it matches anywhere in the goal text,
    // case-insensitively for ASCII; for example, "run" matches both "Morning run" and "Run 5k". A
    // % or _ in the phrase acts as a wildcard, and a goal stored as NULL never matches.
    final String _sql = "SELECT * FROM Goal WHERE (dateInMillis BETWEEN ? AND ?) AND (goal LIKE '%' || ? || '%') ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    // Positions follow the placeholders in the SQL: both dates first, then the phrase, even though
    // the phrase is the first Java parameter.
    _argIndex = 3;
    // A null phrase binds NULL; '%' || NULL is NULL in SQL, so LIKE yields NULL and no goal
    // matches at all.
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Goal"}, false, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Goal _item;
            _item = new Goal();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfGoal)) {
              _item.goal = null;
            } else {
              _item.goal = _cursor.getString(_cursorIndexOfGoal);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            _item.isCompleted = _tmp != 0;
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

  @Override
  public LiveData<List<Goal>> getCompletedGoalsContainingSearchPhrase(final String searchPhrase, final long begDate, final long endDate) {
    // The phrase and range search of getGoalsContainingSearchPhrase, narrowed to rows stored with
    // isCompleted 1.
    final String _sql = "SELECT * FROM Goal WHERE (dateInMillis BETWEEN ? AND ?) AND (goal LIKE '%' || ? || '%') AND isCompleted = 1 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    // A null phrase binds NULL, so the concatenated pattern is NULL and the LiveData always holds
    // an empty list.
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Goal"}, false, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Goal _item;
            _item = new Goal();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfGoal)) {
              _item.goal = null;
            } else {
              _item.goal = _cursor.getString(_cursorIndexOfGoal);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            _item.isCompleted = _tmp != 0;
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

  @Override
  public LiveData<List<Goal>> getUncompletedGoalsContainingSearchPhrase(final String searchPhrase, final long begDate, final long endDate) {
    // The phrase and range search of getGoalsContainingSearchPhrase, narrowed to rows stored with
    // isCompleted 0.
    final String _sql = "SELECT * FROM Goal WHERE (dateInMillis BETWEEN ? AND ?) AND (goal LIKE '%' || ? || '%') AND isCompleted = 0 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    // As in the other search queries, a null phrase matches nothing rather than everything.
    if (searchPhrase == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchPhrase);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Goal"}, false, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Goal _item;
            _item = new Goal();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfGoal)) {
              _item.goal = null;
            } else {
              _item.goal = _cursor.getString(_cursorIndexOfGoal);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            _item.isCompleted = _tmp != 0;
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

  @Override
  public LiveData<List<Long>> getAllEntryDates(final long begDate, final long endDate) {
    // Returns each date in the inclusive range once, in no set order since there is no ORDER BY;
    // for example, three goals on 1000 and one on 2000 give 1000 and 2000.
    final String _sql = "SELECT DISTINCT(dateInMillis) FROM Goal WHERE dateInMillis BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Goal"}, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result has a single column, so it is read by position 0 rather than by name.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL date becomes a null element in the list rather than 0, which is why the item
            // is a boxed Long.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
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
        // Kept until the Callable is finalized, because each re-query reuses this bound statement.
        _statement.release();
      }
    });
  }

  // Returns an empty list because each Goal column is a string, long or boolean, so no type
  // converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
