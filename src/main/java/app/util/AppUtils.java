package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;

import java.io.File;
import java.util.UUID;

import app.dialog.RatingDialog;
import app.sms2.Message;
import app.sync.ServerSync;
import app.theme.TypefaceApplier;
import bookofjokes.app.R;
import listener.FeedbackListener;
import toast.ToastHelper;

/**
 * The app's shared constants (preference file and keys, intent extras, asset names) and the small
 * helpers that the screens call.
 */
public class AppUtils {

    public static final String PREFS_NAME = "INTERSTELLA";

    // Preference keys of the reminder and of the category list's font.
    public static final String EXTRA_ALARM = "alarm_on";
    public static final String EXTRA_NOTIFICATION = "notification_on";
    public static final String EXTRA_HOURS = "alarm_hours";
    public static final String EXTRA_MINUTES = "alarm_minutes";
    public static final String EXTRA_RINGTONE = "alarm_ringtone";
    public static final String EXTRA_DAY = "alarm_day";
    public static final String EXTRA_DAILY = "DAILY";
    public static final String EXTRA_SMS_TYPE = "alarm_type";
    public static final String EXTRA_DEFAULT_SOUND = "default_sound";
    public static final String EXTRA_FONT_NAME = "list_font_name";
    public static final String EXTRA_FONT_SIZE = "list_font_size";

    // Intent extras of a category; EXTRA_CATEGORY is also the reminder's category preference.
    public static final String EXTRA_CATEGORY = "category";
    public static final String EXTRA_FILE = "file";
    public static final String EXTRA_KEY = "key";
    public static final String EXTRA_ID = "category_id";
    public static final String EXTRA_TOTAL = "total";
    public static final String EXTRA_CATEGORY_ITEM = "category_item";
    public static final String EXTRA_POSITION = "position";

    /** The encrypted book list at the asset root, and its password (each book's is this plus its KEY). */
    public static final String BOOKS_FILE = "books.dat";
    public static final String DEFAULT_CODE = "gardazo-jokes";

    public static final String BODY_FONT_FILE = "OpenSans.ttf";
    public static final int DEFAULT_FONT_SIZE = 19;
    /** Categories that are opened only after their agreement was accepted. */
    public static final String[] AGREEMENT_CATEGORY_IDS = {"12"};
    /** Default page animation (TalroVo transition) and list animation (R.array.scrollanimation index). */
    public static final int DEFAULT_PAGE_ANIMATION = 16;
    public static final int DEFAULT_LIST_ANIMATION = 0;

    private static Typeface bodyFont;

    public static Typeface getBodyFont(Context context) {
        if (bodyFont == null) {
            bodyFont = Typeface.createFromAsset(context.getAssets(), "fonts/" + BODY_FONT_FILE);
        }
        return bodyFont;
    }

    public static void applyMenuTypeface(Activity activity, Menu menu) {
        new TypefaceApplier().applyTypefaceToMenu(menu, getBodyFont(activity));
    }

    public static void applyToolbarTypeface(Activity activity, Toolbar toolbar) {
        new TypefaceApplier().applyTypefaceToToolbar(toolbar, getBodyFont(activity));
    }

    /** Hides the navigation bar until the user swipes it in; the status bar is left to the window flags. */
    public static void enableImmersiveMode(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static String getShareText(Message message, Context context) {
        String title = message.getTitle() == null || message.getTitle().isEmpty() ? "" : message.getTitle() + "\n\n";
        return title + message.getContent() + "\n\n- " + context.getString(R.string.app_name);
    }

    public static void copyToClipboard(Message message, Context context) {
        copyTextToClipboard(context, getShareText(message, context));
        Toast.makeText(context, "Joke copied", Toast.LENGTH_SHORT).show();
    }

    public static void copyTextToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
    }

    public static Drawable createIconDrawable(MaterialDesignIconic.Icon icon, Context context, int color) {
        return new IconicsDrawable(context, icon).color(color).sizeDp(24);
    }

    public static String htmlToText(String html) {
        return Html.fromHtml(html).toString();
    }

    /** A random id made once and kept, sent with the reports. */
    public static String getUserId(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        String id = prefs.getString("user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", id).apply();
        }
        return id;
    }

    /** Adds to the running engagement amount that sharing and reading earn. */
    public static void updateAmount(Context context, double amount) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        prefs.edit().putFloat("amount", (float) (prefs.getFloat("amount", 0) + amount)).apply();
    }

    public static void incrementThresholdCount(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        prefs.edit().putInt("threshold", prefs.getInt("threshold", 0) + 1).apply();
    }

    public static void decrementThresholdCount(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        prefs.edit().putInt("threshold", prefs.getInt("threshold", 0) - 1).apply();
    }

    /** Deletes the copies of the app's APK that sharing the app left in the cache. */
    public static void deleteCachedApk(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().endsWith(".apk")) {
                file.delete();
            }
        }
    }

    /** Starts the ads SDK (a stand-in here) before the banner and interstitial are made. */
    public static void initAds(Activity activity) {
        MobileAds.initialize(activity);
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void setOutlineBorder(View view, Context context, int colorRes) {
        GradientDrawable border = new GradientDrawable();
        float density = context.getResources().getDisplayMetrics().density;
        border.setCornerRadius(4 * density);
        border.setStroke((int) (2 * density), ContextCompat.getColor(context, colorRes));
        view.setBackground(border);
    }

    /** General feedback about the app; it is kept and sent like a joke report, under id "0". */
    public static void showFeedbackDialog(Context context) {
        Message app = new Message();
        app.setSmsId("0");
        new RatingDialog.Builder(context)
                .setFeedbackEnabled(true)
                .setSessionInfo(app)
                .setFeedbackTitle("Feedback")
                .setSuggestionsText("Tell us of an improvement you would like")
                .setFeedbackListener(smsId -> ServerSync.startSync(context))
                .build().show();
    }

    public static void showReportDialog(AppCompatActivity activity, Message joke, FeedbackListener listener) {
        new RatingDialog.Builder(activity)
                .setFeedbackEnabled(true)
                .setSessionInfo(joke)
                .setFeedbackTitle("Report this joke")
                .setSuggestionsText("What is wrong with this joke?")
                .setFeedbackListener(listener)
                .build().show();
    }

    /**
     * The character that search highlighting masks a match with: the first from '<' on that the
     * query lacks, or a masked match would be found again.
     */
    public static char maskFor(String query) {
        char mask = '<';
        while (query.indexOf(mask) != -1) mask++;
        return mask;
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(40);
        }
    }
}
