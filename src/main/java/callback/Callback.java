package callback;

/**
 * The callback handed to TextSource.load; it declares no members.
 */
public interface Callback {
}
