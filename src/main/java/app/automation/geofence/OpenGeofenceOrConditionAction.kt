/*
 * Opens the screen for editing the automation's trigger and passes the whole automationInfo bean
 * under "key_geofence_auto_bean" to whichever screen opens. Nothing happens when automationInfo is
 * null. The current screen stays open, unlike the picker and map actions, which finish themselves.
 */
package app.automation.geofence

import android.content.Intent
import app.log.AppLog
import app.util.CheckUtils
import com.evvera.iot.module.auto.AddConditionActivity
import com.evvera.iot.module.auto.GpsGeofenceActivity
import com.evvera.iot.module.auto.OperationAutomationActivity

internal class OpenGeofenceOrConditionAction(
    private val activity: OperationAutomationActivity
) : () -> Unit {
    override fun invoke() {
        val bean = activity.automationInfo ?: return
        // A geofence with a radius opens the map, otherwise the condition picker
        if (bean.autoItem == null || !CheckUtils.isNotEmpty(bean.autoItem?.radius)) {
            // Reached when autoItem is null or its radius is empty, for example an automation with
            // no geofence set yet.
            val intent = Intent(activity, AddConditionActivity::class.java)
            intent.putExtra(
                "key_geofence_auto_bean",
                bean
            )
            activity.startActivity(intent)
        } else {
            AppLog.d("MapView OperationAutomationActivity  onClick: time" + System.currentTimeMillis())
            // Uses the same extra key as the picker, so GpsGeofenceActivity finds the bean under
            // that key whether it is opened from here or through OpenGpsGeofenceAction.
            val intent = Intent(activity, GpsGeofenceActivity::class.java)
            intent.putExtra(
                "key_geofence_auto_bean",
                bean
            )
            activity.startActivity(intent)
        }
    }
}
