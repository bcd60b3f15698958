/*
 * Walks the info and tools menus and the reading screens reached from them. The code checks which
 * fragment each button shows, stores ratings of articles and diary examples through their dialogs,
 * and reads the FAQ list and the tutorial pager. shown() gives the current screen, and click()
 * idles after each click so the result is in place. row() scrolls a RecyclerView position into
 * view before reading it, and expand() opens a section header and waits for the item count. Lists
 * of texts and ratings are compared as their toString() form, such as "[4.0, 2.0, 0.0]".
 */
package com.lanmenix.panic.info;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.activities.InfoMainFragment;
import com.lanmenix.panic.activities.ToolsMainFragment;
import com.lanmenix.panic.apps.AppListFragment;
import com.lanmenix.panic.audios.AudioListFragment;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryPagerFragment;
import com.lanmenix.panic.emotions.EmotionFragment;
import com.lanmenix.panic.goals.goals.GoalsFragment;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.info.article.Article;
import com.lanmenix.panic.info.article.ArticleDialogFragment;
import com.lanmenix.panic.info.article.ArticleListFragment;
import com.lanmenix.panic.info.diaryexamples.DiaryExample;
import com.lanmenix.panic.info.diaryexamples.DiaryExampleDialogFragment;
import com.lanmenix.panic.info.diaryexamples.DiaryExampleListFragment;
import com.lanmenix.panic.info.faqs.FaqsListFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.quiz.quizlist.QuizListFragment;
import com.lanmenix.panic.suggestions.suggestionlist.SuggestionListFragment;
import com.lanmenix.panic.tutorial.TutorialPagerFragment;
import com.lanmenix.panic.videos.VideoListFragment;
import com.lanmenix.panic.videos.podcast.PodcastListFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reading (info and tools menus, articles, diary examples, FAQs, about, remove ads, tutorial). */
public class ReadingTest extends AppTest {

    @Test
    public void menusOpenWhatTheirButtonsName() {
        startApp();
        // On the first screen, btn_faqs leads to ToolsMainFragment.
        click(shown().getView(), R.id.btn_faqs);
        assertTrue(shown() instanceof ToolsMainFragment);
        opens(new int[]{R.id.btn_diary, R.id.btn_history, R.id.btn_goals, R.id.btn_activity_log, R.id.btn_tests, R.id.btn_videos, R.id.btn_audio, R.id.btn_play},
                DiaryEntryPagerFragment.class, HistoryListFragment.class, GoalsFragment.class, SuggestionListFragment.class,
                QuizListFragment.class, VideoListFragment.class, AudioListFragment.class, PodcastListFragment.class);
        // btn_about on the tools menu leads to InfoMainFragment.
        click(shown().getView(), R.id.btn_about);
        assertTrue(shown() instanceof InfoMainFragment);
        opens(new int[]{R.id.btn_articles, R.id.btn_examples, R.id.btn_faqs, R.id.btn_tutorial, R.id.btn_play, R.id.btn_more_apps},
                ArticleListFragment.class, DiaryExampleListFragment.class, FaqsListFragment.class, TutorialPagerFragment.class,
                PodcastListFragment.class, AppListFragment.class);
        // On the info menu, btn_about opens AboutDialogFragment.
        click(shown().getView(), R.id.btn_about);
        TextView updates = fragment(AboutDialogFragment.class).getView().findViewById(R.id.about6);
        assertTrue(updates.getText().length() > 0);
        // dismissNow() removes the dialog at once, so the next click reaches the menu.
        fragment(AboutDialogFragment.class).dismissNow();
        click(shown().getView(), R.id.btn_remove_ads);
        TextView link = fragment(RemoveAdsDialogFragment.class).getView().findViewById(R.id.txt_support_link);
        assertEquals("Sample Studio Ad-Free Support", link.getText().toString());
    }

    @Test
    public void ratedArticlesAreStoredAndListed() {
        startApp();
        navigate(new NavigationCommand(NavigationCommand.FragmentId.ARTICLE_LIST));
        RecyclerView list = shown().getView().findViewById(R.id.list);
        // Only the two section headers show before any is expanded.
        assertEquals("[Getting started, Thinking errors]", texts(list, R.id.header_text, 0, 2));
        List<Article> rows = new ArrayList<>();
        // The observer mirrors every change to the stored ratings into rows.
        app().getInfoRepository().getArticleRatings().observeForever(a -> { rows.clear(); rows.addAll(a); });
        String[] titles = {"Disqualifying the positive", "Negative evaluations"};
        for (int i = 0; i < 2; i++) {
            // Expanding header 1 gives ten items, and the section's rows start at position 2.
            expand(list, 1, 10);
            click(row(list, 2 + i), R.id.card);
            ArticleDialogFragment dialog = fragment(ArticleDialogFragment.class);
            assertEquals(titles[i], ((TextView) dialog.getView().findViewById(R.id.txt_title)).getText().toString());
            ((RatingBar) dialog.getView().findViewById(R.id.rating_bar)).setRating(4 - 2 * i);
            dialog.dismissNow();
            int stored = i + 1;
            // The dialog closing leaves the list with its two headers again, so each pass waits
            // for that and for one more stored rating.
            waitFor(() -> rows.size() == stored && list.getAdapter().getItemCount() == 2);
        }
        expand(list, 1, 10);
        // Positions 2 to 4 show the two stored ratings and an unrated 0.0.
        assertEquals("[4.0, 2.0, 0.0]", ratings(list, 2, 5));
    }

