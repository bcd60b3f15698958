/*
 * Room entity for one row of the CBTDiaryEntry table, keyed by a non-null string id. It keeps up
 * to six belief slots, each stored as an id plus its text, alongside the event, thoughts,
 * challenge, comments and the start and end values for suds.
 */
package com.lanmenix.panic.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "CBTDiaryEntry")
public class CBTDiaryEntry {
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NotNull
    public String id;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "problemType")
    public String problemType;

    @ColumnInfo(name = "thoughts")
    public String thoughts;

    @ColumnInfo(name = "emotionList")
    public String emotionList;

    /**
     * Slots 1 to 6 each pair a beliefIdN with a beliefN column; an unused slot is simply left
     * null.
     */
    @ColumnInfo(name = "beliefId1")
    public String beliefId1;
    @ColumnInfo(name = "belief1")
    public String belief1;
    /**
     * Only slots 1 and 2 have an intensity column, and both are stored as text rather than
     * numbers.
     */
    @ColumnInfo(name = "irrationalBeliefIntensity")
    public String irrationalBeliefIntensity;

    @ColumnInfo(name = "beliefId2")
    public String beliefId2;
    @ColumnInfo(name = "belief2")
    public String belief2;
    @ColumnInfo(name = "rationalBeliefIntensity")
    public String rationalBeliefIntensity;

    @ColumnInfo(name = "beliefId3")
    public String beliefId3;
    @ColumnInfo(name = "belief3")
    public String belief3;

    @ColumnInfo(name = "beliefId4")
    public String beliefId4;
    @ColumnInfo(name = "belief4")
    public String belief4;

    @ColumnInfo(name = "beliefId5")
    public String beliefId5;
    @ColumnInfo(name = "belief5")
    public String belief5;

    @ColumnInfo(name = "beliefId6")
    public String beliefId6;
    @ColumnInfo(name = "belief6")
    public String belief6;

    /**
     * Stored as a plain long because no type converter is involved.
     */
    @ColumnInfo(name = "date")
    public long date;

    @ColumnInfo(name = "comments")
    public String comments;

    @ColumnInfo(name = "event")
    public String event;

    @ColumnInfo(name = "flagDiary")
    public int flagDiary;

    @ColumnInfo(name = "challenge")
    public String challenge;

    @ColumnInfo(name = "sudsStart")
    public String sudsStart;
    /**
     * Each suds value is kept twice: as text and as an int position.
     */
    @ColumnInfo(name = "sudsStartPosition")
    public int sudsStartPosition;

    @ColumnInfo(name = "sudsEnd")
    public String sudsEnd;
    @ColumnInfo(name = "sudsEndPosition")
    public int sudsEndPosition;
}
