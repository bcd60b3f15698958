/*
 * Mutable data record for a mood with language, start and end labels.
 */
package com.lanmenix.panic.mood.model;

public class Mood {

    public String id;
    public String language;
    public String mood;
    public String startLabel;
    public String endLabel;

}
