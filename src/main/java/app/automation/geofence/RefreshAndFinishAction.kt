/*
 * Calls refreshAumationData and then closes the map screen, so the refresh always runs before
 * finish.
 */
package app.automation.geofence

import com.evvera.iot.module.auto.GpsGeofenceActivity

internal class RefreshAndFinishAction(
    private val activity: GpsGeofenceActivity
) : () -> Unit {
    override fun invoke() {
        activity.refreshAumationData()
        activity.finish()
    }
}
