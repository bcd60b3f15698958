/*
 * Checks the quiz rules without going through the quiz screens. It covers how ResultsViewModel
 * turns answers into one score per scale and which result text a scale's percent score picks. It
 * also checks that the JSON assets shipped with the app deserialize into quizzes, scales,
 * questions and results that refer to each other consistently. The first two tests write through
 * the app's database and read back with QuizJobTest.value; the third needs only the asset files
 * and the four Gson deserializers.
 */
package com.lanmenix.panic.quiz;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.quiz.deserializer.QuestionDeserializer;
import com.lanmenix.panic.quiz.deserializer.ResultsDeserializer;
import com.lanmenix.panic.quiz.deserializer.ScaleDeserializer;
import com.lanmenix.panic.quiz.deserializer.TestDeserializer;
import com.lanmenix.panic.quiz.model.Question;
import com.lanmenix.panic.quiz.model.QuestionScore;
import com.lanmenix.panic.quiz.model.Quiz;
import com.lanmenix.panic.quiz.model.Result;
import com.lanmenix.panic.quiz.model.Scale;
import com.lanmenix.panic.quiz.model.ScaleScore;
import com.lanmenix.panic.quiz.results.ResultListFragment;
import com.lanmenix.panic.quiz.results.ResultsViewModel;
import com.lanmenix.panic.utilities.JsonConverter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.lanmenix.panic.quiz.QuizJobTest.value;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Self-test rules: scale scoring, result text by score band, the shipped JSON through the deserializers. */
public class QuizRulesTest extends AppTest {

    @Test
    public void scaleScoreAddsKeyedAnswersAndReversesTheOthers() {
        startApp();
        String[] scales = {"worry", "mood"};
        // The factory binds the model to these two scale ids.
        ResultsViewModel model = new ResultsViewModel.Factory(app(), scales).create(ResultsViewModel.class);
        // An empty answer list saves nothing and reports false.
        assertFalse(model.saveScaleScores(Collections.emptyList()));
        // Worked sums: worry gets keyed 3, plus keyed 1, plus the unkeyed 3 reversed to 4 minus 3,
        // so 3 + 1 + 1 = 5; mood has only an unkeyed 0, which reverses to 4.
        assertTrue(model.saveScaleScores(Arrays.asList(
                score("worry", true, 3), score("worry", true, 1), score("worry", false, 3), score("mood", false, 0))));
        waitFor(() -> value(app().getDatabase().getScaleScoresDao().getAllScaleScores(scales)).size() == 2);
        Map<String, Integer> scores = new HashMap<>();
        for (ScaleScore s : value(app().getDatabase().getScaleScoresDao().getAllScaleScores(scales))) {
            // The map is keyed by the ScaleScore id, which the assertions below expect to equal
            // the scale id.
            scores.put(s.id, s.score);
        }
        assertEquals(Integer.valueOf(5), scores.get("worry"));
        assertEquals(Integer.valueOf(4), scores.get("mood"));
    }

