/*
 * Room converters that store a string list as one comma-joined column and split it back into a
 * list on read.
 */
package com.lanmenix.panic.data;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Collections;

public class TypeConverters {
    @TypeConverter
    public static ArrayList<String> fromString(String value) {
        ArrayList<String> list = new ArrayList<String>();
        // A null column yields an empty list; split drops trailing empty pieces.
        if (value != null)
            Collections.addAll(list, value.split(","));
        return list;
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<String> list) {
        // Stays null for an empty list, which reads back as an empty list.
        String result = null;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (result != null)
                result = result + "," + list.get(i);
            else
                result = list.get(i);
        }
        return result;
    }
}
