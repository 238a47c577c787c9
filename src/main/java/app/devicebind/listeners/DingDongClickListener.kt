/*
 * Handles clicks on BindCameraAPDingDongActivity, and the constructor's action picks the button.
 * The simple actions toggle the heard-voice checkbox, call updateDingVoice, or open
 * BindCameraNextActivity with the current intent. Action 3 opens the searching screen only after
 * the location service, location permissions and Bluetooth are all confirmed. If the checkbox is
 * still unchecked, it first asks for confirmation in a dialog.
 */
package app.devicebind.listeners

import android.Manifest
import android.view.View
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.ui.BindCameraAPDingDongActivity
import com.ai.addxbind.devicebind.ui.BindCameraAPSearchingActivity
import com.ai.addxbind.devicebind.ui.BindCameraNextActivity
import com.google.android.material.checkbox.MaterialCheckBox
import ap.connect.LocationPermissions
import permission.PermissionHelper
import app.core.AppInfo
import app.util.ToastUtils
class DingDongClickListener(private val activity: BindCameraAPDingDongActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0->{
                val heard = activity.findViewById<MaterialCheckBox>(R.id.heard_voice)
                heard.isChecked = !heard.isChecked
            }
            1->{
                activity.updateDingVoice()
            }
            2->{
                BindCameraNextActivity.start(activity,activity.intent)
            }
            3->{
                var isCanNext = false
                // Both fine and coarse location must be granted; having only one fails the check.
                val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                // The checks run in order and only the first failing one shows a toast. For
                // example, location on, permissions granted and Bluetooth off gives only the
                // Bluetooth toast and no navigation.
                when {
                    !AppInfo.isLocationEnabled(activity) -> {
                        isCanNext = false
                        ToastUtils.showShort(R.string.please_open_location_service)
                    }
                    !PermissionHelper.isPermissionsAllGranted(activity.getActivity(), permissions) -> {
                        isCanNext = false
                        ToastUtils.showShort(R.string.location_permission)
                    }
                    !LocationPermissions.actions.isPhoneBluetoothOpen() -> {
                        isCanNext = false
                        ToastUtils.showShort(R.string.allow_bluetooth_permission_button)
                    }
                    else -> {
                        isCanNext = true
                    }
                }
                if (isCanNext) {
                    if(!activity.findViewById<MaterialCheckBox>(R.id.heard_voice).isChecked){
                        // The dialog's right button reuses this class with action 4, which falls
                        // into the else branch and opens the searching screen.
                        CommonCornerDialog(activity).setMessage(R.string.bind_device_guide_confirm).setRightClickListener(DingDongClickListener(activity,4)).show()
                    }else{
                        BindCameraAPSearchingActivity.start(activity, activity.intent)
                    }
                }
            }
            else->{
                // Reached by action 4 from the confirm dialog, and by any other unlisted action.
                BindCameraAPSearchingActivity.start(activity, activity.intent)
            }
        }
    }
}
