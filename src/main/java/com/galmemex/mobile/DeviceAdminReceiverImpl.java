/*
 * Device-admin receiver with no behaviour of its own. Its enable and disable callbacks pass their
 * arguments to g_2.e and then defer to DeviceAdminReceiver.
 */
package com.galmemex.mobile;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import z3.g_2;

public final class DeviceAdminReceiverImpl extends DeviceAdminReceiver {
    @Override
    public void onDisabled(Context context, Intent intent) {
        g_2.e("context", context);
        g_2.e("intent", intent);
        super.onDisabled(context, intent);
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        g_2.e("context", context);
        g_2.e("intent", intent);
        super.onEnabled(context, intent);
    }
}
