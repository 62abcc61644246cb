/*
 * Contract for looking up an untyped object from a pair of strings.
 */
package api;

public interface Resolver {
    Object lookup(String first, String second);
}
