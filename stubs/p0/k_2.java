// Stand-in for WorkManager's SettableFuture; hands on to the JDK's CompletableFuture.
package p0;

import java.util.concurrent.CompletableFuture;

public final class k_2 extends CompletableFuture<Object> {
    public boolean j(Object value) {
        return complete(value);
    }

    public boolean k(Throwable failure) {
        return completeExceptionally(failure);
    }
}
