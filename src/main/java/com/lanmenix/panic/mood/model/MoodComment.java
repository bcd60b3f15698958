/*
 * Mutable record pairing comment text with an id and millisecond timestamp.
 */
package com.lanmenix.panic.mood.model;

public class MoodComment {
    public String id;
    public long dateInMillis;
    public String comment;
}
