/*
 * Lets the user edit the reader's display theme (colors, font, size, style, stroke and shadow) and
 * its shake-to-turn-page options, showing every change at once on a title preview and a body
 * preview. onCreate loads a ThemeSettings object, saves a JSON snapshot of it and fills the views
 * from it. Pickers, sliders, radios, the spinner and a font chooser then write into that same
 * settings object. Color dialogs report back through onColorSelected by numeric dialog id, and the
 * font chooser returns a Folder under request code 101. On apply or Up, saveAndExit stores the
 * theme JSON only if it differs from the snapshot, while shake options are written to prefs as
 * they change.
 */
package gardazo.mikemaina.com.gardazo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import analytics.AnalyticsTracker;

import app.binding.DisplaySettingBinding;

import bookofjokes.app.R;

import listener.DialogCallback;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.Slider;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import app.dialog.YesNoDialog;

import java.util.ArrayList;

import gardazo.mikemaina.com.gardazo.font.GardaZoText;

import app.sms2.Folder;

import com.google.gson.JsonObject;

import app.theme.ThemeSettings;
import app.theme.ThemedSpinnerAdapter;
import app.theme.TypefaceApplier;

import app.util.AppUtils;

/**
 * One activity instance is the listener for clicks, sliders, checkboxes and color dialogs, so each
 * callback has to tell its sources apart by view or dialog id.
 */
