// Stand-in for androidx's Fragment: i() is the manager it belongs to.
package androidx.fragment.app;

public class n_2 {
    private final H_2 manager;

    public n_2(H_2 manager) {
        this.manager = manager;
    }

    public H_2 i() {
        return manager;
    }
}
