/*
 * Creates a SynchronizedLazyImpl. Mask 2 makes its lock argument null, so the instance locks on
 * itself.
 */
package app.util2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

abstract class LazyJvmKt {

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazyImpl(initializer, null, 2, null);
    }
}
