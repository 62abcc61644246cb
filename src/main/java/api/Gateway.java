/*
 * Marker interface joining the Sender and Session contracts, adding no members.
 */
package api;

public interface Gateway extends Sender, Session {
}
