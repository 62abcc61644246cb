/*
 * Plain JUnit tests, without Robolectric, of the helper classes: Lazy, Pair, Result, Version, the
 * disposables, CallbackObserver on RxJava sources and the Gson NumberTypeAdapter. Each test builds
 * its own objects. Only the error-handler test changes global state, and it resets RxJavaPlugins
 * in a finally block.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import disposable.CompositeDisposable;
import disposable.Disposables;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;
import json.adapters.NumberTypeAdapter;
import rx.observers.CallbackObserver;

/** The library-like packages (app/util2, disposable, rx/observers, json/adapters) do what they say. */
public class LibsTest {

    @Test
    public void lazyRunsItsInitializerOnceAndRetriesAfterAFailure() {
        AtomicInteger runs = new AtomicInteger();
        // The initializer throws on its first run only, to show that a failure leaves the value
        // unset and the next getValue tries again.
        Lazy<String> lazy = LazyKt.lazy(() -> {
            if (runs.incrementAndGet() == 1) throw new IllegalStateException("first");
            return "value";
        });
        // toString does not start the initializer; it reports that no value is set yet.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        try {
            lazy.getValue();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("value", lazy.getValue());
        assertEquals("value", lazy.getValue());
        // Two runs: the failed one and the successful one. The third getValue served the stored
        // value without running again.
        assertEquals(2, runs.get());
        assertEquals("value", lazy.toString());
    }

    @Test
    public void pairsAndResults() {
        // to(a, b) builds a Pair equal to the constructor's, with the same hash code.
        assertEquals(new Pair<>(1, "a"), PairKt.to(1, "a"));
        assertEquals(new Pair<>(1, "a").hashCode(), PairKt.to(1, "a").hashCode());
        assertNotEquals(PairKt.to(1, "a"), PairKt.to(1, "b"));
        // Null components compare equal, so equality must handle nulls.
        assertEquals(PairKt.to(null, null), new Pair<>(null, null));
        assertEquals("(1, a)", PairKt.to(1, "a").toString());

        // Results are plain Objects here; success(null) is a success with no exception.
        Object success = Result.success(null);
        assertTrue(Result.isSuccess(success));
        assertNull(Result.exceptionOrNull(success));
        // On a success throwOnFailure returns normally.
        ResultKt.throwOnFailure(success);

        IOException error = new IOException("io");
        Object failure = ResultKt.failure(error);
        assertTrue(Result.isFailure(failure));
        assertSame(error, Result.exceptionOrNull(failure));
        // Two failures wrapping the same exception compare equal.
        assertEquals(failure, ResultKt.failure(error));
        try {
            ResultKt.throwOnFailure(failure);
            fail();
        } catch (Throwable thrown) {
            // The original exception instance is rethrown, not wrapped in another.
            assertSame(error, thrown);
        }
    }

