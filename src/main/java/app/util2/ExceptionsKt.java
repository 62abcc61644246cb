/*
 * Records exception as suppressed on cause through SuppressionHelper after non-null checks, and
 * skips it when both arguments are the same object.
 */
package app.util2;

import app.suppression.SuppressionHelper;
import kotlin.jvm.internal.Intrinsics;

abstract class ExceptionsKt {
    public static void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (cause != exception) {
            SuppressionHelper.INSTANCE.addSuppressed(cause, exception);
        }
    }
}
