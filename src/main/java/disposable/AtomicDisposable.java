/*
 * Base for one-shot disposables holding a non-null resource in an atomic reference; a null
 * reference means disposed.
 */
package disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

abstract class AtomicDisposable
extends AtomicReference
implements Disposable {
    AtomicDisposable(Object object) {
        super(ObjectHelper.requireNonNull(object, "value is null"));
    }

    public final void dispose() {
        Object o;
        // The plain get skips the swap once disposed, and getAndSet lets only one of several
        // racing callers reach onDispose.
        if (this.get() != null && (o = this.getAndSet(null)) != null) {
            this.onDispose(o);
        }
    }

    protected abstract void onDispose(Object value);

    public final boolean isDisposed() {
        return this.get() == null;
    }
}
