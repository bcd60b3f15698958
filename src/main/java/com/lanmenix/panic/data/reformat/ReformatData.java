/*
 * Copies the default shared preferences into the database only while a boolean flag says this has
 * not yet been done.
 */
package com.lanmenix.panic.data.reformat;

import android.app.Activity;

import com.lanmenix.panic.utilities.PrefUtil;

public class ReformatData {
    public static void savePrefsToDatabase(ReformatViewModel reformatViewModel, Activity activity) {
        boolean saved = PrefUtil.getBooleanPrefs("prefs_saved_to_database_reformat", activity);
        if (!saved) {
            reformatViewModel.saveSharedPreferencesToDatabase(activity);
            // The flag is committed only after the save returns, so a save that throws leaves the
            // flag unset.
            PrefUtil.commitBooleanPrefs("prefs_saved_to_database_reformat", true, activity);
        }

    }
}
