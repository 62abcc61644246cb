package app.consent;

import android.app.Activity;

import androidx.appcompat.app.d_2;

import app.toast.ToastHelper;

import com.google.android.gms.ads.MobileAds;

import g5.c_2;
import g5.e_2;
import g5.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConsentManager {
    /**
     * Guards initializeAds so the ads SDK starts at most once per ConsentManager.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private c_2 consentInformation;

    public void showPrivacyForm(d_2 activity) {
        // Outside the required region the form is not shown, and a toast explains why.
        if (!isInEea(activity)) {
            ToastHelper.show(activity, "This form is for users within EEA", 0, 4);
            return;
        }
        f_2.c(activity, error -> showFormError(activity, error));
    }

    public void checkConsent(Activity activity) {
        // Consent is checked only from an activity whose short class name contains MainActivity.
        if (!activity.getComponentName().getShortClassName().contains("MainActivity")) {
            return;
        }
        AppPreferences prefs = new AppPreferences(activity);
        // Continues only while the EXIT preference is true, which is also its default.
        if (!prefs.shouldExit()) {
            return;
        }
        g5.d_2 params = new g5.d_2.a_2()
                .b(false)
                .a();
        consentInformation = f_2.a(activity);
        consentInformation.b(
                activity,
                params,
                () -> retryConsentUpdate(activity),
                error -> ignoreConsentError(error)
        );
        // Checked right away as well as in the update callback, so ads can start without waiting;
        // the flag stops a second start.
        if (consentInformation.c()) {
            initializeAds(activity);
        }
    }

    public boolean isInEea(Activity activity) {
        // Fetched lazily, so this works before checkConsent has run.
        if (consentInformation == null) {
            consentInformation = f_2.a(activity);
        }
        return consentInformation.a() == c_2.c_3.REQUIRED;
    }

    public void resetConsent(Activity activity) {
        consentInformation = f_2.a(activity);
        consentInformation.d();
    }

    private static void ignoreConsentError(e_2 error) {
    }

    private void retryConsentUpdate(Activity activity) {
        requestConsentUpdate(activity);
    }

    private static void showFormError(d_2 activity, e_2 error) {
        if (error != null) {
            ToastHelper.show(activity, error.a(), 0, 4);
        }
    }

    private void requestConsentUpdate(Activity activity) {
        f_2.b(
                activity,
                error -> onConsentInfoUpdated(activity, error)
        );
    }

    /**
     * The error is not inspected; the same check as in checkConsent decides.
     */
    private void onConsentInfoUpdated(Activity activity, e_2 error) {
        if (consentInformation.c()) {
            initializeAds(activity);
        }
    }

    private void initializeAds(Activity activity) {
        // Initialize the ads SDK only once
        if (initialized.getAndSet(true)) {
            return;
        }
        MobileAds.a(activity.getApplicationContext());
    }
}
