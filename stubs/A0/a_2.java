// Stand-in for React Native's FLog; hands on to android.util.Log.
package A0;

import android.util.Log;

public final class a_2 {
    public static void h(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
