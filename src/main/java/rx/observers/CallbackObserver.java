/*
 * Adapts four callbacks into an observer that is also its own Disposable, keeping the upstream
 * Disposable, or the DISPOSED marker, in the inherited AtomicReference. onSubscribe stores the
 * upstream and hands this observer to the subscribe callback; onNext forwards items while not
 * disposed; onError and onComplete mark the reference DISPOSED before running their callback, so
 * any later signal is dropped.
 */
package rx.observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallbackObserver extends AtomicReference implements Observer, Disposable {

    final Consumer onNextConsumer;

    final Consumer onErrorConsumer;

    final Action onCompleteAction;

    final Consumer onSubscribeConsumer;

    public CallbackObserver(Consumer onNextConsumer, Consumer onErrorConsumer, Action onCompleteAction, Consumer onSubscribeConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                // Fatal throwables are rethrown; any other error goes to the global RxJava handler
                // because the sequence has already ended.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // If a Disposable is already set, setOnce returns false and the subscribe callback is
        // skipped.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                onSubscribeConsumer.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                d.dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onNext(Object element) {
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(element);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ((Disposable)get()).dispose();
                onError(e);
            }
        }
    }

    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // When the error callback throws, both errors reach the global handler together as
                // one CompositeException.
                RxJavaPlugins.onError(new CompositeException(e, ex));
            }
        }
    }

}
