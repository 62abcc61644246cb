package app.sync;

import android.content.Context;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.AppUtils;
import bookofjokes.app.R;
import storage.ReportStore;

/**
 * Sends the joke reports that have not been sent yet to the report server, and marks them sent
 * once the server has taken them. Without the server they stay unsent for a later sync.
 * The server's address is the "report_server" preference, or else R.string.report_server.
 */
public class ServerSync {

    /** One thread, so that two syncs never send the same reports twice. */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void startSync(Context context) {
        Context appContext = context.getApplicationContext();
        executor.execute(() -> sync(appContext));
    }

    static void sync(Context context) {
        ReportStore reportStore = new ReportStore();
        JsonObject reports = reportStore.getUnsentReport(context);
        if (reports == null) {
            return;
        }
        String address = context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE)
                .getString("report_server", context.getString(R.string.report_server));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(reports.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code == HttpURLConnection.HTTP_OK) {
                reportStore.markReportsSent(context);
            }
        } catch (IOException e) {
            // The server cannot be reached: the reports stay unsent.
        }
    }
}
