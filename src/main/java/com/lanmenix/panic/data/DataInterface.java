/*
 * Contract for fetching diary entries between a start and end date value, using a sort selection.
 */
package com.lanmenix.panic.data;

import java.util.ArrayList;

public interface DataInterface {
    public ArrayList<DiaryEntry> getRecord(int sortSelection, long startDate, long endDate);
}
