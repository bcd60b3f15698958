/*
 * Gathers the literal keys and the resource ids that the app uses to name stored preference
 * entries and navigation items, as constants in a package-private interface. The String fields are
 * exact key text. The int fields are Android string resource ids under R.string, so the text they
 * stand for comes from resource files, not from this code. The interface has no methods. Every
 * field is implicitly public, static and final, and only classes in this package can reach it, by
 * qualified name or by implementing the interface.
 */
package com.lanmenix.panic;

interface OldPrefs {
    /**
     * PREFSFILE, PACKAGE, PREFSNAME, DATAFILE and BACKUPPREFS hold resource ids, not names. The
     * file or package name each one stands for is whatever its string resource contains, so
     * editing that resource changes the target without any change here.
     */
    int PREFSFILE = R.string.prefs_file;
    int PACKAGE = R.string.packagename;
    int PREFSNAME = R.string.prefs_name;
    int DATAFILE = R.string.data_file;
    int BACKUPPREFS = R.string.prefs;
    /**
     * Each String below is the exact key under which a value is stored. The text, not the field
     * name, is what persists. Changing a value therefore leaves entries saved under the old text
     * out of reach through this constant.
     */
    String DO_NOT_SAVE_INSTANCE = "donotsaveinstance";
    String EMOTION_PREF = "emotion";
    String INTENSITY_INDEX_PREF = "intensityIndex";
    String EMOTION_INDEX_PREF = "emotionIndex";
    String WORRY_PREF = "worry";
    /**
     * This has the same text as FRAGMENT_POSITION_HISTORY_PREF further down, so both constants
     * read and write one and the same stored entry.
     */
    String HIERARCHY_FRAGMENT_POSITION_PREF = "fragmentposition";
    String SEARCH_SPINNER = "searchSpinner";
    String EDIT_PREF = "edit";
    String LOG_OUT = "logout";
    String EVENT_PREF = "event";
    String FEEL_PREF = "feel";
    String IMPORTANT_PREF = "important";
    String SITUATION_PREF = "situation";
    String CONTROLLABLE_PREF = "controllable";
    String SPORTS_FOCUS = "focus";
    String SPORTS_INTENSITY = "intensity";
    String SPORTS_SATISFIED = "satisfied";
    String SPORTS_SPORT = "sport";
    String SPORTS_EVENTTYPE = "eventtype";
    String POSITIVES_PREF = "positives";

    /**
     * This has the same text as PrefsConstants.CHALLENGE_PREF. A class that implements both
     * interfaces sees an ambiguous simple name and must qualify it with the interface name for the
     * code to compile.
     */
    String CHALLENGE_PREF = "challenge";
    String LIST_STEPS_PREF = "liststeps";
    String BELIEF_INTENSITY_PREF = "beliefIntensity";
    String CHOICE_PREF = "choice";
    String WORRY_COPING_PREF = "worrycoping";
    String IRRATIONAL_BELIEF1_PREF= "irrationalBelief1";
    String RATIONAL_BELIEF1_PREF= "rationalBelief1";
    String IRRATIONAL_BELIEF2_PREF= "irrationalBelief2";
    String RATIONAL_BELIEF2_PREF= "rationalBelief2";
    String IRRATIONAL_BELIEF3_PREF= "irrationalBelief3";
    String RATIONAL_BELIEF3_PREF= "rationalBelief3";
    String CURRENT_WORRIES_PREF= "currentworries";
    String EXAMPLES_PREF= "examples";
    String COPING_PREF = "coping";
    String TODO_LIST_PREF = "todoList";
    String TODO_TEMP_PREF = "todoTemp";

    String ENTRY_ID_PREF = "entryId";
    String DATE_IN_MILLIS_PREF = "dateInMillis";
    String SAVED_PREF = "saved";
    /**
     * Several keys, such as this one and the DateInMillis ones below, contain spaces or mixed
     * case. Keys match only as exact strings, so every reader must use this constant or the
     * identical text.
     */
    String SAVED_ENTRY_PREF = "saved entry";
    String NO_HISTORY_PREF = "nohistory";
    String ENTRYCHOICE_PREF = "entrychoice";
    String SUDS_PREF = "suds";
    String SUDS2_PREF = "suds2";
    String DATE_IN_MILLIS_TEMP = "DateInMillis Temp";
    String DATE_IN_MILLIS_POINTS_PREF = "DateInMillis Points Pref";
    String POINTS_PREF = "points";
    String DATE_IN_MILLIS_FOR_EMAIL = "Dateinmillis for email";
    String COUNT_PREF = "count";
    String COUNT2_PREF = "count2";
    String DIARY_ARTICLE_LIST = "diaryarticlelist";
    String FRAGMENT_POSITION_HISTORY_PREF = "fragmentposition";
    String FRAGMENT_POSITION_DESIGN_PREF = "fragmentpositiondesign";
    String DIARY_FRAGMENT_4 = "diaryfragment4";

