/*
 * Implements the Room database that backs DiaryDatabase. createOpenHelper builds a SQLite open
 * helper whose RoomOpenHelper callback can create, drop or check 27 tables and record a schema
 * identity hash. createInvalidationTracker registers those same table names so that changes to
 * them can be observed. clearAllTables empties every table in one transaction and then compacts
 * the file. The 21 DAO getters each build their implementation lazily, once, with double-checked
 * locking, and pass it this database so all DAOs share one connection pool and tracker.
 * RoomDatabase initialisation calls createOpenHelper and createInvalidationTracker before any DAO
 * query runs.
 */
package com.lanmenix.panic.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanmenix.panic.data.dao.BeliefDao;
import com.lanmenix.panic.data.dao.BeliefDao_Impl;
import com.lanmenix.panic.data.dao.ChallengeDao;
import com.lanmenix.panic.data.dao.ChallengeDao_Impl;
import com.lanmenix.panic.data.dao.DiaryDao;
import com.lanmenix.panic.data.dao.DiaryDao_Impl;
import com.lanmenix.panic.data.dao.EmotionDao;
import com.lanmenix.panic.data.dao.EmotionDao_Impl;
import com.lanmenix.panic.data.dao.InfoDao;
import com.lanmenix.panic.data.dao.InfoDao_Impl;
import com.lanmenix.panic.data.dao.SelectedEmotionDao;
import com.lanmenix.panic.data.dao.SelectedEmotionDao_Impl;
import com.lanmenix.panic.data.dao.StatementDao;
import com.lanmenix.panic.data.dao.StatementDao_Impl;
import com.lanmenix.panic.goals.GoalDao;
import com.lanmenix.panic.goals.GoalDao_Impl;
import com.lanmenix.panic.mood.dao.MoodActionDao;
import com.lanmenix.panic.mood.dao.MoodActionDao_Impl;
import com.lanmenix.panic.mood.dao.MoodDao;
import com.lanmenix.panic.mood.dao.MoodDao_Impl;
import com.lanmenix.panic.mood.dao.SelectedMoodActionDao;
import com.lanmenix.panic.mood.dao.SelectedMoodActionDao_Impl;
import com.lanmenix.panic.prefs.PreferenceDao;
import com.lanmenix.panic.prefs.PreferenceDao_Impl;
import com.lanmenix.panic.quiz.dao.QuestionDao;
import com.lanmenix.panic.quiz.dao.QuestionDao_Impl;
import com.lanmenix.panic.quiz.dao.QuestionScoreDao;
import com.lanmenix.panic.quiz.dao.QuestionScoreDao_Impl;
import com.lanmenix.panic.quiz.dao.QuizDao;
import com.lanmenix.panic.quiz.dao.QuizDao_Impl;
import com.lanmenix.panic.quiz.dao.ResultDao;
import com.lanmenix.panic.quiz.dao.ResultDao_Impl;
import com.lanmenix.panic.quiz.dao.ScaleDao;
import com.lanmenix.panic.quiz.dao.ScaleDao_Impl;
import com.lanmenix.panic.quiz.dao.ScaleScoresDao;
import com.lanmenix.panic.quiz.dao.ScaleScoresDao_Impl;
import com.lanmenix.panic.suggestions.SuggestionDao;
import com.lanmenix.panic.suggestions.SuggestionDao_Impl;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestionDao;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestionDao_Impl;
import com.lanmenix.panic.summary.SummaryDao;
import com.lanmenix.panic.summary.SummaryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete DiaryDatabase that fills in its abstract DAO getters and schema hooks. Every table name
 * appears in four places here: the CREATE and DROP lists, the validation checks, the tracker list
 * and the DELETE list. Changing a table means editing all four, together with the identity hash.
 */
@SuppressWarnings("deprecation")
public final class DiaryDatabase_Impl extends DiaryDatabase {
  /**
   * Holds the single QuizDao_Impl once getQuizDao has built it, and is null until then. It is
   * volatile so that a thread reading it without the lock sees a fully constructed object rather
   * than a half-published reference.
   */
  private volatile QuizDao _quizDao;

  /**
   * Cache for getScaleDao. It is written only inside the synchronized block, so at most one
   * ScaleDao_Impl is built per database instance.
   */
  private volatile ScaleDao _scaleDao;

  /**
   * Lazily filled by getQuestionDao, and null until the first call. After that it is never
   * reassigned.
   */
  private volatile QuestionDao _questionDao;

  /**
   * Cached DiaryDao_Impl. It is volatile for the unlocked fast path in getDiaryDao.
   */
  private volatile DiaryDao _diaryDao;

  /**
   * Cached BeliefDao_Impl, built on the first call to getBeliefDao.
   */
  private volatile BeliefDao _beliefDao;

  /**
   * Cached ChallengeDao_Impl, built on the first call to getChallengeDao.
   */
  private volatile ChallengeDao _challengeDao;

  /**
   * Cached EmotionDao_Impl, built on the first call to getEmotionDao.
   */
  private volatile EmotionDao _emotionDao;

  /**
   * Filled by getSelectedEmotionsDao; the getter's name differs from the field's. It holds one
   * SelectedEmotionDao_Impl.
   */
  private volatile SelectedEmotionDao _selectedEmotionDao;

  /**
   * Cached ResultDao_Impl, built on the first call to getResultDao.
   */
  private volatile ResultDao _resultDao;

  /**
   * Cached StatementDao_Impl, built on the first call to getStatementDao.
   */
  private volatile StatementDao _statementDao;

  /**
   * Cached MoodDao_Impl, built on the first call to getMoodDao.
   */
  private volatile MoodDao _moodDao;

  /**
   * Cached ScaleScoresDao_Impl, built on the first call to getScaleScoresDao.
   */
  private volatile ScaleScoresDao _scaleScoresDao;

  /**
   * Cached SuggestionDao_Impl, built on the first call to getSuggestionDao.
   */
  private volatile SuggestionDao _suggestionDao;

  /**
   * Cached SelectedSuggestionDao_Impl, built on the first call to getSelectedSuggestionDao.
   */
  private volatile SelectedSuggestionDao _selectedSuggestionDao;

  /**
   * Cached QuestionScoreDao_Impl, built on the first call to getQuestionScoreDao.
   */
  private volatile QuestionScoreDao _questionScoreDao;

  /**
   * Cached MoodActionDao_Impl, built on the first call to getMoodActionDao.
   */
  private volatile MoodActionDao _moodActionDao;

  /**
   * Cached SelectedMoodActionDao_Impl, built on the first call to getSelectedMoodActionDao.
   */
  private volatile SelectedMoodActionDao _selectedMoodActionDao;

  /**
   * Cached GoalDao_Impl, built on the first call to getGoalDao.
   */
  private volatile GoalDao _goalDao;

  /**
   * Cached InfoDao_Impl, built on the first call to getInfoDao.
   */
  private volatile InfoDao _infoDao;

  /**
   * Cached PreferenceDao_Impl, built on the first call to getPreferenceDao.
   */
  private volatile PreferenceDao _preferenceDao;

  /**
   * Cached SummaryDao_Impl, built on the first call to getSummaryDao. It is the last of the lazily
   * built DAOs that share this object's monitor.
   */
  private volatile SummaryDao _summaryDao;

