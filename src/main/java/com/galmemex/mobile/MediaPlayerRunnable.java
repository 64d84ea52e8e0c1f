/*
 * Runnable that hands its MediaPlayer to one of two handlers chosen by kind. Kind 0 goes to
 * CommandRunner.stopAndRelease, and any other kind goes to DeviceAdminModule.handleMediaPlayer.
 */
package com.galmemex.mobile;

import android.media.MediaPlayer;

public final class MediaPlayerRunnable implements Runnable {
    public final int kind;
    public final MediaPlayer player; 
    public MediaPlayerRunnable(final MediaPlayer player, final int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override  
    public final void run() {
        switch (kind) {
            case 0 -> {
                CommandRunner.stopAndRelease(player);
            } 
            default -> {
                DeviceAdminModule.handleMediaPlayer(player);
            }
        }
    }
}
