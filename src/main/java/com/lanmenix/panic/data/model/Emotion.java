package com.lanmenix.panic.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "Emotion")
public class Emotion {
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NotNull
    public String id;

    @ColumnInfo(name = "emotion")
    public String emotion;

    @ColumnInfo(name = "intensity")
    public String intensity;

    @ColumnInfo(name = "category")
    public String category;

    @ColumnInfo(name = "language")
    public String language;

    // True when user adds custom emotions; false for predefined emotions.
    @ColumnInfo(name = "custom")
    public boolean custom;

    //special field to handle UI work
    @ColumnInfo(name = "isChecked")
    public boolean isChecked;
}
