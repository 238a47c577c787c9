/*
 * Handles the fetched place for the search result at selectedIndex. It hides the search view,
 * stores the place's coordinates in autoItem and moves the map there. Setting clickSelectIpo and
 * clearing clickMyLocation first makes GpsCameraIdleListener take its address branch on the next
 * idle event.
 */
package app.automation.geofence

import com.evvera.iot.module.auto.GpsGeofenceActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FetchPlaceResponse

internal class SelectPlaceResultAction(
    private val activity: GpsGeofenceActivity,
    private val selectedIndex: Int,
) : (FetchPlaceResponse) -> Unit {
    override fun invoke(response: FetchPlaceResponse) {
        activity.clickMyLocation = false
        activity.clickSelectIpo = true
        activity.showSearchView(false)
        val place = response.place
        val latLng = place.latLng
        activity.automationInfo?.autoItem?.lat = latLng.latitude.toString()
        activity.automationInfo?.autoItem?.lng = latLng.longitude.toString()
        activity.selectIpoPosition = selectedIndex
        // The camera target is rebuilt from the strings just written, so the stored position and
        // the shown position match.
        activity.getMyLocation(
            LatLng(
                activity.automationInfo?.autoItem?.lat!!.toDouble(),
                activity.automationInfo?.autoItem?.lng!!.toDouble()
            )
        )
    }
}
