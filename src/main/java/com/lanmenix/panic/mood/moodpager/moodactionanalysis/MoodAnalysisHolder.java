/*
 * Data for one analysis row: a mood action, plus mood names paired by index with average ratings.
 */
package com.lanmenix.panic.mood.moodpager.moodactionanalysis;

import java.util.List;

public class MoodAnalysisHolder {
    List<Integer> averageRatings;
    public String moodAction;
    public List<String> moods;
}
