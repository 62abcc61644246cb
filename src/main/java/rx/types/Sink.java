package rx.types;

import functional.Function;

/**
 * Combines Invokable and Function and declares no members of its own.
 */
public interface Sink extends Invokable, Function {
}
