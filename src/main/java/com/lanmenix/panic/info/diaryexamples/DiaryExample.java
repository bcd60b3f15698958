/*
 * Room entity for the diary_example table that stores only an id and a user rating. Every other
 * field is @Ignore, so it is never saved and is filled only when the object is built outside Room,
 * such as when Gson parses the bundled JSON.
 */
package com.lanmenix.panic.info.diaryexamples;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "diary_example")
public class DiaryExample {
    /**
     * The non-null key that links a stored rating to the example of the same id read from JSON.
     */
    @PrimaryKey
    @NonNull
    public String id;

    @ColumnInfo(name = "rating")
    public float rating;

    @Ignore
    public String title;

    @Ignore
    public String description;

    @Ignore
    public String emotions;

    @Ignore
    public String sudsStart;

    @Ignore
    public String thoughts;

    @Ignore
    public String irrationalBeliefIntensity;

    @Ignore
    public String belief1;

    @Ignore
    public String belief2;

    @Ignore
    public String belief3;

    @Ignore
    public String challenge;

    @Ignore
    public String rationalBeliefIntensity;

    @Ignore
    public String comments;

    @Ignore
    public String sudsEnd;

    @Ignore
    public String explanation;

}
