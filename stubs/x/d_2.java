// Stand-in for androidx's typeface result: a the typeface, b the result code (0 for success).
package x;

import android.graphics.Typeface;

public final class d_2 {
    public final Typeface a;
    public final int b;

    public d_2(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
