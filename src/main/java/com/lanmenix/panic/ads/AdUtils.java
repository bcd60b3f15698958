package com.lanmenix.panic.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.lanmenix.panic.utilities.PrefUtil;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Shared helpers for the banner and the interstitial ad, for the consent check that comes before
 * them, and for the purchase check that turns both off.
 */
public class AdUtils {
    /**
     * Within this class the flag only picks the interstitial unit, in loadInterstitialAd.
     */
    public final static boolean TEST_ADS = false;
    public final static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";
    public final static String AD_UNIT_INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000002";
    public final static String AD_UNIT_INTERSTITIAL_ID_TEST = "ca-app-pub-3940256099942544/1033173712";
    public final static String AD_UNIT_TEST_ID = "ca-app-pub-3940256099942544/6300978111";

    /**
     * One interstitial shared by every caller. It is null when none has loaded yet, or after the
     * last one was dismissed or failed to show.
     */
    private static InterstitialAd mInterstitialAd;

    /**
     * Starts the banner ad flow. If the user has NOT purchased the support app,
     * the ad is loaded via setUpAds().
     * If the user HAS purchased the support app, the ad is
     * hidden immediately.
     *
     * <p>Call this from your Fragment's onViewCreated method.</p>
     *
     * @param adView               the banner AdView to display
     * @param adContainerView      the FrameLayout container for the ad
     * @param fragmentActivity       the FragmentActivity context used for ad operations
     */
    public static void checkToSetAds(final AdView adView, final FrameLayout adContainerView, final FragmentActivity fragmentActivity) {
        // supportAppNotPurchased returns false once the support app is found, so this branch hides
        // the banner.
        if (!supportAppNotPurchased(fragmentActivity)) {
            // If the user has purchased the support app, hide the ad banner.
            if (adContainerView != null) {
                // Taking the AdView out of the hidden container lets a later loadBannerAd attach
                // it again without the old parent in the way.
                adContainerView.removeAllViews();
                adContainerView.setVisibility(View.GONE);
            }
        } else {
            setUpAds(adView, adContainerView, fragmentActivity);
        }
    }

    /**
     * Makes the ad container visible and loads the banner once the container has been laid out.
     */
    private static void setUpAds(final AdView adView, final FrameLayout adContainerView, final FragmentActivity fragmentActivity ) {
        if (fragmentActivity == null || adContainerView == null) return;
        adContainerView.setVisibility(View.VISIBLE);
        // Posting waits until the container has been laid out, so getAdSize can read its real
        // width instead of 0.
        adContainerView.post(() -> loadBannerAd(adView, adContainerView, fragmentActivity));
    }

    /**
     * Checks the "use_ads" preference and whether the support app is installed.
     * Returns true if ads should be shown; once the support app is found, the preference is turned off.
     */

    public static boolean supportAppNotPurchased(final Activity activity) {
        // With no activity to check against, ads are assumed to be shown.
        if (activity == null) return true;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean useAds = sharedPref.getBoolean("use_ads", true);
        // Once the support app is seen, "use_ads" is saved as false. Later calls skip the package
        // check, so uninstalling the support app does not bring ads back.
        if (useAds && isPackageInstalled(activity)) {
            useAds = false;
            PrefUtil.commitBooleanPrefs("use_ads", false, activity);
        }
        return useAds;
    }

