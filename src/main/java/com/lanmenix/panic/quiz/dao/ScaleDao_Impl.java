/*
 * Implements ScaleDao against Room. A shared insertion adapter binds each Scale field into a
 * seven-column INSERT OR REPLACE, and insert and insertAll run it inside a transaction. getAll
 * hands the invalidation tracker a callable that re-reads the whole Scale table into new objects
 * whenever that table changes. The question_ids list passes through TypeConverters in both
 * directions and is stored as a single text column.
 */
package com.lanmenix.panic.quiz.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmenix.panic.data.TypeConverters;
import com.lanmenix.panic.quiz.model.Scale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ScaleDao_Impl implements ScaleDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Scale> insertionAdapterOfScale;

  public ScaleDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfScale = new EntityInsertionAdapter<Scale>(db) {
      @Override
      protected String createQuery() {
        // The column order fixes the 1-based indexes used in bind. A row that collides with an
        // existing key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `Scale` (`scale_id`,`scale_name`,`scale_question_count`,`trait_title`,`accuracy`,`question_ids`,`language`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Scale value) {
        if (value.scale_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.scale_id);
        }
        if (value.scale_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.scale_name);
        }
        stmt.bindLong(3, value.scale_question_count);
        if (value.trait_title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.trait_title);
        }
        stmt.bindLong(5, value.accuracy);
        // The list is turned into a string by TypeConverters before binding, and a null result
        // from that call is stored as SQL NULL.
        final String _tmp;
        _tmp = TypeConverters.fromArrayList(value.question_ids);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.language == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.language);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Scale> scales) {
    db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. A failure skips setTransactionSuccessful, so
    // endTransaction rolls back every row of the batch.
    db.beginTransaction();
    try {
      insertionAdapterOfScale.insert(scales);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final Scale scale) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfScale.insert(scale);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Scale>> getAll() {
    final String _sql = "SELECT * from Scale";
    // The query has no arguments, so the pooled statement is acquired with zero slots. It is
    // released only in finalize, because the LiveData reruns it after each change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns call after any write to the Scale table; false means the read is not wrapped in a
    // transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"Scale"}, false, new Callable<List<Scale>>() {
      @Override
      public List<Scale> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfScaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_id");
          final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_name");
          final int _cursorIndexOfScaleQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_question_count");
          final int _cursorIndexOfTraitTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trait_title");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfQuestionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "question_ids");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Scale> _result = new ArrayList<Scale>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Scale _item;
            _item = new Scale();
            if (_cursor.isNull(_cursorIndexOfScaleId)) {
              _item.scale_id = null;
            } else {
              _item.scale_id = _cursor.getString(_cursorIndexOfScaleId);
            }
            if (_cursor.isNull(_cursorIndexOfScaleName)) {
              _item.scale_name = null;
            } else {
              _item.scale_name = _cursor.getString(_cursorIndexOfScaleName);
            }
            _item.scale_question_count = _cursor.getInt(_cursorIndexOfScaleQuestionCount);
            if (_cursor.isNull(_cursorIndexOfTraitTitle)) {
              _item.trait_title = null;
            } else {
              _item.trait_title = _cursor.getString(_cursorIndexOfTraitTitle);
            }
            _item.accuracy = _cursor.getInt(_cursorIndexOfAccuracy);
            final String _tmp;
            // A NULL column is passed to TypeConverters.fromString as null, so that method decides
            // what question_ids becomes for rows stored without a list.
            if (_cursor.isNull(_cursorIndexOfQuestionIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuestionIds);
            }
            _item.question_ids = TypeConverters.fromString(_tmp);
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

  /**
   * Lists no converters to be supplied by the database; the TypeConverters methods used above are
   * called statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
