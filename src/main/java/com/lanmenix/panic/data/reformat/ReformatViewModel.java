/*
 * Copies each entry of the app's default shared preferences into database rows through the
 * preference repository, and reads those rows back. The repository comes from the Application,
 * which must be a CBTAppLock. saveSharedPreferencesToDatabase tags each value with a type string
 * from getType, fills the matching Pref field and inserts the whole list in one call.
 */
package com.lanmenix.panic.data.reformat;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.preference.PreferenceManager;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.PreferenceRepository;
import com.lanmenix.panic.prefs.Pref;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReformatViewModel extends AndroidViewModel {

    private final PreferenceRepository mPreferenceRepository;
    public ReformatViewModel(Application application) {
        super(application);
        // The cast throws ClassCastException if the running Application is not a CBTAppLock.
        CBTAppLock cbtAppLock = (CBTAppLock) application;
        mPreferenceRepository = cbtAppLock.getPreferenceRepository();
    }

    public void saveSharedPreferencesToDatabase(Context context) {
        List<Pref> prefs = new ArrayList<>();
        Map<String, ?> allEntries = PreferenceManager.getDefaultSharedPreferences(context).getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            Object value = entry.getValue();
            Pref pref = new Pref();
            pref.id = entry.getKey();
            String type = getType(value);
            // Values of any other type, such as string sets, get null from getType, so they are
            // skipped and never stored.
            if (type == null) continue;
            if (type.equalsIgnoreCase("boolean")) {
                pref.prefBoolean = (Boolean)value;
            } else if (type.equalsIgnoreCase("string")) {
                pref.prefString = (String)value;
            } else if (type.equalsIgnoreCase("integer")) {
                pref.prefInteger = (Integer) value;
            } else if (type.equalsIgnoreCase("long")) {
                pref.prefLong = (Long)value;
            } else if (type.equalsIgnoreCase("float")) {
                // Floats have no field of their own and are kept as text, so 1.5f becomes "1.5";
                // the "float" type keeps them apart from real strings.
                pref.prefString = String.valueOf(value);
            }
            pref.type = type;
            pref.prefKey = entry.getKey();
            prefs.add(pref);
        }
        // An empty preferences file still makes one insertAll call, with an empty list.
        mPreferenceRepository.insertAll(prefs);
    }

    /**
     * The checked types never overlap, so the order of these tests does not change the result.
     */
    private String getType(Object v) {
        if (v instanceof Boolean) {
            return "boolean";
        } else if (v instanceof Float) {
            return "float";
        } else if (v instanceof Integer) {
            return "integer";
        } else if (v instanceof Long) {
            return "long";
        } else if (v instanceof String) {
            return "string";
        } else {
            return null;
        }
    }

    public List<Pref> getPrefList() {
        return mPreferenceRepository.getPrefList();
    }
}
