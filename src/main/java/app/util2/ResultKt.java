package app.util2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultKt {
    /**
     * Creates an instance of the [Result.Failure] marker class.
     */

    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The returned Failure is the marker that isFailure and exceptionOrNull check for.
        return new Result.Failure(exception);
    }

    /**
     * Throws the exception if the result is a failure.
     */
    public static final void throwOnFailure(Object result) {
        // A non-Failure result returns normally without doing anything.
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            // The catch only sees the failure's own exception, which is rethrown as is, checked
            // exceptions included, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown unchanged; the declared
        // return value is never reached.
        throw (T) thrown;
    }
}