    @Test
    public void resultTextFollowsTheScorePercentBand() {
        startApp();
        // of 12 points: 4 = 33% (low), 5 = 42% (average), 8 = 67% (high)
        String[] scales = {"worry", "mood", "panic"};
        // With 12 as the maximum, 5 shows as 42, so the percent is rounded to the nearest whole
        // number rather than cut down to 41.
        int[] points = {4, 5, 8};
        for (int i = 0; i < 3; i++) {
            ScaleScore s = new ScaleScore();
            // Scores are inserted directly, bypassing the view model, with id and scale_id both
            // set to the scale id.
            s.id = s.scale_id = scales[i];
            s.score = points[i];
            app().getDatabase().getScaleScoresDao().insert(s);
        }
        // Opens the result list straight from a navigation command that carries the scale ids and
        // a quiz name, instead of going through a quiz.
        NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.RESULT_LIST);
        command.scaleIds = new ArrayList<>(Arrays.asList(scales));
        command.quizName = "Mixed";
        navigate(command);
        RecyclerView list = fragment(ResultListFragment.class).getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        Map<String, String> shown = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(i);
            idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Joins score and text so that one string per title checks both the percent and the
            // band text.
            shown.put(text(row, R.id.scale_title), text(row, R.id.scale_score) + " " + text(row, R.id.scale_text));
        }
        assertEquals("Score: 33 You worry little; concerns come and go.", shown.get("Worry"));
        assertEquals("Score: 42 Your mood dips at times; planning pleasant activities can help.", shown.get("Low mood"));
        assertEquals("Score: 67 Panic affects you a lot; calm breathing and challenging catastrophic thoughts can help.", shown.get("Panic"));
    }

    @Test
    public void shippedJsonDeserializesIntoMatchingQuizzesScalesQuestionsAndResults() {
        // Each asset is parsed with the deserializer registered for its model class.
        List<Quiz> quizzes = parse("tests", Quiz.class, new TestDeserializer());
        List<Scale> scales = parse("scales", Scale.class, new ScaleDeserializer());
        List<Question> questions = parse("questions", Question.class, new QuestionDeserializer());
        List<Result> results = parse("results", Result.class, new ResultsDeserializer());
        assertEquals(12, quizzes.size());
        assertEquals("Self-esteem", quizzes.get(2).name);
        assertArrayEquals(new String[]{"selfaccept", "selfcrit"}, quizzes.get(2).scales);
        Map<String, Scale> scaleById = new HashMap<>();
        for (Scale s : scales) {
            scaleById.put(s.scale_id, s);
        }
        Map<String, Question> questionById = new HashMap<>();
        for (Question q : questions) {
            // Every parsed question comes out with answer -1.
            assertEquals(-1, q.answer);
            questionById.put(q.question_id, q);
        }
        // selfaccept3 is unkeyed and selfaccept1 keyed, so the self-esteem quiz has answers that
        // are reversed as well as answers added directly.
        assertFalse(questionById.get("selfaccept3").keyed);
        assertTrue(questionById.get("selfaccept1").keyed);
        Map<String, Result> resultById = new HashMap<>();
        for (Result r : results) {
            resultById.put(r.id, r);
        }
        for (Quiz quiz : quizzes) {
            int count = 0;
            // For each quiz the declared counts must match the arrays: scale_count against its
            // scale ids, each scale's question count against its question ids, and question_count
            // against the sum over its scales.
            assertEquals(quiz.scale_count, quiz.scales.length);
            for (String id : quiz.scales) {
                Scale scale = scaleById.get(id);
                count += scale.questions.length;
                assertEquals(scale.scale_question_count, scale.questions.length);
                for (String q : scale.questions) {
                    // Each listed question points back through s_id to the scale that lists it.
                    assertEquals(id, questionById.get(q).s_id);
                }
                // ResultDao looks results up by id among the scale ids
                Result result = resultById.get(id);
                assertEquals(id, result.scale_id);
                assertEquals(scale.questions.length, result.question_count);
                assertEquals(scale.trait_title, result.trait_title);
                assertFalse(result.low_text.isEmpty() || result.average_text.isEmpty() || result.high_text.isEmpty());
            }
            // The quiz name is the failure message, so a mismatch names its quiz.
            assertEquals(quiz.name, quiz.question_count, count);
        }
        // Fourteen scales, 42 questions and one result per scale; since the maps are keyed by id,
        // a duplicate id would lower these counts.
        assertEquals(14, scaleById.size());
        assertEquals(42, questionById.size());
        assertEquals(14, resultById.size());
    }

    /**
     * Builds one answered question: setAnswer takes the answer index, and keyed decides whether
     * that answer is added or reversed when scored.
     */
    private static QuestionScore score(final String scale, final boolean keyed, final int answer) {
        QuestionScore s = new QuestionScore();
        s.s_id = scale;
        s.keyed = keyed;
        s.setAnswer(answer);
        return s;
    }

    /**
     * Reads the asset's text through JsonConverter and takes the top-level member named like the
     * file. Gson then turns that array into a List of the model type, using the given deserializer
     * for each element.
     */
    private static <T> List<T> parse(final String name, final Class<T> type, final JsonDeserializer<T> deserializer) {
        return new GsonBuilder().registerTypeAdapter(type, deserializer).create().fromJson(
                JsonParser.parseString(JsonConverter.loadJSONFromAsset(name, context())).getAsJsonObject().get(name),
                TypeToken.getParameterized(List.class, type).getType());
    }

    private static String text(final View v, final int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
