/*
 * Shows the app's settings screen from an XML preference resource and wires each tappable entry to
 * an action: an email chooser, a store page, a time picker, or a NavigationCommand posted to the
 * activity-scoped NavigationViewModel so the host switches fragments. When the view is created it
 * tints the background by the saved theme and hides the host activity's ad container. Static
 * helpers read reminder and points options from the default shared preferences with fixed
 * defaults. The time picker saves the chosen hour and minute, then reschedules the reminder from
 * those stored values.
 */
package com.lanmenix.panic.settings;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.lanmenix.panic.R;
import com.lanmenix.panic.alarm.AlarmReceiver;
import com.lanmenix.panic.alarm.NotificationScheduler;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.PrefUtil;
import com.lanmenix.panic.utilities.Utilities;

import java.util.Locale;

public class Settings extends PreferenceFragmentCompat {

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the value "black_accent", ignoring case, gives a black background; any other theme,
        // including the "default_accent" fallback when nothing is stored, uses the dark color
        // chosen by ColorSetter.
        if(PrefUtil.getStringPrefsDefault(SettingsPrefsConstants.OPT_COLOR_THEME,
                "default_accent", getContext()).equalsIgnoreCase("black_accent")) {
            view.setBackgroundColor(getResources()
                    .getColor(R.color.black));
        }else {
            view.setBackgroundColor(getResources()
                    .getColor(ColorSetter.getDarkColorId(getContext())));
        }

        // The ad container belongs to the host activity's layout, so it is emptied and set to GONE
        // while settings are shown; both lookups are null-checked because the fragment may be
        // detached or the layout may lack the container.
        Activity activity = getActivity();
        if(activity != null) {
            FrameLayout adView = activity.findViewById(R.id.ad_view_container);
            if (adView != null) {
                adView.removeAllViews();
                adView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        // Each key is looked up on its own and a missing preference is skipped, so dropping an
        // entry from the XML resource does not crash this method.
        Preference myPref = findPreference("suggestions");


        if (myPref != null) {
            myPref.setOnPreferenceClickListener(preference -> {
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {
                        "feedback@mail.example"});
                // The subject gets the device language appended, so on a device set to English it
                // reads as the app title followed by " English".
                Locale l = Locale.getDefault();
                String languageName = l.getDisplayLanguage();
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.getResources()
                        .getString(R.string.app_title_google)
                        + " " + languageName);
                emailIntent.putExtra(Intent.EXTRA_TEXT, this.getResources()
                        .getString(R.string.txtcommentstext));
                // Wrapping the intent in a chooser makes the user pick the sending app each time
                // instead of relying on a stored default.
                startActivity(Intent.createChooser(emailIntent, this.getResources()
                        .getString(R.string.txtsendusing)));
                return true;
            });
        }

        myPref = findPreference("rate");
        if (myPref != null) {
            myPref.setOnPreferenceClickListener(preference -> {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(this.getResources().getString(R.string.googlelink))));
                return true;
            });
        }

        myPref = findPreference("password");
        if (myPref != null) {
            myPref.setOnPreferenceClickListener(preference -> {
                // The stored flag picks the destination: with no password set the user goes to the
                // create screen, otherwise to the change screen. The ViewModel is taken from the
                // activity so the host, which shares that instance, receives the command.
                boolean hasPW = Utilities.getBooleanPrefs(SettingsPrefsConstants.PASSWORD_SET, getActivity());
                if(getActivity() != null){
                    if(!hasPW) {
                        new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(
                                new NavigationCommand(NavigationCommand.FragmentId.PASSWORD_CREATE));
                    } else {
                        new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(
                                new NavigationCommand(NavigationCommand.FragmentId.PASSWORD_CHANGE));
                    }
                }
                return true;
            });
        }

        myPref = findPreference(SettingsPrefsConstants.OPT_REMINDER_TIME);
        if (myPref != null) {
            myPref.setOnPreferenceClickListener(preference -> {
                // The dialog opens at the stored time, 6:00 when nothing is saved, and shows a
                // 12-hour clock because the last argument is false.
                TimePickerDialog timepicker = new TimePickerDialog(getContext(), (view, hourOfDay, minutes) -> {
                    Utilities.commitIntPrefs(SettingsPrefsConstants.OPT_REMINDER_TIME_HOUR, hourOfDay, getActivity());
                    Utilities.commitIntPrefs(SettingsPrefsConstants.OPT_REMINDER_TIME_MINUTES, minutes, getActivity());
                    // getHour and getMinute read the hour and minute keys back, so the two writes
                    // above must come before this call for the reminder to use the picked time.
                    NotificationScheduler.setReminder(getContext(),AlarmReceiver.class, getHour(), getMinute());
                }, Settings.reminderTimeHour(getContext()), Settings.reminderTimeMinutes(getContext()), false);
                timepicker.show();
                return true;
            });
        }

        myPref = findPreference("remove_ads");
        if (myPref != null) {
            myPref.setOnPreferenceClickListener(preference -> {
                if(getActivity() != null){
                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(
                            new NavigationCommand(NavigationCommand.FragmentId.REMOVE_ADS));
                }
                return true;
            });
        }
        myPref = findPreference("color_theme");
        if (myPref != null) {
            myPref.setOnPreferenceClickListener(preference -> {
                if(getActivity() != null){
                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(
                            new NavigationCommand(NavigationCommand.FragmentId.COLOR_THEME));
                }
                return true;
            });
        }

        myPref = findPreference("backup");
        if (myPref != null) {
            myPref.setOnPreferenceClickListener(preference -> {
                if(getActivity() != null){
                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(
                            new NavigationCommand(NavigationCommand.FragmentId.MANAGE_DATA));
                }
                return true;
            });
        }

    }

    /**
     * Reminders stay off until the switch has been turned on.
     */
    public static boolean reminder(final Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext)
                .getBoolean(SettingsPrefsConstants.OPT_REMINDER, false);
    }

    /**
     * Unlike the reminder switch, this option counts as on when nothing is stored.
     */
    public static boolean pointsSwitch(final Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext)
                .getBoolean(SettingsPrefsConstants.OPT_POINTS_SWITCH, true);
    }

    /**
     * Reads the reminder time key as a string, giving "6" when unset; the picker stores its values
     * under the separate hour and minute keys instead.
     */
    public static String remindertime(final Context mContext) {
            return PreferenceManager.getDefaultSharedPreferences(mContext).getString(
                    SettingsPrefsConstants.OPT_REMINDER_TIME, "6");
    }

    /**
     * Holds the hour in the picker's 24-hour form, 0 to 23, defaulting to 6 so it matches the
     * string default above.
     */
    public static int reminderTimeHour(final Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getInt(
                SettingsPrefsConstants.OPT_REMINDER_TIME_HOUR, 6);
    }

    public static int reminderTimeMinutes(final Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getInt(
                SettingsPrefsConstants.OPT_REMINDER_TIME_MINUTES, 0);
    }

    /**
     * Instance shortcuts that read through the fragment's current context; the picker callback
     * uses them after saving the new time.
     */
    private int getHour() {
        return reminderTimeHour(getContext());
    }

    private int getMinute() {
        return reminderTimeMinutes(getContext());
    }

    /**
     * Returns an empty string when no password has been stored.
     */
    public String password(final Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getString(
                SettingsPrefsConstants.OPT_PASSWORD, "");
    }

    /**
     * Both return a constant false and read no stored state.
     */
    public boolean rate() {
        return false;
    }

    public boolean suggestions() {
        return false;
    }
}
