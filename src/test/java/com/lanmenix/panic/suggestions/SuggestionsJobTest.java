/*
 * Exercises the activities list for a day. Ticking and unticking stores and removes selected
 * suggestions under that day's diary id and keeps the diary entry's comments in step; the history
 * list then shows the day, and reopening it for editing shows the same ticks. It also adds and
 * deletes custom activities and checks the healthy-activities info list. It shows that ticking the
 * activity a goal names completes the goal, and that ticks made after picking another date go to
 * that date. Rows are found by their label among the RecyclerView's laid-out children, and stored
 * state is read through the DAOs with the local value helper.
 */
package com.lanmenix.panic.suggestions;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.goals.Goal;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.suggestions.editcustomsuggestions.AddSuggestionsDialogFragment;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestion;
import com.lanmenix.panic.suggestions.suggestionlist.SuggestionListFragment;
import com.lanmenix.panic.suggestions.suggestionsinfo.SuggestionInfoListFragment;
import com.lanmenix.panic.utilities.DateTransform;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Healthy activities. */
@Config(qualifiers = "h1000dp")
public class SuggestionsJobTest extends AppTest {
    /**
     * Labels as the rows show them; the meal inserted in the second test is stored lower-cased and
     * still ticks the MEAL row.
     */
    private static final String WALK = "Go for a walk", EXERCISE = "Exercise for 20 minutes",
            FRIEND = "Call or meet a friend", MEAL = "Eat a healthy meal";

