/*
 * Handles a failed location permission request by logging the throwable's message and showing the
 * same always-location dialog used when permission is refused.
 */
package app.automation.geofence

import app.log.AppLog
import com.evvera.iot.module.auto.GpsGeofenceActivity

internal class LocationPermissionErrorAction(
    private val activity: GpsGeofenceActivity
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val error = throwable.message
        AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: $error")
        activity.showAlwaysLocationDialog()
    }
}
