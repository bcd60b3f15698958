/*
 * Walks a diary entry through the six pager pages and supplies the UI helpers the other diary
 * tests import statically. The main test waits after each input until every page's
 * DiaryDependencyViewModel holds an entry that reflects it. It then saves and checks the stored
 * CBTDiaryEntry field by field, along with its selected emotions. A second test writes two
 * belief-only entries, running the second with disk IO on a single-thread, newest-first executor,
 * and checks that each entry kept its own beliefs. The helpers find rows by list_item text through
 * nested views, click and then idle, tick checkboxes, replay user seek-bar drags and wait for
 * LiveData values.
 */
package com.lanmenix.panic.diaryentry;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.belief.belieflist.BeliefsListDialogFragment;
import com.lanmenix.panic.challenge.challengelist.ChallengeListDialogFragment;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryFragment1;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryFragment2;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryFragment3;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryFragment4;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryFragment5;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryFragment6;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryPagerFragment;
import com.lanmenix.panic.emotions.EmotionFragment;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.utilities.Utilities;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A CBT diary entry written through the six pages of the pager. */
public class DiaryEntryJobTest extends AppTest {

    @Test
    public void sixPagesSaveOneEntryWithItsEmotions() {
        // Committed before startApp so the preference is already in place when the app starts.
        Utilities.commitBooleanPrefs("dialog_tutorial", true, context());
        startApp();
        drawer(R.id.nav_diary_entry);
        DiaryEntryPagerFragment pager = fragment(DiaryEntryPagerFragment.class);

        View p1 = page(pager, DiaryEntryFragment1.class);
        // The calendar gets its click listener only once page 1 is bound; clicking earlier would
        // do nothing.
        waitFor(() -> p1.findViewById(R.id.calendar).hasOnClickListeners());
        click(p1.findViewById(R.id.calendar));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 0 is January; day() returns 15 here and -1 for any date
        // outside January 2024.
        picker.updateDate(2024, 0, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // settle checks every page, since each page fragment holds its own view model with its own
        // copy of the entry.
        settle(pager, e -> day(e.date) == 15);
        ((EditText) p1.findViewById(R.id.title)).setText("Bus");
        ((EditText) p1.findViewById(R.id.event)).setText("Missed the bus");
        next(pager);

        View p2 = page(pager, DiaryEntryFragment2.class);
        click(p2.findViewById(R.id.emojiAnger));
        View emotions = dialog(EmotionFragment.class);
        check(emotions, "Irritated");
        check(emotions, "Annoyed");
        // Ticked emotions are joined by newlines in the order ticked.
        settle(pager, e -> "Irritated\nAnnoyed".equals(e.emotionList));
        // Step 6 is stored as sudsStartPosition 6 and, as asserted at the end, as item 6 of
        // intensityArray.
        drag(p2.findViewById(R.id.seekbar_diary2), 6);
        settle(pager, e -> e.sudsStartPosition == 6);
        next(pager);

        View p3 = page(pager, DiaryEntryFragment3.class);
        ((EditText) p3.findViewById(R.id.thoughts)).setText("I always fail");
        drag(p3.findViewById(R.id.seekbar_diary3), 8);
        // Step 8 of this bar is stored as the text 80%; likewise step 3 on page 5 gives 30%.
        settle(pager, e -> "80%".equals(e.irrationalBeliefIntensity));
        next(pager);

        View p4 = page(pager, DiaryEntryFragment4.class);
        click(p4.findViewById(R.id.irrationalBelief));
        View beliefs = dialog(BeliefsListDialogFragment.class);
        check(beliefs, "Negative Evaluation of Self");
        check(beliefs, "Positives");
        settle(pager, e -> e.beliefId2 != null);
        ((Spinner) p4.findViewById(R.id.problem_type_spinner)).setSelection(2);
        next(pager);
        settle(pager, e -> "anxiety".equals(e.problemType));

        View p5 = page(pager, DiaryEntryFragment5.class);
        click(p5.findViewById(R.id.select_statements));
        View challenges = dialog(ChallengeListDialogFragment.class);
        check(challenges, "Can I accept myself even when I feel nervous?");
        check(challenges, "What good things about this am I ignoring?");
        // Two ticked challenges are joined by a newline, so a newline means both have arrived.
        settle(pager, e -> e.challenge != null && e.challenge.contains("\n"));
        drag(p5.findViewById(R.id.seekbar_diary5), 3);
        settle(pager, e -> "30%".equals(e.rationalBeliefIntensity));
        next(pager);

        View p6 = page(pager, DiaryEntryFragment6.class);
        ((EditText) p6.findViewById(R.id.comments)).setText("I got there");
        drag(p6.findViewById(R.id.seekbar_diary6), 2);
        settle(pager, e -> "I got there".equals(e.comments) && e.sudsEndPosition == 2);
        click(p6.findViewById(R.id.btn_save));
        // Saving leaves the pager for the history list.
        assertTrue(fragment(HistoryListFragment.class).isVisible());

        // Exactly one stored entry means the pager wrote every page into the entry it created.
        List<CBTDiaryEntry> all = app().getDatabase().getDiaryDao().getActivityListByDate(0);
        assertEquals(1, all.size());
        CBTDiaryEntry e = all.get(0);
        String[] suds = context().getResources().getStringArray(R.array.intensityArray);
        assertEquals(15, day(e.date));
        assertEquals("Bus|Missed the bus|I always fail|80%|anxiety|30%|I got there",
                String.join("|", e.title, e.event, e.thoughts, e.irrationalBeliefIntensity, e.problemType,
                        e.rationalBeliefIntensity, e.comments));
        // SUDS is stored both as a step and as its text from intensityArray: step 6 at the start,
        // step 2 at the end.
        assertEquals(suds[6] + suds[2], e.sudsStart + e.sudsEnd);
        // Beliefs fill slots in tick order, id 1 then id 0, leaving the third slot null.
        assertEquals("1 Negative Evaluation of Self 0 Positives null",
                String.join(" ", e.beliefId1, e.belief1, e.beliefId2, e.belief2, e.beliefId3));
        assertEquals("Can I accept myself even when I feel nervous?\nWhat good things about this am I ignoring?", e.challenge);
        List<String> selected = new ArrayList<>();
        // Selected emotions are kept in their own table, keyed by diary id; value waits until both
        // rows are present.
        for (SelectedEmotion s : value(app().getDatabase().getSelectedEmotionsDao().getAllForDiaryId(e.id), l -> l.size() == 2)) {
            selected.add(s.emotion);
        }
        assertEquals("[Irritated, Annoyed]", selected.toString());
    }

    @Test
    public void eachEntryKeepsTheBeliefsTickedOnItsPage4() {
        Utilities.commitBooleanPrefs("dialog_tutorial", true, context());
        startApp();
        // The first entry, with only Positives, is saved before the executor is swapped, so only
        // the second entry's ticks run under NewestFirst.
        entryWithBeliefs("Positives");
        // after each write Room refreshes every entry's LiveData on four threads that end in any order (the
        // issue's 5 runs of 6); one thread taking the newest refresh first makes the first entry's LiveData,
        // older than the second's, hand its entry on last before each next tick, every run
        NewestFirst io = new NewestFirst();
        // Room's disk work now goes through NewestFirst; the finally block resets the delegate and
        // shuts the pool down even if the entry fails, so later tests run on the default executor.
        ArchTaskExecutor.getInstance().setDelegate(io);
        try {
            entryWithBeliefs("Negative Evaluation of Self", "Negative Evaluation of Others");
        } finally {
            quiet();
            ArchTaskExecutor.getInstance().setDelegate(null);
            io.mDiskIO.shutdown();
        }
        StringBuilder beliefs = new StringBuilder();
        for (CBTDiaryEntry e : app().getDatabase().getDiaryDao().getActivityListByDate(0)) {
            beliefs.append(String.join(" ", e.beliefId1, e.beliefId2, e.beliefId3)).append('|');
        }
        // Each entry must hold only its own ticks: 0 for the first, 1 and 2 for the second, with |
        // after each entry.
        assertEquals("0 null null|1 2 null|", beliefs.toString());
    }

    /** An entry written with only beliefs, ticked on page 4 (each tick handed on before the next), saved. */
    private void entryWithBeliefs(String... beliefs) {
        drawer(R.id.nav_diary_entry);
        DiaryEntryPagerFragment pager = fragment(DiaryEntryPagerFragment.class);
        // Three presses of next move from page 1 to page 4.
        for (int i = 0; i < 3; i++) {
            next(pager);
        }
        click(page(pager, DiaryEntryFragment4.class).findViewById(R.id.irrationalBelief));
        View dialog = dialog(BeliefsListDialogFragment.class);
        for (String belief : beliefs) {
            check(dialog, belief);
            quiet();
        }
        click(dialog.findViewById(R.id.done));
        // Two more presses reach page 6, whose save button ends the entry.
        next(pager);
        next(pager);
        click(page(pager, DiaryEntryFragment6.class).findViewById(R.id.btn_save));
        // Fetching the history list shows the save has navigated away before the caller goes on.
        fragment(HistoryListFragment.class);
    }

    /** Disk IO (Room's queries) on one thread, newest task first; AppTest waits on its mDiskIO. */
    private static final class NewestFirst extends DefaultTaskExecutor {
        /**
         * ThreadPoolExecutor queues tasks through offer, so making offer push to the front turns
         * the queue LIFO; with one busy thread, tasks A, B and C queued in that order run as C, B,
         * A.
         */
        private final ThreadPoolExecutor mDiskIO = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>() {
                    @Override
                    public boolean offer(final Runnable task) {
                        return offerFirst(task);
                    }
                });

        @Override
        public void executeOnDiskIO(final Runnable task) {
            // Only disk IO is redirected; main-thread posting stays with DefaultTaskExecutor.
            mDiskIO.execute(task);
        }
    }

