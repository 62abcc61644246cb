/*
 * Builds the popup's share targets: it queries the package manager for every activity that handles
 * a plain-text ACTION_SEND intent, turns each into an ActionItem, sorts them with NAME_COMPARATOR
 * and appends one generic share item. The constructor sets the "share" flag in the INTERSTELLA
 * preferences to true whenever it is false or missing.
 */
package share;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import bookofjokes.app.R;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import popup.quickaction.ActionItem;

public class ShareAppsLoader {

    Context context;

    SharedPreferences prefs;

    public ShareAppsLoader(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("INTERSTELLA", Context.MODE_PRIVATE);
        // ShareDialogController writes false here after a failed launch, so the next loader sets
        // it back to true; commit writes synchronously.
        if (!prefs.getBoolean("share", false)){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("share", true);
            editor.commit();
        }
    }

    public List loadShareTargets(){
        List<ActionItem> actionItems = new ArrayList<ActionItem>();

        PackageManager pm = context.getPackageManager();
        Intent shareIntent = new Intent(Intent.ACTION_SEND, null);
        ContentValues values = new ContentValues();
        shareIntent.setType("text/plain");
        List<ResolveInfo> apps = pm.queryIntentActivities(shareIntent, 0);
        // Ids count from 1 in query order, e.g. 1, 2, 3 for three apps; the later sort can leave
        // them out of order.
        int i = 0;
        for (ResolveInfo resolveInfo : apps) {
            i++;

            String appName = pm.getApplicationLabel(resolveInfo.activityInfo.applicationInfo).toString();
            Drawable icon = resolveInfo.activityInfo.loadIcon(pm);
            String packageName = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            String label = resolveInfo.loadLabel(pm).toString();
            // A label equal to the app name, ignoring case, is cleared so only a distinct activity
            // label is kept.
            if (label.equalsIgnoreCase(appName)){
                label = "";
            }


            actionItems.add(new ActionItem(i, appName, icon, packageName ,className, label));

        }
        Collections.sort(actionItems,  ActionItem.NAME_COMPARATOR);

        IconicsDrawable drawable = new IconicsDrawable(context, MaterialDesignIconic.Icon.gmi_share).color(ContextCompat.getColor(context, R.color.toolbarcolor)).sizeDp(48);
        // Added after the sort so it is always last; ShareDialogController treats id 4000 as the
        // system chooser.
        ActionItem plus = new ActionItem(4000, "Share", drawable, "Share", "Share", "More");

        actionItems.add(plus);

        return actionItems;

    }

}
