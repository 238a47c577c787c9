/*
 * When location permission is granted, turns off the map's own my-location layer and checks the
 * location service. When it is refused, shows the always-location dialog.
 */
package app.automation.geofence

import com.evvera.iot.module.auto.GpsGeofenceActivity

internal class GpsLocationPermissionAction(
    private val activity: GpsGeofenceActivity
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            activity.googleMap?.isMyLocationEnabled = false
            activity.checkLocationService()
        } else {
            activity.showAlwaysLocationDialog()
        }

    }
}
