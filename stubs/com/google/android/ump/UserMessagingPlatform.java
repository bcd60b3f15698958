// Stand-in for Google's User Messaging Platform entry point: there is never a consent form.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        // Calls onFailure every time, unlike the real UMP, which loads a form and can report
        // success.
        onFailure.onConsentFormLoadFailure(new FormError("No consent form"));
    }

    public interface ConsentForm {
        void show(Activity activity, OnConsentFormDismissedListener onDismissed);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
