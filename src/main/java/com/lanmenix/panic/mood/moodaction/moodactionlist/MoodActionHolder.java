/*
 * Per-row state for the checkbox list: the action shown, whether it is ticked, which screen mode
 * built it, and any stored selection it matches.
 */
package com.lanmenix.panic.mood.moodaction.moodactionlist;

import com.lanmenix.panic.mood.model.MoodAction;
import com.lanmenix.panic.mood.model.SelectedMoodAction;

public class MoodActionHolder {

    public boolean isSelected;
    public boolean fromGraph;
    public MoodAction moodAction;
    public SelectedMoodAction selectedMoodAction;
}
