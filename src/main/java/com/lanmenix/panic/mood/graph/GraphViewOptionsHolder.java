/*
 * Mutable holder grouping a mood string with its labels, values, actions and color.
 */
package com.lanmenix.panic.mood.graph;

import java.util.List;

public class GraphViewOptionsHolder {
    public String mood;
    public String[] ratingsLabels;
    public List<Integer> values;
    public List<String> moodActions;
    public int color;
}
