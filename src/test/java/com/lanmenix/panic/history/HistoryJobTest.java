/*
 * Runs the diary history screen against entries stored through the repositories and placed
 * relative to one captured time. open() stores the entries, opens the history from the drawer and
 * waits for rows. Then card(), titles() and assertTitles() read the list's layout and its
 * adapter's current data. Menu and chooser dialogs are answered through the latest AlertDialog
 * with pick(). Undo is clicked by searching a window's views for the snackbar action. The email
 * test calls HistoryEmailFormat directly for each range option.
 */
package com.lanmenix.panic.history;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryFragment1;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryPagerFragment;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.history.search.HistoryCalendarDialogFragment;
import com.lanmenix.panic.suggestions.selectedsuggestions.SelectedSuggestion;
import com.lanmenix.panic.suggestions.suggestionlist.SuggestionListFragment;
import com.lanmenix.panic.utilities.DateTransform;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Diary history (list, search by dates and type, view, edit, delete with undo, send). */
public class HistoryJobTest extends AppTest {
    private static final long DAY = 86400000L;
    /**
     * The separator that each formatted email entry ends with.
     */
    private static final String STARS = "**********************************\n\n";
    /**
     * Captured once per test instance, so every entry date in a test is measured from the same
     * instant.
     */
    private final long now = System.currentTimeMillis();
    // a healthy-activities entry is keyed by its date, as SuggestionListFragment stores it
    private final String healthy = DateTransform.getDateFromMillis(now - DAY);

