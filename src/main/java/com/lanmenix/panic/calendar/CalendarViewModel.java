/*
 * Picks the goal, summary or diary repository from the from value and asks it for the entry dates
 * of one calendar month.
 */
package com.lanmenix.panic.calendar;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanmenix.panic.CBTAppLock;

import java.util.Calendar;
import java.util.List;

public class CalendarViewModel extends AndroidViewModel {
    /**
     * Values passed as "from"; any other value, such as 0, reads the diary entries.
     */
    public static final int FROM_GOALS = 1;
    public static final int FROM_SUMMARY = 2;

    public CalendarViewModel(Application application) {
        super(application);
    }

    // dates of the diary entries, goals or summaries in the month of dateInMillis
    public LiveData<List<Long>> getAllEntryDates(long dateInMillis, int from) {
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(dateInMillis);
        int year = month.get(Calendar.YEAR);
        int monthOfYear = month.get(Calendar.MONTH);
        month.clear();
        // For example, any time on 15 March gives a start of 1 March at 00:00:00.000 in the
        // default time zone.
        month.set(year, monthOfYear, 1);
        long start = month.getTimeInMillis();
        month.add(Calendar.MONTH, 1);
        // The end is inclusive, one millisecond before the next month begins, e.g. 31 March at
        // 23:59:59.999.
        long end = month.getTimeInMillis() - 1;
        CBTAppLock app = getApplication();
        if (from == FROM_GOALS) {
            return app.getGoalRepository().getAllEntryDates(start, end);
        } else if (from == FROM_SUMMARY) {
            return app.getSummaryRepository().getAllEntryDates(start, end);
        }
        return app.getDiaryEntryRepository().getAllEntryDates(start, end);
    }
}
