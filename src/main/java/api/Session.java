/*
 * Marker interface that takes on every Backend method without adding any.
 */
package api;

public interface Session extends Backend {
}
