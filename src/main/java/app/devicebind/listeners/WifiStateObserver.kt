/*
 * Reacts to LiveData emissions on the Wi‑Fi selection screen, and the constructor's action picks
 * one of two roles. Action 0 handles a bind-request result. On SUCCESS with a payload it stores
 * the payload on the activity and in the BleWifiManager singleton, then opens ConnResultActivity
 * with the typed SSID and password and some flags. Any other result shows a weak-network toast.
 * Every other action reads the emission as a Pair of a WiFiViewModel.State and a state-specific
 * extra, a Boolean flag or a scan list. It then re-runs the Wi‑Fi, location-permission and
 * location-service checks to show the matching error tips or start a scan.
 */
package app.devicebind.listeners

import android.content.Intent
import android.net.wifi.ScanResult
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.ai.addx.model.BindApResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity
import com.ai.addxbind.devicebind.ui.ConnResultActivity
import com.ai.addxbind.devicebind.viewmodel.WiFiViewModel
import com.google.android.material.textfield.TextInputEditText
import app.core.AppInfo
import app.util.ToastUtils
class WifiStateObserver(private val activity: ChooseWifiActivity, private val action: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (action) {
            0->{
                // The cast accepts null: a null pair goes to the failure branch and its toast.
                val response = t as Pair<*, *>?
                activity.dismissLoadingDialog()
                // Success needs both the SUCCESS state and a non-null payload; if either is
                // missing the result is false and the toast below shows.
                val isBindSuccess = if (response?.first == RxViewModel.State.SUCCESS) {
                    if (response?.second != null) {
                        activity.bindResponseData = response.second as BindApResponse.DataBean
                        BleWifiManager.INSTANCE.setMessage(response.second as BindApResponse.DataBean)
                        val wifiSSID = activity.findViewById<EditText>(R.id.et_wifi).text.toString()
                        val wifiPassword = activity.findViewById<TextInputEditText>(R.id.et_wifi_password).text.toString()
                        // This cannot be null because it was assigned just above; operationId is
                        // what ConnResultActivity receives to follow this bind.
                        val data = activity.bindResponseData!!
                        val operationId = data.operationId
                        val wifi0 = Intent()
                        // Copied from the incoming intent, defaulting to false, so the result
                        // screen gets the same re-bind flag.
                        wifi0.putExtra("IS_REBIND_WIFI",activity.intent.getBooleanExtra("IS_REBIND_WIFI",false))
                        wifi0.putExtra("BIND_DEVICE_FAILED_TYPE", activity.failedType)
                        wifi0.putExtra("WIFI_SSID", wifiSSID)
                        wifi0.putExtra("WIFI_PASSWORD", wifiPassword)
                        wifi0.putExtra("WIFI_AUTH", activity.wifiAuth)
                        ConnResultActivity.start(activity, operationId, wifi0)
                        true
                    } else false
                } else false
                if (!isBindSuccess) ToastUtils.showShort(R.string.network_low)
            }
            else ->{
               // Unlike action 0, this cast is non-nullable, so a null emission throws here.
               val response = t as Pair<*, *>
                LogUtils.d(activity.tag, "wifi state = :${response.first}")
                // The error container is hidden first, and each branch below shows again only the
                // tips that still apply.
                activity.findViewById<LinearLayout>(R.id.wifi_error).visibility = View.INVISIBLE
                val state = response.first as WiFiViewModel.State?
                when (state) {
                    WiFiViewModel.State.WIFI_ENABLE -> {
                        // Wi‑Fi being off takes priority: only its tip shows, and the location
                        // checks and the flag are skipped.
                        if (!NetworkUtil.getWifiEnabled(activity)) {
                            activity.showErrorWifiTip()
                        } else {
                            if (!activity.checkLocationPermission()) {
                                activity.showErrorLocationPermissionTip()
                            }
                            if (!AppInfo.isLocationEnabled(activity)) {
                                activity.showErrorLocationOpenTip()
                            }
                            // The second item is used only when it is a Boolean; any other type is
                            // ignored.
                            val showLocation = response.second
                            if (showLocation is Boolean) {
                                // request the location permission only once
                                if (showLocation && !activity.permissionRequested) {
                                    activity.requestLocationPermission(true)
                                }
                            }
                        }
                    }
                    WiFiViewModel.State.LOCATION_SERVICE_DISABLE -> {
                        if (!NetworkUtil.getWifiEnabled(activity)) {
                            activity.showErrorWifiTip()
                        } else {
                            if (!activity.checkLocationPermission()) {
                                activity.showErrorLocationPermissionTip()
                            }
                            if (!AppInfo.isLocationEnabled(activity)) {
                                activity.showErrorLocationOpenTip()
                            }
                            val showLocation = response.second
                            if (showLocation is Boolean) {
                                if (showLocation) {
                                    // For this state the flag opens the location-service dialog
                                    // instead of requesting the permission, and there is no
                                    // once-only guard.
                                    activity.showLocationServiceDialog()
                                }
                            }
                        }
                    }
                    WiFiViewModel.State.WIFI_DISABLED -> {
                        if (!NetworkUtil.getWifiEnabled(activity)) {
                            activity.showErrorWifiTip()
                        } else if (!AppInfo.isLocationEnabled(activity)) {
                            activity.showErrorLocationOpenTip()
                        } else {
                            activity.resizeWifiContainHeight(DensityUtils.dp2px(160f))
                            activity.scanWifi()
                        }
                    }
                    WiFiViewModel.State.WIFI_SCAN_FINISH -> {
                        LogUtils.d(activity.tag, "startScan----WIFI_SCAN_FINISH----")
                        // Clearing every pending callback on the handler collapses bursts: finish
                        // events at 0 ms and 500 ms give a single refresh at 1300 ms with the
                        // second list.
                        activity.baseMainHandler.removeCallbacksAndMessages(null)
                        activity.baseMainHandler.postDelayed({
                            activity.resizeWifiContainHeight(DensityUtils.dp2px(280f))
                            activity.checkLocationState()
                            activity.findViewById<LinearLayout>(R.id.wifi_scanning).visibility = View.GONE
                            activity.wifiAdapter.notifyDataSetChanged()
                        }, 800)
                    }
                    WiFiViewModel.State.NO_WIFI -> {
                        // scanCount only grows here. With Wi‑Fi enabled at start, the first
                        // failure (count 1) does nothing and checkLocationState runs from the
                        // second failure on; otherwise it runs on every failure.
                        activity.scanCount++
                        if (activity.wifiEnabledAtStart && activity.scanCount <= 1) {
                        } else activity.checkLocationState()
                    }
                    WiFiViewModel.State.LOCATION_PERMISSION_GRANT -> {
                        // These three checks are independent, so several tips can show at once,
                        // and no scan is started.
                        if (!activity.checkLocationPermission()) {
                            activity.showErrorLocationPermissionTip()
                        }
                        if (!AppInfo.isLocationEnabled(activity)) {
                            activity.showErrorLocationOpenTip()
                        }
                        if (!NetworkUtil.getWifiEnabled(activity)) {
                            activity.showErrorWifiTip()
                        }
                    }
                    else->{}
                }
            }
        }
    }

}
