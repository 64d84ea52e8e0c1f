// Stand-in for Kotlin's intercepted(): no dispatcher here, so the continuation itself.
package e0;

public final class B_2 {
    public static q3.d_2 f(q3.d_2 continuation) {
        return continuation;
    }
}
