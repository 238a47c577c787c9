/*
 * Moves from the condition picker to the map screen, forwarding the geofence bean it received
 * under "key_geofence_auto_bean" unchanged, then finishes the picker so going back skips it.
 */
package app.automation.geofence

import android.content.Intent
import com.evvera.iot.module.auto.AddConditionActivity
import com.evvera.iot.module.auto.GpsGeofenceActivity

internal class OpenGpsGeofenceAction(
    private val activity: AddConditionActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, GpsGeofenceActivity::class.java)
        intent.putExtra("key_geofence_auto_bean", activity.intent.getSerializableExtra("key_geofence_auto_bean"))
        activity.startActivity(intent)
        activity.finish()
    }
}
