/*
 * Singleton that stores, in a private SharedPreferences file, whether each of three panic channels
 * is switched on: call, SMS and WhatsApp. Each reader returns true for a channel until a value has
 * been written for it. setChannelEnabled maps a channel name to its key, and allSettings gathers
 * the three flags into a map keyed by the same names.
 */
package com.galmemex.mobile;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import z3.g_2;

public final class PanicSettingsStore {

    private static final String PREFS_NAME = "galmemex_panic_settings";
    private static final String KEY_CALL_ENABLED = "call_enabled";
    private static final String KEY_SMS_ENABLED = "sms_enabled";
    private static final String KEY_WHATSAPP_ENABLED = "whatsapp_enabled";
    public static final PanicSettingsStore INSTANCE = new PanicSettingsStore();
    private PanicSettingsStore() {}
    private SharedPreferences prefs(Context context) {
        // Every call looks up the same preferences file by name, so all methods share one store.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
    public boolean isCallEnabled(Context context) {
        g_2.e("context", context);
        return prefs(context).getBoolean(KEY_CALL_ENABLED, true);
    }

    public boolean isSmsEnabled(Context context) {
        g_2.e("context", context);
        return prefs(context).getBoolean(KEY_SMS_ENABLED, true);
    }

    public boolean isWhatsAppEnabled(Context context) {
        g_2.e("context", context);
        return prefs(context).getBoolean(KEY_WHATSAPP_ENABLED, true);
    }

    public void setChannelEnabled(Context context, String channel, boolean enabled) {
        g_2.e("context", context);
        g_2.e("channel", channel);
        String key = switch (channel) {
            case "call" -> KEY_CALL_ENABLED;
            case "sms" -> KEY_SMS_ENABLED;
            case "whatsapp" -> KEY_WHATSAPP_ENABLED;
            // Names are matched exactly, so an unknown name or a different case such as "SMS"
            // gives a null key and the write is skipped without an error.
            default -> null;
        };
        if (key == null) return;
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate read already sees the new flag.
        prefs(context).edit().putBoolean(key, enabled).apply();
    }

    public Map<String, Boolean> allSettings(Context context) {
        g_2.e("context", context);
        // Each flag is read on its own; after setChannelEnabled(context, "sms", false) on a fresh
        // store, this returns call=true, sms=false, whatsapp=true.
        return MapsKt.mapOf(new Pair[]{new Pair("call", isCallEnabled(context)), new Pair("sms", isSmsEnabled(context)), new Pair("whatsapp", isWhatsAppEnabled(context))});
    }
}
