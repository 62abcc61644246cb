/*
 * Opens the app's SQLite database under a fixed file name at schema version 4 and shares one
 * writable connection process-wide through getInstance. onCreate builds the tables that the store
 * classes query: read, share, hidden ids, reports and favourites. onUpgrade rebuilds only the
 * share table for databases older than version 3 by dropping it and rerunning onCreate, whose IF
 * NOT EXISTS clauses leave the other tables as they are.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static String[] codes;
    String[] hiddenIds = new String[]{};

    private static SQLiteDatabase instance;

    static {
        instance = null;
        codes = new String[]{"59", "65", "61", "7"};
    }

    public DatabaseHelper(Context context, String name) {
        // Every helper opens the same file at version 4, whatever name is passed.
        super(context, "JOKEBOOK.DB", null, 4);
    }

    /**
     * Synchronized so that concurrent first calls build only one helper; later calls return the
     * cached database.
     */
    public static synchronized SQLiteDatabase getInstance(Context context) {
        if (instance == null) {
            DatabaseHelper helper = new DatabaseHelper(context, "");
            instance = helper.getWritableDatabase();
        }
        return instance;
    }

    private void insertHidden(SQLiteDatabase database) {
        // Seeds one HIDEN row per entry; with the empty array set at construction, this inserts
        // nothing.
        for (String s : this.hiddenIds) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("SMSID", s);
            database.insert("HIDEN", null, contentValues);
        }
    }

    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS Read(SMSID INTEGER PRIMARY KEY NOT NULL,category_id TEXT,date text)");
        database.execSQL("CREATE TABLE IF NOT EXISTS SHARE(ID INTEGER PRIMARY KEY NOT NULL,APPNAME TEXT,PACKAGENAME TEXT,CLASSNAME TEXT,ICON BLOB)");
        database.execSQL("CREATE TABLE IF NOT EXISTS HIDEN(ID INTEGER PRIMARY KEY NOT NULL,SMSID TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS Report(ID INTEGER PRIMARY KEY NOT NULL,SMSID TEXT,details TEXT,sent_to_server INTEGER)");
        this.insertHidden(database);
        database.execSQL("CREATE TABLE IF NOT EXISTS FAVOURITE(ID INTEGER PRIMARY KEY NOT NULL,CONTENT TEXT,CATEGORY TEXT,SMSID TEXT,POS TEXT,TITLE TEXT)");
    }

    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Databases older than version 3 get the share table rebuilt
        if (newVersion > oldVersion && oldVersion < 3) {
            database.execSQL("DROP TABLE IF EXISTS SHARE");
            this.onCreate(database);
        }
    }
}
