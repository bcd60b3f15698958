/*
 * Implements BeliefDao on a RoomDatabase. An insertion adapter writes all nine Belief columns with
 * INSERT OR REPLACE, and a deletion adapter removes rows by id; each write runs inside a begin,
 * mark-successful, end transaction. Both reads map each cursor row, field by field, onto a new
 * Belief. getAll wraps the sequence-ordered query in a LiveData that the database's invalidation
 * tracker reruns whenever the Belief table changes. getBeliefList runs its unordered query once on
 * the calling thread.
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

import com.lanmenix.panic.data.model.Belief;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeliefDao_Impl implements BeliefDao {
  // This is the database used by both adapters and every query; the adapters build their
  // statements against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Belief> __insertionAdapterOfBelief;

  private final EntityDeletionOrUpdateAdapter<Belief> __deletionAdapterOfBelief;

  public BeliefDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The nine placeholders are filled by bind in the same order as the column list, so adding or
    // removing a column means changing both the list and bind.
    this.__insertionAdapterOfBelief = new EntityInsertionAdapter<Belief>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Belief` (`id`,`belief`,`defaultBelief`,`custom`,`sequence`,`defaultDefinition`,`definition`,`articleTitle`,`language`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Belief value) {
        // Each nullable string field binds SQL NULL when it is null and its text otherwise.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.belief == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.belief);
        }
        if (value.defaultBelief == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.defaultBelief);
        }
        final int _tmp;
        // SQLite has no boolean type, so custom is stored as 1 for true and 0 for false; the read
        // path turns any non-zero value back into true.
        _tmp = value.custom ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The int sequence widens to long for bindLong, and getAll sorts rows by this value.
        stmt.bindLong(5, value.sequence);
        if (value.defaultDefinition == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.defaultDefinition);
        }
        if (value.definition == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.definition);
        }
        if (value.articleTitle == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.articleTitle);
        }
        if (value.language == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.language);
        }
      }
    };
    // Deletion matches on id alone, so the other field values of the passed Belief do not affect
    // which row is removed.
    this.__deletionAdapterOfBelief = new EntityDeletionOrUpdateAdapter<Belief>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Belief` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Belief value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so a Belief with a null id
        // deletes nothing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final Belief activity) {
    // Room checks this before blocking database work; it throws when the current thread is inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBelief.insert(activity);
      // Marking success before endTransaction commits the insert. If insert throws, this step is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Belief> activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so either every Belief is written or, on an
      // exception, none is.
      __insertionAdapterOfBelief.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Belief activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this Belief and returns the number of rows affected, which is
      // ignored here.
      __deletionAdapterOfBelief.handle(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Belief>> getAll() {
    final String _sql = "SELECT * from Belief ORDER BY sequence";
    // The statement takes zero bind arguments and comes from Room's shared pool. It goes back to
    // the pool in finalize below rather than after each run, because the LiveData may rerun the
    // query many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the Belief table is tracked, and false means the callable runs outside a transaction.
    // While the LiveData is observed, each invalidation reruns call() and posts the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Belief"}, false, new Callable<List<Belief>>() {
      @Override
      public List<Belief> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if SELECT * no longer returns a column with this name, so
          // a schema mismatch shows up here instead of as wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "belief");
          final int _cursorIndexOfDefaultBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBelief");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfDefaultDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDefinition");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // The list is sized by the row count, so an empty table yields an empty list, never
          // null.
          final List<Belief> _result = new ArrayList<Belief>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Belief _item;
            _item = new Belief();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfBelief)) {
              _item.belief = null;
            } else {
              _item.belief = _cursor.getString(_cursorIndexOfBelief);
            }
            if (_cursor.isNull(_cursorIndexOfDefaultBelief)) {
              _item.defaultBelief = null;
            } else {
              _item.defaultBelief = _cursor.getString(_cursorIndexOfDefaultBelief);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCustom);
            _item.custom = _tmp != 0;
            _item.sequence = _cursor.getInt(_cursorIndexOfSequence);
            if (_cursor.isNull(_cursorIndexOfDefaultDefinition)) {
              _item.defaultDefinition = null;
            } else {
              _item.defaultDefinition = _cursor.getString(_cursorIndexOfDefaultDefinition);
            }
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _item.definition = null;
            } else {
              _item.definition = _cursor.getString(_cursorIndexOfDefinition);
            }
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _item.articleTitle = null;
            } else {
              _item.articleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _item.language = null;
            } else {
              _item.language = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage-collected, and the
      // callable lives as long as the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Belief> getBeliefList() {
    final String _sql = "SELECT * from Belief";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This runs on the calling thread and returns only after every row has been read; no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "belief");
      final int _cursorIndexOfDefaultBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBelief");
      final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfDefaultDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDefinition");
      final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
      final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // The row mapping is the same as in getAll, so both copies must change together when Belief
      // gains or loses a column.
      final List<Belief> _result = new ArrayList<Belief>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Belief _item;
        _item = new Belief();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfBelief)) {
          _item.belief = null;
        } else {
          _item.belief = _cursor.getString(_cursorIndexOfBelief);
        }
        if (_cursor.isNull(_cursorIndexOfDefaultBelief)) {
          _item.defaultBelief = null;
        } else {
          _item.defaultBelief = _cursor.getString(_cursorIndexOfDefaultBelief);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCustom);
        _item.custom = _tmp != 0;
        _item.sequence = _cursor.getInt(_cursorIndexOfSequence);
        if (_cursor.isNull(_cursorIndexOfDefaultDefinition)) {
          _item.defaultDefinition = null;
        } else {
          _item.defaultDefinition = _cursor.getString(_cursorIndexOfDefaultDefinition);
        }
        if (_cursor.isNull(_cursorIndexOfDefinition)) {
          _item.definition = null;
        } else {
          _item.definition = _cursor.getString(_cursorIndexOfDefinition);
        }
        if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
          _item.articleTitle = null;
        } else {
          _item.articleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.language = null;
        } else {
          _item.language = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is released here along with the cursor because, unlike in getAll, it runs
      // only once.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every Belief field maps directly to a string, integer or boolean
  // column, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
