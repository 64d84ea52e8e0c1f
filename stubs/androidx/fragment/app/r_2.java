// Stand-in for androidx's FragmentHostCallback: g is the host's Context.
package androidx.fragment.app;

import android.content.Context;

public class r_2 {
    public final Context g;

    public r_2(Context g) {
        this.g = g;
    }
}
