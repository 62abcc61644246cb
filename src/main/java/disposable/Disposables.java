package disposable;

import functions.ObjectHelper;
import internal.EmptyDisposable;

public abstract class Disposables {
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    /**
     * The runnable runs at most once, on the first dispose.
     */
    public static Disposable fromRunnable(Runnable runnable) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }
}
