/*
 * Applies one Typeface to text in Android UI elements. Menu titles, and the titles of items one
 * submenu level down, are wrapped in a span that carries the font. In a toolbar only the first
 * TextView child is changed. A single view is changed only when it is a TextView.
 */
package app.theme;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mikepenz.iconics.utils.IconicsTypefaceSpan;

public class TypefaceApplier {
    private void applyTypefaceToItem(MenuItem item, Typeface typeface) {
        SpannableString string = new SpannableString(item.getTitle());

        // The span covers the whole title, from 0 to its length; INCLUSIVE_INCLUSIVE extends it to
        // text inserted at either end.
        string.setSpan(new IconicsTypefaceSpan("", typeface), 0, string.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(string);
    }

    public void applyTypefaceToMenu(Menu menu, Typeface typeface) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);

            Menu subMenu = item.getSubMenu();
            // Only one submenu level is visited; items of a nested submenu keep their font.
            // Submenu items are styled before their parent item.
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyTypefaceToItem(subMenuItem, typeface);
                }
            }

            applyTypefaceToItem(item, typeface);
        }
    }

    public void applyTypefaceToToolbar(Toolbar toolbar, Typeface typeface) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {
                TextView tv = (TextView) view;

                tv.setTypeface(typeface);

                // Stops at the first TextView child, so any later TextView in the toolbar keeps
                // its font.
                break;
            }
        }
    }

    public void applyTypeface(View v, Typeface typeface){
        // Views that are not TextViews are ignored.
        if(v instanceof TextView){
            TextView tv = (TextView)v;
            tv.setTypeface(typeface);
        }
    }
}
