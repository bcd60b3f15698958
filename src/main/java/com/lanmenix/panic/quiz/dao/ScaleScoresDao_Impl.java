/*
 * Stores and reads ScaleScore rows through a Room database that both methods share. insert writes
 * one row with a prepared INSERT OR REPLACE, so a row that conflicts with an existing key takes
 * its place. getAllScaleScores builds an IN query with one placeholder per requested scale id and
 * returns LiveData that runs the query again whenever the ScaleScore table is invalidated, mapping
 * each cursor row back into a new ScaleScore.
 */
package com.lanmenix.panic.quiz.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmenix.panic.quiz.model.ScaleScore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ScaleScoresDao_Impl implements ScaleScoresDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScaleScore> __insertionAdapterOfScaleScore;

  public ScaleScoresDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScaleScore = new EntityInsertionAdapter<ScaleScore>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 6 used in bind below, so the two must
        // change together.
        return "INSERT OR REPLACE INTO `ScaleScore` (`id`,`date_id`,`scale_id`,`score`,`accuracy`,`date_in_millis`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ScaleScore value) {
        // The three string fields may be null and are then bound as SQL NULL; the three numeric
        // fields are primitives and are bound directly.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.date_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date_id);
        }
        if (value.scale_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.scale_id);
        }
        stmt.bindLong(4, value.score);
        stmt.bindLong(5, value.accuracy);
        stmt.bindLong(6, value.date_in_millis);
      }
    };
  }

  @Override
  public void insert(final ScaleScore scaleScores) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached, so
    // a failing bind or insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfScaleScore.insert(scaleScores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ScaleScore>> getAllScaleScores(final String[] scale_ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from ScaleScore WHERE scale_id IN (");
    // One placeholder per id, e.g. three ids give "IN (?,?,?)" with args 1 to 3; a null array
    // still gets one placeholder bound to NULL, and in SQL that equals no scale_id.
    final int _inputSize = scale_ids == null ? 1 : scale_ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1.
    int _argIndex = 1;
    if (scale_ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null entry is bound as NULL, so it matches no row rather than failing.
      for (String _item : scale_ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The statement is bound once here and reused on every rerun, so later changes to the caller's
    // array do not alter the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ScaleScore"}, false, new Callable<List<ScaleScore>>() {
      @Override
      public List<ScaleScore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and a missing column throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "date_id");
          final int _cursorIndexOfScaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_id");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "date_in_millis");
          // The list is sized from the row count, and an empty result gives an empty list, not
          // null.
          final List<ScaleScore> _result = new ArrayList<ScaleScore>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScaleScore _item;
            _item = new ScaleScore();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _item.date_id = null;
            } else {
              _item.date_id = _cursor.getString(_cursorIndexOfDateId);
            }
            if (_cursor.isNull(_cursorIndexOfScaleId)) {
              _item.scale_id = null;
            } else {
              _item.scale_id = _cursor.getString(_cursorIndexOfScaleId);
            }
            _item.score = _cursor.getInt(_cursorIndexOfScore);
            _item.accuracy = _cursor.getInt(_cursorIndexOfAccuracy);
            _item.date_in_millis = _cursor.getLong(_cursorIndexOfDateInMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this Callable is finalized, because the
      // LiveData may rerun the query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * ScaleScore needs no type converters, so this list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
