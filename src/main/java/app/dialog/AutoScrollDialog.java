/*
 * Shows a slider dialog for picking the auto-scroll delay in seconds, and saves the value under
 * the "delay" preference only when APPLY CHANGES is pressed. The orientation is locked before the
 * dialog is shown and released in onDismiss, which runs whether the user applies or cancels. The
 * builder's delay field carries the value from the preference load, through each slider move, to
 * the save.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import bookofjokes.app.R;

import com.rey.material.widget.Slider;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

public class AutoScrollDialog {

    // slider dialog
    public AutoScrollDialog(final Context context) {
        DialogUtils.lockOrientation(context);

        Dialog.Builder builder = new SimpleDialog.Builder(R.style.dialog2) {

            int delay;
            SharedPreferences prefs;

            {
                prefs = context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
                // Runs when the anonymous builder is created, before onBuildDone, so the slider
                // and label start from the stored value; an unset preference gives 5.
                delay = prefs.getInt("delay", 5);
            }

            @Override
            public void onPositiveActionClicked(DialogFragment no) {
                super.onPositiveActionClicked(no);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("delay", delay);
                // commit writes synchronously. Cancel never reaches this point, so moving the
                // slider and then cancelling leaves the stored delay unchanged.
                editor.commit();
            }

            @Override
            protected void onBuildDone(Dialog dialog) {
                dialog.layoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final Slider slider = (Slider) dialog.findViewById(R.id.seekbar);
                slider.setValue(delay, false);
                final TextView delayText = (TextView) dialog.findViewById(R.id.tv);

                delayText.setText("SCROLL AFTER " + delay + " SECONDS");
                slider.setOnPositionChangeListener(new Slider.OnPositionChangeListener() {
                    @Override
                    public void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldValue,
                                  int newValue) {
                        // Example: stored delay 7, user drags to 10, so the label reads SCROLL
                        // AFTER 10 SECONDS and delay becomes 10, which is persisted only if APPLY
                        // CHANGES follows.
                        delayText.setText("SCROLL AFTER " + newValue + " SECONDS");
                        delay = newValue;
                    }
                });
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                super.onDismiss(dialog);
                DialogUtils.unlockOrientation(context);
            }

        };
        builder.title("AUTO SCROLL TIME").positiveAction("APPLY CHANGES").negativeAction("CANCEL").contentView(R.layout.playdelay);
        // The context must be an AppCompatActivity, since its support fragment manager hosts the
        // dialog; the fragment is shown without a tag.
        DialogFragment.newInstance(builder).show(((AppCompatActivity) context).getSupportFragmentManager(), null);
    }
}
