/*
 * Static helpers shared by the app's dialogs: a help dialog, a conditional rating prompt, an
 * orientation lock and unlock pair, and a connectivity check. lockOrientation and
 * unlockOrientation are used as a pair, locking before a dialog is shown and unlocking in its
 * onDismiss, as AutoScrollDialog and PageAnimationDialog do, so the screen cannot rotate under an
 * open dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

import app.consent.AppPreferences;
import bookofjokes.app.R;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

/**
 * Every helper but showRatePrompt casts context to AppCompatActivity, so an application or service
 * context throws ClassCastException.
 */
public class DialogUtils {
    public static boolean enabled = true;

    // help page
    public static void showHelpDialog(Context context) {

        // The positive handler only calls super, so OK simply closes the help dialog with the
        // builder's default behaviour.
        Dialog.Builder builder = new SimpleDialog.Builder(R.style.simple) {
            @Override
            public void onPositiveActionClicked(DialogFragment no) {
                super.onPositiveActionClicked(no);
            }
        };
        builder.contentView(R.layout.help).title("Help").positiveAction("OK");
        DialogFragment.newInstance(builder).show(((AppCompatActivity) context).getSupportFragmentManager(), null);

    }

    // asks for a rating from the second launch on, until rated; "never" waits 15 minutes
    public static void showRatePrompt(Context context) {
        AppPreferences prefs = new AppPreferences(context);
        // All three checks must pass. Nothing is recorded here, so the dialog is built and shown
        // again on every call while the preferences still qualify.
        if (prefs.hasMinLaunches() && !prefs.hasRated() && prefs.isFavTimeExpired()) {
            new RatingDialog.Builder(context).build().show();
        }
    }

    // orientation lock while dialog popup
    public static void lockOrientation(Context context) {
        // Pins the requested orientation to whichever one the configuration reports now; any other
        // value, such as undefined, leaves the requested orientation as it was.
        int currentOrientation = context.getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            ((AppCompatActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((AppCompatActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        }

    }

    // let the user's orientation setting apply again after the dialog is dismissed
    public static void unlockOrientation(Context context) {
        ((AppCompatActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

    }

    /**
     * An instance method, so callers need a DialogUtils object. It returns false when no network
     * is active (getActiveNetworkInfo gives null), and true only when the active network is
     * connected or connecting.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

}