    String STATEMENTS_PREF_LISTVIEW = "statementsListView";
    String STATEMENTS_PREF = "statements";
    String STATEMENT_PREFS = "statementPrefs";


    /**
     * Keys ending in _DIARY_FORM_PREF run parallel to many of the plain keys above but carry
     * distinct text. A value saved under one of them is therefore never read through its plain
     * counterpart.
     */
    String CONTROLLABLE_DIARY_FORM_PREF= "controllableDiaryForm";
    String THOUGHTS_DIARY_FORM_PREF= "thoughtsDiaryForm";
    String EMOTION_INTENSITY_PREF = "emotionIntensity";
    String SUDS_DIARY_FORM_PREF= "sudsDiaryForm";
    String EVENT_DIARY_FORM_PREF= "eventDiaryForm";
    String FEEL_DIARY_FORM_PREF= "feelDiaryForm";
    /**
     * The key text differs in spelling and case from the field name. Only the text matters for
     * storage, so keep it unchanged to keep reaching entries already saved under it.
     */
    String IMPORTANT_DIARY_FORM_PREF= "imporrtantDiaryForm";
    String NO_HISTORY_DIARY_FORM_PREF= "noHIstoryDiaryForm";
    String TITLE_DIARY_FORM_PREF= "titleDiaryForm";
    String ENTRY_ID_DIARY_FORM_PREF= "entryIdDiaryForm";
    String DATE_IN_MILLIS_DIARY_FORM_PREF= "dateInMillisDiaryForm";
    String SUDS2_DIARY_FORM_PREF= "suds2DiaryForm";
    String PROBLEM_TYPE_DIARY_FORM_PREF="problemTypeDiaryFormPref";
    String AFFIRMATION_PREF = "affirmation";
    String LIST_STEPS_DIARY_FORM_PREF= "listStepsDiaryForm";
    String BELIEF_INTENSITY_DIARY_FORM_PREF= "beliefIntensityDiaryForm";
    String CHALLENGE_DIARY_FORM_PREF= "challengeDiaryForm";
    String WORRY_DIARY_FORM_PREF= "worryDiaryForm";
    String WORRY_COPING_DIARY_FORM_PREF= "worryCopingDiaryForm";
    String RATIONAL_BELIEF1_DIARY_FORM_PREF= "rationalBelief1DiaryForm";
    String IRRATIONAL_BELIEF1_DIARY_FORM_PREF= "irrationalBelief1DiaryForm";
    String RATIONAL_BELIEF2_DIARY_FORM_PREF= "rationalBelief2DiaryForm";
    String IRRATIONAL_BELIEF2_DIARY_FORM_PREF= "irrationalBelief2DiaryForm";
    String RATIONAL_BELIEF3_DIARY_FORM_PREF= "rationalBelief3DiaryForm";
    String IRRATIONAL_BELIEF3_DIARY_FORM_PREF= "irrationalBelief3DiaryForm";
    String COPING_DIARY_FORM_PREF= "copingDiaryForm";
    String TODO_LIST_DIARY_FORM_PREF= "todoListDiaryForm";
    String DONE_LIST_DIARY_FORM_PREF= "doneListDiaryForm";
    String SELECTED_EMOTIONS_LIST_DIARY_FORM_PREF= "emotionListDiaryForm";
    String AFFIRMATION_DIARY_FORM_PREF= "affirmationDiaryForm";
    String RATIONAL_BELIEF_INTENSITY_DIARY_FORM_PREF= "rationalBeliefIntensityDiaryForm";
    String SUDS2STR_DIARY_FORM_PREF= "suds2StrDiaryForm";

