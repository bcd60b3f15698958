/*
 * Plain holder for one diary record: an id, a long date, and free-text fields for the event,
 * emotions, thoughts, beliefs with their intensities, a challenge and notes.
 */
package com.lanmenix.panic.data;

public class DiaryEntry {
    public long id;

    public long date;

    public String event;
    public String emotions;
    public String thoughts;
    public int otherInt;
    public String otherString;
    public String rationalbelief1;
    public String rationalbelief2;
    public String rationalbelief3;
    public String irrationalbelief1;
    public String irrationalbelief2;
    public String irrationalbelief3;
    public String intensity;
    public String beliefintensity;
    public String rationalbeliefintensity;
    public String challenge;
    public String notes;

}
