/*
 * One click listener for many screens and dialogs, chosen by kind; target is the screen or dialog
 * that built it. Camera bind: 2 opens the hotspot guide from the AP bind page, 4 continues after
 * the network check, 5 finishes the bind after the update, 6 starts pairing an indoor chime, 7
 * closes the rename dialog, 8 opens the system Wi-Fi settings to join the camera's hotspot.
 * Camera settings: 11 starts formatting the SD card, 12 clears the time-zone search, 13 and 14
 * step through the installation guide, 15 starts drawing a new activity zone while fewer than
 * three exist. App: 23 is the arrow of a service card (it clicks its card), 24 leaves a
 * device-adding flow for the main screen, 25 and 26 close their dialogs, 29 confirms the
 * device-info dialog.
 */
package app.devicebind.listeners

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.alarm.NavigationUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbind.devicebind.ui.AddDevice1Activity
import com.ai.addxbind.devicebind.ui.BindNetworkActivity
import com.ai.addxbind.devicebind.ui.DeviceUpdateActivity
import com.ai.addxbind.devicebind.ui.ToConnectDeviceApGuideActivity
import com.ai.addxsettings.ui.SdcardManageActivity
import com.ai.addxsettings.ui.SelectTimeZoneActivity
import com.ai.addxsettings.ui.SetupActivity
import com.ai.addxsettings.ui.SetupLastActivity
import com.ai.addxsettings.ui.SetupNextActivity
import com.ai.addxsettings.ui.ZoneActivity
import com.evvera.iot.dialog.CheckDeviceInfoDialog

class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val activity = target as Activity
                val intent = Intent(activity, ToConnectDeviceApGuideActivity::class.java)
                activity.intent?.extras?.let { intent.putExtras(it) }
                activity.startActivity(intent)
            }
            4 -> (target as BindNetworkActivity).gotoNextPage()
            5 -> (target as DeviceUpdateActivity).notifyBindSuccess()
            6 -> {
                val activity = target as Activity
                activity.startActivityForResult(Intent(activity, AddDevice1Activity::class.java), REQUEST_PAIR)
            }
            7 -> (target as DialogInterface).dismiss()
            8 -> {
                val activity = target as Activity
                activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            11 -> {
                val activity = target as SdcardManageActivity
                val helper = activity.deviceSettingHelper
                activity.findViewById<com.ai.addxbase.view.CommonSettingItemView>(com.ai.addxsettings.R.id.sd_card_format)
                    ?.setItemColorGray(helper.isFireUpdating() || helper.isSDCardFormatting())
                activity.deviceConfigViewModel.startSDCardFormat(
                    activity, activity.device.getSerialNumber(), !activity.device.isKillKeepAlive
                )
            }
            12 -> {
                val activity = target as SelectTimeZoneActivity
                if (!activity.searchEditText.text.isNullOrEmpty()) {
                    activity.searchEditText.setText("")
                }
            }
            13 -> {
                val activity = target as SetupActivity
                val intent = Intent(activity, SetupNextActivity::class.java)
                intent.putExtra("DEVICE_BEAN", activity.device2)
                activity.startActivity(intent)
            }
            14 -> {
                val activity = target as SetupNextActivity
                val intent = Intent(activity, SetupLastActivity::class.java)
                intent.putExtra("DEVICE_BEAN", activity.intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean?)
                activity.startActivity(intent)
            }
            15 -> {
                val activity = target as ZoneActivity
                if (activity.countSelectableItems() < MAX_ZONES) {
                    activity.videoView.startFullScreen(false)
                }
            }
            23 -> {
                // The arrow has no position of its own; the click goes to its card, whose
                // listener knows the position.
                var child: View = view
                var parent = view.parent
                while (parent is View && parent !is RecyclerView) {
                    child = parent
                    parent = parent.parent
                }
                if (child !== view) {
                    child.performClick()
                }
            }
            24 -> NavigationUtils.startMainActivity(target as Activity)
            25, 26 -> (target as Dialog).dismiss()
            else -> {
                val dialog = target as CheckDeviceInfoDialog
                dialog.dismiss()
                dialog.rightClickListener?.onRightClick()
            }
        }
    }

    companion object {
        private const val REQUEST_PAIR = 1001
        private const val MAX_ZONES = 3
    }
}
