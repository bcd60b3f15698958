/*
 * Tests the database the app creates on its first start and what it later stores there. The first
 * test compares each seeded table's row count with the resource array or JSON asset it is seeded
 * from, then checks the DAO and repository queries that screens use. The second test writes a
 * diary entry with selected emotions and checks that preferences are copied into the database.
 * Helpers count rows with raw SQL, count JSON asset arrays, look up a stored Pref and block until
 * a LiveData has a non-null value.
 */
package com.lanmenix.panic.data;

import android.content.res.Resources;
import android.database.Cursor;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.data.repository.DiaryEntryRepository;
import com.lanmenix.panic.prefs.Pref;
import com.lanmenix.panic.quiz.model.Quiz;

import org.json.JSONObject;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import static com.lanmenix.panic.diaryentry.DiaryConstants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The database as the app first opens it (seeded from the resources) and what the app stores in it. */
public class DiaryDatabaseTest extends AppTest {

    @Test
    public void firstOpenSeedsEveryTableFromTheResources() throws Exception {
        startApp();
        Resources res = context().getResources();
        DiaryDatabase db = app().getDatabase();
        // The Emotion table is expected to hold one row per string across all emotion arrays.
        int emotions = 0;
        for (int id : EMOTION_ARRAYIDS) {
            emotions += res.getStringArray(id).length;
        }
        // Seven groups, one per problem type, each of which is indexed by belief. The first group
        // is the general one.
        int[][] challengeArrays = {CHALLENGE_ARRAYIDS, CHALLENGE_DEPRESSION_ARRAYIDS, CHALLENGE_ANXIETY_ARRAYIDS,
                CHALLENGE_RELATIONSHIPS_ARRAYIDS, CHALLENGE_SELFESTEEM_ARRAYIDS, CHALLENGE_PERFORMANCE_ARRAYIDS, CHALLENGE_HEALTH_ARRAYIDS};
        int challenges = 0;
        for (int[] ids : challengeArrays) {
            for (int id : ids) {
                challenges += res.getStringArray(id).length;
            }
        }
        assertEquals(DEFAULT_BELIEF_INTS.length, count("Belief"));
        assertEquals(emotions, count("Emotion"));
        assertEquals(challenges, count("Challenge"));
        assertEquals(res.getStringArray(R.array.statements).length, count("Statements"));
        // Each asset file holds an array under a key with the same name as the file, as asset()
        // reads it.
        assertEquals(asset("tests"), count("Quiz"));
        assertEquals(asset("scales"), count("Scale"));
        assertEquals(asset("questions"), count("Question"));
        assertEquals(asset("results"), count("Result"));
        assertEquals(res.getStringArray(R.array.emotionCategories).length, count("Mood"));
        assertEquals(res.getStringArray(R.array.suggestions_array).length, count("Suggestion"));
        assertEquals(res.getStringArray(R.array.mood_action_list).length, count("MoodAction"));
        // The database_set preference is set once seeding has been done.
        assertTrue(pref("database_set").prefBoolean);

        // beliefs: the 16 default ones with definition and article, then the custom slots
        List<Belief> beliefs = value(db.getBeliefDao().getAll());
        // Index 15 is the last of the sixteen default beliefs, and index 16 is the first custom
        // slot.
        assertEquals(res.getString(R.string.positives_definition), beliefs.get(0).definition);
        assertEquals(res.getStringArray(R.array.articlesArray)[15], beliefs.get(15).articleTitle);
        assertEquals(res.getString(R.string.txtcustombelief), beliefs.get(16).belief);

        // the emotion list asks per category and intensity of the screens' arrays
        String[] categories = res.getStringArray(R.array.emotionsDataArray);
        String[] intensities = res.getStringArray(R.array.emotionIntensityDataArray);
        // EMOTION_ARRAYIDS is laid out category by category. The array for category i and
        // intensity j is at i * intensities.length + j, so with three intensities, category 1 at
        // intensity 2 would be index 5.
        assertEquals(EMOTION_ARRAYIDS.length, categories.length * intensities.length);
        DiaryEntryRepository repo = app().getDiaryEntryRepository();
        for (int i = 0; i < categories.length; i++) {
            for (int j = 0; j < intensities.length; j++) {
                assertEquals(res.getStringArray(EMOTION_ARRAYIDS[i * intensities.length + j]).length,
                        value(repo.getEmotionsInCategory(categories[i], intensities[j])).size());
            }
        }

        // the challenge list asks for two beliefs, the problem type chosen (lower case) and the general ones
        String[] problemTypes = res.getStringArray(R.array.problemTypeArray);
        assertEquals(challengeArrays.length, problemTypes.length);
        for (int k = 0; k < problemTypes.length; k++) {
            int expected = 0;
            // Beliefs "1" and "5" match indices 1 and 5 of each group. For k == 0 only the general
            // arrays count. Any other problem type adds its own arrays to the general ones, which
            // the query includes through "general".
            for (int b : new int[] {1, 5}) {
                expected += res.getStringArray(CHALLENGE_ARRAYIDS[b]).length + (k == 0 ? 0 : res.getStringArray(challengeArrays[k][b]).length);
            }
            // The problem type is passed in lower case, and the problem type's name is used as the
            // assertion message.
            assertEquals(problemTypes[k], expected, value(repo.getAllForBelief("1", "5", null, null, null, null,
                    problemTypes[k].toLowerCase(), "general", "en")).size());
        }

        // each quiz finds its scales' questions and results
        for (Quiz quiz : value(db.getQuizDao().getAll())) {
            // Each quiz's scale_count must equal its list of scale ids. Its question_count must
            // equal the questions found for those scales, and each scale has exactly one result.
            String[] scales = quiz.scale_ids.toArray(new String[0]);
            assertEquals(quiz.name, quiz.scale_count, scales.length);
            assertEquals(quiz.name, quiz.question_count, value(db.getQuestionDao().getAllQuestionsForScales(scales)).size());
            assertEquals(quiz.name, scales.length, value(db.getResultDao().getAllResultsForScales(scales)).size());
        }
    }