    private static int day(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Returns the day only for January 2024 and -1 otherwise, so a wrong month or year fails
        // the comparison with 15.
        return c.get(Calendar.YEAR) == 2024 && c.get(Calendar.MONTH) == 0 ? c.get(Calendar.DAY_OF_MONTH) : -1;
    }

    /**
     * Pages are children of the pager's own fragment manager; a missing page fails the test with
     * its class name.
     */
    static View page(DiaryEntryPagerFragment pager, Class<?> type) {
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Waits until every page holds an entry (as Room hands it on) that meets the condition. */
    private static void settle(DiaryEntryPagerFragment pager, Predicate<CBTDiaryEntry> done) {
        waitFor(() -> {
            for (Fragment f : pager.getChildFragmentManager().getFragments()) {
                // A page whose view model has no entry yet counts as not settled, so a null keeps
                // the wait going instead of failing.
                CBTDiaryEntry e = new ViewModelProvider(f).get(DiaryDependencyViewModel.class).getDiaryEntry().getValue();
                if (e == null || !done.test(e)) {
                    return false;
                }
            }
            return true;
        });
    }

    static void next(DiaryEntryPagerFragment pager) {
        // The pager's right corner button moves to the next page.
        click(pager.getView().findViewById(R.id.right_corner_button));
    }

    private View dialog(Class<? extends DialogFragment> type) {
        // Dialog rows live in the dialog's own window, so its decor view is searched rather than
        // the activity's.
        return fragment(type).getDialog().getWindow().getDecorView();
    }

    /** The value of the LiveData once it meets the condition. */
    static <T> T value(LiveData<T> data, Predicate<T> done) {
        // An empty observer keeps the LiveData active; a Room LiveData runs its query only while
        // observed, so without it getValue would stay null.
        data.observeForever(v -> { });
        waitFor(() -> data.getValue() != null && done.test(data.getValue()));
        return data.getValue();
    }

    static void click(View v) {
        // performClick only calls the listener; idle then runs whatever it posted to the main
        // looper.
        v.performClick();
        idle();
    }

    static void check(View root, String text) {
        waitFor(() -> row(root, text) != null);
        // The row is looked up again after the wait, and the tick goes through the checkbox's own
        // click listener.
        click(row(root, text).findViewById(R.id.checkbox));
    }

    /** A user's drag of the seek bar to the given step. */
    static void drag(SeekBar bar, int progress) {
        // setProgress alone reports the change with fromUser false, so the saved listener is also
        // called with true and then given onStopTrackingTouch, as a finger drag would.
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        bar.setProgress(progress);
        l.onProgressChanged(bar, progress, true);
        l.onStopTrackingTouch(bar);
        idle();
    }

    /** The row of a list under root whose list_item shows the text, or null. */
    static View row(View root, String text) {
        // In a RecyclerView only its direct children, the rows bound on screen, are checked; rows
        // not laid out are not found.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.list_item);
                // contentEquals compares against whatever CharSequence the TextView holds, such as
                // a Spannable.
                if (t != null && text.contentEquals(t.getText())) {
                    return list.getChildAt(i);
                }
            }
        } else if (root instanceof ViewGroup) {
            // Any other group is searched depth first, and the first match wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View r = row(((ViewGroup) root).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
