package listener;

/**
 * Told the file name (under assets/fonts) of the font picked in FontListAdapter.
 */
public interface FontSelectionListener {
    void onFontSelected(String name);
}
