// Stand-in for androidx's lifecycle-callback check.
package H0;

public final class b_2 {
    public static void o(Object callback) {
        z3.g_2.d("callback", callback);
    }
}
