/*
 * Keeps the HIDEN table of hidden sms ids in step with each book's flag. syncHidden reads the
 * stored ids once, then hides flagged books that are not yet stored and unhides unflagged books
 * that are.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.sms2.Book;

import java.util.ArrayList;

public class HiddenStore {
    public void syncHidden(ArrayList books, Context context) {
        ArrayList hiddenIds = this.getHiddenIds(context);
        for (Book book : (ArrayList<Book>) books) {
            // parseInt throws NumberFormatException on a non-numeric id, which ends the sync
            // partway through.
            int id = Integer.parseInt(book.getSmsId());
            // Ids of 40000 and above are never synced: 40000 is skipped, while 39999 is processed.
            if (id >= 40000) continue;
            if (book.isFlagged()) {
                // The list is the snapshot read before the loop, so a flagged id that appears
                // twice in books is inserted twice.
                if (hiddenIds.contains("" + id)) continue;
                this.hide("" + id, context);
                continue;
            }
            if (!hiddenIds.contains("" + id)) continue;
            this.unhide("" + id, context);
        }
    }

    public ArrayList getHiddenIds(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor cursor = DatabaseHelper.getInstance(context).query("HIDEN", null, null, null, null, null, "ID ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(cursor.getColumnIndex("SMSID")));
            }
            cursor.close();
        }
        return arrayList;
    }

    public void hide(String smsId, Context context) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context);
        ContentValues contentValues = new ContentValues();
        contentValues.put("SMSID", smsId);
        database.insert("HIDEN", null, contentValues);
    }

    public void unhide(String smsId, Context context) {
        DatabaseHelper.getInstance(context).delete("HIDEN", "SMSID=?", new String[]{smsId});
    }
}
