/*
 * A dialog fragment that advertises another app, reusing the dialog_layout that the share dialog
 * also inflates, with promo texts and two buttons. onCreateView styles the untitled window, fills
 * the texts and routes both buttons to onClick. The download button opens a market URI taken from
 * the marketid2 string. The later button stores a hide_dialog preference and notifies the optional
 * callback, and both buttons then dismiss the dialog. onStart sizes the window, and
 * onActivityCreated sets its animation.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bookofjokes.app.R;
import callbacks.PromoCallback;
import toast.ToastHelper;
import app.util.AppUtils;

public class PromoDialogFragment extends DialogFragment implements View.OnClickListener {
    Button laterButton, downloadButton;
    RecyclerView recyclerView;
    RelativeLayout mainLayout, relativeLayout;
    /**
     * Opened in onCreateView and used by onClick, so clicks depend on the view having been created
     * first.
     */
    SharedPreferences preferences;
    TextView titleText;
    /**
     * Stays null unless setCallback is given a non-null value, and onClick checks it before use.
     */
    PromoCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature can only be requested before content is added to the window, so this
        // comes first.
        getDialog()
                .getWindow()
                .requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(ContextCompat.getColor(getContext(), R.color.dialogBackground)));
        ((ViewGroup) getDialog().getWindow().getDecorView()).getChildAt(0).startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        ((ViewGroup) getDialog().getWindow().getDecorView()).getChildAt(0).startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        final View dialog = inflater.inflate(R.layout.dialog_layout, container, false);
        preferences = getContext().getSharedPreferences(AppUtils.PREFS_NAME, 0);
        downloadButton = dialog.findViewById(R.id.share_now);
        // Only this dialog makes to_hide visible; the share dialog inflates the same layout and
        // leaves it as inflated.
        dialog.findViewById(R.id.to_hide).setVisibility(View.VISIBLE);
        laterButton = dialog.findViewById(R.id.share_later);
        downloadButton.setOnClickListener(this);
        laterButton.setOnClickListener(this);
        TextView shimmerText = dialog.findViewById(R.id.shimmer_tv);
        shimmerText.setText("Have you downloaded Love Book?");
        String tx = "Heyy!,\nStart a new romance\uD83D\uDC91 or rekindle your relationship\uD83D\uDC9E with romantic love vibes\uD83D\uDE0D and sweet text messages\uD83D\uDC8C. Download love book Now!.";
        ((TextView) dialog.findViewById(R.id.shimmer_tv2)).setText(tx);
        downloadButton.setText("Download Now");
        laterButton.setText("Later");
        mainLayout = dialog.findViewById(R.id.main);
        titleText = dialog.findViewById(R.id.t);
        relativeLayout = dialog.findViewById(R.id.relative);
        recyclerView = dialog.findViewById(R.id.recycleview);
        // No adapter is attached in this class, so the grid stays empty here.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Width fills the screen while height follows the content.
            dialog.getWindow().setLayout(width, height);
        }
    }

    public void setCallback(PromoCallback callback) {
        if (callback != null) {
            // A null argument leaves any earlier callback in place.
            this.callback = callback;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_now) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.marketid2)));
            try {
                    startActivity(intent);
            } catch (Exception e) {
                // Reached when startActivity throws, for example when nothing can handle the URI.
                // The toast replaces the launch, and the dialog is still dismissed below.
                ToastHelper.show(
                        getContext(),
                        "ANDROID MARKET APP NOT FOUND",
                        Toast.LENGTH_SHORT, 4);
            }
        } else if (v.getId() == R.id.share_later) {
            // apply saves asynchronously; the flag is queued before the callback runs and the
            // dialog closes.
            preferences.edit().putBoolean("hide_dialog", true).apply();
            if (callback != null) {
                callback.close();
            }
        } else {
            // Clicks from any other view leave the dialog open.
            return;
        }
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // Sets the window's animation style on its attributes once the activity exists.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }
}
