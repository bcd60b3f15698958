package com.lanmenix.panic.mood.moodpager.moodactionanalysis;

import com.lanmenix.panic.mood.MoodTest;
import com.lanmenix.panic.mood.dao.MoodDao;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The analysis tab's counts: each action's average rating of each mood over the hours it was done. */
public class MoodAnalysisViewModelTest extends MoodTest {

    @Test
    public void averagesTheRatedMoodsOfTheHoursEachActionWasDone() {
        startApp();
        MoodDao dao = app().getDatabase().getMoodDao();
        dao.insertMoodLog(log("Happy", time(1, 9), 8));
        dao.insertMoodLog(log("Sad", time(1, 9), 0));
        dao.insertMoodLog(log("Happy", time(2, 9), 5));
        dao.insertMoodLog(log("Sad", time(2, 9), 3));
        // No action was done on day 3, so this Happy log is in no average.
        dao.insertMoodLog(log("Happy", time(3, 9), 11));
        dao.insertMoodLog(log("Happy", time(4, 9), 0));
        // The period runs from day 1 to day 31 at midnight and covers every log above.
        List<MoodAnalysisHolder> holders = value(new MoodAnalysisViewModel(app()).getMoodAnalysisHoldersForTime(
                time(1, 0), time(31, 0), Arrays.asList(action("Walk", time(1, 9)), action("Walk", time(2, 9)),
                        action("Read", time(4, 9)))), x -> !x.isEmpty());
        // "Read" had no rated mood; the hour without an action (Happy 10) is left out
        assertEquals(1, holders.size());
        assertEquals("Walk", holders.get(0).moodAction);
        assertEquals(Arrays.asList("Happy", "Sad"), holders.get(0).moods);
        // Happy (7 + 4) / 2 rounded; Sad was rated once (2), its unrated hour is not counted
        assertEquals(Arrays.asList(6, 2), holders.get(0).averageRatings);
    }
}
