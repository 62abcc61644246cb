package app.util2;

/**
 * Common base of the lazy helpers; it adds no members of its own.
 */
abstract class LazyBase {
}
