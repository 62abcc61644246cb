package app.stream;

/**
 * Marker for something that takes values in; it declares no members.
 */
public interface ValueSink {
}
