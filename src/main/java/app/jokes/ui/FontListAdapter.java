/*
 * Lists every file under the asset folder "fonts" in a RecyclerView and marks the chosen one with
 * a check icon. The constructor and applySettings read colours, style and size from a settings
 * Folder. They read the label as the current font, level as background, offset as typeface style,
 * index as text colour and length as text size in sp. Each row is drawn in its own typeface. A
 * tap, or selectOpenSans, tells the FontSelectionListener the label, marks only that row as chosen
 * and redraws the whole list.
 */
package app.jokes.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sms2.Folder;

import bookofjokes.app.R;

import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;

import listener.FontSelectionListener;

import java.io.IOException;
import java.util.ArrayList;

import com.mikepenz.iconics.IconicsDrawable;

public class FontListAdapter extends RecyclerView.Adapter {

    /**
     * One Folder per font asset; its label is the file name and its expanded flag means "currently
     * chosen".
     */
    ArrayList fonts;
    FontSelectionListener fontListener;
    Drawable checkIcon;

    AssetManager assets;

    int backgroundColor;
    int textStyle;
    int textColor;
    int textSize;

    Context context;

    /**
     * The icon colours are fixed into the drawable at this point, so a later colour change needs
     * applySettings to build a new one.
     */
    public FontListAdapter(Context context, Folder settings, FontSelectionListener fontChanger) {
        this.assets = context.getAssets();
        this.fontListener = fontChanger;
        String currentFont = settings.getLabel();
        backgroundColor = settings.getLevel();
        textStyle = settings.getOffset();
        textColor = settings.getIndex();
        textSize = settings.getLength();
        this.context = context;

        fonts = new ArrayList();

        // The check circle is 30dp with 3dp padding, drawn in the text colour over the background
        // colour.
        checkIcon = new IconicsDrawable(context, MaterialDesignIconic.Icon.gmi_check_circle).color(textColor).backgroundColor(backgroundColor).sizeDp(30).paddingDp(3);

        // If listing the assets throws IOException the trace is printed and the list stays empty,
        // so the adapter shows no rows.
        try {
            for (String font : assets.list("fonts")) {
                // The comparison ignores case, so "Roboto.ttf" matches a saved label of
                // "roboto.TTF".
                boolean expanded = font.equalsIgnoreCase(currentFont);
                fonts.add(new Folder(font,expanded));

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // selects the first font whose name contains "opensan"; returns the position where the search stopped
    public int selectOpenSans() {
        int pos = -1;
        for (Folder f : (ArrayList<Folder>) fonts) {
            pos ++;
            if (f.getLabel().toLowerCase().contains("opensan")) {
                fontListener.onFontSelected(f.getLabel());

                for (Folder ff : (ArrayList<Folder>) fonts) {
                    ff.setExpanded(false);
                }
                f.setExpanded(true);
                notifyDataSetChanged();
                break;
            }
        }
        // With no match the loop runs to the end, so three fonts give 2 and an empty list gives
        // -1; callers cannot tell that from a hit on the last row.
        return pos;
    }

    /**
     * Rebuilds the check icon as well as storing the new values, because the old drawable still
     * carries the previous colours.
     */
    public void applySettings(Folder settings) {
        this.backgroundColor = settings.getLevel();

        textStyle = settings.getOffset();
        textColor = settings.getIndex();
        textSize = settings.getLength();
        checkIcon = new IconicsDrawable(context, MaterialDesignIconic.Icon.gmi_check_circle).color(textColor).backgroundColor(backgroundColor).sizeDp(30).paddingDp(3);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FontViewHolder) holder, position);
    }

    /**
     * Sets colours and size, picks the typeface and wires the click for one row.
     */
    public void bindItem(FontViewHolder holder, final int position) {
        holder.titleView.setTextColor(textColor);
        holder.container.setBackgroundColor(backgroundColor);
        holder.separator.setBackgroundColor(textColor);

        String font = ((Folder) fonts.get(position)).getLabel();
        // "null" is a marker string here; any real path starts with "fonts/" and so never equals
        // it.
        String fontPath = "null";
        if (!font.contains("system font")) {
            fontPath = "fonts/" + font;
        }



        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);



        holder.checkedView.setImageDrawable(checkIcon);
        holder.checkedView.setVisibility(((Folder) fonts.get(position)).isExpanded() ? View.VISIBLE : View.GONE);
        // Labels containing "system font" get the default typeface with the chosen style; any
        // other label is loaded from the asset folder on every bind.
        if (fontPath.equalsIgnoreCase("null")) {
            holder.titleView.setTypeface(null, textStyle);
        }else{
            Typeface typeface = Typeface.createFromAsset(assets, fontPath);
            holder.titleView.setTypeface(typeface, textStyle);
        }



        // The listener keeps the position passed to this bind; notifyDataSetChanged after a tap
        // rebinds every row, so each listener gets the current position again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, then every flag is cleared so exactly one row ends
                // up checked.
                fontListener.onFontSelected(((Folder) fonts.get(position)).getLabel());
                for (Folder f : (ArrayList<Folder>) fonts) {
                    f.setExpanded(false);
                }
                ((Folder) fonts.get(position)).setExpanded(true);
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.change_font_item, viewGroup, false);
        return new FontViewHolder(view);
    }

    /**
     * Caches the separator, title, check icon and container views of change_font_item so binding
     * does not search the layout again.
     */
    static class FontViewHolder extends RecyclerView.ViewHolder {
        View separator;
        TextView titleView;
        ImageView checkedView;
        LinearLayout container;

        public FontViewHolder(View itemView) {
            super(itemView);

            separator = itemView.findViewById(R.id.seperator);
            titleView = itemView.findViewById(R.id.txt_title);
            checkedView = itemView.findViewById(R.id.img_checked);
            container = itemView.findViewById(R.id.linearLayout_main_view);

        }
    }
}