  /**
   * RoomDatabase calls this once during initialisation with the builder's configuration. The
   * returned helper does not open the file here; the callback below runs on the first
   * getWritableDatabase or getReadableDatabase call.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Wraps the schema delegate in a RoomOpenHelper, which chooses on open between creating,
    // migrating or validating. The 3 passed to Delegate is the schema version that RoomOpenHelper
    // compares with the database's stored user version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Runs only when the database file has no schema yet, before onCreate. Each statement uses
      // IF NOT EXISTS, so a table that already exists is left untouched instead of failing the
      // whole creation.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The widest table, with 28 columns and id as its TEXT primary key. Only date,
        // sudsStartPosition, sudsEndPosition and flagDiary are NOT NULL; every other column may
        // hold null. Beliefs are stored as six fixed belief/beliefId column pairs, so a seventh
        // needs a schema change. emotionList is a single TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CBTDiaryEntry` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `title` TEXT, `event` TEXT, `emotionList` TEXT, `sudsStart` TEXT, `sudsStartPosition` INTEGER NOT NULL, `thoughts` TEXT, `irrationalBeliefIntensity` TEXT, `problemType` TEXT, `belief1` TEXT, `beliefId1` TEXT, `belief2` TEXT, `beliefId2` TEXT, `belief3` TEXT, `beliefId3` TEXT, `belief4` TEXT, `beliefId4` TEXT, `belief5` TEXT, `beliefId5` TEXT, `belief6` TEXT, `beliefId6` TEXT, `challenge` TEXT, `rationalBeliefIntensity` TEXT, `comments` TEXT, `sudsEnd` TEXT, `sudsEndPosition` INTEGER NOT NULL, `flagDiary` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // custom and sequence are NOT NULL integers with no DEFAULT clause, so any raw INSERT must
        // supply them. language is a nullable column stored on each row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Belief` (`id` TEXT NOT NULL, `belief` TEXT, `defaultBelief` TEXT, `custom` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `defaultDefinition` TEXT, `definition` TEXT, `articleTitle` TEXT, `language` TEXT, PRIMARY KEY(`id`))");
        // beliefId is plain TEXT with no foreign key. SQLite therefore does not stop a Challenge
        // row from pointing at a Belief id that no longer exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Challenge` (`id` TEXT NOT NULL, `challenge` TEXT, `belief` TEXT, `beliefId` TEXT, `problemType` TEXT, `custom` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`id`))");
        // intensity is stored as TEXT, not INTEGER, so numeric ordering on it in SQL compares
        // strings. For example, '10' sorts before '9'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Emotion` (`id` TEXT NOT NULL, `emotion` TEXT, `category` TEXT, `intensity` TEXT, `custom` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`id`))");
        // diaryId has no index or foreign key, so looking up the selected emotions of one diary
        // entry scans the whole table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedEmotion` (`id` TEXT NOT NULL, `diaryId` TEXT, `emotion` TEXT, PRIMARY KEY(`id`))");
        // scale_ids is a single TEXT column, and scale_count and question_count are separate NOT
        // NULL integers. Nothing in the schema keeps the counts consistent with the ids text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Quiz` (`id` TEXT NOT NULL, `name` TEXT, `scale_count` INTEGER NOT NULL, `question_count` INTEGER NOT NULL, `info` TEXT, `scale_ids` TEXT, `completed` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`id`))");
        // The primary key here is scale_id, not id. Validation below therefore expects primary-key
        // position 1 on scale_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Scale` (`scale_id` TEXT NOT NULL, `scale_name` TEXT, `scale_question_count` INTEGER NOT NULL, `trait_title` TEXT, `accuracy` INTEGER NOT NULL, `question_ids` TEXT, `language` TEXT, PRIMARY KEY(`scale_id`))");
        // Keyed by question_id. keyed, answer, score and random_id are NOT NULL integers, while
        // s_id, text and language may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`question_id` TEXT NOT NULL, `s_id` TEXT, `text` TEXT, `keyed` INTEGER NOT NULL, `answer` INTEGER NOT NULL, `score` INTEGER NOT NULL, `random_id` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`question_id`))");
        // Has 28 columns. app_link is TEXT, but app_link_high, app_link_low and app_link_average
        // are NOT NULL INTEGER columns, so they hold numbers rather than links.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Result` (`id` TEXT NOT NULL, `scale_id` TEXT, `description` TEXT, `high_text` TEXT, `low_text` TEXT, `average_text` TEXT, `score_low` INTEGER NOT NULL, `score_high` INTEGER NOT NULL, `score` INTEGER NOT NULL, `scale_name` TEXT, `trait_title` TEXT, `question_count` INTEGER NOT NULL, `article_title_high` TEXT, `article_link_high` TEXT, `article_title_low` TEXT, `article_link_low` TEXT, `app_title` TEXT, `app_link` TEXT, `app_link_high` INTEGER NOT NULL, `app_link_low` INTEGER NOT NULL, `app_link_average` INTEGER NOT NULL, `language` TEXT, `url_average` TEXT, `thumbnail_url_average` TEXT, `url_high` TEXT, `thumbnail_url_high` TEXT, `url_low` TEXT, `thumbnail_url_low` TEXT, PRIMARY KEY(`id`))");
        // Has the same id, challenge, belief, beliefId and problemType columns as Challenge,
        // without custom or language.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Statements` (`id` TEXT NOT NULL, `challenge` TEXT, `belief` TEXT, `beliefId` TEXT, `problemType` TEXT, PRIMARY KEY(`id`))");
        // A small five-column table. Everything except the id key may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Mood` (`id` TEXT NOT NULL, `mood` TEXT, `startLabel` TEXT, `endLabel` TEXT, `language` TEXT, PRIMARY KEY(`id`))");
        // Keyed by dateId, so inserting a second row with an existing dateId conflicts with the
        // first. It keeps a NOT NULL dateInMillis alongside separate nullable date and time
        // strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MoodLog` (`dateId` TEXT NOT NULL, `date` TEXT, `dateInMillis` INTEGER NOT NULL, `time` TEXT, `comment` TEXT, `mood` TEXT, `moodDx` INTEGER NOT NULL, PRIMARY KEY(`dateId`))");
        // date_id and scale_id are nullable and not unique. Several rows may therefore share a
        // scale and date as long as their id differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScaleScore` (`id` TEXT NOT NULL, `date_id` TEXT, `scale_id` TEXT, `score` INTEGER NOT NULL, `accuracy` INTEGER NOT NULL, `date_in_millis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Has the same custom plus language layout as the other lookup tables; custom is the only
        // NOT NULL non-key column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Affirmation` (`id` TEXT NOT NULL, `title` TEXT, `definition` TEXT, `affirmation` TEXT, `custom` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`id`))");
        // points is a NOT NULL integer; custom and language follow the shared lookup-table layout.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Suggestion` (`id` TEXT NOT NULL, `suggestion` TEXT, `points` INTEGER NOT NULL, `custom` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`id`))");
        // Has the same three-column shape as SelectedEmotion, with a nullable diaryId and no index
        // on it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedSuggestion` (`id` TEXT NOT NULL, `diaryId` TEXT, `suggestion` TEXT, PRIMARY KEY(`id`))");
        // Keyed by question_id, so each question id can have at most one score row here. answer,
        // score and keyed are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionScore` (`question_id` TEXT NOT NULL, `s_id` TEXT, `answer` INTEGER NOT NULL, `score` INTEGER NOT NULL, `keyed` INTEGER NOT NULL, PRIMARY KEY(`question_id`))");
        // Has three columns; completed and points_given are NOT NULL integers with no DEFAULT
        // clause.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuizCompleted` (`id` TEXT NOT NULL, `completed` INTEGER NOT NULL, `points_given` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Four columns; only custom is NOT NULL among the non-key columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MoodAction` (`id` TEXT NOT NULL, `moodAction` TEXT, `custom` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`id`))");
        // dateInMillis is NOT NULL while the date string may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedMoodAction` (`id` TEXT NOT NULL, `date` TEXT, `dateInMillis` INTEGER NOT NULL, `moodAction` TEXT, PRIMARY KEY(`id`))");
        // Three columns, holding a NOT NULL dateInMillis and a nullable comment per id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MoodComment` (`id` TEXT NOT NULL, `dateInMillis` INTEGER NOT NULL, `comment` TEXT, PRIMARY KEY(`id`))");
        // isCompleted is a NOT NULL INTEGER and dateInMillis is also required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Goal` (`id` TEXT NOT NULL, `goal` TEXT, `dateInMillis` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // rating is a NOT NULL REAL column. Article, DiaryExample and AudioStatus are the only
        // tables here that use REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Article` (`id` TEXT NOT NULL, `rating` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Has the same two-column id and rating shape as Article.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryExample` (`id` TEXT NOT NULL, `rating` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Has previouslyDownloaded as a NOT NULL integer beside a NOT NULL REAL rating.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AudioStatus` (`id` TEXT NOT NULL, `previouslyDownloaded` INTEGER NOT NULL, `rating` REAL NOT NULL, PRIMARY KEY(`id`))");
        // One row per id. prefBoolean, prefInteger and prefLong are all NOT NULL, so every row
        // carries values in the three numeric slots whatever its type column holds.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pref` (`id` TEXT NOT NULL, `type` TEXT, `prefKey` TEXT, `prefString` TEXT, `prefBoolean` INTEGER NOT NULL, `prefInteger` INTEGER NOT NULL, `prefLong` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by dateId. date_in_millis, day_rating and user_created are NOT NULL, and the two
        // text columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Summary` (`dateId` TEXT NOT NULL, `date_in_millis` INTEGER NOT NULL, `pleased_text` TEXT, `improve_text` TEXT, `day_rating` INTEGER NOT NULL, `user_created` INTEGER NOT NULL, PRIMARY KEY(`dateId`))");
        // Room's bookkeeping table. It is absent from dropAllTables, the tracker list and
        // clearAllTables, so the stored hash survives a clear.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id even if creation runs again. The
        // hash written here must equal the first string passed to RoomOpenHelper below, or later
        // opens will reject the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a51f8d0d8247f60d4cb20b5a3fe87c5f')");
      }

      // Called by RoomOpenHelper when it falls back to rebuilding the schema. Every user table is
      // dropped, and createAllTables then recreates them empty, so all stored rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed even when a table was never created on this device.
        db.execSQL("DROP TABLE IF EXISTS `CBTDiaryEntry`");
        db.execSQL("DROP TABLE IF EXISTS `Belief`");
        db.execSQL("DROP TABLE IF EXISTS `Challenge`");
        db.execSQL("DROP TABLE IF EXISTS `Emotion`");
        db.execSQL("DROP TABLE IF EXISTS `SelectedEmotion`");
        db.execSQL("DROP TABLE IF EXISTS `Quiz`");
        db.execSQL("DROP TABLE IF EXISTS `Scale`");
        db.execSQL("DROP TABLE IF EXISTS `Question`");
        db.execSQL("DROP TABLE IF EXISTS `Result`");
        db.execSQL("DROP TABLE IF EXISTS `Statements`");
        db.execSQL("DROP TABLE IF EXISTS `Mood`");
        db.execSQL("DROP TABLE IF EXISTS `MoodLog`");
        db.execSQL("DROP TABLE IF EXISTS `ScaleScore`");
        db.execSQL("DROP TABLE IF EXISTS `Affirmation`");
        db.execSQL("DROP TABLE IF EXISTS `Suggestion`");
        db.execSQL("DROP TABLE IF EXISTS `SelectedSuggestion`");
        db.execSQL("DROP TABLE IF EXISTS `QuestionScore`");
        db.execSQL("DROP TABLE IF EXISTS `QuizCompleted`");
        db.execSQL("DROP TABLE IF EXISTS `MoodAction`");
        db.execSQL("DROP TABLE IF EXISTS `SelectedMoodAction`");
        db.execSQL("DROP TABLE IF EXISTS `MoodComment`");
        db.execSQL("DROP TABLE IF EXISTS `Goal`");
        db.execSQL("DROP TABLE IF EXISTS `Article`");
        db.execSQL("DROP TABLE IF EXISTS `DiaryExample`");
        db.execSQL("DROP TABLE IF EXISTS `AudioStatus`");
        db.execSQL("DROP TABLE IF EXISTS `Pref`");
        db.execSQL("DROP TABLE IF EXISTS `Summary`");
        // mCallbacks is null when the builder registered no callbacks. The index loop notifies
        // each one, in registration order, that a destructive migration happened.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards to registered callbacks,
      // for example so one can seed rows, because the tables already exist at this point.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after creation, migration or validation has succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection in RoomDatabase before the tracker starts, since the tracker
        // and DAOs work through mDatabase.
        mDatabase = db;
        // Sets up the invalidation tracker's bookkeeping on this connection. Without this step,
        // observers of the tables in createInvalidationTracker would not be notified of writes.
        internalInitInvalidationTracker(db);
        // Callbacks see the database only after mDatabase and the tracker are ready, so a callback
        // that queries through a DAO finds a working setup.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. DBUtil.dropFtsSyncTriggers removes the triggers Room uses
      // to keep full-text tables in sync, so migrations that alter tables are not blocked by them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Has nothing to do after a migration, because this schema declares no views or full-text
      // tables that would need rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Called by RoomOpenHelper after migrations and when the stored identity cannot be
      // confirmed. It compares each table's expected shape with what TableInfo.read finds in the
      // file and stops at the first table that differs, so later tables are not checked once one
      // fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map's initial capacity of 28 matches the column count. Each Column gives the name,
        // affinity, NOT NULL flag, primary-key position (1 for id, 0 for columns outside the key),
        // no default value, and an entity origin.
        final HashMap<String, TableInfo.Column> _columnsCBTDiaryEntry = new HashMap<String, TableInfo.Column>(28);
        _columnsCBTDiaryEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("emotionList", new TableInfo.Column("emotionList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("sudsStart", new TableInfo.Column("sudsStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("sudsStartPosition", new TableInfo.Column("sudsStartPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("thoughts", new TableInfo.Column("thoughts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("irrationalBeliefIntensity", new TableInfo.Column("irrationalBeliefIntensity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("problemType", new TableInfo.Column("problemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("belief1", new TableInfo.Column("belief1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("beliefId1", new TableInfo.Column("beliefId1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("belief2", new TableInfo.Column("belief2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("beliefId2", new TableInfo.Column("beliefId2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("belief3", new TableInfo.Column("belief3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("beliefId3", new TableInfo.Column("beliefId3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("belief4", new TableInfo.Column("belief4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("beliefId4", new TableInfo.Column("beliefId4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("belief5", new TableInfo.Column("belief5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("beliefId5", new TableInfo.Column("beliefId5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("belief6", new TableInfo.Column("belief6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("beliefId6", new TableInfo.Column("beliefId6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("challenge", new TableInfo.Column("challenge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("rationalBeliefIntensity", new TableInfo.Column("rationalBeliefIntensity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("sudsEnd", new TableInfo.Column("sudsEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("sudsEndPosition", new TableInfo.Column("sudsEndPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCBTDiaryEntry.put("flagDiary", new TableInfo.Column("flagDiary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty, matching the CREATE statement. Adding an index
        // to the DDL without adding it here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCBTDiaryEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCBTDiaryEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCBTDiaryEntry = new TableInfo("CBTDiaryEntry", _columnsCBTDiaryEntry, _foreignKeysCBTDiaryEntry, _indicesCBTDiaryEntry);
        // Reads the columns, foreign keys and indices actually present in the file. Equality
        // compares all three, so even a NOT NULL mismatch on one column counts as a difference.
        final TableInfo _existingCBTDiaryEntry = TableInfo.read(db, "CBTDiaryEntry");
        // On a mismatch, the open fails with the entity class name plus the expected and found
        // descriptions. For example, a file whose CBTDiaryEntry lacks flagDiary reports flagDiary
        // under Expected only.
        if (! _infoCBTDiaryEntry.equals(_existingCBTDiaryEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "CBTDiaryEntry(com.lanmenix.panic.data.model.CBTDiaryEntry).\n"
                  + " Expected:\n" + _infoCBTDiaryEntry + "\n"
                  + " Found:\n" + _existingCBTDiaryEntry);
        }
        // Belief has nine columns, with id as the only primary-key column. custom and sequence are
        // flagged NOT NULL just as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBelief = new HashMap<String, TableInfo.Column>(9);
        _columnsBelief.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelief.put("belief", new TableInfo.Column("belief", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelief.put("defaultBelief", new TableInfo.Column("defaultBelief", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelief.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelief.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelief.put("defaultDefinition", new TableInfo.Column("defaultDefinition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelief.put("definition", new TableInfo.Column("definition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelief.put("articleTitle", new TableInfo.Column("articleTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelief.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBelief = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBelief = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBelief = new TableInfo("Belief", _columnsBelief, _foreignKeysBelief, _indicesBelief);
        final TableInfo _existingBelief = TableInfo.read(db, "Belief");
        // Checked only if CBTDiaryEntry matched, because the method returns at the first failure.
        if (! _infoBelief.equals(_existingBelief)) {
          return new RoomOpenHelper.ValidationResult(false, "Belief(com.lanmenix.panic.data.model.Belief).\n"
                  + " Expected:\n" + _infoBelief + "\n"
                  + " Found:\n" + _existingBelief);
        }
        // Has seven Challenge columns, and custom is the only NOT NULL one besides id. beliefId is
        // checked as nullable TEXT with no foreign key.
        final HashMap<String, TableInfo.Column> _columnsChallenge = new HashMap<String, TableInfo.Column>(7);
        _columnsChallenge.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("challenge", new TableInfo.Column("challenge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("belief", new TableInfo.Column("belief", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("beliefId", new TableInfo.Column("beliefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("problemType", new TableInfo.Column("problemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallenge = new TableInfo("Challenge", _columnsChallenge, _foreignKeysChallenge, _indicesChallenge);
        final TableInfo _existingChallenge = TableInfo.read(db, "Challenge");
        if (! _infoChallenge.equals(_existingChallenge)) {
          return new RoomOpenHelper.ValidationResult(false, "Challenge(com.lanmenix.panic.data.model.Challenge).\n"
                  + " Expected:\n" + _infoChallenge + "\n"
                  + " Found:\n" + _existingChallenge);
        }
        // Emotion's intensity is checked as TEXT. A file where it had been created as INTEGER
        // would fail here.
        final HashMap<String, TableInfo.Column> _columnsEmotion = new HashMap<String, TableInfo.Column>(6);
        _columnsEmotion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotion.put("emotion", new TableInfo.Column("emotion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotion.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotion.put("intensity", new TableInfo.Column("intensity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotion.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotion.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmotion = new TableInfo("Emotion", _columnsEmotion, _foreignKeysEmotion, _indicesEmotion);
        final TableInfo _existingEmotion = TableInfo.read(db, "Emotion");
        if (! _infoEmotion.equals(_existingEmotion)) {
          return new RoomOpenHelper.ValidationResult(false, "Emotion(com.lanmenix.panic.data.model.Emotion).\n"
                  + " Expected:\n" + _infoEmotion + "\n"
                  + " Found:\n" + _existingEmotion);
        }
        // SelectedEmotion expects no index, so an index added to the file directly on diaryId
        // would make equality fail.
        final HashMap<String, TableInfo.Column> _columnsSelectedEmotion = new HashMap<String, TableInfo.Column>(3);
        _columnsSelectedEmotion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEmotion.put("diaryId", new TableInfo.Column("diaryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedEmotion.put("emotion", new TableInfo.Column("emotion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedEmotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedEmotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedEmotion = new TableInfo("SelectedEmotion", _columnsSelectedEmotion, _foreignKeysSelectedEmotion, _indicesSelectedEmotion);
        final TableInfo _existingSelectedEmotion = TableInfo.read(db, "SelectedEmotion");
        if (! _infoSelectedEmotion.equals(_existingSelectedEmotion)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedEmotion(com.lanmenix.panic.data.model.SelectedEmotion).\n"
                  + " Expected:\n" + _infoSelectedEmotion + "\n"
                  + " Found:\n" + _existingSelectedEmotion);
        }
        // Quiz expects scale_count, question_count and completed as NOT NULL integers, and
        // scale_ids as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsQuiz = new HashMap<String, TableInfo.Column>(8);
        _columnsQuiz.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuiz.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuiz.put("scale_count", new TableInfo.Column("scale_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuiz.put("question_count", new TableInfo.Column("question_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuiz.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuiz.put("scale_ids", new TableInfo.Column("scale_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuiz.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuiz.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuiz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuiz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuiz = new TableInfo("Quiz", _columnsQuiz, _foreignKeysQuiz, _indicesQuiz);
        final TableInfo _existingQuiz = TableInfo.read(db, "Quiz");
        if (! _infoQuiz.equals(_existingQuiz)) {
          return new RoomOpenHelper.ValidationResult(false, "Quiz(com.lanmenix.panic.quiz.model.Quiz).\n"
                  + " Expected:\n" + _infoQuiz + "\n"
                  + " Found:\n" + _existingQuiz);
        }
        // Scale's key column is scale_id with primary-key position 1. A file keyed on some other
        // column would fail this check.
        final HashMap<String, TableInfo.Column> _columnsScale = new HashMap<String, TableInfo.Column>(7);
        _columnsScale.put("scale_id", new TableInfo.Column("scale_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("scale_name", new TableInfo.Column("scale_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("scale_question_count", new TableInfo.Column("scale_question_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("trait_title", new TableInfo.Column("trait_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("accuracy", new TableInfo.Column("accuracy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("question_ids", new TableInfo.Column("question_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScale.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScale = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScale = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScale = new TableInfo("Scale", _columnsScale, _foreignKeysScale, _indicesScale);
        final TableInfo _existingScale = TableInfo.read(db, "Scale");
        if (! _infoScale.equals(_existingScale)) {
          return new RoomOpenHelper.ValidationResult(false, "Scale(com.lanmenix.panic.quiz.model.Scale).\n"
                  + " Expected:\n" + _infoScale + "\n"
                  + " Found:\n" + _existingScale);
        }
        // Question has eight columns; four of them, keyed, answer, score and random_id, are
        // checked as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(8);
        _columnsQuestion.put("question_id", new TableInfo.Column("question_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("s_id", new TableInfo.Column("s_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("keyed", new TableInfo.Column("keyed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("answer", new TableInfo.Column("answer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("random_id", new TableInfo.Column("random_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(db, "Question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "Question(com.lanmenix.panic.quiz.model.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // Result's 28 expected columns must all be present with matching flags. The three
        // app_link_* integer columns are checked as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsResult = new HashMap<String, TableInfo.Column>(28);
        _columnsResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("scale_id", new TableInfo.Column("scale_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("high_text", new TableInfo.Column("high_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("low_text", new TableInfo.Column("low_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("average_text", new TableInfo.Column("average_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("score_low", new TableInfo.Column("score_low", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("score_high", new TableInfo.Column("score_high", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("scale_name", new TableInfo.Column("scale_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("trait_title", new TableInfo.Column("trait_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("question_count", new TableInfo.Column("question_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("article_title_high", new TableInfo.Column("article_title_high", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("article_link_high", new TableInfo.Column("article_link_high", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("article_title_low", new TableInfo.Column("article_title_low", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("article_link_low", new TableInfo.Column("article_link_low", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("app_title", new TableInfo.Column("app_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("app_link", new TableInfo.Column("app_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("app_link_high", new TableInfo.Column("app_link_high", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("app_link_low", new TableInfo.Column("app_link_low", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("app_link_average", new TableInfo.Column("app_link_average", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("url_average", new TableInfo.Column("url_average", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("thumbnail_url_average", new TableInfo.Column("thumbnail_url_average", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("url_high", new TableInfo.Column("url_high", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("thumbnail_url_high", new TableInfo.Column("thumbnail_url_high", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("url_low", new TableInfo.Column("url_low", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResult.put("thumbnail_url_low", new TableInfo.Column("thumbnail_url_low", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResult = new TableInfo("Result", _columnsResult, _foreignKeysResult, _indicesResult);
        final TableInfo _existingResult = TableInfo.read(db, "Result");
        if (! _infoResult.equals(_existingResult)) {
          return new RoomOpenHelper.ValidationResult(false, "Result(com.lanmenix.panic.quiz.model.Result).\n"
                  + " Expected:\n" + _infoResult + "\n"
                  + " Found:\n" + _existingResult);
        }
        // Statements is checked with five nullable TEXT columns around its id key.
        final HashMap<String, TableInfo.Column> _columnsStatements = new HashMap<String, TableInfo.Column>(5);
        _columnsStatements.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatements.put("challenge", new TableInfo.Column("challenge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatements.put("belief", new TableInfo.Column("belief", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatements.put("beliefId", new TableInfo.Column("beliefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatements.put("problemType", new TableInfo.Column("problemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatements = new TableInfo("Statements", _columnsStatements, _foreignKeysStatements, _indicesStatements);
        final TableInfo _existingStatements = TableInfo.read(db, "Statements");
        if (! _infoStatements.equals(_existingStatements)) {
          return new RoomOpenHelper.ValidationResult(false, "Statements(com.lanmenix.panic.data.model.Statements).\n"
                  + " Expected:\n" + _infoStatements + "\n"
                  + " Found:\n" + _existingStatements);
        }
        // Mood has five columns, all TEXT, with only id NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMood = new HashMap<String, TableInfo.Column>(5);
        _columnsMood.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMood.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMood.put("startLabel", new TableInfo.Column("startLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMood.put("endLabel", new TableInfo.Column("endLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMood.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMood = new TableInfo("Mood", _columnsMood, _foreignKeysMood, _indicesMood);
        final TableInfo _existingMood = TableInfo.read(db, "Mood");
        if (! _infoMood.equals(_existingMood)) {
          return new RoomOpenHelper.ValidationResult(false, "Mood(com.lanmenix.panic.mood.model.Mood).\n"
                  + " Expected:\n" + _infoMood + "\n"
                  + " Found:\n" + _existingMood);
        }
        // MoodLog's key is dateId, and dateInMillis and moodDx are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMoodLog = new HashMap<String, TableInfo.Column>(7);
        _columnsMoodLog.put("dateId", new TableInfo.Column("dateId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoodLog.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoodLog.put("dateInMillis", new TableInfo.Column("dateInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoodLog.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoodLog.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoodLog.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoodLog.put("moodDx", new TableInfo.Column("moodDx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoodLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoodLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoodLog = new TableInfo("MoodLog", _columnsMoodLog, _foreignKeysMoodLog, _indicesMoodLog);
        final TableInfo _existingMoodLog = TableInfo.read(db, "MoodLog");
        if (! _infoMoodLog.equals(_existingMoodLog)) {
          return new RoomOpenHelper.ValidationResult(false, "MoodLog(com.lanmenix.panic.mood.model.MoodLog).\n"
                  + " Expected:\n" + _infoMoodLog + "\n"
                  + " Found:\n" + _existingMoodLog);
        }
        // ScaleScore has three NOT NULL integers, score, accuracy and date_in_millis, and two
        // nullable TEXT references.
        final HashMap<String, TableInfo.Column> _columnsScaleScore = new HashMap<String, TableInfo.Column>(6);
        _columnsScaleScore.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleScore.put("date_id", new TableInfo.Column("date_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleScore.put("scale_id", new TableInfo.Column("scale_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleScore.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleScore.put("accuracy", new TableInfo.Column("accuracy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScaleScore.put("date_in_millis", new TableInfo.Column("date_in_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScaleScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScaleScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScaleScore = new TableInfo("ScaleScore", _columnsScaleScore, _foreignKeysScaleScore, _indicesScaleScore);
        final TableInfo _existingScaleScore = TableInfo.read(db, "ScaleScore");
        if (! _infoScaleScore.equals(_existingScaleScore)) {
          return new RoomOpenHelper.ValidationResult(false, "ScaleScore(com.lanmenix.panic.quiz.model.ScaleScore).\n"
                  + " Expected:\n" + _infoScaleScore + "\n"
                  + " Found:\n" + _existingScaleScore);
        }
        // Affirmation follows the custom plus language lookup layout, with custom NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAffirmation = new HashMap<String, TableInfo.Column>(6);
        _columnsAffirmation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffirmation.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffirmation.put("definition", new TableInfo.Column("definition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffirmation.put("affirmation", new TableInfo.Column("affirmation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffirmation.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffirmation.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAffirmation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAffirmation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAffirmation = new TableInfo("Affirmation", _columnsAffirmation, _foreignKeysAffirmation, _indicesAffirmation);
        final TableInfo _existingAffirmation = TableInfo.read(db, "Affirmation");
        if (! _infoAffirmation.equals(_existingAffirmation)) {
          return new RoomOpenHelper.ValidationResult(false, "Affirmation(com.lanmenix.panic.data.model.Affirmation).\n"
                  + " Expected:\n" + _infoAffirmation + "\n"
                  + " Found:\n" + _existingAffirmation);
        }
        // Suggestion expects points and custom as NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsSuggestion = new HashMap<String, TableInfo.Column>(5);
        _columnsSuggestion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestion.put("suggestion", new TableInfo.Column("suggestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestion.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestion.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestion.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestion = new TableInfo("Suggestion", _columnsSuggestion, _foreignKeysSuggestion, _indicesSuggestion);
        final TableInfo _existingSuggestion = TableInfo.read(db, "Suggestion");
        if (! _infoSuggestion.equals(_existingSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "Suggestion(com.lanmenix.panic.suggestions.Suggestion).\n"
                  + " Expected:\n" + _infoSuggestion + "\n"
                  + " Found:\n" + _existingSuggestion);
        }
        // SelectedSuggestion mirrors the SelectedEmotion check, with different column names.
        final HashMap<String, TableInfo.Column> _columnsSelectedSuggestion = new HashMap<String, TableInfo.Column>(3);
        _columnsSelectedSuggestion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedSuggestion.put("diaryId", new TableInfo.Column("diaryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedSuggestion.put("suggestion", new TableInfo.Column("suggestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedSuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedSuggestion = new TableInfo("SelectedSuggestion", _columnsSelectedSuggestion, _foreignKeysSelectedSuggestion, _indicesSelectedSuggestion);
        final TableInfo _existingSelectedSuggestion = TableInfo.read(db, "SelectedSuggestion");
        if (! _infoSelectedSuggestion.equals(_existingSelectedSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedSuggestion(com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestion).\n"
                  + " Expected:\n" + _infoSelectedSuggestion + "\n"
                  + " Found:\n" + _existingSelectedSuggestion);
        }
        // QuestionScore is keyed by question_id; answer, score and keyed are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuestionScore = new HashMap<String, TableInfo.Column>(5);
        _columnsQuestionScore.put("question_id", new TableInfo.Column("question_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionScore.put("s_id", new TableInfo.Column("s_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionScore.put("answer", new TableInfo.Column("answer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionScore.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionScore.put("keyed", new TableInfo.Column("keyed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionScore = new TableInfo("QuestionScore", _columnsQuestionScore, _foreignKeysQuestionScore, _indicesQuestionScore);
        final TableInfo _existingQuestionScore = TableInfo.read(db, "QuestionScore");
        if (! _infoQuestionScore.equals(_existingQuestionScore)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionScore(com.lanmenix.panic.quiz.model.QuestionScore).\n"
                  + " Expected:\n" + _infoQuestionScore + "\n"
                  + " Found:\n" + _existingQuestionScore);
        }
        // QuizCompleted expects exactly three columns, so an extra column in the file fails
        // equality.
        final HashMap<String, TableInfo.Column> _columnsQuizCompleted = new HashMap<String, TableInfo.Column>(3);
        _columnsQuizCompleted.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizCompleted.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizCompleted.put("points_given", new TableInfo.Column("points_given", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizCompleted = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizCompleted = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizCompleted = new TableInfo("QuizCompleted", _columnsQuizCompleted, _foreignKeysQuizCompleted, _indicesQuizCompleted);
        final TableInfo _existingQuizCompleted = TableInfo.read(db, "QuizCompleted");
        if (! _infoQuizCompleted.equals(_existingQuizCompleted)) {
          return new RoomOpenHelper.ValidationResult(false, "QuizCompleted(com.lanmenix.panic.quiz.model.QuizCompleted).\n"
                  + " Expected:\n" + _infoQuizCompleted + "\n"
                  + " Found:\n" + _existingQuizCompleted);
        }
        // MoodAction has four columns, with custom NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMoodAction = new HashMap<String, TableInfo.Column>(4);
        _columnsMoodAction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoodAction.put("moodAction", new TableInfo.Column("moodAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoodAction.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoodAction.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoodAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoodAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoodAction = new TableInfo("MoodAction", _columnsMoodAction, _foreignKeysMoodAction, _indicesMoodAction);
        final TableInfo _existingMoodAction = TableInfo.read(db, "MoodAction");
        if (! _infoMoodAction.equals(_existingMoodAction)) {
          return new RoomOpenHelper.ValidationResult(false, "MoodAction(com.lanmenix.panic.mood.model.MoodAction).\n"
                  + " Expected:\n" + _infoMoodAction + "\n"
                  + " Found:\n" + _existingMoodAction);
        }
        // SelectedMoodAction expects dateInMillis NOT NULL and date as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSelectedMoodAction = new HashMap<String, TableInfo.Column>(4);
        _columnsSelectedMoodAction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedMoodAction.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedMoodAction.put("dateInMillis", new TableInfo.Column("dateInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedMoodAction.put("moodAction", new TableInfo.Column("moodAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedMoodAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedMoodAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedMoodAction = new TableInfo("SelectedMoodAction", _columnsSelectedMoodAction, _foreignKeysSelectedMoodAction, _indicesSelectedMoodAction);
        final TableInfo _existingSelectedMoodAction = TableInfo.read(db, "SelectedMoodAction");
        if (! _infoSelectedMoodAction.equals(_existingSelectedMoodAction)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedMoodAction(com.lanmenix.panic.mood.model.SelectedMoodAction).\n"
                  + " Expected:\n" + _infoSelectedMoodAction + "\n"
                  + " Found:\n" + _existingSelectedMoodAction);
        }
        // MoodComment has three columns, with dateInMillis NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMoodComment = new HashMap<String, TableInfo.Column>(3);
        _columnsMoodComment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoodComment.put("dateInMillis", new TableInfo.Column("dateInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoodComment.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoodComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoodComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoodComment = new TableInfo("MoodComment", _columnsMoodComment, _foreignKeysMoodComment, _indicesMoodComment);
        final TableInfo _existingMoodComment = TableInfo.read(db, "MoodComment");
        if (! _infoMoodComment.equals(_existingMoodComment)) {
          return new RoomOpenHelper.ValidationResult(false, "MoodComment(com.lanmenix.panic.mood.model.MoodComment).\n"
                  + " Expected:\n" + _infoMoodComment + "\n"
                  + " Found:\n" + _existingMoodComment);
        }
        // Goal expects isCompleted and dateInMillis as NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsGoal = new HashMap<String, TableInfo.Column>(4);
        _columnsGoal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("goal", new TableInfo.Column("goal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("dateInMillis", new TableInfo.Column("dateInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoal = new TableInfo("Goal", _columnsGoal, _foreignKeysGoal, _indicesGoal);
        final TableInfo _existingGoal = TableInfo.read(db, "Goal");
        if (! _infoGoal.equals(_existingGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "Goal(com.lanmenix.panic.goals.Goal).\n"
                  + " Expected:\n" + _infoGoal + "\n"
                  + " Found:\n" + _existingGoal);
        }
        // Article's rating must have REAL affinity; an INTEGER rating column in the file would not
        // match.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(2);
        _columnsArticle.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("Article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(db, "Article");
        if (! _infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "Article(com.lanmenix.panic.info.article.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // DiaryExample is checked with the same two-column layout as Article.
        final HashMap<String, TableInfo.Column> _columnsDiaryExample = new HashMap<String, TableInfo.Column>(2);
        _columnsDiaryExample.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryExample.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryExample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryExample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryExample = new TableInfo("DiaryExample", _columnsDiaryExample, _foreignKeysDiaryExample, _indicesDiaryExample);
        final TableInfo _existingDiaryExample = TableInfo.read(db, "DiaryExample");
        if (! _infoDiaryExample.equals(_existingDiaryExample)) {
          return new RoomOpenHelper.ValidationResult(false, "DiaryExample(com.lanmenix.panic.info.diaryexamples.DiaryExample).\n"
                  + " Expected:\n" + _infoDiaryExample + "\n"
                  + " Found:\n" + _existingDiaryExample);
        }
        // AudioStatus expects previouslyDownloaded as a NOT NULL integer and rating as NOT NULL
        // REAL.
        final HashMap<String, TableInfo.Column> _columnsAudioStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsAudioStatus.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioStatus.put("previouslyDownloaded", new TableInfo.Column("previouslyDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioStatus.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioStatus = new TableInfo("AudioStatus", _columnsAudioStatus, _foreignKeysAudioStatus, _indicesAudioStatus);
        final TableInfo _existingAudioStatus = TableInfo.read(db, "AudioStatus");
        if (! _infoAudioStatus.equals(_existingAudioStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "AudioStatus(com.lanmenix.panic.audios.download.AudioStatus).\n"
                  + " Expected:\n" + _infoAudioStatus + "\n"
                  + " Found:\n" + _existingAudioStatus);
        }
        // Pref's three numeric slots are all expected NOT NULL, while type, prefKey and prefString
        // may be null.
        final HashMap<String, TableInfo.Column> _columnsPref = new HashMap<String, TableInfo.Column>(7);
        _columnsPref.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPref.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPref.put("prefKey", new TableInfo.Column("prefKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPref.put("prefString", new TableInfo.Column("prefString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPref.put("prefBoolean", new TableInfo.Column("prefBoolean", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPref.put("prefInteger", new TableInfo.Column("prefInteger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPref.put("prefLong", new TableInfo.Column("prefLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPref = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPref = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPref = new TableInfo("Pref", _columnsPref, _foreignKeysPref, _indicesPref);
        final TableInfo _existingPref = TableInfo.read(db, "Pref");
        if (! _infoPref.equals(_existingPref)) {
          return new RoomOpenHelper.ValidationResult(false, "Pref(com.lanmenix.panic.prefs.Pref).\n"
                  + " Expected:\n" + _infoPref + "\n"
                  + " Found:\n" + _existingPref);
        }
        // Summary is the last table checked. Reaching it means all 26 earlier tables matched.
        final HashMap<String, TableInfo.Column> _columnsSummary = new HashMap<String, TableInfo.Column>(6);
        _columnsSummary.put("dateId", new TableInfo.Column("dateId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummary.put("date_in_millis", new TableInfo.Column("date_in_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummary.put("pleased_text", new TableInfo.Column("pleased_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummary.put("improve_text", new TableInfo.Column("improve_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummary.put("day_rating", new TableInfo.Column("day_rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummary.put("user_created", new TableInfo.Column("user_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummary = new TableInfo("Summary", _columnsSummary, _foreignKeysSummary, _indicesSummary);
        final TableInfo _existingSummary = TableInfo.read(db, "Summary");
        if (! _infoSummary.equals(_existingSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "Summary(com.lanmenix.panic.summary.Summary).\n"
                  + " Expected:\n" + _infoSummary + "\n"
                  + " Found:\n" + _existingSummary);
        }
        // Returned only when every table check has passed, and lets RoomOpenHelper go on to record
        // the identity hash and call onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a51f8d0d8247f60d4cb20b5a3fe87c5f", "937d886978139a52f76a335d65f5f407");
    // Assembles the helper configuration from the builder's context and file name. When name is
    // null, SQLite opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The builder's factory decides the concrete SQLite implementation; this class only supplies
    // the configuration and callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * RoomDatabase calls this during initialisation, before any DAO uses the tracker.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views, so each
    // table is tracked only under its own name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same 27 tables as createAllTables. A table added to the schema but left out here
    // would not trigger observer updates when written.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CBTDiaryEntry","Belief","Challenge","Emotion","SelectedEmotion","Quiz","Scale","Question","Result","Statements","Mood","MoodLog","ScaleScore","Affirmation","Suggestion","SelectedSuggestion","QuestionScore","QuizCompleted","MoodAction","SelectedMoodAction","MoodComment","Goal","Article","DiaryExample","AudioStatus","Pref","Summary");
  }

  /**
   * Deletes every row of every user table while keeping the schema and room_master_table. Calling
   * it on the main thread throws from assertNotMainThread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Gets the writable connection first, so the finally block below can still checkpoint and
    // vacuum through it after a failed delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction so the tracker sees one batch of changes. If any DELETE
      // throws, setTransactionSuccessful is skipped and endTransaction rolls back every delete.
      super.beginTransaction();
      // Deletes run in the same order as tables are created. There are no foreign keys, so the
      // order has no effect on the outcome.
      _db.execSQL("DELETE FROM `CBTDiaryEntry`");
      _db.execSQL("DELETE FROM `Belief`");
      _db.execSQL("DELETE FROM `Challenge`");
      _db.execSQL("DELETE FROM `Emotion`");
      _db.execSQL("DELETE FROM `SelectedEmotion`");
      _db.execSQL("DELETE FROM `Quiz`");
      _db.execSQL("DELETE FROM `Scale`");
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `Result`");
      _db.execSQL("DELETE FROM `Statements`");
      _db.execSQL("DELETE FROM `Mood`");
      _db.execSQL("DELETE FROM `MoodLog`");
      _db.execSQL("DELETE FROM `ScaleScore`");
      _db.execSQL("DELETE FROM `Affirmation`");
      _db.execSQL("DELETE FROM `Suggestion`");
      _db.execSQL("DELETE FROM `SelectedSuggestion`");
      _db.execSQL("DELETE FROM `QuestionScore`");
      _db.execSQL("DELETE FROM `QuizCompleted`");
      _db.execSQL("DELETE FROM `MoodAction`");
      _db.execSQL("DELETE FROM `SelectedMoodAction`");
      _db.execSQL("DELETE FROM `MoodComment`");
      _db.execSQL("DELETE FROM `Goal`");
      _db.execSQL("DELETE FROM `Article`");
      _db.execSQL("DELETE FROM `DiaryExample`");
      _db.execSQL("DELETE FROM `AudioStatus`");
      _db.execSQL("DELETE FROM `Pref`");
      _db.execSQL("DELETE FROM `Summary`");
      // Reached only when all 27 deletes succeeded; only then does endTransaction commit.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, closing the transaction opened above either way.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file before
      // VACUUM. close releases the cursor that query returns.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller is already inside
      // an outer one. The file then keeps its freed pages until a later vacuum.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room uses this map to match each DAO interface with the type converter classes its
   * implementation needs. Each implementation reports its own list through its static
   * getRequiredConverters.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map has one entry per DAO getter, 21 in all. A new DAO needs its own entry, or its
    // converters are not matched to it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QuizDao.class, QuizDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScaleDao.class, ScaleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiaryDao.class, DiaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BeliefDao.class, BeliefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChallengeDao.class, ChallengeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmotionDao.class, EmotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectedEmotionDao.class, SelectedEmotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultDao.class, ResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatementDao.class, StatementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoodDao.class, MoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScaleScoresDao.class, ScaleScoresDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SuggestionDao.class, SuggestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectedSuggestionDao.class, SelectedSuggestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionScoreDao.class, QuestionScoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoodActionDao.class, MoodActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectedMoodActionDao.class, SelectedMoodActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalDao.class, GoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InfoDao.class, InfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreferenceDao.class, PreferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SummaryDao.class, SummaryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so no auto-migration spec classes are expected from the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Contributes no automatic migrations; the list is empty whatever map is passed in.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The first read is unlocked and returns at once once the field is
   * set. Two threads arriving together both enter synchronized(this); the first builds
   * QuizDao_Impl, and the second sees it non-null on the inner check and returns the same
   * instance. The result is exactly one DAO per database object.
   */
  @Override
  public QuizDao getQuizDao() {
    if (_quizDao != null) {
      return _quizDao;
    } else {
      // All 21 getters lock the same monitor, this, so first-time creation of different DAOs is
      // serialised as well.
      synchronized(this) {
        if(_quizDao == null) {
          // Passes this database so the DAO runs its queries through this instance's open helper
          // and invalidation tracker.
          _quizDao = new QuizDao_Impl(this);
        }
        return _quizDao;
      }
    }
  }

