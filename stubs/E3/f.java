// Stand-in for kotlinx.coroutines' CancellableContinuationImpl.
package E3;

public final class f implements e_2 {
    private static final Object NONE = new Object();
    public final int h;
    private final q3.d_2 delegate;
    private Object result = NONE;
    private boolean suspended;

    public f(int mode, q3.d_2 delegate) {
        this.h = mode;
        this.delegate = delegate;
    }

    /** No parent job to attach to here. */
    public void o() {}

    /** value may be a Result.Failure; a second resume throws. */
    public void u(Object value, int mode, Object onCancellation) {
        boolean forward;
        synchronized (this) {
            if (result != NONE) {
                throw new IllegalStateException("Already resumed");
            }
            result = value;
            forward = suspended;
        }
        // In this stub the delegate is resumed on the calling thread and mode and onCancellation
        // are ignored, unlike kotlinx.coroutines, which dispatches the resumption according to its
        // mode.
        if (forward) {
            delegate.resumeWith(value);
        }
    }

    @Override
    public void resumeWith(Object value) {
        u(value, h, null);
    }

    /** The value already there, its failure thrown, or COROUTINE_SUSPENDED. */
    public synchronized Object n() {
        if (result == NONE) {
            suspended = true;
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result instanceof kotlin.Result.Failure failure) {
            throw f.<RuntimeException>sneakyThrow(failure.exception);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
