package com.lanmenix.panic.utilities;

/**
 * Implemented by the activity so that its fragments can set the action bar title.
 */
public interface ActionBarTitleSetter {
    /**
     * Takes the text as given, in place of the activity's action bar title.
     */
    void setTitle(String title);
}