  /**
   * Same lazy, once-only construction as getQuizDao, for ScaleDao_Impl.
   */
  @Override
  public ScaleDao getScaleDao() {
    if (_scaleDao != null) {
      return _scaleDao;
    } else {
      synchronized(this) {
        if(_scaleDao == null) {
          _scaleDao = new ScaleDao_Impl(this);
        }
        return _scaleDao;
      }
    }
  }

  /**
   * Builds QuestionDao_Impl on first use. Later calls take the unlocked branch.
   */
  @Override
  public QuestionDao getQuestionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  /**
   * Returns the single DiaryDao_Impl, creating it under the lock only if no other thread has done
   * so first.
   */
  @Override
  public DiaryDao getDiaryDao() {
    if (_diaryDao != null) {
      return _diaryDao;
    } else {
      synchronized(this) {
        if(_diaryDao == null) {
          _diaryDao = new DiaryDao_Impl(this);
        }
        return _diaryDao;
      }
    }
  }

  /**
   * Lazily builds BeliefDao_Impl bound to this database.
   */
  @Override
  public BeliefDao getBeliefDao() {
    if (_beliefDao != null) {
      return _beliefDao;
    } else {
      synchronized(this) {
        if(_beliefDao == null) {
          _beliefDao = new BeliefDao_Impl(this);
        }
        return _beliefDao;
      }
    }
  }

