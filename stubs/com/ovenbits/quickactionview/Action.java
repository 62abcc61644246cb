// Stand-in for ovenbits' QuickActionView library (not served here): one action of the long-press
// menu, an id with its title and optional icon.
package com.ovenbits.quickactionview;

import android.graphics.drawable.Drawable;

public class Action {

    private final int id;
    private final Drawable icon;
    private final CharSequence title;

    public Action(int id, Drawable icon, CharSequence title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public Drawable getIcon() {
        return icon;
    }

    public CharSequence getTitle() {
        return title;
    }
}
