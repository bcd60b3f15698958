/*
 * Stores Result rows in the Room database and reads them back as observable lists. The constructor
 * builds one insertion adapter whose INSERT OR REPLACE statement names 28 columns, and its bind
 * step copies each Result field into the matching 1-based placeholder. insert and insertAll run
 * that adapter inside a transaction. getAllResultsForScales builds an IN query with one
 * placeholder per array element and binds the values once. It then hands a callable to the
 * invalidation tracker, which reruns it to map cursor rows into new Result objects whenever the
 * Result table changes.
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

import com.lanmenix.panic.quiz.model.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ResultDao_Impl implements ResultDao {
  /**
   * Database used by the adapter, the transactions and the query callable; every read and write
   * here goes through it.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every insert; it prepares the statement from
   * createQuery and calls bind once per Result.
   */
  private final EntityInsertionAdapter<Result> insertionAdapterOfResult;

  public ResultDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfResult = new EntityInsertionAdapter<Result>(db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a new row that collides with an existing key replaces the old row, so
        // reinserting a Result with the same key overwrites all 28 columns instead of failing. The
        // column order here fixes the placeholder indexes used in bind.
        return "INSERT OR REPLACE INTO `Result` (`id`,`scale_id`,`description`,`high_text`,`low_text`,`average_text`,`score_low`,`score_high`,`score`,`scale_name`,`trait_title`,`question_count`,`article_title_high`,`article_link_high`,`article_title_low`,`article_link_low`,`app_title`,`app_link`,`app_link_high`,`app_link_low`,`app_link_average`,`language`,`url_average`,`thumbnail_url_average`,`url_high`,`thumbnail_url_high`,`url_low`,`thumbnail_url_low`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Result value) {
        // Placeholder indexes are 1-based and follow the column list in createQuery, so adding or
        // reordering a column means shifting every later index here. Each String field binds NULL
        // when it is null, because bindString does not accept null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.scale_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.scale_id);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.high_text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.high_text);
        }
        if (value.low_text == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.low_text);
        }
        if (value.average_text == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.average_text);
        }
        // Primitive int fields have no null state, so they are bound directly as longs without a
        // check.
        stmt.bindLong(7, value.score_low);
        stmt.bindLong(8, value.score_high);
        stmt.bindLong(9, value.score);
        if (value.scale_name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.scale_name);
        }
        if (value.trait_title == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.trait_title);
        }
        stmt.bindLong(12, value.question_count);
        if (value.article_title_high == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.article_title_high);
        }
        if (value.article_link_high == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.article_link_high);
        }
        if (value.article_title_low == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.article_title_low);
        }
        if (value.article_link_low == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.article_link_low);
        }
        if (value.app_title == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.app_title);
        }
        if (value.app_link == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.app_link);
        }
        // SQLite has no boolean type: true is stored as 1 and false as 0, and the query side reads
        // the value back by testing for nonzero.
        final int _tmp;
        _tmp = value.app_link_high ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1;
        _tmp_1 = value.app_link_low ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.app_link_average ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        if (value.language == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.language);
        }
        if (value.url_average == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.url_average);
        }
        if (value.thumbnail_url_average == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.thumbnail_url_average);
        }
        if (value.url_high == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.url_high);
        }
        if (value.thumbnail_url_high == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.thumbnail_url_high);
        }
        if (value.url_low == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.url_low);
        }
        if (value.thumbnail_url_low == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.thumbnail_url_low);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Result> results) {
    // Room check that fails fast if this blocking call is made from inside a suspending
    // transaction; it runs before any transaction is opened.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction in the finally block rolls the batch back, so a list is written entirely
    // or not at all.
    try {
      insertionAdapterOfResult.insert(results);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final Result result) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    // Same transaction pattern as insertAll for one row, so a failed bind or insert leaves no
    // partial write.
    try {
      insertionAdapterOfResult.insert(result);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns a LiveData holding the Result rows whose id column equals any element of scale_ids.
   * The SQL text and bound arguments are fixed when this method is called; only the read itself
   * repeats on later changes.
   */
  @Override
  public LiveData<List<Result>> getAllResultsForScales(final String[] scale_ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from Result WHERE id IN (");
    // A null array still gets one placeholder, which is bound to NULL below, and id IN (NULL)
    // matches no rows because NULL equals nothing in SQL. For ["a","b"] the SQL becomes SELECT *
    // from Result WHERE id IN (?,?) with two arguments.
    final int _inputSize = scale_ids == null ? 1 : scale_ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Taken from Room's pool of reusable queries. It is released only in finalize below, because
    // the LiveData may run this same bound statement many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (scale_ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : scale_ids) {
        // A null element binds NULL, which matches no row, so it narrows the result without
        // raising an error.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The table-name array tells the invalidation tracker to rerun call after writes to Result,
    // and false means the read is not wrapped in a transaction. Each run builds a fresh list,
    // which the LiveData then delivers to its active observers.
    return db.getInvalidationTracker().createLiveData(new String[]{"Result"}, false, new Callable<List<Result>>() {
      @Override
      public List<Result> call() throws Exception {
        // Runs the same bound statement on every invalidation; the finally block closes the cursor
        // even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run rather than once per row. A missing
          // column throws, so the table must contain every column listed here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHighText = CursorUtil.getColumnIndexOrThrow(_cursor, "high_text");
          final int _cursorIndexOfLowText = CursorUtil.getColumnIndexOrThrow(_cursor, "low_text");
          final int _cursorIndexOfAverageText = CursorUtil.getColumnIndexOrThrow(_cursor, "average_text");
          final int _cursorIndexOfScoreLow = CursorUtil.getColumnIndexOrThrow(_cursor, "score_low");
          final int _cursorIndexOfScoreHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "score_high");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_name");
          final int _cursorIndexOfTraitTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trait_title");
          final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
          final int _cursorIndexOfArticleTitleHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title_high");
          final int _cursorIndexOfArticleLinkHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "article_link_high");
          final int _cursorIndexOfArticleTitleLow = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title_low");
          final int _cursorIndexOfArticleLinkLow = CursorUtil.getColumnIndexOrThrow(_cursor, "article_link_low");
          final int _cursorIndexOfAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "app_title");
          final int _cursorIndexOfAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "app_link");
          final int _cursorIndexOfAppLinkHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "app_link_high");
          final int _cursorIndexOfAppLinkLow = CursorUtil.getColumnIndexOrThrow(_cursor, "app_link_low");
          final int _cursorIndexOfAppLinkAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_link_average");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfUrlAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "url_average");
          final int _cursorIndexOfThumbnailUrlAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_average");
          final int _cursorIndexOfUrlHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "url_high");
          final int _cursorIndexOfThumbnailUrlHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_high");
          final int _cursorIndexOfUrlLow = CursorUtil.getColumnIndexOrThrow(_cursor, "url_low");
          final int _cursorIndexOfThumbnailUrlLow = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url_low");
          // Sized to the row count up front so the list does not grow while rows are read.
          final List<Result> _result = new ArrayList<Result>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Result _item;
            _item = new Result();
            // Each text column is checked for NULL first so that SQL NULL maps explicitly to a
            // Java null field.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfScaleId)) {
              _item.scale_id = null;
            } else {
              _item.scale_id = _cursor.getString(_cursorIndexOfScaleId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfHighText)) {
              _item.high_text = null;
            } else {
              _item.high_text = _cursor.getString(_cursorIndexOfHighText);
            }
            if (_cursor.isNull(_cursorIndexOfLowText)) {
              _item.low_text = null;
            } else {
              _item.low_text = _cursor.getString(_cursorIndexOfLowText);
            }
            if (_cursor.isNull(_cursorIndexOfAverageText)) {
              _item.average_text = null;
            } else {
              _item.average_text = _cursor.getString(_cursorIndexOfAverageText);
            }
            // Integer columns are read without a NULL check, matching the unconditional binds in
            // the insert path.
            _item.score_low = _cursor.getInt(_cursorIndexOfScoreLow);
            _item.score_high = _cursor.getInt(_cursorIndexOfScoreHigh);
            _item.score = _cursor.getInt(_cursorIndexOfScore);
            if (_cursor.isNull(_cursorIndexOfScaleName)) {
              _item.scale_name = null;
            } else {
              _item.scale_name = _cursor.getString(_cursorIndexOfScaleName);
            }
            if (_cursor.isNull(_cursorIndexOfTraitTitle)) {
              _item.trait_title = null;
            } else {
              _item.trait_title = _cursor.getString(_cursorIndexOfTraitTitle);
            }
            _item.question_count = _cursor.getInt(_cursorIndexOfQuestionCount);
            if (_cursor.isNull(_cursorIndexOfArticleTitleHigh)) {
              _item.article_title_high = null;
            } else {
              _item.article_title_high = _cursor.getString(_cursorIndexOfArticleTitleHigh);
            }
            if (_cursor.isNull(_cursorIndexOfArticleLinkHigh)) {
              _item.article_link_high = null;
            } else {
              _item.article_link_high = _cursor.getString(_cursorIndexOfArticleLinkHigh);
            }
            if (_cursor.isNull(_cursorIndexOfArticleTitleLow)) {
              _item.article_title_low = null;
            } else {
              _item.article_title_low = _cursor.getString(_cursorIndexOfArticleTitleLow);
            }
            if (_cursor.isNull(_cursorIndexOfArticleLinkLow)) {
              _item.article_link_low = null;
            } else {
              _item.article_link_low = _cursor.getString(_cursorIndexOfArticleLinkLow);
            }
            if (_cursor.isNull(_cursorIndexOfAppTitle)) {
              _item.app_title = null;
            } else {
              _item.app_title = _cursor.getString(_cursorIndexOfAppTitle);
            }
            if (_cursor.isNull(_cursorIndexOfAppLink)) {
              _item.app_link = null;
            } else {
              _item.app_link = _cursor.getString(_cursorIndexOfAppLink);
            }
            // Reverses the 1/0 encoding from bind: any nonzero value reads as true, so a stored 2
            // would also give true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAppLinkHigh);
            _item.app_link_high = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAppLinkLow);
            _item.app_link_low = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAppLinkAverage);
            _item.app_link_average = _tmp_2 != 0;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _item.language = null;
            } else {
              _item.language = _cursor.getString(_cursorIndexOfLanguage);
            }
            if (_cursor.isNull(_cursorIndexOfUrlAverage)) {
              _item.url_average = null;
            } else {
              _item.url_average = _cursor.getString(_cursorIndexOfUrlAverage);
            }
            if (_cursor.isNull(_cursorIndexOfThumbnailUrlAverage)) {
              _item.thumbnail_url_average = null;
            } else {
              _item.thumbnail_url_average = _cursor.getString(_cursorIndexOfThumbnailUrlAverage);
            }
            if (_cursor.isNull(_cursorIndexOfUrlHigh)) {
              _item.url_high = null;
            } else {
              _item.url_high = _cursor.getString(_cursorIndexOfUrlHigh);
            }
            if (_cursor.isNull(_cursorIndexOfThumbnailUrlHigh)) {
              _item.thumbnail_url_high = null;
            } else {
              _item.thumbnail_url_high = _cursor.getString(_cursorIndexOfThumbnailUrlHigh);
            }
            if (_cursor.isNull(_cursorIndexOfUrlLow)) {
              _item.url_low = null;
            } else {
              _item.url_low = _cursor.getString(_cursorIndexOfUrlLow);
            }
            if (_cursor.isNull(_cursorIndexOfThumbnailUrlLow)) {
              _item.thumbnail_url_low = null;
            } else {
              _item.thumbnail_url_low = _cursor.getString(_cursorIndexOfThumbnailUrlLow);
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
   * Lists no converter classes the database must supply for this DAO; every Result field is bound
   * and read as a plain string or integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
