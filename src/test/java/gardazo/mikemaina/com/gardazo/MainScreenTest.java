/*
 * Robolectric tests of MainActivity's main list: category rows with counts and labels, the six
 * sort choices, search with highlighting, featured bubbles, and the scroll-animation choice. Each
 * test reopens the databases and seeds clicks, favourites or hidden ids before starting the
 * activity. Results are read from the adapter, the rows attached to the RecyclerView, the started
 * intents and the stored preferences. row() only searches attached children, so the tall
 * w360dp-h2400dp qualifier gives room for the rows being looked up.
 */
package gardazo.mikemaina.com.gardazo;

import static org.junit.Assert.assertEquals;
import app.sms.Databases;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.recycler.animation.SlideInRightAdapter;
import app.sms.SmsDatabase;
import app.sms2.Message;
import app.util.AppUtils;
import bookofjokes.app.R;
import jp.shts.android.library.TriangleLabelView;
import storage.HiddenStore;

/**
 * The main screen (J1-J3): the categories from the book list, the sort choices, the search and the
 * list animation, through MainActivity and its own views, menus and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MainScreenTest {

    /**
     * The five category names from the book list. realOrder filters the adapter's names down to
     * these, which drops the share-to-unlock rows.
     */
    static final List<String> REAL = Arrays.asList("Animal Antics", "Office Hours", "School Days", "Grown-Up Giggles", "Premium Puzzlers");

    Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Databases.reopen();
    }


    static void idle() {
        // Runs only main-looper tasks that are already due, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The list row that shows the category's name (in either of the row's two layouts). */
    static View row(MainActivity activity, String name) {
        RecyclerView list = activity.binding.sub.recycleview;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row has two layouts. If R.id.main is visible the name is in textvie, otherwise
            // in textvie2. The method returns null when no attached row shows the name.
            View shown = row.findViewById(row.findViewById(R.id.main).getVisibility() == View.VISIBLE ? R.id.textvie : R.id.textvie2);
            if (((TextView) shown).getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    /** The names of the real categories (no share-to-unlock rows) in the adapter's order. */
    static List<String> realOrder(MainActivity activity) {
        List<String> names = new ArrayList<>(activity.categoryAdapter.getItemNames());
        // retainAll keeps the adapter's order and drops every name not in REAL.
        names.retainAll(REAL);
        return names;
    }

    @Test
    public void startShowsCategoriesCountsLockedAndFeaturedNames() {
        // Hiding id "3" before start leaves School Days out of the list.
        new HiddenStore().hide("3", context);
        MainActivity activity = start();

        View animals = row(activity, "Animal Antics");
        // Row counts use the plural, as in "5 JOKES".
        assertEquals("5 JOKES", ((TextView) animals.findViewById(R.id.total)).getText().toString());
        assertEquals("4 JOKES", ((TextView) row(activity, "Office Hours").findViewById(R.id.total)).getText().toString());
        // The locked category shows in the second layout with its "Top" label; the hidden one is left out.
        View locked = row(activity, "Premium Puzzlers");
        // The locked category shows the second layout, labelled "Top".
        assertEquals(View.VISIBLE, locked.findViewById(R.id.second).getVisibility());
        assertEquals("Top", ((TriangleLabelView) locked.findViewById(R.id.myLabel)).getPrimaryText());
        assertEquals(null, row(activity, "School Days"));
        // The five share-to-unlock rows follow, marked "New".
        View special = row(activity, "African Jokes");
        assertEquals("New", ((TriangleLabelView) special.findViewById(R.id.myLabel)).getPrimaryText());
        // 5 real categories minus 1 hidden, plus 5 share-to-unlock rows, gives 9 rows.
        assertEquals(5 - 1 + 5, activity.binding.sub.recycleview.getAdapter().getItemCount());
        // The featured names (locked ones first) fill the bubble view.
        assertEquals("Premium Puzzlers", activity.categoryAdapter.getFeaturedNames().get(0));
        assertTrue(activity.categoryAdapter.getFeaturedNames().contains("Animal Antics"));
        assertEquals(activity.categoryAdapter.getFeaturedNames().size(), ((ViewGroup) activity.binding.sub.bubbleview.getChildAt(0)).getChildCount());
    }

    @Test
    public void eachSortChoiceGivesItsOrderAndIsRemembered() {
        // School Days opened twice and Office Hours once; a Grown-Up Giggles joke favourited.
        ArrayList<Message> clicks = new ArrayList<>();
        // Records three category clicks: id 3 twice and id 2 once.
        for (String id : new String[]{"3", "3", "2"}) {
            Message click = new Message();
            click.setSmsId(id);
            clicks.add(click);
        }
        SmsDatabase.recordCategoryClicks(clicks, context);
        Message joke = new Message();
        // Saves one favourited joke in Grown-Up Giggles so a favourites-based choice has something
        // to rank.
        joke.setSmsId("12001");
        joke.setFolder("Grown-Up Giggles");
        joke.setFavoriteFlag("1");
        java.util.HashMap<String, Message> jokes = new java.util.HashMap<>();
        jokes.put("12001", joke);
        SmsDatabase.replaceSmses(context, jokes);
        MainActivity activity = start();

        // Applied one after another; equal keys keep the order of the choice before.
        int[] choices = {1, 3, 4, 5, 6, 2};
        String[][] orders = {
                {"Animal Antics", "Grown-Up Giggles", "Office Hours", "Premium Puzzlers", "School Days"},
                {"Grown-Up Giggles", "Premium Puzzlers", "Office Hours", "School Days", "Animal Antics"},
                {"Animal Antics", "Office Hours", "School Days", "Grown-Up Giggles", "Premium Puzzlers"},
                {"Grown-Up Giggles", "Animal Antics", "Office Hours", "School Days", "Premium Puzzlers"},
                {"School Days", "Office Hours", "Grown-Up Giggles", "Animal Antics", "Premium Puzzlers"},
                {"School Days", "Premium Puzzlers", "Office Hours", "Grown-Up Giggles", "Animal Antics"}};
        // Index 0 is unused, so buttons[n] is the dialog button for choice n.
        int[] buttons = {0, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        for (int i = 0; i < choices.length; i++) {
            // Each round opens the sort dialog from the menu, clicks the choice's button, and
            // checks that the adapter matches the expected order and that "sorttype" stores the
            // choice number.
            shadowOf(activity).clickMenuItem(R.id.nav_sort);
            idle();
            ShadowDialog.getLatestDialog().findViewById(buttons[choices[i]]).performClick();
            idle();
            assertEquals("sorttype " + choices[i], Arrays.asList(orders[i]), realOrder(activity));
            assertEquals(choices[i], context.getSharedPreferences(AppUtils.PREFS_NAME, 0).getInt("sorttype", 0));
        }
        // After the last choice the sort dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The rows on screen follow the adapter.
        assertEquals(activity.categoryAdapter.getItemNames().indexOf("School Days"),
                activity.binding.sub.recycleview.getChildAdapterPosition(row(activity, "School Days")));
    }

    @Test
    public void searchNarrowsHighlightsAndAFeaturedNameOpensItsCategory() {
        MainActivity activity = start();
        MenuItem item = activity.binding.toolbar.getMenu().findItem(R.id.action_search);
        item.expandActionView();
        SearchView searchView = (SearchView) item.getActionView();
        // The mixed-case "oFFice" matches only Office Hours, so matching ignores case. The
        // highlight spans characters 0 to 6, covering "Office".
        searchView.setQuery("oFFice", false);
        idle();
        assertEquals(1, activity.binding.sub.recycleview.getAdapter().getItemCount());
        TextView title = row(activity, "Office Hours").findViewById(R.id.textvie);
        Spanned shown = (Spanned) title.getText();
        BackgroundColorSpan highlight = shown.getSpans(0, shown.length(), BackgroundColorSpan.class)[0];
        assertEquals(0, shown.getSpanStart(highlight));
        assertEquals(6, shown.getSpanEnd(highlight));
        // An empty query lists them all again.
        searchView.setQuery("", false);
        idle();
        // An empty query brings back all 10 rows: 5 real categories plus 5 share-to-unlock rows,
        // since nothing is hidden.
        assertEquals(10, activity.binding.sub.recycleview.getAdapter().getItemCount());

        // Takes the second bubble (index 1). Tapping it opens Activity2b with the bubble's text as
        // the category extra.
        View bubble = ((ViewGroup) activity.binding.sub.bubbleview.getChildAt(0)).getChildAt(1);
        bubble.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity2b.class.getName(), opened.getComponent().getClassName());
        assertEquals(((TextView) bubble).getText().toString(), opened.getStringExtra(AppUtils.EXTRA_CATEGORY));
    }

    @Test
    public void animationChoicePersistsAcrossRestart() {
        MainActivity activity = start();
        activity.openScreen(R.id.nav_animation);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.radiogroup)).getChildAt(3).performClick();
        ReaderTest.find(dialog.getWindow().getDecorView(), "Apply Changes").performClick();
        idle();
        assertEquals(3, context.getSharedPreferences(AppUtils.PREFS_NAME, 0).getInt("SCROLLANIMATION", 0));

        // After a restart the list uses SlideInRightAdapter, and the animation dialog shows index
        // 3 checked.
        MainActivity restarted = start();
        assertTrue(restarted.binding.sub.recycleview.getAdapter() instanceof SlideInRightAdapter);
        restarted.openScreen(R.id.nav_animation);
        idle();
        ViewGroup choices = ShadowDialog.getLatestDialog().findViewById(R.id.radiogroup);
        assertTrue(((CompoundButton) choices.getChildAt(3)).isChecked());
    }
}
