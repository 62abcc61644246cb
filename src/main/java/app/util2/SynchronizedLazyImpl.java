/*
 * Holds a value that the given initializer computes on the first getValue call, using
 * double-checked locking. The volatile value field starts as the UninitializedValue marker. Once
 * the value is set, reads return it without locking, and callers take the lock only while it is
 * unset. If the initializer throws, the marker and the initializer stay in place, so the next call
 * runs it again.
 */
package app.util2;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {
    private Function0<? extends T> initializer;

    private volatile Object value;

    private final Object lock;

    public SynchronizedLazyImpl(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        // A null lock makes the instance lock on itself.
        this.lock = lock == null ? this : lock;
    }

    public SynchronizedLazyImpl(Function0<? extends T> initializer, Object lock, int $mask, DefaultConstructorMarker $constructor_marker) {
        this(initializer, ($mask & 2) != 0 ? null : lock);
    }

    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    public T getValue() {
        Object current = this.value;
        if (current != UninitializedValue.INSTANCE) {
            return (T) current;
        } else {
            Object result;
            synchronized (this.lock) {
                // Read again under the lock, because another thread may have stored the value
                // after the unlocked check.
                Object locked = this.value;
                if (locked != UninitializedValue.INSTANCE) {
                    result = locked;
                } else {
                    Function0<? extends T> initializer = this.initializer;
                    Intrinsics.checkNotNull(initializer);
                    Object created = initializer.invoke();
                    this.value = created;
                    this.initializer = null;
                    result = created;
                }
            }
            return (T) result;
        }
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
