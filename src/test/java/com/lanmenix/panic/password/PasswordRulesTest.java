package com.lanmenix.panic.password;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.Translator;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** What the password screens rest on: the stored password and answer are obfuscated by Translator. */
public class PasswordRulesTest extends AppTest {

    @Test
    public void obfuscationRoundTripsAndHidesThePlainText() {
        for (String plain : new String[] {"secret1", "My Pass~word 42", "zzzzzzzzzzzz", "päss wörd"}) {
            String once = Translator.obfuscate(plain);
            String twice = Translator.obfuscate(once);
            assertNotEquals(plain, once);
            assertFalse(once.toLowerCase().contains(plain.toLowerCase().substring(0, 3)));
            assertEquals(plain, Translator.unobfuscate(once));
            // the validation screen also accepts a password obfuscated twice, never once-undone
            assertEquals(plain, Translator.unobfuscate(Translator.unobfuscate(twice)));
            assertNotEquals(plain, Translator.unobfuscate(twice));
        }
        // what the validation compares for the reminder answer: the entry, ignoring case, with the undone stored form
        String saved = Translator.obfuscate("blue sky");
        assertTrue("Blue Sky".equalsIgnoreCase(Translator.unobfuscate(saved)));
        assertFalse("blue skz".equalsIgnoreCase(Translator.unobfuscate(saved)));
    }

    @Test
    public void startObfuscatesAPlainStoredPasswordOnceAndLocks() {
        startApp();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context());
        prefs.edit().putString("password", "secret1").putString("questionAnswer", "blue").putBoolean("obf", false).commit();
        app().onCreate();
        waitFor(() -> app().isLocked());
        assertTrue(prefs.getBoolean("obf", false));
        assertTrue(prefs.getBoolean("password_set", false));
        assertEquals(Translator.obfuscate("secret1"), prefs.getString("password", ""));
        assertEquals(Translator.obfuscate("blue"), prefs.getString("questionAnswer", ""));

        // a later start leaves it as it is
        app().setLocked(false);
        app().onCreate();
        waitFor(() -> app().isLocked());
        assertEquals("secret1", Translator.unobfuscate(prefs.getString("password", "")));
    }
}
