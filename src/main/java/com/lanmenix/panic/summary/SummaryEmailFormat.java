/*
 * Builds a plain-text email body from daily summary records. formatEmail first narrows the list
 * with fetchSelectedEntries according to a range code and a reference time. It then appends one
 * block per kept record from getEmailText, or a localized no-entries message when none remain.
 * Labels come from the activity's string resources.
 */
package com.lanmenix.panic.summary;

import androidx.fragment.app.FragmentActivity;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.DateTransform;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SummaryEmailFormat {
    /**
     * Range codes accepted by formatEmail as selectedRange; any other value matches no record.
     */
    private static final int SELECTED_ENTRY = 0;
    private static final int DAY = 1;
    private final static int WEEK = 2;
    private final static int MONTH = 3;
    private final static int ALL = 4;

    /**
     * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
     */
    private static final long MILLIS_IN_WEEK = 7L* 24L * 60L * 60L * 1000L;

    /**
     * Thirty days is 2,592,000,000 ms, above the int maximum, so the long suffix on the first
     * factor keeps the product from overflowing.
     */
    private static final long MILLIS_IN_MONTH = 30L* 24L * 60L * 60L * 1000L;

    private final FragmentActivity activity;

    public SummaryEmailFormat(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Records appear in the order of the input list; an empty selection yields only the no-entries
     * text.
     */
    public String formatEmail(List<SummaryHolder> summaryHolders, int selectedRange, long dateInMillis){
        StringBuilder emailContent = new StringBuilder();
        List<SummaryHolder> selectedSummaryHolders = fetchSelectedEntries(summaryHolders, selectedRange, dateInMillis);
        if (selectedSummaryHolders.size() == 0){
            emailContent.append(activity.getString(R.string.txtnoentriesavailable));
        }
        else{
            for (SummaryHolder holder: selectedSummaryHolders){
                emailContent.append(getEmailText(holder));
            }
        }
        return emailContent.toString();
    }

    /**
     * Each count line and each text section is added only when it holds something, so a record
     * with nothing filled in yields just the heading and the separator.
     */
    String getEmailText(SummaryHolder summaryHolder){
        String emailBody;
        String date = DateTransform.getDateFromMillisLocale(summaryHolder.summary.date_in_millis);
        String daily = activity.getResources().getString(R.string.daily_summary);
        String diaryStr = activity.getResources().getString(R.string.diary_entries);
        String diary_inspire = activity.getResources().getString(R.string.inspire_diary_entries);
        String activityStr = activity.getResources().getString(R.string.activities_completed);
        String moodLogStr = activity.getResources().getString(R.string.mood_logs);
        String pleasedTitle = activity.getResources().getString(R.string.pleased_you);
        String improveTitle = activity.getResources().getString(R.string.improve);
        String rateToday = activity.getResources().getString(R.string.rate_today);

        emailBody = daily + " for " + date + ":\n\n";

        if (summaryHolder.num_diary_entries != 0){
            emailBody = emailBody + diaryStr + ": " + summaryHolder.num_diary_entries +
                    "\n\n";
        }

        if (summaryHolder.num_inspire_entries != 0){
            emailBody = emailBody + diary_inspire + ": " + summaryHolder.num_inspire_entries +
                    "\n\n";
        }

        if (summaryHolder.num_activities != 0){
            emailBody = emailBody + activityStr + ": " + summaryHolder.num_activities +
                    "\n\n";
        }

        if (summaryHolder.num_mood_logs != 0){
            emailBody = emailBody + moodLogStr + ": " + summaryHolder.num_mood_logs +
                    "\n\n";
        }

        if (summaryHolder.summary.pleased_text != null && !summaryHolder.summary.pleased_text.
                equalsIgnoreCase("")){
            emailBody = emailBody + pleasedTitle +
                    "\n" + summaryHolder.summary.pleased_text +
                    "\n\n";
        }

        if (summaryHolder.summary.improve_text != null && !summaryHolder.summary.improve_text.
                equalsIgnoreCase("")){
            emailBody = emailBody + improveTitle +
                    "\n" + summaryHolder.summary.improve_text +
                    "\n\n";
        }

        // day_rating is 1-based: a rating of 3 reads element 2 of dayRatingArray. Zero means
        // unrated, and a value beyond the array length would throw.
        if (summaryHolder.summary.day_rating != 0){
            emailBody = emailBody + rateToday + " " +
                    activity.getResources().getStringArray(R.array.dayRatingArray)
                            [summaryHolder.summary.day_rating - 1] +
                    "\n\n";
        }

        // The separator closes every block so consecutive records stay apart in the joined email.
        emailBody = emailBody + "\n\n**********************************\n\n";

        return emailBody;
    }

    /**
     * Keeps the records whose date fits the range code, in input order.
     */
    private List<SummaryHolder> fetchSelectedEntries(List<SummaryHolder> summaryHolderList,
                                                    int selectedRange, long dateInMillis){
        List <SummaryHolder> selectedHolders = new ArrayList<>();
        // DAY compares against the whole calendar day containing dateInMillis, while WEEK and
        // MONTH count back from the current clock time rather than from dateInMillis, with no
        // upper bound.
        long startOfDate = DateTransform.getStartOfDay(dateInMillis);
        long endOfDate = DateTransform.getEndOfDay(dateInMillis);
        long currentDate = Calendar.getInstance().getTimeInMillis();

        for (SummaryHolder holder : summaryHolderList){
            if (selectedRange == ALL) {
                selectedHolders.add(holder);
            }
            else if (selectedRange == DAY &&
                    (holder.summary.date_in_millis >= startOfDate &&
                    holder.summary.date_in_millis <= endOfDate)){
                selectedHolders.add(holder);
            }
            else if (selectedRange == WEEK &&
                    holder.summary.date_in_millis >= (currentDate - MILLIS_IN_WEEK)){
                selectedHolders.add(holder);
            }
            else if (selectedRange == MONTH &&
                    holder.summary.date_in_millis >= (currentDate - MILLIS_IN_MONTH)){
                selectedHolders.add(holder);
            }
            else if (selectedRange == SELECTED_ENTRY &&
                    holder.summary.date_in_millis == dateInMillis){
                selectedHolders.add(holder);
            }
        }
        return selectedHolders;
    }
}
