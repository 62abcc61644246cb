/*
 * Edits the app's reminder and reading preferences, kept in one SharedPreferences file, and keeps
 * the scheduled reminder in step with them. onCreate reads the stored values into fields and
 * widgets, then starts a one-thread background load of font file names and joke categories, whose
 * results fill the spinners back on the main thread. The vibrate and default-sound checkboxes, the
 * notification switch and the ringtone picker write their keys at once. Time, day and category are
 * written when the switch is turned on or Done is pressed, and font, font size and bubble only on
 * Done. Turning the switch on, pressing Done with it on, or restoring defaults cancels and
 * reschedules the alarm through BootNotifier, while turning the switch off cancels it.
 */
package gardazo.mikemaina.com.gardazo;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import app.jokes.ui.FontSpinnerAdapter;

import app.dialog.YesNoDialog;

import app.binding.SettingsBinding;

import app.theme.ThemedSpinnerAdapter;

import app.consent.AppPreferences;

import app.sms2.Book;

import app.sms2.BookLoader;

import listener.DialogCallback;

import app.notification.BootNotifier;

import bookofjokes.app.R;

import storage.DatabaseHelper;

import storage.HiddenStore;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.TimePickerDialog;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.Slider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import toast.ToastHelper;

/**
 * Acts as its own click listener for the buttons and the notice row, its own slider listener for
 * font size, and its own checked-change listener for the notification switch; the checkboxes get
 * separate anonymous listeners.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, Slider.OnPositionChangeListener, CompoundButton.OnCheckedChangeListener {

    AssetManager assets;
    SwitchCompat noticeSwitch;
    RelativeLayout noticeLayout;
    CheckBox defaultSoundCheckBox;
    CheckBox jokesBubbleCheckBox;
    CheckBox vibrateCheckBox;
    Button setRingtoneButton;
    Button setTimeButton;

    SettingsBinding binding;
    private ActivityResultLauncher<String> permissionLauncher;
    MediaPlayer mediaPlayer;
    /**
     * Created with the activity, so it posts to the main thread; the preview's stop check is
     * scheduled on it.
     */
    Handler handler = new Handler();
    SoundPlayer soundPlayer = new SoundPlayer();

    /**
     * Plays a short bundled sound as a preview of the default sound and shows the speaker icon,
     * which can be tapped to stop it early; the activity's mediaPlayer field is the player it
     * uses.
     */
    public class SoundPlayer {
        Runnable updateTask;

        /**
         * Creates a fresh player on each call and starts it at once.
         */
        private void startPlayback() {
            binding.soundImageview.setVisibility(View.VISIBLE);
            try {
                mediaPlayer = MediaPlayer.create(SettingsActivity.this, R.raw.sword);
                mediaPlayer.start();

                // Stops the preview once it has played for about a second
                updateTask = new Runnable() {
                    @Override
                    public void run() {
                        // Integer division makes this true once the position reaches 1000 ms; at
                        // 800 ms it gives 0 and the check waits another second.
                        if (mediaPlayer != null && mediaPlayer.getCurrentPosition() / 1000 >= 1) {
                            stopPlayback();
                        }
                        handler.postDelayed(this, 1000);
                    }
                };
                // Called from the main thread, this runs the first check right away near position
                // 0, so the stop happens on a check about a second later.
                runOnUiThread(updateTask);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Removes the pending check before releasing the player, and the null guard lets it be
         * called when nothing is playing, as onPause and the icon tap do.
         */
        private void stopPlayback() {
            try {
                handler.removeCallbacks(updateTask);
            } catch (Exception ignored) {
            }
            try {
                binding.soundImageview.setVisibility(View.GONE);
                if (mediaPlayer != null) {
                    // Reset and release free the player, and nulling the field makes the check in
                    // updateTask and later calls skip it.
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reminder time in 24-hour form, default 21:30, changed by the time picker and saved on Done
     * or when the switch is turned on.
     */
    int hour, minute;
    /**
     * Index 0 is "RANDOM"; the rest are the content strings of the listed books in title order,
     * filled by loadOptions.
     */
    ArrayList categories;
    Slider seekBar;
    ArrayList fontNames;
    String fontName;
    String dayFrequency;
    Spinner categorySpinner, daySpinner, fontSpinner;
    SpinnerAdapter fontAdapter;
    /**
     * null means the default sound and "silent" means the picker's silent choice; any other value
     * is a ringtone URI string.
     */
    String ringtoneUri;
    String category;
    TextView timeTextView, ringtoneTextView, previewTextView, fontSizeTextView;
    /**
     * Font size in sp, mirrored by the slider, the size label and the preview, and saved only on
     * Done.
     */
    int fontSize;
    boolean notificationsEnabled;
    boolean defaultSoundEnabled;
    /**
     * Runs loadOptions once; it is shut down right after the task is queued.
     */
    ExecutorService executor;

    /**
     * Must run on the main thread because it sets adapters and hides the loading view;
     * loadThenFinish posts it there.
     */
    private void onLoadFinished() {
        populateSpinners();
        findViewById(R.id.loader).setVisibility(View.GONE);
    }

    /**
     * Runs on the executor thread, so the asset and book reads happen here and only the widget
     * work is posted to the main-thread handler.
     */
    private void loadThenFinish(final Handler handler) {

        loadOptions();
        handler.post(() -> onLoadFinished());

    }

    /**
     * On grant, checking the switch fires onCheckedChanged, which calls enableNotifications again.
     */
    private void onNotificationPermissionResult(Boolean isGranted) {
        if (isGranted) {
            noticeSwitch.setChecked(true);
        } else {
            ToastHelper.show(this, "You denied the 'send you notification' permission", Toast.LENGTH_SHORT, 3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The section held by forAndroidBelow0 is hidden from Android 8.0 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.forAndroidBelow0.setVisibility(View.GONE);
        }
        // Registered in onCreate because result launchers must be registered before the activity
        // is started; enableNotifications launches it.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onNotificationPermissionResult);

        binding.imgNotification.setImageDrawable(new IconicsDrawable(this, MaterialDesignIconic.Icon.gmi_notifications_active).color(ContextCompat.getColor(this, R.color.toolbarcolor)).sizeDp(30));
        binding.soundImageview.setImageDrawable(new IconicsDrawable(this, MaterialDesignIconic.Icon.gmi_volume_up).color(ContextCompat.getColor(this, R.color.toolbarcolor)).sizeDp(20));

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Settings");
        TextView textView = (TextView) findViewById(R.id.title);
        // Lowercases whatever text the title view already holds.
        textView.setText(textView.getText().toString().toLowerCase());
        noticeLayout = (RelativeLayout) findViewById(R.id.notice);
        noticeLayout.setOnClickListener(this);

        defaultSoundCheckBox = (CheckBox) findViewById(R.id.default_sound_checkbox);
        jokesBubbleCheckBox = (CheckBox) findViewById(R.id.jokes_bubble);
        vibrateCheckBox = (CheckBox) findViewById(R.id.vibrate);

        defaultSoundCheckBox.setTypeface(AppUtils.getBodyFont(this));
        jokesBubbleCheckBox.setTypeface(AppUtils.getBodyFont(this));
        vibrateCheckBox.setTypeface(AppUtils.getBodyFont(this));

        fontSizeTextView = (TextView) findViewById(R.id.fntSize);


        // This one handle is captured by the checkbox listeners below, so their writes go to the
        // same file that Done writes.
        final SharedPreferences prefs = getSharedPreferences(AppUtils.PREFS_NAME, MODE_PRIVATE);

        // Keys that are missing, such as after restore defaults removes them, fall back to these
        // defaults, for example font size 31 sp and font "Maritime.ttf".
        hour = prefs.getInt(AppUtils.EXTRA_HOURS, 21);
        notificationsEnabled = prefs.getBoolean(AppUtils.EXTRA_ALARM, false);
        minute = prefs.getInt(AppUtils.EXTRA_MINUTES, 30);
        ringtoneUri = prefs.getString(AppUtils.EXTRA_RINGTONE, null);
        dayFrequency = prefs.getString(AppUtils.EXTRA_DAY, AppUtils.EXTRA_DAILY);
        category = prefs.getString(AppUtils.EXTRA_CATEGORY, "RANDOM");
        fontName = prefs.getString(AppUtils.EXTRA_FONT_NAME, "Maritime.ttf");
        jokesBubbleCheckBox.setChecked(prefs.getBoolean("jokes_bubble", true));

        fontSize = prefs.getInt(AppUtils.EXTRA_FONT_SIZE, 31);
        fontSizeTextView.setText(fontSize + " Sp");

        defaultSoundEnabled = prefs.getBoolean(AppUtils.EXTRA_DEFAULT_SOUND, false);

        noticeSwitch = (SwitchCompat) findViewById(R.id.Switch);
        // Attached before the checks below, so any setChecked call here that changes the switch
        // state runs onCheckedChanged.
        noticeSwitch.setOnCheckedChangeListener(this);

        seekBar = (Slider) findViewById(R.id.seekbar);
        seekBar.setOnPositionChangeListener(this);
        categorySpinner = (Spinner) findViewById(R.id.category_spinner);
        daySpinner = (Spinner) findViewById(R.id.day_spinner);
        previewTextView = (TextView) findViewById(R.id.preview);
        seekBar.setValue(fontSize, false);

        fontSpinner = (Spinner) findViewById(R.id.font_spinner);
        setTimeButton = (Button) findViewById(R.id.btn_set_time);
        setTimeButton.setOnClickListener(this);
        binding.soundImageview.setOnClickListener(this);
        setRingtoneButton = (Button) findViewById(R.id.btn_set_ringtone);
        setRingtoneButton.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
        timeTextView = (TextView) findViewById(R.id.time);
        ringtoneTextView = (TextView) findViewById(R.id.ringtone);
        previewTextView.setTextSize(COMPLEX_UNIT_SP, fontSize);
        if (ringtoneUri == null) {
            ringtoneTextView.setText("Default");
        } else {
            ringtoneTextView.setText(getRingtoneTitle(Uri.parse(ringtoneUri)));
        }
        // Controls are locked when the saved flag is off or the system blocks this app's
        // notifications; if the switch was on, unchecking it also clears the saved flag and
        // cancels the alarm through onCheckedChanged.
        if (!notificationsEnabled || !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            vibrateCheckBox.setEnabled(false);
            noticeSwitch.setChecked(false);
            categorySpinner.setEnabled(false);
            setTimeButton.setEnabled(false);
            daySpinner.setEnabled(false);
        }
        // Vibrate is saved the moment it changes, with commit, whether the user later presses Done
        // or Cancel.
        vibrateCheckBox.setChecked(prefs.getBoolean("vibrate", true));
        vibrateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    prefs.edit().putBoolean("vibrate", true).commit();
                } else {
                    prefs.edit().putBoolean("vibrate", false).commit();
                }
            }
        });

        // Default sound is also saved at once; checking it plays the preview and unchecking it
        // stops the preview.
        defaultSoundCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    prefs.edit().putBoolean(AppUtils.EXTRA_DEFAULT_SOUND, true).commit();
                    soundPlayer.startPlayback();
                } else {
                    soundPlayer.stopPlayback();
                    prefs.edit().putBoolean(AppUtils.EXTRA_DEFAULT_SOUND, false).commit();
                }
            }
        });

        // Only the off case is applied here; if the box is checked at this point, the change
        // reaches the listener above, which stops playback and writes false.
        if (!defaultSoundEnabled) {
            defaultSoundCheckBox.setChecked(false);
        }

        // Started after all widgets are bound, because the posted onLoadFinished fills the
        // spinners found above.
        startBackgroundLoad();
        binding.btnCancel.setTypeface(AppUtils.getBodyFont(this));
        binding.btnDone.setTypeface(AppUtils.getBodyFont(this));
        setRingtoneButton.setTypeface(AppUtils.getBodyFont(this));
        setTimeButton.setTypeface(AppUtils.getBodyFont(this));
        AppUtils.applyToolbarTypeface(this, binding.toolbar);
    }

    /**
     * Called on the background thread; it only builds lists and touches no views.
     */
    void loadOptions() {
        assets = getAssets();
        fontNames = new ArrayList();
        try {
            // An IOException is printed and leaves fontNames empty.
            String[] fonts = assets.list("fonts");
            for (String font : fonts) {
                fontNames.add(font);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        BookLoader bookLoader = new BookLoader(getApplicationContext());
        ArrayList<Book> tempBooks = bookLoader.loadFiles(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE);
        Collections.sort(tempBooks, Book.TITLE_ASC);

        categories = new ArrayList();
        HiddenStore hiddenStore = new HiddenStore();
        ArrayList<String> hiddenIds = hiddenStore.getHiddenIds(this);

        // "RANDOM" is added before the sorted books, so it keeps index 0.
        categories.add("RANDOM");
        for (Book book : tempBooks) {


            // A book is skipped when its id is among the hidden ids; when shouldExit is true it is
            // also skipped if its id is in DatabaseHelper.codes.
            if (!hiddenIds.contains(book.getSmsId())) {
                AppPreferences preferences = new AppPreferences(this);
                if (preferences.shouldExit()) {
                    List<String> cosd = Arrays.asList(DatabaseHelper.codes);
                    if (!cosd.contains(book.getSmsId())) {
                        categories.add(book.getContent());
                    }
                } else {
                    categories.add(book.getContent());
                }
            }
        }
    }

    /**
     * Runs when the switch becomes checked. With notifications allowed it shows the reminder
     * controls, saves the alarm flag with the current time, day, category and sound choices, and
     * reschedules; otherwise it unchecks the switch and asks for notification access. It reads the
     * spinners' selected items, which are set once populateSpinners has given them adapters.
     */
    void enableNotifications() {

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        if (manager.areNotificationsEnabled()) {
            binding.imgNotification.setImageDrawable(new IconicsDrawable(this, MaterialDesignIconic.Icon.gmi_notifications_active).color(ContextCompat.getColor(this, R.color.toolbarcolor)).sizeDp(30));
            binding.notificationLayout.setVisibility(View.VISIBLE);
            ViewAnimator
                    .animate(binding.notificationLayout).fadeIn().duration(1000L).start().onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                        }
                    });
            SharedPreferences.Editor editor = getSharedPreferences(AppUtils.PREFS_NAME, MODE_PRIVATE).edit();
            editor.putBoolean(AppUtils.EXTRA_ALARM, true);
            vibrateCheckBox.setEnabled(true);
            categorySpinner.setEnabled(true);
            setTimeButton.setEnabled(true);
            daySpinner.setEnabled(true);
            // Writing true and then false when the box is unchecked leaves the key equal to the
            // checkbox state.
            editor.putBoolean(AppUtils.EXTRA_DEFAULT_SOUND, true);
            if (!defaultSoundCheckBox.isChecked()) {
                editor.putBoolean(AppUtils.EXTRA_DEFAULT_SOUND, false);
            }
            editor.putInt(AppUtils.EXTRA_HOURS, hour);
            // For example, "Every Monday" is saved as SMS type "WEEK" and day "MONDAY", and
            // "Daily" as "DAY" and "DAILY".
            dayFrequency = daySpinner.getSelectedItem().toString();
            if (dayFrequency.equalsIgnoreCase("daily")) {
                editor.putString(AppUtils.EXTRA_SMS_TYPE, "DAY");
            } else {
                editor.putString(AppUtils.EXTRA_SMS_TYPE, "WEEK");
            }

            editor.putString(AppUtils.EXTRA_DAY, dayFrequency.replaceAll("Every ", "").toUpperCase());
            editor.putInt(AppUtils.EXTRA_MINUTES, minute);
            // A null ringtone leaves any stored value in place.
            if (ringtoneUri != null) {
                editor.putString(AppUtils.EXTRA_RINGTONE, ringtoneUri);
            }
            category = categorySpinner.getSelectedItem().toString();
            editor.putString(AppUtils.EXTRA_CATEGORY, category);
            editor.commit();
            BootNotifier bootNotifier = new BootNotifier(this);
            // Cancel comes before schedule, the same pair that Done and restore defaults use.
            bootNotifier.cancelAlarm();
            bootNotifier.scheduleAlarm();

        } else {
            // Reset before the dialog so that a later grant can check it again; setChecked fires
            // the listener only on a real change.
            noticeSwitch.setChecked(false);
            new YesNoDialog(new DialogCallback() {
                @Override
                public void onCancel() {
                    // Asks through the launcher; the answer arrives in
                    // onNotificationPermissionResult.
                    permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
                }

                @Override
                public void onContinue() {
                    // Open app settings to allow notification permission
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName());
                    startActivity(intent);
                }
            }, this, "Kindly allow \"the send you notification\" permission.", "Open Settings", "Allow");
        }

    }

    /**
     * Creates a new single-thread executor on each call; shutdown after execute still lets the
     * queued load run to the end but accepts no more tasks.
     */
    void startBackgroundLoad() {
        executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper so the posted finish step can touch views.
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> loadThenFinish(handler));

        executor.shutdown();
    }

    @Override
    public void onPositionChanged(Slider slider, boolean fromUser, float oldPos, float newPos, int oldValue, int newValue) {
        // Only the field, the preview and the label change here; Done saves the size.
        fontSize = newValue;
        previewTextView.setTextSize(COMPLEX_UNIT_SP, this.fontSize);
        fontSizeTextView.setText(fontSize + " Sp");
    }

    /**
     * Playback is stopped in onPause, which runs before this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread after loading. A stored
     * category that is no longer listed leaves the spinner's default selection.
     */
    void populateSpinners() {
        // fontNames and categories come from loadOptions, which has finished by the time this
        // runs.
        fontAdapter = new FontSpinnerAdapter(this, R.layout.item_arraylist_adapter, fontNames, fontSpinner);
        fontSpinner.setAdapter(fontAdapter);
        categorySpinner.setAdapter(new ThemedSpinnerAdapter(this, R.layout.item_arraylist_adapter, categories, categorySpinner, ""));
        if (categories.contains(category)) {
            // For example, a stored "RANDOM" selects index 0.
            categorySpinner.setSelection(categories.indexOf(category));
        }
        categorySpinner.refreshDrawableState();
        // The day array is read twice: once for the adapter and once to find the stored day's
        // position.
        ArrayList dayList = new ArrayList();
        String[] dayNames = getResources().getStringArray(R.array.spinner);
        for (String item : dayNames) {
            dayList.add(item);
        }
        daySpinner.setAdapter(new ThemedSpinnerAdapter(this, R.layout.item_arraylist_adapter, dayList, daySpinner, ""));
        String[] dayOptions = getResources().getStringArray(R.array.spinner);
        int position = 0;
        for (String item : dayOptions) {
            // Matches with the "Every " prefix removed and case ignored, so a stored "MONDAY"
            // matches an entry "Every Monday"; with no match the spinner keeps position 0.
            if (item.replace("Every ", "").equalsIgnoreCase(dayFrequency)) {
                daySpinner.setSelection(position);
                break;
            }
            position++;
        }
        // Converts 24-hour time for display, for example 21 and 30 give "9 : 30 PM", 0 and 5 give
        // "12 : 05 AM".
        if (hour >= 12) {
            timeTextView.setText(String.format("%d : %02d PM", hour == 12 ? 12 : hour - 12, minute));
        } else {
            timeTextView.setText(String.format("%d : %02d AM", hour == 0 ? 12 : hour, minute));
        }
        fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (SettingsActivity.this.previewTextView != null) {
                    // Only the preview and fontName change; Done saves the choice.
                    SettingsActivity.this.fontName = (String) SettingsActivity.this.fontNames.get(i);
                    // The font is loaded from assets/fonts/<fontName>.
                    SettingsActivity.this.previewTextView.setTypeface(Typeface.createFromAsset(SettingsActivity.this.assets, "fonts/" + SettingsActivity.this.fontName), Typeface.BOLD);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        fontSpinner.setSelection(fontNames.indexOf(fontName));
    }


    /**
     * Stops the preview whenever the activity leaves the foreground, including when the ringtone
     * picker opens over it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        soundPlayer.stopPlayback();
    }

    /**
     * The existing URI marks the current choice in the picker: the default ringtone when nothing
     * is stored, none when "silent" is stored, and otherwise the stored URI.
     */
    void openRingtonePicker() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Choose Notification Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
        Uri existingRingtoneUri = null;
        if (ringtoneUri == null) {
            existingRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        } else if (ringtoneUri.equalsIgnoreCase("silent")) {
            existingRingtoneUri = null;
        } else {
            existingRingtoneUri = Uri.parse(ringtoneUri);

        }
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, existingRingtoneUri);
        // 456 is the request code that onActivityResult checks.
        startActivityForResult(intent, 456);

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_set_ringtone) {
            // If default sound was checked, unchecking it stops any preview and writes false
            // through its listener before the picker opens.
            defaultSoundCheckBox.setChecked(false);
            openRingtonePicker();
        } else if (view.getId() == R.id.notice) {
            // Tapping the row toggles the switch, which runs onCheckedChanged.
            if (noticeSwitch.isChecked()) {
                noticeSwitch.setChecked(false);
            } else {
                noticeSwitch.setChecked(true);
            }
        } else if (view.getId() == R.id.btn_set_time) {
            showTimePicker();
        } else if (view.getId() == R.id.sound_imageview) {
            soundPlayer.stopPlayback();
        } else if (view.getId() == R.id.btn_done) {
            // Vibrate, default sound and the notification flag are already written by their
            // listeners, so they are not written here.
            SharedPreferences.Editor editor = getSharedPreferences(AppUtils.PREFS_NAME, MODE_PRIVATE).edit();
            editor.putInt(AppUtils.EXTRA_HOURS, hour);
            dayFrequency = daySpinner.getSelectedItem().toString();
            if (dayFrequency.equalsIgnoreCase("daily")) {
                editor.putString(AppUtils.EXTRA_SMS_TYPE, "DAY");
            } else {
                editor.putString(AppUtils.EXTRA_SMS_TYPE, "WEEK");
            }
            editor.putString(AppUtils.EXTRA_DAY, dayFrequency.replace("Every ", "").toUpperCase());
            editor.putInt(AppUtils.EXTRA_MINUTES, minute);
            if (ringtoneUri != null) {
                editor.putString(AppUtils.EXTRA_RINGTONE, ringtoneUri);
            }
            category = categorySpinner.getSelectedItem().toString();
            editor.putString(AppUtils.EXTRA_CATEGORY, category);
            editor.putString(AppUtils.EXTRA_FONT_NAME, fontName);
            editor.putBoolean("jokes_bubble", jokesBubbleCheckBox.isChecked());
            editor.putInt(AppUtils.EXTRA_FONT_SIZE, fontSize);
            editor.commit();
            // The reminder is set again from the saved time and day whenever it is on.
            if (noticeSwitch.isChecked()) {
                BootNotifier bootNotifier = new BootNotifier(this);
                bootNotifier.cancelAlarm();
                bootNotifier.scheduleAlarm();
            }
            setResult(RESULT_OK);
            finish();

        } else if (view.getId() == R.id.btn_cancel) {
            // Drops the held time, day, category, font and size; keys already written by the
            // listeners and the ringtone picker stay saved.
            finish();
        }
    }

    /**
     * Changes only the hour and minute fields and the time label; nothing is saved until Done is
     * pressed or the switch is turned on.
     */
    void showTimePicker() {
        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder(R.style.Time, hour, minute) {
            @Override
            public void onTimeChanged(int oldHour, int oldMinute, int newHour, int newMinute) {
                try {
                    if (vibrator != null) {
                        // Gives a 20 ms tick for each change of the picked time; a missing or
                        // failing vibrator is ignored.
                        vibrator.vibrate(20);
                    }
                } catch (Exception ignored) {
                }

                super.onTimeChanged(oldHour, oldMinute, newHour, newMinute);
            }

            @Override
            public void onPositiveActionClicked(DialogFragment dialogFragment) {
                TimePickerDialog dialog = (TimePickerDialog) dialogFragment.getDialog();
                hour = dialog.getHour();
                minute = dialog.getMinute();
                // Uses the same 12-hour display as populateSpinners; for example, 12:00 shows "12
                // : 00 PM".
                if (hour >= 12) {
                    timeTextView.setText(String.format("%d : %02d PM", hour == 12 ? 12 : hour - 12, minute));
                } else {
                    timeTextView.setText(String.format("%d : %02d AM", hour == 0 ? 12 : hour, minute));
                }
                super.onPositiveActionClicked(dialogFragment);
            }
        };
        builder.positiveAction("Ok").negativeAction("Cancel");

        DialogFragment.newInstance(builder).show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results from the ringtone picker are handled; a cancelled pick keeps the old
        // tone.
        if (requestCode == 456 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                if (uri != null) {
                    ringtoneUri = uri.toString();
                    ringtoneTextView.setText(getRingtoneTitle(uri));
                } else {
                    ringtoneUri = "silent";
                    ringtoneTextView.setText("silent");
                }
                SharedPreferences prefs = getSharedPreferences(AppUtils.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(AppUtils.EXTRA_RINGTONE, ringtoneUri);
                // Picking any tone, silent included, turns the default sound preference off.
                editor.putBoolean(AppUtils.EXTRA_DEFAULT_SOUND, false);
                editor.commit();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    String getRingtoneTitle(Uri uri) {
        Ringtone ringtone = RingtoneManager.getRingtone(this, uri);
        // No Ringtone for a URI that cannot be opened, such as the "silent" marker: shown as is.
        return ringtone == null ? uri.toString() : ringtone.getTitle(this);
    }

    /**
     * Handles only the notification switch. Off shows the plain icon, hides the reminder controls,
     * clears the alarm flag and cancels the alarm at once; on hands over to enableNotifications.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BootNotifier bootNotifier = new BootNotifier(this);
        if (!isChecked) {
            binding.imgNotification.setImageDrawable(new IconicsDrawable(this, MaterialDesignIconic.Icon.gmi_notifications).color(ContextCompat.getColor(this, R.color.toolbarcolor)).sizeDp(30));
            binding.notificationLayout.setVisibility(View.GONE);
            SharedPreferences.Editor editor = getSharedPreferences(AppUtils.PREFS_NAME, MODE_PRIVATE).edit();
            editor.putBoolean(AppUtils.EXTRA_ALARM, false);
            editor.commit();
            bootNotifier.cancelAlarm();
        } else {
            enableNotifications();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings, menu);
        AppUtils.applyMenuTypeface(this, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reapplies immersive mode each time the window regains focus, such as after a dialog or the
     * picker closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            AppUtils.enableImmersiveMode(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();
        if (menuItemId == android.R.id.home) {
            finish();
        } else if (menuItemId == R.id.menu_restore_default) {
            new YesNoDialog(new DialogCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onContinue() {

                    // Sets time, day, category, SMS type and alarm flag to fixed values, and
                    // removes ringtone, font name and font size so onCreate falls back to
                    // "Default", "Maritime.ttf" and 31 sp; vibrate, bubble and default sound stay
                    // as they are.
                    SharedPreferences.Editor edit = getSharedPreferences(AppUtils.PREFS_NAME, MODE_PRIVATE).edit();
                    edit.putInt(AppUtils.EXTRA_HOURS, 21);
                    edit.putInt(AppUtils.EXTRA_MINUTES, 30);
                    edit.remove(AppUtils.EXTRA_RINGTONE);
                    edit.putString(AppUtils.EXTRA_DAY, "DAILY");
                    edit.putBoolean(AppUtils.EXTRA_ALARM, true);
                    edit.putString(AppUtils.EXTRA_CATEGORY, "RANDOM");
                    edit.remove(AppUtils.EXTRA_FONT_NAME);
                    edit.putString(AppUtils.EXTRA_SMS_TYPE, "DAY");
                    edit.remove(AppUtils.EXTRA_FONT_SIZE);
                    edit.commit();

                    // Rescheduled after the new values are committed, because the alarm flag is
                    // now true.
                    BootNotifier bootNotifier = new BootNotifier(SettingsActivity.this);
                    bootNotifier.cancelAlarm();
                    bootNotifier.scheduleAlarm();
                    setResult(RESULT_OK);
                    finish();
                }
            }, this, "Are you sure you want to restore default settings?");

        } else {
            return false;
        }
        return true;
    }


}
