/*
 * After device boot, and only when PairingStore reports the device as paired, this receiver
 * schedules PingWorker and starts PingService in the foreground.
 */
package com.galmemex.mobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import z3.g_2;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        g_2.e("context", context);
        g_2.e("intent", intent);

        // Any other action delivered to this receiver is ignored.
        if (!g_2.a(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            return;
        }
        if (!PairingStore.INSTANCE.isPaired(context)) {
            return;
        }
        PingWorker.Companion.schedule(context);
        Intent startIntent = new Intent(context, PingService.class);
        // startForegroundService requires PingService to call startForeground soon after it
        // starts, or the system stops it.
        context.startForegroundService(startIntent);
    }
}
