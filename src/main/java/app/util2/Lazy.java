package app.util2;

/**
 * A value that is produced on first access and returned unchanged on later accesses.
 */
public interface Lazy<T> {
    /**
     * Gets the lazily initialized value of the current Lazy instance.
     */
    public T getValue();
}
