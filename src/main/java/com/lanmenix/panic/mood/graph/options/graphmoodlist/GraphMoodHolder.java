/*
 * Mutable pairing of a mood with whether it is checked for the graph.
 */
package com.lanmenix.panic.mood.graph.options.graphmoodlist;

import com.lanmenix.panic.mood.model.Mood;

public class GraphMoodHolder {
    public Mood mood;
    public boolean isSelected;
}
