/*
 * Room entity for one row of the Suggestion table, holding a text, a points value, a custom flag
 * and a language, keyed by a string id.
 */
package com.lanmenix.panic.suggestions;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Suggestion")
public class Suggestion {
    @PrimaryKey
    @NonNull
    public String id;

    @ColumnInfo(name = "suggestion")
    public String suggestion;

    @ColumnInfo(name = "points")
    public int points;

    @ColumnInfo(name = "custom")
    public boolean custom;

    @ColumnInfo (name = "language")
    public String language;

    /**
     * Room neither stores nor reads this field, so every Suggestion loaded from the table starts
     * unchecked.
     */
    @Ignore
    public boolean isChecked;

}
