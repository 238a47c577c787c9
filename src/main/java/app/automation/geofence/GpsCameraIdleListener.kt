/*
 * Reacts each time the map camera stops moving by updating the geofence centre stored on the
 * activity and redrawing the circle. Two flags set elsewhere choose the path. clickMyLocation, set
 * by MoveToGpsLocationAction before it moves the map, makes the stored position be converted and
 * used. clickSelectIpo, set by SelectPlaceResultAction, adds the chosen search result's address to
 * the circle. Otherwise the camera target becomes the centre. Both flags are cleared here, so each
 * one affects only a single idle event.
 */
package app.automation.geofence

import app.log.AppLog
import app.util.CoordinateConverter
import com.evvera.iot.module.auto.GpsGeofenceActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

internal class GpsCameraIdleListener(
    private val activity: GpsGeofenceActivity
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        if (activity.clickMyLocation) {
            // The stored GPS position is WGS-84; convert it once for the map
            activity.clickMyLocation = false
            // The flag is cleared before the conversion so that the next idle event, such as one
            // after the user pans, reads the camera target instead. The wgs84ToGcj02 output
            // overwrites lat and lng, so autoItem afterwards holds converted coordinates.
            val wgs84Point = CoordinateConverter.wgs84ToGcj02(
                CoordinateConverter.CoordinatePair(
                    activity.automationInfo?.autoItem?.lat!!.toDouble(),
                    activity.automationInfo?.autoItem?.lng!!.toDouble(),
                )
            )
            activity.automationInfo?.autoItem?.lat = wgs84Point.latitude.toString()
            activity.automationInfo?.autoItem?.lng = wgs84Point.longitude.toString()
            activity.currentLatLng = LatLng(wgs84Point.latitude, wgs84Point.longitude)
            activity.addCricle(activity.currentLatLng!!)
        } else {
            // The centre is read back from the camera target, so a drag by the user moves the
            // geofence to wherever the map comes to rest.
            if (activity.automationInfo?.autoItem != null) {
                activity.automationInfo?.autoItem?.lat = activity.googleMap?.cameraPosition?.target?.latitude.toString()
            }
            if (activity.automationInfo?.autoItem != null) {
                activity.automationInfo?.autoItem?.lng = activity.googleMap?.cameraPosition?.target?.longitude.toString()
            }
            activity.currentLatLng = LatLng(activity.googleMap?.cameraPosition?.target?.latitude!!, activity.googleMap?.cameraPosition?.target?.longitude!!)
            // selectIpoPosition indexes searchData, so that list must still hold the entry that
            // was chosen when SelectPlaceResultAction ran.
            if (activity.clickSelectIpo) {
                activity.addCricle(
                    LatLng(
                        activity.automationInfo?.autoItem?.lat!!.toDouble(),
                        activity.automationInfo?.autoItem?.lng!!.toDouble()
                    ),
                    activity.searchData[activity.selectIpoPosition]!!.fullAddress
                )
            } else {
                activity.addCricle(
                    LatLng(
                        activity.automationInfo?.autoItem?.lat!!.toDouble(),
                        activity.automationInfo?.autoItem?.lng!!.toDouble()
                    )
                )
            }
            // Cleared in both sub-cases, so a later pan redraws the circle without the address
            // label.
            activity.clickSelectIpo = false
        }

        AppLog.d("移动结束后获取中心坐标 ${activity.googleMap?.cameraPosition?.target?.latitude}  ${activity.googleMap?.cameraPosition?.target?.longitude}")
    }
}
