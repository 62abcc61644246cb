/*
 * Future that also takes a runnable together with the executor to run it on.
 */
package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface TaskFuture extends Future {
    void executeOn(Runnable runnable, Executor executor);
}
