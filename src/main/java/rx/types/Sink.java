package rx.types;

import kotlin.reflect.KCallable;
import kotlin.Function;

/**
 * Combines KCallable and Function and declares no members of its own.
 */
public interface Sink extends KCallable, Function {
}
