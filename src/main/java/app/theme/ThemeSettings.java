/*
 * Loads the reader's display theme from one JSON string in shared preferences into typed fields,
 * with a default for each key that is missing, and builds the Typeface for the chosen font. The
 * constructor parses the stored string and then calls loadSettings, so every getter holds a value
 * as soon as construction ends. Setters change only the fields; toSettings turns the current
 * fields back into JSON, and hasDifferentSettings compares two such JSON strings. The static
 * migrateSettings does its conversion work only until a preference flag is set, and writes the
 * JSON form that the constructor later reads.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import bookofjokes.app.R;

import app.consent.AppPreferences;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.notification.BootNotifier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Theme values are kept as one serialized JsonObject string under "color_json" in the app preferences.
 * Each key that is absent falls back to its own default.
 */
public class ThemeSettings {
    /**
     * Colours are packed ARGB ints as returned by ContextCompat.getColor; the stroke and shadow
     * values default to 1, 9, 1 and 1 when their keys are absent.
     */
    private int titleTextColor, titleBackgroundColor, textColor, backgroundColor, shadowColor, strokeWidth, shadowRadius, shadowDx, shadowDy;
    /**
     * The object parsed in the constructor; no setter updates it, so it can drift from the fields.
     */
    private JsonObject settings;
    private String fontName, textStyle;
    private boolean advancedText;
    /**
     * Null when the font name contains "system"; otherwise loaded from the app's font assets.
     */
    private Typeface typeface;
    private int fontStyle,fontSize;
    /**
     * Kept for colour lookups and asset access, which setFontName also needs after construction.
     */
    private Context context;
    private boolean isNew = false;

    public ThemeSettings(Context context) {
        this.context = context;
        settings = new JsonObject();
        SharedPreferences preferences = context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        // When nothing is stored yet, the string form of a new JsonObject with no keys in it is parsed,
        // so every read in loadSettings takes its default.
        String strSettings = preferences.getString("color_json", "" + settings);
        // A stored value that is not a JSON object makes Gson throw here, so construction fails
        // instead of falling back to defaults.
        settings = JsonParser.parseString(strSettings).getAsJsonObject();
        isNew = preferences.getBoolean("is_new",false);
        // Must run after settings is parsed, since every read below looks up keys in that object.
        loadSettings();
    }

