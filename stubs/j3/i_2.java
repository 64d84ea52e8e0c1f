// Stand-in for Play services' task implementation: its producer completes it once, and g() hands
// the outcome to every queued entry.
package j3;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class i_2 extends e_2 {
    public final Queue b = new Queue();
    private boolean complete;
    Object result;
    Exception exception;

    public void setResult(Object value) {
        complete(value, null);
    }

    public void setException(Exception failure) {
        complete(null, failure);
    }

    private void complete(Object value, Exception failure) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            result = value;
            exception = failure;
            complete = true;
        }
        g();
    }

    /** Does nothing until the task is complete; then empties the queue. */
    public void g() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (h_2 entry = b.poll(); entry != null; entry = b.poll()) {
            entry.a(this);
        }
    }

    public static final class Queue extends ConcurrentLinkedQueue<h_2> {
        public void a(h_2 entry) {
            add(entry);
        }
    }
}
