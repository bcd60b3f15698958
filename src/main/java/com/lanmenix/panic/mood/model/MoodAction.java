/*
 * Mutable record of an action's text, language and custom flag, keyed by id.
 */
package com.lanmenix.panic.mood.model;

public class MoodAction {

    public String id;
    public String moodAction;
    public String language;
    public boolean custom;



}
