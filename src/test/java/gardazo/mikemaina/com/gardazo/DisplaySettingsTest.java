/*
 * Drives the display settings screen and the font screen through their own views, the colour
 * picker's dialog fragment and the app's confirm dialogs. Each test then checks the preview views,
 * the result code and what ThemeSettings or the shared preferences hold for the reader. setUp
 * takes the preferences, drops the cached databases and clears pager's static pendingJokes so no
 * test sees another's state. The helpers here and in MainScreenTest, ReaderTest and
 * DrawerScreensTest are shared between the screen tests.
 */
package gardazo.mikemaina.com.gardazo;

import static gardazo.mikemaina.com.gardazo.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import app.sms.Databases;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.sms2.Folder;
import app.theme.ThemeSettings;
import app.util.AppUtils;
import bookofjokes.app.R;

/**
 * Display settings (J19) and the reading-font screen (J20), through the screens' own views.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsTest {

    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Mode 0 is MODE_PRIVATE, the same file the screens write to.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(AppUtils.PREFS_NAME, 0);
        Databases.reopen();
        pager.pendingJokes.clear();
    }

    /**
     * Works only on a view whose background is a ColorDrawable; any other drawable fails the cast.
     */
    static int background(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /** Picks a colour in the real ColorPickerDialog that a click on the view opened. */
    static void pickColour(DisplaySetting activity, View opener, int colour) {
        // The click only shows the picker fragment; idle runs the fragment transaction. The picker
        // is taken as the only fragment, at index 0, and onColorChanged sets the colour as a drag
        // on the wheel would. After the positive button, idle lets the result reach the screen.
        opener.performClick();
        idle();
        ColorPickerDialog picker = (ColorPickerDialog) activity.getSupportFragmentManager().getFragments().get(0);
        picker.onColorChanged(colour);
        ((AlertDialog) picker.getDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void clickDialog(int id) {
        // Takes the dialog shown last and clicks a view inside it by id, then lets the posted work
        // run.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    @Test
    public void colourSizeStyleShowInPreviewAndApplySavesForTheReader() {
        DisplaySetting activity = Robolectric.buildActivity(DisplaySetting.class).setup().get();

        pickColour(activity, activity.findViewById(R.id.fg), Color.RED);
        // The preview and the swatch change at once, before anything is applied.
        assertEquals(Color.RED, activity.preview.getCurrentTextColor());
        assertEquals(Color.RED, background(activity.fontColorView));
        pickColour(activity, activity.findViewById(R.id.bg), Color.YELLOW);
        assertEquals(Color.YELLOW, activity.cardView.getCardBackgroundColor().getDefaultColor());

        activity.seekBar.setValue(40, false);
        // Robolectric's default screen is mdpi, where one dp is one pixel, so 40 DP reads back as
        // about 40 px.
        assertEquals(40f, activity.preview.getTextSize(), 0.5f);
        assertEquals("40 DP", activity.fontSizeText.getText().toString());

        activity.boldRadio.performClick();
        // Tapping the bold radio restyles the preview and unchecks the normal radio.
        assertEquals(Typeface.BOLD, activity.preview.getTypeface().getStyle());
        assertTrue(activity.boldRadio.isChecked() && !activity.normalRadio.isChecked());

        activity.binding.strokeWidth.findViewById(R.id.increment).performClick();
        // One click on the stroke-width increment gives 2.
        assertEquals(2, activity.settings.getStrokeWidth());
        activity.binding.styleSpinner.setSelection(1);
        // Idle lets the spinner's selection listener run; item 1 gives the "Stroke" style.
        idle();
        assertEquals("Stroke", activity.settings.getTextStyle());

        // Apply finishes with RESULT_OK because the settings changed, and saves them.
        activity.findViewById(R.id.btn_apply).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A new ThemeSettings reads back from storage, showing the values were saved and not just
        // held in memory.
        ThemeSettings saved = new ThemeSettings(activity);
        assertEquals(Color.RED, saved.getTextColor());
        assertEquals(40, saved.getFontSize());
        assertEquals(Typeface.BOLD, saved.getFontStyle());
    }

    @Test
    public void readerMenuOpensDisplaySettingsAndShowsTheJokeWithWhatWasApplied() throws Exception {
        pager reader = ReaderTest.open(ReaderTest.readerIntent(RuntimeEnvironment.getApplication(), ReaderTest.JOKE)).get();
        shadowOf(reader).clickMenuItem(R.id.settings);
        // The menu starts display settings for a result; its intent is reused below so the result
        // matches the request.
        Intent request = shadowOf(reader).getNextStartedActivityForResult().intent;
        DisplaySetting activity = Robolectric.buildActivity(DisplaySetting.class, request).setup().get();
        pickColour(activity, activity.findViewById(R.id.fg), Color.RED);
        activity.findViewById(R.id.btn_apply).performClick();

        // Hands the result back to the reader as the platform would; idle lets the reader redraw
        // the joke.
        shadowOf(reader).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        idle();
        assertEquals(Color.RED, ReaderTest.shownText(reader).getCurrentTextColor());
    }

    @Test
    public void applyAnswersOkOnlyWhenSomethingChanged() {
        DisplaySetting activity = Robolectric.buildActivity(DisplaySetting.class).setup().get();
        // With nothing changed, apply answers RESULT_CANCELED and leaves the stored json as it
        // was.
        String stored = prefs.getString("color_json", null);
        activity.findViewById(R.id.btn_apply).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(stored, prefs.getString("color_json", null));
    }

    @Test
    public void restoreDefaultsAsksAndClearsTheSettings() {
        // -65536 is Color.RED as an int, so there is a saved colour for the restore to clear.
        prefs.edit().putBoolean("has_converted", true).putString("color_json", "{\"text_color\":-65536}").commit();
        DisplaySetting activity = Robolectric.buildActivity(DisplaySetting.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_restore_default);
        // Cancel in the confirm dialog keeps the screen open and the saved settings.
        clickDialog(R.id.lin_cancel);
        assertFalse(activity.isFinishing());
        assertNotNull(prefs.getString("color_json", null));

        shadowOf(activity).clickMenuItem(R.id.menu_restore_default);
        // Continue clears the saved json and finishes with RESULT_OK so the reader reloads its
        // defaults.
        clickDialog(R.id.lin_continue);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(prefs.getString("color_json", null));
    }

    @Test
    public void shakeControlsSaveThePrefsThatTheReaderReads() {
        DisplaySetting activity = Robolectric.buildActivity(DisplaySetting.class).setup().get();
        // The shake controls stay hidden until the checkbox turns shaking on.
        assertEquals(View.GONE, activity.binding.linearShake.getVisibility());
        activity.shakeCheckBox.performClick();
        assertTrue(prefs.getBoolean("shake", false));
        // Turning shake on writes a default sensitivity of 45 at once.
        assertEquals(45, prefs.getInt("Nsense", 0));
        assertEquals(View.VISIBLE, activity.binding.linearShake.getVisibility());
        activity.binding.NSHAKE.setValue(3, false);
        activity.binding.SENSE.setValue(70, false);
        // The sliders write to the preferences straight away, with no apply step.
        assertEquals(3, prefs.getInt("Nshakes", 0));
        assertEquals(70, prefs.getInt("Nsense", 0));
    }

    /** Opens the font screen from display settings, as the "Change font" button does. */
    static Intent openFontScreen(DisplaySetting activity) {
        activity.fontTextButton.performClick();
        // The "Change font" button starts ChangeFontActivity for a result; its intent is returned
        // so the result can be fed back.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChangeFontActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void fontScreenListsTheFontsAndAPickReturnsWithColourAndStyleKept() throws Exception {
        // font_style 1 is Typeface.BOLD, and the text colour is red, so the font screen must carry
        // both in from the request.
        prefs.edit().putBoolean("has_converted", true)
                .putString("color_json", "{\"text_color\":-65536,\"font_style\":1,\"font_size\":30}").commit();
        DisplaySetting display = Robolectric.buildActivity(DisplaySetting.class).setup().get();
        Intent request = openFontScreen(display);

        ChangeFontActivity fonts = Robolectric.buildActivity(ChangeFontActivity.class, request).setup().get();
        // The font screen opens with the incoming bold style and red colour from the request
        // intent.
        assertTrue(fonts.binding.bold.isChecked());
        assertEquals(Color.RED, background(fonts.binding.fontForegroundColor));
        RecyclerView list = fonts.binding.recyclerView;
        String[] files = RuntimeEnvironment.getApplication().getAssets().list("fonts");
        // One row for each file in the assets "fonts" folder.
        assertEquals(files.length, list.getAdapter().getItemCount());

        // The row at the index of "Maritime.ttf" in the asset list; its title uses the chosen text
        // colour.
        View row = DrawerScreensTest.row(list, Arrays.asList(files).indexOf("Maritime.ttf"));
        assertEquals(Color.RED, ((TextView) row.findViewById(R.id.txt_title)).getCurrentTextColor());
        // Clicking a row picks that font and finishes the screen with RESULT_OK at once.
        row.performClick();
        assertTrue(fonts.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(fonts).getResultCode());

        // The result sets the font name while the red colour and bold style stay.
        shadowOf(display).receiveResult(request, Activity.RESULT_OK, shadowOf(fonts).getResultIntent());
        assertEquals("Maritime.ttf", display.settings.getFontName());
        assertEquals("Maritime.ttf", display.fontsText.getText().toString());
        assertEquals(Color.RED, display.settings.getTextColor());
        assertEquals(1, display.settings.getFontStyle());
        assertTrue(display.boldRadio.isChecked());

        // Apply now answers OK because the font changed, and the new font is saved.
        display.applyButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(display).getResultCode());
        assertEquals("Maritime.ttf", new ThemeSettings(display).getFontName());
    }

    @Test
    public void fontSizeStaysWithinTenToHundred() {
        // The font screen takes a Folder extra under "object"; here its label is a font file and
        // its length the starting size.
        Folder folder = new Folder();
        folder.setLabel("OpenSans.ttf");
        folder.setLength(11);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeFontActivity.class).putExtra("object", folder);
        ChangeFontActivity fonts = Robolectric.buildActivity(ChangeFontActivity.class, intent).setup().get();
        fonts.binding.btnTextSizeMinus.performClick();
        fonts.binding.btnTextSizeMinus.performClick();
        // From 11, the first minus gives 10 and the second stays at 10, the lower bound.
        assertEquals(10, fonts.folder.getLength());
        fonts.folder.setLength(99);
        fonts.binding.btnTextSizePlus.performClick();
        fonts.binding.btnTextSizePlus.performClick();
        // From 99, the first plus gives 100 and the second stays at 100, the upper bound.
        assertEquals(100, fonts.folder.getLength());
    }

    @Test
    public void leavingAfterAChangeAsksAndYesDiscards() {
        Folder folder = new Folder();
        folder.setLabel("OpenSans.ttf");
        folder.setLength(20);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeFontActivity.class).putExtra("object", folder);
        ChangeFontActivity fonts = Robolectric.buildActivity(ChangeFontActivity.class, intent).setup().get();
        fonts.binding.btnCancel.performClick();
        // With nothing changed, cancel finishes straight away without asking.
        assertTrue(fonts.isFinishing());

        fonts = Robolectric.buildActivity(ChangeFontActivity.class, intent).setup().get();
        fonts.binding.btnTextSizePlus.performClick();
        fonts.binding.btnCancel.performClick();
        // After a change, cancel asks first with the discard question.
        assertEquals("Do you want to discard any changes made ?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtContinue)).getText().toString());
        clickDialog(R.id.lin_cancel);
        assertFalse(fonts.isFinishing());
        // Back takes the same path as cancel: it asks, and continue finishes with RESULT_CANCELED
        // so the change is dropped.
        fonts.onBackPressed();
        clickDialog(R.id.lin_continue);
        assertTrue(fonts.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fonts).getResultCode());
    }
}
