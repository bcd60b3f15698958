/*
 * Stores and reads Challenge rows in SQLite through Room, with one write path and one read path.
 * The constructor builds an insert adapter and a delete adapter on the shared RoomDatabase, and
 * the three write methods run them inside a transaction. Each read method acquires its own pooled
 * RoomSQLiteQuery and binds its arguments. The query either runs once on the calling thread, or
 * goes to the invalidation tracker so the returned LiveData runs it again whenever the Challenge
 * table changes. Every read maps columns by name into a new Challenge, turning SQL NULL into Java
 * null and the integer custom column into a boolean.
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

import com.lanmenix.panic.data.model.Challenge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChallengeDao_Impl implements ChallengeDao {
  // Shared handle for every transaction, cursor query and invalidation-tracker registration in
  // this class; both adapters are built on this same instance.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the seven-column binder, and is reused by both insert and
  // insertAll.
  private final EntityInsertionAdapter<Challenge> __insertionAdapterOfChallenge;

  // Holds the delete-by-id text and binder used by delete; despite the adapter type, only deletion
  // is configured here.
  private final EntityDeletionOrUpdateAdapter<Challenge> __deletionAdapterOfChallenge;

  // Building the adapters only records the database and defines the SQL and binding; no statement
  // runs against the database until a write method is called.
  public ChallengeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChallenge = new EntityInsertionAdapter<Challenge>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary-key constraint replaces the
        // existing row instead of raising an error, so inserting a Challenge twice with the same
        // key overwrites it. Placeholder positions 1 to 7 follow this column list, and bind must
        // use the same order.
        return "INSERT OR REPLACE INTO `Challenge` (`id`,`challenge`,`belief`,`beliefId`,`problemType`,`custom`,`language`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Challenge value) {
        // Each nullable String field goes through an explicit null check, so a null field binds
        // SQL NULL at its position rather than being passed to bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.challenge == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.challenge);
        }
        if (value.belief == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.belief);
        }
        if (value.beliefId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.beliefId);
        }
        if (value.problemType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.problemType);
        }
        final int _tmp;
        // SQLite has no boolean type, so custom is stored as the integer 1 or 0; every read path
        // in this class turns any nonzero value back into true.
        _tmp = value.custom ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.language == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.language);
        }
      }
    };
    this.__deletionAdapterOfChallenge = new EntityDeletionOrUpdateAdapter<Challenge>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched only by id, so every other field of the passed Challenge is ignored. A
        // null id binds NULL, and in SQL `id = NULL` is never true, so such a call deletes
        // nothing.
        return "DELETE FROM `Challenge` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Challenge value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  // The whole list is written in one transaction, so either every row is stored or none is. If any
  // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the earlier
  // rows of the same call.
  @Override
  public void insertAll(final List<Challenge> challenges) {
    // Room check that this blocking call is not made from inside a suspending transaction; it runs
    // before beginTransaction so nothing is opened if it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallenge.insert(challenges);
      // Reached only when every insert returned normally; this marks the transaction for commit
      // when endTransaction runs.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committing if marked successful and
      // rolling back otherwise, even when an exception propagates.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertAll, applied to one row; a conflicting row is replaced, as
  // the OR REPLACE statement in the insertion adapter defines.
  @Override
  public void insert(final Challenge entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallenge.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals entry.id, inside its own transaction. handle returns the
  // number of rows affected, but that count is discarded, so the caller cannot tell whether any
  // row matched.
  @Override
  public void delete(final Challenge entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChallenge.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns rows whose problemType matches either of two patterns and whose beliefId matches any
  // of six patterns, as LiveData that refreshes on every change to the Challenge table. LIKE in
  // SQLite ignores ASCII case and treats % and _ as wildcards, so "%" matches any non-null value.
  // A null argument makes its LIKE test NULL, so that alternative never matches. For example,
  // beliefId1 = "b1" with the other five null keeps only rows whose beliefId is like "b1".
  @Override
  public LiveData<List<Challenge>> getAllForBelief(final String beliefId1,
      final String beliefId2, final String beliefId3, final String beliefId4,
      final String beliefId5, final String beliefId6, final String problemType,
      final String general) {
    // ORDER BY custom DESC puts rows stored with custom = 1 ahead of those with 0; within each
    // group no further order is requested, so SQLite decides the order.
    final String _sql = "SELECT * from Challenge WHERE (problemType LIKE ? OR problemType LIKE ?) AND (beliefId LIKE ? OR beliefId LIKE ? OR beliefId LIKE ? OR beliefId LIKE ? OR beliefId LIKE ? OR beliefId LIKE ?) ORDER BY custom COLLATE NOCASE DESC";
    // Takes a statement with room for 8 bound arguments from Room's pool; it must later go back
    // through release, which here happens only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (problemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, problemType);
    }
    // problemType fills the first problemType placeholder and general the second, so general acts
    // as a second accepted problemType pattern.
    _argIndex = 2;
    if (general == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, general);
    }
    // The belief ids are bound in reverse, beliefId6 at position 3 down to beliefId1 at position
    // 8. Because the six tests are joined by OR, this order does not change which rows match.
    _argIndex = 3;
    if (beliefId6 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId6);
    }
    _argIndex = 4;
    if (beliefId5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId5);
    }
    _argIndex = 5;
    if (beliefId4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId4);
    }
    _argIndex = 6;
    if (beliefId3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId3);
    }
    _argIndex = 7;
    if (beliefId2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId2);
    }
    _argIndex = 8;
    if (beliefId1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId1);
    }
    // The tracker watches the table named "Challenge" and runs this Callable when the LiveData
    // becomes active and again after each invalidation of that table; false means the query is not
    // wrapped in a transaction. The same bound _statement is reused on every run, which is why it
    // is not released after each query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Challenge"}, false, new Callable<List<Challenge>>() {
      @Override
      public List<Challenge> call() throws Exception {
        // Runs the bound statement with no cancellation signal; false tells DBUtil not to copy the
        // cursor into memory before returning it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the mapping does not depend on
          // the column order produced by SELECT *. A missing column makes getColumnIndexOrThrow
          // throw instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
          final int _cursorIndexOfBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "belief");
          final int _cursorIndexOfBeliefId = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId");
          final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // The list is presized from the row count; a query with no matches returns an empty
          // list, never null.
          final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Challenge _item;
            _item = new Challenge();
            // Each String column is checked with isNull first, so SQL NULL becomes a Java null
            // field instead of whatever getString would give.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfChallenge)) {
              _item.challenge = null;
            } else {
              _item.challenge = _cursor.getString(_cursorIndexOfChallenge);
            }
            if (_cursor.isNull(_cursorIndexOfBelief)) {
              _item.belief = null;
            } else {
              _item.belief = _cursor.getString(_cursorIndexOfBelief);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId)) {
              _item.beliefId = null;
            } else {
              _item.beliefId = _cursor.getString(_cursorIndexOfBeliefId);
            }
            if (_cursor.isNull(_cursorIndexOfProblemType)) {
              _item.problemType = null;
            } else {
              _item.problemType = _cursor.getString(_cursorIndexOfProblemType);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCustom);
            // Any nonzero stored integer, not only 1, reads back as true.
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
          // The cursor is closed after every run, even if the mapping throws; the statement itself
          // stays open for later runs.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the Callable is garbage collected, because the
      // LiveData may run the query again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same filter and argument binding as getAllForBelief, but rows are sorted by challenge text
  // instead of by custom.
  @Override
  public LiveData<List<Challenge>> getAllForBeliefAlphabeticOrder(final String beliefId1,
      final String beliefId2, final String beliefId3, final String beliefId4,
      final String beliefId5, final String beliefId6, final String problemType,
      final String general) {
    // COLLATE NOCASE folds ASCII case before comparing, so "apple", "Banana" and "cherry" sort in
    // that order; a plain binary sort would put "Banana" first because uppercase letters come
    // before lowercase ones.
    final String _sql = "SELECT * from Challenge WHERE (problemType LIKE ? OR problemType LIKE ?) AND (beliefId LIKE ? OR beliefId LIKE ? OR beliefId LIKE ? OR beliefId LIKE ? OR beliefId LIKE ? OR beliefId LIKE ?) ORDER BY challenge COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (problemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, problemType);
    }
    // As in getAllForBelief, general is a second problemType pattern, and the belief ids that
    // follow are bound from beliefId6 down to beliefId1.
    _argIndex = 2;
    if (general == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, general);
    }
    _argIndex = 3;
    if (beliefId6 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId6);
    }
    _argIndex = 4;
    if (beliefId5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId5);
    }
    _argIndex = 5;
    if (beliefId4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId4);
    }
    _argIndex = 6;
    if (beliefId3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId3);
    }
    _argIndex = 7;
    if (beliefId2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId2);
    }
    _argIndex = 8;
    if (beliefId1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId1);
    }
    // Registers the same kind of observable query on the Challenge table; this statement is
    // likewise reused across refreshes and released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Challenge"}, false, new Callable<List<Challenge>>() {
      @Override
      public List<Challenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
          final int _cursorIndexOfBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "belief");
          final int _cursorIndexOfBeliefId = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId");
          final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Challenge _item;
            _item = new Challenge();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfChallenge)) {
              _item.challenge = null;
            } else {
              _item.challenge = _cursor.getString(_cursorIndexOfChallenge);
            }
            if (_cursor.isNull(_cursorIndexOfBelief)) {
              _item.belief = null;
            } else {
              _item.belief = _cursor.getString(_cursorIndexOfBelief);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId)) {
              _item.beliefId = null;
            } else {
              _item.beliefId = _cursor.getString(_cursorIndexOfBeliefId);
            }
            if (_cursor.isNull(_cursorIndexOfProblemType)) {
              _item.problemType = null;
            } else {
              _item.problemType = _cursor.getString(_cursorIndexOfProblemType);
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

  // Narrower filter than getAllForBelief: one problemType pattern and one beliefId pattern, both
  // of which must match because they are joined by AND. Results again list custom rows first.
  @Override
  public LiveData<List<Challenge>> getAllChallengesForDelete(final String beliefId,
      final String problemType) {
    final String _sql = "SELECT * from Challenge WHERE problemType LIKE ? and beliefId LIKE ? ORDER BY custom COLLATE NOCASE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // problemType is bound to position 1 and beliefId to position 2 to follow the order of the
    // placeholders in the SQL, not the order of the method's parameters.
    int _argIndex = 1;
    if (problemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, problemType);
    }
    _argIndex = 2;
    if (beliefId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId);
    }
    // The returned LiveData follows the same run-on-invalidation cycle as the other observable
    // queries in this class.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Challenge"}, false, new Callable<List<Challenge>>() {
      @Override
      public List<Challenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
          final int _cursorIndexOfBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "belief");
          final int _cursorIndexOfBeliefId = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId");
          final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Challenge _item;
            _item = new Challenge();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfChallenge)) {
              _item.challenge = null;
            } else {
              _item.challenge = _cursor.getString(_cursorIndexOfChallenge);
            }
            if (_cursor.isNull(_cursorIndexOfBelief)) {
              _item.belief = null;
            } else {
              _item.belief = _cursor.getString(_cursorIndexOfBelief);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId)) {
              _item.beliefId = null;
            } else {
              _item.beliefId = _cursor.getString(_cursorIndexOfBeliefId);
            }
            if (_cursor.isNull(_cursorIndexOfProblemType)) {
              _item.problemType = null;
            } else {
              _item.problemType = _cursor.getString(_cursorIndexOfProblemType);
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

  // Same two-pattern AND filter as getAllChallengesForDelete, sorted by challenge text with ASCII
  // case ignored.
  @Override
  public LiveData<List<Challenge>> getAllForDeleteAlphabeticOrder(final String beliefId,
      final String problemType) {
    final String _sql = "SELECT * from Challenge WHERE problemType LIKE ? and beliefId LIKE ? ORDER BY challenge COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // As in getAllChallengesForDelete, problemType goes to position 1 and beliefId to position 2,
    // even though beliefId is the first parameter.
    int _argIndex = 1;
    if (problemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, problemType);
    }
    _argIndex = 2;
    if (beliefId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beliefId);
    }
    // Each refresh reruns the bound two-argument statement and rebuilds the whole list from
    // scratch; rows are not updated in place.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Challenge"}, false, new Callable<List<Challenge>>() {
      @Override
      public List<Challenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
          final int _cursorIndexOfBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "belief");
          final int _cursorIndexOfBeliefId = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId");
          final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Challenge _item;
            _item = new Challenge();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfChallenge)) {
              _item.challenge = null;
            } else {
              _item.challenge = _cursor.getString(_cursorIndexOfChallenge);
            }
            if (_cursor.isNull(_cursorIndexOfBelief)) {
              _item.belief = null;
            } else {
              _item.belief = _cursor.getString(_cursorIndexOfBelief);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId)) {
              _item.beliefId = null;
            } else {
              _item.beliefId = _cursor.getString(_cursorIndexOfBeliefId);
            }
            if (_cursor.isNull(_cursorIndexOfProblemType)) {
              _item.problemType = null;
            } else {
              _item.problemType = _cursor.getString(_cursorIndexOfProblemType);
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

  // Filters only on problemType, so rows with any beliefId match, including a NULL beliefId. Rows
  // with custom set come first.
  @Override
  public LiveData<List<Challenge>> getAll(final String problemType) {
    final String _sql = "SELECT * from Challenge WHERE problemType LIKE ? ORDER BY custom COLLATE NOCASE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (problemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, problemType);
    }
    // Because the tracker watches the whole Challenge table, any insert or delete re-runs this
    // query, even when the changed row would not match the pattern.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Challenge"}, false, new Callable<List<Challenge>>() {
      @Override
      public List<Challenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
          final int _cursorIndexOfBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "belief");
          final int _cursorIndexOfBeliefId = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId");
          final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Challenge _item;
            _item = new Challenge();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfChallenge)) {
              _item.challenge = null;
            } else {
              _item.challenge = _cursor.getString(_cursorIndexOfChallenge);
            }
            if (_cursor.isNull(_cursorIndexOfBelief)) {
              _item.belief = null;
            } else {
              _item.belief = _cursor.getString(_cursorIndexOfBelief);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId)) {
              _item.beliefId = null;
            } else {
              _item.beliefId = _cursor.getString(_cursorIndexOfBeliefId);
            }
            if (_cursor.isNull(_cursorIndexOfProblemType)) {
              _item.problemType = null;
            } else {
              _item.problemType = _cursor.getString(_cursorIndexOfProblemType);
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

  // Same single-pattern filter as getAll, but sorted by challenge text with ASCII case ignored.
  @Override
  public LiveData<List<Challenge>> getAllChallengesAlphabeticOrder(final String problemType) {
    final String _sql = "SELECT * from Challenge WHERE problemType LIKE ? ORDER BY challenge COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (problemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, problemType);
    }
    // The same table-wide invalidation applies here, so any write to Challenge re-sorts and
    // re-delivers the full list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Challenge"}, false, new Callable<List<Challenge>>() {
      @Override
      public List<Challenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
          final int _cursorIndexOfBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "belief");
          final int _cursorIndexOfBeliefId = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId");
          final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Challenge _item;
            _item = new Challenge();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfChallenge)) {
              _item.challenge = null;
            } else {
              _item.challenge = _cursor.getString(_cursorIndexOfChallenge);
            }
            if (_cursor.isNull(_cursorIndexOfBelief)) {
              _item.belief = null;
            } else {
              _item.belief = _cursor.getString(_cursorIndexOfBelief);
            }
            if (_cursor.isNull(_cursorIndexOfBeliefId)) {
              _item.beliefId = null;
            } else {
              _item.beliefId = _cursor.getString(_cursorIndexOfBeliefId);
            }
            if (_cursor.isNull(_cursorIndexOfProblemType)) {
              _item.problemType = null;
            } else {
              _item.problemType = _cursor.getString(_cursorIndexOfProblemType);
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

  // Blocking snapshot of every row, with no filter and no ORDER BY, so the order is whatever
  // SQLite returns. It runs immediately on the calling thread instead of through LiveData.
  @Override
  public List<Challenge> getChallengeList() {
    final String _sql = "SELECT * from Challenge";
    // Zero arguments are needed since the SQL has no placeholders; the statement is still taken
    // from the pool, so it must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The guard runs before the query so a call from inside a suspending transaction fails before
    // any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
      final int _cursorIndexOfBelief = CursorUtil.getColumnIndexOrThrow(_cursor, "belief");
      final int _cursorIndexOfBeliefId = CursorUtil.getColumnIndexOrThrow(_cursor, "beliefId");
      final int _cursorIndexOfProblemType = CursorUtil.getColumnIndexOrThrow(_cursor, "problemType");
      final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Challenge _item;
        _item = new Challenge();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfChallenge)) {
          _item.challenge = null;
        } else {
          _item.challenge = _cursor.getString(_cursorIndexOfChallenge);
        }
        if (_cursor.isNull(_cursorIndexOfBelief)) {
          _item.belief = null;
        } else {
          _item.belief = _cursor.getString(_cursorIndexOfBelief);
        }
        if (_cursor.isNull(_cursorIndexOfBeliefId)) {
          _item.beliefId = null;
        } else {
          _item.beliefId = _cursor.getString(_cursorIndexOfBeliefId);
        }
        if (_cursor.isNull(_cursorIndexOfProblemType)) {
          _item.problemType = null;
        } else {
          _item.problemType = _cursor.getString(_cursorIndexOfProblemType);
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
      // Unlike the LiveData queries, this statement is used only once, so it goes back to the pool
      // right after the cursor is closed, in the same finally block.
      _statement.release();
    }
  }

  // Returns an empty list because no custom type converter is involved: every mapped field is a
  // String or a boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
