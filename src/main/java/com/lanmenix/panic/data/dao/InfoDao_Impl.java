/*
 * Implements InfoDao on one RoomDatabase, shared by every method. The constructor builds one
 * insertion adapter per entity, and each insert method runs its adapter inside a transaction. The
 * two rating reads hand a Callable to the invalidation tracker, so their LiveData re-queries when
 * Article or DiaryExample changes. The two AudioStatus lookups query at once on the calling thread
 * and release their statement straight away.
 */
package com.lanmenix.panic.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmenix.panic.audios.download.AudioStatus;
import com.lanmenix.panic.info.article.Article;
import com.lanmenix.panic.info.diaryexamples.DiaryExample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InfoDao_Impl implements InfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  private final EntityInsertionAdapter<DiaryExample> __insertionAdapterOfDiaryExample;

  private final EntityInsertionAdapter<AudioStatus> __insertionAdapterOfAudioStatus;

  public InfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter prepares its statement from createQuery and rebinds it per entity. Here id goes
    // to position 1, or NULL when absent, and rating goes to position 2 as a double; these
    // positions must match the column list in the INSERT.
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Article` (`id`,`rating`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Article value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindDouble(2, value.rating);
      }
    };
    this.__insertionAdapterOfDiaryExample = new EntityInsertionAdapter<DiaryExample>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DiaryExample` (`id`,`rating`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DiaryExample value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindDouble(2, value.rating);
      }
    };
    this.__insertionAdapterOfAudioStatus = new EntityInsertionAdapter<AudioStatus>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AudioStatus` (`id`,`previouslyDownloaded`,`rating`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AudioStatus value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final int _tmp;
        // SQLite has no boolean type, so previouslyDownloaded is stored as 1 for true and 0 for
        // false; getAudioDownloadInfo turns it back by testing for non-zero.
        _tmp = value.previouslyDownloaded ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindDouble(3, value.rating);
      }
    };
  }

  @Override
  public void insertArticleRating(final Article article) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally; if it throws,
    // endTransaction in finally rolls the write back, and the transaction is closed on every path.
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticle.insert(article);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Article>> getArticleRatings() {
    final String _sql = "SELECT * from Article";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs here: the tracker calls the Callable when the LiveData becomes active and again
    // after each write to Article while it is observed; false means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Article"}, false, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on the column order of
          // SELECT *; a missing column throws rather than reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Article _item;
            _item = new Article();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            _item.rating = _cursor.getFloat(_cursorIndexOfRating);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every re-run of the Callable, so it goes back to the
      // RoomSQLiteQuery pool only when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertExample(final DiaryExample diaryExample) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiaryExample.insert(diaryExample);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DiaryExample>> getExampleRatings() {
    final String _sql = "SELECT * from DiaryExample";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same mapping as getArticleRatings, but it reads DiaryExample and only writes to that table
    // trigger a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DiaryExample"}, false, new Callable<List<DiaryExample>>() {
      @Override
      public List<DiaryExample> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final List<DiaryExample> _result = new ArrayList<DiaryExample>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiaryExample _item;
            _item = new DiaryExample();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            _item.rating = _cursor.getFloat(_cursorIndexOfRating);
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
  public void insertDownloadStatus(final AudioStatus audioStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioStatus.insert(audioStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean getAudioDownloadInfo(final String id) {
    final String _sql = "SELECT previouslyDownloaded from AudioStatus WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so no row matches and the method
    // returns false.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // No row means false, the same as a stored 0. For example, an id never inserted gives false,
      // while one inserted with previouslyDownloaded true reads back 1 and gives true.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used once, unlike those held by LiveData, so it is released right after
      // the cursor closes.
      _statement.release();
    }
  }

  @Override
  public boolean hasDownloadStatus(final String id) {
    final String _sql = "SELECT EXISTS(SELECT 1 from AudioStatus WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS returns a single row holding 1 when any AudioStatus row has this id and 0
      // otherwise, so the moveToFirst check only guards an empty cursor.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because each column maps straight to a string, number or boolean, so no
  // type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
