/*
 * Robolectric tests for SettingsActivity that write values into the app's shared preferences, open
 * the screen through open(), drive its views, dialogs and menu, and then check what was saved and
 * what the shadow AlarmManager holds. Each test starts from the Robolectric application and the
 * same preferences file the app reads, so values committed before open() are the ones the screen
 * loads. The tests reuse idle() and waitFor(...) from the other test classes to let queued work
 * run. Scheduling is checked through nextAlarm(), and its trigger time is turned into calendar
 * fields with at().
 */
package gardazo.mikemaina.com.gardazo;

import app.sms.Databases;
import static gardazo.mikemaina.com.gardazo.MainScreenTest.idle;
import static gardazo.mikemaina.com.gardazo.ReaderTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.rey.material.app.DialogFragment;
import com.rey.material.app.TimePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

import app.util.AppUtils;
import bookofjokes.app.R;
import storage.HiddenStore;

/** The reminder and list-font settings screen (SettingsActivity): what it shows, saves and schedules. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The Robolectric application, set again before each test.
     */
    Context context;
    /**
     * The preferences file under AppUtils.PREFS_NAME that the activity reads and writes; the tests
     * both seed it and assert on it.
     */
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        Databases.reopen();
    }

    /**
     * Opens the screen with a plain intent and no extras, as a start from inside the app would.
     */
    static SettingsActivity open() throws InterruptedException {
        return open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
    }

    /** Starts the screen with the intent given and waits for the spinners' background load. */
    static SettingsActivity open(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the screen is fully shown when this returns.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // The spinner lists are filled by a background load, so assertions on categories,
        // fontNames or the spinners only run once that load has hidden the loader.
        waitFor(() -> activity.binding.loader.getVisibility() == View.GONE);
        return activity;
    }

    ShadowAlarmManager.ScheduledAlarm nextAlarm() {
        // Robolectric gives the earliest scheduled alarm here, or null when none is set, which is
        // how the tests check that turning the reminder off or being refused permission leaves
        // nothing scheduled.
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    /**
     * Reads trigger times in the default time zone, so HOUR_OF_DAY and DAY_OF_WEEK compare with
     * the hours and days saved in preferences.
     */
    static Calendar at(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    @Test
    public void opensFromTheDrawerWithTheSavedValues() throws Exception {
        // The first start sets up fresh preferences (reminder off); these come after it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Writes a non-default value for every setting the screen shows, so each assertion below
        // can only pass if that value was read back.
        prefs.edit().putBoolean(AppUtils.EXTRA_ALARM, true).putInt(AppUtils.EXTRA_HOURS, 7).putInt(AppUtils.EXTRA_MINUTES, 45)
                .putString(AppUtils.EXTRA_DAY, "FRIDAY").putString(AppUtils.EXTRA_CATEGORY, "Office Hours")
                .putString(AppUtils.EXTRA_FONT_NAME, "Windsong.ttf").putInt(AppUtils.EXTRA_FONT_SIZE, 40)
                .putBoolean("vibrate", false).putBoolean("jokes_bubble", false).commit();
        // Uses the drawer's settings item, and the next line opens the intent it started, so this
        // also checks that the item leads to SettingsActivity.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        SettingsActivity activity = open(shadowOf(main).getNextStartedActivity());
        assertTrue(activity.noticeSwitch.isChecked());
        assertEquals(View.VISIBLE, activity.binding.notificationLayout.getVisibility());
        // The hour is shown in 12-hour form with a spaced colon: 7 and 45 give "7 : 45 AM", and in
        // a later test 18 and 20 give "6 : 20 PM".
        assertEquals("7 : 45 AM", activity.timeTextView.getText().toString());
        // The saved day "FRIDAY" appears in the spinner as "Every Friday".
        assertEquals("Every Friday", activity.daySpinner.getSelectedItem());
        assertEquals("Office Hours", activity.categorySpinner.getSelectedItem());
        assertEquals("Windsong.ttf", activity.fontSpinner.getSelectedItem());
        assertEquals("40 Sp", activity.fontSizeTextView.getText().toString());
        // The preview's text size is in pixels; dividing by scaledDensity turns it back into sp,
        // so the saved size of 40 should come back as about 40.
        assertEquals(40f, ((TextView) activity.binding.preview).getTextSize() / context.getResources().getDisplayMetrics().scaledDensity, 0.1f);
        assertFalse(activity.vibrateCheckBox.isChecked());
        assertFalse(activity.jokesBubbleCheckBox.isChecked());
    }

    @Test
    public void categoriesLeaveOutHiddenAndLockedBooks() throws Exception {
        new HiddenStore().hide("2", context);
        SettingsActivity activity = open();
        // "Office Hours" is hidden, the locked premium book is not in the list; RANDOM comes first.
        assertEquals(Arrays.asList("RANDOM", "Animal Antics", "Grown-Up Giggles", "School Days"), activity.categories);
        // The reminder is off: its options are hidden and the switch is off.
        assertFalse(activity.noticeSwitch.isChecked());
    }

    /**
     * Only the time is seeded here; the reminder flag is left unset, so the screen opens with the
     * reminder off.
     */
    @Test
    public void turningTheReminderOnSchedulesItAtTheShownTimeAndOffCancelsIt() throws Exception {
        prefs.edit().putInt(AppUtils.EXTRA_HOURS, 8).putInt(AppUtils.EXTRA_MINUTES, 5).commit();
        SettingsActivity activity = open();
        assertNull(nextAlarm());

        // A click on the whole notice row toggles the switch.
        activity.binding.notice.performClick();
        idle();
        assertTrue(activity.noticeSwitch.isChecked());
        assertTrue(prefs.getBoolean(AppUtils.EXTRA_ALARM, false));
        // No category was saved, so turning the reminder on stores "RANDOM".
        assertEquals("RANDOM", prefs.getString(AppUtils.EXTRA_CATEGORY, null));
        ShadowAlarmManager.ScheduledAlarm alarm = nextAlarm();
        assertEquals(8, at(alarm.triggerAtTime).get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at(alarm.triggerAtTime).get(Calendar.MINUTE));
        // No day was saved either, so the alarm repeats every day at the saved 8:05.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        // A second click turns the reminder off: the flag is cleared, the options are hidden and
        // the alarm is cancelled.
        activity.binding.notice.performClick();
        assertFalse(prefs.getBoolean(AppUtils.EXTRA_ALARM, true));
        assertEquals(View.GONE, activity.binding.notificationLayout.getVisibility());
        assertNull(nextAlarm());
    }

    @Test
    public void doneSavesEveryChoiceAndSetsTheAlarmAgain() throws Exception {
        // The reminder is on, so its options are shown and Done schedules again.
        prefs.edit().putBoolean(AppUtils.EXTRA_ALARM, true).commit();
        SettingsActivity activity = open();
        activity.binding.btnSetTime.performClick();
        idle();
        // The time picker is shown as the first fragment in the support fragment manager.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TimePickerDialog timePicker = (TimePickerDialog) picker.getDialog();
        timePicker.hour(18).minute(20);
        // Setting the hour and minute is not enough on its own; the positive button has to be
        // pressed before the label is updated.
        timePicker.findViewById(TimePickerDialog.ACTION_POSITIVE).performClick();
        idle();
        assertEquals("6 : 20 PM", activity.timeTextView.getText().toString());

        // Day position 3 is saved as "WEDNESDAY" with SMS type "WEEK", as the assertions below
        // check.
        activity.daySpinner.setSelection(3);
        activity.categorySpinner.setSelection(activity.categories.indexOf("School Days"));
        activity.fontSpinner.setSelection(activity.fontNames.indexOf("OpenSans.ttf"));
        idle();
        activity.seekBar.setValue(25, false);
        activity.jokesBubbleCheckBox.setChecked(false);
        activity.binding.btnDone.performClick();
        idle();

        assertEquals(18, prefs.getInt(AppUtils.EXTRA_HOURS, 0));
        assertEquals(20, prefs.getInt(AppUtils.EXTRA_MINUTES, 0));
        assertEquals("WEDNESDAY", prefs.getString(AppUtils.EXTRA_DAY, null));
        assertEquals("WEEK", prefs.getString(AppUtils.EXTRA_SMS_TYPE, null));
        assertEquals("School Days", prefs.getString(AppUtils.EXTRA_CATEGORY, null));
        assertEquals("OpenSans.ttf", prefs.getString(AppUtils.EXTRA_FONT_NAME, null));
        assertEquals(25, prefs.getInt(AppUtils.EXTRA_FONT_SIZE, 0));
        assertFalse(prefs.getBoolean("jokes_bubble", true));
        // With a single weekday chosen, the alarm falls on a Wednesday at 18:00 and repeats every
        // seven days instead of daily.
        Calendar alarm = at(nextAlarm().triggerAtTime);
        assertEquals(Calendar.WEDNESDAY, alarm.get(Calendar.DAY_OF_WEEK));
        assertEquals(18, alarm.get(Calendar.HOUR_OF_DAY));
        assertEquals(AlarmManager.INTERVAL_DAY * 7, nextAlarm().interval);
        // Done also closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoreDefaultsStoresTheDefaultsAndSchedulesThem() throws Exception {
        // Seeds non-default values, including the ringtone, so the restore below has something to
        // undo.
        prefs.edit().putInt(AppUtils.EXTRA_HOURS, 7).putString(AppUtils.EXTRA_DAY, "FRIDAY").putString(AppUtils.EXTRA_CATEGORY, "Office Hours")
                .putString(AppUtils.EXTRA_FONT_NAME, "Windsong.ttf").putInt(AppUtils.EXTRA_FONT_SIZE, 40)
                .putString(AppUtils.EXTRA_RINGTONE, "silent").commit();
        SettingsActivity activity = open();
        // The restore menu item first shows a confirmation dialog; nothing is stored until its
        // continue row is clicked.
        shadowOf(activity).clickMenuItem(R.id.menu_restore_default);
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_continue).performClick();

        // The defaults are 21:30, every day ("DAILY" with type "DAY"), category "RANDOM", with the
        // reminder on.
        assertEquals(21, prefs.getInt(AppUtils.EXTRA_HOURS, 0));
        assertEquals(30, prefs.getInt(AppUtils.EXTRA_MINUTES, 0));
        assertEquals("DAILY", prefs.getString(AppUtils.EXTRA_DAY, null));
        assertEquals("DAY", prefs.getString(AppUtils.EXTRA_SMS_TYPE, null));
        assertEquals("RANDOM", prefs.getString(AppUtils.EXTRA_CATEGORY, null));
        assertTrue(prefs.getBoolean(AppUtils.EXTRA_ALARM, false));
        // The font name, font size and ringtone are not written as defaults; their keys are
        // removed, so readers fall back to their own defaults.
        assertFalse(prefs.contains(AppUtils.EXTRA_FONT_NAME));
        assertFalse(prefs.contains(AppUtils.EXTRA_FONT_SIZE));
        assertFalse(prefs.contains(AppUtils.EXTRA_RINGTONE));
        Calendar alarm = at(nextAlarm().triggerAtTime);
        assertEquals(21, alarm.get(Calendar.HOUR_OF_DAY));
        assertEquals(AlarmManager.INTERVAL_DAY, nextAlarm().interval);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNotificationPermissionTheSwitchAsksAndARefusalLeavesItOff() throws Exception {
        // Turns notifications off for the app on the shadow NotificationManager, so the app sees
        // them as not allowed.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        prefs.edit().putBoolean(AppUtils.EXTRA_ALARM, true).commit();
        SettingsActivity activity = open();
        // Saved on, but not allowed: it opens switched off.
        assertFalse(activity.noticeSwitch.isChecked());
        // Opening the screen without the permission also sets the saved flag back to false, not
        // only the switch.
        assertFalse(prefs.getBoolean(AppUtils.EXTRA_ALARM, true));

        // The first click shows a dialog whose yes button reads "Open Settings"; continuing starts
        // the system page for the app's notification settings.
        activity.binding.notice.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Open Settings", ((TextView) dialog.findViewById(R.id.action_yes)).getText().toString());
        dialog.findViewById(R.id.lin_continue).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());

        // On the next click, the dialog's cancel row (labelled "Allow") is the one that asks for
        // POST_NOTIFICATIONS.
        activity.binding.notice.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Allow", ((TextView) dialog.findViewById(R.id.action_no)).getText().toString());
        dialog.findViewById(R.id.lin_cancel).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // Robolectric only records the request, so the test passes in a denial itself by calling
        // onRequestPermissionsResult.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // After the denial a toast is shown, and the switch, the saved flag and the alarm all stay
        // off.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("You denied"));
        assertFalse(activity.noticeSwitch.isChecked());
        assertFalse(prefs.getBoolean(AppUtils.EXTRA_ALARM, true));
        assertNull(nextAlarm());
    }

    @Test
    public void defaultSoundPreviewsAndAPickedRingtoneOrSilenceReplacesIt() throws Exception {
        prefs.edit().putBoolean(AppUtils.EXTRA_ALARM, true).commit();
        SettingsActivity activity = open();
        // Checking default sound saves the flag at once and shows the sound image; clicking the
        // image hides it again.
        activity.defaultSoundCheckBox.setChecked(true);
        assertTrue(prefs.getBoolean(AppUtils.EXTRA_DEFAULT_SOUND, false));
        assertEquals(View.VISIBLE, activity.binding.soundImageview.getVisibility());
        activity.binding.soundImageview.performClick();
        assertEquals(View.GONE, activity.binding.soundImageview.getVisibility());

        activity.defaultSoundCheckBox.setChecked(true);
        // Choosing a ringtone unchecks default sound before the picker opens.
        activity.binding.btnSetRingtone.performClick();
        assertFalse(activity.defaultSoundCheckBox.isChecked());
        assertEquals(View.GONE, activity.binding.soundImageview.getVisibility());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent picker = started.intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        // The picker is started for a result with request code 456, the code this activity expects
        // the picked ringtone back under.
        assertEquals(456, started.requestCode);

        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // The picked URI is saved in preferences as its string form.
        shadowOf(activity).receiveResult(picker, SettingsActivity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        assertEquals(tone.toString(), prefs.getString(AppUtils.EXTRA_RINGTONE, null));

        activity.binding.btnSetRingtone.performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // When the picker opens again, it is given the saved URI as the current choice.
        assertNotNull(picker.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
        // A successful result with no picked URI means silence: "silent" is saved and shown.
        shadowOf(activity).receiveResult(picker, SettingsActivity.RESULT_OK, new Intent());
        assertEquals("silent", prefs.getString(AppUtils.EXTRA_RINGTONE, null));
        assertEquals("silent", activity.ringtoneTextView.getText().toString());
    }
}
