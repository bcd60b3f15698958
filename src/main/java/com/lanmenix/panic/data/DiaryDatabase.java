/*
 * Room database singleton holding the app's diary, quiz, mood, goal, suggestion and preference
 * tables, which it seeds with data when the database is first created. getInstance builds it once
 * with the application context. On creation, a Room callback runs on the disk executor: the load
 * methods turn string-array resources, JSON assets, user values kept in shared preferences and
 * records from the older diary store into entity lists, and insertData writes them all in one
 * transaction. The created state is then posted to a LiveData, committed to shared preferences and
 * stored as a Pref row. On every open, result rows are reloaded from the asset once, guarded by a
 * shared-preferences flag, and two migrations bring version 1 or 2 schemas up to version 3.
 */
package com.lanmenix.panic.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanmenix.panic.AppExecutors;
import com.lanmenix.panic.R;
import com.lanmenix.panic.data.dao.BeliefDao;
import com.lanmenix.panic.data.dao.ChallengeDao;
import com.lanmenix.panic.data.dao.DiaryDao;
import com.lanmenix.panic.data.dao.EmotionDao;
import com.lanmenix.panic.data.dao.InfoDao;
import com.lanmenix.panic.data.dao.SelectedEmotionDao;
import com.lanmenix.panic.data.dao.StatementDao;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.data.model.Emotion;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.data.model.Statements;
import com.lanmenix.panic.diaryentry.DiaryConstants;
import com.lanmenix.panic.goals.GoalDao;
import com.lanmenix.panic.mood.dao.MoodActionDao;
import com.lanmenix.panic.mood.dao.MoodDao;
import com.lanmenix.panic.mood.dao.SelectedMoodActionDao;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodAction;
import com.lanmenix.panic.prefs.Pref;
import com.lanmenix.panic.prefs.PreferenceDao;
import com.lanmenix.panic.quiz.dao.QuestionDao;
import com.lanmenix.panic.quiz.dao.QuestionScoreDao;
import com.lanmenix.panic.quiz.dao.QuizDao;
import com.lanmenix.panic.quiz.dao.ResultDao;
import com.lanmenix.panic.quiz.dao.ScaleDao;
import com.lanmenix.panic.quiz.dao.ScaleScoresDao;
import com.lanmenix.panic.quiz.deserializer.QuestionDeserializer;
import com.lanmenix.panic.quiz.deserializer.ResultsDeserializer;
import com.lanmenix.panic.quiz.deserializer.ScaleDeserializer;
import com.lanmenix.panic.quiz.deserializer.TestDeserializer;
import com.lanmenix.panic.quiz.model.Question;
import com.lanmenix.panic.quiz.model.QuestionScore;
import com.lanmenix.panic.quiz.model.Quiz;
import com.lanmenix.panic.quiz.model.Result;
import com.lanmenix.panic.quiz.model.Scale;
import com.lanmenix.panic.quiz.model.ScaleScores;
import com.lanmenix.panic.suggestions.Suggestion;
import com.lanmenix.panic.suggestions.SuggestionDao;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestionDao;
import com.lanmenix.panic.summary.Summary;
import com.lanmenix.panic.summary.SummaryDao;
import com.lanmenix.panic.tosync.Data;
import com.lanmenix.panic.utilities.JsonConverter;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Declaring the database class with the @Database annotation
@Database(entities = { Belief.class, Challenge.class, Emotion.class, Statements.class, CBTDiaryEntry.class, com.lanmenix.panic.data.model.SelectedEmotion.class,
        Quiz.class, Question.class, Scale.class, Result.class, QuestionScore.class, ScaleScores.class, Pref.class, Mood.class,
        Summary.class, Suggestion.class, MoodAction.class,
        com.lanmenix.panic.goals.Goal.class, com.lanmenix.panic.mood.model.SelectedMoodAction.class, com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestion.class},
        version = 3, exportSchema = false)
abstract public class DiaryDatabase extends RoomDatabase {

    // Log tag used by the custom emotion and custom challenge lookups below.
    private static final String TAG = "database";

    // File name given to the Room builder and also checked on disk by updateDatabaseCreated, so
    // both places always refer to the same file.
    public static final String DATABASE_NAME = "diary_database";

    // For Singleton instantiation
    private static DiaryDatabase sInstance;

