/*
 * Drives the goals screen through its views in a Robolectric-run app, then checks both the stored
 * goal rows and the rows left on screen. Three goals are typed and added, and two more are ticked
 * in the suggestion dialog. Then one goal is completed, one is deleted, and one is moved to
 * tomorrow through the long-press dialog and a date picker. stored() flattens every stored goal
 * into a sorted "text [done ]yyyyMMdd" string, so the expected list matches whatever order the
 * database returns. The h1000dp qualifier gives a 1000dp-tall screen, and the child counts checked
 * below count only rows that are laid out.
 */
package com.lanmenix.panic.goals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.goals.goallist.GoalListDialogFragment;
import com.lanmenix.panic.goals.goals.GoalsFragment;
import com.lanmenix.panic.utilities.DateTransform;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Goals. */
@Config(qualifiers = "h1000dp")
public class GoalsJobTest extends AppTest {

    @Test
    public void goalsAreAddedCompletedMovedAndDeleted() {
        startApp();
        drawer(R.id.nav_goals);
        View view = fragment(GoalsFragment.class).getView();
        RecyclerView goals = view.findViewById(R.id.list);
        // The same input field is overwritten for each text, and each click on add stores one
        // goal, so three goals are added.
        for (String text : new String[]{"Walk the dog", "Read a book", "Cook dinner"}) {
            ((EditText) view.findViewById(R.id.input_edittext)).setText(text);
            view.findViewById(R.id.add).performClick();
        }
        view.findViewById(R.id.select_goals).performClick();
        idle();
        // The dialog is looked up only after idle(), so its view exists.
        RecyclerView suggestions = fragment(GoalListDialogFragment.class).getView().findViewById(R.id.list);
        // The test picks the first two suggestions, so it waits until more than two rows are laid
        // out.
        waitFor(() -> suggestions.getChildCount() > 2);
        // The suggestion texts are not fixed by the test, so the two picked ones are read from
        // their rows and reused in the expected list.
        String[] chosen = new String[2];
        for (int i = 0; i < 2; i++) {
            View item = suggestions.getChildAt(i);
            chosen[i] = ((TextView) item.findViewById(R.id.list_item)).getText().toString();
            item.findViewById(R.id.checkbox).performClick();
            idle();
        }
        fragment(GoalListDialogFragment.class).dismiss();
        // Three typed goals plus two picked suggestions give the five rows waited for.
        waitFor(() -> goals.getChildCount() == 5);

        item(goals, "Read a book").findViewById(R.id.checkbox).performClick();
        idle();
        item(goals, "Walk the dog").findViewById(R.id.delete_item).performClick();
        idle();
        // A long press opens an AlertDialog, and its neutral button opens the DatePickerDialog
        // used next.
        item(goals, "Cook dinner").findViewById(R.id.list_item).performLongClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so on 31 December this yields 1 January of
        // the next year.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        String today = day(new Date().getTime());
        // Walk the dog is absent because it was deleted, and the completed goal gets the " done "
        // marker that stored() writes.
        List<String> expected = new ArrayList<>(List.of("Read a book done " + today,
                chosen[0] + " " + today, chosen[1] + " " + today, "Cook dinner " + day(tomorrow.getTimeInMillis())));
        // The expected list is sorted the same way stored() sorts, so equals() compares contents,
        // not order.
        Collections.sort(expected);
        waitFor(() -> stored().equals(expected));
        waitFor(() -> goals.getChildCount() == 3 && item(goals, "Read a book") != null && item(goals, chosen[1]) != null);
        // only the completed goal is a healthy activity
        assertEquals("Read a book", app().getHistoryRepository().getDiaryEntry(DateTransform.getDateFromMillis(new Date().getTime())).comments);
        // The goal moved to tomorrow was not completed, and no diary entry exists for tomorrow's
        // date.
        assertNull(app().getHistoryRepository().getDiaryEntry(DateTransform.getDateFromMillis(tomorrow.getTimeInMillis())));
    }

    /**
     * Formats in the default time zone, so 1 March 2020 at any hour gives "20200301", and goals on
     * the same day compare equal.
     */
    private static String day(long millis) {
        return DateFormat.format("yyyyMMdd", millis).toString();
    }

    /**
     * Scans only laid-out children and returns the first whose list_item text matches exactly, or
     * null, which the wait above treats as not yet shown.
     */
    private static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.list_item);
            if (t.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> stored() {
        List<String> rows = new ArrayList<>();
        // The range 0 to Long.MAX_VALUE takes in every stored date, including tomorrow's.
        for (Goal g : value(app().getDatabase().getGoalDao().getGoalsForDate(0, Long.MAX_VALUE))) {
            rows.add(g.goal + (g.isCompleted ? " done " : " ") + day(g.dateInMillis));
        }
        Collections.sort(rows);
        return rows;
    }

    @SuppressWarnings("unchecked")
    static <T> T value(LiveData<T> data) {
        // A one-slot array lets the lambda write the value that the enclosing method then reads.
        Object[] box = new Object[1];
        // The observer is never removed, and a null value does not end the wait.
        data.observeForever(v -> box[0] = v);
        waitFor(() -> box[0] != null);
        return (T) box[0];
    }
}
