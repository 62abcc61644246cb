/*
 * Wraps the app's private SharedPreferences file with typed getters and setters for purchase
 * prices, a favourite timestamp, a launch counter, a scheduled-work time and several flags. Each
 * getter reads a fixed key with its own default. Setters write either through the editor created
 * once in the constructor or through a fresh editor, using commit for a synchronous write or apply
 * for a background one.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppUtils;

public class AppPreferences {
    Context context;
    SharedPreferences prefs;
    /**
     * Shared by the setters that do not call prefs.edit(); each of them commits or applies right
     * after its put, so no change stays pending between calls.
     */
    SharedPreferences.Editor editor;
    int counter = 0;
    private static final String PREFS_NAME = AppUtils.PREFS_NAME;

    public AppPreferences(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getInAppCategoryPrice() {
        return prefs.getString("IN_APP_CATEGORY_PRICE", "");
    }

    public String getInAppPrice() {
        return prefs.getString("IN_APP_PRICE", "");
    }

    public boolean isFavTimeExpired() {
        // With no saved time the default is minus the current time plus 15 minutes, so the
        // difference becomes twice the current time minus 15 minutes, far beyond the limit, and
        // the check reports expired.
        long saved_time = prefs.getLong("fav_time", -System.currentTimeMillis() + 15 * 60 * 1000);
        return System.currentTimeMillis() - saved_time >= 15 * 60 * 1000;
    }

    public boolean hasMinLaunches() {
        // True once incrementLaunchCount has run at least twice.
        return prefs.getInt("launch_C", 0) >= 2;
    }

    public long getWorkManagerTime() {
        return prefs.getLong("work_manager", 0);
    }

    public boolean isFeedbackLogged() {
        return prefs.getBoolean("feedback_logged", false);
    }

    public boolean hasRated() {
        return prefs.getBoolean("HasRate", false);
    }

    public void markFeedbackLogged() {
        prefs.edit().putBoolean("feedback_logged", true).commit();
    }

    public boolean shouldExit() {
        // Defaults to true, so an unset flag counts as set.
        return prefs.getBoolean("EXIT", true);
    }

    public boolean getMyContext() {
        return prefs.getBoolean("mycontext", false);
    }

    /**
     * Reads the same key with the same default as getMyContext.
     */
    public boolean getMyContextFlag() {
        return prefs.getBoolean("mycontext", false);
    }

    public void setInAppCategoryPrice(String price) {
        editor.putString("IN_APP_CATEGORY_PRICE", price);
        editor.apply();
    }

    public void setInAppPrice(String price) {
        editor.putString("IN_APP_PRICE", price);
        editor.apply();
    }

    public void setAdClicked(boolean bool) {
        editor.putBoolean("AD_IS_CLICKED", bool);
        editor.commit();
    }

    public void saveFavTime() {
        prefs.edit().putLong("fav_time", System.currentTimeMillis()).commit();
    }

    public void incrementLaunchCount() {
        // Reads the stored count (0 if unset) and commits count+1 at once; e.g. a stored 1 becomes
        // 2, after which hasMinLaunches returns true.
        int count = prefs.getInt("launch_C", 0);
        count++;
        prefs.edit().putInt("launch_C", count).commit();
    }

    public void setExit(boolean value) {
        editor.putBoolean("EXIT", value);
        editor.commit();
    }

    public void setMyContext(boolean value) {
        editor.putBoolean("mycontext", value);
        editor.commit();
    }

    public void setWorkManagerTime(long time) {
        editor.putLong("work_manager", time);
        editor.apply();
    }
}
