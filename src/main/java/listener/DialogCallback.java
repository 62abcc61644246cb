package listener;

/**
 * The answer of a YesNoDialog: onContinue for the yes button, onCancel for the no button.
 */
public interface DialogCallback {
    void onContinue();

    void onCancel();
}
