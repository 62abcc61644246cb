/*
 * Thread-safe container of RxJava disposables: add, remove and delete check the volatile disposed
 * flag first, then check it again under the object's lock before touching the list, which is
 * created on the first add. dispose sets the flag and detaches the list under the lock, then
 * disposes each item outside it. Once the container is disposed, any later add disposes the new
 * item at once.
 */
package disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import support.DisposableList;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    DisposableList disposables;
    /**
     * Written only under the lock; read without it for the fast-path checks.
     */
    volatile boolean disposed;

    public void dispose() {
        if (this.disposed) {
            return;
        }

        DisposableList lst;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            lst = this.disposables;
            this.disposables = null;
        }

        // Disposing outside the lock keeps item callbacks from running while other threads wait on
        // this container.
        this.disposeAll(lst);
    }

    @Override
    public boolean remove(Disposable disposable) {
        if (this.delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    // Deletes the item from the set without disposing it
    @Override
    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");

        if (this.disposed) {
            return false;
        }

        synchronized (this) {
            if (this.disposed) {
                return false;
            }

            DisposableList lst = this.disposables;
            // A null list means nothing was ever added, so there is nothing to delete.
            if (lst == null || !lst.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    DisposableList lst = this.disposables;
                    if (lst == null) {
                        this.disposables = lst = new DisposableList();
                    }
                    lst.add(disposable);
                    return true;
                }
            }
        }

        // Reached only when the container is already disposed: the item is disposed at once and
        // false is returned.
        disposable.dispose();
        return false;
    }

    void disposeAll(DisposableList lst) {
        List<Throwable> errors;

        if (lst == null) {
            return;
        }

        Object[] os = lst.toArray();
        errors = null;

        for (Object o : os) {
            if (!(o instanceof Disposable)) continue;

            try {
                ((Disposable) o).dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }

        // Every item is tried first; then a single failure is rethrown, wrapped if it is a checked
        // exception, and two or more go out together as a CompositeException.
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    public boolean isDisposed() {
        return this.disposed;
    }
}