    /**
     * Only the presence of the package name matters. Flags 0 asks for no extra package details.
     */
    private static boolean isPackageInstalled(final Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        try {
            packageManager.getPackageInfo("com.lanmenix.support", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Retrieves the consent information and, if a consent form is available,
     * loads and shows it. If consent is already given or a consent form is not required,
     * then loads the banner ad.
     */
    public static void initializeAdsAfterConsent(final FragmentActivity fragmentActivity, final FrameLayout adContainerView, final AdView adView) {
        // Requests consent without tagging the user as under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(fragmentActivity);
        consentInformation.requestConsentInfoUpdate(fragmentActivity,
                params,
                () -> { // onConsentInfoUpdateSuccess
                    // The form is shown only when it can be loaded and consent is still REQUIRED.
                    // In every other case ads load straight away.
                    if (consentInformation.isConsentFormAvailable()
                            && consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        UserMessagingPlatform.loadConsentForm(fragmentActivity,
                                consentForm -> consentForm.show(fragmentActivity, formError -> {
                                    setUpAds(adView, adContainerView, fragmentActivity);
                                    checkToSetInterstitialAds(fragmentActivity);
                                }),
                                loadError -> {
                                    Log.e("AdUtils", "Consent form load error: " + loadError.getMessage());
                                    setUpAds(adView, adContainerView, fragmentActivity);
                                    checkToSetInterstitialAds(fragmentActivity);
                                }
                        );
                    } else {
                        setUpAds(adView, adContainerView, fragmentActivity);
                        checkToSetInterstitialAds(fragmentActivity);
                    }
                },
                updateError -> {
                    // A failed consent update still loads ads, through loadBannerAd directly
                    // rather than through setUpAds.
                    Log.e("AdUtils", "Consent info update error: " + updateError.getMessage());
                    loadBannerAd(adView, adContainerView, fragmentActivity);
                    checkToSetInterstitialAds(fragmentActivity);
                }
        );
    }

    /**
     * Loads the banner ad using the reusable AdView and FrameLayout.
     */
    public static void loadBannerAd(final AdView adView, final FrameLayout adContainerView, final FragmentActivity fragmentActivity) {

        // Any missing piece makes this a no-op.
        if (fragmentActivity == null || adView == null || adContainerView == null) return;
            adView.setAdUnitId(AD_UNIT_ID);
            // Remove the AdView from any previous container (if necessary)
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // Add the AdView to your fragment's container
            adContainerView.addView(adView);
            // Get the appropriate ad size based on screen width.
            AdSize adSize = getAdSize(adContainerView, fragmentActivity);
            if (adSize != null) {
                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                // Every call sends a new request and replaces whatever the banner showed before.
                adView.loadAd(adRequest);
            } else {
                Log.e("AdUtils", "Could not determine ad size \u2013 banner not loaded.");
        }
    }


    /**
     * Runs the purchase check first, so calling this can also save "use_ads" as false.
     */
    public static void checkToSetInterstitialAds(final Activity activity) {
        if (!supportAppNotPurchased(activity)) {
            Log.d("AdUtils", "User has purchased support app \u2013 no interstitial will be loaded.");
            return;
        }

            loadInterstitialAd(activity);
    }

    /**
     * This does not check for a purchase. Use checkToSetInterstitialAds when the purchase must be
     * respected.
     */
    public static void loadInterstitialAd(final Activity activity) {
        String adId;
        if (TEST_ADS) {
            adId = AD_UNIT_INTERSTITIAL_ID_TEST;
        } else {
            adId = AD_UNIT_INTERSTITIAL_ID;
        }

        InterstitialAd.load(activity,
                adId,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // A new ad replaces any ad loaded earlier.
                        mInterstitialAd = interstitialAd;

                        // The callbacks keep this activity, and the reload after dismissal uses
                        // it.
                        setInterstitialCallbacks(activity);
                        Log.d("AdUtils", "Interstitial ad loaded");
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load clears the slot, so isInterstitialAdAvailable reports
                        // false.
                        mInterstitialAd = null;
                        Log.e("AdUtils", "Interstitial ad failed to load: " + loadAdError.getMessage());
                    }
                });
    }
    private static void setInterstitialCallbacks(final Activity activity) {
        if (mInterstitialAd == null) return;
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The slot is cleared before the reload, so the dismissed ad cannot be shown again
                // while the next one loads.
                mInterstitialAd = null;
                checkToSetInterstitialAds(activity);
            }
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // After a failure to show, no new ad is loaded here.
                mInterstitialAd = null;
            }
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("AdUtils", "Interstitial ad shown");
            }
        });
    }
    public static boolean isInterstitialAdAvailable() {
        return mInterstitialAd != null;
    }

    /**
     * Does nothing when no ad is loaded. The slot is cleared later, by the dismiss or failure
     * callback.
     */
    public static void showInterstitialAdIfAvailable(final Activity activity) {
        if (mInterstitialAd != null) {

                mInterstitialAd.show(activity);

        }
    }

    /**
     * Calculates the adaptive ad size based on the FrameLayout's width.
     *
     * @param adContainerView the FrameLayout container for the ad
     * @param fragmentActivity  the FragmentActivity context (used for display metrics)
     * @return the calculated AdSize, or null if it cannot be determined
     */
    private static AdSize getAdSize(final FrameLayout adContainerView, final FragmentActivity fragmentActivity) {
        AdSize adSize = null;
        if (fragmentActivity != null) {
            Display display = fragmentActivity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = adContainerView.getWidth();
            // The width is 0 before the first layout, so the full screen width is used instead.
            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }
            // Converts pixels to dp, truncating. For example, 1080 px at density 2.75 gives 392.7,
            // which becomes 392 dp.
            int adWidth = (int) (adWidthPixels / density);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(fragmentActivity, adWidth);
        }
        return adSize;
    }
}