    String SPORTS_SPORT_DIARY_FORM_PREF= "sportsSportDiaryForm";
    String SPORTS_EVENTTYPE_DIARY_FORM_PREF= "sportsEventTypeDiaryForm";
    String SPORTS_FOCUS_DIARY_FORM_PREF= "sportsFocusDiaryForm";
    String SPORTS_INTENSITY_DIARY_FORM_PREF= "sportsIntensityDiaryForm";
    String SPORTS_SATISFIED_DIARY_FORM_PREF= "sportsSatisfiedDiaryForm";

    String POSITIVES_DIARY_FORM_PREF= "positivesDiaryForm";
    String DONE_LIST_PREF = "doneList";
    String POINTS_LIST_TEMP_PREF = "pointsListTemp";
    String CUSTOM_POINTS_LIST_PREF = "pointsList";
    String SELECTED_EMOTIONS_LIST_PREF = "emotionList";

    String SITUATION_DIARY_FORM_PREF = "situationDiaryForm";
    String SUDS2STR_PREF = "suds2Str";
    String RATIONAL_BELIEF_INTENSITY_PREF = "rationalBeliefIntensity";
    
    String HISTORY_PREF = "history";
    String DATE_IN_MILLIS_HISTORY_LIST_PREF = "dateInMillisHistoryList";
    String GRAPH_EVENT_TYPE = "graphEventType";
    String GRAPH_SPORT = "graphSport";

    //Nav Items
    int NAV_HOME = R.string.txtnavhome;
    /**
     * Navigation items are named by string resource ids. What the user sees, and any comparison by
     * text, depends on the resource content, not on these int values, which the Android build
     * generates.
     */
    int NAV_JOURNAL = R.string.txtnavjournal;
    int NAV_DIARY = R.string.txtnavcognitivediary;
    int NAV_WORRY_BOX = R.string.txtnavworrybox;
    int NAV_SUGGESTIONS = R.string.txtnavsuggestions;
    int NAV_SUGGESTIONS_LIST = R.string.txtnavsuggestionslist;
    int NAV_POINTS_LIST = R.string.txtnavpointslist;
    int NAV_CHALLENGE_LIST = R.string.txtnavchallengelist;
    int NAV_STATEMENTS = R.string.txtnavdisplayedstatements;
    int NAV_AFFIRMATIONS = R.string.txtnavdisplayedaffirmations;
    int NAV_IRRATIONAL_BELIEFS = R.string.txtnavirrationalbeliefslist;
    int NAV_AFFIRMATION_LIST = R.string.txtnavaffirmationlist;

    int NAV_EMOTION_LIST = R.string.txtnavemotionlist;
    int NAV_TEST = R.string.txtnavtest;
    int NAV_BOOKS = R.string.txtnavbooks;
    int NAV_AUDIOS = R.string.txtnavaudios;
    int NAV_ARTICLES = R.string.txtnavarticles;
    int NAV_FAQS = R.string.txtnavfaqs;
    int NAV_USING_THIS_APP = R.string.txtnavusingthisapp;
    int NAV_REFERRALS = R.string.txtnavreferrals;
    int NAV_SHARE_APP = R.string.txtnavshareapp;
    int NAV_MORE_APPS = R.string.txtnavmoreapps;
    int NAV_ALL_SETTINGS = R.string.txtnavallsettings;
    int NAV_PASSWORD= R.string.txtnavpassword;
    int NAV_COLORS= R.string.txtnavcolors;
    int NAV_HISTORY_DESIGN= R.string.txtnavhistorylistdesign;
    int NAV_DESIGN= R.string.txtnavdesign;
    int NAV_HELP_TRANSLATE= R.string.txtnavtranslate;
    int NAV_REMOVE_ADS = R.string.txtnavremoveads;

int NAV_ABOUT_APP= R.string.txtnavaboutapp;
    int NAV_TERMS_OF_USE= R.string.txtnavtermsofuse;
    int NAV_LOG_OUT= R.string.txtnavlogout;

    /**
     * Like the NAV_ ids, these hold resource ids rather than key text. The key text itself lives
     * in the string resources.
     */
    int NOTIFICATIONAUDIOKEY = R.string.notification_audio_key;
    int REMINDERKEY = R.string.reminder_key;

    int APP_TITLE = R.string.app_title;
    int APP_NAME = R.string.app_name;

    /**
     * Unlike the resource ids just above, this is a literal key, stored and looked up by exactly
     * this text.
     */
    String P_AGREE = "pAgree";
}
