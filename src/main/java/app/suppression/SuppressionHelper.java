/*
 * Marks one throwable as suppressed by another by calling Throwable.addSuppressed through
 * reflection, and supplies a Random. The nested cache scans Throwable's public methods once,
 * during class initialization. addSuppressed then reuses the Method found there and does nothing
 * when none was found.
 */
package app.suppression;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SuppressionHelper {
    public static final SuppressionHelper INSTANCE = new SuppressionHelper();

    /**
     * Null arguments fail the Intrinsics checks; that failure and any failure from the reflective
     * call are caught below and rethrown unchanged.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = ReflectionCache.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, new Object[]{exception});
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns a new FallbackThreadLocalRandom on each call.
     */
    public Random createStrategy() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows the throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any throwable, checked or not, leaves as is
        // without a throws clause.
        throw (T) thrown;
    }

    // Looks up the suppression methods of Throwable once
    private static final class ReflectionCache {
        public static final ReflectionCache INSTANCE = new ReflectionCache();

        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        private ReflectionCache() {
        }

        static {
            Method found;
            Method method;
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int i = 0;
            int length = throwableMethods.length;
            // Stops at the first addSuppressed that takes exactly one Throwable parameter; if the
            // loop runs out, method is set to null.
            while (true) {
                found = null;
                if (i >= length) {
                    method = null;
                    break;
                }
                method = throwableMethods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "method.parameterTypes");
                    // singleOrNull yields null for zero or several parameters, so only a
                    // one-argument overload can match.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method;
            int j = 0;
            while (true) {
                // Matches getSuppressed by name alone and keeps the first hit, or leaves found
                // null.
                if (j < length) {
                    Method candidate = throwableMethods[j];
                    if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                        found = candidate;
                        break;
                    }
                    j++;
                } else {
                    break;
                }
            }
            getSuppressedMethod = found;
        }
    }

}
