/*
 * Implements SummaryDao over one RoomDatabase. The constructor builds three statement adapters
 * that bind a Summary's fields to INSERT OR REPLACE, DELETE and UPDATE OR REPLACE SQL, and each
 * write method runs its adapter inside its own transaction. Reads map every cursor row to a new
 * Summary, finding each column by name. The LiveData reads bind their arguments once and hand a
 * Callable to the invalidation tracker, which reruns it when the Summary table changes, so their
 * query is released only when that Callable is finalized. getSummaryList instead runs once on the
 * caller's thread and releases its query straight away.
 */
package com.lanmenix.panic.summary;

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
public final class SummaryDao_Impl implements SummaryDao {
  // One database handle shared by the adapters, the transactions and all queries.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<Summary> __insertionAdapterOfSummary;

  private final EntityDeletionOrUpdateAdapter<Summary> __deletionAdapterOfSummary;

  private final EntityDeletionOrUpdateAdapter<Summary> __updateAdapterOfSummary;

  public SummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter indexes in bind are 1-based and must follow the column order written in
    // createQuery.
    this.__insertionAdapterOfSummary = new EntityInsertionAdapter<Summary>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Summary` (`dateId`,`date_in_millis`,`pleased_text`,`improve_text`,`day_rating`,`user_created`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Summary value) {
        // dateId is marked @NonNull on the entity, but the bind still binds NULL when the field is
        // null.
        if (value.dateId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dateId);
        }
        stmt.bindLong(2, value.date_in_millis);
        if (value.pleased_text == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pleased_text);
        }
        if (value.improve_text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.improve_text);
        }
        stmt.bindLong(5, value.day_rating);
        final int _tmp;
        // The boolean is stored as 1 or 0, and the reads below turn any non-zero value back into
        // true.
        _tmp = value.user_created ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    // Matches on the primary key alone, so the other fields of the passed Summary play no part in
    // which row is deleted.
    this.__deletionAdapterOfSummary = new EntityDeletionOrUpdateAdapter<Summary>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Summary` WHERE `dateId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Summary value) {
        if (value.dateId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dateId);
        }
      }
    };
    // Binds seven parameters: the six column values, then the key again for the WHERE clause.
    this.__updateAdapterOfSummary = new EntityDeletionOrUpdateAdapter<Summary>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE key and the new dateId both come from the same field, so an update cannot move
        // a row to another key, and a Summary whose dateId has no row changes nothing.
        return "UPDATE OR REPLACE `Summary` SET `dateId` = ?,`date_in_millis` = ?,`pleased_text` = ?,`improve_text` = ?,`day_rating` = ?,`user_created` = ? WHERE `dateId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Summary value) {
        if (value.dateId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dateId);
        }
        stmt.bindLong(2, value.date_in_millis);
        if (value.pleased_text == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pleased_text);
        }
        if (value.improve_text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.improve_text);
        }
        stmt.bindLong(5, value.day_rating);
        final int _tmp;
        _tmp = value.user_created ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Parameter 7 is the WHERE key, bound from the same dateId as parameter 1.
        if (value.dateId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dateId);
        }
      }
    };
  }

  @Override
  public void insert(Summary summary) {
    // Room guard that runs before any work and rejects a call made while a suspending transaction
    // is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the transaction back; otherwise endTransaction commits.
      __insertionAdapterOfSummary.insert(summary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Summary summary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE bound to this Summary; a key with no row deletes nothing and throws
      // nothing.
      __deletionAdapterOfSummary.handle(summary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSummary(Summary summary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert: the row is written only if handle returns normally.
      __updateAdapterOfSummary.handle(summary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Summary>> getAllSummaries() {
    final String _sql = "SELECT * FROM Summary order by date_in_millis DESC";
    // The SQL has no placeholders, so the pooled query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the Summary table and reruns the Callable after each change while the
    // LiveData is observed. The false argument means the Callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Summary"}, false, new Callable<List<Summary>>() {
      @Override
      public List<Summary> call() throws Exception {
        // The same statement object serves every rerun, which is why it is not released in this
        // method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name on each run, so column order in the table does not
          // matter, and a missing column throws.
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "date_in_millis");
          final int _cursorIndexOfPleasedText = CursorUtil.getColumnIndexOrThrow(_cursor, "pleased_text");
          final int _cursorIndexOfImproveText = CursorUtil.getColumnIndexOrThrow(_cursor, "improve_text");
          final int _cursorIndexOfDayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "day_rating");
          final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created");
          // The list is presized from the row count; an empty table gives an empty list, not null.
          final List<Summary> _result = new ArrayList<Summary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Summary _item;
            _item = new Summary();
            // Each nullable text column is tested for NULL first, and a NULL cell leaves the field
            // null.
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _item.dateId = null;
            } else {
              _item.dateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _item.date_in_millis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfPleasedText)) {
              _item.pleased_text = null;
            } else {
              _item.pleased_text = _cursor.getString(_cursorIndexOfPleasedText);
            }
            if (_cursor.isNull(_cursorIndexOfImproveText)) {
              _item.improve_text = null;
            } else {
              _item.improve_text = _cursor.getString(_cursorIndexOfImproveText);
            }
            _item.day_rating = _cursor.getInt(_cursorIndexOfDayRating);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUserCreated);
            // Any non-zero stored value reads as true, for example 1 gives true and 0 gives false.
            _item.user_created = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because later reruns still need the statement.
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
  public List<Summary> getSummaryList() {
    final String _sql = "SELECT * FROM Summary order by date_in_millis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData reads, this runs on the caller's thread and returns once every row is
    // copied.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "date_in_millis");
      final int _cursorIndexOfPleasedText = CursorUtil.getColumnIndexOrThrow(_cursor, "pleased_text");
      final int _cursorIndexOfImproveText = CursorUtil.getColumnIndexOrThrow(_cursor, "improve_text");
      final int _cursorIndexOfDayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "day_rating");
      final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created");
      final List<Summary> _result = new ArrayList<Summary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Summary _item;
        _item = new Summary();
        if (_cursor.isNull(_cursorIndexOfDateId)) {
          _item.dateId = null;
        } else {
          _item.dateId = _cursor.getString(_cursorIndexOfDateId);
        }
        _item.date_in_millis = _cursor.getLong(_cursorIndexOfDateInMillis);
        if (_cursor.isNull(_cursorIndexOfPleasedText)) {
          _item.pleased_text = null;
        } else {
          _item.pleased_text = _cursor.getString(_cursorIndexOfPleasedText);
        }
        if (_cursor.isNull(_cursorIndexOfImproveText)) {
          _item.improve_text = null;
        } else {
          _item.improve_text = _cursor.getString(_cursorIndexOfImproveText);
        }
        _item.day_rating = _cursor.getInt(_cursorIndexOfDayRating);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUserCreated);
        _item.user_created = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after its single use, since nothing reruns this query.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Long>> getAllEntryDates(final long start, final long end) {
    final String _sql = "SELECT date_in_millis from Summary where date_in_millis BETWEEN ? AND ?";
    // Two bind slots, filled with start and then end in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The range is bound once here, so every rerun of this LiveData uses the same start and end; a
    // different range needs a new call.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Summary"}, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // Column 0 is the only column selected; a NULL cell becomes a null element, so callers
            // may see nulls in the list.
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Summary>> getSummariesForDates(final long start, final long end) {
    // Unlike getAllSummaries, rows come back ascending by time, and only those where start <=
    // date_in_millis <= end.
    final String _sql = "SELECT * from Summary where date_in_millis BETWEEN ? AND ? order by date_in_millis";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    // The bounds are fixed for the life of the returned LiveData, as in getAllEntryDates.
    _statement.bindLong(_argIndex, end);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Summary"}, false, new Callable<List<Summary>>() {
      @Override
      public List<Summary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The row mapping matches getAllSummaries, so a change to the Summary columns must be
          // made in all three read methods.
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "date_in_millis");
          final int _cursorIndexOfPleasedText = CursorUtil.getColumnIndexOrThrow(_cursor, "pleased_text");
          final int _cursorIndexOfImproveText = CursorUtil.getColumnIndexOrThrow(_cursor, "improve_text");
          final int _cursorIndexOfDayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "day_rating");
          final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created");
          final List<Summary> _result = new ArrayList<Summary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Summary _item;
            _item = new Summary();
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _item.dateId = null;
            } else {
              _item.dateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _item.date_in_millis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfPleasedText)) {
              _item.pleased_text = null;
            } else {
              _item.pleased_text = _cursor.getString(_cursorIndexOfPleasedText);
            }
            if (_cursor.isNull(_cursorIndexOfImproveText)) {
              _item.improve_text = null;
            } else {
              _item.improve_text = _cursor.getString(_cursorIndexOfImproveText);
            }
            _item.day_rating = _cursor.getInt(_cursorIndexOfDayRating);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUserCreated);
            _item.user_created = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the Callable is collected, as in the other LiveData
        // reads.
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters, since every column maps straight to a String,
  // long, int or boolean field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
