/*
 * Maps CBTDiaryEntry objects to rows of the CBTDiaryEntry table through a Room database, and back
 * again. Writes use two adapters that the constructor builds: an INSERT OR REPLACE that binds all
 * 28 columns, and a DELETE matched by id. Each write runs inside its own transaction. Methods that
 * return LiveData register their query with the database's invalidation tracker, so the query
 * reruns after writes to the table; the other methods query once on the calling thread. Every
 * full-row read copies columns by name into a new entry, and a SQL NULL in a text column becomes a
 * Java null.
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

import com.lanmenix.panic.data.model.CBTDiaryEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiaryDao_Impl implements DiaryDao {
  // Database shared by every method for transactions, queries and invalidation tracking. The
  // constructor also hands it to both adapters, so their statements run against this same
  // database.
  private final RoomDatabase __db;

  // Statement holder used by both insert and insertAll. Its SQL and its binding order are defined
  // together in the constructor below.
  private final EntityInsertionAdapter<CBTDiaryEntry> __insertionAdapterOfCBTDiaryEntry;

  // Delete adapter. It reads only the id of the entry it is given, so no other field affects which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<CBTDiaryEntry> __deletionAdapterOfCBTDiaryEntry;

  // Both adapters are created eagerly from the given database. No other setup happens, and each
  // method can be called in any order once construction returns.
  public DiaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCBTDiaryEntry = new EntityInsertionAdapter<CBTDiaryEntry>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when the new row conflicts with a uniqueness constraint, the
        // existing row is deleted and the new one inserted instead of the statement failing.
        // Saving an entry again therefore overwrites the old row. The column list fixes the
        // placeholder numbers used in bind: 28 columns, 28 question marks.
        return "INSERT OR REPLACE INTO `CBTDiaryEntry` (`id`,`date`,`title`,`event`,`emotionList`,`sudsStart`,`sudsStartPosition`,`thoughts`,`irrationalBeliefIntensity`,`problemType`,`belief1`,`beliefId1`,`belief2`,`beliefId2`,`belief3`,`beliefId3`,`belief4`,`beliefId4`,`belief5`,`beliefId5`,`belief6`,`beliefId6`,`challenge`,`rationalBeliefIntensity`,`comments`,`sudsEnd`,`sudsEndPosition`,`flagDiary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list exactly. For example, title is the
      // third column, so it goes to index 3, and flagDiary is the last, index 28. Reordering
      // either the list or these calls without the other would store values in the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CBTDiaryEntry value) {
        // Nullable String fields get an explicit bindNull branch, so a missing value is stored as
        // SQL NULL instead of being passed to bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // date is bound straight as a 64-bit integer with no null branch. This pairs with the
        // readers, which take it back with getLong and also skip the null check.
        stmt.bindLong(2, value.date);
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.event == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.event);
        }
        // emotionList is a single text column. Whatever structure it carries is encoded by the
        // caller; this code stores and returns the string unchanged.
        if (value.emotionList == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.emotionList);
        }
        if (value.sudsStart == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sudsStart);
        }
        // The position fields and flagDiary are bound with bindLong but read back with getInt.
        // Only values inside int range therefore round-trip unchanged.
        stmt.bindLong(7, value.sudsStartPosition);
        if (value.thoughts == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thoughts);
        }
        if (value.irrationalBeliefIntensity == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.irrationalBeliefIntensity);
        }
        if (value.problemType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.problemType);
        }
        // The six belief texts and their six ids alternate, beliefN at index 9+2N and beliefIdN at
        // index 10+2N. For example, belief3 goes to 15 and beliefId3 to 16.
        if (value.belief1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.belief1);
        }
        if (value.beliefId1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.beliefId1);
        }
        if (value.belief2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.belief2);
        }
        if (value.beliefId2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.beliefId2);
        }
        if (value.belief3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.belief3);
        }
        if (value.beliefId3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.beliefId3);
        }
        if (value.belief4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.belief4);
        }
        if (value.beliefId4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.beliefId4);
        }
        if (value.belief5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.belief5);
        }
        if (value.beliefId5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.beliefId5);
        }
        if (value.belief6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.belief6);
        }
        if (value.beliefId6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.beliefId6);
        }
        if (value.challenge == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.challenge);
        }
        if (value.rationalBeliefIntensity == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.rationalBeliefIntensity);
        }
        if (value.comments == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.comments);
        }
        // sudsEnd is text while sudsEndPosition, bound next, is an integer. The two are stored
        // independently, and nothing here checks that they agree.
        if (value.sudsEnd == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.sudsEnd);
        }
        stmt.bindLong(27, value.sudsEndPosition);
        // flagDiary is the column that getEntryDates and getActivityListByDate filter on.
        stmt.bindLong(28, value.flagDiary);
      }
    };
    // Built on the same database as the insert adapter. Only its createQuery and bind are defined
    // here.
    this.__deletionAdapterOfCBTDiaryEntry = new EntityDeletionOrUpdateAdapter<CBTDiaryEntry>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone. When id is null, the bound NULL makes the comparison unknown for
        // every row, so nothing is deleted.
        return "DELETE FROM `CBTDiaryEntry` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CBTDiaryEntry value) {
        // The single placeholder takes the id, with the same null handling as the insert binding.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  // Wraps a single insert in a transaction. endTransaction in finally commits only if
  // setTransactionSuccessful was reached; otherwise the change is rolled back.
  @Override
  public void insert(CBTDiaryEntry entry) {
    // Rejects the call while a suspending transaction is active, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCBTDiaryEntry.insert(entry);
      // Success is marked only after the adapter returns. An exception from the insert skips this
      // line, so the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list inside one transaction. If the third of five entries fails, the first
  // two are rolled back as well and nothing is stored. An empty list commits a transaction that
  // changed no rows.
  @Override
  public void insertAll(List<CBTDiaryEntry> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list with its single statement, rebinding all 28 placeholders
      // for each entry.
      __insertionAdapterOfCBTDiaryEntry.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals entry.id, inside its own transaction. Deleting an id that is
  // not stored completes without error.
  @Override
  public void delete(CBTDiaryEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the delete removed. The count is discarded, so callers cannot
      // tell whether a row existed.
      __deletionAdapterOfCBTDiaryEntry.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns observable data for one entry by id. The lookup runs when the LiveData is observed,
  // not during this call, and it runs again after each invalidation of the CBTDiaryEntry table. It
  // yields null while no row has that id.
  @Override
  public LiveData<CBTDiaryEntry> loadDiaryEntry(String uid) {
    final String _sql = "SELECT * from CBTDiaryEntry WHERE id = ?";
    // acquire takes a pooled statement with one argument slot. The argument is bound once here and
    // reused by every rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid is bound as NULL. Since `id = NULL` matches no row, the LiveData then always
    // yields null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The table name tells the tracker which writes trigger a reload. Passing false means the
    // callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CBTDiaryEntry"}, false, new Callable<CBTDiaryEntry>() {
      @Override
      public CBTDiaryEntry call() throws Exception {
        // Each evaluation opens a fresh cursor over the same bound statement and closes it in
        // finally, so no cursor outlives a single run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than position, so SELECT * works in any column order.
          // getColumnIndexOrThrow throws if a name is missing, so the table must contain all 28
          // columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEmotionList = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionList");
          final int _cursorIndexOfSudsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsStart");
          final int _cursorIndexOfSudsStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsStartPosition");
          final int _cursorIndexOfThoughts = CursorUtil.getColumnIndexOrThrow(_cursor, "thoughts");
          final int _cursorIndexOfIrrationalBeliefIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "irrationalBeliefIntensity");
          final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
          final int _cursorIndexOfBelief1 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief1");
          final int _cursorIndexOfBeliefId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId1");
          final int _cursorIndexOfBelief2 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief2");
          final int _cursorIndexOfBeliefId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId2");
          final int _cursorIndexOfBelief3 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief3");
          final int _cursorIndexOfBeliefId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId3");
          final int _cursorIndexOfBelief4 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief4");
          final int _cursorIndexOfBeliefId4 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId4");
          final int _cursorIndexOfBelief5 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief5");
          final int _cursorIndexOfBeliefId5 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId5");
          final int _cursorIndexOfBelief6 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief6");
          final int _cursorIndexOfBeliefId6 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId6");
          final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
          final int _cursorIndexOfRationalBeliefIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "rationalBeliefIntensity");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfSudsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsEnd");
          final int _cursorIndexOfSudsEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsEndPosition");
          final int _cursorIndexOfFlagDiary = CursorUtil.getColumnIndexOrThrow(_cursor, "flagDiary");
          final CBTDiaryEntry _result;
          // Only the first row is read. If the id matched none, moveToFirst returns false and the
          // result is null.
          if(_cursor.moveToFirst()) {
            _result = new CBTDiaryEntry();
            // Each nullable text column is tested with isNull first, so a stored NULL comes back
            // as Java null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            // date and the integer columns are read without a null check, the same way the insert
            // binds them without one.
            _result.date = _cursor.getLong(_cursorIndexOfDate);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.title = null;
            } else {
              _result.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _result.event = null;
            } else {
              _result.event = _cursor.getString(_cursorIndexOfEvent);
            }
            if (_cursor.isNull(_cursorIndexOfEmotionList)) {
              _result.emotionList = null;
            } else {
              _result.emotionList = _cursor.getString(_cursorIndexOfEmotionList);
            }
            if (_cursor.isNull(_cursorIndexOfSudsStart)) {
              _result.sudsStart = null;
            } else {
              _result.sudsStart = _cursor.getString(_cursorIndexOfSudsStart);
            }
            _result.sudsStartPosition = _cursor.getInt(_cursorIndexOfSudsStartPosition);
            if (_cursor.isNull(_cursorIndexOfThoughts)) {
              _result.thoughts = null;
            } else {
              _result.thoughts = _cursor.getString(_cursorIndexOfThoughts);
            }
            if (_cursor.isNull(_cursorIndexOfIrrationalBeliefIntensity)) {
              _result.irrationalBeliefIntensity = null;
            } else {
              _result.irrationalBeliefIntensity = _cursor.getString(_cursorIndexOfIrrationalBeliefIntensity);
            }
            if (_cursor.isNull(_cursorIndexOfProblemType)) {
              _result.problemType = null;
            } else {
              _result.problemType = _cursor.getString(_cursorIndexOfProblemType);
            }
            if (_cursor.isNull(_cursorIndexOfBelief1)) {
              _result.belief1 = null;
            } else {
              _result.belief1 = _cursor.getString(_cursorIndexOfBelief1);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId1)) {
              _result.beliefId1 = null;
            } else {
              _result.beliefId1 = _cursor.getString(_cursorIndexOfBeliefId1);
            }
            if (_cursor.isNull(_cursorIndexOfBelief2)) {
              _result.belief2 = null;
            } else {
              _result.belief2 = _cursor.getString(_cursorIndexOfBelief2);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId2)) {
              _result.beliefId2 = null;
            } else {
              _result.beliefId2 = _cursor.getString(_cursorIndexOfBeliefId2);
            }
            if (_cursor.isNull(_cursorIndexOfBelief3)) {
              _result.belief3 = null;
            } else {
              _result.belief3 = _cursor.getString(_cursorIndexOfBelief3);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId3)) {
              _result.beliefId3 = null;
            } else {
              _result.beliefId3 = _cursor.getString(_cursorIndexOfBeliefId3);
            }
            if (_cursor.isNull(_cursorIndexOfBelief4)) {
              _result.belief4 = null;
            } else {
              _result.belief4 = _cursor.getString(_cursorIndexOfBelief4);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId4)) {
              _result.beliefId4 = null;
            } else {
              _result.beliefId4 = _cursor.getString(_cursorIndexOfBeliefId4);
            }
            if (_cursor.isNull(_cursorIndexOfBelief5)) {
              _result.belief5 = null;
            } else {
              _result.belief5 = _cursor.getString(_cursorIndexOfBelief5);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId5)) {
              _result.beliefId5 = null;
            } else {
              _result.beliefId5 = _cursor.getString(_cursorIndexOfBeliefId5);
            }
            if (_cursor.isNull(_cursorIndexOfBelief6)) {
              _result.belief6 = null;
            } else {
              _result.belief6 = _cursor.getString(_cursorIndexOfBelief6);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId6)) {
              _result.beliefId6 = null;
            } else {
              _result.beliefId6 = _cursor.getString(_cursorIndexOfBeliefId6);
            }
            if (_cursor.isNull(_cursorIndexOfChallenge)) {
              _result.challenge = null;
            } else {
              _result.challenge = _cursor.getString(_cursorIndexOfChallenge);
            }
            if (_cursor.isNull(_cursorIndexOfRationalBeliefIntensity)) {
              _result.rationalBeliefIntensity = null;
            } else {
              _result.rationalBeliefIntensity = _cursor.getString(_cursorIndexOfRationalBeliefIntensity);
            }
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _result.comments = null;
            } else {
              _result.comments = _cursor.getString(_cursorIndexOfComments);
            }
            if (_cursor.isNull(_cursorIndexOfSudsEnd)) {
              _result.sudsEnd = null;
            } else {
              _result.sudsEnd = _cursor.getString(_cursorIndexOfSudsEnd);
            }
            // Both trailing integer columns use getInt, matching the int-range note on the write
            // side.
            _result.sudsEndPosition = _cursor.getInt(_cursorIndexOfSudsEndPosition);
            _result.flagDiary = _cursor.getInt(_cursorIndexOfFlagDiary);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a missing column throws above.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is garbage-collected.
      // The LiveData may rerun the query at any time while the callable is alive, so it cannot be
      // released earlier.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes every entry, newest date first. The list is rebuilt from scratch after each table
  // change, and it is empty rather than null when the table has no rows.
  @Override
  public LiveData<List<CBTDiaryEntry>> loadAllDiaryEntries() {
    final String _sql = "SELECT * from CBTDiaryEntry ORDER BY date DESC";
    // The query has no placeholders, so the statement is acquired with zero argument slots and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CBTDiaryEntry"}, false, new Callable<List<CBTDiaryEntry>>() {
      @Override
      public List<CBTDiaryEntry> call() throws Exception {
        // The whole table is read on each run; nothing limits how many rows are returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEmotionList = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionList");
          final int _cursorIndexOfSudsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsStart");
          final int _cursorIndexOfSudsStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsStartPosition");
          final int _cursorIndexOfThoughts = CursorUtil.getColumnIndexOrThrow(_cursor, "thoughts");
          final int _cursorIndexOfIrrationalBeliefIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "irrationalBeliefIntensity");
          final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
          final int _cursorIndexOfBelief1 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief1");
          final int _cursorIndexOfBeliefId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId1");
          final int _cursorIndexOfBelief2 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief2");
          final int _cursorIndexOfBeliefId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId2");
          final int _cursorIndexOfBelief3 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief3");
          final int _cursorIndexOfBeliefId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId3");
          final int _cursorIndexOfBelief4 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief4");
          final int _cursorIndexOfBeliefId4 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId4");
          final int _cursorIndexOfBelief5 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief5");
          final int _cursorIndexOfBeliefId5 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId5");
          final int _cursorIndexOfBelief6 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief6");
          final int _cursorIndexOfBeliefId6 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId6");
          final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
          final int _cursorIndexOfRationalBeliefIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "rationalBeliefIntensity");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfSudsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsEnd");
          final int _cursorIndexOfSudsEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsEndPosition");
          final int _cursorIndexOfFlagDiary = CursorUtil.getColumnIndexOrThrow(_cursor, "flagDiary");
          // Sizing the list from getCount avoids regrowth while rows are copied. The cursor order
          // from ORDER BY date DESC is kept as-is.
          final List<CBTDiaryEntry> _result = new ArrayList<CBTDiaryEntry>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. An empty
          // cursor skips the loop and leaves the list empty.
          while(_cursor.moveToNext()) {
            final CBTDiaryEntry _item;
            _item = new CBTDiaryEntry();
            // Every row gets its own new entry, so list elements share no state with each other or
            // with earlier emissions.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            _item.date = _cursor.getLong(_cursorIndexOfDate);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _item.event = null;
            } else {
              _item.event = _cursor.getString(_cursorIndexOfEvent);
            }
            if (_cursor.isNull(_cursorIndexOfEmotionList)) {
              _item.emotionList = null;
            } else {
              _item.emotionList = _cursor.getString(_cursorIndexOfEmotionList);
            }
            if (_cursor.isNull(_cursorIndexOfSudsStart)) {
              _item.sudsStart = null;
            } else {
              _item.sudsStart = _cursor.getString(_cursorIndexOfSudsStart);
            }
            _item.sudsStartPosition = _cursor.getInt(_cursorIndexOfSudsStartPosition);
            if (_cursor.isNull(_cursorIndexOfThoughts)) {
              _item.thoughts = null;
            } else {
              _item.thoughts = _cursor.getString(_cursorIndexOfThoughts);
            }
            if (_cursor.isNull(_cursorIndexOfIrrationalBeliefIntensity)) {
              _item.irrationalBeliefIntensity = null;
            } else {
              _item.irrationalBeliefIntensity = _cursor.getString(_cursorIndexOfIrrationalBeliefIntensity);
            }
            if (_cursor.isNull(_cursorIndexOfProblemType)) {
              _item.problemType = null;
            } else {
              _item.problemType = _cursor.getString(_cursorIndexOfProblemType);
            }
            if (_cursor.isNull(_cursorIndexOfBelief1)) {
              _item.belief1 = null;
            } else {
              _item.belief1 = _cursor.getString(_cursorIndexOfBelief1);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId1)) {
              _item.beliefId1 = null;
            } else {
              _item.beliefId1 = _cursor.getString(_cursorIndexOfBeliefId1);
            }
            if (_cursor.isNull(_cursorIndexOfBelief2)) {
              _item.belief2 = null;
            } else {
              _item.belief2 = _cursor.getString(_cursorIndexOfBelief2);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId2)) {
              _item.beliefId2 = null;
            } else {
              _item.beliefId2 = _cursor.getString(_cursorIndexOfBeliefId2);
            }
            if (_cursor.isNull(_cursorIndexOfBelief3)) {
              _item.belief3 = null;
            } else {
              _item.belief3 = _cursor.getString(_cursorIndexOfBelief3);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId3)) {
              _item.beliefId3 = null;
            } else {
              _item.beliefId3 = _cursor.getString(_cursorIndexOfBeliefId3);
            }
            if (_cursor.isNull(_cursorIndexOfBelief4)) {
              _item.belief4 = null;
            } else {
              _item.belief4 = _cursor.getString(_cursorIndexOfBelief4);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId4)) {
              _item.beliefId4 = null;
            } else {
              _item.beliefId4 = _cursor.getString(_cursorIndexOfBeliefId4);
            }
            if (_cursor.isNull(_cursorIndexOfBelief5)) {
              _item.belief5 = null;
            } else {
              _item.belief5 = _cursor.getString(_cursorIndexOfBelief5);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId5)) {
              _item.beliefId5 = null;
            } else {
              _item.beliefId5 = _cursor.getString(_cursorIndexOfBeliefId5);
            }
            if (_cursor.isNull(_cursorIndexOfBelief6)) {
              _item.belief6 = null;
            } else {
              _item.belief6 = _cursor.getString(_cursorIndexOfBelief6);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId6)) {
              _item.beliefId6 = null;
            } else {
              _item.beliefId6 = _cursor.getString(_cursorIndexOfBeliefId6);
            }
            if (_cursor.isNull(_cursorIndexOfChallenge)) {
              _item.challenge = null;
            } else {
              _item.challenge = _cursor.getString(_cursorIndexOfChallenge);
            }
            if (_cursor.isNull(_cursorIndexOfRationalBeliefIntensity)) {
              _item.rationalBeliefIntensity = null;
            } else {
              _item.rationalBeliefIntensity = _cursor.getString(_cursorIndexOfRationalBeliefIntensity);
            }
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _item.comments = null;
            } else {
              _item.comments = _cursor.getString(_cursorIndexOfComments);
            }
            if (_cursor.isNull(_cursorIndexOfSudsEnd)) {
              _item.sudsEnd = null;
            } else {
              _item.sudsEnd = _cursor.getString(_cursorIndexOfSudsEnd);
            }
            // Same integer reads as in loadDiaryEntry, kept consistent so both readers produce
            // equal entries for the same row.
            _item.sudsEndPosition = _cursor.getInt(_cursorIndexOfSudsEndPosition);
            _item.flagDiary = _cursor.getInt(_cursorIndexOfFlagDiary);
            // Entries are appended in cursor order, so index 0 holds the largest date.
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

  // Observes the date of every entry with startDate <= date <= endDate. With bounds 100 and 200,
  // dates 100 and 200 are both included. If startDate exceeds endDate, the list is empty. Each
  // matching entry contributes one value, so two entries with the same date give that date twice.
  @Override
  public LiveData<List<Long>> getAllEntryDates(long startDate, long endDate) {
    final String _sql = "SELECT date from CBTDiaryEntry where date BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders fill left to right: index 1 is the lower bound and index 2 the upper, which
    // matches the order BETWEEN expects.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    // Only the table name is tracked, so any write to the table reruns this query, even one
    // outside the date range.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CBTDiaryEntry"}, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // There is no ORDER BY, so the order of the dates in this list is whatever SQLite
          // returns, and callers should not rely on it.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // Only one column is selected, so index 0 is date. A NULL date is kept as a null
            // element rather than skipped.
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
        // Released at collection time for the same reason as in the other LiveData readers: the
        // bound bounds must stay valid for every rerun.
        _statement.release();
      }
    });
  }

  // Synchronous form of loadDiaryEntry. It queries once on the calling thread and returns the
  // entry, or null when no row has the id. Because it blocks, it must run on a thread where the
  // database permits queries.
  @Override
  public CBTDiaryEntry getDiaryEntry(String uid) {
    final String _sql = "SELECT * from CBTDiaryEntry WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Checked after binding and before the cursor opens, so a call made during a suspending
    // transaction fails before any query is made.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEmotionList = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionList");
      final int _cursorIndexOfSudsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsStart");
      final int _cursorIndexOfSudsStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsStartPosition");
      final int _cursorIndexOfThoughts = CursorUtil.getColumnIndexOrThrow(_cursor, "thoughts");
      final int _cursorIndexOfIrrationalBeliefIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "irrationalBeliefIntensity");
      final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
      final int _cursorIndexOfBelief1 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief1");
      final int _cursorIndexOfBeliefId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId1");
      final int _cursorIndexOfBelief2 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief2");
      final int _cursorIndexOfBeliefId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId2");
      final int _cursorIndexOfBelief3 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief3");
      final int _cursorIndexOfBeliefId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId3");
      final int _cursorIndexOfBelief4 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief4");
      final int _cursorIndexOfBeliefId4 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId4");
      final int _cursorIndexOfBelief5 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief5");
      final int _cursorIndexOfBeliefId5 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId5");
      final int _cursorIndexOfBelief6 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief6");
      final int _cursorIndexOfBeliefId6 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId6");
      final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
      final int _cursorIndexOfRationalBeliefIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "rationalBeliefIntensity");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfSudsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsEnd");
      final int _cursorIndexOfSudsEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsEndPosition");
      final int _cursorIndexOfFlagDiary = CursorUtil.getColumnIndexOrThrow(_cursor, "flagDiary");
      final CBTDiaryEntry _result;
      // moveToFirst is false for an empty result, giving null. Any further rows sharing the id are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new CBTDiaryEntry();
        // Copies each column with the same null handling as the LiveData readers, so both lookups
        // return identical entries for one row.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        _result.date = _cursor.getLong(_cursorIndexOfDate);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _result.event = null;
        } else {
          _result.event = _cursor.getString(_cursorIndexOfEvent);
        }
        if (_cursor.isNull(_cursorIndexOfEmotionList)) {
          _result.emotionList = null;
        } else {
          _result.emotionList = _cursor.getString(_cursorIndexOfEmotionList);
        }
        if (_cursor.isNull(_cursorIndexOfSudsStart)) {
          _result.sudsStart = null;
        } else {
          _result.sudsStart = _cursor.getString(_cursorIndexOfSudsStart);
        }
        _result.sudsStartPosition = _cursor.getInt(_cursorIndexOfSudsStartPosition);
        if (_cursor.isNull(_cursorIndexOfThoughts)) {
          _result.thoughts = null;
        } else {
          _result.thoughts = _cursor.getString(_cursorIndexOfThoughts);
        }
        if (_cursor.isNull(_cursorIndexOfIrrationalBeliefIntensity)) {
          _result.irrationalBeliefIntensity = null;
        } else {
          _result.irrationalBeliefIntensity = _cursor.getString(_cursorIndexOfIrrationalBeliefIntensity);
        }
        if (_cursor.isNull(_cursorIndexOfProblemType)) {
          _result.problemType = null;
        } else {
          _result.problemType = _cursor.getString(_cursorIndexOfProblemType);
        }
        if (_cursor.isNull(_cursorIndexOfBelief1)) {
          _result.belief1 = null;
        } else {
          _result.belief1 = _cursor.getString(_cursorIndexOfBelief1);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId1)) {
          _result.beliefId1 = null;
        } else {
          _result.beliefId1 = _cursor.getString(_cursorIndexOfBeliefId1);
        }
        if (_cursor.isNull(_cursorIndexOfBelief2)) {
          _result.belief2 = null;
        } else {
          _result.belief2 = _cursor.getString(_cursorIndexOfBelief2);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId2)) {
          _result.beliefId2 = null;
        } else {
          _result.beliefId2 = _cursor.getString(_cursorIndexOfBeliefId2);
        }
        if (_cursor.isNull(_cursorIndexOfBelief3)) {
          _result.belief3 = null;
        } else {
          _result.belief3 = _cursor.getString(_cursorIndexOfBelief3);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId3)) {
          _result.beliefId3 = null;
        } else {
          _result.beliefId3 = _cursor.getString(_cursorIndexOfBeliefId3);
        }
        if (_cursor.isNull(_cursorIndexOfBelief4)) {
          _result.belief4 = null;
        } else {
          _result.belief4 = _cursor.getString(_cursorIndexOfBelief4);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId4)) {
          _result.beliefId4 = null;
        } else {
          _result.beliefId4 = _cursor.getString(_cursorIndexOfBeliefId4);
        }
        if (_cursor.isNull(_cursorIndexOfBelief5)) {
          _result.belief5 = null;
        } else {
          _result.belief5 = _cursor.getString(_cursorIndexOfBelief5);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId5)) {
          _result.beliefId5 = null;
        } else {
          _result.beliefId5 = _cursor.getString(_cursorIndexOfBeliefId5);
        }
        if (_cursor.isNull(_cursorIndexOfBelief6)) {
          _result.belief6 = null;
        } else {
          _result.belief6 = _cursor.getString(_cursorIndexOfBelief6);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId6)) {
          _result.beliefId6 = null;
        } else {
          _result.beliefId6 = _cursor.getString(_cursorIndexOfBeliefId6);
        }
        if (_cursor.isNull(_cursorIndexOfChallenge)) {
          _result.challenge = null;
        } else {
          _result.challenge = _cursor.getString(_cursorIndexOfChallenge);
        }
        if (_cursor.isNull(_cursorIndexOfRationalBeliefIntensity)) {
          _result.rationalBeliefIntensity = null;
        } else {
          _result.rationalBeliefIntensity = _cursor.getString(_cursorIndexOfRationalBeliefIntensity);
        }
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _result.comments = null;
        } else {
          _result.comments = _cursor.getString(_cursorIndexOfComments);
        }
        if (_cursor.isNull(_cursorIndexOfSudsEnd)) {
          _result.sudsEnd = null;
        } else {
          _result.sudsEnd = _cursor.getString(_cursorIndexOfSudsEnd);
        }
        _result.sudsEndPosition = _cursor.getInt(_cursorIndexOfSudsEndPosition);
        _result.flagDiary = _cursor.getInt(_cursorIndexOfFlagDiary);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement is released at once. Unlike the LiveData
      // readers, nothing reruns this query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns, once and in no set order, the date of each entry whose flagDiary equals flag. The
  // list is empty when none match.
  @Override
  public List<Long> getEntryDates(int flag) {
    final String _sql = "SELECT date from CBTDiaryEntry where flagDiary = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // flag is widened to long for binding. A value of 0 matches entries whose stored flag is 0,
    // which is also what a stored flagDiary of 0 reads back as.
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    // Runs immediately on the calling thread; no invalidation tracking is set up, so later writes
    // do not refresh the returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Only date is selected, so column 0 is read. A NULL date becomes a null element.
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
      // Released in finally together with the cursor, so the pooled statement returns even when
      // reading fails.
      _statement.release();
    }
  }

  // Returns every full entry whose flagDiary equals flag, read once on the calling thread. The
  // flag is the only filter: no date is bound and there is no ORDER BY, so the row order is
  // whatever SQLite produces.
  @Override
  public List<CBTDiaryEntry> getActivityListByDate(int flag) {
    final String _sql = "SELECT * from CBTDiaryEntry where flagDiary = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves all 28 column indices once before the loop, so each row only does indexed reads.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEmotionList = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionList");
      final int _cursorIndexOfSudsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsStart");
      final int _cursorIndexOfSudsStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsStartPosition");
      final int _cursorIndexOfThoughts = CursorUtil.getColumnIndexOrThrow(_cursor, "thoughts");
      final int _cursorIndexOfIrrationalBeliefIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "irrationalBeliefIntensity");
      final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
      final int _cursorIndexOfBelief1 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief1");
      final int _cursorIndexOfBeliefId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId1");
      final int _cursorIndexOfBelief2 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief2");
      final int _cursorIndexOfBeliefId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId2");
      final int _cursorIndexOfBelief3 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief3");
      final int _cursorIndexOfBeliefId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId3");
      final int _cursorIndexOfBelief4 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief4");
      final int _cursorIndexOfBeliefId4 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId4");
      final int _cursorIndexOfBelief5 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief5");
      final int _cursorIndexOfBeliefId5 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId5");
      final int _cursorIndexOfBelief6 = CursorUtil.getColumnIndexOrThrow(_cursor, "belief6");
      final int _cursorIndexOfBeliefId6 = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId6");
      final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
      final int _cursorIndexOfRationalBeliefIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "rationalBeliefIntensity");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfSudsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsEnd");
      final int _cursorIndexOfSudsEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sudsEndPosition");
      final int _cursorIndexOfFlagDiary = CursorUtil.getColumnIndexOrThrow(_cursor, "flagDiary");
      // Pre-sized from the row count. The list stays empty, not null, when no entry carries the
      // flag.
      final List<CBTDiaryEntry> _result = new ArrayList<CBTDiaryEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CBTDiaryEntry _item;
        _item = new CBTDiaryEntry();
        // Each row is copied into a new entry with the same field rules as the other full-row
        // readers.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item.date = _cursor.getLong(_cursorIndexOfDate);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _item.event = null;
        } else {
          _item.event = _cursor.getString(_cursorIndexOfEvent);
        }
        if (_cursor.isNull(_cursorIndexOfEmotionList)) {
          _item.emotionList = null;
        } else {
          _item.emotionList = _cursor.getString(_cursorIndexOfEmotionList);
        }
        if (_cursor.isNull(_cursorIndexOfSudsStart)) {
          _item.sudsStart = null;
        } else {
          _item.sudsStart = _cursor.getString(_cursorIndexOfSudsStart);
        }
        _item.sudsStartPosition = _cursor.getInt(_cursorIndexOfSudsStartPosition);
        if (_cursor.isNull(_cursorIndexOfThoughts)) {
          _item.thoughts = null;
        } else {
          _item.thoughts = _cursor.getString(_cursorIndexOfThoughts);
        }
        if (_cursor.isNull(_cursorIndexOfIrrationalBeliefIntensity)) {
          _item.irrationalBeliefIntensity = null;
        } else {
          _item.irrationalBeliefIntensity = _cursor.getString(_cursorIndexOfIrrationalBeliefIntensity);
        }
        if (_cursor.isNull(_cursorIndexOfProblemType)) {
          _item.problemType = null;
        } else {
          _item.problemType = _cursor.getString(_cursorIndexOfProblemType);
        }
        if (_cursor.isNull(_cursorIndexOfBelief1)) {
          _item.belief1 = null;
        } else {
          _item.belief1 = _cursor.getString(_cursorIndexOfBelief1);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId1)) {
          _item.beliefId1 = null;
        } else {
          _item.beliefId1 = _cursor.getString(_cursorIndexOfBeliefId1);
        }
        if (_cursor.isNull(_cursorIndexOfBelief2)) {
          _item.belief2 = null;
        } else {
          _item.belief2 = _cursor.getString(_cursorIndexOfBelief2);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId2)) {
          _item.beliefId2 = null;
        } else {
          _item.beliefId2 = _cursor.getString(_cursorIndexOfBeliefId2);
        }
        if (_cursor.isNull(_cursorIndexOfBelief3)) {
          _item.belief3 = null;
        } else {
          _item.belief3 = _cursor.getString(_cursorIndexOfBelief3);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId3)) {
          _item.beliefId3 = null;
        } else {
          _item.beliefId3 = _cursor.getString(_cursorIndexOfBeliefId3);
        }
        if (_cursor.isNull(_cursorIndexOfBelief4)) {
          _item.belief4 = null;
        } else {
          _item.belief4 = _cursor.getString(_cursorIndexOfBelief4);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId4)) {
          _item.beliefId4 = null;
        } else {
          _item.beliefId4 = _cursor.getString(_cursorIndexOfBeliefId4);
        }
        if (_cursor.isNull(_cursorIndexOfBelief5)) {
          _item.belief5 = null;
        } else {
          _item.belief5 = _cursor.getString(_cursorIndexOfBelief5);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId5)) {
          _item.beliefId5 = null;
        } else {
          _item.beliefId5 = _cursor.getString(_cursorIndexOfBeliefId5);
        }
        if (_cursor.isNull(_cursorIndexOfBelief6)) {
          _item.belief6 = null;
        } else {
          _item.belief6 = _cursor.getString(_cursorIndexOfBelief6);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId6)) {
          _item.beliefId6 = null;
        } else {
          _item.beliefId6 = _cursor.getString(_cursorIndexOfBeliefId6);
        }
        if (_cursor.isNull(_cursorIndexOfChallenge)) {
          _item.challenge = null;
        } else {
          _item.challenge = _cursor.getString(_cursorIndexOfChallenge);
        }
        if (_cursor.isNull(_cursorIndexOfRationalBeliefIntensity)) {
          _item.rationalBeliefIntensity = null;
        } else {
          _item.rationalBeliefIntensity = _cursor.getString(_cursorIndexOfRationalBeliefIntensity);
        }
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _item.comments = null;
        } else {
          _item.comments = _cursor.getString(_cursorIndexOfComments);
        }
        if (_cursor.isNull(_cursorIndexOfSudsEnd)) {
          _item.sudsEnd = null;
        } else {
          _item.sudsEnd = _cursor.getString(_cursorIndexOfSudsEnd);
        }
        _item.sudsEndPosition = _cursor.getInt(_cursorIndexOfSudsEndPosition);
        _item.flagDiary = _cursor.getInt(_cursorIndexOfFlagDiary);
        // Entries are appended in cursor order; the list is returned without any further sorting.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a String or integer field that the cursor
  // and statement handle directly, so this DAO needs no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
