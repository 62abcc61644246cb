package app.util2;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
public abstract class Result<T> implements Serializable {
    public static final Companion Companion = new Companion(null);


    /**
     * A success is the bare value itself, with no wrapper; only a Failure instance marks a failed
     * outcome.
     */
    public static Object success(Object value) {
        return value;
    }

    public static final Throwable exceptionOrNull(Object value) {
        // Returns null for every success, including a success whose value is null.
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    public static final boolean isSuccess(Object value) {
        // Any value that is not a Failure counts as success, null included.
        return !(value instanceof Failure);
    }

    /**
     * Companion object for [Result] class.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Represents failure result.
     * @param exception the exception of failure.
     */
    public static final class Failure implements Serializable {
        /**
         * Never null; the constructor rejects a null exception.
         */
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            // Two failures are equal when they hold equal exceptions, not only the same Failure
            // object.
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
