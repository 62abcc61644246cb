/*
 * Extends the scheduler-supplying contract with a second Scheduler getter, getMainScheduler.
 */
package api;

public interface Backend extends Dispatcher {
    io.reactivex.Scheduler getMainScheduler();
}
