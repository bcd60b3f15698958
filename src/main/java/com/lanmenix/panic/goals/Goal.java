/*
 * Room entity stored in goal_table, with one row for each goal keyed by a non-null string id.
 */
package com.lanmenix.panic.goals;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "goal_table")
public class Goal {

    @PrimaryKey
    @NonNull
    public String id;

    public long dateInMillis;

    public boolean isCompleted;

    public String goal;

}
