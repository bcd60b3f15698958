/*
 * Drives the daily summary screens: it adds two days through the date picker, saves a pleased text
 * and a rating on each card, and sends one card by email. It then finds the later day through the
 * search calendar and draws its graph. Cards are read through card, which scrolls and settles
 * before taking the view holder, and stored ratings are read straight from the summary DAO. The
 * graph is checked by drawing its view onto a Canvas that records only red strokes.
 */
package com.lanmenix.panic.summary;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.summary.graph.SummaryGraphCalendarFragment;
import com.lanmenix.panic.summary.search.SummaryCalendarDialogFragment;
import com.lanmenix.panic.summary.summarylist.SummaryListFragment;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The daily summary. */
public class SummaryJobTest extends AppTest {

    @Test
    public void ratesDaysAndSendsThem() {
        startApp();
        drawer(R.id.nav_summary);
        SummaryListFragment list = fragment(SummaryListFragment.class);
        View view = list.getView();
        Calendar day = Calendar.getInstance();
        // Worked cases: on the 2nd of the month the days are the 3rd and 4th, and on the 15th they
        // are the 1st and 2nd.
        int first = day.get(Calendar.DAY_OF_MONTH) <= 2 ? 3 : 1; // not today, whose empty summary the list drops
        for (int d = first; d <= first + 1; d++) {
            // The add button opens a date picker, which pickDate answers with day d of the current
            // month.
            view.findViewById(R.id.add_button).performClick();
            idle();
            pickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), d);
        }
        RecyclerView rv = view.findViewById(R.id.list);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Position 0 gets 8 and position 1 gets 3; the graph of the later day below draws 3 before
        // 8, so the list shows the later day first.
        rate(rv, 0, "Went for a run", 8);
        rate(rv, 1, "Called a friend", 3);
        // The DAO returns the days in the same order as the list, each given as rating, space,
        // text and a bar.
        waitFor(() -> ratings().equals("8 Went for a run|3 Called a friend|"));

        card(rv, 0).findViewById(R.id.email_button).performClick();
        idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The fifth entry of the dialog opened by the email button leads to a chooser that wraps a
        // plain-text send intent with both days' texts.
        items.performItemClick(null, 4, 4);
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Went for a run") && text.contains("Called a friend"));

        // Search opens a list dialog, and its second entry shows a month grid.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.search));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        RecyclerView month = fragment(SummaryCalendarDialogFragment.class).getView().findViewById(R.id.gridview);
        // Waits for the later day's cell to be laid out with a click listener before tapping it.
        waitFor(() -> dayCell(month, first + 1) != null && dayCell(month, first + 1).hasOnClickListeners());
        dayCell(month, first + 1).performClick();
        idle();
        View dayList = shown().getView();
        waitFor(() -> ((RecyclerView) dayList.findViewById(R.id.list)).getAdapter().getItemCount() == 1);

        dayList.findViewById(R.id.graph_button).performClick();
        idle();
        LinearLayout graph = fragment(SummaryGraphCalendarFragment.class).getView().findViewById(R.id.graph_layout);
        waitFor(() -> graph.getChildCount() == 1);
        List<float[]> red = new ArrayList<>();
        // A Canvas that keeps the start and end y of every red line and point the graph view
        // draws; points go through drawLine as zero-length lines, so both kinds are recorded.
        graph.getChildAt(0).draw(new Canvas() {
            @Override
            public void drawPoint(float x, float y, Paint paint) {
                drawLine(x, y, x, y, paint);
            }

            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                if (paint.getColor() == Color.RED) {
                    red.add(new float[]{y0, y1});
                }
            }
        });
        // a point for the first rated day (3), a line rising to the next (8)
        assertEquals(2, red.size());
        // Screen y grows downward, so an end y above the start y means the line rises from the
        // rating of 3 to 8.
        assertTrue(red.get(1)[1] < red.get(1)[0]);
    }

    /**
     * Finds the grid cell whose date label is the day number, or null while that cell is not laid
     * out.
     */
    private static View dayCell(RecyclerView month, int day) {
        for (int i = 0; i < month.getChildCount(); i++) {
            TextView date = month.getChildAt(i).findViewById(R.id.date);
            if (date.getText().toString().equals(String.valueOf(day))) {
                return month.getChildAt(i);
            }
        }
        return null;
    }

    private String ratings() {
        StringBuilder b = new StringBuilder();
        for (Summary s : app().getDatabase().getSummaryDao().getSummaryList()) {
            b.append(s.day_rating).append(' ').append(s.pleased_text).append('|');
        }
        return b.toString();
    }

    private void rate(RecyclerView rv, int position, String pleased, int rating) {
        View card = card(rv, position);
        ((EditText) card.findViewById(R.id.pleased_input_edit)).setText(pleased);
        card.findViewById(R.id.save_pleased_button).performClick();
        // the list rebinds its cards as it reads the days back: rate on the card shown once it shows the saved text
        waitFor(() -> pleased.contentEquals(((TextView) card(rv, position).findViewById(R.id.pleased_saved)).getText()));
        SeekBar bar = card(rv, position).findViewById(R.id.seekbar);
        // setProgress alone does not call onStopTrackingTouch, so the test calls the bar's
        // listener itself to have the rating saved.
        bar.setProgress(rating);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
    }

    /**
     * Scrolls and lets layout run so the card at position has a bound holder; since the list
     * rebinds, callers fetch the card again rather than keep it.
     */
    private static View card(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sets the date on the picker the add button just opened and confirms it with the positive
     * button.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
