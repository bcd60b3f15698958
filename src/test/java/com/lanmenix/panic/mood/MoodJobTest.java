/*
 * Robolectric job tests of the mood screens. They open the mood pager through the drawer and work
 * the log tab as a user would: date and time pickers, seek bars, comment, action picker and edit
 * menu. They then check both the Room tables and what the list and analysis tabs show. Writes go
 * through the UI and reads go through the DAOs, with waitFor and value polling until asynchronous
 * saves and LiveData emissions arrive. The helpers here add time picking, seek bar rating and tab
 * switching to those of MoodTest.
 */
package com.lanmenix.panic.mood;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.dao.MoodActionDao;
import com.lanmenix.panic.mood.dao.MoodDao;
import com.lanmenix.panic.mood.editmoods.AddMoodsDialogFragment;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.mood.model.SelectedMoodAction;
import com.lanmenix.panic.mood.moodaction.editcustommoodactions.AddMoodActionDialogFragment;
import com.lanmenix.panic.mood.moodaction.moodactionlist.MoodActionListDialogFragment;
import com.lanmenix.panic.mood.moodpager.MoodPagerFragment;
import com.lanmenix.panic.mood.moodpager.moodactionanalysis.MoodAnalysisFragment;
import com.lanmenix.panic.mood.moodpager.moodlist.MoodListFragment;
import com.lanmenix.panic.mood.moodpager.moodlist.MoodListHolder;
import com.lanmenix.panic.mood.moodpager.moodlog.MoodLogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mood log, mood actions, analysis, custom moods and actions. */
public class MoodJobTest extends MoodTest {

    @Test
    public void ratingMoodsForADateAndTimeStoresLogsCommentAndActionsThatListAndAnalysisShow() {
        View log = openLog();
        RecyclerView moods = log.findViewById(R.id.list);
        pickDate(log.findViewById(R.id.calendar), 5);
        pickTime(log, 14, 30);
        // Row 0 is Happy and row 2 is Anxious, as the checks below show. A progress is stored as
        // given (8, 3) but listed one lower (7, 2).
        rate(moods, 0, 8);
        rate(moods, 2, 3);
        ((TextView) log.findViewById(R.id.comments_input_edit)).setText("Long walk");
        log.findViewById(R.id.add).performClick();
        log.findViewById(R.id.select_actions).performClick();
        MoodActionListDialogFragment actions = fragment(MoodActionListDialogFragment.class);
        RecyclerView actionList = actions.getView().findViewById(R.id.list);
        // The action picker fills its rows asynchronously; 7 is the built-in action count here.
        // Rows 1 and 3 are ticked, so two actions are selected.
        waitFor(() -> actionList.getAdapter().getItemCount() == 7);
        click(actionList, 1, R.id.checkbox);
        click(actionList, 3, R.id.checkbox);
        actions.dismiss();
        waitFor(() -> count(log.findViewById(R.id.selected_mood_actions_list_fragment_holder)) == 2);

        // Logs are keyed to the whole hour, so the 14:30 picked above is stored as 14:00 on 5
        // March 2024.
        long hour = time(5, 14);
        MoodDao dao = app().getDatabase().getMoodDao();
        // There is one log per rated mood, so two rows. Both carry the same hour, and each carries
        // the progress its bar was given.
        waitFor(() -> dao.getAllMoodLogs().size() == 2);
        for (MoodLog m : dao.getAllMoodLogs()) {
            assertEquals(hour, m.dateInMillis);
            assertEquals(m.mood.equals("Happy") ? 8 : 3, m.moodDx);
        }
        value(dao.getCommentForDate(hour), x -> "Long walk".equals(x.comment));
        List<SelectedMoodAction> selected = value(app().getDatabase().getSelectedMoodActionDao()
                .getAllForDateInMillis(hour), x -> x.size() == 2);
        assertEquals(hour, selected.get(0).dateInMillis);

        // the day's row once the list has read its ratings, comment and actions
        List<MoodListHolder> days = listed(l -> l.size() == 1 && l.get(0).moods != null && l.get(0).moods.size() == 2
                && "Long walk".equals(l.get(0).comment));
        assertEquals(2, days.get(0).moodActions.size());
        String day = description(child(MoodListFragment.class));
        assertTrue(day, day.contains("Long walk") && day.contains("Happy: 7") && day.contains("Anxious: 2"));

        // Pager page 2 is the analysis tab. The test waits until it shows two rows, and its first
        // row repeats the ratings seen in the list.
        tab(2);
        MoodAnalysisFragment analysis = child(MoodAnalysisFragment.class);
        waitFor(() -> count(analysis.getView()) == 2);
        String text = description(analysis);
        assertTrue(text, text.contains("Happy: 7") && text.contains("Anxious: 2"));
    }

