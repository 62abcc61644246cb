/*
 * Adapts a list of strings for a Spinner whose closed view is an outlined text input that shows a
 * hint and a caret icon. Tapping that field clears its error and opens the spinner's list. In the
 * drop-down, rows are drawn with the body font in bold, and the selected row is highlighted unless
 * position 0 is selected. The constructor strips the spinner's background and draws an outline
 * border on it.
 */
package app.theme;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import bookofjokes.app.R;

import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;

import java.util.ArrayList;

import com.mikepenz.iconics.IconicsDrawable;

public class ThemedSpinnerAdapter extends ArrayAdapter {
    /**
     * Set to the field bound most recently in getView; the click handler clears the error on
     * whichever field this holds at click time.
     */
    EditText editText;
    ArrayList items;
    String hint;
    Spinner spinner;
    int layoutResource;
    public ThemedSpinnerAdapter(Context context, int resource, ArrayList objects, Spinner spinner,String hint) {
        super(context, resource, objects);
        this.items = objects;
        this.hint = hint;
        this.spinner = spinner;
        // Used only for drop-down rows; getView always inflates its own custom_spinner layout.
        this.layoutResource = resource;
        spinner.setBackground(null);
        AppUtils.setOutlineBorder(spinner,context,R.color.spinner_color);

    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(layoutResource, null);
        }

        // Items must be Strings; any other type makes this cast throw.
        String p = (String)items.get(position);

        if (p != null) {

            TextView tt = (TextView) convertView.findViewById(R.id.text);

            if (tt != null) {
                tt.setTypeface(AppUtils.getBodyFont(getContext()), Typeface.BOLD);
                int backColor,textColor;
                // The selected row gets toolbar colour with white text, others white with black
                // text. With item 3 selected, only row 3 is highlighted; with item 0 selected, no
                // row is, so position 0 is never highlighted.
                if(spinner.getSelectedItemPosition()!=0 && spinner.getSelectedItemPosition()==position) {
                     backColor =
                            ContextCompat.getColor(getContext(), R.color.toolbarcolor);
                     textColor =
                            ContextCompat.getColor(getContext(), R.color.white);
                }else{
                    backColor = ContextCompat.getColor(getContext(), R.color.white);
                     textColor = ContextCompat.getColor(getContext(), R.color.black);
                }

                tt.setTextColor(textColor);
                tt.setBackgroundColor(backColor);
                tt.setText(p);
            }

        }

        return convertView;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

               if (convertView == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.custom_spinner, null);
        }

        String p = null;
        // An empty list leaves p null, and a bad index or cast is swallowed the same way, so the
        // view is returned unbound.
        try{
            if(items.size()>0)
                    p = (String)items.get(position);
        }catch(Exception e){
           // an unreadable item leaves the field empty
        }

        if (p != null) {

             final EditText tt = (EditText) convertView.findViewById(R.id.bank_loan_description);
            
            TextInputLayout inputLayout = (TextInputLayout)convertView.findViewById(R.id.textinput);
            editText = tt;
            if (tt != null) {
                tt.setHint(hint);
                // The hint is set on both the EditText and its TextInputLayout.
                inputLayout.setHint(hint);

                // Adds a 15dp caret icon at the end of the field, tinted with the spinner colour.
                tt.setCompoundDrawables(null, null, new IconicsDrawable(getContext(),
                        MaterialDesignIconic.Icon.gmi_caret_down).sizeDp(15).
                        color(ContextCompat.getColor(getContext(), R.color.spinner_color)), null);
                tt.setText(p);
                tt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editText.setError(null);
                        // Opens the spinner's list as if the spinner itself had been tapped.
                        spinner.performClick();
                    }
                });
            }

        }

        return convertView;
    }
}