    // Dao accessors
    public abstract BeliefDao getBeliefDao();
    // Room generates the implementation of each abstract getter when it processes the annotation
    // above.
    public abstract ChallengeDao getChallengeDao();
    public abstract EmotionDao getEmotionDao();
    public abstract DiaryDao getDiaryDao();
    public abstract StatementDao getStatementDao();
    public abstract SelectedEmotionDao getSelectedEmotionsDao();
    public abstract InfoDao getInfoDao();
    public abstract QuizDao getQuizDao();
    public abstract ScaleDao getScaleDao();
    public abstract QuestionDao getQuestionDao();
    public abstract ResultDao getResultDao();
    public abstract QuestionScoreDao getQuestionScoreDao();
    public abstract ScaleScoresDao getScaleScoresDao();
    public abstract PreferenceDao getPreferenceDao();
    public abstract MoodDao getMoodDao();
    public abstract SummaryDao getSummaryDao();
    public abstract SuggestionDao getSuggestionDao();
    public abstract MoodActionDao getMoodActionDao();
    public abstract GoalDao getGoalDao();
    public abstract SelectedMoodActionDao getSelectedMoodActionDao();
    public abstract SelectedSuggestionDao getSelectedSuggestionDao();

    // Starts with no value, so observers of getDatabaseCreated receive nothing until
    // setDatabaseCreated posts true.
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    // Number of beliefs seeded, with ids 0 to 30, so DiaryConstants.DEFAULT_BELIEF_INTS must hold
    // at least this many resource ids.
    private static final int BELIEF_COUNT = 31;

    // Double-checked locking: the unsynchronized null test skips the lock once the instance
    // exists, and the second test inside the lock stops two threads that both saw null from
    // building two databases.
    public static DiaryDatabase getInstance(final Context context, final AppExecutors executors) {
        if (sInstance == null) {
            synchronized (DiaryDatabase.class) {
                if (sInstance == null) {
                    // The application context is passed so the singleton never holds on to an
                    // Activity, and the created check runs straight after building, while the
                    // class lock is still held.
                    sInstance = buildDatabase(context.getApplicationContext(), executors);
                    // update the mIsDatabaseCreated variable after creating the database
                    sInstance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    // Room does not open or create the file inside build(), so the callback's onCreate runs later,
    // on the first real access. allowMainThreadQueries lets DAO calls run on the UI thread without
    // Room rejecting them.
    private static DiaryDatabase buildDatabase(final Context appContext, final AppExecutors executors) {
        return Room.databaseBuilder(appContext, DiaryDatabase.class, DATABASE_NAME)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // Seeding reads resources, assets and the old diary store, so it is moved
                        // to the disk executor instead of blocking whichever thread triggered the
                        // first open.
                        executors.diskIO().execute(() -> {
                            // The singleton is fetched again here rather than captured, because
                            // the builder's result has not yet been assigned to sInstance when
                            // this callback object is created.
                            DiaryDatabase database = DiaryDatabase.getInstance(appContext, executors);
                            List<Belief> beliefs = loadBeliefs(appContext);
                            List<Emotion> emotions = loadEmotions(appContext);
                            List<Challenge> challenges = loadChallenges(appContext);
                            List<Statements> statements = loadStatementList(appContext);
                            // Old diary records are converted twice, once into diary entries and
                            // once into their selected emotions. Both conversions use the old
                            // record id, so each SelectedEmotion.diaryId matches a
                            // CBTDiaryEntry.id.
                            List<CBTDiaryEntry> CBTDiaryEntries = getDiaryEntriesFromOldDataBase(appContext);
                            List<SelectedEmotion> selectedEmotions = getSelectedEmotionsForEachEntryFromOldDatabase(appContext);
                            List<Quiz> quizzes = loadQuizzes(appContext);
                            List<Question> questions = loadQuestions(appContext);
                            List<Scale> scales = loadScales(appContext);
                            List<Result> results = loadResults(appContext);
                            List<Mood> moods = loadMoodList(appContext);
                            List<Suggestion> suggestions = loadSuggestionList(appContext);
                            List<MoodAction> moodActions = loadMoodActions(appContext);
                            // All seed lists are built before this call, so a failure while
                            // loading happens before any row is written.
                            insertData(database, beliefs, emotions, challenges, statements, CBTDiaryEntries, selectedEmotions,
                                    quizzes, questions, scales, results, moods, suggestions, moodActions);
                            // notify that the database was created and it's ready to be used
                            database.setDatabaseCreated(appContext);
                            // Besides the shared-preferences flag set just above, the same created
                            // state is stored as a Pref row whose id and key are both
                            // database_set.
                            Pref preference = new Pref();
                            preference.id = "database_set";
                            preference.prefKey = "database_set";
                            preference.type = "boolean";
                            preference.prefBoolean = true;
                            database.getPreferenceDao().insert(preference);
                        });
                    }

                    @Override
                    public void onOpen(@NonNull SupportSQLiteDatabase db) {
                        super.onOpen(db);
                        // onOpen runs on every open, including the first one just after onCreate,
                        // so the work it queues must be safe to repeat; the preference flag below
                        // limits it to a single run.
                        executors.diskIO().execute(() -> {
                            DiaryDatabase database = DiaryDatabase.getInstance(appContext, executors);

                            // A separate private preferences file named app_prefs keeps this
                            // one-time flag, apart from the default preferences read elsewhere in
                            // this class.
                            SharedPreferences prefs = appContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                            boolean resultsUpdated = prefs.getBoolean("results_updated_v3", false);

                            // The flag is set right after the reload is queued on the disk
                            // executor, so later opens skip it even before the insert itself has
                            // finished.
                            if (!resultsUpdated) {
                                // Apply the fix to existing data
                                updateResultExtras(appContext, database.getResultDao());

                                // Mark as executed
                                prefs.edit().putBoolean("results_updated_v3", true).apply();
                            }
                        });
                    }
                })
                        .allowMainThreadQueries()
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .build();
    }

    // Reloads every Result from the results asset and hands the list to insertAll on a new disk
    // executor. Whether existing rows are replaced or kept depends on the conflict strategy of
    // ResultDao.insertAll. If the asset cannot be parsed, loadResults returns an empty list and
    // nothing is inserted.
    public static void updateResultExtras(final Context context, final ResultDao resultDao) {
    // Runs on a background thread
        new AppExecutors().diskIO().execute(() -> {
        // 1. Load the results from the JSON asset
        List<Result> newResults = loadResults(context);

        // 2. Insert them into the database.
        resultDao.insertAll(newResults);
    });
    }

    // Marks the database as created if the database file already exists.
    private void updateDatabaseCreated(final Context context) {
        // The file only exists at this point if an earlier run created it, so on a fresh install
        // the flag is instead set at the end of the onCreate seeding task.
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated(context);
        }
    }