    @Test
    public void logKeepsOneRatingPerMoodAndHourAndListsTheChosenPeriod() {
        View log = openLog();
        RecyclerView moods = log.findViewById(R.id.list);
        pickDate(log.findViewById(R.id.calendar), 5);
        pickTime(log, 14, 10);
        rate(moods, 0, 8);
        // This is the same mood in the same hour, since both 14:10 and 14:50 fall in 14:00. The
        // second rating replaces the first instead of adding a log, so day 5 keeps 6.
        pickTime(log, 14, 50);
        rate(moods, 0, 6);
        // Changing the day keeps the picked time, so this rating lands at 14:00 on 1 March as a
        // second log.
        pickDate(log.findViewById(R.id.calendar), 1);
        rate(moods, 0, 4);
        MoodDao dao = app().getDatabase().getMoodDao();
        // Both conditions are needed: two logs prove the day 5 replacement, and the value 4 proves
        // the day 1 save has arrived.
        waitFor(() -> dao.getAllMoodLogs().size() == 2 && stored(dao, time(1, 14)) == 4);
        assertEquals(6, stored(dao, time(5, 14)));

        pickDate(log.findViewById(R.id.calendar), 5);
        // Going back to day 5 reloads the bars from storage: Happy shows 6, and the unrated row 1
        // shows 0.
        waitFor(() -> ((SeekBar) row(moods, 0).findViewById(R.id.seekbar)).getProgress() == 6);
        assertEquals(0, ((SeekBar) row(moods, 1).findViewById(R.id.seekbar)).getProgress());

        // The first period tab lists only the day 5 row, while the second period tab lists both
        // days.
        listed(l -> l.size() == 1 && l.get(0).dateInMillis == time(5, 14));
        TabLayout periods = child(MoodListFragment.class).getView().findViewById(R.id.tabs);
        periods.getTabAt(1).select();
        waitFor(() -> child(MoodListFragment.class).adapter.getCurrentList().size() == 2);
    }

    @Test
    public void customMoodsAndActionsAreAddedAndDeleted() {
        RecyclerView moods = openLog().findViewById(R.id.list);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.edit, 0);
        View v = fragment(AddMoodsDialogFragment.class).getView();
        for (String mood : new String[] {"Tired", "Hopeful"}) {
            ((TextView) v.findViewById(R.id.edit_mood)).setText(mood);
            v.findViewById(R.id.add_mood).performClick();
            // Each add is allowed to finish before the same field is filled with the next name.
            idle();
        }
        // Six built-in moods plus two added make eight rows, both in the log list and in the
        // dialog's delete list.
        waitFor(() -> moods.getAdapter().getItemCount() == 8);
        RecyclerView deleteMoods = v.findViewById(R.id.delete_mood_fragment_holder).findViewById(R.id.list);
        waitFor(() -> deleteMoods.getAdapter().getItemCount() == 8);
        click(deleteMoods, position(deleteMoods, "Tired"), R.id.delete_item);
        waitFor(() -> moods.getAdapter().getItemCount() == 7);
        List<String> names = new ArrayList<>();
        for (Mood m : value(app().getDatabase().getMoodDao().getAll(), x -> x.size() == 7)) {
            names.add(m.mood);
        }
        assertTrue(names.contains("Hopeful") && !names.contains("Tired"));
        // renamed to the name it has, a mood keeps its logs
        MoodLog hopeful = new MoodLog();
        hopeful.date = "20260101";
        hopeful.dateId = hopeful.date + "Hopeful";
        hopeful.mood = "Hopeful";
        // A log for Hopeful is inserted straight through the DAO, so the rename below has a log it
        // must keep.
        app().getDatabase().getMoodDao().insertAllMoodLogs(List.of(hopeful));
        // A long click on the row opens the rename dialog. Confirming it without a change must
        // leave the log count at one.
        row(deleteMoods, position(deleteMoods, "Hopeful")).findViewById(R.id.list_item).performLongClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiet();
        assertEquals(1, app().getDatabase().getMoodDao().getAllMoodLogs().size());
        fragment(AddMoodsDialogFragment.class).dismiss();

