package support;

import java.util.LinkedHashSet;

import io.reactivex.disposables.Disposable;

/**
 * The set of disposables a CompositeDisposable holds, in the order they were added.
 */
public final class DisposableList extends LinkedHashSet<Disposable> {
}
