package com.galmemex.mobile;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import z3.g_2;

/**
 * Carries out a command that the server queued for this device.
 */
public final class CommandRunner {
    static final long RING_MILLIS = 30_000L;

    private CommandRunner() {}

    /**
     * "ring" sounds the alarm; "lock" locks the screen if this app is an active admin.
     */
    public static void run(Context context, String command) throws IOException {
        g_2.e("context", context);
        g_2.e("command", command);
        switch (command) {
            case "ring" -> {
                MediaPlayer player = playAlarm(context);
                new Handler(Looper.getMainLooper()).postDelayed(new MediaPlayerRunnable(player, 0), RING_MILLIS);
            }
            case "lock" -> {
                DevicePolicyManager manager = context.getSystemService(DevicePolicyManager.class);
                if (manager.isAdminActive(new ComponentName(context, DeviceAdminReceiverImpl.class))) {
                    manager.lockNow();
                }
            }
            default -> {}
        }
    }

    /**
     * Loops the default alarm sound until it is stopped.
     */
    static MediaPlayer playAlarm(Context context) throws IOException {
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
        player.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        player.setLooping(true);
        player.prepare();
        player.start();
        return player;
    }

    public static void stopAndRelease(MediaPlayer player) {
        g_2.e("player", player);
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
    }
}