    // Posts the created state to observers and stores it in the preferences.
    private void setDatabaseCreated(final Context context){
        // postValue is used because this is reached from the disk executor as well as from
        // getInstance, and postValue, unlike setValue, may be called off the main thread.
        mIsDatabaseCreated.postValue(true);
        // Stores the same flag under the database_set key through Utilities, in addition to the
        // LiveData.
        Utilities.commitBooleanPrefs("database_set", true, context);
    }

    private static void insertData(final DiaryDatabase database, final List<Belief> beliefs, final List<Emotion> emotions,
                                   final List<Challenge> challenges,
                                   final List<Statements> statements,
                                   final List<CBTDiaryEntry> CBTDiaryEntries, final List<SelectedEmotion> selectedEmotions,
                                   final List<Quiz> quizzes, final List<Question> questions,
                                   final List<Scale> scales, final List<Result> results,
                                   final List<Mood> moods, final List<Suggestion> suggestions,
                                   final List<MoodAction> moodActions) {
        // Running every insert in one transaction means either all seed tables are filled or, if
        // any insert throws, none of them is.
        database.runInTransaction(() -> {
            database.getBeliefDao().insertAll(beliefs);
            database.getEmotionDao().insertAll(emotions);
            database.getChallengeDao().insertAll(challenges);
            database.getStatementDao().insertAll(statements);
            database.getDiaryDao().insertAll(CBTDiaryEntries);
            database.getSelectedEmotionsDao().insertAll(selectedEmotions);
            database.getQuizDao().insertAll(quizzes);
            database.getQuestionDao().insertAll(questions);
            database.getScaleDao().insertAll(scales);
            database.getResultDao().insertAll(results);
            database.getMoodDao().insertAll(moods);
            database.getSuggestionDao().insertAll(suggestions);
            database.getMoodActionDao().insertAll(moodActions);
        });
    }

        // Read-only view of the created state, meant to be observed until it becomes true.
        public LiveData<Boolean> getDatabaseCreated(){
        return mIsDatabaseCreated;
    }

    /**
     * Get any diary entries from the old CBTDiaryEntry Record - note that this is only use if doing a migration from
     * the old database.
     */
    private static List<CBTDiaryEntry> getDiaryEntriesFromOldDataBase(Context context) {
        // Old entries are converted one by one into the new entity, with intensity labels and the
        // default problem type read once from resources and shared across the whole list.
        List<CBTDiaryEntry> entries = new ArrayList<>();
        String[] beliefIntensities = context.getResources().getStringArray(R.array.intensityArray);
        // Every migrated entry gets the first entry of problemTypeArray, because the old record
        // has no problem type to copy.
        String problemType = context.getResources().getStringArray(R.array.problemTypeArray)[0];
        Data data = new Data(context);
        // A new Data instance is used on each call, and the result is turned straight into new
        // entities; the old records themselves are not modified here.
        List<DiaryEntry> oldEntries = data.getRecord(1, 0, Long.MAX_VALUE); //get all the Records.
        for (DiaryEntry entry: oldEntries){
            entries.add(diaryEntryToCBTDiaryEntry(entry, beliefIntensities, problemType));
        }
        return entries;
    }