  /**
   * Lazily builds ChallengeDao_Impl; repeated calls return the same object.
   */
  @Override
  public ChallengeDao getChallengeDao() {
    if (_challengeDao != null) {
      return _challengeDao;
    } else {
      synchronized(this) {
        if(_challengeDao == null) {
          _challengeDao = new ChallengeDao_Impl(this);
        }
        return _challengeDao;
      }
    }
  }

  /**
   * Lazily builds EmotionDao_Impl under the shared monitor.
   */
  @Override
  public EmotionDao getEmotionDao() {
    if (_emotionDao != null) {
      return _emotionDao;
    } else {
      synchronized(this) {
        if(_emotionDao == null) {
          _emotionDao = new EmotionDao_Impl(this);
        }
        return _emotionDao;
      }
    }
  }

  /**
   * Serves the _selectedEmotionDao cache even though the method name uses the plural.
   */
  @Override
  public SelectedEmotionDao getSelectedEmotionsDao() {
    if (_selectedEmotionDao != null) {
      return _selectedEmotionDao;
    } else {
      synchronized(this) {
        if(_selectedEmotionDao == null) {
          _selectedEmotionDao = new SelectedEmotionDao_Impl(this);
        }
        return _selectedEmotionDao;
      }
    }
  }

  /**
   * Lazily builds ResultDao_Impl; the inner null check stops a duplicate when two threads race.
   */
  @Override
  public ResultDao getResultDao() {
    if (_resultDao != null) {
      return _resultDao;
    } else {
      synchronized(this) {
        if(_resultDao == null) {
          _resultDao = new ResultDao_Impl(this);
        }
        return _resultDao;
      }
    }
  }

