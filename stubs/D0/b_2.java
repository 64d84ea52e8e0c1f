// Stand-in for Fresco's CloseableReference.
package D0;

import C0.e_2;
import com.facebook.react.devsupport.M_2;

public final class b_2 {
    private final Object value;

    private b_2(Object value) {
        this.value = value;
    }

    /** Nothing closes a reference here, so releaser and leakHandler go unused. */
    public static b_2 Z(Object value, e_2 releaser, M_2 leakHandler) {
        z3.g_2.e("value", value);
        return new b_2(value);
    }

    public Object o() {
        return value;
    }
}
