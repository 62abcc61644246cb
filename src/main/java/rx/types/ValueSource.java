package rx.types;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

/**
 * Combines KProperty and Function0 and adds a no-argument get().
 */
public interface ValueSource extends KProperty, Function0 {

    Object get();
}
