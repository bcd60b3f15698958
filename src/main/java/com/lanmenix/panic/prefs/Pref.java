package com.lanmenix.panic.prefs;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

// A shared preference kept in the database: its key, type and value.
@Entity(tableName = "Pref")
public class Pref {
    @PrimaryKey
    @NonNull
    public String id;
    public String type;
    public String prefKey;
    public String prefString;
    public boolean prefBoolean;
    public int prefInteger;
    public long prefLong;
}
