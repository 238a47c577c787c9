/*
 * Answer to the geofence screen's location permission request: a grant goes on to the location
 * service check, a denial shows the prompt that leads to the always-allow location setting.
 */
package app.automation.geofence;

import com.evvera.iot.module.auto.GpsGeofenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationPermissionResult implements Function1<Object, Unit> {
    public final GpsGeofenceActivity activity;

    public LocationPermissionResult(GpsGeofenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object granted) {
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        if (Boolean.TRUE.equals(granted)) {
            activity.checkLocationService();
        } else {
            activity.showAlwaysLocationDialog();
        }
        return Unit.INSTANCE;
    }
}