    // Expands each old record's emotion string into one SelectedEmotion per listed emotion, keyed
    // by the record's id.
    private static List<SelectedEmotion> getSelectedEmotionsForEachEntryFromOldDatabase(final Context context){
        List<SelectedEmotion> selectedEmotions = new ArrayList<>();
        Data data = new Data(context);
        List<DiaryEntry> oldEntries = data.getRecord(1, 0, Long.MAX_VALUE); //get all the Records.
        for (DiaryEntry entry: oldEntries){
            selectedEmotions.addAll(diaryEntryToEmotion(entry.id, entry.emotions));
        }
        return selectedEmotions;
    }

    // Each emotion from the parsed string gets a random UUID as its id and the diary id as a
    // string, so an entry listing three emotions yields three rows that share one diaryId.
    private static List<SelectedEmotion> diaryEntryToEmotion(final long diaryId, final String emotions){
        List<SelectedEmotion> selectedEmotions = new ArrayList<>();
        ArrayList<String> emotionList = Util.createArrayFromString(emotions);
        for (String emotion: emotionList){
            SelectedEmotion selectedEmotion = new SelectedEmotion();
            selectedEmotion.id = UUID.randomUUID().toString();
            selectedEmotion.diaryId = String.valueOf(diaryId);
            selectedEmotion.emotion = emotion;
            selectedEmotions.add(selectedEmotion);
        }
        return selectedEmotions;
    }

    // Copies an old record field by field into the new entity; the old notes field becomes the
    // title, and the old irrational and rational beliefs fill belief1 to belief3 and belief4 to
    // belief6.
    private static CBTDiaryEntry diaryEntryToCBTDiaryEntry(final DiaryEntry entry, final String[] beliefIntensities,
                                                           final String problemType){
        CBTDiaryEntry CBTEntry = new CBTDiaryEntry();
        // The old numeric id is kept as a string so selected emotions built from the same record
        // can reference it.
        CBTEntry.id = String.valueOf(entry.id);
        CBTEntry.date = entry.date;
        CBTEntry.title = entry.notes;
        CBTEntry.event = entry.event;
        CBTEntry.emotionList = entry.emotions;
        // otherInt is used as an index into intensityArray, so it must lie between 0 and the array
        // length minus one; for example, otherInt 2 takes the third intensity label as the start
        // rating.
        CBTEntry.sudsStart = beliefIntensities[entry.otherInt];
        CBTEntry.thoughts = entry.thoughts;
        CBTEntry.irrationalBeliefIntensity = entry.beliefintensity;
        CBTEntry.problemType = problemType;
        CBTEntry.belief1 = entry.irrationalbelief1;
        CBTEntry.belief2 = entry.irrationalbelief2;
        CBTEntry.belief3 = entry.irrationalbelief3;
        CBTEntry.belief4 = entry.rationalbelief1;
        CBTEntry.belief5 = entry.rationalbelief2;
        CBTEntry.belief6 = entry.rationalbelief3;
        CBTEntry.challenge = entry.challenge;
        CBTEntry.rationalBeliefIntensity = entry.rationalbeliefintensity;
        CBTEntry.comments = entry.otherString;
        CBTEntry.sudsEnd = entry.intensity;
        return CBTEntry;
    }

