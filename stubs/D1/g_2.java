// Stand-in for androidx's runnable that hands a retrieved typeface to the font callback.
package D1;

import android.graphics.Typeface;
import com.facebook.react.devsupport.M_2;

public final class g_2 implements Runnable {
    private final M_2 callback;
    public final int kind;
    private final Typeface typeface;

    public g_2(M_2 callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
