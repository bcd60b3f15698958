/*
 * Collects preference key strings, file and database names, and a few string resource ids in a
 * public interface that code outside this package can use too. String values are exact storage
 * keys or names. Int values refer to R.string entries. Some texts repeat keys in OldPrefs, which
 * matters when one class implements both interfaces.
 */
package com.lanmenix.panic;

public interface PrefsConstants {

    String TIME_SELECTED = "time_selected";
    String ADFREE_DATE = "adfree_date";
    /**
     * This has the same text as OldPrefs.CHALLENGE_PREF, so both constants address one stored
     * entry.
     */
    String CHALLENGE_PREF = "challenge";
    String CHALLENGE_LIST_PREF = "challengeList";
    String SEARCH = "search";
    String BACKUP_SAVED = "backup_saved";

    /**
     * The suffix is part of the key text, so each differently suffixed constant names its own
     * separate stored entry.
     */
    String SHOWED_NEW_FEATURE = "showed_new_feature_5_3";
    String DATABASE_SET = "database_set";

    String MOOD_ACTION_LIST_CREATED_2 = "mood_action_list_created_2";

    String AGREE_TERMS = "agree_terms";

    String SHOWED_NEW_FEATURE_5_4 = "showed_new_feature_5_4";
    String SHOWED_NEW_FEATURE_5_4_5 = "showed_new_feature_5_4_5";

    String DIARY_POINTS_TO_SAVE = "points_to_save";

    String TEMP_GRAPH_SELECTED_MOODS = "temp_graph_selected_moods";

    String RESTORE_DATA_COMPLETE= "restore_data_complete";

    String GRAPH_TYPE = "graph_type";
    String MOOD_ACTIONS_ALPHABETIC = "mood_actions_alphabetic";
    String CHALLENGES_ALPHABETIC = "challenges_alphabetic";
    String HEALTHY_ACTIVITIES_ALPHABETIC = "healthy_activities_alphabetic";
    String EMOTIONS_ALPHABETIC = "emotions_alphabetic";

    String THOUGHTS_PREF = "thoughts";
    String PREFS_SAVED_TO_DATABASE_REFORMAT = "prefs_saved_to_database_reformat";

//Data file name
    int DATADIR = R.string.data_file;
    /**
     * DATADIR above uses the same resource id as OldPrefs.DATAFILE. DATANAME and ROOM_DATA_NAME
     * are literal names, not resource ids.
     */
    String DATANAME = "data.db";
    String ROOM_DATA_NAME = "diary_database";

    String DATA_RESTORE_FILE = "com.lanmenix.panic_data";

    String TITLE_PREF = "title";
    String DELETED_ENTRY = "deleted_entry";

    // System and color theme info
    String COLOR_THEME = "color_theme";
    String NEW_FEATURE = "new_feature";
    String DIALOG_TUTORIAL = "dialog_tutorial";
    String NEW_FEATURE_ON_UPDATE = "new_feature_on_update";
//    Language Info
    String LANGUAGE = "language";

    String USE_ADS = "use_ads";


    //App start count
    String OPEN_COUNT = "open_count";

    // App Link
    int GOOGLESTR = R.string.app_title_google;
    int GOOGLELINK = R.string.googlelink;

    /**
     * This has the same text as OldPrefs.EVENT_PREF. A class implementing both interfaces must
     * qualify EVENT_PREF and CHALLENGE_PREF to compile.
     */
    String EVENT_PREF = "event";
}
