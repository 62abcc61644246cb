/*
 * Fills a Spinner with font names and draws each name in its own typeface, loaded from the app's
 * assets under "fonts/". The closed spinner shows the chosen name in an EditText from
 * custom_spinner, with a caret icon, and a tap on that field opens the list. The open list uses
 * the layout passed to the constructor and marks the selected row.
 */
package app.jokes.ui;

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
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;

import java.util.ArrayList;

public class FontSpinnerAdapter extends ArrayAdapter {

    Context context;
    Spinner spinner;
    int layoutId;
    ArrayList fontNames;
    /**
     * Each entry of fonts must be a String, because getView and getDropDownView cast it and use it
     * both as the label and as the asset file name under "fonts/". The spinner's own background is
     * cleared before AppUtils.setOutlineBorder is applied with spinner_color.
     */
    public FontSpinnerAdapter( Context context, int resource, ArrayList fonts, Spinner spinner) {
        super(context, resource, fonts);

        this.fontNames =fonts;
        this.context=context;
        this.layoutId=resource;
        this.spinner = spinner;
        this.spinner.setBackground(null);
        AppUtils.setOutlineBorder(spinner, context, R.color.spinner_color);

    }



    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated with no parent, so the layout params on its root are not
            // applied.
            view = inflater.inflate(layoutId, null);
        }
        TextView textView = view.findViewById(R.id.text);
        if (textView != null){
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + (String) fontNames.get(position)));
            textView.setText((CharSequence) fontNames.get(position));
            // Both branches set the text and background colours because a recycled row may still
            // carry the selected colours. For example, with item 2 selected, row 2 is white on
            // toolbarcolor and every other row is black on white.
            if(spinner.getSelectedItemPosition()==position){
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.toolbarcolor));
            }else{
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            }

        }

        return view;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The closed view always uses custom_spinner, not the layoutId from the constructor.
            view = inflater.inflate(R.layout.custom_spinner, null);
        }
        final EditText editText = view.findViewById(R.id.bank_loan_description);
        final TextInputLayout textInputLayout = view.findViewById(R.id.textinput);
        if (editText != null) {
            // Both hints are cleared so that only the font name shows in the field.
            editText.setHint("");
            textInputLayout.setHint("");

            editText.setCompoundDrawables(null,null,new IconicsDrawable(getContext(), MaterialDesignIconic.Icon.gmi_caret_down).sizeDp(15).color(ContextCompat.getColor(getContext(), R.color.spinner_color)),null);



            editText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + (String) fontNames.get(position)));
            editText.setText((CharSequence) fontNames.get(position));



            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap first clears any error on the field, then opens the spinner's
                    // drop-down through performClick.
                    editText.setError(null);
                    spinner.performClick();
                }
            } );

        }

        return view;
    }
}
