/*
 * Asks for confirmation before deleting the scenario. A TipDialog2 shows the delete text with a
 * confirm button, and that button's click is handled by OperationAutomationRightClick, built with
 * the activity and 1.
 */
package app.automation.geofence

import com.evvera.iot.dialog.TipDialog2
import com.evvera.iot.module.auto.OperationAutomationActivity
import com.xsense.security.R

internal class DeleteConfirmDialogAction(
    private val activity: OperationAutomationActivity
) : () -> Unit {
    override fun invoke() {
        TipDialog2(activity)
            .setTipText(activity.getString(R.string.text_scenario_delete))
            .setRightText(activity.getString(R.string.text_confirm))
            .setOnRightClickListener(OperationAutomationRightClick(activity, 1))
            .show()
    }
}
