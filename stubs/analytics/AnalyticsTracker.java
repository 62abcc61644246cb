package analytics;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the analytics service (not available here): it only counts the events it is given.
 */
public class AnalyticsTracker {

    public static boolean rated;
    static int events;

    public static void trackScreen(Activity activity) {
        events++;
    }

    public static void track(Activity activity) {
        events++;
    }

    public static void trackClick(Activity activity) {
        events++;
    }

    public static void logEvent(Activity activity, Toolbar toolbar) {
        events++;
    }

    public static void logAction(Activity activity, Toolbar toolbar, boolean value) {
        events++;
    }
}
