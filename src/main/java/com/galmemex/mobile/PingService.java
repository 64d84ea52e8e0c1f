package com.galmemex.mobile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the app in the foreground, with an ongoing notification, while the device is paired.
 */
public final class PingService extends Service {
    static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "ping";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String title = getString(ResourceIds.string.app_name);
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(ResourceIds.drawable.ic_launcher_foreground)
                .setColor(getColor(ResourceIds.color.recovery_green))
                .setContentTitle(title)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
