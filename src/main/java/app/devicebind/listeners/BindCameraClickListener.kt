/*
 * Handles clicks on the bind-camera screen. Each instance holds one action code, chosen when it is
 * built, and every click runs the branch for that code against BindCameraActivity. The listener
 * keeps no state beyond the activity and the code, so most branches call methods and fields on the
 * activity. The retry branch checks the heard-voice checkbox first. If it is unticked, it opens a
 * confirm dialog whose right button is another instance of this class built with ACTION_SURE.
 */
package app.devicebind.listeners

import android.view.View
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.ui.BindCameraActivity
import com.ai.addxbind.devicebind.ui.BindCameraNextActivity
import com.ai.addxbind.devicebind.view.BindFindDeviceDialog
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * The action code never changes for the life of the instance, and any value outside 0 to 6
 * finishes the activity.
 */
class BindCameraClickListener(private val activity: BindCameraActivity, private val action: Int) : View.OnClickListener {
    companion object {
        private const val ACTION_TOGGLE_HEARD_VOICE = 0
        private const val ACTION_FIND_DEVICE = 1
        private const val ACTION_DING_VOICE = 2
        private const val ACTION_FIND_LIGHT = 3
        private const val ACTION_NEXT = 4
        private const val ACTION_RE_TRY = 5
        private const val ACTION_SURE = 6
    }

    override fun onClick(v: View?) {
        when (action) {
            ACTION_TOGGLE_HEARD_VOICE -> {
                val heardVoice = activity.findViewById<MaterialCheckBox>(R.id.heard_voice)
                heardVoice.isChecked = !heardVoice.isChecked
            }
            ACTION_FIND_DEVICE -> {
                // The dialog is kept on the activity and gets a dismiss listener with code 0, and
                // the safe call skips that listener when show() returns null.
                val dialog = BindFindDeviceDialog.Builder(activity).setData(activity.scanDataList)
                    .itemClick(DeviceItemClickListener(activity)).show()
                activity.findDeviceDialog = dialog
                dialog?.setOnDismissListener(DialogDismissListener(activity, 0))
            }
            ACTION_DING_VOICE  -> activity.updateDingVoice()
            ACTION_FIND_LIGHT  -> activity.showSearchedScene(true)
            ACTION_NEXT        -> {
                // endWay is set before BindCameraNextActivity.start runs, and the activity's own
                // intent is passed to start.
                activity.endWay = "clickToHaveProblem"
                BindCameraNextActivity.start(activity, activity.intent)
            }
            ACTION_RE_TRY      -> {
                // A ticked checkbox goes straight to Wi-Fi binding, and an unticked one needs the
                // confirm dialog to be accepted first.
                if (activity.findViewById<MaterialCheckBox>(R.id.heard_voice).isChecked) {
                    activity.jumpToWifiBindPage()
                } else {
                    displayConfirmDialog()
                }
            }
            // Reached from the confirm dialog's right button as well as from any listener built
            // with code 6.
            ACTION_SURE        -> activity.jumpToWifiBindPage()
            else               -> activity.finish()
        }
    }

    private fun displayConfirmDialog() {
        // Only the right button gets a listener, and it runs a new instance with ACTION_SURE
        // against the same activity.
        val dialog = CommonCornerDialog(activity)
        dialog.setMessage(R.string.bind_device_guide_confirm)
            .setRightClickListener(BindCameraClickListener(activity, ACTION_SURE)).show()
    }
}
