/*
 * Handler whose behaviour is fixed by an integer kind set at construction. With kind 1, the
 * no-argument constructor's default, each message's obj is treated as a View and sent a
 * view-selected accessibility event. Any other kind falls back to the base Handler's handling.
 */
package binder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class AccessibleHandler extends Handler {
    public final int kind;

    public AccessibleHandler() {
        // The no-argument Handler constructor binds to the calling thread's Looper, so this form
        // must be built on a thread that has one.
        super();
        kind = 1;
    }

    public AccessibleHandler(final Looper looper, final Callback callback, final int kind) {
        super(looper, callback);
        this.kind = kind;
    }

    public AccessibleHandler(final Looper looper, final int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (kind) {
            // msg.obj is cast without a check, so a message posted here whose obj is not a View
            // throws ClassCastException when it is handled.
            case 1:
                ((View) msg.obj).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
