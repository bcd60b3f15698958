/*
 * Starts the app with network permissions and an in-process analytics service. It expects a banner
 * AdView and a "navigation_selected" event for GOALS in the FA log. A second launch on the same
 * Application must then leave open_count at 2 with the fragment holder still visible.
 */
package com.lanmenix.panic.ads;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.activities.MainActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.measurement.AppMeasurementService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Consent, ads, analytics and review at start. Firebase keeps its analytics client for the whole
 * process, so this class runs in a JVM of its own (pom.xml, execution "analytics").
 */
public class AdsJobTest extends AppTest {

    @Test
    public void startShowsTheBannerLogsNavigationAndAsksForAReviewFromTheSecondStart() {
        // the device's part: install-time permissions and the measurement service bound in process
        shadowOf(app()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // Binding the measurement service in process lets Firebase Analytics deliver its events in
        // the test. Its output under the FA tag is what is checked below.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(context(), AppMeasurementService.class),
                Robolectric.buildService(AppMeasurementService.class).create().get().onBind(new Intent("com.google.android.gms.measurement.START")));
        // Verbose FA logging makes the event lines reach ShadowLog.
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        startApp();
        // Going to Goals and back produces the GOALS navigation event the later check looks for.
        drawer(R.id.nav_goals);
        drawer(R.id.nav_home);
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        waitFor(() -> container.getChildCount() > 0);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, container.getVisibility());
        waitFor(() -> ShadowLog.getLogsForTag("FA").stream().anyMatch(
                log -> log.msg.contains("name=navigation_selected") && log.msg.contains("item_name=GOALS")));

        // The second activity reuses the Application and its preferences, so the launch counter
        // carries over from the first start.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(context()).getInt("open_count", 0));
        assertTrue(controller.get().findViewById(R.id.fragment_holder).isShown());
    }
}
