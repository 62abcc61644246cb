/*
 * Disposable that runs its wrapped Runnable on the first dispose call only; runAction is the
 * overridable step that performs the run.
 */
package disposable;

final class RunnableDisposable
extends AtomicDisposable {
    RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    protected void onDispose(Object object) {
        this.runAction((Runnable)object);
    }

    protected void runAction(Runnable runnable) {
        runnable.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + this.isDisposed() + ", " + this.get() + ")";
    }
}