    @Test
    public void historyListsViewsSendsAndEditsEntries() {
        // The entries lie 3 days back, 1 day back and 2 days ahead, so the list shows the past
        // two, newest first.
        open(entry("a", now - 3 * DAY, 0, "Diary A"), entry(healthy, now - DAY, 2, "Healthy B"),
                entry("c", now + 2 * DAY, 0, "Future C"));
        // newest first, the future entry is out of the range; only the CBT diary card has VIEW
        assertTitles("Healthy B", "Diary A");
        assertNull(card(0).findViewById(R.id.view_button));

        // Card 1 is Diary A, and its view dialog shows the "event a" and "Sad" that entry() filled
        // in.
        card(1).findViewById(R.id.view_button).performClick();
        HistoryEntryViewDialogFragment view = fragment(HistoryEntryViewDialogFragment.class);
        waitFor(() -> text(view.getView(), R.id.event_text).equals("event a"));
        assertEquals("Sad", text(view.getView(), R.id.emotions_text));
        view.dismiss();
        idle();

        card(0).findViewById(R.id.email_button).performClick();
        // Option 4 of the email dialog is picked, and the text checked below must hold both shown
        // entries.
        pick(4);
        // The started activity carries the ACTION_SEND intent as its EXTRA_INTENT extra.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The healthy entry's comment is "comment " plus its id, which is its date string.
        assertTrue(text.contains("Healthy B\n\ncomment " + healthy + ".") && text.contains("event a"));

        card(0).findViewById(R.id.edit_button).performClick();
        // Editing the healthy entry opens SuggestionListFragment with the entry's id as diary_id.
        assertEquals(healthy, fragment(SuggestionListFragment.class).getArguments().getString("diary_id"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // After going back, the list is looked up again and waited on before card(1) is used.
        list();
        card(1).findViewById(R.id.edit_button).performClick();
        // The pager attaches its pages after it starts, so the first page is read only once the
        // list of pages is no longer empty.
        waitFor(() -> !fragment(DiaryEntryPagerFragment.class).getChildFragmentManager().getFragments().isEmpty());
        DiaryEntryFragment1 page = (DiaryEntryFragment1) fragment(DiaryEntryPagerFragment.class)
                .getChildFragmentManager().getFragments().get(0);
        EditText title = page.getView().findViewById(R.id.title);
        waitFor(() -> title.getText().toString().equals("Diary A"));
        title.setText("Diary A2");
        page.getView().findViewById(R.id.add).performClick();
        waitFor(() -> "Diary A2".equals(app().getHistoryRepository().getDiaryEntry("a").title));
        assertEquals(2, app().getDatabase().getDiaryDao().getActivityListByDate(0).size());
        // The event field, not edited on this page, keeps its stored value after the save.
        assertEquals("event a", app().getHistoryRepository().getDiaryEntry("a").event);
    }

    @Test
    public void searchNarrowsByDatesAndType() {
        // Ten hours into the day three days back, so the entry falls clearly inside a single
        // calendar day.
        long day = DateTransform.getStartOfDay(now - 3 * DAY) + 10 * 3600000L;
        open(entry("a", day, 0, "Diary A"), entry("b", now - 10 * DAY, 2, "Healthy B"),
                entry("c", now - 40 * DAY, 0, "Diary C"));
        assertTitles("Diary A", "Healthy B", "Diary C");
        // Option 1 keeps only the three-day-old entry, and option 6 keeps only the flag-2 entry.
        search(1);
        assertTitles("Diary A");
        search(6);
        assertTitles("Healthy B");

        // the calendar marks the days with entries; a marked day lists that day's entries
        search(0);
        HistoryCalendarDialogFragment calendar = fragment(HistoryCalendarDialogFragment.class);
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(day);
        // If three days back falls in the previous month (for example today is the 2nd), the
        // calendar is stepped back one month before the day is looked for.
        if (date.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            calendar.getView().findViewById(R.id.previous).performClick();
        }
        RecyclerView grid = calendar.getView().findViewById(R.id.gridview);
        String dayOfMonth = String.valueOf(date.get(Calendar.DAY_OF_MONTH));
        // Cells are matched by their day-number text, and the wait lasts until the marker icon on
        // that day is visible.
        waitFor(() -> dayCell(grid, dayOfMonth).findViewById(R.id.date_icon).getVisibility() == View.VISIBLE);
        dayCell(grid, dayOfMonth).performClick();
        // Choosing a day reopens the list with date_in_millis_start set to that day's start.
        waitFor(() -> fragment(HistoryListFragment.class).getArguments().getLong("date_in_millis_start")
                == DateTransform.getStartOfDay(day));
        list();
        assertTitles("Diary A");
    }

    @Test
    public void emailTextOfTheChosenRange() {
        long day = DateTransform.getStartOfDay(now - 3 * DAY) + 10 * 3600000L;
        // The CBT entry gets every field formatEmail prints for flag 0, so the order of its
        // sections can be checked.
        CBTDiaryEntry cbt = entry("a", day, 0, "Diary A");
        cbt.thoughts = "thought a";
        cbt.belief1 = "Belief 1";
        cbt.belief2 = "Belief 2";
        cbt.challenge = "challenge a";
        CBTDiaryEntry inspire = entry("i", day + 3600000L, 1, "Inspire I");
        inspire.challenge = "statement i";
        List<CBTDiaryEntry> entries = Arrays.asList(cbt, inspire, entry("b", now - 10 * DAY, 2, "Healthy B"),
                entry("c", now - 40 * DAY, 0, "Diary C"));
        startApp();
        HistoryEmailFormat format = new HistoryEmailFormat(activity);

        // Range 0 at this day yields Diary A's title, event, emotions, thoughts, both beliefs on
        // consecutive lines, challenge and comment, then STARS, and leaves out the flag-1 entry.
        String one = format.formatEmail(entries, 0, day);
        assertTrue(one.contains(": Diary A\n\n" + activity.getString(R.string.txtyourevent) + "\nevent a\n\n"
                + activity.getString(R.string.txtyouremotions) + "\nSad\n\n"));
        assertTrue(one.contains("thought a") && one.contains("Belief 1\nBelief 2") && one.contains("challenge a"));
        assertTrue(one.endsWith(activity.getString(R.string.txtyourcomments) + " comment a.\n\n" + STARS));
        assertFalse(one.contains("Inspire I"));
        // The flag-1 entry prints its title, its challenge text and its comment.
        assertTrue(format.formatEmail(entries, 1, day).endsWith(": Inspire I\n\nstatement i\n\ncomment i.\n\n" + STARS));
        String week = format.formatEmail(entries, 2, day);
        assertTrue(week.contains("Inspire I") && !week.contains("Healthy B"));
        String month = format.formatEmail(entries, 3, day);
        assertTrue(month.contains(": Healthy B\n\ncomment b.\n\n" + STARS) && !month.contains("Diary C"));
        assertTrue(format.formatEmail(entries, 4, day).contains("Diary C"));
        // An empty list gives only the no-entries string.
        assertEquals(activity.getString(R.string.txtnoentriesavailable), format.formatEmail(new ArrayList<>(), 4, day));
    }

    @Test
    public void deleteRemovesTheEntryAndUndoPutsItBack() {
        startApp();
        // Two selected suggestions are tied to the healthy entry's id before it exists, so
        // deleting and restoring that entry can be checked against them.
        for (String s : new String[] {"Walk", "Read"}) {
            SelectedSuggestion selected = new SelectedSuggestion();
            selected.id = s;
            selected.diaryId = healthy;
            selected.suggestion = s;
            app().getSuggestionRepository().addSelectedSuggestion(selected);
        }
        // The app is already started, so open() only stores the entries and opens the history.
        open(entry("a", now - 3 * DAY, 0, "Diary A"), entry(healthy, now - DAY, 2, "Healthy B"));

        card(0).findViewById(R.id.delete_button).performClick();
        assertTitles("Diary A");
        // Deletion removes the entry from the repository at once, while the snackbar is still
        // showing.
        assertNull(app().getHistoryRepository().getDiaryEntry(healthy));
        undo(activity.getWindow().getDecorView());
        assertTitles("Healthy B", "Diary A");
        assertEquals("Healthy B", app().getHistoryRepository().getDiaryEntry(healthy).title);
        // Undo brings back both selected suggestions with the entry.
        assertEquals(2, read(app().getSuggestionRepository().getAllSuggestionsForDiaryId(healthy)).size());

        // without undo, its selected suggestions go once the snackbar times out
        card(0).findViewById(R.id.delete_button).performClick();
        assertTitles("Diary A");
        // Advances the main looper's clock by seven seconds, so the snackbar's timeout runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        waitFor(() -> read(app().getSuggestionRepository().getAllSuggestionsForDiaryId(healthy)).isEmpty());

        // the same from the entry's view
        card(0).findViewById(R.id.view_button).performClick();
        HistoryEntryViewDialogFragment view = fragment(HistoryEntryViewDialogFragment.class);
        waitFor(() -> text(view.getView(), R.id.event_text).equals("event a"));
        view.getView().findViewById(R.id.btn_delete).performClick();
        waitFor(() -> app().getHistoryRepository().getDiaryEntry("a") == null);
        // This snackbar lives in the dialog's window, so the search starts from the dialog's decor
        // view.
        undo(view.getDialog().getWindow().getDecorView());
        waitFor(() -> app().getHistoryRepository().getDiaryEntry("a") != null);
    }

    /**
     * Event, emotions and comments are derived from the id, and the assertions match against those
     * strings.
     */
    private static CBTDiaryEntry entry(String id, long date, int flag, String title) {
        CBTDiaryEntry e = new CBTDiaryEntry();
        e.id = id;
        e.date = date;
        e.flagDiary = flag;
        e.title = title;
        e.event = "event " + id;
        e.emotionList = "Sad";
        e.comments = "comment " + id;
        return e;
    }

    /** Stores the entries, then opens the history from the drawer. */
    private void open(CBTDiaryEntry... entries) {
        // A test may already have started the app to store other data first.
        if (activity == null) {
            startApp();
        }
        for (CBTDiaryEntry e : entries) {
            app().getDiaryEntryRepository().insert(e);
        }
        // entries must be non-empty. Only the last entry is waited on before the drawer is opened.
        waitFor(() -> app().getHistoryRepository().getDiaryEntry(entries[entries.length - 1].id) != null);
        drawer(R.id.nav_diary_history);
        list();
    }

    private RecyclerView list() {
        RecyclerView list = fragment(HistoryListFragment.class).getView().findViewById(R.id.list);
        // Callers need at least one laid-out row, so an empty list keeps the wait going.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private View card(int position) {
        // The layout manager returns only rows that are laid out, so position is a visible adapter
        // position.
        return list().getLayoutManager().findViewByPosition(position);
    }

    /** Waits until the list shows the entries of these titles (its adapter diffs off the main thread). */
    private void assertTitles(String... expected) {
        waitFor(() -> titles().equals(Arrays.asList(expected)));
    }

    @SuppressWarnings("unchecked")
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's current list rather than the views, so titles are compared as data,
        // including rows not laid out.
        for (CBTDiaryEntry e : ((ListAdapter<CBTDiaryEntry, ?>) list().getAdapter()).getCurrentList()) {
            titles.add(e.title);
        }
        return titles;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void search(int item) {
        shadowOf(activity).clickMenuItem(R.id.search);
        pick(item);
    }

    private static void pick(int item) {
        // Idling first lets the dialog show before it is read as the latest one.
        idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The row view comes from the adapter, and the item index is passed as both position and
        // id.
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
        idle();
    }

    private static View dayCell(RecyclerView grid, String dayOfMonth) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i), R.id.date).equals(dayOfMonth)) {
                return grid.getChildAt(i);
            }
        }
        // Fails the test at once when the grid has no cell for that day.
        throw new AssertionError("no day " + dayOfMonth);
    }

    private static void undo(View root) {
        View action = find(root, com.google.android.material.R.id.snackbar_action);
        action.performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first view with this id, or null when the tree has none.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(LiveData<T> data) {
        // The second slot marks that a value arrived, so a null value also ends the wait.
        Object[] value = {null, false};
        Observer<T> observer = v -> {
            value[0] = v;
            value[1] = true;
        };
        data.observeForever(observer);
        waitFor(() -> (Boolean) value[1]);
        // The observer is removed, so later reads start fresh.
        data.removeObserver(observer);
        return (T) value[0];
    }
}