  /**
   * Lazily builds StatementDao_Impl bound to this database.
   */
  @Override
  public StatementDao getStatementDao() {
    if (_statementDao != null) {
      return _statementDao;
    } else {
      synchronized(this) {
        if(_statementDao == null) {
          _statementDao = new StatementDao_Impl(this);
        }
        return _statementDao;
      }
    }
  }

  /**
   * Lazily builds MoodDao_Impl; once set, the field is read without locking.
   */
  @Override
  public MoodDao getMoodDao() {
    if (_moodDao != null) {
      return _moodDao;
    } else {
      synchronized(this) {
        if(_moodDao == null) {
          _moodDao = new MoodDao_Impl(this);
        }
        return _moodDao;
      }
    }
  }

  /**
   * Lazily builds ScaleScoresDao_Impl under the shared monitor.
   */
  @Override
  public ScaleScoresDao getScaleScoresDao() {
    if (_scaleScoresDao != null) {
      return _scaleScoresDao;
    } else {
      synchronized(this) {
        if(_scaleScoresDao == null) {
          _scaleScoresDao = new ScaleScoresDao_Impl(this);
        }
        return _scaleScoresDao;
      }
    }
  }

  /**
   * Lazily builds SuggestionDao_Impl; repeated calls return the cached instance.
   */
  @Override
  public SuggestionDao getSuggestionDao() {
    if (_suggestionDao != null) {
      return _suggestionDao;
    } else {
      synchronized(this) {
        if(_suggestionDao == null) {
          _suggestionDao = new SuggestionDao_Impl(this);
        }
        return _suggestionDao;
      }
    }
  }

