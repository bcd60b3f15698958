/*
 * Implements QuestionScoreDao on a RoomDatabase. insert binds the five QuestionScore fields by
 * position into an INSERT OR REPLACE statement and runs it in its own transaction.
 * getAllQuestionScoresForScales expands its IN clause to one placeholder per scale id and binds
 * the ids once. It returns LiveData whose callable reruns that bound statement whenever
 * QuestionScore is invalidated while observed. The query has no ORDER BY, so rows come back in
 * whatever order SQLite returns them.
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

import com.lanmenix.panic.quiz.model.QuestionScore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionScoreDao_Impl implements QuestionScoreDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestionScore> __insertionAdapterOfQuestionScore;

  public QuestionScoreDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionScore = new EntityInsertionAdapter<QuestionScore>(__db) {
      @Override
      protected String createQuery() {
        // Bind order is 1 question_id, 2 s_id, 3 answer, 4 score, 5 keyed; this differs from
        // Question, where keyed comes before answer.
        return "INSERT OR REPLACE INTO `QuestionScore` (`question_id`,`s_id`,`answer`,`score`,`keyed`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final QuestionScore value) {
        if (value.question_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.question_id);
        }
        if (value.s_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.s_id);
        }
        stmt.bindLong(3, value.answer);
        stmt.bindLong(4, value.score);
        final int _tmp;
        _tmp = value.keyed ? 1 : 0;
        // keyed is written as 1 or 0, and the reader turns any nonzero value into true.
        stmt.bindLong(5, _tmp);
      }
    };
  }

  @Override
  public void insert(final QuestionScore questionScore) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionScore.insert(questionScore);
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<QuestionScore>> getAllQuestionScoresForScales(final String[] scale_ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from QuestionScore WHERE s_id IN (");
    // Null scale_ids still produces one placeholder bound to NULL, and s_id IN (NULL) matches no
    // row, so the LiveData emits an empty list.
    final int _inputSize = scale_ids == null ? 1 : scale_ids.length;
    // With three ids the SQL becomes SELECT * from QuestionScore WHERE s_id IN (?,?,?), and the
    // ids bind to indexes 1, 2 and 3 in array order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (scale_ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : scale_ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The false flag runs the query outside a transaction; each insert above invalidates
    // QuestionScore and, while observers are active, triggers a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"QuestionScore"}, false, new Callable<List<QuestionScore>>() {
      @Override
      public List<QuestionScore> call() throws Exception {
        // Reuses the statement bound at call time, so different scale ids need another call to the
        // method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfKeyed = CursorUtil.getColumnIndexOrThrow(_cursor, "keyed");
          // Presized to the row count; no matches produce an empty list rather than null.
          final List<QuestionScore> _result = new ArrayList<QuestionScore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestionScore _item_1;
            _item_1 = new QuestionScore();
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _item_1.question_id = null;
            } else {
              _item_1.question_id = _cursor.getString(_cursorIndexOfQuestionId);
            }
            if (_cursor.isNull(_cursorIndexOfSId)) {
              _item_1.s_id = null;
            } else {
              _item_1.s_id = _cursor.getString(_cursorIndexOfSId);
            }
            _item_1.answer = _cursor.getInt(_cursorIndexOfAnswer);
            _item_1.score = _cursor.getInt(_cursorIndexOfScore);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKeyed);
            _item_1.keyed = _tmp != 0;
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is kept for later refreshes and released only when the callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
