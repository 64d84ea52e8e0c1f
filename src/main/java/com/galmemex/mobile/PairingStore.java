package com.galmemex.mobile;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import z3.g_2;

/**
 * The pairing with the server and the emergency contacts synced from it, in private preferences.
 */
public final class PairingStore {
    private static final String PREFS_NAME = "galmemex_pairing";
    private static final String KEY_SERVER_URL = "server_url";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_CONTACTS = "contacts";
    public static final PairingStore INSTANCE = new PairingStore();
    private PairingStore() {}
    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void pair(Context context, String serverUrl, String deviceId) {
        g_2.e("context", context);
        g_2.e("serverUrl", serverUrl);
        g_2.e("deviceId", deviceId);
        prefs(context).edit().putString(KEY_SERVER_URL, serverUrl).putString(KEY_DEVICE_ID, deviceId).apply();
    }

    public boolean isPaired(Context context) {
        return getDeviceId(context) != null;
    }

    public String getServerUrl(Context context) {
        g_2.e("context", context);
        return prefs(context).getString(KEY_SERVER_URL, null);
    }

    public String getDeviceId(Context context) {
        g_2.e("context", context);
        return prefs(context).getString(KEY_DEVICE_ID, null);
    }

    public void setContacts(Context context, List<String> numbers) {
        g_2.e("context", context);
        g_2.e("numbers", numbers);
        prefs(context).edit().putString(KEY_CONTACTS, String.join("\n", numbers)).apply();
    }

    public List<String> getContacts(Context context) {
        g_2.e("context", context);
        String stored = prefs(context).getString(KEY_CONTACTS, "");
        return stored.isEmpty() ? new ArrayList<>() : Arrays.asList(stored.split("\n"));
    }
}