    // Builds the emotion table by walking every category, then every intensity within it, then
    // every named emotion in the array for that pair, and appends any user-added emotions saved
    // for the same pair.
    private static List<Emotion> loadEmotions(Context context) {
        List<Emotion> emotionsList = new ArrayList<>();
        //get emotion categories (happy e.g.)
        String[] emotions = context.getResources().getStringArray(R.array.emotionsDataArray);
        // One counter runs across both loops, so EMOTION_ARRAYIDS must list one array per category
        // and intensity pair in category-major order; with 3 intensities, category index 1 and
        // intensity index 0 read entry 3.
        int arrayId = 0;
        for (int i = 0; i < emotions.length; i++) {
        //get emotion intensities (moderately etc.)
            String[] emotionIntensity = context.getResources().getStringArray(R.array.emotionIntensityDataArray);
            for (int j = 0; j < emotionIntensity.length; j++) {
                //get each specific emotion (overjoyed e.g.)
                String[] emotion = context.getResources().getStringArray(DiaryConstants.EMOTION_ARRAYIDS[arrayId++]);
                for (int k = 0; k < emotion.length; k++) {
                    Emotion e = new Emotion();
                    e.id = UUID.randomUUID().toString();
                    e.emotion = emotion[k];
                    e.intensity = emotionIntensity[j];
                    e.category = emotions[i];
                    e.custom = false;
                    emotionsList.add(e);
                }
                // The preference key joins the one-based category and intensity numbers as text,
                // so category 1 with intensity 3 reads the key 13.
                String sharedPref = String.valueOf(i + 1) + String.valueOf(j + 1);
                //There are additional custom emotions per category and intensity, and to distinguish which emotions
                //are custom and which emotions are default, we are using the sharedpreferences string unique to
                //its emotion category and intensity and then pull out any additional emotions at the end.
                Log.d(TAG, "Shared pref title for custom emotions: " + sharedPref);
                // An absent or empty value adds nothing; otherwise each parsed entry becomes an
                // emotion marked custom with the same category and intensity.
                String customEmotions = Utilities.getStringPrefs(sharedPref, context);
                Log.d(TAG, "List of custom emotions: " + customEmotions);
                if ((customEmotions != null) && (!customEmotions.equalsIgnoreCase(""))) {
                    ArrayList<String> customEmotionsList = Util.createArrayFromString(customEmotions);
                    for (int l=0; l< customEmotionsList.size(); l++) {
                        Emotion e = new Emotion();
                        e.id = UUID.randomUUID().toString();
                        e.emotion = customEmotionsList.get(l);
                        e.intensity = emotionIntensity[j];
                        e.category = emotions[i];
                        e.custom = true;
                        emotionsList.add(e);
                    }
                }
            }
        }
        return emotionsList;
    }

    // Builds one Belief per index up to BELIEF_COUNT, using the user's saved title when one exists
    // and otherwise the default resource string.
    private static List<Belief> loadBeliefs(final Context context) {
        List<Belief> beliefs = new ArrayList<>();
        String[] articleTitlesArray = context.getResources().getStringArray(R.array.articlesArray);
        int[] defaultBeliefArrayIds = DiaryConstants.DEFAULT_BELIEF_INTS;
        // Index 0 of this list is the positives definition and the article definitions follow it,
        // so belief i receives definition i with this offset of one.
        ArrayList<String> definitionsArray = getDefinitions(context);

        //For each belief
        for (int i = 0; i < BELIEF_COUNT; i++) {
            String belief = getBeliefTitle(context, defaultBeliefArrayIds, i);
            Belief b = new Belief();
            // The id is the loop index as text, the same value loadChallenges writes into
            // beliefId, which links challenges to their belief.
            b.id = String.valueOf(i);
            b.sequence = i;
            b.belief = belief;
            // Only the first 16 beliefs, indexes 0 to 15, get a definition and article title, so
            // both lists must hold at least 16 entries; the remaining beliefs leave these fields
            // unset.
            if (i <= 15) {
                b.definition = definitionsArray.get(i);
                b.defaultDefinition = definitionsArray.get(i);
                b.articleTitle = articleTitlesArray[i];
            }
            //get the default title of the belief so that we can distinguish whether the belief has been customized
            b.defaultBelief = context.getResources().getString(defaultBeliefArrayIds[i]);
            // A belief counts as custom only when its title differs from the default string, so a
            // saved value equal to the default is treated as not custom.
            if (!b.belief.equals(b.defaultBelief)) {
                b.custom = true;
            } else {
                b.custom = false;
            }
            beliefs.add(b);
        }
        return beliefs;
    }

