/*
 * Logs one Firebase Analytics event per call and tags it with an item name the caller supplies;
 * the four constants are event name strings.
 */
package com.lanmenix.panic;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {
  public static final String LAUNCH_QUIZ = "launch_quiz";
  public static final String LAUNCH_RESULTS = "launch_results";
  public static final String EMAIL_RESULTS = "email_results";
  public static final String NAVIGATION_SELECTED = "navigation_selected";
  public void logEvent(FirebaseAnalytics firebaseAnalytics, String itemName, String eventName) {
    Bundle bundle = new Bundle();
    // The event name is reused as the item id.
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventName);
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
    firebaseAnalytics.logEvent(eventName, bundle);
  }
}
