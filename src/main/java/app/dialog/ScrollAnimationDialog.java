/*
 * Builds and immediately shows a material dialog that lists the scroll-animation names from a
 * string array as radio buttons, with the index stored under SCROLLANIMATION pre-checked. All the
 * work happens in the constructor. It locks orientation, reads the stored index, sets up a
 * SimpleDialog.Builder whose callbacks fill the list, save the choice and unlock orientation on
 * dismiss, and then shows it through the activity's fragment manager. Applying saves the checked
 * index, recreates the activity and toasts the chosen name.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import bookofjokes.app.R;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

import java.util.ArrayList;

public class ScrollAnimationDialog {
    Dialog.Builder dialog = null;
    String selectedText;
    /**
     * Holds the inflated buttons in option order, so a list index equals the option index that
     * gets saved to preferences.
     */
    ArrayList radioButtons;
    String[] options;


    /**
     * context must be an AppCompatActivity, because it is cast both to get the fragment manager
     * and, in saveAnimation, to recreate.
     */
    public ScrollAnimationDialog(Context context) {
        // Orientation stays locked while the dialog is open; onDismiss unlocks it.
        DialogUtils.lockOrientation(context);
        SharedPreferences preferences = context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        selectedIndex = preferences.getInt("SCROLLANIMATION", AppUtils.DEFAULT_LIST_ANIMATION);
        (dialog = new SimpleDialog.Builder(R.style.dialog) {
            @Override
            public void onPositiveActionClicked(DialogFragment df) {
                super.onPositiveActionClicked(df);
                // Takes the first checked button. If none is checked, selectedIndex keeps the
                // stored value and that value is saved again.
                for (int i = 0; i < radioButtons.size(); i++) {
                    if (((com.rey.material.widget.RadioButton) radioButtons.get(i)).isChecked()) {
                        selectedIndex = i;
                        selectedText = ((com.rey.material.widget.RadioButton) radioButtons.get(i)).getText().toString();
                        break;
                    }

                }
                saveAnimation(context, selectedIndex);
            }

            @Override
            protected void onBuildDone(Dialog dialog) {


                dialog.layoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                //populate here

                RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.radiogroup);

                // options is filled only here, so the toast in saveAnimation depends on this build
                // step having run.
                options = context.getResources().getStringArray(R.array.scrollanimation);

                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                radioButtons = new ArrayList();


                for (int x = 0; x < options.length; x++) {
                    com.rey.material.widget.RadioButton vi = (com.rey.material.widget.RadioButton) layoutInflater.inflate(R.layout.attrs, null);
                    // Each button's view id is its option index, which the check listener below
                    // compares to find the other buttons.
                    vi.setId(x);
                    vi.setText(options[x]);

                    vi.setTextColor(Color.BLACK);


                    if (x == selectedIndex)
                        vi.setChecked(true);
                    radioButtons.add(vi);


                    vi.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Windsong.ttf"), Typeface.BOLD);
                    vi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                    rg.addView(vi);


                }

                // Checking one button unchecks the first other checked button, keeping at most one
                // checked. For example, checking id 2 while id 0 is checked clears id 0.
                for (final com.rey.material.widget.RadioButton radioButton : (ArrayList<com.rey.material.widget.RadioButton>) radioButtons
                ) {
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                for (com.rey.material.widget.RadioButton rb : (ArrayList<com.rey.material.widget.RadioButton>) radioButtons
                                ) {
                                    if (rb.getId() != compoundButton.getId() && rb.isChecked()) {

                                        rb.setChecked(false);
                                        break;
                                    }
                                }
                            }
                        }
                    });
                }


            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                super.onDismiss(dialog);
                DialogUtils.unlockOrientation(context);
            }


        })
                .title("Select Scroll Animation")
                .positiveAction("Apply Changes")
                .negativeAction("Cancel")
                .contentView(R.layout.dialog1);


        DialogFragment.newInstance(dialog).show(((AppCompatActivity) context).getSupportFragmentManager(), null);
    }

    /**
     * Declared below the constructor but set to 0 before the constructor body runs, so the
     * preference value read there replaces it.
     */
    int selectedIndex = 0;

    /**
     * commit writes synchronously before recreate, so the rebuilt activity finds the new index.
     * The toast looks the name up in options by the same index.
     */
    void saveAnimation(Context context, int selectedIndex) {
        SharedPreferences pref = context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("SCROLLANIMATION", selectedIndex);
        edit.commit();
        ((AppCompatActivity) context).recreate();
        Toast.makeText(context, "Scroll Animation Set To  = " + options[selectedIndex], Toast.LENGTH_SHORT).show();
    }

}