    // For each belief, collects the built-in challenges of every problem type and then any
    // challenges the user added, tagging each with the belief's current title and index.
    private static List<Challenge> loadChallenges(final Context context) {
        List<Challenge> challengeList = new ArrayList<>();
        int[] defaultBeliefArrayIds = DiaryConstants.DEFAULT_BELIEF_INTS;
        //For each belief
        for (int i = 0; i < BELIEF_COUNT; i++) {
            String belief = getBeliefTitle(context, defaultBeliefArrayIds, i);
            // Built-in challenge arrays exist only for beliefs 0 to 15, so each of the seven
            // challenge id arrays in DiaryConstants must have at least 16 entries.
            if (i < 16) {
                //get any associated depression challenges
                challengeList.addAll(getChallengeArrays(context, DiaryConstants.CHALLENGE_DEPRESSION_ARRAYIDS[i], String.valueOf(i), belief, DEPRESSION));
                //get any associated anxiety challenges
                challengeList.addAll(getChallengeArrays(context, DiaryConstants.CHALLENGE_ANXIETY_ARRAYIDS[i], String.valueOf(i), belief, ANXIETY));
                //get any associated relationship challenges
                challengeList.addAll(getChallengeArrays(context, DiaryConstants.CHALLENGE_RELATIONSHIPS_ARRAYIDS[i], String.valueOf(i), belief, RELATIONSHIPS));
                //get any associated self-esteem challenges
                challengeList.addAll(getChallengeArrays(context, DiaryConstants.CHALLENGE_SELFESTEEM_ARRAYIDS[i], String.valueOf(i), belief, SELFESTEEM));
                //get any associated performance challenges
                challengeList.addAll(getChallengeArrays(context, DiaryConstants.CHALLENGE_PERFORMANCE_ARRAYIDS[i], String.valueOf(i), belief, PERFORMANCE));
                //get any associated health challenges
                challengeList.addAll(getChallengeArrays(context, DiaryConstants.CHALLENGE_HEALTH_ARRAYIDS[i], String.valueOf(i), belief, HEALTH));
                //get any associated general challenges
                challengeList.addAll(getChallengeArrays(context, DiaryConstants.CHALLENGE_ARRAYIDS[i], String.valueOf(i), belief, GENERAL));
            }
            //Users are allowed to add additional challenges for each belief, and there is a sharedpreferences key for each belief.
            String sharedPref = "challenge" + Integer.toString(i);
            Log.d(TAG, "Shared pref title for custom challenges: " + sharedPref);
            // Custom challenges are read for every belief, including those above index 15 that
            // have no built-in ones.
            String customChallenges = Util.getPrefs(sharedPref, context);
            Log.d(TAG, "List of custom challenges: " + customChallenges);
            if ((customChallenges != null) && (!customChallenges.equalsIgnoreCase(""))){
                ArrayList<String> customChallengesList = Util.createArrayFromString(customChallenges);
                for (String challenge: customChallengesList) {
                    Challenge c = new Challenge();
                    c.id = UUID.randomUUID().toString();
                    c.belief = belief;
                    c.beliefId = String.valueOf(i);
                    c.challenge = challenge;
                    // User-added challenges are always filed under the general problem type,
                    // whatever belief they belong to.
                    c.problemType = GENERAL;
                    c.custom = true;
                    challengeList.add(c);
                }
            }
        }
        return challengeList;
    }

    // Puts the positives definition first and the article definitions after it, which gives the
    // index offset used in loadBeliefs.
    private static ArrayList<String> getDefinitions(Context context) {
        String positives = context.getResources().getString(R.string.positives_definition);
        String[] definitions = context.getResources().getStringArray(R.array.articlesDefinitionArray);
        ArrayList<String> definitionsArray = new ArrayList<>();
        definitionsArray.add(positives);
        definitionsArray.addAll(Utilities.createArrayFromStringList(definitions));
        return definitionsArray;
    }

    // Looks up the preference key belief followed by the index, for example belief7, and falls
    // back to the default string resource when the value is absent or empty.
    private static String getBeliefTitle(final Context context, final int[] defaultBeliefArrayIds, final int i) {
        String UIBelief;
        //check to see if a custom belief value has been set.  if not, get the default belief value
        String custombelief = Util.getPrefs("belief" + Integer.toString(i), context);
        if ((custombelief != null) && (!custombelief.equalsIgnoreCase(""))) {
            UIBelief = custombelief;
        } else {
            UIBelief = context.getResources().getString(defaultBeliefArrayIds[i]);
        }
        return UIBelief;
    }

    // Turns each string in the given resource array into a non-custom Challenge with a random id
    // and the given belief, belief id and problem type; an empty array gives an empty list.
    private static List<Challenge> getChallengeArrays(final Context context, final int arrayid, final String id, final String belief, final String problem_type){
        List<Challenge> challengeList = new ArrayList<>();
        String[] challenge = context.getResources().getStringArray(arrayid);
        for (String s : challenge) {
            Challenge c = new Challenge();
            c.id = UUID.randomUUID().toString();
            c.belief = belief;
            c.beliefId = id;
            c.challenge = s;
            c.problemType = problem_type;
            c.custom = false;
            challengeList.add(c);
        }
        return challengeList;
    }