    @Test
    public void activitiesOfADayAreStoredEditedAndListed() {
        startApp();
        drawer(R.id.nav_activities);
        SuggestionListFragment list = fragment(SuggestionListFragment.class);
        RecyclerView rv = list.getView().findViewById(R.id.list);
        // Today's diary id is the date string DateTransform makes from the current time, the id
        // the selections and diary entry are read back under.
        String today = DateTransform.getDateFromMillis(System.currentTimeMillis());
        for (String activity : new String[]{WALK, EXERCISE, FRIEND}) {
            click(rv, activity);
        }
        waitFor(() -> selected(today).equals(sorted(WALK, EXERCISE, FRIEND)));
        // A second tap on Exercise unticks it: its selection is removed, and the comments keep the
        // other two labels, one per line, in the order they were ticked.
        click(rv, EXERCISE);
        waitFor(() -> selected(today).equals(sorted(WALK, FRIEND))
                && (WALK + "\n" + FRIEND).equals(entry(today).comments));
        assertEquals(2, entry(today).flagDiary);

        // Done leads to the history list, which holds exactly one entry, and that entry's id is
        // today's date.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        RecyclerView history = fragment(HistoryListFragment.class).getView().findViewById(R.id.list);
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        assertEquals(today, ((CBTDiaryEntry) ((ListAdapter<?, ?>) history.getAdapter()).getCurrentList().get(0)).id);

        // Opening the list in edit mode for today's diary id restores the ticks from storage.
        NavigationCommand edit = new NavigationCommand(NavigationCommand.FragmentId.SUGGESTION_LIST_EDIT);
        edit.diaryId = today;
        navigate(edit);
        View editing = shown().getView();
        RecyclerView rv2 = editing.findViewById(R.id.list);
        waitFor(() -> checked(rv2).equals(sorted(WALK, FRIEND)));
        // A tick while editing appends to both the stored selections and the comments.
        click(rv2, MEAL);
        waitFor(() -> selected(today).equals(sorted(WALK, FRIEND, MEAL))
                && (WALK + "\n" + FRIEND + "\n" + MEAL).equals(entry(today).comments));

        // The edit button opens the custom-activity dialog, and each add stores the typed text as
        // a new row.
        editing.findViewById(R.id.edit_button).performClick();
        idle();
        View add = fragment(AddSuggestionsDialogFragment.class).getView();
        for (String custom : new String[]{"Paint", "Swim"}) {
            ((EditText) add.findViewById(R.id.edit)).setText(custom);
            add.findViewById(R.id.add).performClick();
        }
        RecyclerView delete = add.findViewById(R.id.list);
        waitFor(() -> row(delete, "Paint") != null && row(delete, "Swim") != null);
        // Deleting Paint removes it from the dialog and from the activities list, leaving Swim as
        // the only custom suggestion.
        row(delete, "Paint").findViewById(R.id.delete_item).performClick();
        idle();
        waitFor(() -> row(delete, "Paint") == null && row(rv2, "Paint") == null && row(rv2, "Swim") != null);
        assertEquals(1, customs());

        drawer(R.id.nav_healthy_activities);
        RecyclerView info = fragment(SuggestionInfoListFragment.class).getView().findViewById(R.id.list);
        // Six info topics are laid out, with Exercise first.
        waitFor(() -> info.getChildCount() == 6);
        assertEquals("Exercise", ((TextView) info.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aDayListsItsOwnActivitiesAndCompletesItsGoals() {
        startApp();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        SelectedSuggestion meal = new SelectedSuggestion();
        meal.id = "meal";
        meal.diaryId = DateTransform.getDateFromMillis(yesterday.getTimeInMillis());
        meal.suggestion = MEAL.toLowerCase();
        // A meal stored for yesterday, which must show as ticked only once yesterday is picked.
        app().getDatabase().getSelectedSuggestionDao().insert(meal);
        Goal goal = new Goal();
        goal.id = "goal";
        goal.goal = WALK;
        goal.dateInMillis = System.currentTimeMillis();
        // A goal dated today whose text equals the Walk label.
        app().getDatabase().getGoalDao().insert(goal);

        drawer(R.id.nav_activities);
        View view = fragment(SuggestionListFragment.class).getView();
        RecyclerView rv = view.findViewById(R.id.list);
        waitFor(() -> rv.getChildCount() > 3);
        // Nothing is ticked for today, so yesterday's meal does not carry over into today's list.
        assertEquals(sorted(), checked(rv));
        click(rv, WALK);
        // Ticking Walk completes the goal, and unticking it makes it incomplete again.
        waitFor(() -> goalDone());
        click(rv, WALK);
        waitFor(() -> !goalDone());

        view.findViewById(R.id.calendar).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picking yesterday in the date dialog switches the list to that day, where the stored
        // meal shows ticked.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> checked(rv).equals(sorted(MEAL)));
        // Ticks made now go to yesterday's id, so that day holds the meal plus Friend, and the
        // walk goal stays incomplete.
        click(rv, FRIEND);
        waitFor(() -> selected(meal.diaryId).size() == 2);
        waitFor(() -> checked(rv).equals(sorted(MEAL, FRIEND)));
        assertTrue(!goalDone());
    }

    /** A tap on the row's checkbox, the next one once the app has stored it and read the day back. */
    private static void click(RecyclerView list, String text) {
        waitFor(() -> row(list, text) != null);
        row(list, text).findViewById(R.id.checkbox).performClick();
        quiet();
    }

    /**
     * Returns the first laid-out child whose label equals text exactly, or null. Only attached
     * children are searched, which is why the class runs on a 1000dp-tall screen that keeps more
     * rows laid out at once.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.list_item)).getText().toString().equals(text)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Labels of the ticked laid-out rows, sorted so they compare equal to sorted() whatever the
     * row order.
     */
    private static List<String> checked(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((CheckBox) row.findViewById(R.id.checkbox)).isChecked()) {
                names.add(((TextView) row.findViewById(R.id.list_item)).getText().toString());
            }
        }
        Collections.sort(names);
        return names;
    }

    private static List<String> sorted(String... names) {
        List<String> list = new ArrayList<>(List.of(names));
        Collections.sort(list);
        return list;
    }

    /**
     * Stored suggestion texts for one diary id, sorted the same way.
     */
    private static List<String> selected(String id) {
        List<String> names = new ArrayList<>();
        for (SelectedSuggestion s : value(app().getDatabase().getSelectedSuggestionDao().getAllForDiaryId(id))) {
            names.add(s.suggestion);
        }
        Collections.sort(names);
        return names;
    }

    /**
     * Counts the suggestions flagged custom among all stored ones.
     */
    private static int customs() {
        int n = 0;
        for (Suggestion s : value(app().getDatabase().getSuggestionDao().getAll())) {
            n += s.custom ? 1 : 0;
        }
        return n;
    }

    /**
     * Queries completed goals over the whole range from 0 to Long.MAX_VALUE, so the goal's own
     * date does not matter; exactly one counts as done.
     */
    private static boolean goalDone() {
        return value(app().getDatabase().getGoalDao().getCompletedGoalsForDate(0, Long.MAX_VALUE)).size() == 1;
    }

    private static CBTDiaryEntry entry(String id) {
        return app().getDatabase().getDiaryDao().getDiaryEntry(id);
    }

    /**
     * Returns the first non-null value the LiveData delivers; the cast is unchecked because the
     * box holds Object.
     */
    @SuppressWarnings("unchecked")
    private static <T> T value(LiveData<T> data) {
        Object[] box = new Object[1];
        data.observeForever(v -> box[0] = v);
        waitFor(() -> box[0] != null);
        return (T) box[0];
    }
}
