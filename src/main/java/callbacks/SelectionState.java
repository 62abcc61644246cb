package callbacks;

/**
 * Told the list position of the joke that a load was asked to open (BookParser.parseFiltered,
 * SmsDatabase.getSortedSmses).
 */
public interface SelectionState {
    void onPositionChanged(int position);
}
