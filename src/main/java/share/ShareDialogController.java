/*
 * Shows a quick-action popup of share targets anchored to a view and sends the stored text to the
 * chosen app. The first share call creates the popup and starts LoadShareAppsTask, which locks
 * orientation, shows a loading dialog and loads targets on a background thread, then on the main
 * thread unlocks orientation and fills and shows the popup; later calls reshow it. Clicks branch
 * on item id: 3069 opens a promo dialog, 4000 the system chooser, and any other id launches that
 * app's activity directly, rebuilding the popup if that fails.
 */
package share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.dialog.PromoDialogFragment;

import app.loading.LoadingDialogFragment;

import app.util.AppUtils;

import bookofjokes.app.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import popup.quickaction.ActionItem;
import popup.quickaction.QuickAction;

import toast.ToastHelper;

public class ShareDialogController {

    /**
     * Replaced on every share call; the click listener, orientation helpers and loader read this
     * field at run time.
     */
    AppCompatActivity activity;

    View anchorView;

    /**
     * Empty until share or shareWithChooser sets it; clicks send whatever text the latest call
     * stored.
     */
    String shareText = "";

    /**
     * Null until the first share call and set back to null after a failed launch; share uses null
     * to choose between building and reshowing.
     */
    QuickAction shareDialog;

    public ShareDialogController(AppCompatActivity activity){
        this.activity = activity;
    }

    private void showDialog(View view) {
        shareDialog.show(view);
    }

