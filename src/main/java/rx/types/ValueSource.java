package rx.types;

import lambdas.Function0;

/**
 * Combines Property and Function0 and adds a no-argument get().
 */
public interface ValueSource extends Property, Function0 {

    Object get();
}
