/*
 * Shows a material "sort by" dialog with six radio buttons mapped to sort types 1 to 6, stored
 * under sorttype in shared preferences. onBuildDone sets favorite icons from the iconic font,
 * checks the button for the stored type (default 6) and attaches a listener to each button.
 * Picking a button writes its number, asks the CategoryAdapter to re-sort and dismisses, so the
 * choice takes effect at once without the positive action.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.jokes.ui.CategoryAdapter;
import app.util.AppUtils;

import bookofjokes.app.R;

import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

public class SortDialog {


    /**
     * context must be an AppCompatActivity, since it is cast to reach the fragment manager. The
     * dialog is shown as soon as the constructor runs.
     */
    public SortDialog(final Context context, final CategoryAdapter adapter) {
        Dialog.Builder dialog = new SimpleDialog.Builder(R.style.dialog) {

            @Override
            protected void onBuildDone(Dialog dialog) {
                dialog.layoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                //populate here
                TextView star = (TextView) dialog.findViewById(R.id.star);
                TextView star2 = (TextView) dialog.findViewById(R.id.star2);

                // Both views use the iconic typeface so that the gmi_favorite character renders as
                // its icon instead of a plain glyph.
                star.setTypeface(new MaterialDesignIconic().getTypeface(star.getContext()));
                star2.setTypeface(new MaterialDesignIconic().getTypeface(star.getContext()));

                star.setText("" + MaterialDesignIconic.Icon.gmi_favorite.getCharacter());
                star2.setText("" + MaterialDesignIconic.Icon.gmi_favorite.getCharacter());


                // The lookup order does not follow the numbers (button5 comes second), but each
                // listener writes the number matching its own button's name.
                final RadioButton button1 = (RadioButton) dialog.findViewById(R.id.button1);
                final RadioButton button5 = (RadioButton) dialog.findViewById(R.id.button5);
                final RadioButton button2 = (RadioButton) dialog.findViewById(R.id.button2);
                final RadioButton button3 = (RadioButton) dialog.findViewById(R.id.button3);
                final RadioButton button4 = (RadioButton) dialog.findViewById(R.id.button4);
                final RadioButton button6 = (RadioButton) dialog.findViewById(R.id.button6);
                final android.content.SharedPreferences pref = context.getSharedPreferences(AppUtils.PREFS_NAME, Context.MODE_PRIVATE);
                // A single editor is shared by all six listeners. Each commit writes
                // synchronously, so the new value is stored before sortItems is called.
                final android.content.SharedPreferences.Editor edit = pref.edit();
                // Defaults to 6 when nothing is stored. A stored value outside 1 to 6 leaves every
                // button unchecked.
                int sortType = pref.getInt("sorttype", 6);
                // The saved state is checked before any listener is attached, so restoring it does
                // not write preferences, re-sort or dismiss.
                if (sortType == 1) {
                    button1.setChecked(true);
                } else if (sortType == 2) {
                    button2.setChecked(true);
                } else if (sortType == 3) {
                    button3.setChecked(true);
                } else if (sortType == 4) {
                    button4.setChecked(true);
                } else if (sortType == 5) {
                    button5.setChecked(true);
                } else if (sortType == 6) {
                    button6.setChecked(true);
                }


                button1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only the checked event acts, so one pick gives one write, one sort and
                        // one dismiss.
                        if (isChecked) {
                            edit.putInt("sorttype", 1);
                            edit.commit();
                            adapter.sortItems();
                            // getDialog returns the dialog this builder produced, so the first
                            // pick closes it.
                            getDialog().dismiss();
                        }
                    }
                });

                button5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            edit.putInt("sorttype", 5);
                            edit.commit();
                            adapter.sortItems();
                            getDialog().dismiss();
                        }
                    }
                });
                button2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            edit.putInt("sorttype", 2);
                            edit.commit();
                            adapter.sortItems();
                            getDialog().dismiss();
                        }
                    }
                });
                button3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            edit.putInt("sorttype", 3);
                            edit.commit();
                            adapter.sortItems();
                            getDialog().dismiss();
                        }
                    }
                });
                button4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            edit.putInt("sorttype", 4);
                            edit.commit();
                            adapter.sortItems();
                            getDialog().dismiss();
                        }
                    }
                });
                button6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            edit.putInt("sorttype", 6);
                            edit.commit();
                            adapter.sortItems();
                            getDialog().dismiss();
                        }
                    }
                });
            }
        };
        // The positive and negative actions get labels only. Any selection is applied by the radio
        // listeners above.
        dialog
                .title("SORT BY")
                .positiveAction("APPLY CHANGES")
                .negativeAction("CANCEL")
                .contentView(R.layout.popup);


        DialogFragment.newInstance(dialog).show(((AppCompatActivity) context).getSupportFragmentManager(), null);
    }


}
