/*
 * Base for contracts that build an Intent from an input and turn a returned Intent and result code
 * into output.
 */
package app.intent;

import B.h_2;

import android.content.Context;
import android.content.Intent;

import z3.g_2;

public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object input);
    public abstract Object parseResult(Intent intent, int resultCode);

    public h_2 createFallbackResult(Context context, Object input) {
        g_2.e("context", context);
        return null;
    }
}
