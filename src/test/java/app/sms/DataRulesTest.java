/*
 * Robolectric tests of the data the jobs rest on, run against the packaged asset files. BookLoader
 * decrypts the book list and each book's joke file with a key, orders jokes with the selected ids
 * first and reports progress through a listener. Locked books appear only after a preference is
 * set, favourites are stored encrypted, and SmsDatabase orders jokes by flags and keeps read marks
 * and clicks. setUp drops the cached database instances so each test opens them anew.
 */
package app.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.consent.AppPreferences;
import app.sms2.Book;
import app.sms2.BookLoader;
import app.sms2.Message;
import app.util.AppUtils;
import callbacks.ProgressListener;
import storage.DatabaseHelper;
import storage.FavouriteStore;
import storage.ReadStore;

/** The data rules the jobs rest on: the encrypted assets, locked ids, favourites, top rated, read marks. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
    Context context;
    /**
     * A one-element array lets the lambda below write a value that the tests read back afterwards.
     */
    int[] lastPercent = {0};
    /**
     * Keeps only the latest percent reported, so a test can check that loading ended at 100.
     */
    ProgressListener progress = (index, percent, phase) -> lastPercent[0] = percent;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Clears the cached DatabaseHelper and SmsDatabase instances so no open database carries
        // over from an earlier test.
        Databases.reopen();
    }


    ArrayList<Book> books() {
        // The book list read with the default code; the tests call this again wherever they need a
        // fresh list.
        return new BookLoader(context).loadBooks(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE);
    }

    /**
     * Takes a mix of Book and Message items; any other element type fails the cast to Message.
     */
    static List<String> ids(List<?> items) {
        List<String> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(item instanceof Book ? ((Book) item).getSmsId() : ((Message) item).getSmsId());
        }
        return ids;
    }

    /**
     * A minimal Message carrying only an id and a folder, enough for the database calls that key
     * on them.
     */
    static Message joke(String id, String category) {
        Message message = new Message();
        message.setSmsId(id);
        message.setFolder(category);
        return message;
    }

    @Test
    public void assetsDecryptAndBadKeysOrFilesGiveNullOrEmpty() {
        ArrayList<Book> books = books();
        // The ids come back in file order, so any change to the asset shows up here first.
        assertEquals(Arrays.asList("1", "2", "3", "12", "59"), ids(books));
        assertEquals("Animal Antics", books.get(0).getContent());
        assertEquals("5", books.get(0).getTotal());
        assertEquals("janedoe/animals.dat", books.get(0).getUrl());
        BookLoader loader = new BookLoader(context);
        // A wrong password fails at the gzip header: the book list is empty, a joke file null.
        assertTrue(loader.loadBooks(AppUtils.BOOKS_FILE, "wrong-password").isEmpty());
        // A missing file gives null, while a wrong password on an existing file gives an empty
        // list.
        assertNull(loader.loadBooks("missing.dat", AppUtils.DEFAULT_CODE));
        // The key "short" also gives null rather than the empty list of the wrong password above.
        assertNull(loader.loadBooks(AppUtils.BOOKS_FILE, "short"));
        Book animals = books.get(0);
        // A file that decrypts but is not a book list is a parse error: null.
        assertNull(loader.loadBooks(animals.getUrl(), AppUtils.DEFAULT_CODE + animals.getKey()));
        // Both joke loaders give null for a wrong password, as loadBooks does for a file it cannot
        // read.
        assertNull(loader.loadWithProgress(animals.getUrl(), "wrong-password", "Animal Antics", new ArrayList(), progress, animals));
        assertNull(loader.loadFiltered(animals.getUrl(), "wrong-password", "Animal Antics", "1001", position -> { }, new ArrayList(), progress, animals));
    }

    @Test
    public void jokeFileOrdersSelectedFirstAndReportsTheMarker() {
        Book animals = books().get(0);
        // A joke file's key is the default code with the book's own key appended.
        String key = AppUtils.DEFAULT_CODE + animals.getKey();
        ArrayList<Message> jokes = new BookLoader(context).loadWithProgress(animals.getUrl(), key, "Animal Antics",
                new ArrayList<>(Arrays.asList("1003")), progress, animals);
        // The selected id "1003" moves to the front and the rest keep their file order: 1001,
        // 1002, 1004, 1005.
        assertEquals(Arrays.asList("1003", "1001", "1002", "1004", "1005"), ids(jokes));
        assertEquals("Animal Antics", jokes.get(0).getFolder());
        assertEquals("2", jokes.get(0).getTag());
        assertEquals(100, lastPercent[0]);
        // Checks that the last joke's text carries no "<br>" markup after loading.
        assertFalse(jokes.get(4).getContent().contains("<br>"));

        int[] selected = {-1};
        jokes = new BookLoader(context).loadFiltered(animals.getUrl(), key, "Animal Antics", "1004",
                position -> selected[0] = position, new ArrayList<>(Arrays.asList("1001")), progress, animals);
        // Trace: the selected "1001" comes first, the marker "1004" goes right after it, and the
        // rest keep file order.
        assertEquals(Arrays.asList("1001", "1004", "1002", "1003", "1005"), ids(jokes));
        // The callback reports index 1, the position where the marker "1004" ended up.
        assertEquals(1, selected[0]);
    }

    @Test
    public void lockedIdsOpenOnlyWhenPaid() {
        for (Book book : books()) {
            // Of the five books only "59" is locked.
            assertEquals(book.getSmsId().equals("59"), book.isLocked());
        }
        BookLoader loader = new BookLoader(context);
        // loadFiles leaves out locked books, so "59" is missing until the preference below is set.
        assertEquals(Arrays.asList("1", "2", "3", "12"), ids(loader.loadFiles(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE)));
        // Once this preference is true, the next loadFiles keeps "59" and shows it unlocked.
        new AppPreferences(context).setMyContext(true);
        ArrayList<Book> paid = loader.loadFiles(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE);
        assertEquals(Arrays.asList("1", "2", "3", "12", "59"), ids(paid));
        assertFalse(paid.get(4).isLocked());
    }

    @Test
    public void favouriteRoundTripThroughTheCipher() throws Exception {
        FavouriteStore store = new FavouriteStore();
        store.insertFavourite("2002", "Office Hours", "The office printer has two moods.", context, "1", "The Printer");
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT CONTENT FROM FAVOURITE", null);
        cursor.moveToFirst();
        // The stored column differs from the plain text, so the content is encrypted at rest.
        assertNotEquals("The office printer has two moods.", cursor.getString(0));
        cursor.close();

        // Reopening makes the reads below come from a freshly opened database, not from the
        // instance that did the insert.
        Databases.reopen();
        Message favourite = (Message) store.getFavourites(context).get(0);
        assertEquals("The office printer has two moods.", favourite.getContent());
        assertEquals(Arrays.asList("2002", "The Printer", "Office Hours", "1"),
                Arrays.asList(favourite.getSmsId(), favourite.getTitle(), favourite.getFolder(), favourite.getTag()));
        // The favourite map is keyed by joke id and gives the folder name.
        assertEquals("Office Hours", store.getFavouriteMap(context).get("2002"));
        store.deleteBySmsId("2002", context);
        // After the delete by id the list is empty, so the delete removed the only row.
        assertTrue(store.getFavourites(context).isEmpty());
    }

    @Test
    public void topRatedOrdersByFavouritesAndSharesAndSelectsTheMarker() {
        HashMap<String, Message> pending = new HashMap<>();
        pending.put("3002", joke("3002", "School Days"));
        pending.get("3002").setFavoriteFlag("1");
        pending.put("2003", joke("2003", "Office Hours"));
        pending.get("2003").setFavoriteFlag("1");
        pending.get("2003").setSharedFlag("1");
        // Stores the flags of both pending jokes: "2003" is a favourite and shared, "3002" is a
        // favourite only.
        SmsDatabase.replaceSmses(context, pending);

        ArrayList books = new BookLoader(context).loadFiles(AppUtils.BOOKS_FILE, AppUtils.DEFAULT_CODE);
        int[] selected = {-1};
        ArrayList<Message> jokes = SmsDatabase.getSortedSmses(context, books, progress, "3002", position -> selected[0] = position, false);
        assertEquals(16, jokes.size());
        // The favourite that is also shared ("2003") ranks above the favourite-only "3002"; the
        // unflagged jokes follow in file order.
        assertEquals(Arrays.asList("2003", "3002", "1001", "1002"), ids(jokes.subList(0, 4)));
        assertEquals("Office Hours", jokes.get(0).getFolder());
        // The marker "3002" sits at index 1, and that is the position passed to the callback.
        assertEquals(1, selected[0]);
        assertEquals(100, lastPercent[0]);
    }

    @Test
    public void smsDatabaseKeepsReadMarksFlagsAndClicksAcrossReopening() throws Exception {
        Message joke = joke("1001", "Animal Antics");
        joke.setFavoriteFlag("1");
        HashMap<String, Message> pending = new HashMap<>();
        pending.put("1001", joke);
        SmsDatabase.replaceSmses(context, pending);
        SmsDatabase.markEntryRead(context, joke("1001", "Animal Antics"));
        SmsDatabase.recordCategoryClicks(new ArrayList<>(Arrays.asList(joke("1", "Animal Antics"))), context);

        // Closing the database and dropping the instances stands for a new process; the read mark,
        // flag and click must survive.
        SmsDatabase.getDatabase(context).close();
        Databases.reopen();
        Message read = (Message) SmsDatabase.getReadSmses(context).get(0);
        assertEquals(Arrays.asList("1001", "Animal Antics"), Arrays.asList(read.getSmsId(), read.getFolder()));
        ArrayList<Book> books = books();
        SmsDatabase.syncCategories(context, books);
        // The single recorded click on "Animal Antics" shows as rank 1 and sort order 1 once
        // syncCategories runs.
        assertEquals(1, books.get(0).getRank());
        assertEquals(1, books.get(0).getSortOrder());

        ReadStore readStore = new ReadStore();
        // ReadStore starts empty; only migrateRead copies the read marks across, grouped by
        // category.
        assertTrue(readStore.getReadIdsByCategory(context, null).isEmpty());
        readStore.migrateRead(context);
        assertEquals(Arrays.asList("1001"), readStore.getReadIdsByCategory(context, "Animal Antics"));
    }
}
