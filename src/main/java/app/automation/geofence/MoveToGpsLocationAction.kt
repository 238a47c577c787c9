/*
 * Recentres the geofence on the device's last GPS fix and does nothing when gpsLatLng is null. The
 * raw fix is stored in autoItem and clickMyLocation is set before the camera moves, so
 * GpsCameraIdleListener converts the stored values once on the next idle event. The map moves to
 * the same converted point, so the circle and the camera agree.
 */
package app.automation.geofence

import app.util.CoordinateConverter
import com.evvera.iot.module.auto.GpsGeofenceActivity
import com.google.android.gms.maps.model.LatLng

internal class MoveToGpsLocationAction(
    private val activity: GpsGeofenceActivity
) : () -> Unit {
    override fun invoke() {
        activity.gpsLatLng?.let {
            // A difference in either coordinate rewrites lat, and lng is always written, so both
            // end up as the fix's string form.
            if (it.latitude.toString() != activity.automationInfo?.autoItem?.lat ||
                it.longitude.toString() != activity.automationInfo?.autoItem?.lng
            ) {
                activity.automationInfo?.autoItem?.lat = it.latitude.toString()
            }
            activity.automationInfo?.autoItem?.lng = it.longitude.toString()

            activity.clickMyLocation = true
            activity.getMyLocation(
                CoordinateConverter.wgs84ToGcj02(
                    CoordinateConverter.CoordinatePair(
                        it.latitude,
                        it.longitude
                    )
                ).run {
                    LatLng(
                        latitude,
                        longitude
                    )
                })
        }
    }
}
