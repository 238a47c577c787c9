/*
 * Routes the next step. A new automation (AUTOTYPE_ADD) first shows the cautions dialog, and any
 * other type goes straight to saveNext.
 */
package app.automation.geofence

import com.evvera.iot.module.auto.OperationAutomationActivity

internal class OperationNextAction(
    private val activity: OperationAutomationActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.autoType == OperationAutomationActivity.AUTOTYPE_ADD) {
            activity.showCautionsDialog()
        } else {
            activity.saveNext()
        }
    }
}
