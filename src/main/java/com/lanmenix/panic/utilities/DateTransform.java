/*
 * Converts epoch milliseconds into day bounds, hour slots, earlier period starts and strings, all
 * in the device's default time zone through Calendar.getInstance. The fixed-pattern formatters and
 * parse share one pattern each, so a formatted id parses back to local midnight of its day. The
 * period methods are instance methods, so callers need an object for those and can use the rest
 * statically.
 */
package com.lanmenix.panic.utilities;

import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date arithmetic and formatting. The day ids (getDateFromMillis, getDateNumeralsFromMillis) are
 * stored in the database, so they use fixed patterns; the texts shown use the device locale.
 */
public class DateTransform {
    /**
     * Only day, month and year appear in this pattern, so parsing its output drops the time of
     * day.
     */
    private static final String DATE_PATTERN = "MMMM d, yyyy";
    private static final String NUMERALS_PATTERN = "yyyy-MM-dd";

    public static long getStartOfDay(final long dateInMillis) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Delegates to getStartOfDay, so both always give the same value.
     */
    public static long getStartOfDayMillis(final long dateInMillis) {
        return getStartOfDay(dateInMillis);
    }

    /**
     * Returns the next local midnight minus 1 ms, the same bound GraphViewDailyDialogFragment
     * computes for itself.
     */
    public static long getEndOfDay(final long dateInMillis) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getStartOfDay(dateInMillis));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    // the periods end at the given time: "week ending", "last month"...
    public long getStartOfWeek(final long dateInMillis) {
        // Each period goes back one unit from the given moment rather than to a calendar boundary.
        // For example, Wednesday 15:00 gives the previous Wednesday at 15:00.
        return minus(dateInMillis, Calendar.WEEK_OF_YEAR);
    }

    public long getStartOfMonth(final long dateInMillis) {
        return minus(dateInMillis, Calendar.MONTH);
    }

    public long getStartOfYear(final long dateInMillis) {
        return minus(dateInMillis, Calendar.YEAR);
    }

    private static long minus(final long dateInMillis, final int field) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        // Calendar.add clamps the day of month, so subtracting a month from the 31st lands on the
        // 30th when the earlier month has 30 days.
        calendar.add(field, -1);
        return calendar.getTimeInMillis();
    }

    // mood logs are kept by the hour they fall in
    public static long convertToCalendarToGetNearestInterval(final long dateInMillis) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        // Only the hour is kept: 14:47:12.345 becomes 14:00:00.000.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String getDateFromMillis(final long dateInMillis) {
        // Locale.US fixes the month names, so stored ids do not change with the device language.
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(dateInMillis);
    }

    public static long getMillisFromDateString(final String date) {
        return parse(DATE_PATTERN, date);
    }

    public static String getDateNumeralsFromMillis(final long dateInMillis) {
        return new SimpleDateFormat(NUMERALS_PATTERN, Locale.US).format(dateInMillis);
    }

    public static long getMillisFromDateNumerals(final String date) {
        return parse(NUMERALS_PATTERN, date);
    }

    private static long parse(final String pattern, final String date) {
        try {
            // When the text cannot be parsed, the exception is printed and 0 (the epoch) is
            // returned, which callers cannot tell apart from a real value.
            return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * These formatters follow the device locale and are meant only for display, not for storage.
     */
    public static String getDateFromMillisLocale(final long dateInMillis) {
        return DateFormat.getDateInstance(DateFormat.LONG).format(dateInMillis);
    }

    public static String getDateTimeFromMillisLocale(final long dateInMillis) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(dateInMillis);
    }

    public static int getDayOfMonthFromMillis(final long dateInMillis) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static void setDateDescription(final long dateInMillis, final TextView textView) {
        // The FULL style also includes the weekday name.
        textView.setText(DateFormat.getDateInstance(DateFormat.FULL).format(dateInMillis));
    }
}