    @Test
    public void versionsCompareByComponentsAndRejectOutOfRange() {
        // Components are compared as numbers, major then minor then patch: 2 < 10, so 1.2.3 comes
        // before 1.10.0, unlike string order.
        assertTrue(new Version(1, 2, 3).compareTo(new Version(1, 10, 0)) < 0);
        // The major component decides first: 2.0.0 beats 1.255.255, whose minor and patch are both
        // 255, the top of the accepted range.
        assertTrue(new Version(2, 0, 0).compareTo(new Version(1, 255, 255)) > 0);
        assertEquals(new Version(1, 2, 3), new Version(1, 2, 3));
        assertEquals("0.0.0", Version.ZERO.toString());
        try {
            // 256 is above 255, so the constructor throws, and the message lists all three
            // components.
            new Version(256, 0, 0);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Version components are out of range: 256.0.0", expected.getMessage());
        }
        try {
            // Negative components are rejected as well.
            new Version(0, -1, 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void disposablesAndCompositeDisposable() {
        Disposable empty = Disposables.empty();
        assertFalse(empty.isDisposed());
        empty.dispose();
        assertTrue(empty.isDisposed());

        AtomicInteger runs = new AtomicInteger();
        Disposable once = Disposables.fromRunnable(runs::incrementAndGet);
        once.dispose();
        // A second dispose does not run the action again: the count stays at 1.
        once.dispose();
        assertEquals(1, runs.get());

        CompositeDisposable composite = new CompositeDisposable();
        Disposable a = Disposables.empty();
        Disposable b = Disposables.empty();
        Disposable c = Disposables.empty();
        assertTrue(composite.add(a));
        assertTrue(composite.add(b));
        assertTrue(composite.add(c));
        // delete takes a disposable out without disposing it; the second delete returns false
        // because it is no longer held.
        assertTrue(composite.delete(a));
        assertFalse(a.isDisposed());
        assertFalse(composite.delete(a));
        // remove takes it out and also disposes it.
        assertTrue(composite.remove(b));
        assertTrue(b.isDisposed());
        composite.dispose();
        assertTrue(composite.isDisposed());
        // Disposing the composite disposes what it still holds, here only c.
        assertTrue(c.isDisposed());
        Disposable late = Disposables.empty();
        // After the composite is disposed, add refuses with false and disposes the newcomer at
        // once.
        assertFalse(composite.add(late));
        assertTrue(late.isDisposed());
    }

    @Test
    public void callbackObserverPassesEventsAndStopsOnErrorOrDispose() {
        List<Object> events = new ArrayList<>();
        // The callbacks, in order, handle next, error, complete and subscribe; the last ignores
        // the Disposable it gets.
        CallbackObserver observer = new CallbackObserver(events::add, events::add, () -> events.add("done"), d -> { });
        Observable.just(1, 2).subscribe(observer);
        assertEquals(List.of(1, 2, "done"), events);
        // After onComplete the observer reports itself disposed.
        assertTrue(observer.isDisposed());

        // A failing onNext disposes the upstream and goes to the error consumer.
        events.clear();
        IllegalStateException bad = new IllegalStateException("bad");
        PublishSubject<Integer> subject = PublishSubject.create();
        subject.subscribe(new CallbackObserver(v -> { throw bad; }, events::add, () -> events.add("done"), d -> { }));
        subject.onNext(1);
        assertEquals(List.of(bad), events);
        // The subject no longer has observers, showing the throwing onNext disposed the upstream.
        assertFalse(subject.hasObservers());

        // Dispose detaches the observer; nothing arrives afterwards.
        events.clear();
        PublishSubject<Integer> subject2 = PublishSubject.create();
        CallbackObserver disposed = new CallbackObserver(events::add, events::add, () -> events.add("done"), d -> { });
        subject2.subscribe(disposed);
        disposed.dispose();
        assertFalse(subject2.hasObservers());
        subject2.onNext(3);
        subject2.onComplete();
        assertTrue(events.isEmpty());

        // An error consumer that throws hands both errors to the global handler.
        List<Throwable> global = new ArrayList<>();
        // The global handler catches errors that have nowhere else to go; the finally block resets
        // it so later tests see the default.
        RxJavaPlugins.setErrorHandler(global::add);
        try {
            Observable.error(bad).subscribe(new CallbackObserver(v -> { }, e -> { throw new IOException("handler"); }, () -> { }, d -> { }));
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(1, global.size());
        // The CompositeException holds both the stream's "bad" error and the IOException the error
        // consumer threw.
        assertEquals(2, ((CompositeException) global.get(0)).size());
    }

    @Test
    public void numberTypeAdapterReadsAndWritesNumbers() throws Exception {
        // LAZILY_PARSED_NUMBER returns one shared factory, while DOUBLE builds a new one on each
        // call.
        assertSame(NumberTypeAdapter.getFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER), NumberTypeAdapter.getFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER));
        assertNotSame(NumberTypeAdapter.getFactory(ToNumberPolicy.DOUBLE), NumberTypeAdapter.getFactory(ToNumberPolicy.DOUBLE));

        Constructor<NumberTypeAdapter> constructor = NumberTypeAdapter.class.getDeclaredConstructor(ToNumberStrategy.class);
        constructor.setAccessible(true);
        // The constructor is not public, so the adapter is built through reflection.
        TypeAdapter adapter = constructor.newInstance(ToNumberPolicy.LAZILY_PARSED_NUMBER);
        assertEquals(12.5, ((Number) adapter.fromJson("12.5")).doubleValue(), 0);
        // A quoted "7" is also read as a number.
        assertEquals(7, ((Number) adapter.fromJson("\"7\"")).intValue());
        // A JSON null reads as null, and writing null gives "null".
        assertNull(adapter.fromJson("null"));
        assertEquals("3", adapter.toJson(3));
        assertEquals("null", adapter.toJson(null));
        try {
            adapter.fromJson("true");
            fail();
        } catch (JsonSyntaxException expected) {
            // The message names the JSON token found and the path where it was read.
            assertEquals("Expecting number, got: BOOLEAN; at path $", expected.getMessage());
        }
    }
}
