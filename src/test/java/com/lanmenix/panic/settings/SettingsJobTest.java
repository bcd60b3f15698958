/*
 * Runs the settings screen, the colour theme dialog and the log-out menu item through the live
 * activity. Picking a theme stores it in the default shared preferences and finishes the activity,
 * and a freshly built MainActivity then resolves its primary colour from that theme. Log out is
 * checked by ending the activity and rerunning the application's onCreate, after which the
 * password dialog must appear again; unlock types the stored password into that dialog. A last
 * test maps theme names to toolbar style ids.
 */
package com.lanmenix.panic.settings;

import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.EditText;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.activities.MainActivity;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.password.PasswordValidationDialogFragment;
import com.lanmenix.panic.utilities.ColorSetter;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, colour theme, log out. */
public class SettingsJobTest extends AppTest {

    @Test
    public void settingsShowTheirPreferencesAndTheColourThemeAppliesAfterRestart() {
        startApp();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        idle();
        Settings settings = fragment(Settings.class);
        // Each key must resolve to a preference on the settings screen, and a failure names the
        // missing key.
        for (String key : new String[]{"password", "color_theme", "backup", "reminder", "remindertime", "remove_ads"}) {
            assertNotNull(key, settings.findPreference(key));
        }
        navigate(new NavigationCommand(NavigationCommand.FragmentId.COLOR_THEME));
        fragment(ColorThemeDialogFragment.class).getView().findViewById(R.id.btn_green).performClick();
        idle();
        assertEquals("green", PreferenceManager.getDefaultSharedPreferences(context()).getString("color_theme", ""));
        // The theme change finishes the activity, so the new theme shows only in the next activity
        // built.
        assertTrue(activity.isFinishing());

        // A new activity built from scratch, replacing the controller, resolves colorPrimary
        // through its theme to the green colour.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        TypedValue primary = new TypedValue();
        controller.get().getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(context().getColor(R.color.greenColorPrimary), primary.data);
    }

    @Test
    public void logOutEndsTheAppLockedBehindItsPassword() {
        // A stored password makes the application lock itself when onCreate runs again.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putString("password", "secret1").commit();
        app().onCreate();
        waitFor(() -> app().isLocked());
        startApp();
        unlock();
        // Under the test runner, clicking log out throws SecurityException, and the activity is
        // still left finishing.
        assertThrows(SecurityException.class, () -> shadowOf(activity).clickMenuItem(R.id.log_out));
        assertTrue(activity.isFinishing());
        // its process ended: the next start asks for the password
        controller.pause().stop().destroy();
        app().onCreate();
        waitFor(() -> app().isLocked());
        startApp();
        unlock();
    }

    /**
     * Types the password stored by the test into the validation dialog, presses enter and waits
     * until the dialog is removed, which shows the password was accepted.
     */
    private void unlock() {
        PasswordValidationDialogFragment validation = fragment(PasswordValidationDialogFragment.class);
        ((EditText) validation.getView().findViewById(R.id.password_input_edit)).setText("secret1");
        validation.getView().findViewById(R.id.btn_enter).performClick();
        idle();
        waitFor(() -> !validation.isAdded());
    }

    @Test
    public void colourThemesMapToTheirStyles() {
        // Names match ignoring case, as GREEN shows; accent names pick accent overlays, and an
        // unknown name gets the same style as blue.
        assertEquals(R.style.OverlayPrimaryColor, ColorSetter.setToolbarStyleId("blue"));
        assertEquals(R.style.OverlayPrimaryColorGreen, ColorSetter.setToolbarStyleId("GREEN"));
        assertEquals(R.style.OverlayAccentBlack, ColorSetter.setToolbarStyleId("black_accent"));
        assertEquals(R.style.OverlayAccent, ColorSetter.setToolbarStyleId("default_accent"));
        assertEquals(R.style.OverlayPrimaryColor, ColorSetter.setToolbarStyleId("unknown"));
    }
}
