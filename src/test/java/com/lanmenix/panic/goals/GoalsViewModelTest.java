/*
 * Inserts three goals over two days through GoalsViewModel and checks each query's listing. list()
 * flattens the GoalHolder rows to strings, writing each header as "# " plus its text, so a whole
 * listing is compared in one equals().
 */
package com.lanmenix.panic.goals;

import androidx.lifecycle.LiveData;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.goals.goals.GoalsFragment;
import com.lanmenix.panic.utilities.DateTransform;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** How GoalsViewModel lists goals: by completion, and under a header per day when several days show. */
public class GoalsViewModelTest extends AppTest {
    private static final long HOUR = 3600000L;

    @Test
    public void goalsAreFilteredByCompletionAndGroupedByDay() {
        startApp();
        // march2 is exactly 24 hours after march1, and each goal sits one or two hours into its
        // day.
        long march1 = DateTransform.getMillisFromDateNumerals("2020-03-01"), march2 = march1 + 24 * HOUR;
        GoalsViewModel vm = new GoalsViewModel(app());
        vm.insert(goal("1", "Walk", march1 + HOUR, true));
        vm.insert(goal("2", "Ride", march1 + 2 * HOUR, false));
        vm.insert(goal("3", "Swim", march2 + HOUR, false));
        long end = march2 + 24 * HOUR;

        // Waiting on the first listing gives the inserts time to land before the direct assertions
        // below. Newer days come first, and within 1 March Ride (2h) is listed before Walk (1h).
        waitFor(() -> list(vm.getGoalsForDate(GoalsFragment.GET_ALL, march1, end, true)).equals(
                List.of("# March 2, 2020", "Swim", "# March 1, 2020", "Ride", "Walk")));
        assertEquals(List.of("# March 1, 2020", "Walk"),
                list(vm.getGoalsForDate(GoalsFragment.GET_COMPLETED, march1, end, true)));
        // With the last argument false no headers appear. The range ends at march2, so Swim
        // (march2 + 1h) is left out, and Walk is completed.
        assertEquals(List.of("Ride"), list(vm.getGoalsForDate(GoalsFragment.GET_UNCOMPLETED, march1, march2, false)));
        assertEquals(List.of("# March 2, 2020", "Swim", "# March 1, 2020", "Ride"),
                list(vm.getAllGoalsForSearchPhrase("i", GoalsFragment.GET_UNCOMPLETED, march1, end)));
    }

    private static Goal goal(String id, String text, long date, boolean completed) {
        Goal g = new Goal();
        g.id = id;
        g.goal = text;
        g.dateInMillis = date;
        g.isCompleted = completed;
        return g;
    }

    private static List<String> list(LiveData<List<GoalHolder>> data) {
        Object[] box = new Object[1];
        data.observeForever(v -> box[0] = v);
        waitFor(() -> box[0] != null);
        List<String> rows = new ArrayList<>();
        // The unchecked cast is safe only because the argument's type is
        // LiveData<List<GoalHolder>>.
        for (GoalHolder h : (List<GoalHolder>) box[0]) {
            rows.add(h.isHeader ? "# " + h.headerText : h.goal.goal);
        }
        return rows;
    }
}
