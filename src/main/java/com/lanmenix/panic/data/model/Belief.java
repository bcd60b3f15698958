/*
 * Room entity for the Belief table, keyed by a non-null string id, holding the belief text, its
 * definition, flags and a sort number.
 */
package com.lanmenix.panic.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "Belief")
public class Belief {
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NotNull
    public String id;

    @ColumnInfo(name = "belief")
    public String belief;

    @ColumnInfo(name = "definition")
    public String definition;

    @ColumnInfo(name = "articleTitle")
    public String articleTitle;

    @ColumnInfo(name = "language")
    public String language;

    @ColumnInfo(name = "custom")
    public boolean custom;

    /**
     * Stored by Room as an integer 0 or 1, as is custom.
     */
    @ColumnInfo(name = "beliefIsChecked")
    public boolean beliefIsChecked;

    // Defaults so it's possible to compare custom versions.
    @ColumnInfo(name = "defaultBelief")
    public String defaultBelief;

    // Defaults so it's possible to compare custom versions.
    @ColumnInfo(name = "defaultDefinition")
    public String defaultDefinition;

    /**
     * Plain int column; Room gives no default value beyond the field's 0.
     */
    @ColumnInfo(name = "sequence")
    public int sequence;

    /**
     * The string form is the belief text alone, so it is null whenever belief is null.
     */
    @Override
    public String toString() {
        return this.belief;
    }

}
