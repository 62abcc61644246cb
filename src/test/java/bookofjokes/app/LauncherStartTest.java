/*
 * Starts the app the way the launcher does and captures its first screen. The launcher activity is
 * found through the package manager, not by class name, and started through its full lifecycle.
 * The main looper then runs two seconds of queued work. The visible texts are printed and the
 * decor view is drawn into a PNG, and the test passes if the app name is among the texts. Native
 * graphics mode makes the drawing produce real pixels.
 */
package bookofjokes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, as the launcher does it: resolves the manifest's MAIN/LAUNCHER activity, starts it,
 * prints the texts that its screen shows and saves a screenshot (target/screenshot.png, or the
 * path in -Dscreenshot).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStartTest {

    @Before
    public void setUp() throws Exception {
        // Drops the cached database instances so the start opens them fresh, as on a first launch.
        app.sms.Databases.reopen();
    }

    @Test
    public void launcherStartsMainScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one activity may answer MAIN/LAUNCHER in this package.
        assertEquals(1, found.size());
        String name = found.get(0).activityInfo.name;
        assertEquals("gardazo.mikemaina.com.gardazo.MainActivity", name);
        // The explicit component gives buildActivity the same intent the launcher would send.
        launch.setClassName(found.get(0).activityInfo.packageName, name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Advances the paused main looper by two seconds so posts delayed up to that long run
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen texts of " + name + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // setup() has laid out the decor view, so its size is non-zero; createBitmap would throw
        // on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The default path is relative to the working directory the tests run in.
        File png = new File(System.getProperty("screenshot", "target/screenshot.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // The app name must be among the visible texts, whether as a title or any other TextView.
        assertTrue(texts.contains(activity.getString(R.string.app_name)));
    }

    /**
     * Depth-first walk that skips any view not VISIBLE, together with its subtree, and skips empty
     * TextViews; buttons count, as Button is a TextView.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