public class DisplaySetting extends AppCompatActivity implements
        View.OnClickListener, Slider.OnPositionChangeListener, CompoundButton.OnCheckedChangeListener, ColorPickerDialogListener {
    LinearLayout backgroundColorView;
    LinearLayout fontColorView;
    RadioButton normalRadio;
    RadioButton italicRadio;
    RadioButton boldRadio;
    RadioButton boldItalicRadio;
    GardaZoText preview;
    GardaZoText titlePreview;
    Slider seekBar;
    TextView fontsText;
    TextView fontSizeText;
    SharedPreferences prefs;
    ThemeSettings settings;
    /**
     * Holds the theme JSON; onCreate fills it from the settings object and saveAndExit replaces it
     * with the current state before storing it.
     */
    JsonObject colorSettings = new JsonObject();
    boolean changed = false;
    /**
     * Snapshot of the settings taken in onCreate before any view is wired; saveAndExit compares
     * against it to decide whether anything needs saving.
     */
    String initialJson = "{}";
    DisplaySettingBinding binding;

    /**
     * The button argument is ignored. Turning advanced text off disables both previews and hides
     * the stroke and shadow panel, but keeps the values already stored in settings.
     */
    private void setAdvancedTextEnabled(CompoundButton buttonView, boolean isChecked) {
        settings.setAdvancedText(isChecked);
        titlePreview.setEnabled(isChecked);
        preview.setEnabled(isChecked);
        binding.linearAdvanced.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    RelativeLayout titleLayout;
    private RelativeLayout titleBackgroundLayout;
    LinearLayout titleFontColorView;
    private LinearLayout titleBackgroundColorView;
    CheckBox shakeCheckBox;
    RelativeLayout textColorLayout;
    RelativeLayout backgroundLayout;

    /**
     * Each number-picker handler pushes the new value to both previews and into settings; the
     * ActionEnum argument is not used.
     */
    private void onStrokeWidthChanged(int value, ActionEnum oldValue) {
        titlePreview.setmStrokeWidth(value);
        preview.setmStrokeWidth(value);
        settings.setStrokeWidth(value);
    }

    private void onShadowRadiusChanged(int value, ActionEnum oldValue) {
        titlePreview.setShandowRadius(value);
        preview.setShandowRadius(value);
        settings.setShadowRadius(value);
    }

    private void onShadowDxChanged(int value, ActionEnum oldValue) {
        titlePreview.setDx(value);
        preview.setDx(value);
        settings.setShadowDx(value);
    }

    /**
     * Same as the other picker handlers; here settings is written first, which changes nothing
     * because the three calls are independent.
     */
    private void onShadowDyChanged(int value, ActionEnum oldValue) {
        settings.setShadowDy(value);
        titlePreview.setDy(value);
        preview.setDy(value);
    }

    private void onShadowColorClick(View view) {
        // Opens the custom picker seeded with the current shadow color; id 5 routes the chosen
        // color to the shadow branch of onColorSelected.
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_CUSTOM).setColor(settings.getShadowColor()).setDialogTitle(R.string.title_shandow_color).setDialogId(5);
        builder.show(DisplaySetting.this);
    }

    private void onStrokeColorClick(View view) {
        // The stroke swatch edits the text color: the picker starts from the text color and id 6
        // makes onColorSelected write the choice back as text color.
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_CUSTOM).setColor(settings.getTextColor()).setDialogTitle(R.string.title_background_color).setDialogId(6);

        builder.show(DisplaySetting.this);
    }

    // The shake controls are saved as they change, in the prefs that the reader's shake detector reads.
    private void saveShake() {
        // Values come straight from the two sliders, and apply() writes them in the background.
        // For example, moving the shake-count slider to 3 stores Nshakes = 3.
        prefs.edit().putBoolean("shake", shakeCheckBox.isChecked()).putInt("Nshakes", binding.NSHAKE.getValue())
                .putInt("Nsense", binding.SENSE.getValue()).apply();
        // Unchecking the box only hides the slider panel; the stored counts stay as they were.
        binding.linearShake.setVisibility(shakeCheckBox.isChecked() ? View.VISIBLE : View.GONE);
        // Labels are rebuilt on every call so they always show the slider positions just saved.
        binding.SHAKETV.setText("Shakes to turn a page: " + binding.NSHAKE.getValue());
        binding.SENSETV.setText("Shake strength: " + binding.SENSE.getValue());
    }

    @Override
    public void onPositionChanged(Slider view, boolean fromUser, float oldPos,
                                  float newPos, int oldValue, int newValue) {
        // NSHAKE and SENSE share this listener with the font-size slider; any slider other than
        // seekBar counts as a shake control.
        if (view != seekBar) {
            saveShake();
            return;
        }
        // The new size goes into settings, and both previews are resized in sp units. For example,
        // a value of 18 shows "18 DP" and sets 18sp text.
        settings.setFontSize(newValue);
        fontSizeText.setText(newValue + " DP");
        preview.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                newValue);
        titlePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                newValue);
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    void saveAndExit() {
        // Rebuilds the JSON from the settings object so it holds every edit made on this screen.
        colorSettings = settings.toSettings();

        // The comparison uses the string form of the JSON. When nothing has changed, no pref is
        // written and no result is set, so the caller gets the default canceled result.
        boolean settingsChanged = ThemeSettings.hasDifferentSettings(initialJson, "" + colorSettings);
        if (settingsChanged) {
            SharedPreferences prefs = getSharedPreferences(AppUtils.PREFS_NAME,
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("color_json", "" + colorSettings);
            // The color_changed flag lets the caller know the stored theme was edited.
            editor.putBoolean("color_changed", true);
            // commit() writes synchronously, so the new JSON is stored before finish() runs.
            editor.commit();
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }

        // Runs whether or not anything was saved.
        finish();
    }

    void applyMenuTheme(Menu menu) {
        // Any exception while applying fonts is swallowed, so a failure leaves the default
        // typefaces in place rather than stopping onCreate.
        try {
            TypefaceApplier applier = new TypefaceApplier();

            // With a menu, only its items get the body font. With null, as onCreate passes, the
            // four style radios, both buttons and the toolbar get it.
            if (menu != null) {
                applier.applyTypefaceToMenu(menu, AppUtils.getBodyFont(DisplaySetting.this));
            } else {
                applier.applyTypeface(normalRadio, AppUtils.getBodyFont(DisplaySetting.this));
                applier.applyTypeface(italicRadio, AppUtils.getBodyFont(DisplaySetting.this));
                applier.applyTypeface(boldItalicRadio, AppUtils.getBodyFont(DisplaySetting.this));
                applier.applyTypeface(boldRadio, AppUtils.getBodyFont(DisplaySetting.this));
                applier.applyTypeface(applyButton, AppUtils.getBodyFont(DisplaySetting.this));
                applier.applyTypeface(fontTextButton, AppUtils.getBodyFont(DisplaySetting.this));

                applier.applyTypefaceToToolbar(binding.toolbar, AppUtils.getBodyFont(DisplaySetting.this));
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Keep these branch numbers in step with the numbers used in the picker chains in onClick,
     * onShadowColorClick and onStrokeColorClick. Branches 3 and 6 both update the text color
     * and the preview stroke color.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {

        // Dialog 5 comes from the shadow swatch: the swatch, both previews and settings get the
        // new shadow color.
        if (dialogId == 5) {
            // set shadow if it is shadow
            binding.shandowColor.setBackgroundColor(color);
            titlePreview.setShandowColor(color);
            preview.setShandowColor(color);
            settings.setShadowColor(color);
        } else if (dialogId == 6) {
            // set stroke color for dialog
            binding.strokeColor.setBackgroundColor(color);
            preview.setmStrokeColor(color);

            fontColorView.setBackgroundColor(color);
            settings.setTextColor(color);
        } else if (dialogId == 1) {
            // Dialog 1 sets the title text color and repaints the title preview and its swatch.
            titlePreview.setmStrokeColor(color);
            titleFontColorView.setBackgroundColor(color);
            settings.setTitleTextColor(color);
        } else if (dialogId == 2) {
            // Dialog 2 comes from the title background picker, which shows an alpha slider, so the
            // color may be translucent.
            titlePreview.setBackgroundColor(color);
            titleBackgroundColorView.setBackgroundColor(color);
            titlePreview.refreshDrawableState();
            settings.setTitleBackgroundColor(color);
        } else if (dialogId == 3) {
            fontColorView.setBackgroundColor(color);
            preview.setmStrokeColor(color);
            binding.strokeColor.setBackgroundColor(color);
            settings.setTextColor(color);
        } else if (dialogId == 4) {
            // Dialog 4 recolors the body card behind the preview as well as the swatch; this
            // picker also has an alpha slider.
            backgroundColorView.setBackgroundColor(color);
            cardView.setCardBackgroundColor(color);
            settings.setBackgroundColor(color);
        }
    }

    void setupViews() {
        // set advanced state
        binding.advancedText.setChecked(settings.isAdvancedText());
        // Restores the advanced panel's visibility by hand, because the checkbox listener is not
        // attached yet.
        if (settings.isAdvancedText()) {
            binding.linearAdvanced.setVisibility(View.VISIBLE);
        } else {
            binding.linearAdvanced.setVisibility(View.GONE);
        }

        // The listener is attached after setChecked above, so restoring the saved state does not
        // call back into setAdvancedTextEnabled.
        binding.advancedText.setOnCheckedChangeListener((button, checked) -> setAdvancedTextEnabled(button, checked));
        ArrayList<String> arrayList = new ArrayList<String>();
        // Spinner items come from a string array resource; the chosen item's text is stored as the
        // style, so saved styles must match those strings.
        String styles[] = getResources().getStringArray(R.array.style_spinner_text);

        for (String style : styles) {
            arrayList.add(style);
        }

        ThemedSpinnerAdapter adapter = new ThemedSpinnerAdapter(DisplaySetting.this, R.layout.item_arraylist_adapter, arrayList, binding.styleSpinner, "");
        binding.styleSpinner.setAdapter(adapter);
        binding.styleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The selected text goes to both previews and settings. The spinner may call this
                // once for the initial setSelection below, which stores the same style again.
                titlePreview.setStyle(binding.styleSpinner.getSelectedItem().toString());
                preview.setStyle(binding.styleSpinner.getSelectedItem().toString());
                settings.setTextStyle(binding.styleSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // If the saved style is not in the resource array, indexOf yields -1 and that is what
        // setSelection receives.
        binding.styleSpinner.setSelection(arrayList.indexOf(settings.getTextStyle()));

        // update exemples
        binding.strokeWidth.setValueChangedListener((value, oldValue) -> onStrokeWidthChanged(value, oldValue));
        binding.strokeWidth.setValue(settings.getStrokeWidth());
        binding.shandowRadius.setValueChangedListener((value, oldValue) -> onShadowRadiusChanged(value, oldValue));
        binding.shandowRadius.setValue(settings.getShadowRadius());
        binding.shandowDx.setValueChangedListener((value, oldValue) -> onShadowDxChanged(value, oldValue));
        binding.shandowDx.setValue(settings.getShadowDx());
        binding.shandowDY.setValueChangedListener((value, oldValue) -> onShadowDyChanged(value, oldValue));
        binding.shandowDY.setValue(settings.getShadowDy());
        binding.shandowColor.setBackgroundColor(settings.getShadowColor());
        binding.shandowColor.setOnClickListener(view -> onShadowColorClick(view));


        // The stroke swatch shows the text color because this screen uses the text color as the
        // body preview's stroke color.
        binding.strokeColor.setBackgroundColor(settings.getTextColor());
        binding.strokeColor.setOnClickListener(view -> onStrokeColorClick(view));


        // The boolean picks title (true) or body (false) styling for the same settings object.
        titlePreview.applyStyle(settings, true);
        preview.applyStyle(settings, false);
    }

    void updateFontStyle() {
        // Checks the radio matching the stored Typeface constant; a value outside the four
        // constants leaves every radio as it is.
        int style = settings.getFontStyle();
        if (style == Typeface.NORMAL) {
            normalRadio.setChecked(true);
        } else if (style == Typeface.BOLD) {

            // Checking a radio fires onCheckedChanged, which stores the same style and calls back
            // here. Checking an already checked radio does not fire again, so the loop stops after
            // one pass.
            boldRadio.setChecked(true);

        } else if (style == Typeface.ITALIC) {
            italicRadio.setChecked(true);
        } else if (style == Typeface.BOLD_ITALIC) {
            boldItalicRadio.setChecked(true);
        }

        // Previews are restyled even when no radio changed, so a style set from elsewhere, such as
        // the font chooser, still shows.
        titlePreview.applyStyle(settings, true);
        preview.applyStyle(settings, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 is the request code onClick uses for ChangeFontActivity; any other code or a non-OK
        // result changes nothing here.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // The returned Folder carries the theme in the same fields onClick packed: level
                // is background, index is text color, length is size, offset is style and label is
                // font name.
                Folder folder = (Folder) bundle.getSerializable("object");
                if (folder == null) {
                    return;
                }
                settings.setBackgroundColor(folder.getLevel());
                settings.setTextColor(folder.getIndex());

                settings.setFontSize(folder.getLength());
                settings.setFontStyle(folder.getOffset());
                settings.setFontName(folder.getLabel());

                // After settings is updated, every view showing these values is refreshed from it,
                // so the screen matches what the chooser returned.
                fontsText.setTypeface(settings.getTypeface(), settings
                        .getFontStyle());
                fontsText.setText(settings.getFontName());
                seekBar.setValue(settings.getFontSize(),
                        false);
                fontSizeText.setText(settings.getFontSize()
                        + " DP");
                backgroundColorView.setBackgroundColor(settings
                        .getBackgroundColor());
                fontColorView.setBackgroundColor(settings.getTextColor());

                binding.
                        strokeColor.
                        setBackgroundColor(settings.getTextColor());

                cardView.setCardBackgroundColor(settings.getBackgroundColor());
                preview.setmStrokeColor(settings.getTextColor());

                preview.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        settings.getFontSize());
                titlePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        settings.getFontSize());

                // Syncs the radios with the returned style and restyles both previews.
                updateFontStyle();

            }
        }
        // Skipped when the returned Folder is null, because that case returns early.
        super.onActivityResult(requestCode, resultCode, data);
    }

    CardView cardView;
    Button fontTextButton;
    Button applyButton;

    /**
     * Shared by the four style radios and shakeCheckBox, which saves the shake prefs. Any other id
     * leaves style at -1, so no style changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final int id = buttonView.getId();
        // The shake box saves its prefs here; its id matches no style below, so style stays -1.
        if (id == R.id.shakecheckbox) {
            saveShake();
        }

        // Unchecked events are ignored, so switching radios only acts on the one that becomes
        // checked.
        if (isChecked) {
            int style = -1;
            if (id == R.id.normal) {
                style = Typeface.NORMAL;
            } else if (id == R.id.italic) {
                style = Typeface.ITALIC;
            } else if (id == R.id.bold) {
                style = Typeface.BOLD;
            } else if (id == R.id.bolditalic) {
                style = Typeface.BOLD_ITALIC;
            }
            if (style >= 0) {

                settings.setFontStyle(style);
                updateFontStyle();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is reported to the tracker before it is dispatched.
        AnalyticsTracker.track(this);
        int id = v.getId();
        if (id == R.id.fonttextview) {

            // Packs the current theme into a Folder (background in level, text color in index,
            // size in length, style in offset, name in label); onActivityResult unpacks it the
            // same way.
            Folder folder = new Folder();
            folder.setLevel(settings.getBackgroundColor());
            folder.setIndex(settings.getTextColor());

            folder.setLength(settings.getFontSize());

            folder.setOffset(settings.getFontStyle());
            folder.setLabel(settings.getFontName());

            Bundle bundle = new Bundle();
            bundle.putSerializable("object", folder);
            Intent intent = new Intent(DisplaySetting.this,
                    ChangeFontActivity.class);
            intent.putExtras(bundle);
            // Request code 101 must match the check in onActivityResult.
            startActivityForResult(intent, 101);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.fade_out);

        } else if (id == R.id.Title || id == R.id.titlefontcolor) {
            // The title row and its swatch both open the title text picker, id 1.
            ColorPickerDialog.newBuilder()
                    .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                    .setColor(settings.getTitleTextColor())
                    .setDialogTitle(R.string.title_text_color).setDialogId(1)
                    .show(DisplaySetting.this);
        } else if (id == R.id.Titleb) {
            ColorPickerDialog.newBuilder()
                    .setShowAlphaSlider(true)
                    .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                    .setColor(settings.getTitleBackgroundColor())
                    .setDialogTitle(R.string.title_background_text_color).setDialogId(2)
                    .show(DisplaySetting.this);
        } else if (id == R.id.fontcolor || R.id.fg == id) {

            // The text color row and its swatch open picker 3, whose result also sets the stroke
            // color.
            ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                    .setColor(settings.getTextColor())
                    .setDialogTitle(R.string.text_color).setDialogId(3)
                    .show(DisplaySetting.this);
        } else if (id == R.id.fontcolorbackg || R.id.bg == id) {
            ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                    .setColor(settings.getBackgroundColor())
                    .setDialogTitle(R.string.background_color).setDialogId(4)
                    .setShowAlphaSlider(true)
                    .show(DisplaySetting.this);
        } else if (id == R.id.btn_apply) {
            // The apply button saves through the same path as the Up arrow.
            saveAndExit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DisplaySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Migration runs before ThemeSettings is built, so the new object reads the stored
        // settings in their current format.
        ThemeSettings.migrateSettings(this);
        settings = new ThemeSettings(this);
        colorSettings = settings.getSettings();
        // Taken before any listener or view can write into settings, so the snapshot is the state
        // as it was when the screen opened.
        initialJson = "" + settings.toSettings();

        titlePreview = (GardaZoText) findViewById(R.id.titlepreview);

        titleLayout = (RelativeLayout) findViewById(R.id.Title);
        titleBackgroundLayout = (RelativeLayout) findViewById(R.id.Titleb);
        titleLayout.setOnClickListener(this);
        titleBackgroundLayout.setOnClickListener(this);
        titleFontColorView = (LinearLayout) findViewById(R.id.titlefontcolor);
        titleBackgroundColorView = (LinearLayout) findViewById(R.id.titlefontcolorb);
        titleFontColorView.setOnClickListener(this);

        shakeCheckBox = (CheckBox) findViewById(R.id.shakecheckbox);
        // The listener is attached before the saved shake state is restored at the lines below, so
        // restoring it can call saveShake.
        shakeCheckBox.setOnCheckedChangeListener(this);

        textColorLayout = (RelativeLayout) findViewById(R.id.fg);
        backgroundLayout = (RelativeLayout) findViewById(R.id.bg);

        textColorLayout.setOnClickListener(this);
        backgroundLayout.setOnClickListener(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Display setting");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        normalRadio = (RadioButton) findViewById(R.id.normal);
        italicRadio = (RadioButton) findViewById(R.id.italic);
        boldRadio = (RadioButton) findViewById(R.id.bold);
        boldItalicRadio = (RadioButton) findViewById(R.id.bolditalic);

        normalRadio.setOnCheckedChangeListener(this);
        italicRadio.setOnCheckedChangeListener(this);
        boldRadio.setOnCheckedChangeListener(this);
        boldItalicRadio.setOnCheckedChangeListener(this);

        fontTextButton = (Button) findViewById(R.id.fonttextview);
        fontTextButton.setOnClickListener(this);

        applyButton = (Button) findViewById(R.id.btn_apply);
        applyButton.setOnClickListener(this);

        preview = (GardaZoText) findViewById(R.id.preview);
        fontsText = (TextView) findViewById(R.id.fonts);

        fontSizeText = (TextView) findViewById(R.id.fontsized);
        backgroundColorView = (LinearLayout) findViewById(R.id.fontcolorbackg);
        backgroundColorView.setOnClickListener(this);
        fontColorView = (LinearLayout) findViewById(R.id.fontcolor);
        fontColorView.setOnClickListener(this);
        cardView = (CardView) findViewById(R.id.card);
        seekBar = (Slider) findViewById(R.id.seekbar);
        seekBar.setOnPositionChangeListener(this);

        prefs = getSharedPreferences(AppUtils.PREFS_NAME,
                MODE_PRIVATE);
        // Defaults when nothing is stored: shake off, 1 shake, strength 45.
        shakeCheckBox.setChecked(prefs.getBoolean("shake", false));
        binding.NSHAKE.setValue(prefs.getInt("Nshakes", 1), false);
        binding.SENSE.setValue(prefs.getInt("Nsense", 45), false);
        binding.NSHAKE.setOnPositionChangeListener(this);
        binding.SENSE.setOnPositionChangeListener(this);
        // Run once after restoring the sliders, so the panel visibility and labels match the
        // stored state even when no listener fired.
        saveShake();
        titleFontColorView.setBackgroundColor(settings.getTitleTextColor());
        titleBackgroundColorView.setBackgroundColor(settings
                .getTitleBackgroundColor());
        titlePreview.setBackgroundColor(settings.getTitleBackgroundColor());
        fontsText.setTypeface(settings.getTypeface(), settings
                .getFontStyle());
        // The font name label stays at 15sp whatever body size is chosen.
        fontsText.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                15);
        fontsText.setText(settings.getFontName());
        seekBar.setValue(settings.getFontSize(), false);
        fontSizeText.setText(settings.getFontSize() + " DP");
        backgroundColorView.setBackgroundColor(settings.getBackgroundColor());
        cardView.setCardBackgroundColor(settings.getBackgroundColor());
        fontColorView.setBackgroundColor(settings.getTextColor());
        // Order matters: updateFontStyle and setupViews read the settings filled in above, and
        // setupViews attaches the advanced-text listener only after restoring its state.
        updateFontStyle();
        applyMenuTheme(null);
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.settings, menu);
        // The menu gets the body font through the shared helper rather than applyMenuTheme.
        AppUtils.applyMenuTypeface(this, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AnalyticsTracker.track(this);
        int id = item.getItemId();

        // The Up arrow saves before leaving, the same as the apply button.
        if (id == android.R.id.home) {
            saveAndExit();
            return true;
        }

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_restore_default) {
            // Resetting happens only after the user confirms; Cancel leaves everything as it is.
            new YesNoDialog(new DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onContinue() {
                    SharedPreferences prefs = getSharedPreferences(AppUtils.PREFS_NAME,
                            MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    // Removing the stored JSON, rather than writing defaults, leaves the caller to
                    // fall back to its own default theme. The shake prefs are left untouched.
                    editor.remove("color_json");
                    editor.commit();
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }


            }, DisplaySetting.this, "Are you sure you want to restore to default ?", "Yes", "Cancel");


        }

        // Returns true for every item, handled or not.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Immersive mode is turned on again whenever the window regains focus, for example
            // after a picker or dialog closes.
            AppUtils.enableImmersiveMode(this);
        }
    }
}
