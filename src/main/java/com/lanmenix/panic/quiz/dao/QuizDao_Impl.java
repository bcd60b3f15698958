/*
 * Implements QuizDao against a RoomDatabase with two insertion adapters, one per table, each
 * binding entity fields by position into an INSERT OR REPLACE statement. Writes run inside a
 * transaction that rolls back on failure. Every read binds its arguments once, then hands Room a
 * callable that reruns the pooled statement whenever its single table is invalidated while
 * observed. Quiz reads watch only Quiz and QuizCompleted reads watch only QuizCompleted, so a
 * write to one never refreshes the other's LiveData. The scale ids of a Quiz cross the database
 * boundary as one string through TypeConverters.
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
import com.lanmenix.panic.quiz.model.Quiz;
import com.lanmenix.panic.quiz.model.QuizCompleted;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizDao_Impl implements QuizDao {
  private final RoomDatabase __db;

  // Used only by insertAll; the single-entity insert writes QuizCompleted through the other
  // adapter.
  private final EntityInsertionAdapter<Quiz> __insertionAdapterOfQuiz;

  private final EntityInsertionAdapter<QuizCompleted> __insertionAdapterOfQuizCompleted;

  public QuizDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuiz = new EntityInsertionAdapter<Quiz>(__db) {
      @Override
      protected String createQuery() {
        // Bind indexes follow this column order: 1 id, 2 name, 3 scale_count, 4 question_count, 5
        // info, 6 scale_ids, 7 completed, 8 language. Adding a column means changing both this
        // list and bind.
        return "INSERT OR REPLACE INTO `Quiz` (`id`,`name`,`scale_count`,`question_count`,`info`,`scale_ids`,`completed`,`language`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Quiz value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // The count fields are primitives bound directly, so a row written here never has NULL in
        // them.
        stmt.bindLong(3, value.scale_count);
        stmt.bindLong(4, value.question_count);
        if (value.info == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.info);
        }
        final String _tmp;
        // The list is flattened to one string by TypeConverters.fromArrayList, and a null result
        // binds NULL; the read path reverses this with fromString.
        _tmp = TypeConverters.fromArrayList(value.scale_ids);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final int _tmp_1;
        // Booleans go in as 1 or 0 and come back true for any nonzero value.
        _tmp_1 = value.completed ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.language == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.language);
        }
      }
    };
    this.__insertionAdapterOfQuizCompleted = new EntityInsertionAdapter<QuizCompleted>(__db) {
      @Override
      protected String createQuery() {
        // On a key conflict the old row is replaced rather than the insert failing, so writing a
        // QuizCompleted again overwrites both flags.
        return "INSERT OR REPLACE INTO `QuizCompleted` (`id`,`completed`,`points_given`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final QuizCompleted value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final int _tmp;
        _tmp = value.completed ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        // points_given is stored as 1 or 0, like completed above.
        _tmp_1 = value.points_given ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
  }

  @Override
  public LiveData<List<Quiz>> getAll() {
    final String _sql = "SELECT * from Quiz";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is bound because the query takes no arguments; the LiveData reruns it after any
    // write that invalidates Quiz, including insertAll.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Quiz"}, false, new Callable<List<Quiz>>() {
      @Override
      public List<Quiz> call() throws Exception {
        // Runs on Room's query executor when the LiveData refreshes, not on the thread that called
        // getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfScaleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_count");
          final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfScaleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_ids");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // One Quiz per row, presized from the count; an empty table gives an empty list.
          final List<Quiz> _result = new ArrayList<Quiz>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Quiz _item;
            _item = new Quiz();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.scale_count = _cursor.getInt(_cursorIndexOfScaleCount);
            _item.question_count = _cursor.getInt(_cursorIndexOfQuestionCount);
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _item.info = null;
            } else {
              _item.info = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfScaleIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfScaleIds);
            }
            // The stored string, or null for a NULL column, is turned back into the list by
            // TypeConverters.fromString.
            _item.scale_ids = TypeConverters.fromString(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
            _item.completed = _tmp_1 != 0;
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
        // Released when the callable is garbage-collected rather than after each run, since every
        // refresh reuses this statement.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<Quiz> quizzes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every quiz in the list is written in one transaction, so either all are stored or, on
      // failure, none are.
      __insertionAdapterOfQuiz.insert(quizzes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Quiz> getSelectedQuizLiveDataById(final String id) {
    final String _sql = "SELECT * from Quiz WHERE id = ?";
    // One argument; a null id is bound as NULL, and since id = NULL is never true the LiveData
    // then emits null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Quiz"}, false, new Callable<Quiz>() {
      @Override
      public Quiz call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfScaleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_count");
          final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfScaleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_ids");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final Quiz _result;
          // Only the first row is mapped; any further rows matching the id are ignored.
          if (_cursor.moveToFirst()) {
            _result = new Quiz();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            _result.scale_count = _cursor.getInt(_cursorIndexOfScaleCount);
            _result.question_count = _cursor.getInt(_cursorIndexOfQuestionCount);
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _result.info = null;
            } else {
              _result.info = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfScaleIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfScaleIds);
            }
            _result.scale_ids = TypeConverters.fromString(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
            _result.completed = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _result.language = null;
            } else {
              _result.language = _cursor.getString(_cursorIndexOfLanguage);
            }
          } else {
            // No matching row gives null. Because the query reruns on Quiz writes, a later
            // insertAll that adds this id makes the same LiveData emit the quiz.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until the callable is garbage-collected, because each invalidation queries this
        // same bound statement again.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final QuizCompleted quizCompleted) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes through the QuizCompleted adapter in its own transaction; this refreshes observers
      // of getCompletedLiveDataById and getAllCompleted, not those of the Quiz queries.
      __insertionAdapterOfQuizCompleted.insert(quizCompleted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<QuizCompleted> getCompletedLiveDataById(final String id) {
    final String _sql = "SELECT * from QuizCompleted WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches only QuizCompleted; the id is bound once, so a different id needs a new LiveData
    // from another call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"QuizCompleted"}, false, new Callable<QuizCompleted>() {
      @Override
      public QuizCompleted call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfPointsGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "points_given");
          final QuizCompleted _result;
          // At most one QuizCompleted is returned, built from the first row.
          if (_cursor.moveToFirst()) {
            _result = new QuizCompleted();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            _result.completed = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPointsGiven);
            _result.points_given = _tmp_1 != 0;
          } else {
            // Null when no row has this id, so observers must handle a missing record.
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
  public LiveData<List<QuizCompleted>> getAllCompleted() {
    final String _sql = "SELECT * from QuizCompleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns after every insert of a QuizCompleted while observed, so each emission holds the
    // whole table as it then stands.
    return __db.getInvalidationTracker().createLiveData(new String[]{"QuizCompleted"}, false, new Callable<List<QuizCompleted>>() {
      @Override
      public List<QuizCompleted> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfPointsGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "points_given");
          // Every QuizCompleted row, in the order SQLite returns them since there is no ORDER BY;
          // an empty table gives an empty list.
          final List<QuizCompleted> _result = new ArrayList<QuizCompleted>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuizCompleted _item;
            _item = new QuizCompleted();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            _item.completed = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPointsGiven);
            _item.points_given = _tmp_1 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because each invalidation requeries this
        // same pooled statement.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
