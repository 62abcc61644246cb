/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package app.util2;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }
}
