package com.galmemex.mobile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.SmsManager;
import android.util.Log;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

import z3.g_2;

/**
 * The React module for pairing, the panic and the emergency contact sync.
 */
public final class PingServiceModule {
    static final String PANIC_MESSAGE = "Emergency: I need help. Please call me.";
    private final BridgeReactContext reactContext;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PingServiceModule(BridgeReactContext reactContext) {
        g_2.e("reactContext", reactContext);
        this.reactContext = reactContext;
    }

    /**
     * Stores the pairing, schedules PingWorker and starts PingService.
     */
    public void pair(String serverUrl, String deviceId, Promise promise) {
        g_2.e("promise", promise);
        PairingStore.INSTANCE.pair(reactContext, serverUrl, deviceId);
        PingWorker.Companion.schedule(reactContext);
        reactContext.startForegroundService(new Intent(reactContext, PingService.class));
        promise.resolve(true);
    }

    public void triggerPanicNow(Promise promise) {
        g_2.e("promise", promise);
        executor.execute(new PromiseRunnable(this, promise, 0));
    }

    public void syncEmergencyContacts(Promise promise) {
        g_2.e("promise", promise);
        executor.execute(new PromiseRunnable(this, promise, 1));
    }

    public static void runTriggerPanicNow(PingServiceModule module, Promise promise) {
        WritableNativeMap results = new WritableNativeMap();
        triggerPanic(module.reactContext).forEach((channel, result) -> results.putString(channel, result.name()));
        promise.resolve(results);
    }

    /**
     * Stores the paired device's contacts from the server and resolves their count.
     */
    public static void runSyncEmergencyContacts(PingServiceModule module, Promise promise) {
        Context context = module.reactContext;
        if (!PairingStore.INSTANCE.isPaired(context)) {
            promise.reject("NOT_PAIRED", "The device is not paired", null);
            return;
        }
        try {
            String url = PairingStore.INSTANCE.getServerUrl(context) + "/contacts?device="
                    + Uri.encode(PairingStore.INSTANCE.getDeviceId(context));
            JSONArray array = new JSONArray(PingWorker.http(url, null));
            List<String> numbers = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                numbers.add(array.getString(i));
            }
            PairingStore.INSTANCE.setContacts(context, numbers);
            promise.resolve(numbers.size());
        } catch (IOException | JSONException e) {
            promise.reject("SYNC_FAILED", e.getMessage(), e);
        }
    }

    /**
     * Calls the first contact, texts them all and opens WhatsApp to the first.
     */
    public static Map<String, DialResult> triggerPanic(Context context) {
        g_2.e("context", context);
        PanicSettingsStore settings = PanicSettingsStore.INSTANCE;
        List<String> contacts = PairingStore.INSTANCE.getContacts(context);
        Map<String, DialResult> results = new LinkedHashMap<>();
        results.put("call", dial(context, settings.isCallEnabled(context), contacts, Manifest.permission.CALL_PHONE,
                () -> context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contacts.get(0)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))));
        results.put("sms", dial(context, settings.isSmsEnabled(context), contacts, Manifest.permission.SEND_SMS, () -> {
            SmsManager sms = context.getSystemService(SmsManager.class);
            for (String number : contacts) {
                sms.sendTextMessage(number, null, PANIC_MESSAGE, null, null);
            }
        }));
        results.put("whatsapp", dial(context, settings.isWhatsAppEnabled(context), contacts, null,
                () -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone="
                        + Uri.encode(contacts.get(0)) + "&text=" + Uri.encode(PANIC_MESSAGE)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))));
        return results;
    }

    /**
     * permission is null for a channel that needs none.
     */
    private static DialResult dial(Context context, boolean enabled, List<String> contacts, String permission, Runnable send) {
        if (!enabled) {
            return DialResult.DISABLED;
        }
        if (contacts.isEmpty()) {
            return DialResult.NO_CONTACT;
        }
        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            return DialResult.PERMISSION_DENIED;
        }
        try {
            send.run();
            return DialResult.SUCCESS;
        } catch (RuntimeException e) {
            Log.w("PingServiceModule", "Panic channel failed", e);
            return DialResult.FAILED;
        }
    }
}
