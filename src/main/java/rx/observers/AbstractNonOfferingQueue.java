/*
 * Rejects every offer call with UnsupportedOperationException, and final keeps subclasses from
 * changing that; AtomicInteger gives subclasses an atomic int.
 */
package rx.observers;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class AbstractNonOfferingQueue extends AtomicInteger
        implements QueueDisposable {

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
