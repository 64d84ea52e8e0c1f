// Stand-in for androidx's runnable that hands a failed typeface request's code to the font callback.
package A1;

import com.facebook.react.devsupport.M_2;

public final class p_2 implements Runnable {
    private final int code;
    public final int kind;
    private final M_2 callback;

    public p_2(int code, int kind, M_2 callback) {
        this.code = code;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(code);
    }
}
