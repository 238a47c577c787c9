/*
 * Maps the action code given at construction to what a click does in the owning
 * RingtoneSettingFragment. Code 0 closes the fragment and refreshes the host, 1 opens indoor unit
 * pairing, and 2 opens the doorbell guide web page. Any other code plays an audition for the
 * device.
 */
package app.settings.ui

import android.view.View
import app.cache2.FunJumpHelper
import app.core.AppUrlManager
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxsettings.ui.DeviceSettingActivity

// Dispatches clicks of the owner fragment's views by action code
class ActionClickListener(val owner: RingtoneSettingFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // The refresh runs after onDismiss returns. The cast assumes the host is a
            // DeviceSettingActivity.
            0 -> owner.onDismiss().also {
                (owner.activity as DeviceSettingActivity).refreshing()
            }
            2 -> {
                val activity = owner.activity
                activity?.let {
                    // The serial number is added to the activity's own intent, which is then
                    // passed to the web view launch so it carries the serial along.
                    it.intent.putExtra("DEVICE_SERIAL_NO", owner.device?.serialNumber)
                    WebViewActivity.startResultWithLoadParams(it,
                        AppUrlManager.getInstance().getDoorbellGuide(false),
                        "",
                        1000,
                        it.intent)
                }
            }

            1 -> FunJumpHelper.jumpToIndoorUnitParing(owner.context)
            else -> {
                // This needs owner.device to be set, or the !! throws.
                owner.mMineViewModel.audition((owner.device!!.serialNumber))
            }
        }
    }

}
