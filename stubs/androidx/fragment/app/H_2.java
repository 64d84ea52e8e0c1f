// Stand-in for androidx's FragmentManager: v the parent fragment, t the host, l its lifecycle
// callbacks dispatcher.
package androidx.fragment.app;

import app.image.EventDispatcher;

public class H_2 {
    public final r_2 t;
    public final n_2 v;
    public final EventDispatcher l = new EventDispatcher(this);

    public H_2(r_2 host, n_2 parent) {
        this.t = host;
        this.v = parent;
    }
}
