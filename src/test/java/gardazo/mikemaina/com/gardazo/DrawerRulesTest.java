/*
 * Robolectric tests that check two drawer rules through shown dialogs and stored state: when the
 * rating prompt appears and what the show/hide screen stores. Each test starts from reopened
 * databases and uses DrawerScreensTest's helpers to start MainActivity and to lay out list rows.
 */
package gardazo.mikemaina.com.gardazo;

import static org.junit.Assert.assertEquals;
import app.sms.Databases;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;

import app.dialog.DialogUtils;
import app.dialog.RatingDialog;
import app.util.AppUtils;
import bookofjokes.app.R;
import gardazo.mikemaina.com.gardazo.font.MSwitch;
import storage.HiddenStore;

/**
 * The rules behind the drawer's screens: when the rate prompt shows, and which ids show / hide
 * stores.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerRulesTest {

    @Before
    public void setUp() throws Exception {
        Databases.reopen();
    }
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Counts every RatingDialog Robolectric recorded as shown, including ones already dismissed,
     * so the count only grows during a test. The feedback dialog that follows "Not now" is also a
     * RatingDialog and is counted.
     */
    static int ratingDialogsShown() {
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof RatingDialog) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void theRatePromptShowsFromTheSecondLaunchUntilRatedAndNotSoonAfterNotNow() {
        // The first launch shows no prompt. The second launch shows exactly one.
        MainActivity main = DrawerScreensTest.startMain();
        assertEquals(0, ratingDialogsShown());

        main = DrawerScreensTest.startMain();
        assertEquals(1, ratingDialogsShown());
        RatingDialog prompt = (RatingDialog) ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.dialog_rating_button_negative).performClick();
        assertFalse(prompt.isShowing());
        // "Not now" asks once for feedback (a RatingDialog in feedback mode) and starts the wait.
        assertEquals(2, ratingDialogsShown());

        // A launch right after "Not now" adds nothing, because the wait has started.
        DrawerScreensTest.startMain();
        assertEquals(2, ratingDialogsShown());

        SharedPreferences prefs = app.getSharedPreferences(AppUtils.PREFS_NAME, 0);
        // Moves "fav_time" back 16 minutes so the wait counts as over, and a direct showRatePrompt
        // call then shows a third dialog.
        prefs.edit().putLong("fav_time", System.currentTimeMillis() - 16 * 60 * 1000).commit();
        DialogUtils.showRatePrompt(main);
        assertEquals(3, ratingDialogsShown());

        // Once "HasRate" is true, the prompt stays away even though the wait is over.
        prefs.edit().putBoolean("HasRate", true).commit();
        DialogUtils.showRatePrompt(main);
        assertEquals(3, ratingDialogsShown());
    }

    @Test
    public void showAllSwitchesEveryCategoryAndOnlyApplyStoresTheHiddenIds() {
        // Turning on the master switch unchecks the first row, so it sets every category to
        // hidden. Cancel then finishes without storing any id.
        ShowHideActivity showHide = Robolectric.buildActivity(ShowHideActivity.class).setup().get();
        showHide.binding.mSwitch.performClick();
        MSwitch first = (MSwitch) DrawerScreensTest.row(showHide.binding.recycleview, 0);
        assertFalse(first.isChecked());
        showHide.binding.btnCancel.performClick();
        assertTrue(showHide.isFinishing());
        assertTrue(new HiddenStore().getHiddenIds(app).isEmpty());

        // Apply after the master switch stores one hidden id per book, and each id is that book's
        // sms id.
        showHide = Robolectric.buildActivity(ShowHideActivity.class).setup().get();
        showHide.binding.mSwitch.performClick();
        showHide.binding.btnApply.performClick();
        assertEquals(showHide.books.size(), new HiddenStore().getHiddenIds(app).size());
        for (int i = 0; i < showHide.books.size(); i++) {
            assertTrue(new HiddenStore().getHiddenIds(app).contains(showHide.books.get(i).getSmsId()));
        }

        // A new screen reads the stored ids back. With every category hidden, both the master
        // switch and the first row start unchecked.
        showHide = Robolectric.buildActivity(ShowHideActivity.class).setup().get();
        assertFalse(showHide.binding.mSwitch.isChecked());
        assertFalse(((MSwitch) DrawerScreensTest.row(showHide.binding.recycleview, 0)).isChecked());
    }
}
