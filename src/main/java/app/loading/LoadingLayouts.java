package app.loading;

/**
 * Layout resource that LoadingDialogFragment sets as its dialog's content view.
 */
public abstract class LoadingLayouts {
    public static final int layout;

    static {
        layout = 2131492910;
    }
}
