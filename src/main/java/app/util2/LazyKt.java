package app.util2;

import kotlin.jvm.functions.Function0;

/**
 * Creates a new instance of the [Lazy] that uses the specified initialization function [initializer].
 *
 * If the initialization of a value throws an exception, it will attempt to reinitialize the value at next access.
 *
 * Note that the returned instance uses itself to synchronize on.
 */
public abstract class LazyKt extends LazyBase {
    /**
     * Delegates to the synchronized implementation, so every Lazy built here locks on itself while
     * initializing.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyJvmKt.lazy(initializer);
    }
}
