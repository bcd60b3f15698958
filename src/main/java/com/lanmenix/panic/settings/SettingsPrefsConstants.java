/*
 * Collects the string keys for settings and saved app state in one place as interface fields,
 * which Java makes implicitly public static final. Callers refer to them as
 * SettingsPrefsConstants.NAME or by implementing the interface. ColorThemeDialogFragment, for
 * example, passes OPT_COLOR_THEME as the key when it commits the chosen theme name. The string
 * value, not the constant's name, is the stored key.
 */
package com.lanmenix.panic.settings;

public interface SettingsPrefsConstants {

        /**
         * The constant's name and its stored string differ, so searching stored data for "list"
         * will not find this entry. Changing the string would stop existing values from being read
         * through it.
         */
        String OPT_LIST = "background";
        String OPT_FRAME = "frame";
        String OPT_COLOR = "color";
        String OPT_VISUALLY_IMPAIRED = "visuallyimpaired";
        String OPT_ORDER = "order";
        String OPT_SIZE = "size";
        String OPT_STYLE = "style";
        String OPT_HIDE = "hidetitle";
        String OPT_SAVE = "save";
        String OPT_CHOOSEBACKUP = "choosebackup";
        String OPT_CHOOSESTATEMENTS = "choosestatements";
        String OPT_HIDE_STATEMENTS = "hidestatements";
        /**
         * PASSWORD_PREF holds the same string, so both constants address one stored entry, and
         * writing through either changes what the other reads.
         */
        String OPT_PASSWORD = "password";
        String OPT_CUSTOMIZEBELIEFS = "customizebeliefs";
        String OPT_CUSTOMIZECHALLENGES = "customizechallenges";
        String OPT_CUSTOMIZEEMOTIONS = "customizeemotions";
        String OPT_SUGGESTIONS = "suggestions";
        String OPT_REMINDER = "reminder";
        /**
         * AUDIO_REMINDER has the same value "nodialog", so these two constants share one stored
         * entry.
         */
        String OPT_NODIALOG = "nodialog";
        String OPT_NODATA = "nodata";
        /**
         * DIARY_SAVE_REMINDER is also "nosavedialog", so it shares this entry. The constant name
         * and the stored string read differently here too.
         */
        String OPT_SAVE_REMINDER = "nosavedialog";
        String OPT_REMINDER_TIME = "remindertime";
        /**
         * The hour and minutes use their own keys, apart from OPT_REMINDER_TIME, so each is stored
         * and read separately.
         */
        String OPT_REMINDER_TIME_HOUR = "reminder_time_hour";
        String OPT_REMINDER_TIME_MINUTES = "reminder_time_minutes";
        String OPT_POINTS_SWITCH = "points_switch";
        String OPT_DOWNLOAD_SWITCH = "download_switch";
        /**
         * ColorThemeDialogFragment writes one of seventeen names here, from "default" through
         * "black_accent". The default accent button stores "blue_accent".
         */
        String OPT_COLOR_THEME = "color_theme";
        String PASSWORD_PREF = "password";
        String IMAGE_PREF = "image";
        String COUNT_PREF = "count";
        String COUNT2_PREF = "count2";
        String OBF = "obf";
        String SHOW_WORRY_PREF = "showworry";
        String DATE_CHOICE_TEMP_PREF = "dateChoiceTemp";
        String DATE_CHOICE_PREF = "dateChoice";
        String NODIALOGHISTORY_PREF = "nodialoghistory";
        String NODIALOGTEST_PREF = "nodialogtest";
        String REMOVEADS_REMINDER_PREF = "removeads";
        String AUDIO_REMINDER = "nodialog";
        String NAVIGATION_REMINDER_PREF = "navigation_reminder";
        String DELETE_POINTS_REMINDER = "deletePointsReminder";
        String ORDER_POINTS_REMINDER = "orderPointsReminder";
        String TEST_REMINDER = "testReminder";
        String DIARY_SAVE_REMINDER = "nosavedialog";
        String EMOTION_REMINDER = "emotionReminder";
        String BELIEFS_REMINDER = "beliefsReminder";
        String SUGGESTIONS_ORDER = "suggestionsorder";
        String CUSTOM_SUGGESTIONS = "suggestion1";
        String SUGGESTIONS_REMINDER = "suggestionsReminder";


        String MANAGE_PASSWORD = "manage_password";


        String SALT = "salt";

        String QUESTION_PREF = "question";
        String QUESTION_ANSWER_PREF = "questionAnswer";

        String PASSWORD_SET = "password_set";
        String SHOW_REMINDER_PREF = "show_reminder";
        String SHOW_EXCEL_REMINDER_PREF = "show_excel_reminder";

}
