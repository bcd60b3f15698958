/*
 * App-wide flags and counts; PACKAGE holds a string resource id, not text.
 */
package com.lanmenix.panic;

public interface AppConstants {
    boolean ADSPACE = true;
    int NUMBER_OF_QUIZZES = 12;
    int PACKAGE = R.string.packagename;
}
