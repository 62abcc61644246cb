/*
 * Robolectric tests for the joke reader activity `pager`: sharing, timed auto-play, shake-to-turn,
 * reporting a joke and the remove-ads item. Each reader is reached through ReaderTest's helpers,
 * so `readerIntent` taps the joke in the category list and `open` waits until the reader has
 * loaded. Every test starts from reopened databases and an empty static `pager.pendingJokes`. The
 * report tests run a local ReportServer and write its address to the "report_server" preference
 * before the reader or ServerSync is used; `tearDown` stops that server. Timed steps mix real
 * sleeps with idling the main looper, mostly through `waitFor`.
 */
package gardazo.mikemaina.com.gardazo;

import static gardazo.mikemaina.com.gardazo.ReaderTest.JOKE;
import app.sms.Databases;
import static gardazo.mikemaina.com.gardazo.ReaderTest.JOKE_TEXT;
import static gardazo.mikemaina.com.gardazo.ReaderTest.clickText;
import static gardazo.mikemaina.com.gardazo.ReaderTest.open;
import static gardazo.mikemaina.com.gardazo.ReaderTest.readerIntent;
import static gardazo.mikemaina.com.gardazo.ReaderTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.rey.material.widget.Slider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

import app.consent.AppPreferences;
import app.dialog.PromoDialogFragment;
import app.sync.ServerSync;
import app.util.AppUtils;
import bookofjokes.app.R;
import reportserver.ReportServer;
import share.ShareDialogController;
import storage.ReportStore;

