/*
 * Drives the User Messaging Platform consent flow and starts the Mobile Ads SDK once consent
 * allows ad requests. checkConsent asks for a consent info update and, on success, loads and shows
 * the consent form if one is required. Ads are initialized either right after the request, when
 * the stored status already permits ads, or after the form is dismissed. The ConsentInformation
 * field is shared by these steps and by isInEea, and the AtomicBoolean lets initialization happen
 * only once per instance.
 */
package app.consent;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import toast.ToastHelper;

import com.google.android.gms.ads.MobileAds;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConsentManager {
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private ConsentInformation consentInformation;

    public void showPrivacyForm(AppCompatActivity activity) {
        // Shows the privacy options form only when the platform reports that privacy options are
        // required; otherwise a toast explains why.
        if (!isInEea(activity)) {
            ToastHelper.show(activity, "This form is for users within EEA", Toast.LENGTH_SHORT, 4);
            return;
        }
        UserMessagingPlatform.showPrivacyOptionsForm(activity, error -> showFormError(activity, error));
    }

    public void checkConsent(Activity activity) {
        // Runs only for an activity whose short class name contains MainActivity, and only while
        // the EXIT preference is true, which is its default.
        if (!activity.getComponentName().getShortClassName().contains("MainActivity")) {
            return;
        }
        AppPreferences prefs = new AppPreferences(activity);
        if (!prefs.shouldExit()) {
            return;
        }
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> onConsentInfoUpdated(activity),
                error -> ignoreConsentError(error)
        );
        // The update above completes asynchronously, so this check uses the consent status already
        // stored on the device and lets ads start without waiting for it.
        if (consentInformation.canRequestAds()) {
            initializeAds(activity);
        }
    }

    public boolean isInEea(Activity activity) {
        if (consentInformation == null) {
            consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        }
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void resetConsent(Activity activity) {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.reset();
    }

    /**
     * Errors from the consent info update are dropped, so neither the form nor ads start from that
     * callback.
     */
    private static void ignoreConsentError(FormError error) {
    }

    private void onConsentInfoUpdated(Activity activity) {
        loadAndShowConsentForm(activity);
    }

    private static void showFormError(AppCompatActivity activity, FormError error) {
        if (error != null) {
            ToastHelper.show(activity, error.getMessage(), Toast.LENGTH_SHORT, 4);
        }
    }

    private void loadAndShowConsentForm(Activity activity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                error -> onConsentFormDismissed(activity, error)
        );
    }

    private void onConsentFormDismissed(Activity activity, FormError error) {
        if (consentInformation.canRequestAds()) {
            initializeAds(activity);
        }
    }

    private void initializeAds(Activity activity) {
        // Initialize the ads SDK only once
        if (initialized.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(activity.getApplicationContext());
    }
}
