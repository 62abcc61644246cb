/*
 * Queues user reports on messages in the report table and builds them into batches. saveReport
 * adds a row marked unsent. getUnsentReport builds one JSON payload from all unsent rows and
 * records the highest ID it read, and markReportsSent then marks the rows up to that ID as sent.
 * The two calls must run in that order on the same instance, because lastReadId exists only in
 * this object.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.sms2.Message;
import app.util.AppUtils;

import java.util.ArrayList;

public class ReportStore {
    /** The highest ID that the last getUnsentReport call read. */
    int lastReadId;

    public void saveReport(String smsId, Context context, String details) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context);
        ContentValues contentValues = new ContentValues();
        contentValues.put("SMSID", smsId);
        contentValues.put("details", details);
        contentValues.put("sent_to_server", 0);
        database.insert("report", null, contentValues);
    }

    /**
     * Returns the sms id of every report, sent or not, lowest ID first.
     */
    public ArrayList getReports(Context context) {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = DatabaseHelper.getInstance(context).query("report", null, null, null, null, null, "ID ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Message message = new Message();
                message.setSmsId(cursor.getString(cursor.getColumnIndex("SMSID")));
                message.setContent(cursor.getString(cursor.getColumnIndex("details")));
                arrayList.add(message.getSmsId());
            }
            cursor.close();
        }
        return arrayList;
    }

    public JsonObject getUnsentReport(Context context) {
        // The text '0' compares equal to the stored integer 0 because the column has integer
        // affinity.
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select * from report where sent_to_server='0'", null);
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // When there are no unsent rows the method returns null rather than an empty payload, so
        // callers must check for null.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                JsonObject report = new JsonObject();
                // lastReadId only grows, from 0 and across calls; for example, rows 3, 7 and 5
                // leave it at 7.
                lastReadId = Math.max(lastReadId, cursor.getInt(cursor.getColumnIndex("ID")));
                report.addProperty("sms_id", cursor.getString(cursor.getColumnIndex("SMSID")));
                report.addProperty("details", cursor.getString(cursor.getColumnIndex("details")));
                // Every report carries the same fixed version string.
                report.addProperty("app_version", "10.3");
                jsonArray.add(report);
            }
            cursor.close();
            jsonObject.add("smses", jsonArray);
            jsonObject.addProperty("user_id", AppUtils.getUserId(context));
            return jsonObject;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * Marks sent the rows up to the last one that getUnsentReport read, so rows saved since then
     * stay unsent.
     */
    public void markReportsSent(Context context) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context);
        ContentValues contentValues = new ContentValues();
        contentValues.put("sent_to_server", 1);
        // If getUnsentReport never found rows, lastReadId is 0 and no assigned ID, which starts at
        // 1, matches.
        database.update("report", contentValues, "ID<=?", new String[]{String.valueOf(lastReadId)});
    }
}
