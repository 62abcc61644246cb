/*
 * Holds the theme resource the loading dialog is built with.
 */
package app.loading;

import bookofjokes.app.R;

public abstract class LoadingStyles {
    public static final int style;

    static {
        style = R.style.loading_dialog;
    }
}
