package com.galmemex.mobile;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.Promise;

import java.io.IOException;

import z3.g_2;

/**
 * The React module that lets the user hear the alarm a "ring" command sounds.
 */
public final class DeviceAdminModule {
    static final long TEST_ALARM_MILLIS = 3_000L;
    private final BridgeReactContext reactContext;

    public DeviceAdminModule(BridgeReactContext reactContext) {
        g_2.e("reactContext", reactContext);
        this.reactContext = reactContext;
    }

    /**
     * Sounds the alarm for TEST_ALARM_MILLIS and resolves true once it plays.
     */
    public void testAlarm(Promise promise) {
        g_2.e("promise", promise);
        try {
            MediaPlayer player = CommandRunner.playAlarm(reactContext);
            new Handler(Looper.getMainLooper()).postDelayed(new MediaPlayerRunnable(player, 1), TEST_ALARM_MILLIS);
            promise.resolve(true);
        } catch (IOException e) {
            promise.reject("ALARM_FAILED", e.getMessage(), e);
        }
    }

    public static void handleMediaPlayer(MediaPlayer player) {
        CommandRunner.stopAndRelease(player);
    }
}
