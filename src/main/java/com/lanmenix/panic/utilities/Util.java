/*
 * Static helpers that screens call for small jobs: OK dialogs and a snackbar, reading one string
 * from the default SharedPreferences, splitting newline- or comma-separated text into lists,
 * removing duplicates or blank entries, showing or hiding the soft keyboard, making a short random
 * id and relaunching the app. The methods keep no fields and do not call one another, so each
 * works only on its arguments and on the Android services it is given.
 */
package com.lanmenix.panic.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.lanmenix.panic.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class Util {

    //opens ok dialog with title and message given as string resources
    public static void openOKDialog(int messageToUser, int linkToUse, Activity activity) {
        // Only this overload applies the app's AlertDialogTheme style. The title is looked up from
        // a string resource first, while the message resource id is passed straight to setMessage.
        AlertDialog.Builder oldLinkAlert = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        oldLinkAlert.setTitle(activity.getResources().getString(messageToUser));
        oldLinkAlert.setMessage(linkToUse);
        // A null listener means tapping OK only closes the dialog.
        oldLinkAlert.setPositiveButton(android.R.string.ok, null);
        oldLinkAlert.create().show();
    }

    /**
     * The message is a ready-made runtime string rather than a resource id, and the dialog uses
     * the default theme.
     */
    public static void openOKDialogDynamicText(int messageToUser, String linkToUse, Activity activity) {
        AlertDialog.Builder oldLinkAlert = new AlertDialog.Builder(activity);
        oldLinkAlert.setTitle(activity.getResources().getString(messageToUser));
        oldLinkAlert.setMessage(linkToUse);
        oldLinkAlert.setPositiveButton(android.R.string.ok, null);
        oldLinkAlert.create().show();
    }

    public static void openOKDialog(int messageToUser, int linkToUse, Context context) {
        AlertDialog.Builder oldLinkAlert = new AlertDialog.Builder(context);
        oldLinkAlert.setTitle(context.getResources().getString(messageToUser));
        oldLinkAlert.setMessage(linkToUse);
        // The OK label comes from the app's own btnok string rather than the platform's ok string
        // used by the other two dialogs.
        oldLinkAlert.setPositiveButton(context.getResources().getString(R.string.btnok), null);
        oldLinkAlert.create().show();
    }

    public static ArrayList<String> createArrayFromStringList(String[] preloaded_string_list){
        // SETUP ARRAY
        ArrayList<String> preloaded_list = new ArrayList<>();
        // A null array gives an empty list rather than null, so callers can iterate the result
        // without a check.
        if (preloaded_string_list != null) {//ie, if there is a string array, (just in case the string.xml is empty) iterate through it and create the array
            Collections.addAll(preloaded_list, preloaded_string_list);
        }
        return preloaded_list;
    }

    /**
     * Returns null both when the context is null and when the key has never been stored.
     */
    public static String getPrefs(String pref, Context context) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString(pref, null);
        }
        return null;
    }

    public static ArrayList<String> createArrayFromString(String list){
        ArrayList<String> preloaded_list = new ArrayList<>();
        // String.split keeps empty lines in the middle but drops trailing ones, so "a\n\nb\n"
        // gives ["a", "", "b"]; null or "" gives an empty list.
        if (list != null && !list.equalsIgnoreCase("")) {//ie, if there is a string, (just in case the string is empty) iterate through it and create the array
            Collections.addAll(preloaded_list, list.split("\n"));
        }
        return preloaded_list;
    }

    public static List<String> createListFromCommaSeparatedString(String list){
        List<String> preloaded_list = new ArrayList<>();
        if (list != null && !list.equalsIgnoreCase("")) {//ie, if there is a string, (just in case the string is empty) iterate through it and create the array
            // Parts are not trimmed and trailing empty parts are dropped, so "a, b," gives ["a", "
            // b"].
            Collections.addAll(preloaded_list, list.split(","));
        }
        return preloaded_list;
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of a view that is currently attached; the flags value 0
        // asks for no special hide behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the keyboard as shown indirectly rather than forced by an explicit
        // user request.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static String randomIdGenerator() {
        Random rand = new Random();
        // nextInt(1000) returns 0 to 999, so the id is one to three digits, for example "42".
        int nRand = rand.nextInt(1000);
        return Long.toString(nRand);
    }

    public static void restartApp(Context context) {
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // makeRestartActivityTask starts the launcher activity as the root of a new task and
        // clears the old task.
        context.startActivity(Intent.makeRestartActivityTask(i.getComponent()));

        // Ends the current process so that only the freshly started task is left running.
        System.exit(0);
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

    /**
     * Keeps the first occurrence of each string in its original order, comparing case-sensitively,
     * so ["b", "a", "b"] gives ["b", "a"]; the input list is not changed.
     */
    public static List<String> removeDuplicates(List<String> arrayList) {
        Set<String> ids = new HashSet<>();
        List<String> newList = new ArrayList<>();
        for (String element : arrayList) {
            if (ids.add(element))
                newList.add(element);
        }

        return newList;
    }

    public static List<Long> removeLongDuplicates(List<Long> arrayList) {
        Set<Long> ids = new HashSet<>();
        List<Long> newList = new ArrayList<>();
        // HashSet compares Long values by equals, so equal values stored in different Long objects
        // still count as duplicates.
        for (long element : arrayList) {
            if (ids.add(element))
                newList.add(element);
        }

        return newList;
    }

    public static ArrayList<String> removeEmptyStringsInArrayList(ArrayList<String> customArray) {
        ArrayList<String> finalString = new ArrayList<>();

        for(int i=0;i<customArray.size();i++) {
            String index = customArray.get(i);
            // Blank-only entries such as "  " are dropped, but kept entries are added untrimmed,
            // so " x " stays " x ".
            if(!index.trim().isEmpty()){
                finalString.add(index);
            }
        }
        return finalString;
    }
}
