// Stand-in for androidx's lifecycle-callback holder: a callback and whether it also hears the
// events of child fragments' managers.
package H0;

import java.util.function.Consumer;

public final class b_2 {
    private final Consumer<String> callback;
    private final boolean recursive;

    public b_2(Consumer<String> callback, boolean recursive) {
        this.callback = callback;
        this.recursive = recursive;
    }

    public static b_2 o(Object holder) {
        return (b_2) holder;
    }

    /** Tells the callback of the event, unless onlyRecursive is set and it isn't recursive. */
    public void a(String event, boolean onlyRecursive) {
        if (!onlyRecursive || recursive) {
            callback.accept(event);
        }
    }
}
