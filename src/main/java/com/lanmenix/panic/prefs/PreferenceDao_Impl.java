/*
 * Implements PreferenceDao on a RoomDatabase. Each write runs the shared insertion adapter inside
 * its own transaction. getPrefList runs a one-shot SELECT and maps every cursor row into a new
 * Pref. The adapter built in the constructor owns the INSERT OR REPLACE statement and binds Pref
 * fields by position, so the column list in its SQL and the bind indexes must stay in the same
 * order. Reads block the caller, and nothing here watches the table for later changes.
 */
package com.lanmenix.panic.prefs;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferenceDao_Impl implements PreferenceDao {
  private final RoomDatabase __db;

  // Built once and reused by both insert methods; it compiles the statement from createQuery and
  // calls bind for each entity.
  private final EntityInsertionAdapter<Pref> __insertionAdapterOfPref;

  public PreferenceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPref = new EntityInsertionAdapter<Pref>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes and rewrites a row whose id already exists, so insert works as an
        // upsert keyed on the Pref primary key.
        return "INSERT OR REPLACE INTO `Pref` (`id`,`type`,`prefKey`,`prefString`,`prefBoolean`,`prefInteger`,`prefLong`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Pref value) {
        // Each string field binds NULL when null; placeholder 1 is id, matching the first column
        // named in createQuery.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.prefKey == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.prefKey);
        }
        if (value.prefString == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.prefString);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getPrefList turns any
        // nonzero value back into true.
        _tmp = value.prefBoolean ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.prefInteger);
        stmt.bindLong(7, value.prefLong);
      }
    };
  }

  @Override
  public void insert(final Pref pref) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
    // leaving the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPref.insert(pref);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Pref> prefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction: if any row fails, none of the list is committed.
      __insertionAdapterOfPref.insert(prefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Pref> getPrefList() {
    final String _sql = "SELECT * FROM Pref";
    // The statement takes zero arguments and comes from Room's shared pool, so it must be released
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrefKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prefKey");
      final int _cursorIndexOfPrefString = CursorUtil.getColumnIndexOrThrow(_cursor, "prefString");
      final int _cursorIndexOfPrefBoolean = CursorUtil.getColumnIndexOrThrow(_cursor, "prefBoolean");
      final int _cursorIndexOfPrefInteger = CursorUtil.getColumnIndexOrThrow(_cursor, "prefInteger");
      final int _cursorIndexOfPrefLong = CursorUtil.getColumnIndexOrThrow(_cursor, "prefLong");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<Pref> _result = new ArrayList<Pref>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pref _item;
        _item = new Pref();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfPrefKey)) {
          _item.prefKey = null;
        } else {
          _item.prefKey = _cursor.getString(_cursorIndexOfPrefKey);
        }
        if (_cursor.isNull(_cursorIndexOfPrefString)) {
          _item.prefString = null;
        } else {
          _item.prefString = _cursor.getString(_cursorIndexOfPrefString);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrefBoolean);
        _item.prefBoolean = _tmp != 0;
        _item.prefInteger = _cursor.getInt(_cursorIndexOfPrefInteger);
        _item.prefLong = _cursor.getLong(_cursorIndexOfPrefLong);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
