/*
 * Checks two parts of the summary feature against fixed data. The first test writes diary entries,
 * mood logs and summaries straight into the database, passes the lists the view model builds into
 * createSummaries, waits for the added days to appear, then reads each holder's counts and waits
 * for the stored list to shrink. The second test builds holders by hand, with no database, and
 * checks which days formatEmail puts in its text for each range and date.
 */
package com.lanmenix.panic.summary;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.utilities.DateTransform;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the summary list computes for each day, and the text it sends. */
public class SummaryRulesTest extends AppTest {
    private static final long HOUR = 3600000L, DAY = 24 * HOUR;

    @Test
    public void holdersCountEachDaysEntriesAndDropEmptySeededDays() {
        startApp();
        DiaryDatabase db = app().getDatabase();
        // An hour past the 2020-03-01 value, so adding one more hour stays on that date while
        // adding DAY lands on 03-02, as the expected counts need.
        long day1 = DateTransform.getMillisFromDateNumerals("2020-03-01") + HOUR;
        // Flag 0 entries are the ones getEntryListOfDates(0) returns, so a and b give 03-01 two
        // diary entries.
        entry(db, "a", day1, 0, null);
        entry(db, "b", day1 + HOUR, 0, null);
        entry(db, "c", day1 + DAY, 1, null);
        // Flag 2 comes back through getActivityList(2), and its three lines are expected to count
        // as three activities on 03-02.
        entry(db, "d", day1 + DAY, 2, "Walk\nSwim\nRead");
        mood(db, "m1", day1);
        mood(db, "m2", day1); // the same time: one log
        mood(db, "m3", day1 + HOUR);
        summary(db, "2020-03-03", false, 0); // seeded and empty: dropped
        summary(db, "2020-03-04", true, 0);  // added by the user: kept
        summary(db, "2020-03-05", false, 6); // rated: kept

        SummaryViewModel vm = new SummaryViewModel(app());
        List<String> cbt = vm.getEntryListOfDates(0), inspire = vm.getEntryListOfDates(1);
        List<String> activities = vm.getActivityList(2), moods = vm.getMoodLogList();
        vm.createSummaries(vm.getSummaryList(), cbt, inspire, activities, moods);
        // createSummaries fills the list asynchronously, so the test polls instead of reading it
        // at once.
        waitFor(() -> vm.getSummaryList().size() == 6); // + 03-01, 03-02 and today
        Map<String, String> counts = new TreeMap<>();
        for (SummaryHolder h : vm.getSummaryHolders(vm.getSummaryList(), cbt, inspire, activities, moods)) {
            counts.put(h.summary.dateId, h.num_diary_entries + " " + h.num_inspire_entries + " "
                    + h.num_activities + " " + h.num_mood_logs);
        }
        // Worked example: 03-01 has a and b (2 diary) and 2 logs, since m1 and m2 share a time and
        // m3 is an hour later; 03-02 has c (1 inspire) and d's three activities. Neither 03-03 nor
        // today has a holder.
        assertEquals("{2020-03-01=2 0 0 2, 2020-03-02=0 1 3 0, 2020-03-04=0 0 0 0, 2020-03-05=0 0 0 0}",
                counts.toString());
        // Reading the holders is expected to remove the two empty, not user-created days from the
        // stored list too, leaving four.
        waitFor(() -> vm.getSummaryList().size() == 4);
    }

    @Test
    public void emailHoldsTheChosenRangeWithWhatEachDayHas() {
        startApp();
        long now = System.currentTimeMillis();
        SummaryHolder today = holder(now - 1, 2, "Ran", null, 10);
        SummaryHolder tenDays = holder(now - 10 * DAY, 0, null, "Sleep more", 0);
        SummaryHolder old = holder(now - 40 * DAY, 0, null, null, 1);
        List<SummaryHolder> all = List.of(today, tenDays, old);
        SummaryEmailFormat format = new SummaryEmailFormat(activity);

        // Range 4 reaches past the 40-day-old holder, so all three appear: two diary entries, both
        // texts and both ratings.
        String text = format.formatEmail(all, 4, now);
        assertTrue(text.contains(activity.getString(R.string.diary_entries) + ": 2\n"));
        assertTrue(text.contains(activity.getString(R.string.pleased_you) + "\nRan\n"));
        assertTrue(text.contains(activity.getString(R.string.improve) + "\nSleep more\n"));
        assertTrue(text.contains(activity.getString(R.string.rate_today) + " 10—Outstanding")
                && text.contains(" 1—Awful"));
        // No holder sets num_activities, so the activities heading must be left out.
        assertFalse(text.contains(activity.getString(R.string.activities_completed)));

        // Range 3 keeps the 10-day-old holder but drops the 40-day-old one; range 2 keeps only
        // today's.
        assertEquals(sent(format, all, 3, now), List.of("Ran", "Sleep more"));
        assertEquals(sent(format, all, 2, now), List.of("Ran"));
        // The range is measured from the date passed in, here the 10-day holder's own day.
        assertEquals(sent(format, all, 1, tenDays.summary.date_in_millis), List.of("Sleep more"));
        // Range 0 is expected to give exactly one day's text when a holder is on that date, and
        // the no-entries string otherwise, even with a holder one millisecond before now.
        assertEquals(format.formatEmail(all, 0, old.summary.date_in_millis), format.getEmailText(old));
        assertEquals(activity.getString(R.string.txtnoentriesavailable), format.formatEmail(all, 0, now));
    }

    /**
     * Reports which of three markers, one per holder, occur in the email, in a fixed order, so a
     * range can be checked as a list of days.
     */
    private static List<String> sent(SummaryEmailFormat format, List<SummaryHolder> all, int range, long date) {
        String text = format.formatEmail(all, range, date);
        List<String> found = new ArrayList<>();
        for (String s : new String[]{"Ran", "Sleep more", "1—Awful"}) {
            if (text.contains(s)) {
                found.add(s);
            }
        }
        return found;
    }

    /**
     * Sets only the fields the email reads; activity and mood counts stay zero.
     */
    private static SummaryHolder holder(long date, int diaryEntries, String pleased, String improve, int rating) {
        SummaryHolder h = new SummaryHolder();
        h.summary = new Summary();
        h.summary.date_in_millis = date;
        h.summary.pleased_text = pleased;
        h.summary.improve_text = improve;
        h.summary.day_rating = rating;
        h.num_diary_entries = diaryEntries;
        return h;
    }

    private static void entry(DiaryDatabase db, String id, long date, int flag, String comments) {
        CBTDiaryEntry e = new CBTDiaryEntry();
        e.id = id;
        e.date = date;
        e.flagDiary = flag;
        e.comments = comments;
        db.getDiaryDao().insert(e);
    }

    private static void mood(DiaryDatabase db, String id, long date) {
        MoodLog log = new MoodLog();
        log.dateId = id;
        log.dateInMillis = date;
        db.getMoodDao().insertMoodLog(log);
    }

    /**
     * date_in_millis is derived from dateId so both name the same day.
     */
    private static void summary(DiaryDatabase db, String day, boolean userCreated, int rating) {
        Summary s = new Summary();
        s.dateId = day;
        s.date_in_millis = DateTransform.getMillisFromDateNumerals(day);
        s.user_created = userCreated;
        s.day_rating = rating;
        db.getSummaryDao().insert(s);
    }
}
