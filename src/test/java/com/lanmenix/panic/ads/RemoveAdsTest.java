/*
 * Checks that the remove-ads dialog's link opens a Play Store page, and how the support package's
 * presence turns ads off.
 */
package com.lanmenix.panic.ads;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.info.RemoveAdsDialogFragment;
import com.lanmenix.panic.navigation.NavigationCommand;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The remove-ads link, and ads only while the support app is not installed. */
public class RemoveAdsTest extends AppTest {

    @Test
    public void removeAdsLinksToTheSupportAppAndAdsStayUntilItIsInstalled() {
        startApp();
        navigate(new NavigationCommand(NavigationCommand.FragmentId.REMOVE_ADS));
        TextView link = fragment(RemoveAdsDialogFragment.class).getView().findViewById(R.id.txt_support_link);
        ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class)[0].onClick(link);
        // Clicking the link's first URLSpan starts an ACTION_VIEW intent, which the shadow records
        // instead of opening.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

        // While the support package is absent, supportAppNotPurchased returns true.
        assertTrue(AdUtils.supportAppNotPurchased(activity));
        PackageInfo support = new PackageInfo();
        support.packageName = "com.lanmenix.support";
        shadowOf(activity.getPackageManager()).installPackage(support);
        // Once the package is installed, the check returns false and "use_ads" is stored as false.
        assertFalse(AdUtils.supportAppNotPurchased(activity));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("use_ads", true));
        shadowOf(activity.getPackageManager()).deletePackage("com.lanmenix.support");
        // After the package is removed, the test still expects false, matching the stored
        // "use_ads" value.
        assertFalse(AdUtils.supportAppNotPurchased(activity));

        FrameLayout container = new FrameLayout(activity);
        // With ads off, checkToSetAds sets the container to GONE.
        AdUtils.checkToSetAds(new AdView(activity), container, activity);
        assertEquals(View.GONE, container.getVisibility());
    }
}