    @Test
    public void ratedDiaryExamplesAreStoredAndListed() {
        startApp();
        navigate(new NavigationCommand(NavigationCommand.FragmentId.DIARY_EXAMPLE_LIST));
        RecyclerView list = shown().getView().findViewById(R.id.list);
        assertEquals("[Anxiety, Depression]", texts(list, R.id.header_text, 0, 2));
        List<DiaryExample> rows = new ArrayList<>();
        app().getInfoRepository().getExampleRatings().observeForever(a -> { rows.clear(); rows.addAll(a); });
        String[] titles = {"Presentation at work", "Racing heart"};
        for (int i = 0; i < 2; i++) {
            // Header 0 expands to four items, so its rows start at position 1, and ratings of 5
            // and 4 are given.
            expand(list, 0, 4);
            click(row(list, 1 + i), R.id.card);
            DiaryExampleDialogFragment dialog = fragment(DiaryExampleDialogFragment.class);
            assertEquals(titles[i], ((TextView) dialog.getView().findViewById(R.id.event_title)).getText().toString());
            ((RatingBar) dialog.getView().findViewById(R.id.rating_bar)).setRating(5 - i);
            dialog.dismissNow();
            int stored = i + 1;
            waitFor(() -> rows.size() == stored && list.getAdapter().getItemCount() == 2);
        }
        expand(list, 0, 4);
        assertEquals("[5.0, 4.0]", ratings(list, 1, 3));
    }

    @Test
    public void faqsListTheAssetAndOpenTheirArticles() {
        startApp();
        navigate(new NavigationCommand(NavigationCommand.FragmentId.FAQS));
        RecyclerView list = shown().getView().findViewById(R.id.list);
        assertEquals("[The diary, Customizing, Using the app]", texts(list, R.id.header_text, 0, 3));
        // The first of three headers expands to five items, and rows 1 and 2 are its first two
        // questions.
        expand(list, 0, 5);
        assertEquals("[How do I use the cognitive diary?, How can I change irrational thinking?]", texts(list, R.id.article_title, 1, 3));
        String[] articles = {"Understanding the cognitive diary", "How do we change irrational thinking?"};
        for (int i = 0; i < 2; i++) {
            // The read button on each question opens its article dialog.
            click(row(list, 1 + i), R.id.btn_read);
            ArticleDialogFragment dialog = fragment(ArticleDialogFragment.class);
            assertEquals(articles[i], ((TextView) dialog.getView().findViewById(R.id.txt_title)).getText().toString());
            dialog.dismissNow();
        }
    }

    @Test
    public void tutorialPagesSwipe() {
        startApp();
        drawer(R.id.nav_tutorial);
        TutorialPagerFragment tutorial = fragment(TutorialPagerFragment.class);
        ViewPager pager = tutorial.getView().findViewById(R.id.viewpager);
        // The pager has twelve pages, and each click on the right corner button advances one page,
        // from 1 through 11.
        assertEquals(12, pager.getAdapter().getCount());
        for (int i = 1; i < 12; i++) {
            click(tutorial.getView(), R.id.right_corner_button);
            assertEquals(i, pager.getCurrentItem());
        }
        // On the last page the right corner button is hidden.
        assertEquals(View.INVISIBLE, tutorial.getView().findViewById(R.id.right_corner_button).getVisibility());
        navigate(new NavigationCommand(NavigationCommand.FragmentId.TUTORIAL_EMOTIONS_SELECTOR));
        // Looks up the EmotionFragment that this command shows.
        fragment(EmotionFragment.class);
    }

    /**
     * buttons[i] is checked against screens[i], so both must have the same length. Popping the
     * back stack returns to the menu before the next button.
     */
    private void opens(final int[] buttons, final Class<?>... screens) {
        for (int i = 0; i < buttons.length; i++) {
            click(shown().getView(), buttons[i]);
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shown()));
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }

    private static void click(final View root, final int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void expand(final RecyclerView list, final int header, final int count) {
        click(row(list, header), R.id.header_text);
        // The wait lasts until the adapter reports the expanded count.
        waitFor(() -> list.getAdapter().getItemCount() == count);
    }

    private static String texts(final RecyclerView list, final int id, final int from, final int to) {
        List<String> texts = new ArrayList<>();
        for (int i = from; i < to; i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts.toString();
    }

    private static String ratings(final RecyclerView list, final int from, final int to) {
        List<Float> ratings = new ArrayList<>();
        for (int i = from; i < to; i++) {
            ratings.add(((RatingBar) row(list, i).findViewById(R.id.rating_bar)).getRating());
        }
        return ratings.toString();
    }

    /**
     * Scrolling first makes the holder bound, and the wait lasts until it can be found by its
     * adapter position.
     */
    private static View row(final RecyclerView list, final int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
