/*
 * Drives the self-esteem quiz end to end through the app's screens: it opens the quiz list,
 * answers all six questions so each scale gets a known total, reads the result rows and the stored
 * scale scores, then returns to the list and sends the results by email. Questions are matched to
 * database rows by the text each page shows, so the order of the pages does not matter. The list,
 * text and item helpers read views from fragments and RecyclerView rows, and value pulls the first
 * non-null value out of a LiveData; QuizRulesTest imports value as well.
 */
package com.lanmenix.panic.quiz;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.quiz.model.Question;
import com.lanmenix.panic.quiz.model.ScaleScore;
import com.lanmenix.panic.quiz.questionList.QuestionListFragment;
import com.lanmenix.panic.quiz.quizlist.QuizListFragment;
import com.lanmenix.panic.quiz.results.ResultListFragment;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Self-tests. */
public class QuizJobTest extends AppTest {
    /**
     * Scale ids of the quiz at list position 2; the database queries below read questions and
     * scores for exactly these two.
     */
    private static final String[] SCALES = {"selfaccept", "selfcrit"};

    @Test
    public void answeringAQuizScoresItsScalesShowsResultsAndSendsThem() {
        startApp();
        drawer(R.id.nav_tests);
        RecyclerView quizzes = list(fragment(QuizListFragment.class));
        // Twelve quizzes are expected, the same count QuizRulesTest checks in the shipped JSON.
        waitFor(() -> quizzes.getAdapter().getItemCount() == 12);
        View card = item(quizzes, 2);
        assertEquals("Self-esteem", text(card, R.id.list_item));
        // Before the quiz has been taken, the card's results button is invisible; further down it
        // is expected to be visible.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.results).getVisibility());
        card.findViewById(R.id.test).performClick();

        QuestionListFragment quiz = fragment(QuestionListFragment.class);
        RecyclerView questions = list(quiz);
        // The adapter can still be null when the fragment first shows, so it is checked before its
        // six pages are counted.
        waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 6);
        Map<String, Question> byText = new HashMap<>();
        // Maps each question's text to its row, so a page found by its shown text yields its scale
        // and keyed flag.
        for (Question q : value(app().getDatabase().getQuestionDao().getAllQuestionsForScales(SCALES))) {
            byText.put(q.text, q);
        }
        for (int i = 0; i < 6; i++) {
            View page = item(questions, i);
            Question q = byText.get(text(page, R.id.tv_question));
            // self-acceptance scored high (4 each), self-criticism low (1 each)
            int answer = q.s_id.equals("selfaccept") ? (q.keyed ? 4 : 0) : (q.keyed ? 1 : 3);
            // The five radio buttons stand for answer indexes 0 to 4, so an unkeyed selfaccept
            // page clicks the first button and an unkeyed selfcrit page the fourth, which reversal
            // turns into 4 and 1 points.
            int[] ids = {R.id.rb_answer1, R.id.rb_answer2, R.id.rb_answer3, R.id.rb_answer4, R.id.rb_answer5};
            page.findViewById(ids[answer]).performClick();
            // Lets the click be handled before the next page is read.
            idle();
        }
        View results = quiz.getView().findViewById(R.id.btn_results);
        // The test waits for the results button to turn visible after the last answer before it
        // clicks it.
        waitFor(() -> results.getVisibility() == View.VISIBLE);
        results.performClick();

        RecyclerView resultList = list(fragment(ResultListFragment.class));
        waitFor(() -> resultList.getAdapter().getItemCount() == 2);
        Map<String, String> texts = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            View row = item(resultList, i);
            texts.put(text(row, R.id.scale_title), text(row, R.id.scale_text));
        }
        // Row titles are the scale names, and the texts are the bands these scores fall in: 12 of
        // 12 is 100 percent, high, and 3 of 12 is 25 percent, low.
        assertEquals("You accept yourself well, flaws included.", texts.get("Self-acceptance"));
        assertEquals("You are rarely hard on yourself.", texts.get("Self-criticism"));
        Map<String, Integer> scores = new HashMap<>();
        for (ScaleScore s : value(app().getDatabase().getScaleScoresDao().getAllScaleScores(SCALES))) {
            scores.put(s.scale_id, s.score);
        }
        // There are three questions per scale: 3 times 4 gives 12 for selfaccept and 3 times 1
        // gives 3 for selfcrit, with exactly one stored row per scale.
        assertEquals(Integer.valueOf(12), scores.get("selfaccept"));
        assertEquals(Integer.valueOf(3), scores.get("selfcrit"));
        assertEquals(2, scores.size());

        drawer(R.id.nav_tests);
        RecyclerView again = list(fragment(QuizListFragment.class));
        // Back on the list, the taken quiz's card now shows its results button, while the untaken
        // card at position 0 keeps it invisible.
        waitFor(() -> again.getAdapter().getItemCount() == 12
                && item(again, 2).findViewById(R.id.results).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, item(again, 0).findViewById(R.id.results).getVisibility());
        item(again, 2).findViewById(R.id.btn_email).performClick();
        // The email button starts a chooser, and the real send intent travels inside it as
        // EXTRA_INTENT.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Self-esteem", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        // The body gives each scale's percent out of 100 with its band text, so 12 of 12 points
        // reads 100/100 and 3 of 12 reads 25/100.
        assertTrue(body, body.contains("Score: 100/100") && body.contains("You accept yourself well")
                && body.contains("Score: 25/100") && body.contains("You are rarely hard on yourself."));

        // The results button on the card reopens the result list with both scales.
        item(again, 2).findViewById(R.id.results).performClick();
        waitFor(() -> shown() instanceof ResultListFragment && list(shown()).getAdapter().getItemCount() == 2);
    }

    private static RecyclerView list(final androidx.fragment.app.Fragment f) {
        return f.getView().findViewById(R.id.list);
    }

    private static String text(final View v, final int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Scrolls first so the row at position is bound and laid out; findViewHolderForAdapterPosition
     * returns null for an unbound position, so without the scroll and idle a far row would throw.
     */
    private static View item(final RecyclerView list, final int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Observes until the LiveData delivers a non-null value, then detaches the observer and
     * returns it; a null emission is passed over because waitFor keeps waiting. Package-private so
     * QuizRulesTest can import it.
     */
    static <T> T value(final LiveData<T> data) {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        data.observeForever(observer);
        waitFor(() -> value.get() != null);
        data.removeObserver(observer);
        return value.get();
    }
}
