/*
 * This app's name, package and version, the system location switch, a device's shown battery
 * level, and foreground/background listeners keyed by their owner.
 */
package app.core;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.ai.addx.model.DeviceBean;
import com.belvovia.common.utils.AppUtils;
import com.belvovia.common.utils.Utils;
import com.evvera.iot.base.WeApplication;

import java.util.HashMap;
import java.util.Map;

public final class AppInfo {

    public static final Map<Object, Utils.AppStatusListener> STATUS_LISTENERS = new HashMap<>();

    public static String getAppName() {
        return AppUtils.getAppName(WeApplication.getContext());
    }

    public static String getAppPackageName() {
        return WeApplication.getContext().getPackageName();
    }

    public static String getAppVersionName() {
        return AppUtils.getAppVersionName(WeApplication.getContext());
    }

    public static int getAppVersionCode() {
        return AppUtils.getAppVersionCode(WeApplication.getContext());
    }

    /** True when the system location service is on (GPS or network provider). */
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

    /** The device's reported battery level kept within 0 to 100. */
    public static int calculateBatteryLevel(DeviceBean device) {
        if (device == null) {
            return 0;
        }
        return Math.max(0, Math.min(100, device.getBatteryLevel()));
    }

    /** One listener per owner; registering again for the same owner replaces the old listener. */
    public static void registerAppStatusChangedListener(Object owner, Utils.AppStatusListener listener) {
        Utils.AppStatusListener old = STATUS_LISTENERS.put(owner, listener);
        if (old != null) {
            Utils.removeAppStatusListener(old);
        }
        Utils.addAppStatusListener(listener);
    }

    public static void unregisterAppStatusChangedListener(Object owner) {
        Utils.AppStatusListener old = STATUS_LISTENERS.remove(owner);
        Utils.removeAppStatusListener(old != null ? old : owner instanceof Utils.AppStatusListener
                ? (Utils.AppStatusListener) owner : null);
    }
}