    // Statements come from the default shared preferences when the user has saved a list there;
    // otherwise they come from the statements resource array.
    private static List<Statements> loadStatementList(final Context context) {
        List<Statements> statementsList = new ArrayList<>();
        int[] defaultBeliefArrayIds = DiaryConstants.DEFAULT_BELIEF_INTS;
        String statements = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("challengeList", "");
        if ((statements != null) && (!statements.equalsIgnoreCase(""))){
            // Each line of the saved text becomes one statement, and Java's split drops trailing
            // empty strings, so A, newline, B, newline yields two statements.
            String[] statementsArray = statements.split("\n");
            for (String s: statementsArray){
                Statements challenge = new Statements();
                challenge.id = UUID.randomUUID().toString();
                challenge.challenge = s;
                // Statements taken from preferences get only an id, text and the general type,
                // with no belief or belief id set.
                challenge.problemType = "general";
                statementsList.add(challenge);
            }
        }
        else {
            String[] challenge = context.getResources().getStringArray(R.array.statements);
            for (String s : challenge) {
                Statements challenges = new Statements();
                challenges.id = UUID.randomUUID().toString();
                // Default statements are all linked to belief 0, using its current title, which
                // may be the user's custom one.
                challenges.belief = getBeliefTitle(context, defaultBeliefArrayIds, 0); //Always for the first belief
                challenges.beliefId = String.valueOf(0);
                challenges.challenge = s;
                challenges.problemType = "general";
                statementsList.add(challenges);
            }
        }
        return statementsList;
    }

    // Parses the questions asset with QuestionDeserializer and gives each question a random
    // number.
    private static List<Question> loadQuestions(final Context context) {
        List<Question> questions = new ArrayList<>();
        //first, get all the questions from the json file
        JSONArray finalQuestions = new JSONArray();
        // If the asset cannot be parsed, the empty array set above is kept, which serializes to []
        // so Gson returns an empty list and no questions are seeded.
        try {
            finalQuestions = getJsonArray(context, "questions");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //second, get all the questions and their scoring information associated with each question
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Question.class, new QuestionDeserializer());
        Gson customGson = gsonBuilder.create();
        //third, create a question list
        Type listType = new TypeToken<List<Question>>() {}.getType();
        // The org.json array is turned back into text so that Gson, with the custom deserializer
        // registered, can map it into the typed list.
        List<Question> selectedQuestions = customGson.fromJson(String.valueOf(finalQuestions), listType);
        for (Question q : selectedQuestions) {
            // nextInt(20000) gives a value from 0 to 19999; values are drawn independently and may
            // repeat across questions.
            q.random_id = new Random().nextInt(20000);
            questions.add(q);
        }
        return questions;
    }

    // Loads the asset named by arrayName and returns the array stored under the same key, so each
    // asset must be an object whose array has its own name; a missing key throws JSONException.
    @NonNull
    private static JSONArray getJsonArray(final Context context, final String arrayName) throws JSONException {
        String json = JsonConverter.loadJSONFromAsset(arrayName, context);
        JSONObject obj = new JSONObject(json);
        return obj.getJSONArray(arrayName);
    }

    // Parses the tests asset with TestDeserializer into Quiz rows, and for each quiz also fills
    // scale_ids from its scales field.
    private static List<Quiz> loadQuizzes(final Context context) {
        List<Quiz> quizList = new ArrayList<>();
        JSONArray finalTests = new JSONArray();
        try {
            finalTests = getJsonArray(context, "tests");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Quiz.class, new TestDeserializer());
        Gson customGson = gsonBuilder.create();
        //create a list object for gson to work with
        Type listType = new TypeToken<List<Quiz>>() {}.getType();
        //store all the quiz data as a list
        List<Quiz> selectedTests = customGson.fromJson(String.valueOf(finalTests), listType);
        for (Quiz q : selectedTests) {
            // Derives the list form of the quiz's scale references, which is stored alongside the
            // original field.
            q.scale_ids = Utilities.createArrayFromStringList(q.scales);
            quizList.add(q);
        }
        return quizList;
    }

    // Parses the scales asset with ScaleDeserializer and fills each scale's question_ids from its
    // questions field; on a parse error no scales are seeded.
    private static List<Scale> loadScales(final Context context) {
        List<Scale> scaleList = new ArrayList<>();
        JSONArray finalScales = new JSONArray();
        try {
            finalScales = getJsonArray(context, "scales");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Scale.class, new ScaleDeserializer());
        Gson customGson = gsonBuilder.create();
        //create a list object for gson to work with
        Type listType = new TypeToken<List<Scale>>() {
        }.getType();
        //store all the scale data as a list
        List<Scale> selectedScales = customGson.fromJson(String.valueOf(finalScales), listType);
        //for each scale
        for (Scale s : selectedScales) {
            //get the ids of the questions belonging to that scale as an array list
            s.question_ids = Utilities.createArrayFromStringList(s.questions);
            scaleList.add(s);
        }
        return scaleList;
    }

