package json;

/**
 * Marker type of the factories in json.adapters; it declares no members.
 */
public interface TypeAdapterFactory {
}
