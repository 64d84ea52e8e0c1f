// Stand-in for androidx's ArchTaskExecutor: n posts to the main thread.
package k;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 m() {
        return INSTANCE;
    }

    public void n(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
