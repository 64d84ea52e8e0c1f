// Stand-in for Play services' fused location client: the last location comes from Android's
// LocationManager (a device service).
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import j3.e_2;
import j3.i_2;
import z3.g_2;

public final class FusedLocationProviderClient {
    private final Context context;

    public FusedLocationProviderClient(Context context) {
        g_2.e("context", context);
        this.context = context;
    }

    /**
     * The newest last known location, or null; fails without a location permission.
     */
    public e_2 getLastLocation() {
        i_2 task = new i_2();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            task.setException(new SecurityException("No location permission"));
            return task;
        }
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        task.setResult(newest);
        return task;
    }
}