    // One-time conversion of the legacy per-key preferences into the JSON settings.
    public static void migrateSettings(Context context) {

        AppPreferences appPreferences = new AppPreferences(context);
        // The launch count goes up on every call, before the conversion guard, not just on the
        // first.
        appPreferences.incrementLaunchCount();

        SharedPreferences preferences = context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        // Both branches below set this flag at the end, so later calls skip the conversion
        // entirely.
        boolean isConverted = preferences.getBoolean("has_converted", false);

        if (!isConverted) {
            // A stored "user_id" marks an existing install whose old per-key values must be
            // carried over; without it the install is treated as new.
            if (preferences.contains("user_id")) {

                int titlebackcolor = preferences.getInt("titlefontb", ContextCompat.getColor(context, R.color.titlebackground));
                int titlefont = preferences.getInt("titlefont", ContextCompat.getColor(context, R.color.title));

                int texturecolor = preferences.getInt("pager_colorbackround", ContextCompat.getColor(context, R.color.pagerdefault));
                int textcolor = preferences.getInt("pager_colorforeround", ContextCompat.getColor(context, R.color.pagerforeground));

                String textfont = preferences.getString("pager_font", "OpenSans.ttf");
                int textstyle = preferences.getInt("pager_style", Typeface.NORMAL);
                int textsize = preferences.getInt("pager_fontSize", 19);


                JsonObject settings = new JsonObject();
                settings.addProperty("title_background_color", titlebackcolor);
                settings.addProperty("title_text_color", titlefont);
                settings.addProperty("background_color", texturecolor);
                settings.addProperty("text_color", textcolor);
                settings.addProperty("font_name", textfont);
                // Converted users get advanced_text false, while a missing key would load as true;
                // shadow and stroke keys are left out, so those take loadSettings defaults.
                settings.addProperty("advanced_text", Boolean.FALSE);
                settings.addProperty("font_style", textstyle);
                settings.addProperty("font_size", textsize);
                String strSettings = settings.toString();
                // commit writes synchronously, so the JSON is on disk before the next step; each
                // edit() here is a separate write.
                preferences.edit().putString("color_json", strSettings).commit();

                preferences.edit().putBoolean("shake", false).commit();
                // From API 26 the alarm flag is forced off and any alarm cancelled; below that the
                // alarm is cancelled and scheduled again only if the old notification flag was
                // set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    preferences.edit().putBoolean(AppUtils.EXTRA_ALARM, false).commit();
                    BootNotifier notifier = new BootNotifier(context);
                    notifier.cancelAlarm();
                }else{

                    Boolean hasAlarm = preferences.getBoolean(AppUtils.EXTRA_NOTIFICATION,false);
                    if(hasAlarm) {
                        preferences.edit().putBoolean(AppUtils.EXTRA_ALARM, true).commit();
                        BootNotifier notifier = new BootNotifier(context);
                        notifier.cancelAlarm();
                        notifier.scheduleAlarm();
                    }
                }

            } else {
                // A new install gets a JSON holding only advanced_text true; every other key is
                // absent and takes its default in loadSettings.
                preferences.edit().putInt("PAGEANIMATION", AppUtils.DEFAULT_PAGE_ANIMATION).commit();
                preferences.edit().putBoolean(AppUtils.EXTRA_ALARM, false).commit();
                preferences.edit().putBoolean("is_new", true).commit();
                JsonObject settings = new JsonObject();
                settings.addProperty("advanced_text", Boolean.TRUE);
                String strSettings = settings.toString();
                preferences.edit().putString("color_json", strSettings).commit();
            }
            // Set only after a branch finishes; if the process stops before this write, the chosen
            // branch runs again on the next call.
            preferences.edit().putBoolean("has_converted", true).commit();
        }
    }

    private void loadSettings() {


        titleTextColor = readInt("title_text_color", ContextCompat.getColor(context, R.color.title), settings);

        titleBackgroundColor = readInt("title_background_color", ContextCompat.getColor(context, R.color.titlebackground), settings);

        textColor = readInt("text_color", ContextCompat.getColor(context, R.color.pagerforeground), settings);

        backgroundColor = readInt("background_color", ContextCompat.getColor(context, R.color.pagerdefault), settings);

        shadowColor = readInt("shadow_color", ContextCompat.getColor(context, R.color.shadow_background), settings);

        strokeWidth = readInt("stroke_width", 1, settings);

        shadowRadius = readInt("shadow_radius", 9, settings);

        shadowDx = readInt("shadow_dx", 1, settings);

        shadowDy = readInt("shadow_dy", 1, settings);

        fontName = readString("font_name", AppUtils.BODY_FONT_FILE, settings);

        textStyle = readString("text_style", "Stroke and Fill", settings);

        advancedText = readBoolean("advanced_text", true, settings);

        fontStyle = readInt("font_style",Typeface.NORMAL,settings);
        fontSize = readInt("font_size", AppUtils.DEFAULT_FONT_SIZE,settings);
        // Must come after fontName is read. "system" or any name containing it gives null;
        // "OpenSans.ttf" loads the asset "fonts/OpenSans.ttf".
        typeface = fontName.contains("system") ? null : Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
    }

    /**
     * Only a missing key yields the default; a present key whose value Gson cannot read as an int
     * makes it throw. readBoolean and readString follow the same rule.
     */
    private int readInt(String key, int defaultValue, JsonObject settings) {
        if (settings.has(key)) {
            return settings.get(key).getAsInt();
        }
        return defaultValue;
    }

    private boolean readBoolean(String key, boolean defaultValue, JsonObject settings) {
        if (settings.has(key)) {
            return settings.get(key).getAsBoolean();
        }
        return defaultValue;
    }

    private String readString(String key, String defaultValue, JsonObject settings) {
        if (settings.has(key)) {
            return settings.get(key).getAsString();
        }
        return defaultValue;
    }

    /**
     * Returns true at the first key that is added, removed or changed. Values are compared as
     * strings ignoring case, so "#FFAA00" and "#ffaa00" match, but 1 and 1.0 do not ("1" vs
     * "1.0"). If either string fails to parse, the exception is caught and false is returned.
     */
    public static boolean hasDifferentSettings(String oldSettings, String newSettings) {
        try {
            JSONObject oldJson = new JSONObject(oldSettings);
            JSONObject newJson = new JSONObject(newSettings);

            for (Iterator<String> it = newJson.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!oldJson.has(key)) {
                    return true;
                }
                if (!oldJson.get(key).toString().equalsIgnoreCase(newJson.get(key).toString())) {
                    return true;
                }
            }

            // The first loop catches added or changed keys; this one catches keys present only in
            // the old JSON.
            for (Iterator<String> it = oldJson.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!newJson.has(key)) {
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * This and the other setters write nothing to preferences and leave the parsed settings object
     * unchanged; only setFontName also refreshes the typeface.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowDx(int shadowDx) {
        this.shadowDx = shadowDx;
    }

    public void setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextStyle(String textStyle) {
        this.textStyle = textStyle;
    }

    public void setTitleBackgroundColor(int titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    /**
     * Builds a new JsonObject from the current fields, so it includes setter changes. getSettings still
     * returns the object loaded in the constructor.
     */
    public JsonObject toSettings() {
        // Writes all fourteen keys that loadSettings reads, so parsing this result back loads the
        // same values with no defaults applied.
        JsonObject settings = new JsonObject();
        settings.addProperty("title_text_color", titleTextColor);
        settings.addProperty("title_background_color", titleBackgroundColor);

        settings.addProperty("text_color", textColor);

        settings.addProperty("background_color", backgroundColor);

        settings.addProperty("shadow_color", shadowColor);

        settings.addProperty("stroke_width", strokeWidth);

        settings.addProperty("shadow_radius", shadowRadius);

        settings.addProperty("shadow_dx", shadowDx);

        settings.addProperty("shadow_dy", shadowDy);

        settings.addProperty("font_name", fontName);

        settings.addProperty("text_style", textStyle);

        settings.addProperty("advanced_text", advancedText);

        settings.addProperty("font_style", fontStyle);
        settings.addProperty("font_size", fontSize);
        return settings;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontName() {
        return fontName;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getFontStyle() {
        return fontStyle;
    }

    public JsonObject getSettings() {
        return settings;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTextStyle() {
        return textStyle;
    }

    public int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** Background of the reader's control bar. */
    public int getBarColor() {
        // Returns the same field as getTitleBackgroundColor, so changing the title background also
        // changes the bar.
        return titleBackgroundColor;
    }

    /** Colour of the reader's control icons. */
    public int getIconColor() {
        return titleTextColor;
    }

    public boolean  isAdvancedText() {
        return advancedText;
    }

    public void setAdvancedText(boolean advancedText) {
        this.advancedText = advancedText;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
        // Rebuilt here so getTypeface stays in step with the new name, using the same "system"
        // rule as loadSettings.
        typeface = fontName.contains("system") ? null : Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
    }
}