    // Parses the results asset with ResultsDeserializer. It is used both for the first seeding and
    // for the one-time reload from onOpen.
    private static List<Result> loadResults(final Context context) {
        List<Result> resultList = new ArrayList<>();
        JSONArray finalResults = new JSONArray();
        try {
            finalResults = getJsonArray(context, "results");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Result.class, new ResultsDeserializer());
        Gson customGson = gsonBuilder.create();
        //create a list object for gson to work with
        Type listType = new TypeToken<List<Result>>() {
        }.getType();
        //store all the result data as a list
        List<Result> selectedResults = customGson.fromJson(String.valueOf(finalResults), listType);
        // Copies the parsed results into a fresh list without changing any of them.
        for (Result r : selectedResults) {
            resultList.add(r);
        }
        return resultList;
    }

    // Creates one Mood per entry of the emotion categories array, each with a random id.
    private static List<Mood> loadMoodList(final Context context) {
        List<Mood> moodsList = new ArrayList<>();
        String[] moods = context.getResources().getStringArray(R.array.emotionCategories);
        for (String contents : moods) {
            Mood mood = new Mood();
            mood.id = UUID.randomUUID().toString();
            mood.mood = contents;
            // Every mood gets the same low and high labels from string resources as the ends of
            // its scale.
            mood.startLabel = context.getString(R.string.txt_low);
            mood.endLabel = context.getString(R.string.txt_high);
            moodsList.add(mood);
        }
        return moodsList;
    }

    // Creates a non-custom Suggestion for each string in the suggestions array, each with a random
    // id.
    private static List<Suggestion> loadSuggestionList(final Context context) {
        List<Suggestion> suggestionsList = new ArrayList<>();
        String[] suggestions = context.getResources().getStringArray(R.array.suggestions_array);
        for (String contents : suggestions) {
            Suggestion suggestion = new Suggestion();
            suggestion.id = UUID.randomUUID().toString();
            suggestion.suggestion = contents;
            // Every built-in suggestion starts with the same value of 5 points.
            suggestion.points = 5;
            suggestion.custom = false;
            suggestionsList.add(suggestion);
        }
        return suggestionsList;
    }

    /**
     * The mood actions is a list of actions that users can take when they are feeling blue in order to
     * «fake it until you make it» and change their mood.
     */
    public static List<MoodAction> loadMoodActions(final Context context) {
        // Public, unlike the other loaders, so it can be called from outside this class as well as
        // during seeding. Each action gets a random id and is marked not custom.
        List<MoodAction> moodActionsList = new ArrayList<>();
        String[] moodActions = context.getResources().getStringArray(R.array.mood_action_list);
        for (String contents : moodActions) {
            MoodAction moodAction = new MoodAction();
            moodAction.id = UUID.randomUUID().toString();
            moodAction.moodAction = contents;
            moodAction.custom = false;
            moodActionsList.add(moodAction);
        }
        return moodActionsList;
    }
    // Problem type tags stored in Challenge.problemType; GENERAL matches the literal general used
    // for statements.
    private static final String ANXIETY = "anxiety";
    private static final String DEPRESSION = "depression";
    private static final String PERFORMANCE = "performance";
    private static final String RELATIONSHIPS = "relationships";
    private static final String HEALTH = "health";
    private static final String SELFESTEEM = "self-esteem";
    private static final String GENERAL = "general";

    // Adds the two tables that version 2 introduced. Room checks migrated tables against the
    // entity schemas, so these column names, types, NOT NULL flags and primary keys must match the
    // Pref and Summary entities.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creating the Pref table
            database.execSQL("CREATE TABLE Pref (id TEXT NOT NULL, type TEXT, prefKey TEXT, " +
                    "prefString TEXT, prefBoolean INTEGER NOT NULL DEFAULT 0, prefInteger INTEGER NOT " +
                    "NULL DEFAULT -1, prefLong INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(id))");

            // Creating the Summary table
            database.execSQL("CREATE TABLE Summary (dateId TEXT NOT NULL, date_in_millis INTEGER NOT NULL DEFAULT 0, " +
                    "pleased_text TEXT, improve_text TEXT, day_rating INTEGER NOT NULL DEFAULT " +
                    "0, user_created INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(dateId))");
        }
    };

    // Adds six nullable text columns to Result; rows that existed before the migration keep null
    // in them until the one-time reload in onOpen inserts results from the asset.
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite's ALTER TABLE adds one column per statement, so each new column has its own
            // call.
            database.execSQL("ALTER TABLE Result  ADD COLUMN url_average TEXT");
            database.execSQL("ALTER TABLE Result  ADD COLUMN thumbnail_url_average TEXT");
            database.execSQL("ALTER TABLE Result  ADD COLUMN url_high TEXT");
            database.execSQL("ALTER TABLE Result  ADD COLUMN thumbnail_url_high TEXT");
            database.execSQL("ALTER TABLE Result  ADD COLUMN url_low TEXT");
            database.execSQL("ALTER TABLE Result  ADD COLUMN thumbnail_url_low TEXT");

        }
    };

}
