/*
 * Closes the condition picker screen when invoked, passing no result or data back.
 */
package app.automation.geofence

import com.evvera.iot.module.auto.AddConditionActivity

internal class AddConditionFinishAction(
    private val activity: AddConditionActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
