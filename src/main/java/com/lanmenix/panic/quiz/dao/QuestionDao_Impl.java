/*
 * Implements QuestionDao on a RoomDatabase. Both insert methods run the shared INSERT OR REPLACE
 * adapter inside a transaction, binding Question fields by position. getAllQuestionsForScales
 * builds its IN clause at call time with one placeholder per scale id and binds the ids once. It
 * returns a LiveData whose callable reruns that bound statement each time the Question table
 * changes while observed, mapping rows into new Question objects in random_id order. The pooled
 * statement therefore lives as long as the callable and is released only in its finalize.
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

import com.lanmenix.panic.quiz.model.Question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  public QuestionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder order fixes the bind indexes below: 1 question_id, 2 s_id, 3 text, 4 keyed,
        // 5 answer, 6 score, 7 random_id, 8 language.
        return "INSERT OR REPLACE INTO `Question` (`question_id`,`s_id`,`text`,`keyed`,`answer`,`score`,`random_id`,`language`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Question value) {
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
        if (value.text == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.text);
        }
        final int _tmp;
        // keyed is stored as 1 or 0 and read back as true for any nonzero value.
        _tmp = value.keyed ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.answer);
        stmt.bindLong(6, value.score);
        stmt.bindLong(7, value.random_id);
        if (value.language == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.language);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Question> questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any question rolls back every row
      // written before it.
      __insertionAdapterOfQuestion.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Question question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a key conflict the existing row is replaced, and a throw here rolls the transaction
      // back.
      __insertionAdapterOfQuestion.insert(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Question>> getAllQuestionsForScales(final String[] scale_ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from Question WHERE s_id IN (");
    // A null array still gets one placeholder, bound to NULL below; since s_id IN (NULL) is never
    // true, that query returns no rows.
    final int _inputSize = scale_ids == null ? 1 : scale_ids.length;
    // For two ids this yields SELECT * from Question WHERE s_id IN (?,?) ORDER BY random_id with
    // arguments at indexes 1 and 2; an empty array yields IN () with nothing bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY random_id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count must equal the placeholder count, because binding uses indexes 1 through
    // _inputSize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (scale_ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Ids bind in array order starting at index 1; a null entry binds NULL and matches nothing.
      for (String _item : scale_ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The false argument runs the query outside a transaction. Room reruns the callable whenever a
    // write invalidates Question while the LiveData has active observers, so each emission is a
    // freshly read list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Question"}, false, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        // The statement bound above is reused on every run, so its arguments are fixed when the
        // LiveData is created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name on each run; a missing column throws.
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfKeyed = CursorUtil.getColumnIndexOrThrow(_cursor, "keyed");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfRandomId = CursorUtil.getColumnIndexOrThrow(_cursor, "random_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Presized from the row count; no matching rows gives an empty list.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item_1;
            _item_1 = new Question();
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
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item_1.text = null;
            } else {
              _item_1.text = _cursor.getString(_cursorIndexOfText);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKeyed);
            _item_1.keyed = _tmp != 0;
            _item_1.answer = _cursor.getInt(_cursorIndexOfAnswer);
            _item_1.score = _cursor.getInt(_cursorIndexOfScore);
            _item_1.random_id = _cursor.getInt(_cursorIndexOfRandomId);
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _item_1.language = null;
            } else {
              _item_1.language = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement cannot be released after each run because later invalidations query
      // it again, so it goes back to the pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
