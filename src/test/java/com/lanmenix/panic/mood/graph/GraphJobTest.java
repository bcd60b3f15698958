/*
 * Tests the mood graph on the fourth page of the mood screen and the view-model logic behind it.
 * The first test stores mood logs and a mood action, chooses moods and actions in the options
 * bottom sheet, and reads the bars actually drawn through ShadowCanvas. It then opens the daily
 * graph for one mood and day. The other tests check the limit of six graphed moods after a mood is
 * added, and the view model's daily averages and action dates. Logs, times, clicks and fragment
 * lookups come from MoodTest helpers.
 */
package com.lanmenix.panic.mood.graph;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.MoodTest;
import com.lanmenix.panic.mood.dao.MoodDao;
import com.lanmenix.panic.mood.editmoods.AddMoodsDialogFragment;
import com.lanmenix.panic.mood.graph.graphdaily.GraphViewDailyDialogFragment;
import com.lanmenix.panic.mood.graph.options.GraphBottomSheetFragment;
import com.lanmenix.panic.mood.graph.options.graphmoodlist.GraphMoodListDialogFragment;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.mood.model.SelectedMoodAction;
import com.lanmenix.panic.mood.moodaction.moodactionlist.MoodActionListDialogFragment;
import com.lanmenix.panic.navigation.NavigationCommand;

import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The mood graph, its options and the daily graph. */
public class GraphJobTest extends MoodTest {

    @Test
    public void graphDrawsStoredRatingsOfTheChosenMonthMoodsActionsAndDay() {
        startApp();
        MoodDao dao = app().getDatabase().getMoodDao();
        // Ratings are stored one above the scale. Happy on day 5 has ratings 3 and 8, Calm on day
        // 5 has 11, and Happy on day 12 has 7, which is also the time of the Smile action.
        dao.insertMoodLog(log("Happy", time(5, 9), 3));
        dao.insertMoodLog(log("Happy", time(5, 14), 8));
        dao.insertMoodLog(log("Calm", time(5, 14), 11));
        dao.insertMoodLog(log("Happy", time(12, 14), 7));
        app().getDatabase().getSelectedMoodActionDao().insert(action("Smile", time(12, 14)));
        drawer(R.id.nav_mood);
        ((ViewPager) shown().getView().findViewById(R.id.viewpager)).setCurrentItem(3);
        idle();
        View graph = child(GraphCalendarFragment.class).getView();
        pickDate(graph.findViewById(R.id.calendar), 20);
        assertEquals("March 2024", ((TextView) graph.findViewById(R.id.date_text)).getText().toString());

        View sheet = fragment(GraphBottomSheetFragment.class).getView();
        ((CompoundButton) sheet.findViewById(R.id.switch_graph)).setChecked(true);
        sheet.findViewById(R.id.select_moods).performClick();
        GraphMoodListDialogFragment moods = fragment(GraphMoodListDialogFragment.class);
        RecyclerView moodList = moods.getView().findViewById(R.id.list);
        // Six moods are listed before any mood is added.
        waitFor(() -> moodList.getAdapter().getItemCount() == 6);
        click(moodList, 0, R.id.checkbox);
        click(moodList, 1, R.id.checkbox);
        moods.dismiss();
        idle();
        assertEquals(2, count(sheet.findViewById(R.id.selected_moods_fragment_holder)));
        View month = child(GraphViewMoodFragment.class).getView();
        LinearLayout layout = month.findViewById(R.id.graph_layout);
        // bars() returns two numbers per bar, so a size of 6 means three bars.
        waitFor(() -> bars(layout).size() == 6);
        // Happy on day 5 averages 2 and 7 to 4.5, which rounds down to 4. Happy on day 12 is 7 - 1
        // = 6, and Calm on day 5 is 10. Happy is drawn red and Calm blue.
        assertEquals(Arrays.asList(4, Color.RED, 6, Color.RED, 10, Color.BLUE), bars(layout));
        assertEquals("Happy, Calm", ((TextView) month.findViewById(R.id.mood_txt)).getText().toString());

        sheet.findViewById(R.id.select_actions).performClick();
        MoodActionListDialogFragment actions = fragment(MoodActionListDialogFragment.class);
        RecyclerView actionList = actions.getView().findViewById(R.id.list);
        // Seven mood actions are listed.
        waitFor(() -> actionList.getAdapter().getItemCount() == 7);
        click(actionList, position(actionList, "Smile"), R.id.checkbox);
        actions.dismiss();
        // Smile only occurred at the day-12 log time, so choosing it leaves the single Happy bar
        // of 6.
        waitFor(() -> bars(layout).size() == 2);
        assertEquals(Arrays.asList(6, Color.RED), bars(layout));
        assertEquals(1, count(sheet.findViewById(R.id.selected_mood_actions_fragment_holder)));

        // The daily graph takes the mood and a time within the day from the navigation command.
        NavigationCommand day = new NavigationCommand(NavigationCommand.FragmentId.MOOD_GRAPH_DAILY);
        day.mood = "Happy";
        day.dateInMillisStart = time(5, 14);
        navigate(day);
        LinearLayout daily = fragment(GraphViewDailyDialogFragment.class).getView().findViewById(R.id.graph_layout);
        waitFor(() -> bars(daily).size() == 4);
        // The daily graph draws each log on its own, with no averaging. Happy's two day-5 logs
        // give bars of 2 and 7.
        assertEquals(Arrays.asList(2, Color.RED, 7, Color.RED), bars(daily));
    }

