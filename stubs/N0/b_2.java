// Stand-in for WorkManager's Operation.State.
package N0;

public class b_2 {}