    /**
     * Creates an empty popup with its click listener; the items come later from LoadShareAppsTask.
     * The view argument is kept for the rebuild after a failed launch.
     */
    void createShareDialog(final View view) {

        shareDialog = new QuickAction(activity);

        shareDialog.setOnItemClickListener(new QuickAction.OnItemClickListener() {
            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {
                ActionItem actionItem = shareDialog.getActionItem(pos);

                // 3069 is the id showAppsOnUi gives the promo item.
                if (actionItem.getId() == 3069){
                    PromoDialogFragment promoDialogFragment = new PromoDialogFragment();
                    promoDialogFragment.setCallback(null);
                    promoDialogFragment.show(activity.getSupportFragmentManager(), "");
                } else if (actionItem.getId() == 4000) {
                    // 4000 is the generic item ShareAppsLoader appends last; this branch calls
                    // updateAmount with 0.005 and opens the system chooser with the text.
                    AppUtils.updateAmount(activity, 0.005);
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT,shareText );
                    activity.startActivity(Intent.createChooser(sendIntent, "SHARE VIA"));
                }else {

                    // Any other id is a loaded target: the threshold count is bumped and the
                    // intent is aimed at that one activity.
                    AppUtils.incrementThresholdCount(activity);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    String msg = shareText;
                    intent.putExtra(Intent.EXTRA_TEXT, msg);
                    intent.setType("text/plain");

                    String packageName = actionItem.getSubtitle();

                    // A match on this package string also copies the text to the clipboard and
                    // shows a paste hint; the direct launch below still runs.
                    if (packageName.toLowerCase().contains("com.facebook.katana")){
                        AppUtils.copyTextToClipboard(activity, msg);
                        Toast.makeText(activity, "Long click to paste joke on facebook", Toast.LENGTH_SHORT).show();
                    }

                    // The explicit component built from the item's subtitle and label skips any
                    // chooser.
                    intent.setComponent(new ComponentName( shareDialog.getActionItem(pos).getSubtitle(), shareDialog.getActionItem(pos).getLabel()));

                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        // A failed launch shows a toast, writes false to the share flag, drops the
                        // popup and calls share again, which builds a new popup and reloads the
                        // targets.
                        ToastHelper.show(activity, " App not found", Toast.LENGTH_SHORT, 3);

                        SharedPreferences prefs = activity.getSharedPreferences("INTERSTELLA", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("share", false);
                        editor.commit();

                        // Rebuild the dialog with a fresh list of share targets
                        shareDialog.dismiss();
                        shareDialog = null;
                        share(view, shareText, activity);

                    }

                }

            }
        });


    }


    /**
     * Pins the requested orientation to the current one. An undefined orientation leaves the
     * request unchanged. unlockScreenOrientation releases the pin.
     */
    void lockScreenOrientation(){
        int currentOrientation = activity.getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Stores anchor, activity and text for later reads, then builds and loads a popup on the first
     * call or reshows the existing one via runOnUiThread.
     */
    public void share(View anchor, String shareTxt, final AppCompatActivity activity){
        anchorView = anchor;
        this.activity = activity;
        shareText = shareTxt;

        if (shareDialog == null){
            createShareDialog(anchor);
            new LoadShareAppsTask(activity, shareDialog).start();
        } else {
            activity.runOnUiThread(() -> showDialog(anchor));
        }

    }


    /**
     * Skips the popup and always opens the system chooser with the text and a fixed title; the
     * fields are still updated so a later popup click sends this text.
     */
    public void shareWithChooser(View anchor, String shareTxt, final AppCompatActivity activity, String appName){
        anchorView = anchor;
        this.activity = activity;
        shareText = shareTxt;

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareTxt);
        sendIntent.putExtra(Intent.EXTRA_TITLE, "Book of Jokes");
        sendIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sendIntent, "Share with:"));

    }


    /**
     * Each instance owns a single-thread executor that finishLoading shuts down, so start works
     * once per instance.
     */
    class LoadShareAppsTask {

        List shareApps;

        private ExecutorService executor = Executors.newSingleThreadExecutor();

        private Handler mainHandler = new Handler(Looper.getMainLooper());

        AppCompatActivity activity;

        LoadingDialogFragment loadingDialog;

        QuickAction shareDialog;

        LoadShareAppsTask(AppCompatActivity activity, QuickAction shareDialog){
            this.activity = activity;
            this.shareDialog = shareDialog;
        }

        private void loadApps(){
            shareApps = new ShareAppsLoader(ShareDialogController.this.activity).loadShareTargets();
        }

        private void finishLoading(){
            showAppsOnUi();
            executor.shutdown();
        }
        
        private void loadInBackground(){
            loadApps();
            // Posting to the main looper moves finishLoading, and with it all popup work, onto the
            // UI thread after loading ends.
            mainHandler.post(this::finishLoading);
        }

        private void showAppsOnUi(){
            unlockScreenOrientation();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // When isPackageInstalled returns false, the promo item with id 3069 is
                        // added before the loaded targets, so it heads the list.
                        if (!AppUtils.isPackageInstalled("", activity)){
                            Drawable icon = ContextCompat.getDrawable(ShareDialogController.this.activity, R.drawable.gardazo);
                            ActionItem item = new ActionItem(3069, "Love Book", icon, null ,null, "An App You May Like");
                            ShareDialogController.this.shareDialog.addActionItem(item);
                        }

                        for (ActionItem actionItem: (List<ActionItem>)shareApps)
                            ShareDialogController.this.shareDialog.addActionItem(actionItem);
                        // Any exception in this block is swallowed, and the popup is then not
                        // shown; the dismissal allows state loss, so a saved state does not throw.
                        loadingDialog.dismissAllowingStateLoss();
                        ShareDialogController.this.shareDialog.show(anchorView);

                    } catch (Exception ignored){
                    }

                }
            });
        }

        private void showLoadingDialog(){
            lockScreenOrientation();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Assigned here on the UI thread and dismissed by showAppsOnUi; being
                        // cancelable, the user can close it while loading goes on.
                        loadingDialog = new LoadingDialogFragment();
                        loadingDialog.setCancelable(true);
                        loadingDialog.show(activity.getSupportFragmentManager(), "");
                    } catch (Exception ignored){
                    }

                }
            });
        }

        public void start(){
            showLoadingDialog();
            executor.execute(this::loadInBackground);
        }

    }



    /**
     * SCREEN_ORIENTATION_USER returns orientation control to the user's preference, undoing
     * lockScreenOrientation.
     */
    void unlockScreenOrientation(){
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

}
