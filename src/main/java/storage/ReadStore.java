/*
 * Records which messages have been read in the read table, one row per message id with its
 * category and the time of recording in milliseconds. markRead writes off the calling thread, and
 * the query methods return id strings ordered by that time. migrateRead copies the read messages
 * reported by SmsDatabase into the table. Writes replace on conflict, so marking an id again
 * updates its category and time instead of failing.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.sms.SmsDatabase;
import app.sms2.Message;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReadStore {
    private static void insertRead(Context context, String messageId, String categoryId) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context);
        ContentValues values = new ContentValues();
        values.put("SMSID", messageId);
        values.put("category_id", categoryId);
        // The date column is the sort key for both query methods.
        values.put("date", System.currentTimeMillis());

        database.insertWithOnConflict("read", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void markRead(String messageId, Context context, String category_id) {
        // Each call starts its own single-thread executor, so writes from separate calls have no
        // fixed order. shutdown lets its thread end once the write is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() ->{
            // Runs on the executor thread, which may be the thread that first opens the shared
            // database.
            insertRead(context, messageId, category_id);
        });
        executor.shutdown();
    }

    public ArrayList getReadIds(Context context) {
        ArrayList list = new ArrayList();
        // SMSID is an integer column, so getString returns its decimal text; for example, 123
        // becomes "123".
        Cursor cursor = DatabaseHelper.getInstance(context).query("read", null, null, null, null, null, "date asc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Message message = new Message();
                message.setSmsId(cursor.getString(cursor.getColumnIndex("SMSID")));
                list.add(message.getSmsId());
            }
            cursor.close();
        }
        return list;
    }

    public ArrayList getReadIdsByCategory(Context context, String category_id) {
        ArrayList list = new ArrayList();
        // The top-rated list has no category: no id can be bound, so nothing is read.
        if (category_id == null) {
            return list;
        }
        // Ascending date puts the earliest-read ids first.
        Cursor cursor = DatabaseHelper.getInstance(context).query("read", null, "category_id=?", new String[]{category_id}, null, null, "date asc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Message message = new Message();
                message.setSmsId(cursor.getString(cursor.getColumnIndex("SMSID")));
                list.add(message.getSmsId());
            }
            cursor.close();
        }

        return list;
    }

    public void migrateRead(Context context) {
        // Runs every insert directly on the calling thread, and each insert replaces any row for
        // the same id.
        ArrayList arrayList = SmsDatabase.getReadSmses(context);
        SQLiteDatabase database = DatabaseHelper.getInstance(context);
        for (Message message : (ArrayList<Message>) arrayList) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("SMSID", message.getSmsId());
            contentValues.put("category_id", message.getFolder());
            // Every migrated row gets the current time, so migrated ids sort in loop order or tie.
            contentValues.put("date", System.currentTimeMillis());
            database.insertWithOnConflict("read", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
