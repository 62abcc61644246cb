/*
 * Holds the layout resource the loading dialog uses as its content view.
 */
package app.loading;

import bookofjokes.app.R;

public abstract class LoadingLayouts {
    public static final int layout;

    static {
        layout = R.layout.loading_dialog;
    }
}
