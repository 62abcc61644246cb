package api;

/**
 * Offers a main scheduler alongside the scheduler inherited from Dispatcher.
 */
public interface Backend extends Dispatcher {
    rx.Scheduler getMainScheduler();
}
