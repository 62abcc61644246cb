package request;

/**
 * The request handed to TextSource.load; it declares no members.
 */
public interface Request {
}
