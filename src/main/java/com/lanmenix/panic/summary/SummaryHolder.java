/*
 * Bundles one summary record with its activity counts for email formatting.
 */
package com.lanmenix.panic.summary;

public class SummaryHolder {
    public int num_diary_entries, num_inspire_entries, num_activities, num_mood_logs;
    public Summary summary;
}
