// Stand-in for Kotlin's Intrinsics; hands on to kotlin-stdlib.
package z3;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    /** Throws when the parameter called name is null. */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws when the value of expression is null. */
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
