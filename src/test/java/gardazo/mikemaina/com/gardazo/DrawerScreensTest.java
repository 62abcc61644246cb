/*
 * Robolectric tests that open MainActivity's drawer entries and drive the screens behind them
 * through clicks, menus and search queries: favourites, top rated, show/hide, about, help, share
 * and rate. Static helpers start activities, run pending main-looper work, lay out a RecyclerView
 * so a row exists, and pick a long-press quick action; DrawerRulesTest reuses some of them. Data
 * is seeded through SmsDatabase and BookLoader or by favouriting in the reader. Results are read
 * back from started intents, fragments, the clipboard and the stores.
 */
package gardazo.mikemaina.com.gardazo;

import static org.junit.Assert.assertEquals;
import app.sms.Databases;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.UserMessagingPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import app.dialog.RatingDialog;
import app.dialog.ShareApkDialogFragment;
import app.sms.SmsDatabase;
import app.sms2.Book;
import app.sms2.BookLoader;
import app.sms2.Message;
import app.util.AppUtils;
import bookofjokes.app.R;
import gardazo.mikemaina.com.gardazo.font.MSwitch;
import storage.FavouriteStore;
import storage.HiddenStore;

/**
 * The main drawer's screens, started from MainActivity's drawer and used through their views.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    @Before
    public void setUp() throws Exception {
        Databases.reopen();
        // pendingJokes is read through the pager class itself, so it is shared across tests;
        // clearing it keeps one test's pending jokes out of the next.
        pager.pendingJokes.clear();
    }
    final Context app = RuntimeEnvironment.getApplication();

    static void idle() {
        // Advances the fake clock by two seconds and runs every main-looper task due in that time,
        // so posted and delayed work lands before the asserts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static MainActivity startMain() {
        // setup() takes the activity through create, start and resume. The idle afterwards runs
        // whatever those steps posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Long-presses the row and picks the quick action with that title. */
    static void quickAction(View row, int title) {
        // The long press opens the quick-action popup. Buttons are matched by comparing their text
        // with the resolved title string, and the chosen button is clicked and then idled. If no
        // button matches, the AssertionError fails the test instead of letting it go on.
        row.performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup buttons = (ViewGroup) popup.getContentView();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            TextView button = (TextView) buttons.getChildAt(i);
            if (button.getText().toString().equals(row.getContext().getString(title))) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no quick action " + row.getContext().getString(title));
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out. This gives it
        // an exact 1080x1920 pixel frame. findViewHolderForAdapterPosition returns null for a
        // position not laid out, and the itemView access would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static TopRatedActivity startTopRated() throws InterruptedException {
        TopRatedActivity topRated = Robolectric.buildActivity(TopRatedActivity.class).setup().get();
        // The adapter can still be null when setup() returns, so this polls until it is set.
        ReaderTest.waitFor(() -> topRated.adapter != null);
        return topRated;
    }

    ArrayList<Message> jokesOf(int book) {
        // Loads the book list, picks the book at the given index, and loads its jokes with the key
        // DEFAULT_CODE plus the book's key and a progress callback that does nothing. The messages
        // come straight from the loader, not from the database.
        ArrayList<Book> books = new BookLoader(app).loadFiles(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE);
        Book b = books.get(book);
        return new BookLoader(app).loadWithProgress(b.getUrl(), AppUtils.DEFAULT_CODE + b.getKey(), b.getContent(),
                new ArrayList(), (index, percent, phase) -> { }, b);
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        MainActivity main = startMain();
        Menu drawer = main.binding.navView.getMenu();
        // Fires each drawer item as if tapped. getNextStartedActivity removes the intent it
        // returns, so each check sees the activity started by the item just fired.
        drawer.performIdentifierAction(R.id.nav_favourites, 0);
        assertEquals(FavouriteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.nav_top_rated, 0);
        assertEquals(TopRatedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.nav_show_hide, 0);
        assertEquals(ShowHideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutHelpShareAppAndRateOpenAndClose() {
        MainActivity main = startMain();
        Menu drawer = main.binding.navView.getMenu();

        drawer.performIdentifierAction(R.id.nav_about, 0);
        idle();
        // The about dialog is found by its fragment tag "TAg", and its masked view shows the name
        // and version line.
        com.rey.material.app.DialogFragment about =
                (com.rey.material.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TAg");
        assertTrue(about.getDialog().isShowing());
        assertEquals("Book of Jokes v10.3", ((TextView) about.getDialog().findViewById(R.id.masked)).getText().toString());
        TextView disclaimer = about.getDialog().findViewById(R.id.txt_disclaimer);
        ((Spanned) disclaimer.getText()).getSpans(0, disclaimer.length(), ClickableSpan.class)[0].onClick(disclaimer);
        android.app.Dialog yesNo = ShadowDialog.getLatestDialog();
        assertTrue(yesNo.isShowing());
        yesNo.findViewById(R.id.lin_cancel).performClick();
        assertFalse(yesNo.isShowing());
        about.dismiss();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("TAg"));

        drawer.performIdentifierAction(R.id.nav_help, 0);
        idle();
        com.rey.material.app.DialogFragment help = null;
        // Help is found without a tag: the loop keeps the last fragment in the manager's list.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            help = (com.rey.material.app.DialogFragment) fragment;
        }
        assertEquals("Help", ((TextView) help.getDialog().findViewById(com.rey.material.app.Dialog.TITLE)).getText().toString());
        help.getDialog().findViewById(com.rey.material.app.Dialog.ACTION_POSITIVE).performClick();
        idle();
        // The positive action closes help and leaves the manager with no fragments.
        assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());

        drawer.performIdentifierAction(R.id.nav_share_app, 0);
        idle();
        ShareApkDialogFragment share = (ShareApkDialogFragment) main.getSupportFragmentManager().findFragmentByTag("share_apk");
        // The share dialog's close button removes the "share_apk" fragment after the looper runs.
        share.getDialog().findViewById(R.id.btn_close_confirm).performClick();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("share_apk"));

        drawer.performIdentifierAction(R.id.nav_rate, 0);
        RatingDialog rate = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The positive rating button closes the dialog, records hasRated in AppPreferences, and
        // starts an ACTION_VIEW intent.
        rate.findViewById(R.id.dialog_rating_button_positive).performClick();
        assertFalse(rate.isShowing());
        assertTrue(new app.consent.AppPreferences(main).hasRated());
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void consentRunsAtStartWithoutANetwork() {
        // With no active network, consent info cannot request ads before start, yet after
        // MainActivity starts it can, and the activity is still running.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(UserMessagingPlatform.getConsentInformation(app).canRequestAds());
        MainActivity main = startMain();
        assertFalse(main.isFinishing());
        assertTrue(UserMessagingPlatform.getConsentInformation(app).canRequestAds());
    }

    @Test
    public void topRatedListsTheMostFavouritedAndSharedFirstAndItsReaderJumpsToTheJokesBook() throws Exception {
        // Seeds two jokes: item 2 of book 0 favourited only, and item 1 of book 1 both favourited
        // and shared. replaceSmses writes them keyed by sms id.
        Message favourited = jokesOf(0).get(2);
        Message favouritedAndShared = jokesOf(1).get(1);
        favourited.setFavoriteFlag("1");
        favouritedAndShared.setFavoriteFlag("1");
        favouritedAndShared.setSharedFlag("1");
        HashMap<String, Message> rated = new HashMap<>();
        rated.put(favourited.getSmsId(), favourited);
        rated.put(favouritedAndShared.getSmsId(), favouritedAndShared);
        SmsDatabase.replaceSmses(app, rated);

        TopRatedActivity topRated = startTopRated();
        // The favourited-and-shared joke ranks above the favourited-only one. The subtitle is the
        // count followed by "JOKE", with no plural.
        assertEquals(favouritedAndShared.getSmsId(), ((Message) topRated.adapter.jokes.get(0)).getSmsId());
        assertEquals(favourited.getSmsId(), ((Message) topRated.adapter.jokes.get(1)).getSmsId());
        assertEquals(topRated.adapter.getItemCount() + " JOKE", topRated.getSupportActionBar().getSubtitle());

        // Tapping the top row opens pager with from_top_rated_jokes_list set, the sms id parsed as
        // an int for the position, and DEFAULT_CODE as the key.
        row(topRated.binding.recycleview, 0).performClick();
        Intent reader = shadowOf(topRated).getNextStartedActivity();
        assertEquals(pager.class.getName(), reader.getComponent().getClassName());
        assertTrue(reader.getBooleanExtra("from_top_rated_jokes_list", false));
        assertEquals(Integer.parseInt(favouritedAndShared.getSmsId()), reader.getIntExtra(AppUtils.EXTRA_POSITION, -1));
        assertEquals(AppUtils.DEFAULT_CODE, reader.getStringExtra(AppUtils.EXTRA_KEY));

        // The reader opened from that intent shows the same joke. Its jump menu opens the joke's
        // own book, using the folder as category and the same position, and that book also lands
        // on the joke.
        pager list = ReaderTest.open(reader).get();
        assertEquals(favouritedAndShared.getSmsId(), list.adapter.getJoke(list.binding.viewPager.getCurrentItem()).getSmsId());
        shadowOf(list).clickMenuItem(R.id.jump);
        Intent jump = shadowOf(list).getNextStartedActivity();
        assertTrue(jump.getBooleanExtra("from_top_rated_jokes", false));
        assertEquals(favouritedAndShared.getFolder(), jump.getStringExtra(AppUtils.EXTRA_CATEGORY));
        assertEquals(Integer.parseInt(favouritedAndShared.getSmsId()), jump.getIntExtra(AppUtils.EXTRA_POSITION, -1));
        pager book = ReaderTest.open(jump).get();
        assertEquals(favouritedAndShared.getSmsId(), book.adapter.getJoke(book.binding.viewPager.getCurrentItem()).getSmsId());
    }

    @Test
    public void aJokeFavouritedInTheReaderShowsInFavouritesAndIsOpenedCopiedSharedAndRemovedThere() throws Exception {
        // The owl joke, whose text holds a '<'.
        pager reader = ReaderTest.open(ReaderTest.readerIntent(app, "1004")).get();
        // Favourites the joke shown for sms id 1004 and keeps it so the favourites card can be
        // compared with it.
        ReaderTest.click(reader, R.id.fava);
        Message joke = reader.adapter.getJoke(reader.binding.viewPager.getCurrentItem());
        reader.finish();

        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        // Favourites shows one joke, and its card's category text is the joke's folder.
        assertEquals("1 JOKE", favourites.getSupportActionBar().getSubtitle());
        View card = row(favourites.binding.recycleview, 0);
        assertEquals(joke.getFolder(), ((TextView) card.findViewById(R.id.category)).getText().toString());

        // The open button uses from_top_rated_jokes, the flag the reader's jump sets, along with
        // the folder and the sms id as position.
        card.findViewById(R.id.open).performClick();
        Intent open = shadowOf(favourites).getNextStartedActivity();
        assertEquals(pager.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("from_top_rated_jokes", false));
        assertEquals(joke.getFolder(), open.getStringExtra(AppUtils.EXTRA_CATEGORY));
        assertEquals(Integer.parseInt(joke.getSmsId()), open.getIntExtra(AppUtils.EXTRA_POSITION, -1));

        // Copy puts text that contains the joke's content onto the clipboard.
        card.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(joke.getContent()));

        // Keeps the current latest popup so the wait below can tell when share shows a new one.
        PopupWindow quickActions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        card.findViewById(R.id.share).performClick();
        ReaderTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != quickActions);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        SearchView search = (SearchView) favourites.binding.toolbar.getMenu().findItem(R.id.search).getActionView();
        // A query that matches nothing empties the list. "<" matches the owl joke and adds exactly
        // one highlight span to its body, and an empty query restores the single card.
        search.setQuery("no joke holds this", false);
        assertEquals(0, favourites.adapter.getItemCount());
        search.setQuery("<", false);
        Spanned body = (Spanned) ((TextView) row(favourites.binding.recycleview, 0).findViewById(R.id.textview)).getText();
        assertEquals(1, body.getSpans(0, body.length(), BackgroundColorSpan.class).length);
        search.setQuery("", false);
        assertEquals(1, favourites.adapter.getItemCount());

        // The unfavourite quick action empties the list, sets the subtitle to "0 JOKE", and clears
        // the favourite store.
        quickAction(row(favourites.binding.recycleview, 0), R.string.qa_unfavorite);
        assertEquals("0 JOKE", favourites.getSupportActionBar().getSubtitle());
        assertEquals(0, favourites.adapter.getItemCount());
        assertTrue(new FavouriteStore().getFavourites(app).isEmpty());
    }

    @Test
    public void hidingACategoryLeavesItOutOfTheMainListAndShowingItBringsItBack() {
        ShowHideActivity showHide = Robolectric.buildActivity(ShowHideActivity.class).setup().get();
        // The first category starts checked, meaning shown. Unchecking it and applying returns
        // RESULT_OK, finishes the screen, and leaves its name out of the main list.
        MSwitch first = (MSwitch) row(showHide.binding.recycleview, 0);
        String name = first.getText().toString();
        assertTrue(first.isChecked());
        first.performClick();
        showHide.binding.btnApply.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(showHide).getResultCode());
        assertTrue(showHide.isFinishing());
        assertFalse(startMain().categoryAdapter.getItemNames().contains(name));

        // A new screen shows the category unchecked, and the master switch unchecked too. Checking
        // it again and applying empties the hidden ids, and the name returns to the main list.
        showHide = Robolectric.buildActivity(ShowHideActivity.class).setup().get();
        first = (MSwitch) row(showHide.binding.recycleview, 0);
        assertFalse(first.isChecked());
        assertFalse(showHide.binding.mSwitch.isChecked());
        first.performClick();
        showHide.binding.btnApply.performClick();
        assertTrue(new HiddenStore().getHiddenIds(app).isEmpty());
        assertTrue(startMain().categoryAdapter.getItemNames().contains(name));
    }
}
