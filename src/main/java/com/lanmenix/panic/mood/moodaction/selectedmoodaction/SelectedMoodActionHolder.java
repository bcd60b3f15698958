/*
 * Groups the mood action texts that share one millisecond timestamp.
 */
package com.lanmenix.panic.mood.moodaction.selectedmoodaction;

import java.util.List;

class SelectedMoodActionHolder {
    public long dateInMillis;
    public List<String> moodActions;
}
