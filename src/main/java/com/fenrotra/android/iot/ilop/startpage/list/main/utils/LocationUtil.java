package com.fenrotra.android.iot.ilop.startpage.list.main.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

/**
 * Location service checks (Wi-Fi scans need location turned on).
 */
public final class LocationUtil {

    private LocationUtil() {
    }

    /** True when the location service is on (GPS or network provider). */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return manager.isLocationEnabled();
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
