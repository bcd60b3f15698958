/*
 * Shared helpers for the mood tests, built on AppTest. They give fixed March 2024 times and
 * ready-made MoodLog and SelectedMoodAction rows for DAO inserts. They also look up nested
 * fragments and tagged dialogs, pick dates, force layout so RecyclerView rows exist, capture drawn
 * views on a canvas, and poll LiveData. Most lookups wait through waitFor, so callers may ask for
 * views or values before asynchronous work has finished.
 */
package com.lanmenix.panic.mood;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.mood.model.SelectedMoodAction;
import com.lanmenix.panic.utilities.DateTransform;

import org.robolectric.shadows.ShadowCanvas;

import java.util.Calendar;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the mood tests: pager tabs, lists, pickers, stored rows, drawn graphs. */
public abstract class MoodTest extends AppTest {

    protected static long time(final int day, final int hour) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so minutes, seconds and milliseconds are 0. For example,
        // time(5, 14) is 14:00:00.000 local time on 5 March 2024.
        c.clear();
        c.set(2024, Calendar.MARCH, day, hour, 0);
        return c.getTimeInMillis();
    }

    protected static MoodLog log(final String mood, final long time, final int moodDx) {
        MoodLog m = new MoodLog();
        m.mood = mood;
        m.dateInMillis = time;
        // The id joins the formatted date-time with the mood name, so one mood at one time gets
        // one id.
        m.dateId = DateTransform.getDateTimeFromMillisLocale(time) + mood;
        m.moodDx = moodDx;
        return m;
    }

    protected static SelectedMoodAction action(final String action, final long time) {
        SelectedMoodAction a = new SelectedMoodAction();
        // The id joins the action name and the time, so the same action at two hours gives two
        // distinct rows.
        a.id = action + time;
        a.moodAction = action;
        a.dateInMillis = time;
        return a;
    }

    /** A fragment shown inside the current screen (pager tabs, child lists). */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T child(final Class<T> type) {
        Fragment[] found = new Fragment[1];
        // The one-slot array carries the found fragment out of the lambda, and the wait repeats
        // the whole search until it succeeds.
        waitFor(() -> (found[0] = find(shown(), type)) != null);
        return (T) found[0];
    }

    private static Fragment find(final Fragment parent, final Class<?> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // The search is depth-first: a non-matching child is searched before its later
            // siblings, and the first match in fragment manager order wins.
            Fragment r = type.isInstance(f) ? f : find(f, type);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    protected Dialog dialog(final String tag) {
        // Throws if no fragment has that tag or if the fragment is not a DialogFragment.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Picks a day of March 2024 in the date picker that the button opens. */
    protected void pickDate(final View button, final int day) {
        button.performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) dialog("Date Picker");
        picker.updateDate(2024, Calendar.MARCH, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static void layout(final View v) {
        // The list is exactly 1000 wide and up to 5000 high, so it lays out enough rows for the
        // positions the tests read.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1000, v.getMeasuredHeight());
    }

    /** The row shown for the adapter position (a changed row's old view stays a child while it animates out). */
    protected static View row(final RecyclerView list, final int position) {
        layout(list);
        // Gives null, and so an exception, if the position was not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void click(final RecyclerView list, final int position, final int viewId) {
        row(list, position).findViewById(viewId).performClick();
        idle();
    }

    /** The row of the list that shows the text. */
    protected static int position(final RecyclerView list, final String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text.equals(((TextView) row(list, i).findViewById(R.id.list_item)).getText().toString())) {
                return i;
            }
        }
        // Returns -1 when no row shows the text, and passing that to row() then fails.
        return -1;
    }

    protected static int count(final View list) {
        // Takes any view that holds a list with id list, such as a tab's root or a fragment
        // holder.
        return ((RecyclerView) list.findViewById(R.id.list)).getAdapter().getItemCount();
    }

    /** Draws the view at 1000 x 1000 and returns what was drawn. */
    protected static ShadowCanvas drawn(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 1000);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888));
        v.draw(canvas);
        return shadowOf(canvas);
    }

    /** The value of Room LiveData once it meets the condition. */
    @SuppressWarnings("unchecked")
    protected static <T> T value(final LiveData<T> data, final Predicate<T> ok) {
        Object[] v = new Object[1];
        // The observer is never removed. It keeps the latest value in the one-slot array, and null
        // counts as not yet loaded.
        data.observeForever(x -> v[0] = x);
        waitFor(() -> v[0] != null && ok.test((T) v[0]));
        return (T) v[0];
    }
}
