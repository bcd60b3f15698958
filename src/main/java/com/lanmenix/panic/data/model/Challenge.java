/*
 * Room entity for the Challenge table, keyed by a non-null string id.
 */
package com.lanmenix.panic.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "Challenge")
public class Challenge {
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NotNull
    public String id;

    @ColumnInfo(name = "challenge")
    public String challenge;

    /**
     * Both the linked belief's id and its text are stored on the row, so a challenge can be shown
     * without reading the Belief table.
     */
    @ColumnInfo(name = "beliefId")
    public String beliefId;

    @ColumnInfo(name = "problemType")
    public String problemType;

    @ColumnInfo(name = "belief")
    public String belief;

    @ColumnInfo(name = "language")
    public String language;

    @ColumnInfo(name = "custom")
    public boolean custom;
}
