/*
 * Passes each call unchanged to the static method of Utilities with the same name, so keys,
 * defaults and storage follow Utilities.
 */
package com.lanmenix.panic.utilities;

import android.content.Context;

/**
 * Shared preferences read and written with any Context.
 */
public class PrefUtil {

    public static String getStringPrefsDefault(String pref, String def, Context context) {
        return Utilities.getStringPrefsDefault(pref, def, context);
    }

    public static boolean getBooleanPrefs(String pref, Context context) {
        return Utilities.getBooleanPrefs(pref, context);
    }

    public static void commitBooleanPrefs(String name, boolean value, Context context) {
        Utilities.commitBooleanPrefs(name, value, context);
    }
}
