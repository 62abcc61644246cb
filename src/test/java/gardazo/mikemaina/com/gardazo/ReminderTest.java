/*
 * Robolectric tests for BootNotifier's reminder. `schedule` writes the hour, minute, repeat type
 * and weekday to the app preferences, asks BootNotifier to schedule, and reads back the shadow
 * alarm. `fire` schedules and then sends the alarm's PendingIntent, so the notification is posted
 * as it would be when the alarm goes off, and `posted` reads what the notification manager holds.
 * The tests check when the alarm is set, what it posts, where a tap leads, and the boot broadcast.
 * Each test starts from reopened databases and an empty `pager.pendingJokes`.
 */
package gardazo.mikemaina.com.gardazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

import app.notification.BootNotifier;
import app.sms.Databases;
import app.sms2.Message;
import app.util.AppUtils;
import bookofjokes.app.R;
import storage.HiddenStore;

/** The reminder (BootNotifier): when it is set, what it posts, where its tap leads, and the boot. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Set in `setUp` from the Robolectric application; `prefs` is the same preference file
     * BootNotifier reads.
     */
    Context context;
    SharedPreferences prefs;
    AlarmManager alarmManager;
    NotificationManager notificationManager;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Databases.reopen();
        pager.pendingJokes.clear();
    }

    /** Saves the reminder time as the minute of `time`, on its weekday when weekly, and schedules it. */
    ShadowAlarmManager.ScheduledAlarm schedule(Calendar time, boolean weekly) {
        // Calendar numbers Sunday as 1, hence `DAY_OF_WEEK - 1`; for example Wednesday (4) gives
        // days[3], "WEDNESDAY".
        String[] days = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};
        // Daily reminders are stored as type "DAY" with the day "DAILY"; weekly ones as "WEEK"
        // with the weekday's name.
        prefs.edit().putInt(AppUtils.EXTRA_HOURS, time.get(Calendar.HOUR_OF_DAY)).putInt(AppUtils.EXTRA_MINUTES, time.get(Calendar.MINUTE))
                .putString(AppUtils.EXTRA_SMS_TYPE, weekly ? "WEEK" : "DAY")
                .putString(AppUtils.EXTRA_DAY, weekly ? days[time.get(Calendar.DAY_OF_WEEK) - 1] : "DAILY").commit();
        new BootNotifier(context).scheduleAlarm();
        return shadowOf(alarmManager).peekNextScheduledAlarm();
    }

    static Calendar minutesFromNow(int minutes) {
        // Seconds and milliseconds are zeroed, because the saved time holds only an hour and a
        // minute.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.MINUTE, minutes);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time;
    }

    static long plusDays(Calendar time, int days) {
        // Works on a clone so the caller's Calendar is unchanged; `DAY_OF_YEAR` rolls over into
        // the next year when needed.
        Calendar later = (Calendar) time.clone();
        later.add(Calendar.DAY_OF_YEAR, days);
        return later.getTimeInMillis();
    }

    @Test
    public void dailyAlarmIsTheNextSavedTimeAndCancelRemovesIt() {
        // Two minutes ahead, so the trigger is today at that minute, repeating every day with a
        // wakeup alarm.
        Calendar soon = minutesFromNow(2);
        ShadowAlarmManager.ScheduledAlarm alarm = schedule(soon, false);
        assertEquals(soon.getTimeInMillis(), alarm.triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);

        // A minute that has just passed moves to the same minute tomorrow.
        Calendar passed = minutesFromNow(-1);
        assertEquals(plusDays(passed, 1), schedule(passed, false).triggerAtTime);
        // Scheduling twice leaves one alarm, so the second replaces the first.
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

        new BootNotifier(context).cancelAlarm();
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm());
    }

    @Test
    public void weeklyAlarmIsTheNextSavedDayAndTime() {
        // 24 × 60 minutes is the same minute tomorrow, and tomorrow's weekday is saved, so the
        // weekly alarm falls then and repeats every 7 days.
        Calendar tomorrow = minutesFromNow(24 * 60);
        ShadowAlarmManager.ScheduledAlarm alarm = schedule(tomorrow, true);
        assertEquals(tomorrow.getTimeInMillis(), alarm.triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.interval);

        // A passed minute on today's weekday moves a full week ahead.
        Calendar passed = minutesFromNow(-1);
        assertEquals(plusDays(passed, 7), schedule(passed, true).triggerAtTime);
    }

    /** Fires the scheduled alarm through its PendingIntent, as the alarm manager does. */
    void fire() throws Exception {
        // Scheduling first ensures there is an alarm to fire. Sending its operation runs the
        // target directly, and the idle lets the notification be posted.
        new BootNotifier(context).scheduleAlarm();
        shadowOf(alarmManager).peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<Notification> posted() {
        return shadowOf(notificationManager).getAllNotifications();
    }

    @Test
    public void firedAlarmPostsAJokeOfTheCategoryWhoseTapOpensTheReaderOnIt() throws Exception {
        // The category is fixed so the title can be checked. The test expects the channel to use
        // the raw "sword" sound and not to vibrate.
        prefs.edit().putString(AppUtils.EXTRA_CATEGORY, "School Days").putBoolean("vibrate", false)
                .putBoolean(AppUtils.EXTRA_DEFAULT_SOUND, true).commit();
        fire();
        Notification notification = posted().get(0);
        assertEquals("School Days", notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).length() > 0);
        String sound = "android.resource://" + context.getPackageName() + "/" + R.raw.sword;
        assertEquals(sound, notificationManager.getNotificationChannel(notification.getChannelId()).getSound().toString());
        assertFalse(notificationManager.getNotificationChannel(notification.getChannelId()).shouldVibrate());

        // The saved intent is what a tap would launch; it targets `pager` and carries the
        // notification id.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(pager.class.getName(), tap.getComponent().getClassName());
        assertEquals(BootNotifier.NOTIFICATION_ID, tap.getIntExtra("notificationid", -1));
        // A reader built from the tap intent must show the very joke in the notification, from
        // "School Days".
        pager reader = Robolectric.buildActivity(pager.class, tap).setup().get();
        ReaderTest.waitFor(() -> reader.adapter != null);
        Message shown = (Message) reader.jokes.get(reader.binding.viewPager.getCurrentItem());
        assertEquals(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString(), shown.getContent());
        assertEquals("School Days", shown.getFolder());
        // Opening it takes the notification away; back leads to the main screen.
        assertTrue(posted().isEmpty());
        reader.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void randomCategorySkipsHiddenBooksAndUnacceptedAgreements() throws Exception {
        HiddenStore hidden = new HiddenStore();
        // With books 1, 2 and 3 hidden, only book 12 can be picked, and its agreement flag is not
        // set yet, so nothing is posted.
        for (String id : new String[]{"1", "2", "3"}) {
            hidden.hide(id, context);
        }
        // Left: "Grown-Up Giggles" (12), whose agreement is not accepted yet.
        fire();
        assertTrue(posted().isEmpty());

        // Accepting book 12's agreement lets the next firing post from it.
        prefs.edit().putBoolean("Agreed_12", true).commit();
        fire();
        assertEquals("Grown-Up Giggles", posted().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void bootSetsTheAlarmAgainOnlyWhenTheReminderIsOn() {
        // With EXTRA_ALARM unset, boot schedules nothing.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm());

        // With the reminder on and the hour set to 6, boot schedules again. The trigger time, read
        // back in local time, falls at 6 o'clock.
        prefs.edit().putBoolean(AppUtils.EXTRA_ALARM, true).putInt(AppUtils.EXTRA_HOURS, 6).commit();
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Calendar alarm = Calendar.getInstance();
        alarm.setTimeInMillis(shadowOf(alarmManager).peekNextScheduledAlarm().triggerAtTime);
        assertEquals(6, alarm.get(Calendar.HOUR_OF_DAY));
    }
}
