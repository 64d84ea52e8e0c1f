// Stand-in for WorkManager's Operation.State.FAILURE: g is the cause.
package e0;

public final class v_2 extends N0.b_2 {
    public final Throwable g;

    public v_2(Throwable g) {
        this.g = g;
    }
}
