package target;

/**
 * The target handed to TextSource.load; it declares no members.
 */
public interface Target {
}
