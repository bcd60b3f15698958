/*
 * Room-backed implementation of MoodActionDao that stores MoodAction objects in the four-column
 * MoodAction table. The three writes each run in their own transaction and share two statement
 * adapters that bind an object's fields to positional parameters. The three reads build LiveData
 * from the database's invalidation tracker, so their query re-runs after the table changes, and
 * each run maps every cursor row back into a new MoodAction. Only ordering and filtering differ
 * among the reads.
 */
package com.lanmenix.panic.mood.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmenix.panic.mood.model.MoodAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoodActionDao_Impl implements MoodActionDao {
  // Database that every method opens transactions on and whose invalidation tracker drives the
  // observable queries.
  private final RoomDatabase __db;

  // Shared by insert and insertAll; OR REPLACE means a row that conflicts on a unique constraint
  // is overwritten instead of making the insert fail.
  private final EntityInsertionAdapter<MoodAction> __insertionAdapterOfMoodAction;

  private final EntityDeletionOrUpdateAdapter<MoodAction> __deletionAdapterOfMoodAction;

  public MoodActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoodAction = new EntityInsertionAdapter<MoodAction>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MoodAction` (`id`,`moodAction`,`custom`,`language`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MoodAction value) {
        // Columns are bound by position 1 to 4 in the order listed in the INSERT, and a null
        // string field is stored as SQL NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.moodAction == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.moodAction);
        }
        // The boolean is stored as an integer, e.g. true becomes 1 and false 0; the readers turn
        // it back with a non-zero test.
        final int _tmp = value.custom ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.language == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.language);
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed object play no part.
    this.__deletionAdapterOfMoodAction = new EntityDeletionOrUpdateAdapter<MoodAction>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `MoodAction` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MoodAction value) {
        // Under SQL rules `id = NULL` is never true, so an entry with a null id deletes no row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<MoodAction> moodActionList) {
    // Fails fast if a suspending transaction is in progress; the try/finally makes a failed write
    // roll back, because setTransactionSuccessful is skipped before endTransaction runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception part way through leaves none
      // of it stored.
      __insertionAdapterOfMoodAction.insert(moodActionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MoodAction mood) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodAction.insert(mood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MoodAction entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the rows whose id equals the entry's id; finding no such row is not an error.
      __deletionAdapterOfMoodAction.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MoodAction>> getAll() {
    // custom holds 1 or 0, so descending order puts custom entries before the others; the query
    // sets no order within each group.
    final String _sql = "SELECT * from MoodAction ORDER BY custom COLLATE NOCASE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs whenever the MoodAction table is reported changed while the LiveData is
    // active, so observers receive a fresh list after each insert or delete made through this
    // database.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodAction"}, false, new Callable<List<MoodAction>>() {
      @Override
      public List<MoodAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before any row is read, and a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMoodAction = CursorUtil.getColumnIndexOrThrow(_cursor, "moodAction");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<MoodAction> _result = new ArrayList<MoodAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoodAction _item;
            _item = new MoodAction();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMoodAction)) {
              _item.moodAction = null;
            } else {
              _item.moodAction = _cursor.getString(_cursorIndexOfMoodAction);
            }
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
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The statement is reused by every re-run, so it is handed back to Room's pool only when
      // this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<com.lanmenix.panic.mood.model.MoodAction>> getAllAlphabeticOrder() {
    // NOCASE makes the sort ignore ASCII case, e.g. "apple" comes before "Banana" although 'B'
    // sorts before 'a' in plain byte order.
    final String _sql = "SELECT * from MoodAction ORDER BY moodAction COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rows are mapped exactly as in getAll; only the ORDER BY differs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodAction"}, false, new Callable<List<com.lanmenix.panic.mood.model.MoodAction>>() {
      @Override
      public List<com.lanmenix.panic.mood.model.MoodAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMoodAction = CursorUtil.getColumnIndexOrThrow(_cursor, "moodAction");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<com.lanmenix.panic.mood.model.MoodAction> _result = new ArrayList<com.lanmenix.panic.mood.model.MoodAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final com.lanmenix.panic.mood.model.MoodAction _item;
            _item = new com.lanmenix.panic.mood.model.MoodAction();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMoodAction)) {
              _item.moodAction = null;
            } else {
              _item.moodAction = _cursor.getString(_cursorIndexOfMoodAction);
            }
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

  @Override
  public LiveData<List<MoodAction>> getAllCustomMoodActions() {
    // Matches entries saved with custom true, since the insertion adapter stores that as 1; no
    // order is requested.
    final String _sql = "SELECT * from MoodAction WHERE custom = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodAction"}, false, new Callable<List<MoodAction>>() {
      @Override
      public List<MoodAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMoodAction = CursorUtil.getColumnIndexOrThrow(_cursor, "moodAction");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<MoodAction> _result = new ArrayList<MoodAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoodAction _item;
            _item = new MoodAction();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMoodAction)) {
              _item.moodAction = null;
            } else {
              _item.moodAction = _cursor.getString(_cursorIndexOfMoodAction);
            }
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

  // Empty because every MoodAction column maps directly to a string or an integer, so no type
  // converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
