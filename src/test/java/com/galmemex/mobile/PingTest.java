/*
 * Robolectric tests of the background ping. Once the device is paired, a boot broadcast must
 * schedule the PingWorker job and start PingService. The job sends a ping to a local
 * CommandServer, with a location when one is known, and runs the commands the server answers with.
 * The service must show a foreground notification, and lock must need the device admin. Each test
 * gets its own CommandServer, and runJob drives one job run and waits for it to finish.
 */
package com.galmemex.mobile;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.admin.DevicePolicyManager;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.CommandServer;

@RunWith(RobolectricTestRunner.class)
public class PingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CommandServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so queued commands and stored pings never carry over from
        // one test to the next.
        server = new CommandServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void bootSchedulesAndStartsOnlyWhenPaired() {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // A boot broadcast before pairing, then a non-boot intent after pairing: neither may
        // schedule the job or start the service.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        PairingStore.INSTANCE.pair(app, server.url(), "phone-1");
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(scheduler.getAllPendingJobs().isEmpty());
        assertNull(shadowOf(app).getNextStartedService());

        // Once paired, the boot broadcast must both schedule job JOB_ID and start PingService.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(scheduler.getPendingJob(PingWorker.JOB_ID));
        assertEquals(PingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void pingSendsTheLocationAndRingsOnAQueuedRing() throws Exception {
        PairingStore.INSTANCE.pair(app, server.url(), "phone-1");
        // The ring comes back in the answer to this ping, because on each POST /ping the server
        // hands out the device's queued commands and then clears them.
        server.queue("phone-1", "ring");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(52.5);
        location.setLongitude(13.4);
        location.setTime(1000);
        // The GPS fix's longitude, 13.4, is the value the ping must carry as lng.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        List<ShadowMediaPlayer> players = PanicTest.alarmPlayers(app);

        runJob();
        assertEquals(13.4, server.lastPing("phone-1").getDouble("lng"), 0);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Advancing the main looper by RING_MILLIS must end the ring and take the player to END.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(CommandRunner.RING_MILLIS));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void failedLocationStillPingsAndEndsTheJob() throws Exception {
        PairingStore.INSTANCE.pair(app, server.url(), "phone-1");
        // No permission is granted and no location is set here, so the ping goes out without lat,
        // and runJob still sees the job finish.
        runJob();
        assertFalse(server.lastPing("phone-1").has("lat"));
    }

    @Test
    public void serviceShowsItsNotification() {
        PingService service = Robolectric.buildService(PingService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Emergency Ping", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(ResourceIds.drawable.ic_launcher_foreground, notification.getSmallIcon().getResId());
    }

    @Test
    public void lockNeedsTheActiveAdmin() throws Exception {
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);
        CommandRunner.run(app, "lock");
        assertFalse(keyguard.isKeyguardLocked());
        // Registers DeviceAdminReceiverImpl as the active admin; before this, lock must leave the
        // keyguard unlocked.
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(app, DeviceAdminReceiverImpl.class));
        CommandRunner.run(app, "lock");
        assertTrue(keyguard.isKeyguardLocked());
    }

    private void runJob() throws InterruptedException {
        PingWorker worker = Robolectric.setupService(PingWorker.class);
        worker.onStartJob(null);
        // Asserting idleUntil's result makes a job that never reports finishing fail the test.
        assertTrue(PanicTest.idleUntil(() -> shadowOf(worker).getIsJobFinished()));
    }
}
