// Stand-in for Fresco's counting-cache entry: b the value reference, e the size stored with it.
package d1;

import D0.b_2;

public final class f {
    public final b_2 b;
    public final int e;

    public f(b_2 b, int e) {
        this.b = b;
        this.e = e;
    }
}
