/*
 * Lists the apps that answer the ACTION_SEND intent built by shareIntent(), and turns a tap on one
 * into that same intent aimed at the tapped app. The constructor queries the package manager once,
 * so the grid's list stays fixed for the adapter's life. onBindViewHolder ties each row to
 * share(), which reads categoryKey to choose the mode. In link mode it records progress in the
 * shared preferences after starting the activity. In APK mode it first copies the APK with
 * cacheApk() and grants read access to the file's content uri.
 */
package adapters;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.util.AppUtils;
import bookofjokes.app.R;

/**
 * Grid of the installed apps that can take a share. With a category key it shares the app's link to
 * unlock that category: each share counts in "<key>_target", and the fifth starts the verification
 * ("<key>_date") and closes the dialog. With a title view it sends the app's own APK instead.
 */
public class JokesAdapter extends RecyclerView.Adapter<JokesAdapter.TargetHolder> {

    /**
     * Compared with >=, so once the count passes five every further share writes a new date and
     * dismisses again.
     */
    private static final int SHARES_TO_UNLOCK = 5;

    private final Context context;
    private final Dialog dialog;
    /**
     * Null selects the APK mode; the public constructors decide whether a key or a title is given.
     */
    private final String categoryKey;
    /**
     * Resolved once with the same type that share() sends, so the listed apps can take what is
     * sent.
     */
    private final List<ResolveInfo> targets;

    public JokesAdapter(Context context, RelativeLayout overlay, Dialog dialog, String categoryKey) {
        this(context, overlay, dialog, categoryKey, null);
    }

    public JokesAdapter(Context context, RelativeLayout overlay, Dialog dialog, TextView title) {
        this(context, overlay, dialog, null, title);
    }

    /**
     * overlay is only hidden here and is not kept as a field.
     */
    private JokesAdapter(Context context, RelativeLayout overlay, Dialog dialog, String categoryKey, TextView title) {
        this.context = context;
        this.dialog = dialog;
        this.categoryKey = categoryKey;
        // shareIntent() reads categoryKey, so the key must be assigned before this query, or the
        // wrong type would be queried.
        targets = context.getPackageManager().queryIntentActivities(shareIntent(), 0);
        if (title != null) {
            title.setText("Share " + context.getString(R.string.app_name) + " with");
        }
        // The overlay covers the grid while the targets load.
        overlay.setVisibility(View.GONE);
    }

    private Intent shareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Link mode sends plain text with a Play Store address built from the package name; APK
        // mode sets only the type, and share() adds the stream for each tap.
        if (categoryKey != null) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + ": "
                    + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        } else {
            intent.setType("application/vnd.android.package-archive");
        }
        return intent;
    }

    static class TargetHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView label;

        TargetHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            label = view.findViewById(R.id.label);
        }
    }

    @Override
    public TargetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TargetHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.share_target_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TargetHolder holder, int position) {
        final ResolveInfo target = targets.get(position);
        PackageManager packageManager = context.getPackageManager();
        holder.label.setText(target.loadLabel(packageManager));
        holder.icon.setImageDrawable(target.loadIcon(packageManager));
        // The listener captures this row's ResolveInfo, so a recycled holder gets its new target
        // each time it is bound.
        holder.itemView.setOnClickListener(v -> share(target));
    }

    @Override
    public int getItemCount() {
        return targets.size();
    }

    void share(ResolveInfo target) {
        Intent intent = shareIntent();
        // The explicit component sends the intent straight to the tapped activity instead of a
        // chooser.
        intent.setComponent(new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
        // Lets startActivity run when context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (categoryKey == null) {
            try {
                // A failed copy returns before startActivity, so nothing is sent.
                intent.putExtra(Intent.EXTRA_STREAM, cacheApk());
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (IOException e) {
                Toast.makeText(context, "The app could not be prepared for sharing", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // If startActivity throws, the counting below is not reached, so only launched shares
        // count.
        context.startActivity(intent);
        if (categoryKey != null) {
            SharedPreferences prefs = context.getSharedPreferences(AppUtils.PREFS_NAME, 0);
            // Example: a stored count of 4 becomes 5, which reaches SHARES_TO_UNLOCK, so the date
            // goes into the same commit and the dialog closes.
            int count = prefs.getInt(categoryKey + "_target", 0) + 1;
            SharedPreferences.Editor editor = prefs.edit().putInt(categoryKey + "_target", count);
            if (count >= SHARES_TO_UNLOCK) {
                editor.putLong(categoryKey + "_date", System.currentTimeMillis());
            }
            // commit() writes synchronously, so the count and date are stored before the dialog is
            // dismissed.
            editor.commit();
            if (count >= SHARES_TO_UNLOCK) {
                dialog.dismiss();
            }
        }
    }

    /** Copies the installed APK into the cache (AppUtils.deleteCachedApk removes it) and gives its shareable uri. */
    Uri cacheApk() throws IOException {
        // Spaces in the app name become underscores, and each share overwrites this same file.
        File apk = new File(context.getCacheDir(), context.getString(R.string.app_name).replace(" ", "_") + ".apk");
        try (InputStream in = new FileInputStream(context.getApplicationInfo().sourceDir);
             OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies until read returns -1 at end of stream; try-with-resources closes both
            // streams even when a write fails.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        // The authority must name a FileProvider whose paths include the cache directory, or
        // getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
    }
}
