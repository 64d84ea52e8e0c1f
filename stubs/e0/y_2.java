// Stand-in for WorkManager's Operation: d is the in-progress state.
package e0;

public interface y_2 {
    N0.b_2 d = new N0.b_2();
}
