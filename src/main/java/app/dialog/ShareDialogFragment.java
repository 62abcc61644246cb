/*
 * A dialog fragment for a locked joke category, driven by a share count stored for each category
 * in SharedPreferences. onCreateView derives a key from the category argument and reads the count.
 * Five or more marks the category verified and shows a dated verification message; otherwise the
 * dialog shows how many shares remain. In onClick, the share button resets the count when the
 * category is verified, then replaces the message with a two-column JokesAdapter grid for the
 * category. The cancel button closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.JokesAdapter;
import bookofjokes.app.R;
import formatting.DateFormatter;
import app.util.AppUtils;

import java.util.Calendar;

public class ShareDialogFragment extends DialogFragment implements View.OnClickListener {
    Button shareLaterButton, shareNowButton;
    /**
     * categoryKey prefixes the preference keys _target, the share count, and _date, the time shown
     * after Started.
     */
    String category, categoryKey;
    RecyclerView recyclerView;
    JokesAdapter adapter;
    TextView titleText;
    /**
     * Set once in onCreateView and read by onClick to decide whether the count is reset.
     */
    boolean verified = false;
    RelativeLayout mainLayout, relativeLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Arguments must be set before the dialog is shown, or getArguments returns null here.
            // A missing category falls back to the default given here.
            category = getArguments().getString("category", "");
            getDialog()
                    .getWindow()
                    .requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(ContextCompat.getColor(getContext(), R.color.dialogBackground)));
            ((ViewGroup) getDialog().getWindow().getDecorView()).getChildAt(0).startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            ((ViewGroup) getDialog().getWindow().getDecorView()).getChildAt(0).startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            final View dialog = inflater.inflate(R.layout.dialog_layout, container, false);
            // Spaces are removed and letters lowercased, so a category "Knock Knock" gives the key
            // knockknock and the preference knockknock_target.
            categoryKey = category.replaceAll(" ", "").toLowerCase();
            shareNowButton = dialog.findViewById(R.id.share_now);
            shareLaterButton = dialog.findViewById(R.id.share_later);
            shareNowButton.setOnClickListener(this);
            shareLaterButton.setOnClickListener(this);
            SharedPreferences preferences = getContext().getSharedPreferences(AppUtils.PREFS_NAME, 0);
            int count = preferences.getInt(categoryKey + "_target", 0);
            TextView shimmerText = dialog.findViewById(R.id.shimmer_tv);
            // Any stored count of 5 or more, for example 7, marks the category verified.
            if (count >= 5) {
                verified = true;
            }
            // count now holds the shares still needed. A stored 2 becomes 3 and is shown as 3
            // times remaining, and 5 - count later restores 2 for the so-far text.
            count = 5 - count;
            String tx;
            if (verified) {
                shareNowButton.setText("RETRY SHARING");
                shareLaterButton.setText("CANCEL");
                Calendar cal = Calendar.getInstance();
                // With no stored date the current time is used, so the message dates the process
                // to now.
                cal.setTimeInMillis(preferences.getLong(categoryKey + "_date", cal.getTimeInMillis()));
                DateFormatter dateFormatter = new DateFormatter(cal);
                tx = dateFormatter.format();
                shimmerText.setText(("Your Share Verification Process for " + category + " Started " + tx).toUpperCase());
                tx = "WE ARE IN THE PROCESS OF VERIFYING WHETHER YOU SHARED THIS APP TO 5 PEOPLE ON WHATSAPP,\n DEPENDING ON THE KIND OF PEOPLE YOU SHARED TO, THIS VERIFICATION PROCESS CAN TAKE SECONDS, MINUTES, HOURS OR EVEN DAYS\n HOWEVER IF YOU BELIEVE YOU SHARED TO THE WRONG PEOPLE OR IF ITS TAKING TOO LONG FOR VERIFICATION PROCESS TO FINISH, YOU CAN REPEAT THE SHARING STEPS BY CLICKING RETRY BUTTON AND SEE WHETHER THE VERIFICATION PROCESS WILL BE FASTER";
            } else {
                shimmerText.setText(category.toUpperCase() + "\n\n" + count + " times remaining.");
                tx = "This (" + category + ") is the most hilarious category you are about to read, but its is locked. However its very easy to unlock. Just share this app 5 times to your friends to unlock. So far you have shared " + (5 -count) + " out of 5 times";
            }
        ((TextView) dialog.findViewById(R.id.shimmer_tv2)).setText(tx);
        mainLayout = dialog.findViewById(R.id.main);
        titleText = dialog.findViewById(R.id.t);
        relativeLayout = dialog.findViewById(R.id.relative);
        recyclerView = dialog.findViewById(R.id.recycleview);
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
            // Unlike the promo dialog, both width and height fill the screen.
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_now) {
            if (verified) {
                SharedPreferences preferences = getContext().getSharedPreferences(AppUtils.PREFS_NAME, 0);
                // Clears the stored count so a retry starts counting from zero. commit writes
                // synchronously, before the adapter is created.
                preferences.edit().putInt(categoryKey + "_target", 0).commit();
            }
            // Swaps the message area for the grid, its surrounding layout and the title.
            recyclerView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
                // Each click builds a fresh adapter, handed the surrounding layout, the dialog and
                // the category key.
                adapter = new JokesAdapter(getContext(), relativeLayout, getDialog(), categoryKey);
                recyclerView.setAdapter(adapter);
            } else if (v.getId() == R.id.share_later) {
                // Cancel closes the dialog and leaves the stored count unchanged.
                getDialog().dismiss();
            }
        }

        @Override
        public void onActivityCreated (Bundle savedInstanceState){
            super.onActivityCreated(savedInstanceState);
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }
