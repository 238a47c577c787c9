/*
 * Closes the automation operation screen when invoked, with no save or prompt beforehand.
 */
package app.automation.geofence

import com.evvera.iot.module.auto.OperationAutomationActivity

internal class FinishOperationAction(
    private val activity: OperationAutomationActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
