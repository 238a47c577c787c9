/*
 * Error of the geofence screen's location permission request: it is only logged, the screen
 * stays as it is.
 */
package app.automation.geofence;

import com.evvera.iot.module.auto.GpsGeofenceActivity;

import app.log.AppLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationPermissionError implements Function1<Object, Unit> {
    public final GpsGeofenceActivity activity;

    public LocationPermissionError(GpsGeofenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object error) {
        AppLog.w("定位权限请求失败: " + error);
        return Unit.INSTANCE;
    }
}
