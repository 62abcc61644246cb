/*
 * Stores favourite messages in the FAVOURITE table through the shared database and reads them back
 * as Message objects. Content is encrypted with CipherHelper on insert and decrypted on read. If
 * either step throws, the exception is printed and the row keeps the placeholder or the raw stored
 * text. The list comes back highest ID first and the map is filled lowest ID first, keyed by sms
 * id. Rows are removed by sms id or by title, and isFavouriteFull reports whether five or more
 * rows exist.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import crypto.CipherHelper;
import app.sms2.Message;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class FavouriteStore {
    /**
     * Inserts one row with the given fields; the content is stored encrypted, or as the
     * placeholder when encryption throws.
     */
    public void insertFavourite(String smsId, String category, String content, Context context, String pos, String title) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context);
        ContentValues contentValues = new ContentValues();
        contentValues.put("SMSID", smsId);
        contentValues.put("POS", pos);
        contentValues.put("CATEGORY", category);
        contentValues.put("TITLE", title);
        // Placeholder kept if encryption fails
        contentValues.put("CONTENT", "hello");
        try {
            contentValues.put("CONTENT", CipherHelper.getInstance(context).encrypt(content));
        }
        catch (UnsupportedEncodingException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | InvalidKeySpecException | BadPaddingException | IllegalBlockSizeException exception) {
            exception.printStackTrace();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        database.insert("FAVOURITE", null, contentValues);
    }

    /**
     * Same as insertFavourite, except that every row gets the fixed sms id 32000.
     */
    public void insertFavouriteDefault(String category, String content, Context context, String pos, String title) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context);
        ContentValues contentValues = new ContentValues();
        // The column has TEXT affinity, so this integer is stored as text and reads back as the
        // string "32000".
        contentValues.put("SMSID", 32000);
        contentValues.put("POS", pos);
        contentValues.put("TITLE", title);
        contentValues.put("CATEGORY", category);
        contentValues.put("CONTENT", "hello");
        try {
            contentValues.put("CONTENT", CipherHelper.getInstance(context).encrypt(content));
        }
        catch (UnsupportedEncodingException | InvalidAlgorithmParameterException | InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException | BadPaddingException | IllegalBlockSizeException exception) {
            exception.printStackTrace();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        database.insert("FAVOURITE", null, contentValues);
    }

    public ArrayList getFavourites(Context context) {
        ArrayList list = new ArrayList();
        // A null selection reads every row, and ID DESC puts the highest ids first.
        Cursor cursor = DatabaseHelper.getInstance(context).query("FAVOURITE", null, null, null, null, null, "ID DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Message message = new Message();
                // POS goes into the tag and CATEGORY into the folder, and every favourite comes
                // back marked read.
                message.setTag(cursor.getString(cursor.getColumnIndex("POS")));
                message.setRead(true);
                message.setTitle(cursor.getString(cursor.getColumnIndex("TITLE")));
                message.setSmsId(cursor.getString(cursor.getColumnIndex("SMSID")));
                // The raw stored text is set first so that it remains if the decryption below
                // throws.
                message.setContent(cursor.getString(cursor.getColumnIndex("CONTENT")));
                try {
                    message.setContent(CipherHelper.getInstance(context).decrypt(cursor.getString(cursor.getColumnIndex("CONTENT"))));
                }
                catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException exception) {
                    exception.printStackTrace();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                message.setFolder(cursor.getString(cursor.getColumnIndex("CATEGORY")));
                list.add(message);
            }
            cursor.close();
        }
        return list;
    }

    public boolean isFavouriteFull(Context context) {
        // Counts every row in the table against a limit of five: four rows give false and five
        // give true.
        Cursor cursor = DatabaseHelper.getInstance(context).query("FAVOURITE", null, null, null, null, null, "ID DESC");
        if (cursor != null) {
            int n = cursor.getCount();
            cursor.close();
            if (n >= 5) {
                return true;
            }
        }
        // A null cursor also yields false.
        return false;
    }

    public HashMap getFavouriteMap(Context context) {
        HashMap hashMap = new HashMap();
        // Ascending order matters: when sms ids repeat, the later row's category overwrites the
        // earlier one in the map.
        Cursor cursor = DatabaseHelper.getInstance(context).query("FAVOURITE", null, null, null, null, null, "ID ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Message message = new Message();
                message.setTag(cursor.getString(cursor.getColumnIndex("POS")));
                message.setRead(true);
                message.setContent(cursor.getString(cursor.getColumnIndex("CONTENT")));
                try {
                    message.setContent(CipherHelper.getInstance(context).decrypt(cursor.getString(cursor.getColumnIndex("CONTENT"))));
                }
                catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException exception) {
                    exception.printStackTrace();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                message.setSmsId(cursor.getString(cursor.getColumnIndex("SMSID")));
                message.setFolder(cursor.getString(cursor.getColumnIndex("CATEGORY")));
                // Each entry maps sms id to category; the Message object itself is not kept.
                hashMap.put(message.getSmsId(), message.getFolder());
            }
            cursor.close();
        }
        return hashMap;
    }

    public void deleteBySmsId(String smsId, Context context) {
        // Deletes every matching row, so one call with "32000" clears all the rows added by
        // insertFavouriteDefault.
        DatabaseHelper.getInstance(context).delete("FAVOURITE", "SMSID=?", new String[]{smsId});
    }

    public void deleteByTitle(String title, Context context) {
        // Deletes all rows whose title is equal, however many there are.
        DatabaseHelper.getInstance(context).delete("FAVOURITE", "TITLE=?", new String[]{title});
    }


}
