/*
 * Handles the two clickable controls of AutoPowerOnFragment, choosing the action by index. The
 * default index closes the fragment and refreshes the host DeviceSettingActivity. Any other index
 * opens a bottom sheet of formatted capacity options, and the selection goes to
 * AutoOnCapacityItemListener.
 */
package app.settings.ui

import android.view.View
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.ui.DeviceSettingActivity

class OptionClickListener(
    private val owner: AutoPowerOnFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            AutoPowerOnFragment.defaultIndex -> {
                owner.onDismiss()
                (owner.activity as DeviceSettingActivity).refreshing()
            }

            else -> {
                val options = owner.userConfig?.chargeAutoPowerOnCapacityOptions
                // If no options are cached, the click does nothing.
                if (!options.isNullOrEmpty()) {
                    // Options are shown in the same percent format as the row's description.
                    val desired = options.map { owner.formatCapacity(it) }
                    CommonBottomDialog
                        .Builder(owner.requireActivity())
                        .displayedValues(desired.toTypedArray())
                        .itemClick(AutoOnCapacityItemListener(owner))
                        .show()
                }
            }
        }
    }
}
