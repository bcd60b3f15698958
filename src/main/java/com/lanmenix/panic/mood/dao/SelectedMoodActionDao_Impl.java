/*
 * Stores and reads SelectedMoodAction rows in a Room database through a fixed set of SQL
 * statements. Writes go through adapters or a shared statement, and each write runs inside its own
 * transaction. The three queries return LiveData. Each of them binds its arguments once into a
 * RoomSQLiteQuery and then re-runs that query through the database's invalidation tracker whenever
 * the SelectedMoodAction table changes. Null strings are bound as SQL NULL, and NULL column values
 * are read back as null fields.
 */
package com.lanmenix.panic.mood.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmenix.panic.mood.model.SelectedMoodAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedMoodActionDao_Impl implements SelectedMoodActionDao {
  // Database that every adapter, statement and query here runs against; all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // Binds an entity's four columns in the order id, date, dateInMillis, moodAction. Because the
  // statement is INSERT OR REPLACE, inserting an id that already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<SelectedMoodAction> __insertionAdapterOfSelectedMoodAction;

  // Deletes by primary key only. The other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<SelectedMoodAction> __deletionAdapterOfSelectedMoodAction;

  // A single compiled statement shared by all calls. Each user must acquire it, bind it and
  // release it, which deleteSelectedMoodAction does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedMoodAction;

  public SelectedMoodActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedMoodAction = new EntityInsertionAdapter<SelectedMoodAction>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SelectedMoodAction` (`id`,`date`,`dateInMillis`,`moodAction`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SelectedMoodAction value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        stmt.bindLong(3, value.dateInMillis);
        if (value.moodAction == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.moodAction);
        }
      }
    };
    this.__deletionAdapterOfSelectedMoodAction = new EntityDeletionOrUpdateAdapter<SelectedMoodAction>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SelectedMoodAction` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SelectedMoodAction value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteSelectedMoodAction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Selectedmoodaction WHERE moodAction LIKE ? AND dateInMillis = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(SelectedMoodAction mood) {
    // Room throws here if this is called from inside a suspending transaction, because that would
    // block it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedMoodAction.insert(mood);
      // Without this mark, endTransaction rolls the insert back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SelectedMoodAction entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds entry.id. If the id is null, the clause `id = NULL` is never true in SQL, so no row
      // is removed.
      __deletionAdapterOfSelectedMoodAction.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSelectedMoodAction(String moodAction, long dateInMillis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedMoodAction.acquire();
    int _argIndex = 1;
    if (moodAction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moodAction);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dateInMillis);
    // The outer try makes sure the shared statement is released even if beginning or ending the
    // transaction throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSelectedMoodAction.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SelectedMoodAction>> getAllForDateInMillis(long date) {
    final String _sql = "SELECT * from SelectedMoodAction WHERE dateInMillis LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    // The false argument means the query is not wrapped in a transaction. The Callable reuses the
    // same bound statement on every re-run, which is why the statement is only released in
    // finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SelectedMoodAction"}, false, new Callable<List<SelectedMoodAction>>() {
      @Override
      public List<SelectedMoodAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfMoodAction = CursorUtil.getColumnIndexOrThrow(_cursor, "moodAction");
          // Column indexes are looked up once per run. The list is presized to the row count, and
          // the rows are mapped in cursor order.
          final List<SelectedMoodAction> _result = new ArrayList<SelectedMoodAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelectedMoodAction _item;
            _item = new SelectedMoodAction();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            // dateInMillis is read as a primitive long with no null check, so a NULL in that
            // column comes back as 0.
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfMoodAction)) {
              _item.moodAction = null;
            } else {
              _item.moodAction = _cursor.getString(_cursorIndexOfMoodAction);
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

  @Override
  public LiveData<List<SelectedMoodAction>> getAllMoodActionsForTime(long startTime,
      long endTime) {
    final String _sql = "SELECT * from SelectedMoodAction where dateInMillis BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SelectedMoodAction"}, false, new Callable<List<SelectedMoodAction>>() {
      @Override
      public List<SelectedMoodAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfMoodAction = CursorUtil.getColumnIndexOrThrow(_cursor, "moodAction");
          final List<SelectedMoodAction> _result = new ArrayList<SelectedMoodAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelectedMoodAction _item;
            _item = new SelectedMoodAction();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfMoodAction)) {
              _item.moodAction = null;
            } else {
              _item.moodAction = _cursor.getString(_cursorIndexOfMoodAction);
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

  @Override
  public LiveData<List<SelectedMoodAction>> getSelectedMoodActionForDates(List<String> moodActions,
      long startDate, long endDate) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SelectedMoodAction WHERE moodAction IN (");
    // A null list still gets one placeholder, which is bound to NULL. `IN (NULL)` matches no row.
    final int _inputSize = moodActions == null ? 1 : moodActions.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND dateInMillis BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by dateInMillis");
    final String _sql = _stringBuilder.toString();
    // Worked example: for moodActions ["calm","tense"] the SQL is `IN (?,?) ... BETWEEN ? AND ?`.
    // That gives an argCount of 4, with the strings at indexes 1–2, startDate at 3 and endDate at
    // 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (moodActions == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : moodActions) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The index is recomputed from the list size instead of reusing the loop counter, so the
    // bounds land after the IN arguments even in the null-list case.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, endDate);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SelectedMoodAction"}, false, new Callable<List<SelectedMoodAction>>() {
      @Override
      public List<SelectedMoodAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfMoodAction = CursorUtil.getColumnIndexOrThrow(_cursor, "moodAction");
          final List<SelectedMoodAction> _result = new ArrayList<SelectedMoodAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelectedMoodAction _item_1;
            _item_1 = new SelectedMoodAction();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item_1.date = null;
            } else {
              _item_1.date = _cursor.getString(_cursorIndexOfDate);
            }
            _item_1.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfMoodAction)) {
              _item_1.moodAction = null;
            } else {
              _item_1.moodAction = _cursor.getString(_cursorIndexOfMoodAction);
            }
            _result.add(_item_1);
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

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
