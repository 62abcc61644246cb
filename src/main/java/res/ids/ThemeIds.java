/*
 * Exposes one int constant, assigned exactly once in a static initializer.
 */
package res.ids;

public abstract class ThemeIds {

    public static final int THEME_ID;

    static {
        THEME_ID = 2131166045;
    }
}
