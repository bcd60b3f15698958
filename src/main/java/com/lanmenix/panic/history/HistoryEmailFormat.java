/*
 * Builds plain-text email bodies from diary entries. formatEmail first narrows the list through
 * fetchSelectedEntries using a range code (selected entry, day, week, month or all). It then
 * appends one block per remaining entry from getEmailText, or a single "no entries" string when
 * nothing matches. Each block's layout depends on the entry's diary kind, and its labels come from
 * the activity's string resources, so the activity passed in must still be usable while
 * formatting.
 */
package com.lanmenix.panic.history;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.utilities.DateTransform;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryEmailFormat {
    /**
     * 604800000 ms is 7 × 24 × 3600 × 1000, one week; the month constant below is 30 such days,
     * 2592000000 ms, which needs the long suffix because it exceeds the int range.
     */
    private static final long MILLIS_IN_WEEK = 604800000;
    private static final long MILLIS_IN_MONTH = 2592000000L;
    /**
     * Range codes accepted by formatEmail's dateRange argument; any other value matches no entry
     * and yields the "no entries" text.
     */
    private static final int SELECTED_ENTRY = 0;
    private static final int DAY = 1;
    private static final int WEEK = 2;
    private static final int MONTH = 3;
    private static final int ALL = 4;
    private FragmentActivity activity;

    public HistoryEmailFormat(FragmentActivity activity) {
        this.activity = activity;
    }

    public String formatEmail(List<CBTDiaryEntry> diaryEntries, int dateRange, long date) {
        StringBuilder builder = new StringBuilder();
        List<CBTDiaryEntry> entries = fetchSelectedEntries(diaryEntries, dateRange, date);
        if (entries.size() == 0) {
            builder =builder.append(activity.getResources().getString(R.string.txtnoentriesavailable));
        } else {
            for (CBTDiaryEntry entry: entries) {
                builder = builder.append(getEmailText(entry));
            }
        }
        return builder.toString();
    }

    /**
     * Package-private so the entry view dialog can build a single-entry body. Healthy-activity and
     * affirmation entries get a short title-plus-text block, and every other diary flag gets the
     * full cognitive layout with labels, intensities and beliefs. Each block ends with a row of
     * asterisks and a blank line, so concatenated entries stay separated.
     */
    String getEmailText(CBTDiaryEntry entry) {
        String date = getDateString(entry.date);
        String eventText = activity.getResources().getString(R.string.txtyourevent);
        String emotionsText = activity.getResources().getString(R.string.txtyouremotions);
        String thoughts = activity.getResources().getString(R.string.txtyourthoughts);
        String believeThoughts = activity.getResources().getString(R.string.txtbelievethoughts);
        String irrationalBeliefs =  activity.getResources().getString(R.string.txtirrationalbeliefsselected);
        String challenge = activity.getResources().getString(R.string.txtyourchallenge);
        String believeChallenge = activity.getResources().getString(R.string.txtbelievechallenge);
        String comments = activity.getResources().getString(R.string.txtyourcomments);

        // Non-null beliefs are joined with newlines in slot order; a null belief1 with belief2 "A"
        // gives "\nA", so the text then starts with a line break.
        String beliefs = "";
        if (entry.belief1 != null) {
            beliefs = entry.belief1;
        }
        if (entry.belief2 != null) {
            beliefs = beliefs + "\n" + entry.belief2;
        }
        if (entry.belief3 != null) {
            beliefs = beliefs + "\n" + entry.belief3;
        }
        if (entry.belief4 != null) {
            beliefs = beliefs + "\n" + entry.belief4;
        }
        if (entry.belief5 != null) {
            beliefs = beliefs + "\n" + entry.belief5;
        }
        if (entry.belief6 != null) {
            beliefs = beliefs + "\n" + entry.belief6;
        }
        if (entry.flagDiary == HistoryListFragment.HEALTHY_ACTIVITIES_DIARY) {
            return date + ": " + entry.title + "\n\n" + entry.comments + ".\n\n"+
                    "**********************************\n\n";
        } else if (entry.flagDiary == HistoryListFragment.AFFIRMATION_DIARY) {
            return date + ": " + entry.title + "\n\n" + entry.challenge + "\n\n" + entry.comments + ".\n\n"+
                    "**********************************\n\n";
        } else {
            return date + ": " + entry.title + "\n\n" +
                    eventText + "\n" + entry.event + "\n\n" +
                    emotionsText + "\n" + entry.emotionList + "\n\n" +
                    thoughts + "\n" + entry.thoughts + "\n\n" +
                    believeThoughts + " " + entry.irrationalBeliefIntensity + ".\n\n" +
                    irrationalBeliefs + "\n" + beliefs
                    + "\n\n" + challenge + "\n" + entry.challenge + "\n\n" +
                    believeChallenge + " " + entry.rationalBeliefIntensity + ".\n\n" +
                    comments + " " + entry.comments + ".\n\n" +
                    "**********************************\n\n";
        }
    }

    /**
     * Uses the system-wide configuration locale rather than the activity's, with that locale's
     * LONG date style.
     */
    private static String getDateString(long date) {
        //use the pre-defined Date pattern for a given Locale
        DateFormat formatter = SimpleDateFormat.getDateInstance(DateFormat.LONG, Resources.getSystem().getConfiguration().locale);
        return formatter.format(date);
    }

    private List<CBTDiaryEntry> fetchSelectedEntries(List<CBTDiaryEntry> diaryEntries, int dateRange, long date) {
        List<CBTDiaryEntry> entries = new ArrayList<>();
        // Day bounds come from the date argument, while the week and month windows below are
        // measured back from the current time, not from that date.
        long startDate = DateTransform.getStartOfDay(date);
        long endDate = DateTransform.getEndOfDay(date);
        Calendar calendar = Calendar.getInstance();
        long today = calendar.getTimeInMillis();
        for (CBTDiaryEntry entry: diaryEntries) {
            if (dateRange == ALL) {
                entries.add(entry);
            } else if (dateRange == DAY && entry.date >= startDate && entry.date <= endDate) {
                entries.add(entry);
            } else if (dateRange == WEEK && entry.date >= (today-MILLIS_IN_WEEK)) {
                entries.add(entry);
            } else if (dateRange == MONTH && entry.date >= (today-MILLIS_IN_MONTH)) {
                entries.add(entry);
            } else if (dateRange == SELECTED_ENTRY && entry.date == date) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