  /**
   * Lazily builds SelectedSuggestionDao_Impl bound to this database.
   */
  @Override
  public SelectedSuggestionDao getSelectedSuggestionDao() {
    if (_selectedSuggestionDao != null) {
      return _selectedSuggestionDao;
    } else {
      synchronized(this) {
        if(_selectedSuggestionDao == null) {
          _selectedSuggestionDao = new SelectedSuggestionDao_Impl(this);
        }
        return _selectedSuggestionDao;
      }
    }
  }

  /**
   * Lazily builds QuestionScoreDao_Impl using the same double-checked scheme.
   */
  @Override
  public QuestionScoreDao getQuestionScoreDao() {
    if (_questionScoreDao != null) {
      return _questionScoreDao;
    } else {
      synchronized(this) {
        if(_questionScoreDao == null) {
          _questionScoreDao = new QuestionScoreDao_Impl(this);
        }
        return _questionScoreDao;
      }
    }
  }

  /**
   * Lazily builds MoodActionDao_Impl; the volatile field makes the unlocked read safe to publish.
   */
  @Override
  public MoodActionDao getMoodActionDao() {
    if (_moodActionDao != null) {
      return _moodActionDao;
    } else {
      synchronized(this) {
        if(_moodActionDao == null) {
          _moodActionDao = new MoodActionDao_Impl(this);
        }
        return _moodActionDao;
      }
    }
  }

