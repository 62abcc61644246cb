// Stand-in for the analytics service (not available here): the events it is given go nowhere.
package analytics;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AnalyticsTracker {

    public static boolean rated;

    public static void trackScreen(Activity activity) {
    }

    public static void track(Activity activity) {
    }

    public static void trackClick(Activity activity) {
    }

    public static void logEvent(Activity activity, Toolbar toolbar) {
    }

    public static void logAction(Activity activity, Toolbar toolbar, boolean value) {
    }
}
