// Stand-in for the outside ad SDK's location helper: the last known fix of the network or GPS provider,
// when the app holds a location permission.
package com.kwad.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.kwad.sdk.utils.location.LocationInfo;

public final class LocationUtil {
    private LocationUtil() {
    }

    public static LocationInfo getLocationInfo(Context context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location location = null;
        try {
            location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        } catch (SecurityException ignored) {
            // permission withdrawn meanwhile
        }
        LocationInfo info = new LocationInfo();
        info.location = location;
        return info;
    }
}
