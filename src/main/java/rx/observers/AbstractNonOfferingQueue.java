package rx.observers;

import java.util.concurrent.atomic.AtomicInteger;

import rx.queues.FusedQueue;

public abstract class AbstractNonOfferingQueue extends AtomicInteger
        implements FusedQueue {

    /**
     * Final, so no subclass can accept offers; every call throws.
     */
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
