/*
 * Robolectric tests for the joke reader activity `pager`, plus static helpers that
 * ReaderActionsTest and ReminderTest also use. `readerIntent` picks the "Animal Antics" book,
 * opens its list in Activity2b with the extras a category row would pass, taps the joke's row and
 * returns the intent that the list started. `open` builds a `pager` from that intent and waits for
 * `dataLoaded`. The tests then act through the reader's own views, menu items and preferences, and
 * the main looper is idled after each step so that posted work is done before each assertion. Each
 * test first reopens the databases and clears the static `pager.pendingJokes`.
 */
package gardazo.mikemaina.com.gardazo;

import static org.junit.Assert.assertEquals;
import app.sms.Databases;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.sms2.Book;
import app.sms2.BookLoader;
import app.theme.ThemeSettings;
import app.util.AppUtils;
import bookofjokes.app.R;
import storage.FavouriteStore;

/**
 * The reader (J8, J9, J10, J14, J15): opening at a joke, moving, favourites, copy, bars and page
 * animations, through pager's own views and menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /** The "Animal Antics" book: 1001..1005; opened at 1003, its pages are 1003, 1001, 1002, 1004, 1005. */
    static final String JOKE = "1003";
    /**
     * The start of joke 1003's text; tests check it with `startsWith` or `contains`.
     */
    static final String JOKE_TEXT = "A snail was late for work again.";

    /**
     * The Robolectric application, set again before every test.
     */
    Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The same reset as in ReaderActionsTest: fresh databases and no pending shared flags from
        // an earlier test.
        Databases.reopen();
        pager.pendingJokes.clear();
    }


    /**
     * Each round idles the main looper first, so results posted from background work are in place,
     * and then checks the condition. With up to 500 rounds of 20 ms sleeps, it fails after about
     * 10 s of sleeping, and it returns at once when the condition is true.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    static Book book(Context context) {
        // Loads the book list the way the app does and picks the book by its title text. An
        // AssertionError ends the test if the title is missing.
        for (Object item : new BookLoader(context).loadBooks(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE)) {
            if (((Book) item).getContent().equals("Animal Antics")) {
                return (Book) item;
            }
        }
        throw new AssertionError("no book");
    }

    /** Opens the category's list (Activity2b, as the category row does) and taps the joke: the reader's intent. */
    static Intent readerIntent(Context context, String smsId) throws InterruptedException {
        Book book = book(context);
        Bundle bundle = new Bundle();
        bundle.putString(AppUtils.EXTRA_CATEGORY, book.getContent());
        bundle.putString(AppUtils.EXTRA_FILE, book.getUrl());
        // The key is DEFAULT_CODE with the book's own key appended, the same form the list
        // activity receives from a category row.
        bundle.putString(AppUtils.EXTRA_KEY, AppUtils.DEFAULT_CODE + book.getKey());
        bundle.putString(AppUtils.EXTRA_ID, book.getSmsId());
        bundle.putString(AppUtils.EXTRA_TOTAL, book.getTotal());
        bundle.putSerializable(AppUtils.EXTRA_CATEGORY_ITEM, book);
        // `setup` runs create through resume, so the list starts loading its jokes.
        Activity2b list = Robolectric.buildActivity(Activity2b.class, new Intent(context, Activity2b.class).putExtras(bundle)).setup().get();
        // The adapter is set only after the jokes load, so this waits before reading `jokeList`.
        waitFor(() -> list.adapter != null);
        // Every row whose id matches is tapped. The first activity the list started is returned,
        // or null if no row matched.
        for (int i = 0; i < list.adapter.jokeList.size(); i++) {
            if (((app.sms2.Message) list.adapter.jokeList.get(i)).getSmsId().equals(smsId)) {
                // laid out whole, so a card below the screen's end is there too
                DrawerScreensTest.row(list.recyclerView, i).performClick();
            }
        }
        return shadowOf(list).getNextStartedActivity();
    }

    static ActivityController<pager> open(Intent intent) throws InterruptedException {
        // The controller is returned, not just the activity, so tests can pause, stop or destroy
        // it, or get the recreated activity from it.
        ActivityController<pager> controller = Robolectric.buildActivity(pager.class, intent).setup();
        waitFor(() -> controller.get().dataLoaded);
        return controller;
    }

    /**
     * The subtitle reads "page/total", for example "1/5".
     */
    static String subtitle(pager reader) {
        return reader.getSupportActionBar().getSubtitle().toString();
    }

    /** The text view of the page on screen. */
    static TextView shownText(pager reader) {
        // Looks up the current page's joke and searches the pager for a text view with exactly
        // that text, failing the test if none is shown.
        String content = reader.adapter.getJoke(reader.binding.viewPager.getCurrentItem()).getContent();
        TextView found = find(reader.binding.viewPager, content);
        assertTrue("page shown", found != null);
        return found;
    }

    static TextView find(View view, String text) {
        // Depth-first search over the view tree. The text must match exactly, the first match
        // wins, and null means no view holds that text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(pager reader, int id) {
        // The id is looked up under `binding.scroll`. The idle afterwards lets posted changes such
        // as page turns and toasts land before the caller asserts.
        reader.binding.scroll.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensAtTappedJokeWithCountAndStyle() throws Exception {
        ThemeSettings theme = new ThemeSettings(context);
        theme.setTextColor(0xFF123456);
        theme.setFontSize(27);
        // The theme is saved as "color_json" before the reader opens, so the reader applies the
        // colour 0xFF123456 and size 27 from the start.
        context.getSharedPreferences(AppUtils.PREFS_NAME, 0).edit().putString("color_json", "" + theme.toSettings()).commit();

        pager reader = open(readerIntent(context, JOKE)).get();
        // Two seconds of looper time let the loading circle's fade finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("Animal Antics Jok3s", reader.getSupportActionBar().getTitle().toString());
        // "1/5" because the pages start at the tapped joke (see JOKE).
        assertEquals("1/5", subtitle(reader));
        TextView text = shownText(reader);
        assertTrue(text.getText().toString().startsWith(JOKE_TEXT));
        assertEquals(0xFF123456, text.getCurrentTextColor());
        // 27 is in sp, so the pixel size is 27 × scaledDensity; at a scaledDensity of 1 it is 27
        // px, within 0.5.
        assertEquals(27 * context.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.5f);
        // the loading circle has faded out
        assertEquals(View.GONE, reader.binding.sub.container.getVisibility());
    }

    @Test
    public void buttonsAndSwipeMoveWithWrapAround() throws Exception {
        pager reader = open(readerIntent(context, JOKE)).get();
        // The first open shows a hint about swiping.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("swipe left or right"));

        // From page 1, left wraps to the last page (5/5), and right from there wraps back to 1/5.
        click(reader, R.id.left);
        assertEquals("5/5", subtitle(reader));
        click(reader, R.id.right);
        assertEquals("1/5", subtitle(reader));
        click(reader, R.id.right);
        assertEquals("2/5", subtitle(reader));

        // From the last index, 4, right wraps to the first page.
        reader.binding.viewPager.setCurrentItem(4);
        click(reader, R.id.right);
        assertEquals("1/5", subtitle(reader));

        // Ten random jumps must each land on an index from 0 to 4.
        for (int i = 0; i < 10; i++) {
            click(reader, R.id.random);
            int page = reader.binding.viewPager.getCurrentItem();
            assertTrue(page >= 0 && page < 5);
        }

        reader.binding.viewPager.setCurrentItem(0);
        // a swipe to the left: the finger moves over most of the page
        reader.binding.viewPager.beginFakeDrag();
        // A drag to the left over 70% of the width goes from index 0 to index 1, so the subtitle
        // reads 2/5.
        reader.binding.viewPager.fakeDragBy(-reader.binding.viewPager.getWidth() * 0.7f);
        reader.binding.viewPager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/5", subtitle(reader));

        // the swipe hint shows only the first time
        ShadowToast.reset();
        // The hint must not show again on a second open. It is null-checked because there may be
        // no toast at all after the reset.
        open(readerIntent(context, JOKE));
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("swipe"));
    }

    @Test
    public void favouriteTogglesAndSurvivesRestart() throws Exception {
        ActivityController<pager> controller = open(readerIntent(context, JOKE));
        click(controller.get(), R.id.fava);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Added To Favorite"));
        // The reader is destroyed and the databases reopened, so the favourite is found only if it
        // was stored, not just held in memory.
        controller.pause().stop().destroy();

        Databases.reopen();
        assertTrue(new FavouriteStore().getFavouriteMap(context).containsKey(JOKE));
        pager reader = open(readerIntent(context, JOKE)).get();
        // The reopened reader loads the favourite into `favoriteJokes`. A second tap removes it
        // from both the screen and the store.
        assertTrue(reader.favoriteJokes.containsKey(JOKE));
        click(reader, R.id.fava);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Removed From Favorite"));
        assertFalse(new FavouriteStore().getFavouriteMap(context).containsKey(JOKE));
    }

    @Test
    public void copyFillsClipboard() throws Exception {
        pager reader = open(readerIntent(context, JOKE)).get();
        // Copy puts the joke text on the clipboard and, like share, marks the joke as shared with
        // "1".
        click(reader, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(JOKE_TEXT));
        assertEquals("1", ((app.sms2.Message) pager.pendingJokes.get(JOKE)).getSharedFlag());
    }

    @Test
    public void barsHideAndShowAndStatusRestartIsReported() throws Exception {
        ActivityController<pager> controller = open(readerIntent(context, JOKE));
        pager reader = controller.get();
        View openButton = reader.binding.scroll.findViewById(R.id.open);
        // The open button is hidden while the bars show.
        assertEquals(View.GONE, openButton.getVisibility());

        // The "action" item hides the action bar and shows the open button; tapping that button
        // brings both back.
        shadowOf(reader).clickMenuItem(R.id.action);
        assertFalse(reader.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, openButton.getVisibility());
        click(reader, R.id.open);
        assertTrue(reader.getSupportActionBar().isShowing());
        assertEquals(View.GONE, openButton.getVisibility());

        // The status item writes "status" as false, and idling lets the activity be recreated;
        // `controller.get()` then returns the new instance.
        shadowOf(reader).clickMenuItem(R.id.status);
        assertFalse(context.getSharedPreferences(AppUtils.PREFS_NAME, 0).getBoolean("status", true));
        shadowOf(Looper.getMainLooper()).idle();
        pager recreated = controller.get();
        waitFor(() -> recreated.dataLoaded);
        assertNotEquals(reader, recreated);
        // The recreated reader sets RESULT_OK with "need_restart" true for whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(recreated).getResultCode());
        assertTrue(shadowOf(recreated).getResultIntent().getBooleanExtra("need_restart", false));
    }

    /** The largest turn about the vertical axis among the pages, while a swipe is half done. */
    static float rotationDuringSwipe(pager reader) {
        // Drags 30% of the width and reads each child's rotationY while the drag is still held. It
        // then ends the drag and idles, so the pager is not left mid-drag for the next step.
        float rotation = 0;
        reader.binding.viewPager.beginFakeDrag();
        reader.binding.viewPager.fakeDragBy(-reader.binding.viewPager.getWidth() * 0.3f);
        for (int i = 0; i < reader.binding.viewPager.getChildCount(); i++) {
            rotation = Math.max(rotation, Math.abs(reader.binding.viewPager.getChildAt(i).getRotationY()));
        }
        reader.binding.viewPager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idle();
        return rotation;
    }

    static void clickText(View view, String text) {
        // The matched view may be a label inside a clickable parent. This climbs the parents to
        // the first view with a click listener and clicks that.
        View found = find(view, text);
        assertTrue(text, found != null);
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenPageAnimationIsUsedNowAndOnNextOpen() throws Exception {
        // Animation 0 turns no page about the vertical axis during a swipe.
        context.getSharedPreferences(AppUtils.PREFS_NAME, 0).edit().putInt("PAGEANIMATION", 0).commit();
        pager reader = open(readerIntent(context, JOKE)).get();
        assertEquals(0f, rotationDuringSwipe(reader), 0f);

        shadowOf(reader).clickMenuItem(R.id.animation);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup choices = dialog.findViewById(R.id.radiogroup);
        // The dialog offers 17 choices. Choice 6 gives a turn of more than 10 degrees, both at
        // once on this reader and on a reader opened later.
        assertEquals(17, choices.getChildCount());
        ((CompoundButton) choices.getChildAt(6)).setChecked(true);
        clickText(dialog.getWindow().getDecorView(), "APPLY CHANGES");

        assertEquals(6, context.getSharedPreferences(AppUtils.PREFS_NAME, 0).getInt("PAGEANIMATION", -1));
        assertTrue(rotationDuringSwipe(reader) > 10f);
        assertTrue(rotationDuringSwipe(open(readerIntent(context, JOKE)).get()) > 10f);
    }

    @Test
    public void aJokeFileThatCannotBeOpenedClosesTheReaderWithAToast() throws Exception {
        // The file extra is replaced with a path that cannot be opened. The reader must then
        // finish itself with an error toast.
        Intent intent = readerIntent(context, JOKE).putExtra(AppUtils.EXTRA_FILE, "janedoe/missing.dat");
        ActivityController<pager> controller = Robolectric.buildActivity(pager.class, intent).setup();
        waitFor(() -> controller.get().isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("An error occured"));
    }

    @Test
    public void aReaderLeftWhileItsJokesLoadIsNotSetUpAfterwards() throws Exception {
        // Only `create` runs, and the activity is destroyed straight away while its jokes are
        // still loading.
        ActivityController<pager> controller = Robolectric.buildActivity(pager.class, readerIntent(context, JOKE)).create();
        pager reader = controller.get();
        controller.destroy();
        // Waits until the load has filled `reportedJokes`. The sleep and idle then let any work
        // posted after it run.
        waitFor(() -> reader.reportedJokes != null);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // The destroyed reader got no adapter and did not finish itself, so the late load neither
        // sets up pages nor acts as an error.
        assertNull(reader.binding.viewPager.getAdapter());
        assertFalse(reader.isFinishing());
    }
}
