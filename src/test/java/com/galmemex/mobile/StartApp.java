/*
 * Makes no assertions and only prints. The contacts are synced through PingServiceModule while a
 * CommandServer runs, and the try-with-resources closes that server before the launcher activity
 * is built from the package's launch intent.
 */
package com.galmemex.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.BridgeReactContext;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import server.CommandServer;

/**
 * Starts the app in Robolectric: pairs with the server stand-in, syncs the contacts, opens the
 * launcher activity and prints its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted for the whole run, so they still hold when the activity is built after the
        // server has closed.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        try (CommandServer server = new CommandServer()) {
            server.setContacts("phone-1", List.of("+15550001", "+15550002"));
            PingServiceModule module = new PingServiceModule(new BridgeReactContext(app));
            // The outcome of the pairing promise is never read; only the sync result is printed.
            module.pair(server.url(), "phone-1", new PanicTest.RecordingPromise());
            PanicTest.RecordingPromise synced = new PanicTest.RecordingPromise();
            module.syncEmergencyContacts(synced);
            System.out.println("Paired with " + server.url() + ", emergency contacts synced: " + synced.get());
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        PanicActivity activity = Robolectric.buildActivity(PanicActivity.class, launch).setup().get();
        PanicTest.panicLines(activity).forEach(System.out::println);
    }
}
