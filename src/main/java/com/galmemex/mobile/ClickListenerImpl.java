/*
 * One click-listener class serves two targets chosen by kind. Kind 0 passes the click to
 * PanicActivity.onCloseClicked, and any other kind calls v() on an M_2 target.
 */
package com.galmemex.mobile;

import android.view.View;

import com.facebook.react.devsupport.M_2;

public final class ClickListenerImpl implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ClickListenerImpl(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0 -> PanicActivity.onCloseClicked((PanicActivity) target, view);
            // The target must match the kind, or the click throws ClassCastException.
            default -> ((M_2) target).v();
        }
    }
}
