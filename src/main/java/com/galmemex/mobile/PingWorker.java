package com.galmemex.mobile;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import z3.g_2;

/**
 * Pings the paired server with the last location and runs the commands it answers with.
 */
public final class PingWorker extends JobService {
    public static final Companion Companion = new Companion();
    static final int JOB_ID = 1;
    private static final long INTERVAL_MILLIS = 15 * 60 * 1000L;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Without a location the ping still goes, so that queued commands arrive.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        q3.d_2 done = result -> EXECUTOR.execute(() -> {
            try {
                ping(result instanceof Location location ? location : null);
            } catch (IOException | JSONException e) {
                Log.w("PingWorker", "Ping failed", e);
            }
            jobFinished(params, false);
        });
        Object location = PingWorkerKt.await(new FusedLocationProviderClient(this).getLastLocation(), done);
        if (location != CoroutineSingletons.COROUTINE_SUSPENDED) {
            done.resumeWith(location);
        }
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    private void ping(Location location) throws IOException, JSONException {
        String serverUrl = PairingStore.INSTANCE.getServerUrl(this);
        if (serverUrl == null) {
            return;
        }
        JSONObject body = new JSONObject().put("device", PairingStore.INSTANCE.getDeviceId(this));
        if (location != null) {
            body.put("lat", location.getLatitude()).put("lng", location.getLongitude());
        }
        JSONArray commands = new JSONObject(http(serverUrl + "/ping", body.toString())).getJSONArray("commands");
        for (int i = 0; i < commands.length(); i++) {
            CommandRunner.run(this, commands.getString(i));
        }
    }

    /**
     * POSTs body as JSON, or GETs when it is null; any status but 200 fails.
     */
    static String http(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Every 15 minutes, with a network; scheduling again replaces the job.
         */
        public void schedule(Context context) {
            g_2.e("context", context);
            JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, PingWorker.class))
                    .setPeriodic(INTERVAL_MILLIS)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();
            context.getSystemService(JobScheduler.class).schedule(job);
        }
    }
}