/**
 * The reader's share, auto scroll, shake, report and remove-ads (J11, J12, J13, J16, J18).
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderActionsTest {

    /**
     * The Robolectric application, set again before every test.
     */
    Context context;
    /**
     * Set only by the report tests; the others leave it null, which `tearDown` checks for.
     */
    ReportServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // `pendingJokes` is static, so it outlives each activity; clearing it keeps shared flags
        // from an earlier test out of the checks on `getSharedFlag`.
        Databases.reopen();
        pager.pendingJokes.clear();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void shareShowsTargetsWithJokeText() throws Exception {
        // `open` returns once `dataLoaded` is true, so the share button already has a joke to
        // send.
        pager reader = open(readerIntent(context, JOKE)).get();
        ReaderTest.click(reader, R.id.share);
        // The share button starts a chooser that wraps an ACTION_SEND intent, and it also marks
        // the joke as shared with "1" in `pendingJokes`.
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(JOKE_TEXT));
        assertEquals("1", ((app.sms2.Message) pager.pendingJokes.get(JOKE)).getSharedFlag());

        // the popup of the lists: the installed share targets, the promo item and "Share"
        ResolveInfo target = new ResolveInfo();
        // A share target registered for text/plain ACTION_SEND intents, so the controller's query
        // finds it and lists it under the label "Chat".
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.chat";
        target.activityInfo.name = "com.example.chat.SendActivity";
        target.activityInfo.applicationInfo = new ApplicationInfo();
        target.activityInfo.applicationInfo.packageName = "com.example.chat";
        target.activityInfo.applicationInfo.name = "Chat";
        target.nonLocalizedLabel = "Chat";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        // The controller is driven directly here, with the reader's scroll view as the anchor
        // view.
        ShareDialogController controller = new ShareDialogController(reader);
        controller.share(reader.binding.scroll, "the joke", reader);
        // A loading dialog shows first. The popup appears later, so the test polls for it instead
        // of checking after one idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.loading_text));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertNotNull(ReaderTest.find(popup.getContentView(), "Love Book"));
        // Tapping the target starts that exact activity with the text given to `share`.
        clickText(popup.getContentView(), "Chat");
        Intent sent = shadowOf(reader).getNextStartedActivity();
        assertEquals("com.example.chat.SendActivity", sent.getComponent().getClassName());
        assertEquals("the joke", sent.getStringExtra(Intent.EXTRA_TEXT));

        // A second share on the same controller. Tapping the promo entry must add a
        // PromoDialogFragment to the reader.
        controller.share(reader.binding.scroll, "the joke", reader);
        shadowOf(Looper.getMainLooper()).idle();
        clickText(popup.getContentView(), "Love Book");
        assertTrue(reader.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PromoDialogFragment));
    }

    @Test
    public void playAdvancesAtSetDelayAndStops() throws Exception {
        pager reader = open(readerIntent(context, JOKE)).get();
        shadowOf(reader).clickMenuItem(R.id.playsetting);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Slider) dialog.findViewById(R.id.seekbar)).setValue(2, false);
        clickText(dialog.getWindow().getDecorView(), "APPLY CHANGES");
        assertEquals(2, context.getSharedPreferences(AppUtils.PREFS_NAME, 0).getInt("delay", 0));

        // The clock starts before play is pressed, so `elapsed` covers both turns.
        long start = System.currentTimeMillis();
        ReaderTest.click(reader, R.id.play);
        // the first turn after 1 s, then one every 2 s: page 2 after 3 s (the default 5 s would take 6 s)
        waitFor(() -> reader.binding.viewPager.getCurrentItem() == 1);
        waitFor(() -> reader.binding.viewPager.getCurrentItem() == 2);
        long elapsed = System.currentTimeMillis() - start;
        // 3000 ms is the 1 s first turn plus one 2 s step. 6000 ms is the same count with the
        // default 5 s step, so any value in between shows the chosen delay is in use.
        assertTrue("after " + elapsed + " ms", elapsed >= 3000 && elapsed < 6000);

        // A second tap on play stops it and shows a toast.
        ReaderTest.click(reader, R.id.play);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("STOPED"));
        // This waits longer than one 2 s step. If play were still running, the page would move
        // past index 2.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, reader.binding.viewPager.getCurrentItem());
    }

    /** Half a second of accelerometer samples, all of the given strength (m/s²). */
    static void shake(SensorManager sensors, Sensor sensor, float strength, long[] clock) {
        // `clock` is a one-element array so timestamps keep rising across calls. Each of the 12
        // samples adds 50 ms (50_000_000 ns), so one call moves sensor time 600 ms ahead.
        for (int i = 0; i < 12; i++) {
            clock[0] += 50_000_000L;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensor).setValues(new float[]{0f, 0f, strength}).setTimestamp(clock[0]).build());
        }
        // Runs any work that the sensor listener posted to the main thread before the caller
        // checks the page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shakesTurnThePageAndRestDoesNot() throws Exception {
        // Written before the reader opens: shake on, two shakes per turn and a sensitivity of 45.
        context.getSharedPreferences(AppUtils.PREFS_NAME, 0).edit()
                .putBoolean("shake", true).putInt("Nshakes", 2).putInt("Nsense", 45).commit();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer must be added to the shadow sensor manager before the reader opens, or
        // there is no sensor to listen to.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        pager reader = open(readerIntent(context, JOKE)).get();
        long[] clock = {0};

        // a phone at rest: gravity alone, for longer than two shakes would take
        for (int i = 0; i < 3; i++) {
            Thread.sleep(550);
            shake(sensors, accelerometer, SensorManager.GRAVITY_EARTH, clock);
        }
        assertEquals(0, reader.binding.viewPager.getCurrentItem());

        // Nshakes = 2: the first shake is counted, the second turns the page
        Thread.sleep(550);
        // 25 m/s² on one axis, far above gravity. The first such burst only counts and the second
        // turns the page to index 1.
        shake(sensors, accelerometer, 25f, clock);
        assertEquals(0, reader.binding.viewPager.getCurrentItem());
        Thread.sleep(550);
        shake(sensors, accelerometer, 25f, clock);
        assertEquals(1, reader.binding.viewPager.getCurrentItem());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportReachesServerOnceAndMenuShowsIt() throws Exception {
        // Port 0 lets the server pick a free port, and `getPort` returns the port it actually got.
        server = new ReportServer(0, null);
        server.start();
        context.getSharedPreferences(AppUtils.PREFS_NAME, 0).edit()
                .putString("report_server", "http://localhost:" + server.getPort() + "/reports").commit();
        pager reader = open(readerIntent(context, JOKE)).get();

        shadowOf(reader).clickMenuItem(R.id.report);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_rating_feedback)).setText("not funny");
        View submit = dialog.findViewById(R.id.dialog_rating_button_feedback_submit);
        View window = dialog.getWindow().getDecorView();
        // With native graphics the dialog is really laid out. The submit button must have a size
        // and lie wholly inside the dialog's window, so it can be reached.
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        assertTrue(submit.getWidth() > 0 && submit.getHeight() > 0
                && at[0] + submit.getWidth() <= window.getWidth() && at[1] + submit.getHeight() <= window.getHeight());
        submit.performClick();

        waitFor(() -> server.getReports().size() == 1);
        // The server stores each report body as text. It must carry the joke id as "sms_id" and
        // the typed feedback.
        assertTrue(server.getReports().get(0).contains("\"sms_id\":\"" + JOKE + "\""));
        assertTrue(server.getReports().get(0).contains("not funny"));
        // Once delivered, no unsent report is left in ReportStore, and the menu title changes to
        // show the joke was reported.
        waitFor(() -> new ReportStore().getUnsentReport(context) == null);
        waitFor(() -> "Joke reported".equals(reader.binding.toolbar.getMenu().findItem(R.id.report).getTitle().toString()));

        // A second report on the same joke only shows a toast.
        shadowOf(reader).clickMenuItem(R.id.report);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("already reported"));
        // An extra sync after delivery must not send the report again; the sleep gives any
        // duplicate time to arrive.
        ServerSync.startSync(context);
        Thread.sleep(500);
        assertEquals(1, server.getReports().size());
    }

    @Test
    public void reportsWaitForTheServerAndAreSentOnce() throws Exception {
        // Binding to port 0 and closing again yields a port that nothing listens on, so the first
        // sync cannot connect.
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        context.getSharedPreferences(AppUtils.PREFS_NAME, 0).edit()
                .putString("report_server", "http://localhost:" + port + "/reports").commit();
        // A report for joke "2001" saved straight to the store, with no reader involved.
        new ReportStore().saveReport("2001", context, "old joke");

        // the server is not running: the report stays unsent
        ServerSync.startSync(context);
        Thread.sleep(1000);
        assertNotNull(new ReportStore().getUnsentReport(context));

        // The server now starts on that same port, so the saved address reaches it.
        server = new ReportServer(port, null);
        server.start();
        // Two syncs started back to back must still deliver the report only once.
        ServerSync.startSync(context);
        ServerSync.startSync(context);
        waitFor(() -> new ReportStore().getUnsentReport(context) == null);
        Thread.sleep(500);
        assertEquals(1, server.getReports().size());
        assertTrue(server.getReports().get(0).contains("2001"));
    }

    @Test
    public void removeAdsAnswersUnpaid() throws Exception {
        pager reader = open(readerIntent(context, JOKE)).get();
        shadowOf(reader).clickMenuItem(R.id.remove_ads);
        // `idleFor` advances the looper clock by 100 ms so the delayed "not completed" reply can
        // show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not completed"));
        // An unpaid attempt leaves the flag false, keeps the remove_ads item and does not add the
        // jump item.
        assertFalse(new AppPreferences(context).getMyContextFlag());
        assertNotNull(reader.binding.toolbar.getMenu().findItem(R.id.remove_ads));
        assertNull(reader.binding.toolbar.getMenu().findItem(R.id.jump));
    }
}
