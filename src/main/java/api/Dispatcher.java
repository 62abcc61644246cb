/*
 * Contract for any object that supplies an RxJava Scheduler on request.
 */
package api;

public interface Dispatcher {
    io.reactivex.Scheduler getScheduler();
}
