/*
 * Start-up tests built on AppTest. They check that accepting the terms leads to home with a
 * statement and to drawer navigation, that a recreate keeps the shown fragment and the back stack,
 * and that refusing the terms finishes the activity.
 */
package com.lanmenix.panic.activities;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.goals.goals.GoalsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start. */
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksForTermsThenShowsHomeAndDrawer() {
        // AppTest's @Before sets agree_terms to true. Resetting it here before startApp makes the
        // terms dialog appear.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("agree_terms", false).commit();
        startApp();

        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("agree_terms", false));

        assertTrue(shown() instanceof MainFragment);
        TextView statement = activity.findViewById(R.id.btnStatements);
        List<String> statements = Arrays.asList(context().getResources().getStringArray(R.array.statements));
        // The statement arrives asynchronously from the seeded database, so the test polls until
        // the text is one of the array's entries.
        waitFor(() -> statements.contains(statement.getText().toString()));

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false skips the animation, so the drawer is open after one idle.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        drawer(R.id.nav_goals);
        assertTrue(shown() instanceof GoalsFragment);
    }

    @Test
    public void afterARotationTheDrawerStillNavigates() {
        startApp();
        drawer(R.id.nav_goals);
        // The count is recorded so the test can check that recreating does not push a second
        // entry.
        int entries = activity.getSupportFragmentManager().getBackStackEntryCount();
        controller.recreate();
        // recreate builds a new activity instance. The field must be refreshed because drawer()
        // and shown() read it.
        activity = controller.get();
        idle();
        assertTrue(shown() instanceof GoalsFragment);
        assertEquals(entries, activity.getSupportFragmentManager().getBackStackEntryCount());
        drawer(R.id.nav_home);
        assertTrue(shown() instanceof MainFragment);
    }

    @Test
    public void refusingTheTermsCloses() {
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("agree_terms", false).commit();
        startApp();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button finishes the activity and leaves the preference false.
        assertTrue(activity.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("agree_terms", false));
    }
}
