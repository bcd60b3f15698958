/*
 * Implements SelectedEmotionDao on one RoomDatabase. One insertion adapter serves both single and
 * list inserts, and a deletion adapter removes rows by id. Each write runs in its own transaction
 * on the calling thread. getAllForDiaryId returns LiveData whose Callable re-runs the filtered
 * query whenever SelectedEmotion changes.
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

import com.lanmenix.panic.data.model.SelectedEmotion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedEmotionDao_Impl implements SelectedEmotionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedEmotion> __insertionAdapterOfSelectedEmotion;

  private final EntityDeletionOrUpdateAdapter<SelectedEmotion> __deletionAdapterOfSelectedEmotion;

  public SelectedEmotionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedEmotion = new EntityInsertionAdapter<SelectedEmotion>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SelectedEmotion` (`id`,`diaryId`,`emotion`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SelectedEmotion value) {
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
        if (value.emotion == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.emotion);
        }
      }
    };
    // Only id is bound, so the other fields of the passed object are ignored; a null id binds
    // NULL, and id = NULL matches no row, so nothing is deleted.
    this.__deletionAdapterOfSelectedEmotion = new EntityDeletionOrUpdateAdapter<SelectedEmotion>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SelectedEmotion` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SelectedEmotion value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final SelectedEmotion selectedEmotion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedEmotion.insert(selectedEmotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SelectedEmotion> selectedEmotions) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction, so if any insert throws, none of the rows is kept; an
    // empty list writes nothing and still commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedEmotion.insert(selectedEmotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SelectedEmotion selectedEmotion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one entity; a row that is not there is simply not removed,
      // with no error.
      __deletionAdapterOfSelectedEmotion.handle(selectedEmotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SelectedEmotion>> getAllForDiaryId(final String diaryId) {
    final String _sql = "SELECT * from SelectedEmotion WHERE diaryId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // diaryId is bound once here and stays in the statement for the LiveData's lifetime, so every
    // re-query filters by the same value; to watch another diary, call the method again.
    if (diaryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diaryId);
    }
    // Only writes to SelectedEmotion trigger a re-query, and the result lists every matching row
    // in no stated order.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SelectedEmotion"}, false, new Callable<List<SelectedEmotion>>() {
      @Override
      public List<SelectedEmotion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
          final List<SelectedEmotion> _result = new ArrayList<SelectedEmotion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SelectedEmotion _item;
            _item = new SelectedEmotion();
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
            if (_cursor.isNull(_cursorIndexOfEmotion)) {
              _item.emotion = null;
            } else {
              _item.emotion = _cursor.getString(_cursorIndexOfEmotion);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the Callable is finalized, because each re-query reuses this bound
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list since each column is a plain string, so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
