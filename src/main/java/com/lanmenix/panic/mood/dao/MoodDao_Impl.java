/*
 * Stores and reads three SQLite tables, Mood, MoodLog and MoodComment, through Room on behalf of
 * the MoodDao interface, all against the one RoomDatabase passed to the constructor. The
 * constructor builds insertion and deletion adapters and two shared delete statements, and each
 * write method wraps one of them in its own transaction so that a failure rolls the change back.
 * Reads come in two forms. LiveData queries keep their bound statement and rerun it whenever the
 * invalidation tracker sees their table change. Blocking queries run once on the calling thread
 * and release their statement straight away.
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

import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodComment;
import com.lanmenix.panic.mood.model.MoodLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoodDao_Impl implements MoodDao {
  // Every adapter, shared statement, transaction and LiveData query in this class works through
  // this one database instance.
  private final RoomDatabase __db;

  // Reused for every Mood insert. INSERT OR REPLACE means a row that clashes on a key or unique
  // constraint is deleted and the new values are written, so inserting a Mood again overwrites it
  // instead of throwing.
  private final EntityInsertionAdapter<Mood> __insertionAdapterOfMood;

  // MoodLog counterpart of the Mood insertion adapter, with the same replace-on-conflict
  // behaviour. It serves both the single insert and the list insert.
  private final EntityInsertionAdapter<MoodLog> __insertionAdapterOfMoodLog;

  // Inserts MoodComment rows with replace-on-conflict, so saving a comment whose key already
  // exists overwrites the stored one.
  private final EntityInsertionAdapter<MoodComment> __insertionAdapterOfMoodComment;

  // Deletes a Mood by its id column alone. The other fields of the object passed in play no part
  // in choosing the row.
  private final EntityDeletionOrUpdateAdapter<Mood> __deletionAdapterOfMood;

  // Deletes MoodLog rows matched only by dateId, taken from the MoodLog object passed in.
  private final EntityDeletionOrUpdateAdapter<MoodLog> __deletionAdapterOfMoodLog;

  // Delete statement driven by a bare dateId string instead of an entity. It is acquired and
  // released around each call so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMoodLogs;

  // Deletes comments by exact dateInMillis, so every comment stored under that same millisecond
  // value is removed in one call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteComment;

  // Nothing runs against the database here. Each adapter and statement only supplies its SQL
  // through createQuery, which is used when a statement is prepared.
  public MoodDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMood = new EntityInsertionAdapter<Mood>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder positions 1 to 5 follow this column list, and bind below fills them in the
        // same order. Reordering the columns without changing the bind indices would store values
        // in the wrong columns.
        return "INSERT OR REPLACE INTO `Mood` (`id`,`mood`,`startLabel`,`endLabel`,`language`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Mood value) {
        // A null String field is bound as SQL NULL, because bindString would not accept null.
        // Every nullable field below follows the same pattern.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.mood == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mood);
        }
        if (value.startLabel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.startLabel);
        }
        if (value.endLabel == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.endLabel);
        }
        if (value.language == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.language);
        }
      }
    };
    this.__insertionAdapterOfMoodLog = new EntityInsertionAdapter<MoodLog>(__db) {
      @Override
      protected String createQuery() {
        // Seven placeholders. The binds below fill positions 1 to 7 in exactly this column order:
        // dateId, date, dateInMillis, time, comment, mood, moodDx.
        return "INSERT OR REPLACE INTO `MoodLog` (`dateId`,`date`,`dateInMillis`,`time`,`comment`,`mood`,`moodDx`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MoodLog value) {
        if (value.dateId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dateId);
        }
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        // dateInMillis is a primitive long, so it is bound directly with no null branch. Position
        // 3 matches its place in the column list.
        stmt.bindLong(3, value.dateInMillis);
        if (value.time == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.time);
        }
        if (value.comment == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.comment);
        }
        if (value.mood == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mood);
        }
        // moodDx is an int and bindLong widens it to a long. Position 7 is the last placeholder.
        stmt.bindLong(7, value.moodDx);
      }
    };
    this.__insertionAdapterOfMoodComment = new EntityInsertionAdapter<MoodComment>(__db) {
      @Override
      protected String createQuery() {
        // Three columns. Only id and comment can be null. dateInMillis is bound as a plain long at
        // position 2.
        return "INSERT OR REPLACE INTO `MoodComment` (`id`,`dateInMillis`,`comment`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MoodComment value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.dateInMillis);
        if (value.comment == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.comment);
        }
      }
    };
    this.__deletionAdapterOfMood = new EntityDeletionOrUpdateAdapter<Mood>(__db) {
      @Override
      protected String createQuery() {
        // The only placeholder is the id, so bind below fills position 1 and nothing else.
        return "DELETE FROM `Mood` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Mood value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting a Mood with a
        // null id removes no rows.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__deletionAdapterOfMoodLog = new EntityDeletionOrUpdateAdapter<MoodLog>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on dateId only. Other MoodLog fields do not narrow the delete.
        return "DELETE FROM `MoodLog` WHERE `dateId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MoodLog value) {
        if (value.dateId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.dateId);
        }
      }
    };
    this.__preparedStmtOfDeleteAllMoodLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the MoodLog deletion adapter, but the value comes straight from a String
        // argument instead of from an entity.
        final String _query = "DELETE FROM MoodLog WHERE dateId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on an exact millisecond value, not a range.
        final String _query = "DELETE FROM MoodComment WHERE dateInMillis = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Mood> moodList) {
    // Room rejects this blocking call if it is made while a suspending transaction is in progress.
    // Each write method below starts with the same check.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so the insert is all-or-nothing. If the third of five
    // Moods throws, the first two are rolled back as well.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one compiled INSERT once for each element of the list,
      // in list order.
      __insertionAdapterOfMood.insert(moodList);
      // Only marking the transaction successful lets endTransaction commit. If the insert throws,
      // this line is skipped and the finally block rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Mood mood) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single-row insert gets its own transaction, so any LiveData observing Mood is
      // notified once, after the commit.
      __insertionAdapterOfMood.insert(mood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Mood mood) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped here. Deleting a Mood
      // that is not stored is a silent no-op.
      __deletionAdapterOfMood.handle(mood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Mood>> getAll() {
    final String _sql = "SELECT * FROM Mood";
    // Acquired from Room's query pool with zero arguments. It is not released here, because the
    // LiveData reruns this same statement every time Mood changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the Mood table. Any committed write to Mood through this database
    // reruns call() and emits a fresh list. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mood"}, false, new Callable<List<Mood>>() {
      @Override
      public List<Mood> call() throws Exception {
        // The query runs with no cursor copy and no cancellation signal. The cursor is closed in
        // the finally block whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so column order in the table does not matter. A missing
          // column throws here instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfStartLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "startLabel");
          final int _cursorIndexOfEndLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "endLabel");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // The row count is only a capacity hint. An empty table yields an empty list, never
          // null.
          final List<Mood> _result = new ArrayList<Mood>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Mood _item;
            _item = new Mood();
            // Each String column is checked for NULL first, so SQL NULL becomes a Java null field
            // instead of a string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _item.mood = null;
            } else {
              _item.mood = _cursor.getString(_cursorIndexOfMood);
            }
            if (_cursor.isNull(_cursorIndexOfStartLabel)) {
              _item.startLabel = null;
            } else {
              _item.startLabel = _cursor.getString(_cursorIndexOfStartLabel);
            }
            if (_cursor.isNull(_cursorIndexOfEndLabel)) {
              _item.endLabel = null;
            } else {
              _item.endLabel = _cursor.getString(_cursorIndexOfEndLabel);
            }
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

      // Returns the pooled query only when the callable is garbage-collected, since every
      // recomputation of the LiveData needs the bound statement to stay alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertMoodLog(final MoodLog moodLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces any clashing MoodLog row inside its own transaction. LiveData queries on MoodLog
      // are re-evaluated after the commit.
      __insertionAdapterOfMoodLog.insert(moodLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMoodLog(final MoodLog moodLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes MoodLog rows whose dateId equals the given log's dateId. The affected-row count is
      // discarded.
      __deletionAdapterOfMoodLog.handle(moodLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMoodLogs(final String dateId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts, and the outer finally hands
    // it back however the delete ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMoodLogs.acquire();
    int _argIndex = 1;
    // A null dateId binds NULL, and `dateId = NULL` matches nothing, so no rows are deleted.
    if (dateId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateId);
    }
    try {
      __db.beginTransaction();
      try {
        // Every row whose dateId equals the argument is removed in one statement. The number of
        // rows deleted is not returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the statement returns to the shared pool even if
      // beginning the transaction or executing the delete throws.
      __preparedStmtOfDeleteAllMoodLogs.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MoodLog>> getMoodLogListForDate(final long dateInMillis) {
    // Exact equality on dateInMillis, not a range. A log stored at 1000 is not returned for 1001.
    final String _sql = "SELECT * FROM MoodLog WHERE dateInMillis = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound once when this method is called. Later recomputations reuse it, so a
    // different date needs a new call and a new LiveData.
    _statement.bindLong(_argIndex, dateInMillis);
    // Reruns whenever MoodLog changes, including inserts of logs for other dates, and re-emits the
    // filtered list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodLog"}, false, new Callable<List<MoodLog>>() {
      @Override
      public List<MoodLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMoodDx = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDx");
          final List<MoodLog> _result = new ArrayList<MoodLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoodLog _item;
            _item = new MoodLog();
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _item.dateId = null;
            } else {
              _item.dateId = _cursor.getString(_cursorIndexOfDateId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            // Primitive columns are read without a null check because the model fields cannot hold
            // null.
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _item.time = null;
            } else {
              _item.time = _cursor.getString(_cursorIndexOfTime);
            }
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _item.comment = null;
            } else {
              _item.comment = _cursor.getString(_cursorIndexOfComment);
            }
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _item.mood = null;
            } else {
              _item.mood = _cursor.getString(_cursorIndexOfMood);
            }
            // moodDx is read as an int to match the int field that the insert binds.
            _item.moodDx = _cursor.getInt(_cursorIndexOfMoodDx);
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
  public LiveData<List<MoodLog>> getMoodLogForDay(final String mood, final long startDate, final long endDate) {
    // BETWEEN includes both ends, and the result is sorted by dateInMillis ascending. With start
    // 100 and end 200, logs at 100, 150 and 200 all match. With start greater than end, nothing
    // matches.
    final String _sql = "SELECT * FROM MoodLog WHERE mood = ? AND dateInMillis BETWEEN ? AND ? ORDER BY dateInMillis";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null mood binds NULL, and `mood = NULL` is never true, so the LiveData emits an empty
    // list.
    if (mood == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mood);
    }
    // Positions follow the SQL: 1 is the mood, 2 the range start, 3 the range end.
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    // Any MoodLog change reruns the three-way filter with the same bound mood and range.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodLog"}, false, new Callable<List<MoodLog>>() {
      @Override
      public List<MoodLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMoodDx = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDx");
          final List<MoodLog> _result = new ArrayList<MoodLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoodLog _item;
            _item = new MoodLog();
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _item.dateId = null;
            } else {
              _item.dateId = _cursor.getString(_cursorIndexOfDateId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _item.time = null;
            } else {
              _item.time = _cursor.getString(_cursorIndexOfTime);
            }
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _item.comment = null;
            } else {
              _item.comment = _cursor.getString(_cursorIndexOfComment);
            }
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _item.mood = null;
            } else {
              _item.mood = _cursor.getString(_cursorIndexOfMood);
            }
            _item.moodDx = _cursor.getInt(_cursorIndexOfMoodDx);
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
  public LiveData<List<MoodLog>> getMoodLogForTimes(final long startDate, final long endDate) {
    // Same inclusive range and ordering as getMoodLogForDay, but without a mood filter, so every
    // log in the window is returned.
    final String _sql = "SELECT * FROM MoodLog WHERE dateInMillis BETWEEN ? AND ? ORDER BY dateInMillis";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodLog"}, false, new Callable<List<MoodLog>>() {
      @Override
      public List<MoodLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMoodDx = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDx");
          final List<MoodLog> _result = new ArrayList<MoodLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoodLog _item;
            _item = new MoodLog();
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _item.dateId = null;
            } else {
              _item.dateId = _cursor.getString(_cursorIndexOfDateId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _item.time = null;
            } else {
              _item.time = _cursor.getString(_cursorIndexOfTime);
            }
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _item.comment = null;
            } else {
              _item.comment = _cursor.getString(_cursorIndexOfComment);
            }
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _item.mood = null;
            } else {
              _item.mood = _cursor.getString(_cursorIndexOfMood);
            }
            _item.moodDx = _cursor.getInt(_cursorIndexOfMoodDx);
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
  public LiveData<List<MoodLog>> getMoodLogForTimesIfRated(final long startDate, final long endDate) {
    // Adds moodDx > 0 to the inclusive range. Logs with moodDx 0 or below are left out, so a log
    // with moodDx 0 at time 150 is skipped while one with moodDx 1 is kept.
    final String _sql = "SELECT * FROM MoodLog WHERE dateInMillis BETWEEN ? AND ? AND moodDx > 0 ORDER BY dateInMillis";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    // Watches MoodLog, so when a log's moodDx changes from 0 to a positive value by replacement,
    // it appears in the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodLog"}, false, new Callable<List<MoodLog>>() {
      @Override
      public List<MoodLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMoodDx = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDx");
          final List<MoodLog> _result = new ArrayList<MoodLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoodLog _item;
            _item = new MoodLog();
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _item.dateId = null;
            } else {
              _item.dateId = _cursor.getString(_cursorIndexOfDateId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _item.time = null;
            } else {
              _item.time = _cursor.getString(_cursorIndexOfTime);
            }
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _item.comment = null;
            } else {
              _item.comment = _cursor.getString(_cursorIndexOfComment);
            }
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _item.mood = null;
            } else {
              _item.mood = _cursor.getString(_cursorIndexOfMood);
            }
            _item.moodDx = _cursor.getInt(_cursorIndexOfMoodDx);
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
  public List<Long> getMoodLogDates() {
    // Only one column is selected and there is no DISTINCT or ORDER BY. Duplicate timestamps are
    // kept, and the order is whatever SQLite returns.
    final String _sql = "SELECT dateInMillis FROM MoodLog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the caller's thread, unlike the LiveData queries, and returns the list
    // directly.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Index 0 is the only selected column. A NULL value becomes a null Long element instead of
        // being skipped.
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
      // The statement is released as soon as the cursor is closed, because nothing keeps this
      // query alive after the method returns.
      _statement.release();
    }
  }

  @Override
  public LiveData<Mood> getMood(final String mood) {
    // Returns a LiveData of a single Mood even if several rows share the mood value. Only the
    // first row the cursor yields is mapped.
    final String _sql = "SELECT * FROM Mood WHERE mood = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mood == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mood);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mood"}, false, new Callable<Mood>() {
      @Override
      public Mood call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfStartLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "startLabel");
          final int _cursorIndexOfEndLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "endLabel");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Mood _result;
          // An empty result makes moveToFirst false, so observers receive null when no Mood has
          // that mood, or after it is deleted.
          if (_cursor.moveToFirst()) {
            _result = new Mood();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _result.mood = null;
            } else {
              _result.mood = _cursor.getString(_cursorIndexOfMood);
            }
            if (_cursor.isNull(_cursorIndexOfStartLabel)) {
              _result.startLabel = null;
            } else {
              _result.startLabel = _cursor.getString(_cursorIndexOfStartLabel);
            }
            if (_cursor.isNull(_cursorIndexOfEndLabel)) {
              _result.endLabel = null;
            } else {
              _result.endLabel = _cursor.getString(_cursorIndexOfEndLabel);
            }
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _result.language = null;
            } else {
              _result.language = _cursor.getString(_cursorIndexOfLanguage);
            }
          } else {
            _result = null;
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
  public LiveData<List<MoodLog>> getMoodLogsForOldMood(final String oldMood) {
    // Every log with the given mood value, in no specified order. A null argument matches nothing.
    final String _sql = "SELECT * FROM MoodLog WHERE mood = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (oldMood == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, oldMood);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodLog"}, false, new Callable<List<MoodLog>>() {
      @Override
      public List<MoodLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMoodDx = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDx");
          final List<MoodLog> _result = new ArrayList<MoodLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoodLog _item;
            _item = new MoodLog();
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _item.dateId = null;
            } else {
              _item.dateId = _cursor.getString(_cursorIndexOfDateId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _item.time = null;
            } else {
              _item.time = _cursor.getString(_cursorIndexOfTime);
            }
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _item.comment = null;
            } else {
              _item.comment = _cursor.getString(_cursorIndexOfComment);
            }
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _item.mood = null;
            } else {
              _item.mood = _cursor.getString(_cursorIndexOfMood);
            }
            _item.moodDx = _cursor.getInt(_cursorIndexOfMoodDx);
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
  public List<MoodLog> getAllMoodLogs() {
    // Blocking snapshot of the whole MoodLog table with no ordering. The statement is released as
    // soon as the cursor is closed.
    final String _sql = "SELECT * FROM MoodLog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfMoodDx = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDx");
      final List<MoodLog> _result = new ArrayList<MoodLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoodLog _item;
        _item = new MoodLog();
        if (_cursor.isNull(_cursorIndexOfDateId)) {
          _item.dateId = null;
        } else {
          _item.dateId = _cursor.getString(_cursorIndexOfDateId);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.comment = null;
        } else {
          _item.comment = _cursor.getString(_cursorIndexOfComment);
        }
        if (_cursor.isNull(_cursorIndexOfMood)) {
          _item.mood = null;
        } else {
          _item.mood = _cursor.getString(_cursorIndexOfMood);
        }
        _item.moodDx = _cursor.getInt(_cursorIndexOfMoodDx);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MoodLog>> getMoodLogsForDates(final List<String> mood, final long startDate, final long endDate) {
    // The SQL is built on each call because the number of IN placeholders depends on how many
    // moods are passed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MoodLog WHERE mood IN (");
    // A null list still gets one placeholder, which is bound to NULL below, so `mood IN (NULL)`
    // matches no rows. An empty list yields `IN ()`, which SQLite treats as false, so that also
    // returns nothing.
    final int _inputSize = mood == null ? 1 : mood.size();
    // Appends the given number of comma-separated "?" marks. For 3 moods this writes "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND dateInMillis BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY dateInMillis");
    final String _sql = _stringBuilder.toString();
    // For moods ["calm","tense"] the total is 2 + 2 = 4: the moods take positions 1 and 2, the
    // range start 3 and the range end 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (mood == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Each mood is bound in list order. A null element binds NULL, and that element then matches
      // nothing.
      for (String _item : mood) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Positions are recomputed from the list size instead of continuing from the loop. This keeps
    // the range start right after the last mood placeholder, including the null-list case, where
    // it lands on 2.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, endDate);
    // The LiveData keeps the bound mood list and inclusive range, and reruns on any MoodLog
    // change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodLog"}, false, new Callable<List<MoodLog>>() {
      @Override
      public List<MoodLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMoodDx = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDx");
          final List<MoodLog> _result = new ArrayList<MoodLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoodLog _item_1;
            _item_1 = new MoodLog();
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _item_1.dateId = null;
            } else {
              _item_1.dateId = _cursor.getString(_cursorIndexOfDateId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item_1.date = null;
            } else {
              _item_1.date = _cursor.getString(_cursorIndexOfDate);
            }
            _item_1.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _item_1.time = null;
            } else {
              _item_1.time = _cursor.getString(_cursorIndexOfTime);
            }
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _item_1.comment = null;
            } else {
              _item_1.comment = _cursor.getString(_cursorIndexOfComment);
            }
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _item_1.mood = null;
            } else {
              _item_1.mood = _cursor.getString(_cursorIndexOfMood);
            }
            _item_1.moodDx = _cursor.getInt(_cursorIndexOfMoodDx);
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

  @Override
  public LiveData<List<MoodLog>> getMoodLogsForMoodActions(final List<String> mood, final List<Long> date) {
    // Two IN lists are sized from the two arguments, so rows must match one of the moods and one
    // of the exact timestamps.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MoodLog WHERE mood IN (");
    final int _inputSize = mood == null ? 1 : mood.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND dateInMillis IN (");
    // The same null rule as the mood list applies: a null date list gets one placeholder, bound to
    // NULL.
    final int _inputSize_1 = date == null ? 1 : date.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ORDER BY dateInMillis");
    final String _sql = _stringBuilder.toString();
    // With 2 moods and 3 dates the total is 0 + 2 + 3 = 5. The moods take positions 1 and 2, the
    // dates 3 to 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (mood == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : mood) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Resets to the first date placeholder. With 2 moods this is position 3.
    _argIndex = 1 + _inputSize;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Each timestamp is bound as a long in list order, and a null element binds NULL. Only exact
      // dateInMillis matches count; there is no range here.
      for (Long _item_1 : date) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    // Results come sorted by dateInMillis and are recomputed with the same bound lists whenever
    // MoodLog changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodLog"}, false, new Callable<List<MoodLog>>() {
      @Override
      public List<MoodLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMoodDx = CursorUtil.getColumnIndexOrThrow(_cursor, "moodDx");
          final List<MoodLog> _result = new ArrayList<MoodLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoodLog _item_2;
            _item_2 = new MoodLog();
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _item_2.dateId = null;
            } else {
              _item_2.dateId = _cursor.getString(_cursorIndexOfDateId);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item_2.date = null;
            } else {
              _item_2.date = _cursor.getString(_cursorIndexOfDate);
            }
            _item_2.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _item_2.time = null;
            } else {
              _item_2.time = _cursor.getString(_cursorIndexOfTime);
            }
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _item_2.comment = null;
            } else {
              _item_2.comment = _cursor.getString(_cursorIndexOfComment);
            }
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _item_2.mood = null;
            } else {
              _item_2.mood = _cursor.getString(_cursorIndexOfMood);
            }
            _item_2.moodDx = _cursor.getInt(_cursorIndexOfMoodDx);
            _result.add(_item_2);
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
  public void insertAllMoodLogs(final List<MoodLog> moodLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodLog.insert(moodLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Mood> getMoods() {
    // Blocking counterpart of getAll. It returns the current Mood rows once and releases its
    // statement on return.
    final String _sql = "SELECT * FROM Mood";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfStartLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "startLabel");
      final int _cursorIndexOfEndLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "endLabel");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<Mood> _result = new ArrayList<Mood>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Mood _item;
        _item = new Mood();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMood)) {
          _item.mood = null;
        } else {
          _item.mood = _cursor.getString(_cursorIndexOfMood);
        }
        if (_cursor.isNull(_cursorIndexOfStartLabel)) {
          _item.startLabel = null;
        } else {
          _item.startLabel = _cursor.getString(_cursorIndexOfStartLabel);
        }
        if (_cursor.isNull(_cursorIndexOfEndLabel)) {
          _item.endLabel = null;
        } else {
          _item.endLabel = _cursor.getString(_cursorIndexOfEndLabel);
        }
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
      _statement.release();
    }
  }

  @Override
  public void insertMoodComment(final MoodComment moodComment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodComment.insert(moodComment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<MoodComment> getCommentForDate(final long dateInMillis) {
    // Exact match on dateInMillis. If several comments share that value, only the first row the
    // cursor yields is emitted.
    final String _sql = "SELECT * FROM MoodComment WHERE dateInMillis = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateInMillis);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodComment"}, false, new Callable<MoodComment>() {
      @Override
      public MoodComment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final MoodComment _result;
          // When no comment exists for the date, the LiveData emits null instead of an empty
          // object.
          if (_cursor.moveToFirst()) {
            _result = new MoodComment();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            _result.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _result.comment = null;
            } else {
              _result.comment = _cursor.getString(_cursorIndexOfComment);
            }
          } else {
            _result = null;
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
  public LiveData<List<MoodComment>> getAllCommentsForTime(final long startTime, final long endTime) {
    // Inclusive on both ends with no ORDER BY, so comments arrive in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM MoodComment WHERE dateInMillis BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Watches MoodComment only, so writes to MoodLog do not recompute this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoodComment"}, false, new Callable<List<MoodComment>>() {
      @Override
      public List<MoodComment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMillis");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final List<MoodComment> _result = new ArrayList<MoodComment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoodComment _item;
            _item = new MoodComment();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            _item.dateInMillis = _cursor.getLong(_cursorIndexOfDateInMillis);
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _item.comment = null;
            } else {
              _item.comment = _cursor.getString(_cursorIndexOfComment);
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
  public void deleteComment(final long dateInMillis) {
    __db.assertNotSuspendingTransaction();
    // Acquired and released around the call like the other shared delete. The value is bound
    // before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dateInMillis);
    try {
      __db.beginTransaction();
      try {
        // Removes every comment whose dateInMillis equals the argument. The affected-row count is
        // not reported.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteComment.release(_stmt);
    }
  }

  // No type converters are needed because every column maps directly to a String, long or int
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
