/*
 * Room entity linking one emotion string to a diary entry through diaryId.
 */
package com.lanmenix.panic.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "SelectedEmotion")
public class SelectedEmotion {
    /**
     * Fields have no ColumnInfo, so their column names are the field names.
     */
    @PrimaryKey
    @NotNull
    public String id;
    public String diaryId;
    public String emotion;
}
