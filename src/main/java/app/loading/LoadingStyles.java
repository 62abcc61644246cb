package app.loading;

/**
 * Style resource that LoadingDialogFragment passes when it constructs its dialog.
 */
public abstract class LoadingStyles {
    public static final int style;

    static {
        style = 2131952886;
    }
}
