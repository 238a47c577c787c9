/*
 * Opens the activity's km dialog when invoked. All of the dialog's logic stays in
 * GpsGeofenceActivity.
 */
package app.automation.geofence

import com.evvera.iot.module.auto.GpsGeofenceActivity

internal class ShowKmDialogAction(
    private val activity: GpsGeofenceActivity
) : () -> Unit {
    override fun invoke() {
        activity.showKmDialog()
    }
}
