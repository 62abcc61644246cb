package app.notification;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;

import app.sms2.Book;
import app.sms2.BookLoader;
import app.sms2.Message;
import app.util.AppUtils;
import bookofjokes.app.R;
import gardazo.mikemaina.com.gardazo.pager;
import storage.HiddenStore;

/**
 * The joke reminder. scheduleAlarm() sets a repeating alarm at the saved hour and minute, daily or
 * weekly on the saved day, and cancelAlarm() removes it. As the receiver of that alarm it posts a
 * joke from the saved category (or from a random one) with the saved sound and vibration; a tap
 * opens the joke in pager. After a reboot it sets the alarm again when the reminder is on.
 */
public class BootNotifier extends BroadcastReceiver {

    public static final String ACTION_REMINDER = "bookofjokes.app.action.JOKE_REMINDER";
    public static final int NOTIFICATION_ID = 8;
    static final String CHANNEL_PREFIX = "joke_reminder";
    static final String[] DAYS = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};
    static final long[] VIBRATION = {0, 300, 200, 300};

    Context context;

    public BootNotifier() {
    }

    public BootNotifier(Context context) {
        this.context = context;
    }

    SharedPreferences getPreferences() {
        return context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Calendar.SUNDAY..SATURDAY for a weekly reminder on a named day, or 0 for a daily one.
     */
    static int getWeekDay(SharedPreferences prefs) {
        if (!"WEEK".equals(prefs.getString(AppUtils.EXTRA_SMS_TYPE, "DAY"))) {
            return 0;
        }
        return Arrays.asList(DAYS).indexOf(prefs.getString(AppUtils.EXTRA_DAY, AppUtils.EXTRA_DAILY)) + 1;
    }

    /**
     * The first time after now at the saved hour and minute (21:30 when nothing is saved), on the
     * saved day for a weekly reminder.
     */
    static Calendar getNextAlarmTime(SharedPreferences prefs, Calendar now) {
        int weekDay = getWeekDay(prefs);
        Calendar time = (Calendar) now.clone();
        time.set(Calendar.HOUR_OF_DAY, prefs.getInt(AppUtils.EXTRA_HOURS, 21));
        time.set(Calendar.MINUTE, prefs.getInt(AppUtils.EXTRA_MINUTES, 30));
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (weekDay > 0) {
            time.set(Calendar.DAY_OF_WEEK, weekDay);
        }
        while (!time.after(now)) {
            time.add(Calendar.DAY_OF_YEAR, weekDay > 0 ? 7 : 1);
        }
        return time;
    }

    PendingIntent getAlarmIntent() {
        Intent intent = new Intent(context, BootNotifier.class).setAction(ACTION_REMINDER);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | immutableFlag());
    }

    static int immutableFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    public void scheduleAlarm() {
        SharedPreferences prefs = getPreferences();
        long interval = getWeekDay(prefs) > 0 ? AlarmManager.INTERVAL_DAY * 7 : AlarmManager.INTERVAL_DAY;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, getNextAlarmTime(prefs, Calendar.getInstance()).getTimeInMillis(), interval, getAlarmIntent());
    }

    public void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getAlarmIntent());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            if (getPreferences().getBoolean(AppUtils.EXTRA_ALARM, false)) {
                scheduleAlarm();
            }
        } else if (ACTION_REMINDER.equals(intent.getAction())) {
            showReminder();
        }
    }

    /**
     * The book named by the saved category. For "RANDOM" (or a name no longer in the list) a
     * random book that is not hidden and whose agreement, if it has one, was accepted.
     */
    Book chooseBook(ArrayList<Book> books, String category, Random random) {
        ArrayList<Book> choices = new ArrayList<>();
        ArrayList hiddenIds = new HiddenStore().getHiddenIds(context);
        SharedPreferences prefs = getPreferences();
        for (Book book : books) {
            if (book.getContent().equals(category)) {
                return book;
            }
            if (!hiddenIds.contains(book.getSmsId())
                    && (!Arrays.asList(AppUtils.AGREEMENT_CATEGORY_IDS).contains(book.getSmsId()) || prefs.getBoolean("Agreed_" + book.getSmsId(), false))) {
                choices.add(book);
            }
        }
        return choices.isEmpty() ? null : choices.get(random.nextInt(choices.size()));
    }

    void showReminder() {
        SharedPreferences prefs = getPreferences();
        Random random = new Random();
        ArrayList<Book> books = new BookLoader(context).loadFiles(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE);
        Book book = books == null ? null : chooseBook(books, prefs.getString(AppUtils.EXTRA_CATEGORY, "RANDOM"), random);
        if (book == null) {
            return;
        }
        ArrayList jokes = new BookLoader(context).loadWithProgress(book.getUrl(), AppUtils.DEFAULT_CODE + book.getKey(), book.getContent(), new ArrayList(), (index, percent, phase) -> {
        }, book);
        if (jokes == null || jokes.isEmpty()) {
            return;
        }
        Message joke = (Message) jokes.get(random.nextInt(jokes.size()));

        // The same extras as a tap on the joke in its category's list, so pager opens on it.
        Bundle bundle = new Bundle();
        bundle.putInt("notificationid", NOTIFICATION_ID);
        bundle.putString(AppUtils.EXTRA_CATEGORY, book.getContent());
        bundle.putString(AppUtils.EXTRA_FILE, book.getUrl());
        bundle.putString(AppUtils.EXTRA_KEY, AppUtils.DEFAULT_CODE + book.getKey());
        bundle.putString(AppUtils.EXTRA_ID, book.getSmsId());
        bundle.putString(AppUtils.EXTRA_TOTAL, book.getTotal());
        bundle.putSerializable(AppUtils.EXTRA_CATEGORY_ITEM, book);
        bundle.putBoolean("from_top_rated_jokes", true);
        bundle.putInt(AppUtils.EXTRA_POSITION, Integer.parseInt(joke.getSmsId()));
        Intent open = new Intent(context, pager.class);
        open.putExtras(bundle);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Uri sound = getSound(prefs);
        boolean vibrate = prefs.getBoolean("vibrate", true);
        String channelId = CHANNEL_PREFIX;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel's sound and vibration are fixed once it is made, so each choice has its own.
            channelId = CHANNEL_PREFIX + "_" + (sound + "_" + vibrate).hashCode();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            for (NotificationChannel old : manager.getNotificationChannels()) {
                if (old.getId().startsWith(CHANNEL_PREFIX) && !old.getId().equals(channelId)) {
                    manager.deleteNotificationChannel(old.getId());
                }
            }
            NotificationChannel channel = new NotificationChannel(channelId, "Joke reminder", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(sound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            channel.enableVibration(vibrate);
            channel.setVibrationPattern(vibrate ? VIBRATION : null);
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(book.getContent())
                .setContentText(joke.getContent())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(joke.getContent()))
                .setSound(sound)
                .setVibrate(vibrate ? VIBRATION : null)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, open, PendingIntent.FLAG_UPDATE_CURRENT | immutableFlag()));
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * R.raw.sword when the default sound is on; else the picked ringtone, none for "silent", or the
     * system notification sound when nothing was picked.
     */
    Uri getSound(SharedPreferences prefs) {
        if (prefs.getBoolean(AppUtils.EXTRA_DEFAULT_SOUND, false)) {
            return Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sword);
        }
        String ringtone = prefs.getString(AppUtils.EXTRA_RINGTONE, null);
        if (ringtone == null) {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        return ringtone.equalsIgnoreCase("silent") ? null : Uri.parse(ringtone);
    }
}
