// Stand-in for Play services' listener entry: a success or failure listener and its executor.
package j3;

import java.util.concurrent.Executor;

public final class h_2 {
    private final Executor executor;
    private final Object listener;

    public h_2(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Runs the listener on the executor if it takes the task's outcome. */
    void a(i_2 task) {
        if (task.exception == null && listener instanceof c_2 success) {
            executor.execute(() -> success.onSuccess(task.result));
        } else if (task.exception != null && listener instanceof b_2 failure) {
            executor.execute(() -> failure.onFailure(task.exception));
        }
    }
}
