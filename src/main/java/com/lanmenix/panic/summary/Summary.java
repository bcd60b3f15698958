/*
 * Room entity for the Summary table, with one row per dateId key holding text, a rating and a
 * millisecond timestamp used for ordering.
 */
package com.lanmenix.panic.summary;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Summary")
public class Summary {

        @PrimaryKey
        @NonNull
        public String dateId;

        public long date_in_millis;

        public String pleased_text;

        public String improve_text;

        public int day_rating;

        public boolean user_created;
}
