/*
 * Runnable that carries a PingServiceModule and a React Native Promise and passes both to one of
 * two methods chosen by kind. Kind 0 runs runTriggerPanicNow, and any other kind runs
 * runSyncEmergencyContacts.
 */
package com.galmemex.mobile;

import com.facebook.react.bridge.Promise;

public final class PromiseRunnable implements Runnable {
    public final int kind;
    public final PingServiceModule module; 
    public final Promise promise; 
    public PromiseRunnable(final PingServiceModule module, final Promise promise, final int kind) {
        this.kind = kind;
        this.module = module;
        this.promise = promise;
    }

    @Override  
    public final void run() {
        switch (kind) {
            case 0 -> {
                PingServiceModule.runTriggerPanicNow(module, promise);
            } 
            default -> {
                // Every kind other than 0 lands here, so a wrong kind value syncs contacts instead
                // of failing.
                PingServiceModule.runSyncEmergencyContacts(module, promise);
            }
        }
    }
}
