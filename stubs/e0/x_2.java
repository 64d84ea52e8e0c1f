// Stand-in for WorkManager's Operation.State.SUCCESS.
package e0;

public final class x_2 extends N0.b_2 {}
