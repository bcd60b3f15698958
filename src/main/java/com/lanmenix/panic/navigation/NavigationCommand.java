/*
 * Carries one navigation request: a destination chosen from FragmentId, plus optional arguments
 * for that screen. A command is built with only the destination. The caller then assigns whichever
 * public fields the target needs. The password dialogs shown here send commands that carry only a
 * destination, through NavigationViewModel.
 */
package com.lanmenix.panic.navigation;

import com.lanmenix.panic.info.Info;
import com.lanmenix.panic.info.article.Article;

import java.util.ArrayList;

public class NavigationCommand {
    /**
     * Destinations a command can name, including NONE; the password dialogs use MAIN,
     * PASSWORD_RESET and PASSWORD_VALIDATION.
     */
    public enum FragmentId{
        MAIN, DIARY_ENTRY, DIARY_HISTORY_LIST, ENTRY_HISTORY, NONE,
        DIARY_EXAMPLE, EMOTIONS_SELECTOR, EMOTION_LIST, BELIEFS_LIST, CHALLENGE_LIST,
        ADD_CUSTOM_CHALLENGES, ADD_CUSTOM_BELIEFS, SELECTED_EMOTIONS, HISTORY_SELECTED_EMOTIONS,
        ARTICLE_LIST, ARTICLE, FINISH, ADD_CUSTOM_EMOTIONS, DIARY_EDIT, DIARY_EXAMPLE_LIST, FAQS,
        SETTINGS, PASSWORD_CREATE, PASSWORD_VALIDATION, PASSWORD_RESET, PASSWORD_CHANGE,
        QUIZ_LIST, QUIZ, RESULT_LIST, CALENDAR, ABOUT, TUTORIAL, TUTORIAL_EMOTIONS_SELECTOR,
        ADD_STATEMENTS, STATEMENT_LIST, POINTS, CALENDAR_POINTS, ADD_MOODS, MOOD_ACTION_LIST,
        MOOD_GRAPH, MOOD_GRAPH_DAILY, AFFIRMATION, AFFIRMATION_LIST, ADD_CUSTOM_AFFIRMATIONS,
        INFO, SUGGESTIONS_INFO, SUGGESTION_LIST, SUGGESTION_LIST_EDIT, ADD_CUSTOM_SUGGESTIONS,
        CALENDAR_ACTIVITY_POINTS, CALENDAR_SUPPORT_POINTS, CALENDAR_DIARY_POINTS,
        CALENDAR_READ_POINTS, CALENDAR_REVIEW_POINTS, CALENDAR_RANDOM_POINTS,
        CALENDAR_TEST_POINTS, CALENDAR_MOOD_POINTS, ADD_CUSTOM_MOOD_ACTIONS, MOOD_PAGER,
        REFERRALS, REFERRAL, GRAPH_BOTTOM_SHEET, MOOD_LIST, REMOVE_ADS, GOALS, GOAL_LIST, COLOR_THEME,
        VIDEOS, AUDIOS, APPS, AUDIO_HELP_NOW, MANAGE_DATA, SUMMARY, SUMMARY_CALENDAR, SUMMARY_GRAPH,
        PODCAST, INFO_TOOLS, WEB_VIEW
    }
    /**
     * The only final field and the only constructor argument, so the destination is set once when
     * the command is created, while every other field may still change afterwards.
     */
    public final FragmentId fragmentId;
    /**
     * The argument fields are public and stay unset until a caller assigns them, so a receiver
     * reads null, 0, 0L, 0f or false for any argument it was not given.
     */
    public String id;
    public String diaryId;
    public String beliefId;
    public int titleID;
    public String url;
    public String title;
    public String description;
    public Article article;
    public Info info;
    public long dateInMillis;
    public int from;
    public long dateInMillisStart;
    public long dateInMillisEnd;
    public String emotionIntensity;
    public String emotionCategory;
    public String quizId;
    public boolean fromCalendar;
    public boolean fromGraph;
    public float rating;
    public String quizName;
    public String belief;
    public ArrayList<String> scaleIds;
    public int typeOfView;
    public String affirmationTitle;
    public String mood;
    public String problemType;
    public boolean all_audios;

    public NavigationCommand(final FragmentId fragmentId) {
        this.fragmentId = fragmentId;
    }
}
