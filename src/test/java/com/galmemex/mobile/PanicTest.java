package com.galmemex.mobile;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.Promise;
import com.facebook.react.devsupport.M_2;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.CommandServer;

@RunWith(RobolectricTestRunner.class)
public class PanicTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void panicCallsTextsAndOpensWhatsApp() throws Exception {
        PairingStore.INSTANCE.setContacts(app, List.of("+15550001", "+15550002"));
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        RecordingPromise promise = new RecordingPromise();
        new PingServiceModule(new BridgeReactContext(app)).triggerPanicNow(promise);
        assertEquals("{call=SUCCESS, sms=SUCCESS, whatsapp=SUCCESS}", promise.get().toString());
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("whatsapp://send?phone=%2B15550001&text="));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15550001", call.getDataString());
        assertEquals("+15550002", shadowOf(app.getSystemService(SmsManager.class)).getLastSentTextMessageParams().getDestinationAddress());
    }

    @Test
    public void panicReportsEachChannelsObstacle() {
        PanicSettingsStore.INSTANCE.setChannelEnabled(app, "call", false);
        assertEquals("{call=DISABLED, sms=NO_CONTACT, whatsapp=NO_CONTACT}", PingServiceModule.triggerPanic(app).toString());

        PairingStore.INSTANCE.setContacts(app, List.of("+15550001"));
        shadowOf(app).checkActivities(true);
        Map<String, DialResult> results = PingServiceModule.triggerPanic(app);
        assertEquals(DialResult.PERMISSION_DENIED, results.get("sms"));
        assertEquals(DialResult.FAILED, results.get("whatsapp"));
    }

    @Test
    public void pairThenSyncStoresTheServersContacts() throws Exception {
        PingServiceModule module = new PingServiceModule(new BridgeReactContext(app));
        RecordingPromise unpaired = new RecordingPromise();
        module.syncEmergencyContacts(unpaired);
        assertEquals("rejected: NOT_PAIRED", unpaired.get());

        try (CommandServer server = new CommandServer()) {
            server.setContacts("phone-1", List.of("+15550001", "+15550002"));
            module.pair(server.url(), "phone-1", new RecordingPromise());
            assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(PingWorker.JOB_ID));
            assertEquals(PingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            RecordingPromise synced = new RecordingPromise();
            module.syncEmergencyContacts(synced);
            assertEquals(2, synced.get());
            assertEquals(List.of("+15550001", "+15550002"), PairingStore.INSTANCE.getContacts(app));
        }
        RecordingPromise offline = new RecordingPromise();
        module.syncEmergencyContacts(offline);
        assertEquals("rejected: SYNC_FAILED", offline.get());
    }

    @Test
    public void panicScreenShowsTheResultsAndCloses() throws Exception {
        PanicActivity activity = Robolectric.setupActivity(PanicActivity.class);
        assertEquals(List.of("Send a panic alert", "call: NO_CONTACT", "sms: NO_CONTACT", "whatsapp: NO_CONTACT"),
                panicLines(activity));
        panicScreen(activity).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clickKindOneReachesTheDevSupportAction() {
        AtomicBoolean clicked = new AtomicBoolean();
        new ClickListenerImpl(1, new M_2() {
            @Override
            public void v() {
                clicked.set(true);
            }
        }).onClick(new View(app));
        assertTrue(clicked.get());
    }

    @Test
    public void resourceIdsResolveToThePackagedResources() throws Exception {
        Resources resources = app.getResources();
        for (Class<?> type : ResourceIds.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "/" + field.getName(), resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void resultsKeepDeclarationOrder() {
        assertEquals(List.of(DialResult.values()), DialResult.getEntries());
    }

    @Test
    public void settingsKeepAChannelOffAndIgnoreUnknownOnes() {
        PanicSettingsStore.INSTANCE.setChannelEnabled(app, "sms", false);
        PanicSettingsStore.INSTANCE.setChannelEnabled(app, "fax", false);
        assertEquals("{call=true, sms=false, whatsapp=true}", PanicSettingsStore.INSTANCE.allSettings(app).toString());
    }

    @Test
    public void testAlarmReleasesThePlayerWhenItsRunnableRuns() throws Exception {
        List<ShadowMediaPlayer> players = alarmPlayers(app);
        RecordingPromise promise = new RecordingPromise();
        new DeviceAdminModule(new BridgeReactContext(app)).testAlarm(promise);
        assertEquals(true, promise.get());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(DeviceAdminModule.TEST_ALARM_MILLIS));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    // Shared with PingTest and StartApp.
    static List<ShadowMediaPlayer> alarmPlayers(Context context) {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        return players;
    }

    /** Runs the main looper until done, for at most ten seconds. */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    static List<String> panicLines(PanicActivity activity) throws InterruptedException {
        ViewGroup lines = (ViewGroup) panicScreen(activity).getChildAt(0);
        idleUntil(() -> lines.getChildCount() == 4);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            texts.add(((TextView) lines.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    static ViewGroup panicScreen(PanicActivity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A rejection reads "rejected: CODE"; unsettled, it fails after ten seconds. */
    static final class RecordingPromise extends CompletableFuture<Object> implements Promise {
        RecordingPromise() {
            orTimeout(10, TimeUnit.SECONDS);
        }

        @Override
        public void resolve(Object result) {
            complete(result);
        }

        @Override
        public void reject(String code, String message, Throwable throwable) {
            complete("rejected: " + code);
        }
    }
}
