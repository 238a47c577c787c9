/*
 * Opens the geofence task execution screen with the automation bean and an AUTOTYPE extra. Only
 * two values are ever sent: AUTOTYPE_UPDATE passes through, and every other autoType, including
 * AUTOTYPE_ADD or any unknown value, is sent as AUTOTYPE_ADD.
 */
package app.automation.geofence

import android.content.Intent
import com.evvera.iot.module.auto.ExecGenfenceTaskActivity
import com.evvera.iot.module.auto.OperationAutomationActivity

internal class OpenExecGeofenceTaskAction(
    private val activity: OperationAutomationActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ExecGenfenceTaskActivity::class.java)
        intent.putExtra(
            "key_geofence_auto_bean",
            activity.automationInfo
        )
        if (activity.autoType == OperationAutomationActivity.AUTOTYPE_UPDATE) {
            intent.putExtra(
                OperationAutomationActivity.AUTOTYPE,
                OperationAutomationActivity.AUTOTYPE_UPDATE
            )
        } else {
            intent.putExtra(
                OperationAutomationActivity.AUTOTYPE,
                OperationAutomationActivity.AUTOTYPE_ADD
            )
        }
        activity.startActivity(intent)
    }
}
