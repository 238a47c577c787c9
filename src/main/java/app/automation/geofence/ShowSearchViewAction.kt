/*
 * Opens the search view on the geofence map screen by passing true to showSearchView.
 */
package app.automation.geofence

import com.evvera.iot.module.auto.GpsGeofenceActivity

internal class ShowSearchViewAction(
    private val activity: GpsGeofenceActivity
) : () -> Unit {
    override fun invoke() {
        activity.showSearchView(true)
    }
}