  /**
   * Lazily builds SelectedMoodActionDao_Impl under the shared monitor.
   */
  @Override
  public SelectedMoodActionDao getSelectedMoodActionDao() {
    if (_selectedMoodActionDao != null) {
      return _selectedMoodActionDao;
    } else {
      synchronized(this) {
        if(_selectedMoodActionDao == null) {
          _selectedMoodActionDao = new SelectedMoodActionDao_Impl(this);
        }
        return _selectedMoodActionDao;
      }
    }
  }

  /**
   * Lazily builds GoalDao_Impl; later callers receive the same instance.
   */
  @Override
  public GoalDao getGoalDao() {
    if (_goalDao != null) {
      return _goalDao;
    } else {
      synchronized(this) {
        if(_goalDao == null) {
          _goalDao = new GoalDao_Impl(this);
        }
        return _goalDao;
      }
    }
  }

  /**
   * Lazily builds InfoDao_Impl bound to this database.
   */
  @Override
  public InfoDao getInfoDao() {
    if (_infoDao != null) {
      return _infoDao;
    } else {
      synchronized(this) {
        if(_infoDao == null) {
          _infoDao = new InfoDao_Impl(this);
        }
        return _infoDao;
      }
    }
  }

  /**
   * Lazily builds PreferenceDao_Impl; the inner check prevents a second construction.
   */
  @Override
  public PreferenceDao getPreferenceDao() {
    if (_preferenceDao != null) {
      return _preferenceDao;
    } else {
      synchronized(this) {
        if(_preferenceDao == null) {
          _preferenceDao = new PreferenceDao_Impl(this);
        }
        return _preferenceDao;
      }
    }
  }

  /**
   * Lazily builds SummaryDao_Impl, the last DAO getter, which follows the same once-only scheme as
   * the rest.
   */
  @Override
  public SummaryDao getSummaryDao() {
    if (_summaryDao != null) {
      return _summaryDao;
    } else {
      synchronized(this) {
        if(_summaryDao == null) {
          _summaryDao = new SummaryDao_Impl(this);
        }
        return _summaryDao;
      }
    }
  }
}
