/*
 * Shows a dialog listing the page animations from the fan_labels array as radio buttons, with the
 * stored choice preselected, and applies the choice to the TalroVo pager when APPLY CHANGES is
 * pressed. The fields are shared between the anonymous builder and applyPageAnimation: onBuildDone
 * fills radioButtons, the positive handler sets animation and selectedLabel, and
 * applyPageAnimation uses them. Applying reattaches the adapter, sets the transition, restores the
 * page, saves the index, and shows a toast.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.util.AppUtils;

import bookofjokes.app.R;

import com.talrovo.widgets.TalroVo;
import com.rey.material.widget.RadioButton;

import java.util.ArrayList;
import java.util.Iterator;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

public class PageAnimationDialog {
    Context context;
    /**
     * Text of the checked button, captured on apply and shown in the toast.
     */
    String selectedLabel;
    /**
     * Filled in onBuildDone in label order, so a button's list position, view id and fan_labels
     * index are always the same number.
     */
    ArrayList radioButtons;
    TalroVo viewPager;
    /**
     * Index of the chosen animation: loaded in the constructor, replaced on apply, then passed to
     * applyPageAnimation and stored.
     */
    int animation;

    public PageAnimationDialog(final Context context, final TalroVo viewPager, final FragmentStatePagerAdapter adapter) {
        this.context = context;
        DialogUtils.lockOrientation(context);
        this.viewPager = viewPager;
        // Defaults to AppUtils.DEFAULT_PAGE_ANIMATION when unset. The value is an index into fan_labels.
        animation = context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE).getInt("PAGEANIMATION", AppUtils.DEFAULT_PAGE_ANIMATION);

        Dialog.Builder builder = new SimpleDialog.Builder(R.style.dialog) {

            @Override
            protected void onBuildDone(Dialog dialog) {
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.radiogroup);
                String[] animationLabel = context.getResources().getStringArray(R.array.fan_labels);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Rebuilt each time the dialog view is built, replacing any earlier list.
                radioButtons = new ArrayList<RadioButton>();
                for (int x = 0; x < animationLabel.length; x++) {
                    final RadioButton rb = (RadioButton) inflater.inflate(R.layout.attrs, null);
                    // The id equals the label index; the exclusion listener compares these ids,
                    // and the apply loop maps list position back to the index.
                    rb.setId(x);
                    rb.setText(animationLabel[x]);
                    rb.setTextColor(Color.BLACK);
                    // If the stored index falls outside the label range, no button starts checked.
                    if (x == animation)
                        rb.setChecked(true);
                    Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Windsong.ttf");
                    rb.setTypeface(typeFace, Typeface.BOLD);
                    rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                    radioButtons.add(rb);
                    rg.addView(rb);
                }

                // keep only one button checked at a time
                for (Iterator itrtr = radioButtons.iterator(); itrtr.hasNext(); ) {
                    final RadioButton current = (RadioButton) itrtr.next();
                    current.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                            // Only the button at the stored index starts checked, and each new
                            // check clears the other one, so at most one other button is ever
                            // checked and the scan can stop at the first hit. Unchecking fires
                            // that button's listener with isChecked false, which does nothing.
                            // Example: with 4 labels and stored index 2, tapping id 0 unchecks id
                            // 2.
                            if (isChecked)
                                for (Iterator itrtr = radioButtons.iterator(); itrtr.hasNext(); ) {
                                    RadioButton current1 = (RadioButton) itrtr.next();
                                    if (current1.getId() != buttonView.getId() && current1.isChecked()) {
                                        current1.setChecked(false);
                                        return;
                                    }

                                }

                        }

                    });

                }

            }

            @Override
            public void onPositiveActionClicked(DialogFragment no) {
                super.onPositiveActionClicked(no);

                // The first checked button wins. With none checked, animation keeps its loaded
                // value and selectedLabel keeps its previous value, which is null on first use.
                // Example: if button 0 is checked, animation becomes 0 and selectedLabel becomes
                // fan_labels[0].
                for (int x = 0; x < radioButtons.size(); x++) {
                    if (((RadioButton) radioButtons.get(x)).isChecked()) {
                        animation = x;
                        selectedLabel = ((RadioButton) radioButtons.get(x)).getText().toString();
                        break;

                    }

                }

                applyPageAnimation(adapter, animation, selectedLabel);
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                super.onDismiss(dialog);
                DialogUtils.unlockOrientation(context);
            }

        };
        builder.title("Select Page Animation").positiveAction("APPLY CHANGES").negativeAction("CANCEL").contentView(R.layout.dialog1);
        DialogFragment.newInstance(builder).show(((AppCompatActivity) context).getSupportFragmentManager(), null);

    }

    void applyPageAnimation(FragmentStatePagerAdapter adapter, int animation, String selectedLabel) {

        // The position is read before the adapter is detached, so the pager can be returned to the
        // same page after the adapter is reattached.
        int index = viewPager.getCurrentItem();
        viewPager.setAdapter(null);
        // With a null adapter the pager is left without one, but the transition is still set and
        // the index still saved.
        if (adapter != null) {

            viewPager.setAdapter(adapter);

        }
        viewPager.setTransition(animation);
        if (adapter != null)
            adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(index, true);

        SharedPreferences pref = context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // Saved with commit, so the next dialog opened preselects this index; color_changed is set
        // to true at the same time.
        editor.putInt("PAGEANIMATION", animation);
        editor.putBoolean("color_changed", true);

        editor.commit();

        Toast.makeText(context, "Page Animation Set To  = " + selectedLabel, Toast.LENGTH_SHORT).show();

    }

}
