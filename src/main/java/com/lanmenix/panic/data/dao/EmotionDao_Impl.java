/*
 * Implements EmotionDao on a RoomDatabase. Writes go through two reusable statement adapters: an
 * INSERT OR REPLACE of all six columns, and a DELETE matched on id, each run inside its own
 * transaction. Three queries return LiveData whose Callable runs again every time the Emotion
 * table is invalidated, and getEmotionList reads once, synchronously. Every read maps cursor rows
 * to new Emotion objects the same way: a SQL NULL becomes a null field, and the integer custom
 * column becomes a boolean.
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

import com.lanmenix.panic.data.model.Emotion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmotionDao_Impl implements EmotionDao {
  // The database that every statement, transaction and LiveData here runs against.
  private final RoomDatabase __db;

  // Holds the compiled insert statement, so repeated inserts reuse it instead of compiling it
  // again.
  private final EntityInsertionAdapter<Emotion> __insertionAdapterOfEmotion;

  private final EntityDeletionOrUpdateAdapter<Emotion> __deletionAdapterOfEmotion;

  public EmotionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmotion = new EntityInsertionAdapter<Emotion>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites a row whose id already exists. The column order fixes the bind
        // indexes 1 to 6 below, so any change here must be matched in bind.
        return "INSERT OR REPLACE INTO `Emotion` (`id`,`emotion`,`category`,`intensity`,`custom`,`language`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Emotion value) {
        // A null field is bound as SQL NULL, because bindString does not accept null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.emotion == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.emotion);
        }
        if (value.category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.category);
        }
        if (value.intensity == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.intensity);
        }
        // SQLite has no boolean type, so custom is stored as 1 or 0.
        final int _tmp;
        _tmp = value.custom ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.language == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.language);
        }
      }
    };
    // Deletes are keyed only on id; the other fields of the Emotion passed in are not read.
    this.__deletionAdapterOfEmotion = new EntityDeletionOrUpdateAdapter<Emotion>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Emotion` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Emotion value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final Emotion activity) {
    // Blocking writes are not allowed inside a suspending transaction, so this fails early in that
    // case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmotion.insert(activity);
      // The transaction has to be marked successful before endTransaction, otherwise
      // endTransaction rolls the insert back, which is also what happens when the insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Emotion> activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure partway through rolls back
      // every row of it.
      __insertionAdapterOfEmotion.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Emotion activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here; an id that matches no
      // row deletes nothing.
      __deletionAdapterOfEmotion.handle(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Emotion>> getEmotionsInCategory(final String category, final String language) {
    final String _sql = "SELECT * from Emotion WHERE category LIKE ? AND intensity LIKE ?";
    // Takes a statement with two placeholders from Room's pool; it is given back in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (category == null) {
      // With a null pattern, LIKE NULL yields NULL for every row, so the query returns nothing.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Watches the Emotion table. While the LiveData has an active observer, Room runs call on a
    // background thread whenever that table changes. false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Emotion"}, false, new Callable<List<Emotion>>() {
      @Override
      public List<Emotion> call() throws Exception {
        // The same bound statement is run again on each invalidation, so its arguments stay fixed
        // for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "intensity");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Sized to the row count, so the list does not grow while filling; no rows gives an
          // empty list, not null.
          final List<Emotion> _result = new ArrayList<Emotion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Emotion _item;
            _item = new Emotion();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfEmotion)) {
              _item.emotion = null;
            } else {
              _item.emotion = _cursor.getString(_cursorIndexOfEmotion);
            }
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getString(_cursorIndexOfCategory);
            }
            if (_cursor.isNull(_cursorIndexOfIntensity)) {
              _item.intensity = null;
            } else {
              _item.intensity = _cursor.getString(_cursorIndexOfIntensity);
            }
            final int _tmp;
            // Any nonzero value reads as true, so a stored 1 or 2 both mean custom.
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
          // The cursor is closed after every run, while the statement is kept for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is given back to the pool only when this Callable is garbage-collected,
        // because each re-run needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Emotion>> getAllCustomForDelete(final String category, final String language) {
    // Same as getEmotionsInCategory, but only rows with custom = 1, which are the ones created by
    // the user.
    final String _sql = "SELECT * from Emotion WHERE category LIKE ? AND intensity LIKE ? AND custom = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Re-run on each change to Emotion, so deleting a row refreshes the list observers see.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Emotion"}, false, new Callable<List<Emotion>>() {
      @Override
      public List<Emotion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "intensity");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Emotion> _result = new ArrayList<Emotion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Emotion _item;
            _item = new Emotion();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfEmotion)) {
              _item.emotion = null;
            } else {
              _item.emotion = _cursor.getString(_cursorIndexOfEmotion);
            }
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getString(_cursorIndexOfCategory);
            }
            if (_cursor.isNull(_cursorIndexOfIntensity)) {
              _item.intensity = null;
            } else {
              _item.intensity = _cursor.getString(_cursorIndexOfIntensity);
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
  public LiveData<List<Emotion>> getAllCustomEmotionsForDeleteAlphabeticOrder(final String category, final String language) {
    // ORDER BY emotion uses SQLite's default BINARY collation, so it is case-sensitive and "Zeal"
    // sorts before "anger".
    final String _sql = "SELECT * from Emotion WHERE category LIKE ? AND intensity LIKE ? AND custom = 1 ORDER BY emotion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Same observation setup as the other two LiveData queries; the only difference is the row
    // order.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Emotion"}, false, new Callable<List<Emotion>>() {
      @Override
      public List<Emotion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "intensity");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Emotion> _result = new ArrayList<Emotion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Emotion _item;
            _item = new Emotion();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfEmotion)) {
              _item.emotion = null;
            } else {
              _item.emotion = _cursor.getString(_cursorIndexOfEmotion);
            }
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getString(_cursorIndexOfCategory);
            }
            if (_cursor.isNull(_cursorIndexOfIntensity)) {
              _item.intensity = null;
            } else {
              _item.intensity = _cursor.getString(_cursorIndexOfIntensity);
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
  public List<Emotion> getEmotionList() {
    final String _sql = "SELECT * from Emotion";
    // The query has no placeholders, so the statement takes 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the caller's thread and blocks until every row is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "intensity");
      final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Returns every Emotion row, custom or not, in whatever order SQLite yields.
      final List<Emotion> _result = new ArrayList<Emotion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Emotion _item;
        _item = new Emotion();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfEmotion)) {
          _item.emotion = null;
        } else {
          _item.emotion = _cursor.getString(_cursorIndexOfEmotion);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        if (_cursor.isNull(_cursorIndexOfIntensity)) {
          _item.intensity = null;
        } else {
          _item.intensity = _cursor.getString(_cursorIndexOfIntensity);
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
      // The statement is used only once here, so it goes back to the pool together with the
      // cursor.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // None of the Emotion columns needs a TypeConverter, because all of them are strings or the
    // integer-backed boolean.
    return Collections.emptyList();
  }
}
