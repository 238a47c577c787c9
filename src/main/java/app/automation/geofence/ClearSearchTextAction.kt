/*
 * Clears the editSearch field on the geofence map screen by setting its text to an empty string.
 */
package app.automation.geofence

import android.widget.EditText
import com.evvera.iot.R
import com.evvera.iot.module.auto.GpsGeofenceActivity

internal class ClearSearchTextAction(
    private val activity: GpsGeofenceActivity
) : () -> Unit {
    override fun invoke() {
        activity.findViewById<EditText>(R.id.editSearch).setText("")
    }
}
