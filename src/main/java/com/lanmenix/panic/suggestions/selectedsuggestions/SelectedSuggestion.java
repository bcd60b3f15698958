/*
 * Room entity that links one suggestion text to one diary entry through diaryId, keyed by a
 * non-null string id, one row per selection.
 */
package com.lanmenix.panic.suggestions.selectedsuggestions;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A suggestion selected for a diary entry
 */

@Entity
public class SelectedSuggestion {
    @PrimaryKey
    @NonNull
    public String id;

    @ColumnInfo(name = "diaryId")
    public String diaryId;

    @ColumnInfo(name = "suggestion")
    public String suggestion;


}
