// Stand-in for Kotlin's createFailure.
package V3;

public final class d_2 {
    public static m3.d_2 e(Throwable exception) {
        z3.g_2.e("exception", exception);
        return new m3.d_2(exception);
    }
}
