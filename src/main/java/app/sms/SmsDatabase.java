/*
 * Keeps one writable SQLite connection for the process and offers static helpers over two tables
 * keyed by SMSID. Jokes get rows through saveSms, an update-then-insert that sets only the columns
 * it is given, so marking a joke read leaves its favourite and shared marks alone. Category clicks
 * build up in categories. syncCategories and getSortedSmses read both tables back onto Book and
 * Message objects and score each joke as favorite plus shared. getSortedSmses also loads every
 * book's jokes through BookLoader and reports one progress figure across all of them.
 */
package app.sms;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.sms2.Book;
import app.sms2.BookLoader;
import app.sms2.Message;
import app.util.AppUtils;
import callbacks.ProgressListener;
import callbacks.SelectionState;

/**
 * The app's own store of joke and category use: which jokes were read, favourited and shared
 * (smses) and how often each category was opened (categories). It ranks the categories and
 * orders the top-rated jokes.
 */
public class SmsDatabase extends SQLiteOpenHelper {
    /**
     * Created on first use and kept open; the helper object is dropped once it has opened the
     * database.
     */
    private static SQLiteDatabase instance;

    SmsDatabase(Context context) {
        super(context, "SMS.DB", null, 1);
    }

    /**
     * Synchronized, so concurrent first calls open a single connection; the application context
     * keeps an activity from being held.
     */
    static synchronized SQLiteDatabase getDatabase(Context context) {
        if (instance == null) {
            instance = new SmsDatabase(context.getApplicationContext()).getWritableDatabase();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS smses(SMSID TEXT PRIMARY KEY NOT NULL,CATEGORY TEXT,is_read INTEGER DEFAULT 0,favorite INTEGER DEFAULT 0,shared INTEGER DEFAULT 0)");
        database.execSQL("CREATE TABLE IF NOT EXISTS categories(SMSID TEXT PRIMARY KEY NOT NULL,NAME TEXT,clicks INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Only the IF NOT EXISTS creates run, so tables that already exist keep their columns and
        // rows.
        onCreate(database);
    }

    /**
     * Updates the joke's row, or inserts it, with its category and the given marks; marks already
     * stored are kept.
     */
    private static void saveSms(Context context, Message message, ContentValues values) {
        SQLiteDatabase database = getDatabase(context);
        values.put("CATEGORY", message.getFolder());
        // update returns the number of changed rows, and 0 means no row has this SMSID yet.
        // Example: markEntryRead on a favourited joke sets is_read to 1 and leaves favorite at 1.
        if (database.update("smses", values, "SMSID=?", new String[]{message.getSmsId()}) == 0) {
            // SMSID is added only for the insert, so the update never rewrites the key.
            values.put("SMSID", message.getSmsId());
            database.insert("smses", null, values);
        }
    }

    public static void markEntryRead(Context context, Message message) {
        ContentValues values = new ContentValues();
        values.put("is_read", 1);
        saveSms(context, message, values);
    }

    /**
     * Stores the favourite and shared marks ("1") of the reader's pending jokes.
     */
    public static void replaceSmses(Context context, HashMap jokes) {
        for (Message message : (Iterable<Message>) jokes.values()) {
            ContentValues values = new ContentValues();
            // A flag other than "1" adds nothing, so a stored mark is never cleared here; with
            // neither flag set, only CATEGORY is written.
            if ("1".equals(message.getFavoriteFlag())) {
                values.put("favorite", 1);
            }
            if ("1".equals(message.getSharedFlag())) {
                values.put("shared", 1);
            }
            saveSms(context, message, values);
        }
    }

    public static ArrayList getReadSmses(Context context) {
        ArrayList list = new ArrayList();
        Cursor cursor = getDatabase(context).query("smses", null, "is_read=1", null, null, null, null);
        while (cursor.moveToNext()) {
            Message message = new Message();
            // Only the id and the category are filled; the other Message fields keep their
            // defaults.
            message.setSmsId(cursor.getString(cursor.getColumnIndex("SMSID")));
            message.setFolder(cursor.getString(cursor.getColumnIndex("CATEGORY")));
            list.add(message);
        }
        cursor.close();
        return list;
    }

    /**
     * One click per Message: smsId is the category id, folder its name.
     */
    public static void recordCategoryClicks(ArrayList messages, Context context) {
        SQLiteDatabase database = getDatabase(context);
        for (Message message : (ArrayList<Message>) messages) {
            ContentValues values = new ContentValues();
            values.put("SMSID", message.getSmsId());
            values.put("NAME", message.getFolder());
            // CONFLICT_IGNORE keeps an existing row and its name, or adds one at clicks 0, so the
            // update below always finds a row. An id listed twice counts twice.
            database.insertWithOnConflict("categories", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            database.execSQL("UPDATE categories SET clicks=clicks+1 WHERE SMSID=?", new Object[]{message.getSmsId()});
        }
    }

    /**
     * Sets each book's rank to how often it was opened and its sort order to how many of its jokes
     * were favourited or shared.
     */
    public static void syncCategories(Context context, ArrayList books) {
        SQLiteDatabase database = getDatabase(context);
        HashMap<String, Integer> clicks = new HashMap<>();
        Cursor cursor = database.rawQuery("SELECT SMSID,clicks FROM categories", null);
        while (cursor.moveToNext()) {
            clicks.put(cursor.getString(0), cursor.getInt(1));
        }
        cursor.close();
        HashMap<String, Integer> rated = new HashMap<>();
        // Grouped by category name, so books are matched by getContent() here but by getSmsId()
        // for clicks.
        cursor = database.rawQuery("SELECT CATEGORY,SUM(favorite+shared) FROM smses GROUP BY CATEGORY", null);
        while (cursor.moveToNext()) {
            rated.put(cursor.getString(0), cursor.getInt(1));
        }
        cursor.close();
        for (Book book : (ArrayList<Book>) books) {
            Integer n = clicks.get(book.getSmsId());
            // A missing row gives 0, so a book never opened or rated gets rank and sort order 0.
            book.setRank(n == null ? 0 : n);
            n = rated.get(book.getContent());
            book.setSortOrder(n == null ? 0 : n);
        }
    }

    /**
     * The jokes of the given books, those favourited and shared the most first (only those, with
     * ratedOnly), otherwise in book order. The position of the joke whose id is marker goes to
     * selectionState (0 when it is not in the list).
     */
    public static ArrayList getSortedSmses(Context context, ArrayList books, final ProgressListener progressListener,
                                           String marker, SelectionState selectionState, boolean ratedOnly) {
        ArrayList<Message> jokes = new ArrayList<>();
        if (books == null) {
            return jokes;
        }
        final HashMap<String, Integer> scores = new HashMap<>();
        // Only jokes with a positive score are read; every other joke scores 0 through score().
        Cursor cursor = getDatabase(context).rawQuery("SELECT SMSID,favorite+shared FROM smses WHERE favorite+shared>0", null);
        while (cursor.moveToNext()) {
            scores.put(cursor.getString(0), cursor.getInt(1));
        }
        cursor.close();
        int all = 0;
        for (Book book : (ArrayList<Book>) books) {
            // The sum of all books' totals is the progress scale, so each getTotal() must parse as
            // an int.
            all += Integer.parseInt(book.getTotal());
        }
        int done = 0;
        for (Book book : (ArrayList<Book>) books) {
            // Copied into finals for the lambda. offset is the sum of the earlier books' totals,
            // so progress runs across all books. Example: with totals 10 and 20, index 4 of the
            // second book reports position 14 and (14+1)*100/30 = 50 percent.
            final int offset = done;
            final int total = all;
            ArrayList<Message> loaded = new BookLoader(context).loadWithProgress(book.getUrl(), AppUtils.DEFAULT_CODE + book.getKey(),
                    book.getContent(), new ArrayList(), (index, percent, phase) -> {
                        // Only phase 1 events are passed on, and always as phase 1.
                        if (phase == 1 && progressListener != null) {
                            progressListener.updateProgress(offset + index, (offset + index + 1) * 100 / total, 1);
                        }
                    }, book);
            // A book that fails to load adds no jokes but still moves done on by its total.
            if (loaded != null) {
                for (Message message : loaded) {
                    if (!ratedOnly || scores.containsKey(message.getSmsId())) {
                        jokes.add(message);
                    }
                }
            }
            done += Integer.parseInt(book.getTotal());
        }
        // b minus a puts higher scores first. Collections.sort is stable, so equal scores,
        // including every zero-score joke, keep book order.
        Collections.sort(jokes, (a, b) -> score(scores, b) - score(scores, a));
        int selected = 0;
        for (int i = 0; i < jokes.size(); i++) {
            // A null marker matches no joke, so the selection stays 0.
            if (jokes.get(i).getSmsId().equals(marker)) {
                selected = i;
                break;
            }
        }
        if (selectionState != null) {
            // Also called when the marker was not found, and then it reports 0.
            selectionState.onPositionChanged(selected);
        }
        return jokes;
    }

    private static int score(HashMap<String, Integer> scores, Message message) {
        Integer score = scores.get(message.getSmsId());
        return score == null ? 0 : score;
    }
}
