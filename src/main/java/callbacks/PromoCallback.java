package callbacks;

/**
 * Told when the promotion dialog is closed with its "later" button.
 */
public interface PromoCallback {
    void close();
}