    @Test
    public void diaryEntryWithEmotionsAndCommittedPrefsAreStored() {
        // the first start copies the stored preferences into the database; a float keeps its value as text
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putFloat("text_scale", 1.5f).commit();
        startApp();
        // The copy into the database runs in the background, so the test polls until the row
        // appears.
        waitFor(() -> pref("text_scale") != null);
        assertEquals("float", pref("text_scale").type);
        assertEquals("1.5", pref("text_scale").prefString);
        DiaryEntryRepository repo = app().getDiaryEntryRepository();
        CBTDiaryEntry entry = new CBTDiaryEntry();
        entry.id = "entry1";
        entry.date = 1700000000000L;
        entry.title = "Meeting";
        entry.event = "My boss frowned";
        entry.beliefId1 = "4";
        entry.problemType = "anxiety";
        entry.sudsStartPosition = 7;
        repo.insert(entry);
        // Each emotion's name is also used as its id, so the two rows are distinct.
        for (String emotion : new String[] {"Nervous", "Ashamed"}) {
            SelectedEmotion selected = new SelectedEmotion();
            selected.id = emotion;
            selected.diaryId = entry.id;
            selected.emotion = emotion;
            repo.updateSelectedEmotion(selected);
        }
        CBTDiaryEntry read = value(repo.loadDiaryEntry("entry1"));
        assertEquals("My boss frowned", read.event);
        assertEquals("4", read.beliefId1);
        assertEquals(7, read.sudsStartPosition);
        // The query's order is not relied on. The names are sorted before they are compared.
        waitFor(() -> "Ashamed,Nervous".equals(value(repo.getAllForDiaryId("entry1")).stream()
                .map(e -> e.emotion).sorted().collect(Collectors.joining(","))));

        // The commit helpers write shared preferences at once, as the next asserts show, but reach
        // the database later, which the wait below covers.
        app().commitStringPrefs("color_theme", "green_accent", context());
        app().commitBooleanPrefs("shuffle", true, context());
        assertEquals("green_accent", PreferenceManager.getDefaultSharedPreferences(context()).getString("color_theme", ""));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("shuffle", false));
        waitFor(() -> pref("color_theme") != null && pref("shuffle") != null);
        assertEquals("green_accent", pref("color_theme").prefString);
        assertTrue(pref("shuffle").prefBoolean);
        assertEquals("boolean", pref("shuffle").type);
    }

    /**
     * Returns null when no stored Pref has the key, and the waitFor calls rely on that until the
     * copy lands.
     */
    private static Pref pref(final String key) {
        for (Pref p : app().getPreferenceRepository().getPrefList()) {
            if (key.equals(p.prefKey)) {
                return p;
            }
        }
        return null;
    }

    /**
     * The table name is concatenated into the SQL, and the test only ever passes its own literal
     * table names.
     */
    private static int count(final String table) {
        try (Cursor c = app().getDatabase().query("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Reads the whole asset as UTF-8 and counts the array stored under the key that matches the
     * file name.
     */
    private static int asset(final String name) throws Exception {
        String json = new String(context().getAssets().open(name + ".json").readAllBytes(), StandardCharsets.UTF_8);
        return new JSONObject(json).getJSONArray(name).length();
    }

    /**
     * The observer is never removed. The first non-null value delivered is returned, and a null
     * value keeps the test waiting.
     */
    private static <T> T value(final LiveData<T> data) {
        AtomicReference<T> ref = new AtomicReference<>();
        data.observeForever(ref::set);
        waitFor(() -> ref.get() != null);
        return ref.get();
    }
}
