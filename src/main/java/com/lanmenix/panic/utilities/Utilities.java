/*
 * Wraps the app's default SharedPreferences and a set of string-list helpers. The commit methods
 * write one key with a synchronous commit; the get methods read it back and fall back to "", 0 or
 * false when the key is missing or the Activity or Context is null. A key must be read with the
 * same type it was written with, since SharedPreferences throws ClassCastException on a type
 * mismatch. The remaining methods turn newline- or comma-separated text into lists and back,
 * remove duplicates, number lines, compare values loosely, strip an extension, add Linkify links
 * and show an OK snackbar. There is no state beyond the preference file.
 */
package com.lanmenix.panic.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.lanmenix.panic.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utilities {

    //setting shared preferences
    public static void commitStringPrefs(String name, String value, Activity activity) {
        // A null activity turns the call into a no-op, so callers running after the screen is gone
        // do not crash.
        if (activity != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            // commit() writes to disk synchronously on the calling thread and returns a success
            // flag, which is ignored here.
            prefsEditor.putString(name, value).commit();
        }
    }

    public static void commitStringPrefs(String name, String value, Context context) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            // Context overload of the string writer, usable from places that have no Activity; it
            // writes to the same default preference file.
            prefsEditor.putString(name, value).commit();
        }
    }

    public static void commitIntPrefs(String name, int value, Activity activity) {
        if (activity != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            // Stored as an int, so it must be read back with getIntPrefs, not getStringPrefs.
            prefsEditor.putInt(name, value).commit();
        }
    }

    public static void commitLongPrefs(String name, long value, Activity activity) {
        if (activity != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            // Stored as a long, so it must be read back with getLongPrefs.
            prefsEditor.putLong(name, value).commit();
        }
    }

    public static void commitBooleanPrefs(String name, boolean value, Activity activity) {
        if (activity != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            // Stored as a boolean, so it must be read back with getBooleanPrefs.
            prefsEditor.putBoolean(name, value).commit();
        }
    }

    public static void commitBooleanPrefs(String name, boolean value, Context context) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putBoolean(name, value).commit();
        }
    }

    //getting preferences
    public static String getStringPrefs(String pref, Activity activity) {
        if (activity != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // A missing key and a null activity both give "", so callers cannot tell "never set"
            // apart from "set to empty".
            return prefs.getString(pref, "");
        }
        return "";
    }

    public static int getIntPrefs(String pref, Activity activity) {
        if (activity != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // A missing key gives 0, which cannot be told apart from a stored 0.
            return prefs.getInt(pref, 0);
        }
        return 0;
    }

    public static long getLongPrefs(String pref, Activity activity) {
        if (activity != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // A missing key gives 0L, which cannot be told apart from a stored 0.
            return prefs.getLong(pref, 0);
        }
        return 0;
    }

    public static boolean getBooleanPrefs(String pref, Activity activity) {
        if (activity != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // A missing key gives false, which cannot be told apart from a stored false.
            return prefs.getBoolean(pref, false);
        }
        return false;
    }

    public static boolean getBooleanPrefs(String pref, Context context) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getBoolean(pref, false);
        }
        return false;
    }

    public static ArrayList<String> createArrayFromStringList(String[] preloaded_string_list){
        // SETUP ARRAY
        ArrayList<String> preloaded_list = new ArrayList<>();
        if (preloaded_string_list != null) {//ie, if there is a string array, (just in case the string.xml is empty) iterate through it and create the array
            // A null array gives an empty list rather than null.
            Collections.addAll(preloaded_list, preloaded_string_list);
        }
        return preloaded_list;
    }

    public static String getStringPrefs(String pref, Context context) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString(pref, "");
        }
        return "";
    }

    public static String getStringPrefsDefault(String pref, String def, Context context) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // The caller's default is used only when the key is missing; a null context returns
            // null, not that default.
            return prefs.getString(pref, def);
        }
        return null;
    }

    /**
     * Unlike the other dedupe helpers, this one changes the caller's list in place and returns
     * that same instance. The first occurrence of each string is kept in order, compared
     * case-sensitively.
     */
    public static ArrayList<String> removeDuplicates(ArrayList<String> arrayList) {
        Set<String> ids = new HashSet<>();
        List<String> newList = new ArrayList<>();
        for (String element : arrayList) {
            if (ids.add(element))
                newList.add(element);
        }
        arrayList.clear();
        arrayList.addAll(newList);
        return arrayList;
    }

    static String stripExtension (String extension, String str) {
        // The extension is passed without its dot, for example ("jpg", "photo.jpg") gives "photo".
        // The check is case-sensitive, so "photo.JPG" comes back unchanged.
        extension = "." + extension;
        // If the string doesn't end with the extension just return it as is.
        if (!str.endsWith(extension)) return str;

        // Otherwise extract the file name without extension.
        return str.substring(0, str.length() - extension.length());
    }

    public static ArrayList<String> removeEmptyStringsInArrayList(ArrayList<String> customArray) {
        ArrayList<String> finalString = new ArrayList<>();

        for(int i=0;i<customArray.size();i++) {
            String index = customArray.get(i);
            // Blank-only entries are dropped, while kept entries are added untrimmed.
            if(!index.trim().isEmpty()){
                finalString.add(index);
            }
        }
        return finalString;
    }

    public static boolean checkChange(String oldVal, String newVal) {
        // Empty strings are treated the same as null, so "" to null counts as no change.
        if (oldVal != null && oldVal.equalsIgnoreCase("")) {
            oldVal = null;
        }
        if (newVal != null && newVal.equalsIgnoreCase("")) {
            newVal = null;
        }
        // The result is true only when exactly one side is set, or when both are set and differ
        // ignoring case. For example, "Abc" to "abc" gives false, and null to "x" gives true.
        return (oldVal == null && newVal != null )
            || (oldVal != null && newVal == null)
            || (oldVal != null && newVal != null && !oldVal.equalsIgnoreCase(newVal));
    }

    public static void showSnackbar(int messageID, Activity activity) {
        View parentLayout = activity.findViewById(android.R.id.content);
        if (parentLayout != null) {
            Snackbar snackbar = Snackbar
                    .make(parentLayout, messageID, Snackbar.LENGTH_SHORT)
                    .setAction(R.string.btnok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

            snackbar.setActionTextColor(Color.RED);

            snackbar.show();
        }
    }

    public static String createNumberedListFromStringList(String list){
        String[] preloaded_list = list.split("\n");
        List<String> list_string = new ArrayList<>();
        List<String> toRemove = new ArrayList<>();
        Collections.addAll(list_string, preloaded_list);
        for (int cursor=0; cursor < list_string.size();cursor++){
            // split("\n") never produces an element equal to "\n", so in practice only empty lines
            // are collected here; lines that contain only whitespace are kept.
            if (list_string.get(cursor).equalsIgnoreCase("\n") || list_string.get(cursor).equalsIgnoreCase("") ) {
                toRemove.add(list_string.get(cursor));
            }
        }
        for (String newString : toRemove) {
            // remove(Object) deletes one matching element per call, and toRemove holds one entry
            // per empty line, so every empty line is removed.
            list_string.remove(newString);
        }
        int sizeOfList = list_string.size();
        String tooltip = null;
        if (sizeOfList>0) {
            for (int i=0; i< sizeOfList; i++) {
                // The first line starts the text and later lines are appended after a newline. For
                // example, "a\n\nb" becomes "1) a\n2) b". If no non-empty line remains, the loop
                // never runs and the result is null.
                if (tooltip == null || tooltip.equalsIgnoreCase("")) {
                    tooltip = (i+1) + ") " + list_string.get(i);

                } else {
                    tooltip = tooltip + "\n" + (i+1) + ") " + list_string.get(i);
                }
            }
        }
        return tooltip;

    }

    public static void addLink(TextView textView, String patternToMatch, final String linkReplacement) {
        Linkify.TransformFilter filter = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher match, String url) {
                return linkReplacement;
            }
        };

        // Every match of the pattern becomes a link to the same linkReplacement URL, because the
        // transform filter ignores the matched text. The null scheme and null match filter mean no
        // URL prefix is added and every match is accepted.
        Linkify.addLinks(textView, Pattern.compile(patternToMatch), null, null, filter);
    }

    public static String createStringFromList(final List<String> list){
        StringBuilder string = new StringBuilder();
        for (String each:list){
            // The buffer is restarted from the element while it is still empty, so leading empty
            // elements vanish: ["", "a"] gives "a", while ["a", "", "b"] gives "a,,b". An empty
            // list gives "".
            if (!string.toString().equalsIgnoreCase(""))
                string.append(",").append(each);
            else
                string = new StringBuilder(each);
        }
        return string.toString();
    }

    // the text without each of its lines that is the given line
    public static String removeLine(final String text, final String line) {
        List<String> lines = new ArrayList<>(Arrays.asList(text.split("\n")));
        // Removes every line equal to the given one, compared case-sensitively, so removing "a"
        // from "a\nb\na" gives "b". Trailing empty lines are also lost by split.
        lines.removeAll(Collections.singletonList(line));
        return TextUtils.join("\n", lines);
    }

    /**
     * Despite its name, this returns a single comma-joined string built exactly as
     * createStringFromList does, with the same dropping of leading empty elements.
     */
    public static String createArrayFromString(List<String> list){
        StringBuilder string = new StringBuilder();
        for (String each:list){
            if (!string.toString().equalsIgnoreCase(""))
                string.append(",").append(each);
            else
                string = new StringBuilder(each);
        }
        return string.toString();
    }



}
