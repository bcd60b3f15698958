/*
 * Room entity for the Affirmation table, one row per affirmation keyed by a non-null string id.
 */
package com.lanmenix.panic.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName="Affirmation")
public class Affirmation {
    @PrimaryKey
    @ColumnInfo(name="id")
    @NotNull
    public String id;
    @ColumnInfo(name="title")
    public String title;
    @ColumnInfo(name="affirmation")
    public String affirmation;
    @ColumnInfo(name="language")
    public String language;
    /**
     * Stored by Room as an integer 0 or 1.
     */
    @ColumnInfo(name="custom")
    public boolean custom;

    @ColumnInfo(name="definition")
    public String definition;
}
