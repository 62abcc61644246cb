// Stand-in for Google's User Messaging Platform (not served here): answers at once and offline; the
// consent form is never required, so ads may be requested once the consent information is updated.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class UserMessagingPlatform {
    private static final String PREFS = "ump_consent";
    private static final String UPDATED = "updated";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        final SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                prefs.edit().putBoolean(UPDATED, true).apply();
                onSuccess.onConsentInfoUpdateSuccess();
            }

            @Override
            public boolean canRequestAds() {
                return prefs.getBoolean(UPDATED, false);
            }

            @Override
            public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                return prefs.getBoolean(UPDATED, false)
                        ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
            }

            @Override
            public void reset() {
                prefs.edit().clear().apply();
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError("Privacy options form is not required"));
    }
}
