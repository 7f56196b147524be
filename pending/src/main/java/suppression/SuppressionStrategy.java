/*
 * Records one throwable as suppressed by another, and both arguments must be non-null. An SDK
 * level of null counts as new enough, so addSuppressed is used unless ef.a_2.a holds a known level
 * below 19.
 */
package suppression;

import kotlin.jvm.internal.Intrinsics;

public class SuppressionStrategy extends df.b_2 {
    @Override
    public final void a(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdkVersion = ef.a_2.a;
        // Below API 19 the superclass handles suppression instead of addSuppressed.
        if (sdkVersion == null || sdkVersion.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }
}
