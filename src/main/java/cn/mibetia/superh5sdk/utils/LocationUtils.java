/*
 * Finds the newest last-known position across the enabled location providers and returns it as
 * plain longitude and latitude. A result object is always returned; it stays at 0/0 when there is
 * no permission or no fix.
 */
package cn.mibetia.superh5sdk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

/**
 * 位置相关
 */
public class LocationUtils {

    /**
     * 经纬度，未定位时为0
     */
    public static class LocationInfo {
        public double longitude;
        public double latitude;
    }

    /**
     * 取各定位源中最新的已知位置；无定位权限或没有位置时返回0/0，不返回null
     */
    @SuppressLint("MissingPermission")
    public static LocationInfo getLastLocation(Context context) {
        LocationInfo info = new LocationInfo();
        // Either fine or coarse permission is enough to go on.
        if (!DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return info;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // true limits the list to providers that are currently enabled.
        List<String> providers = manager.getProviders(true);
        Location latest = null;
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            // Keeps the fix with the latest timestamp: gps at 1000 and network at 2000 picks
            // network; on a tie the first one seen stays, since the test is strict.
            if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                latest = location;
            }
        }
        if (latest != null) {
            info.longitude = latest.getLongitude();
            info.latitude = latest.getLatitude();
        }
        return info;
    }
}