    @Test
    public void sixMoodsAtMostAreGraphedAlsoAfterAMoodIsAdded() {
        startApp();
        drawer(R.id.nav_mood);
        ((ViewPager) shown().getView().findViewById(R.id.viewpager)).setCurrentItem(3);
        idle();
        fragment(GraphBottomSheetFragment.class).getView().findViewById(R.id.select_moods).performClick();
        GraphMoodListDialogFragment moods = fragment(GraphMoodListDialogFragment.class);
        RecyclerView moodList = moods.getView().findViewById(R.id.list);
        waitFor(() -> moodList.getAdapter().getItemCount() == 6);
        // Three moods are checked before the new mood is added.
        for (int i = 0; i < 3; i++) {
            click(moodList, i, R.id.checkbox);
        }
        // a mood added from the list's edit button lists it again
        moods.getView().findViewById(R.id.fab_dialog).performClick();
        View add = fragment(AddMoodsDialogFragment.class).getView();
        ((TextView) add.findViewById(R.id.edit_mood)).setText("Tired");
        add.findViewById(R.id.add_mood).performClick();
        fragment(AddMoodsDialogFragment.class).dismiss();
        waitFor(() -> moodList.getAdapter().getItemCount() == 7);
        int checked = 0;
        for (int i = 0; i < 7; i++) {
            // Clicking the other four boxes as well tries to check seven moods, but only six end
            // up checked.
            if (i >= 3) {
                click(moodList, i, R.id.checkbox);
            }
            checked += ((CompoundButton) row(moodList, i).findViewById(R.id.checkbox)).isChecked() ? 1 : 0;
        }
        assertEquals(6, checked);
    }

    @Test
    public void pointsAreDailyAveragesOfTheRatedLogsOfEachMood() {
        startApp();
        GraphMoodViewModel model = new GraphMoodViewModel(app());
        // The lowercase "happy" log counts toward Happy. Sad is not among the chosen moods, so it
        // is left out.
        List<MoodLog> logs = Arrays.asList(log("Happy", time(2, 9), 8), log("happy", time(2, 20), 5),
                log("Happy", time(3, 9), 0), log("Calm", time(3, 9), 1), log("Sad", time(1, 9), 9));
        // The day labels are strings, and each mood's values hold one entry per label in the same
        // order.
        ArrayList<String> days = new ArrayList<>(Arrays.asList("1", "2", "3"));
        List<GraphViewOptionsHolder> points = model.createGraphViewOptionsHolders(
                Arrays.asList(mood("Happy"), mood("Calm")), logs, new ArrayList<>(), days);
        // ratings are stored one above the scale (0 = not rated); a day's ratings are averaged, rounded down
        assertEquals(Arrays.asList(-1, 5, -1), points.get(0).values);
        // Calm's only log is rating 1 on day 3, which gives 0. Happy's rating 0 on day 3 counts as
        // not rated, so that day gets -1.
        assertEquals(Arrays.asList(-1, -1, 0), points.get(1).values);

        List<SelectedMoodAction> actions = Arrays.asList(action("Smile", time(2, 9)),
                action("Walk", time(2, 9)), action("Walk", time(3, 20)));
        // Smile and Walk at the same time give one date. Dates are listed once each, in order of
        // occurrence.
        assertEquals(Arrays.asList(time(2, 9), time(3, 20)), model.createDatesAnySelectedMoodActionOccurred(actions));
    }

    private static Mood mood(final String name) {
        Mood mood = new Mood();
        mood.mood = name;
        return mood;
    }

    /** Rating and colour of each bar drawn in the graph layout. */
    private static List<Integer> bars(final LinearLayout layout) {
        List<Integer> bars = new ArrayList<>();
        // Only a layout holding exactly one child, the graph view, is read. Otherwise an empty
        // list comes back and the waitFor callers keep polling.
        if (layout.getChildCount() == 1) {
            ShadowCanvas canvas = drawn(layout.getChildAt(0));
            for (int i = 0; i < canvas.getRectPaintHistoryCount(); i++) {
                ShadowCanvas.RectPaintHistoryEvent bar = canvas.getDrawnRect(i);
                // bars stand on the bottom border, a rating of 10 is the graph's height
                float graphHeight = 2 * bar.bottom - 1002;
                bars.add(Math.round((bar.bottom - bar.top - 1) * 10 / graphHeight));
                // The paint colour follows each rating, so the list alternates rating and colour.
                bars.add(bar.paint.getColor());
            }
        }
        return bars;
    }
}