        // The log tab's action picker has a floating button that opens the dialog for custom
        // actions.
        child(MoodLogFragment.class).getView().findViewById(R.id.select_actions).performClick();
        fragment(MoodActionListDialogFragment.class).getView().findViewById(R.id.fab_dialog).performClick();
        View a = fragment(AddMoodActionDialogFragment.class).getView();
        for (String action : new String[] {"Call a friend", "Bake"}) {
            ((TextView) a.findViewById(R.id.edit)).setText(action);
            a.findViewById(R.id.add).performClick();
            idle();
        }
        MoodActionDao actions = app().getDatabase().getMoodActionDao();
        value(actions.getAllCustomMoodActions(), x -> x.size() == 2);
        RecyclerView deleteActions = a.findViewById(R.id.delete_fragment_holder).findViewById(R.id.list);
        // The delete list shows nine actions, the seven built-in ones and the two custom ones.
        // Deleting row 0 drops only the custom count, so row 0 is a custom action.
        waitFor(() -> deleteActions.getAdapter().getItemCount() == 9);
        click(deleteActions, 0, R.id.delete_item);
        value(actions.getAllCustomMoodActions(), x -> x.size() == 1);
        assertEquals(8, value(actions.getAll(), x -> x.size() == 8).size());
    }

    private View openLog() {
        startApp();
        drawer(R.id.nav_mood);
        assertTrue(shown() instanceof MoodPagerFragment);
        View log = child(MoodLogFragment.class).getView();
        // Waits until the six built-in moods are listed, so callers can use the rows at once.
        waitFor(() -> count(log) == 6);
        return log;
    }

    private void pickTime(final View log, final int hour, final int minute) {
        log.findViewById(R.id.time_btn).performClick();
        idle();
        // The picker is found through its fragment tag. updateTime sets the values a user would
        // dial before confirming.
        TimePickerDialog picker = (TimePickerDialog) dialog("Time Picker");
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void rate(final RecyclerView moods, final int position, final int progress) {
        SeekBar bar = row(moods, position).findViewById(R.id.seekbar);
        bar.setProgress(progress);
        // setProgress called from code is not a user drag, so the listener's stop-tracking
        // callback is called by hand. The tests rely on that call to store the rating.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
    }

    /**
     * Gives the rating of the first log at exactly that time, or -1 when none is stored yet. No
     * check above expects -1.
     */
    private static int stored(final MoodDao dao, final long time) {
        for (MoodLog m : dao.getAllMoodLogs()) {
            if (m.dateInMillis == time) {
                return m.moodDx;
            }
        }
        return -1;
    }

    private static String description(final Fragment tab) {
        // Reads the description text of the list's first row, which holds the per-mood ratings the
        // tests look for.
        return ((TextView) row(tab.getView().findViewById(R.id.list), 0).findViewById(R.id.description)).getText().toString();
    }

    private void tab(final int position) {
        ((ViewPager) shown().getView().findViewById(R.id.viewpager)).setCurrentItem(position);
        idle();
    }

    /** The days that the mood list tab shows, once they meet the condition. */
    private List<MoodListHolder> listed(final Predicate<List<MoodListHolder>> done) {
        tab(1);
        MoodListFragment list = child(MoodListFragment.class);
        // The current list is polled instead of the adapter count. The rows must also carry their
        // moods, comment and actions, and these arrive after the row itself.
        waitFor(() -> done.test(list.adapter.getCurrentList()));
        return list.adapter.getCurrentList();
    }
}
