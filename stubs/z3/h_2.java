// Stand-in for Kotlin's Lambda; hands on to kotlin-stdlib.
package z3;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
