/*
 * Robolectric tests drive the password dialogs through their views: creating a password from the
 * settings screen, unlocking at the validation dialog, resetting it through the reminder answer,
 * and changing it. The helpers type into EditText fields and click buttons, then call idle() so
 * that the next dialog exists before fragment() looks it up. The inherited controller and activity
 * fields are replaced whenever MainActivity is rebuilt, so later lookups reach the new activity.
 */
package com.lanmenix.panic.password;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.Translator;
import com.lanmenix.panic.activities.MainActivity;
import com.lanmenix.panic.activities.MainFragment;
import com.lanmenix.panic.settings.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The password lock. */
public class PasswordJobTest extends AppTest {

    @Test
    public void passwordLocksTheNextStartUntilItIsTyped() {
        createPassword("secret1", "Rex");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context());
        assertNotEquals("secret1", prefs.getString("password", ""));
        assertEquals("secret1", Translator.unobfuscate(prefs.getString("password", "")));
        // The answer was typed as "Rex" but comes back as "rex", so it is stored in lower case.
        assertEquals("rex", Translator.unobfuscate(prefs.getString("questionAnswer", "")));
        // Creating a password opens the validation dialog at once, and it has to be unlocked
        // before the test can go on.
        enter(fragment(PasswordValidationDialogFragment.class), "secret1");

        restart();
        PasswordValidationDialogFragment validation = fragment(PasswordValidationDialogFragment.class);
        assertTrue(app().isLocked());
        enter(validation, "secret1");
        // The right password removes the dialog, shows MainFragment and clears the app's lock.
        assertFalse(validation.isAdded());
        assertTrue(shown() instanceof MainFragment);
        assertFalse(app().isLocked());

        // MainActivity starts again in the same process (as a colour theme restarts it): home, no password
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        assertTrue(shown() instanceof MainFragment);
    }

    @Test
    public void shortOrWrongPasswordsAreRefused() {
        startApp();
        openPasswordSetting();
        // the confirmation and the password typed at the lock must match letter case too
        PasswordCreateDialogFragment create = fragment(PasswordCreateDialogFragment.class);
        // The confirmation differs only in case, so the confirm field gets the mismatch error and
        // the same create dialog stays open to be filled again.
        fill(create, "secret1", "Secret1", "Rex");
        assertEquals(context().getString(R.string.txtpassworddidnotmatch),
                ((EditText) create.getView().findViewById(R.id.confirm_password_input_edit)).getError().toString());
        fill(create, "secret1", "Rex");
        PasswordValidationDialogFragment validation = fragment(PasswordValidationDialogFragment.class);
        EditText password = validation.getView().findViewById(R.id.password_input_edit);
        // "abc" is refused as incomplete, not as a mismatch.
        enter(validation, "abc");
        assertEquals(context().getString(R.string.txtcompletepassword), password.getError().toString());
        enter(validation, "wrong12");
        assertEquals(context().getString(R.string.txtpassworddidnotmatch), password.getError().toString());
        // Clearing the error means the next assertion checks an error that "SECRET1" set, not the
        // one left by "wrong12".
        password.setError(null);
        enter(validation, "SECRET1");
        assertEquals(context().getString(R.string.txtpassworddidnotmatch), password.getError().toString());
        assertTrue(validation.isAdded());
        enter(validation, "secret1");
        assertFalse(validation.isAdded());
    }

    @Test
    public void reminderAnswerResetsAndChangeReplacesThePassword() {
        createPassword("secret1", "Rex");
        View validation = fragment(PasswordValidationDialogFragment.class).getView();
        // The reminder answer "REX" differs in case from "Rex" and is still accepted, which opens
        // the reset dialog.
        validation.findViewById(R.id.btn_forgot_password).performClick();
        type(validation, R.id.answer, "REX");
        validation.findViewById(R.id.doneBtn).performClick();
        idle();
        fill(fragment(PasswordResetDialogFragment.class), "second2", "Max");
        enter(fragment(PasswordValidationDialogFragment.class), "second2");

        openPasswordSetting();
        PasswordChangeDialogFragment change = fragment(PasswordChangeDialogFragment.class);
        type(change.getView(), R.id.password_input_edit, "second2");
        // Clicking new_password before enter makes the change dialog, given the current password,
        // lead on to the reset dialog.
        change.getView().findViewById(R.id.new_password).performClick();
        change.getView().findViewById(R.id.enter).performClick();
        idle();
        fill(fragment(PasswordResetDialogFragment.class), "third33", "Max");
        // Resetting through the change path overwrites the stored password.
        assertEquals("third33", Translator.unobfuscate(
                PreferenceManager.getDefaultSharedPreferences(context()).getString("password", "")));
        enter(fragment(PasswordValidationDialogFragment.class), "third33");
    }

    private void createPassword(final String password, final String answer) {
        startApp();
        openPasswordSetting();
        fill(fragment(PasswordCreateDialogFragment.class), password, answer);
    }

    private void openPasswordSetting() {
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        idle();
        fragment(Settings.class).findPreference("password").performClick();
        idle();
    }

    /**
     * Uses the password as its own confirmation, so the two always match.
     */
    private static void fill(final DialogFragment dialog, final String password, final String answer) {
        fill(dialog, password, password, answer);
    }

    private static void fill(final DialogFragment dialog, final String password, final String confirmation, final String answer) {
        View view = dialog.getView();
        type(view, R.id.password_input_edit, password);
        type(view, R.id.confirm_password_input_edit, confirmation);
        ((Spinner) view.findViewById(R.id.reminder)).setSelection(1);
        type(view, R.id.question_input_edit, answer);
        view.findViewById(R.id.btn_enter).performClick();
        // Lets the click's dialog transitions run, so the caller can find the next fragment.
        idle();
    }

    private static void enter(final DialogFragment validation, final String password) {
        type(validation.getView(), R.id.password_input_edit, password);
        validation.getView().findViewById(R.id.btn_enter).performClick();
        idle();
    }

    private static void type(final View root, final int id, final String text) {
        EditText editText = root.findViewById(id);
        // A missing field fails here as an assertion, not later as a NullPointerException.
        assertNotNull(editText);
        editText.setText(text);
    }

    /** The next start of the app: its Application starts again (LockTask), then MainActivity. */
    private void restart() {
        controller.pause().stop().destroy();
        // Running onCreate again repeats the Application's start on a process already holding a
        // password.
        app().onCreate();
        // isLocked may only turn true after onCreate returns, so the test waits for it before
        // building the activity that has to meet the lock.
        waitFor(() -> app().isLocked());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }
}
