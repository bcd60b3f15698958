/*
 * Implements SelectedSuggestionDao against a RoomDatabase. The three writes run synchronously on
 * the caller's thread, each inside its own transaction, so a failure before
 * setTransactionSuccessful rolls the change back. The two reads return LiveData from the
 * database's InvalidationTracker. Each read binds its argument once into a pooled RoomSQLiteQuery,
 * reruns it when the named table is invalidated, and maps cursor rows to objects column by column.
 * The pooled query is released only when its Callable is finalized. Compiled write statements are
 * built once in the constructor and reused across calls.
 */
package com.lanmenix.panic.suggestions.selectedsuggestions;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmenix.panic.data.model.CBTDiaryEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SelectedSuggestionDao_Impl implements SelectedSuggestionDao {
  /**
   * Every adapter and query here runs against this database, which also supplies the transaction
   * calls and the invalidation tracker used by the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR REPLACE shared by all insert calls; a row whose id already exists is
   * overwritten instead of raising a conflict.
   */
  private final EntityInsertionAdapter<SelectedSuggestion> __insertionAdapterOfSelectedSuggestion;

  /**
   * Deletes a row matched only by its id column; the diaryId and suggestion of the passed object
   * are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SelectedSuggestion> __deletionAdapterOfSelectedSuggestion;

  /**
   * Reusable statement for deleteSelectedGoal: acquire hands it out for binding, and release hands
   * it back so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedGoal;

  public SelectedSuggestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedSuggestion = new EntityInsertionAdapter<SelectedSuggestion>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SelectedSuggestion` (`id`,`diaryId`,`suggestion`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SelectedSuggestion value) {
        // Positions 1 to 3 follow the column list in the INSERT: id, diaryId, suggestion. Null
        // fields are bound as SQL NULL rather than skipped, so the later positions stay aligned.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.diaryId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.diaryId);
        }
        if (value.suggestion == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.suggestion);
        }
      }
    };
    this.__deletionAdapterOfSelectedSuggestion = new EntityDeletionOrUpdateAdapter<SelectedSuggestion>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SelectedSuggestion` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SelectedSuggestion value) {
        // Only the primary key is bound. A null id binds NULL, and `id` = NULL is never true, so
        // no row is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteSelectedGoal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the suggestion pattern and argument 2 the diaryId pattern. LIKE treats %
        // and _ as wildcards and compares ASCII letters without regard to case, so one call can
        // remove several rows.
        final String _query = "DELETE FROM SelectedSuggestion WHERE suggestion LIKE ? AND diaryId LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SelectedSuggestion selectedSuggestion) {
    // Each of the three write methods starts with this guard before it touches the database.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end: endTransaction commits only if setTransactionSuccessful ran. An
    // exception from the adapter therefore leaves the table unchanged and still reaches the
    // caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedSuggestion.insert(selectedSuggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SelectedSuggestion selectedSuggestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is discarded; deleting an id that isn't
      // stored is not an error.
      __deletionAdapterOfSelectedSuggestion.handle(selectedSuggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSelectedGoal(String goal, String dateFromMillis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedGoal.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and x LIKE NULL is never true, so a null goal or a null date
    // deletes nothing.
    if (goal == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, goal);
    }
    _argIndex = 2;
    if (dateFromMillis == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateFromMillis);
    }
    // The outer finally hands the shared statement back even when the delete or the transaction
    // throws.
    try {
      __db.beginTransaction();
      try {
        // The affected row count is not passed back to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSelectedGoal.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SelectedSuggestion>> getAllForDiaryId(String diaryId) {
    final String _sql = "SELECT * from SelectedSuggestion WHERE diaryId LIKE ?";
    // Takes a pooled query with one argument slot. It stays bound to this diaryId for the life of
    // the returned LiveData, since the Callable reruns the same statement on every reload.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (diaryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diaryId);
    }
    // The table list tells the tracker which writes invalidate this LiveData. Only
    // SelectedSuggestion is listed, so changes to other tables don't trigger a reload. The false
    // flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SelectedSuggestion"}, false, new Callable<List<SelectedSuggestion>>() {
      @Override
      public List<SelectedSuggestion> call() throws Exception {
        // Each rerun opens a fresh cursor and closes it in finally, even if a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so the column order in the table doesn't matter;
          // a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion");
          // The list is sized from the row count. When nothing matches, the LiveData emits an
          // empty list, not null.
          final List<SelectedSuggestion> _result = new ArrayList<SelectedSuggestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelectedSuggestion _item;
            _item = new SelectedSuggestion();
            // Every column is null-checked, so a NULL column becomes a null field instead of
            // failing.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfDiaryId)) {
              _item.diaryId = null;
            } else {
              _item.diaryId = _cursor.getString(_cursorIndexOfDiaryId);
            }
            if (_cursor.isNull(_cursorIndexOfSuggestion)) {
              _item.suggestion = null;
            } else {
              _item.suggestion = _cursor.getString(_cursorIndexOfSuggestion);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when the garbage collector finalizes this Callable,
      // which can happen only once the LiveData holding it is unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one CBTDiaryEntry row by id. Its LiveData watches only the CBTDiaryEntry table, so
   * writes to SelectedSuggestion don't refresh it.
   */
  @Override
  public LiveData<CBTDiaryEntry> getSuggestionEntry(String diaryId) {
    final String _sql = "SELECT * from CBTDiaryEntry WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (diaryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diaryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"CBTDiaryEntry"}, false, new Callable<CBTDiaryEntry>() {
      @Override
      public CBTDiaryEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 28 columns are resolved up front, so a table that lacks any one of them throws
          // before any field is filled.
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
          // Only the first row is mapped. If several ids match the LIKE pattern the rest are
          // ignored, and if none match the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new CBTDiaryEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            // date, sudsStartPosition, sudsEndPosition and flagDiary are primitives read with no
            // null check, unlike the string fields.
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: every column read here is a String, long or int, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
