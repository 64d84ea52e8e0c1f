// Stand-in for androidx's MutableLiveData: f the pending value, j the runnable that publishes it.
package androidx.lifecycle;

public class A_2 {
    public static final Object k_3 = new Object();
    public final Object a = new Object();
    public volatile Object f = k_3;
    private volatile Object value;

    public final Runnable j = () -> {
        Object pending;
        synchronized (a) {
            pending = f;
            f = k_3;
        }
        value = pending;
    };

    public Object getValue() {
        return value;
    }
}
