/*
 * Builds Android runtime-permission requests and system-settings launches behind static helpers.
 * Most request methods configure a PermissionPageStep (or a ServicePageStep for the location
 * switch) with the permissions to ask for, the title, rationale and settings texts and a guide
 * icon, then call execute with the caller's StepResultCallback, which gets back the step and its
 * PageStepResult. The Bluetooth-scan check and request split on SDK level in matching bands. From
 * 31 they use the nearby-devices permission, on 29–30 fine location, on 28 coarse location, and
 * below 28 only the adapter state. The settings launchers build intents with NEW_TASK and fall
 * back to this app's details screen when the target screen can't be started.
 */
package app.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import app.core.AppInfo
import app.evbetec.SettingsHelper
import com.belvovia.common.steps.PageStep
import com.belvovia.common.utils.AppUtils
import com.ai.addxbase.A4xContext
import com.ai.addxbase.R
import com.ai.addxbase.permission.ServicePageStep
import permission.PermissionHelper
import java.util.Locale

class PermissionUtils {

    companion object PermissionRequester {
        /**
         * Asks only for READ_PHONE_NUMBERS. The title, settings and rationale texts are raw
         * strings instead of resource ids, and the guide description and image background are
         * hidden. Both the activity and the callback are nullable and are handed unchanged to
         * PermissionPageStep and execute, so what null does is decided there.
         */
        @JvmStatic
        fun requestReadPhoneNumberPermissions(
            activity: Activity?,
            stepResultCallback: PageStep.StepResultCallback?
        ) {
            PermissionPageStep(activity)
                .setRequestedPermissions(arrayOf(Manifest.permission.READ_PHONE_NUMBERS))
                .setTitleMessage("addxre_")
                .setSettingsMessage("addxre_")
                .setRationaleMessage("addxre_")
                .setGuideDescVisible(false)
                .setShowGuideImageBg(false)
                .execute(stepResultCallback)
        }

        /**
         * Requests the write and read external-storage permissions as one set, and each text
         * resource is formatted with the app name from AppInfo. Only this flow calls setmNxp
         * before execute.
         */
        fun checkGetPhoto(activity: Activity, callback: PageStep.StepResultCallback) {
            PermissionPageStep(activity)
                .setRequestedPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
                .setRationaleMessage(R.string.photos_permission_tips, AppInfo.getAppName())
                .setSettingsMessage(R.string.photos_permission_tips, AppInfo.getAppName())
                .setTitleMessage(R.string.android_photos_permission, AppInfo.getAppName())
                .setmNxp()
                .execute(callback)
        }

        /**
         * Skips the page-step flow: when PermissionHelper reports storage as not granted, it calls
         * the platform request directly with request code 1010. The answer therefore arrives in
         * the activity's onRequestPermissionsResult, not in a StepResultCallback. When storage is
         * already granted, nothing happens.
         */
        fun checkStorgePermissions(activity: Activity) {
            if (!PermissionHelper.isPermissionsStorgeGranted(activity)) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    1010
                )
            }
        }

        /**
         * 判断蓝牙扫描的相关权限是否都获取完毕了
         */
        fun isBleScanPermissionOk(activity: Context): Boolean {
            // Each SDK band checks exactly the permission that requestBleScanPermission asks for
            // in the same band, and Bluetooth must be switched on in every band. On 28–30 the
            // system location switch must also be on, and it is checked first so a disabled
            // location service short-circuits. Example: SDK 30, fine location granted, Bluetooth
            // on, location service off gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return PermissionHelper.isPermissionsAllGranted(activity, getBleScanPermissions())
                        && isPhoneBluetoothOpen()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val locationPermission =
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                return AppInfo.isLocationEnabled(activity) && PermissionHelper.isPermissionsAllGranted(
                    activity,
                    locationPermission
                )
                        && isPhoneBluetoothOpen()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationPermission =
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                return AppInfo.isLocationEnabled(activity) && PermissionHelper.isPermissionsAllGranted(
                    activity,
                    locationPermission
                )
                        && isPhoneBluetoothOpen()
            } else {
                // Below 28 no runtime permission is consulted at all; the result depends only on
                // whether an enabled Bluetooth adapter exists.
                return isPhoneBluetoothOpen()
            }
        }

        /**
         * 申请蓝牙扫描的相关权限
         */
        @JvmStatic
        fun requestBleScanPermission(activity: Activity, stepResultCallback: PageStep.StepResultCallback) {
            // From 31 it asks for the list from getBleScanPermissions, with nearby-device texts
            // and a Bluetooth guide icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                PermissionPageStep(activity)
                    .setRequestedPermissions(getBleScanPermissions())

                    .setRationaleMessage(R.string.nearby_perm_purpose_search_device)
                    .setSettingsMessage(R.string.nearby_perm_purpose_search_device)
                    .setTitleMessage(R.string.enable_nearby_devices_perm)
                    .setGuideDesc(R.string.nearby_devices_perm)
                    .setGuideIcon(R.drawable.ic_bluetooth_nearby)
                    .execute(stepResultCallback)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // SDK 29–30 asks for fine location and 28 asks for coarse location. Both bands
                // share the same texts and location icon, matching what isBleScanPermissionOk
                // checks in those bands.
                val locationPermission =
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )

                PermissionPageStep(activity)
                    .setRequestedPermissions(locationPermission)
                    .setRationaleMessage(R.string.location_perm_purpose_search_device)
                    .setSettingsMessage(R.string.location_perm_purpose_search_device)
                    .setTitleMessage(R.string.location_permission)
                    .setGuideDesc(R.string.location)
                    .setGuideIcon(R.mipmap.permission_location)
                    .execute(stepResultCallback)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationPermission =
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )

                PermissionPageStep(activity)
                    .setRequestedPermissions(locationPermission)
                    .setRationaleMessage(R.string.location_perm_purpose_search_device)
                    .setSettingsMessage(R.string.location_perm_purpose_search_device)
                    .setTitleMessage(R.string.location_permission)
                    .setGuideDesc(R.string.location)
                    .setGuideIcon(R.mipmap.permission_location)
                    .execute(stepResultCallback)
            } else {
                // Below 28 nothing is shown: the callback runs at once with a new, unconfigured
                // PermissionPageStep and Skipped, so the caller's flow continues without a
                // request.
                stepResultCallback.onStepResult(
                    PermissionPageStep(activity),
                    PageStep.PageStepResult.Skipped
                )
            }
        }

        @JvmStatic
        fun requestLocationPermission(activity: Activity, stepResultCallback: PageStep.StepResultCallback) {
            // Requests fine and coarse location together on every SDK level, unlike the banded
            // Bluetooth-scan request.
            PermissionPageStep(activity)
                .setRequestedPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                .setRationaleMessage(R.string.location_permission_tips)
                .setSettingsMessage(R.string.location_permission_tips)
                .setTitleMessage(R.string.location_permission)
                .setGuideDesc(R.string.location)
                .setGuideIcon(R.mipmap.permission_location)
                .execute(stepResultCallback)
        }

        /**
         * From 31 it requests the same BLUETOOTH_SCAN list as the scan flow. Below 31 the callback
         * gets Success at once with an unconfigured step, whereas requestBleScanPermission reports
         * Skipped below 28.
         */
        fun requestBlueConnect(activity: Activity, stepResultCallback: PageStep.StepResultCallback) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PermissionPageStep(activity)
                    .setRequestedPermissions(getBleScanPermissions())
                    .setTitleMessage(R.string.enable_nearby_devices_perm)
                    .setSettingsMessage(R.string.nearby_perm_purpose_search_device)
                    .setRationaleMessage(R.string.nearby_perm_purpose_search_device)
                    .setGuideDesc(R.string.nearby_devices_perm)
                    .setGuideIcon(R.drawable.ic_bluetooth_nearby)
                    .execute(stepResultCallback)
            } else {
                stepResultCallback.onStepResult(
                    PermissionPageStep(activity),
                    PageStep.PageStepResult.Success
                )
            }
        }

        /**
         * Requests only CAMERA, and its title, settings and rationale texts are raw strings
         * instead of resource ids.
         */
        fun requestCameraPermission(activity: Activity, stepResultCallback: PageStep.StepResultCallback) {
            PermissionPageStep(activity)
                .setRequestedPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA
                    )
                )
                .setTitleMessage("addx_replace")
                .setSettingsMessage("addx_replace")
                .setRationaleMessage("addx_replace")
                .setGuideDesc(R.string.microphone)
                .setGuideIcon(R.mipmap.permission_mic)
                .execute(stepResultCallback)
        }

        /**
         * 申请定位服务
         */
        fun requestLocationService(activity: Activity, stepResultCallback: PageStep.StepResultCallback) {
            // Uses a ServicePageStep because a system switch is being checked, not a granted
            // permission. The judger re-reads AppInfo.isLocationEnabled every time isOpen is
            // called, so the step sees the current state of the location toggle.
            ServicePageStep(activity)
                .setRequestedPermissions(ServicePageStep.ServiceName.LOCATION_SERVICE)
                .setTitleMessage(R.string.open_location_service)
                .setIsServiceOpen(object : ServicePageStep.ServicePermissionJudger {
                    override fun isOpen(): Boolean {
                        return AppInfo.isLocationEnabled(activity)
                    }

                })
                .setRationaleMessage(R.string.open_location_wifi)
                .setGuideIcon(R.mipmap.permission_location)
                .setGuideDesc(R.string.location_service)
                .execute(stepResultCallback)
        }

        fun requestLocationServiceForBleScan(
            activity: Activity,
            stepResultCallback: PageStep.StepResultCallback
        ) {
            // Follows the bands of isBleScanPermissionOk, where the location service matters only
            // on 28–30. From 31 and below 28 the callback gets Skipped immediately with an
            // unconfigured ServicePageStep.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                stepResultCallback.onStepResult(
                    ServicePageStep(activity),
                    PageStep.PageStepResult.Skipped
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ServicePageStep(activity)
                    .setRequestedPermissions(ServicePageStep.ServiceName.LOCATION_SERVICE)
                    .setTitleMessage(R.string.open_location_service)
                    .setIsServiceOpen(object : ServicePageStep.ServicePermissionJudger {
                        override fun isOpen(): Boolean {
                            return AppInfo.isLocationEnabled(activity)
                        }

                    })
                    .setRationaleMessage(R.string.location_perm_purpose_search_device)
                    .setGuideIcon(R.mipmap.permission_location)
                    .setGuideDesc(R.string.location_service)
                    .execute(stepResultCallback)
            } else {
                stepResultCallback.onStepResult(
                    ServicePageStep(activity),
                    PageStep.PageStepResult.Skipped
                )
            }
        }

        /**
         * Requests RECORD_AUDIO with microphone texts and the microphone guide icon.
         */
        fun requestMicPermission(activity: Activity, stepResultCallback: PageStep.StepResultCallback) {
            PermissionPageStep(activity)
                .setRequestedPermissions(
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO
                    )
                )
                .setTitleMessage(R.string.microphone_permission)
                .setSettingsMessage(R.string.microphone_permission_tips)
                .setRationaleMessage(R.string.microphone_permission_tips)
                .setGuideDesc(R.string.microphone)
                .setGuideIcon(R.mipmap.permission_mic)
                .execute(stepResultCallback)
        }

        /**
         * 请求悬浮窗权限
         */
        @JvmStatic
        fun requestOverlayPermission(activity: Activity) {
            // The package URI is built from the package name of the A4xContext context, not from
            // activity. The result comes back to activity's onActivityResult with request code
            // 20001.
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data =
                Uri.parse("package:" + AppUtils.getAppPackageName(A4xContext.getInstance().getmContext()))
            activity.startActivityForResult(intent, 20001)
        }

        /**
         * 设置页
         */
        fun startBootPermissionSetting(activity: Activity) {
            // Chooses a screen by the manufacturer name lowercased with the default locale. Listed
            // vendors get an explicit component, and any other name gets this app's details screen
            // through an action.
            val intent = Intent()
            try {
                val manufacturer: String = Build.MANUFACTURER
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Stays null in the branches that set an action instead. Assigning this null to
                // intent.component below leaves action-based resolution in place for them.
                var componentName: ComponentName? = null
                when (manufacturer.lowercase(Locale.getDefault())) {
                    "xiaomi" -> componentName = ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )

                    "letv" -> {
                        intent.action = "com.letv.android.permissionautoboot"
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data =
                            Uri.fromParts("package", activity.packageName, null)
                    }

                    "samsung" -> {
                        componentName = ComponentName(
                            "com.samsung.android.sm",
                            "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity"
                        )
                    }

                    "meizu" -> componentName = ComponentName(
                        "com.meizu.safe",
                        "com.meizu.safe.permission.SmartBGActivity"
                    )

                    "oppo" -> componentName = ComponentName(
                        "com.coloros.oppoguardelf",
                        "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"
                    )

                    "vivo" -> componentName = ComponentName(
                        "com.iqoo.secure",
                        "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
                    )

                    "yulong", "360" -> componentName = ComponentName(
                        "com.yulong.android.coolsafe",
                        "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity"
                    )

                    "oneplus" -> componentName = ComponentName(
                        "com.oneplus.security",
                        "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
                    )

                    else -> {
                        // Unknown manufacturers open this app's details page, with the package URI
                        // built from activity.packageName by Uri.fromParts.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data =
                            Uri.fromParts("package", activity.packageName, null)
                    }
                }
                // For vendor branches the explicit component decides which activity starts. If
                // that activity isn't installed, startActivityForResult throws, and the catch
                // opens the plain app-details screen instead of returning request code 20002.
                intent.component = componentName
                activity.startActivityForResult(intent, 20002)
            } catch (e: java.lang.Exception) {
                toSystemAppDetailActivity(activity)
            }
        }

        /**
         * Opens this app's system details screen. NEW_TASK lets the start work from a non-activity
         * Context. Any exception is swallowed, so as the last fallback of the other launchers this
         * may silently do nothing.
         */
        fun toSystemAppDetailActivity(context: Context) {
            try {
                @SuppressLint("QueryPermissionsNeeded") val uri =
                    Uri.parse("package:${context.packageName}")

                @SuppressLint("QueryPermissionsNeeded") val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        /**
         * Asks the system for the battery-optimization exemption only while the app is not already
         * exempt, and does nothing otherwise. The PowerManager comes from the A4xContext context
         * while the package name comes from context. A null service makes the !! throw, and that
         * exception, like any other, falls back to the app-details screen.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        fun toSystemBatteryActivity(context: Context) {
            try {
                val pm: PowerManager? =
                    A4xContext.getInstance().getmContext().getSystemService(Context.POWER_SERVICE) as PowerManager?
                if (!pm!!.isIgnoringBatteryOptimizations(context.packageName)) {
                    val uri = Uri.parse("package:${context.packageName}")
                    val intent = Intent(
                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        uri
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                toSystemAppDetailActivity(context)
            }
        }

        fun toSystemNotificationSettingForResult(activity: Activity) {
            try {
                val intent: Intent
                // From 26 the package is passed under the android.provider extra keys, and below
                // 26 under the app_package and app_uid keys. Both paths use the same settings
                // action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // android 8.0引导
                    intent = Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                        putExtra("android.provider.extra.CHANNEL_ID", activity.applicationInfo.uid)
                    }
                } else {
                    // android 8.0以下
                    intent = Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("app_package", activity.packageName)
                        putExtra("app_uid", activity.applicationInfo.uid)
                    }
                }
                // Both SDK paths report back with request code 1002, so onActivityResult can't
                // tell them apart.
                activity.startActivityForResult(intent, 1002)
            } catch (e: java.lang.Exception) {
                // If the notification screen can't be started, the generic app-details action is
                // started with the same request code 1002 and NEW_TASK.
                e.printStackTrace()
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", activity.packageName, null)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                activity.startActivityForResult(intent, 1002)
            }
        }

        /**
         * Opens the data-roaming settings screen with NEW_TASK, and any failure falls back to this
         * app's details screen.
         */
        fun toSystemSimFlowActivity(context: Context) {
            try {
                val intent =
                    Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                toSystemAppDetailActivity(context)
            }
        }

        /**
         * The one place that holds the SDK 31+ Bluetooth permission list. The scan check, the scan
         * request and requestBlueConnect all read it, so changing it changes all three.
         */
        fun getBleScanPermissions(): Array<String> {
            return arrayOf(Manifest.permission.BLUETOOTH_SCAN)
        }

        /**
         * Reports the app-level notification switch as NotificationManagerCompat sees it, without
         * regard to individual channels.
         */
        fun isNotificationEnabled(mContext: Context): Boolean {
            return NotificationManagerCompat.from(mContext).areNotificationsEnabled()
        }

        fun isPhoneBluetoothOpen(): Boolean {
            // 设备不支持蓝牙时 getDefaultAdapter() 返回 null
            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            // False both when no adapter exists and when Bluetooth is off, so a device without
            // Bluetooth fails every band of isBleScanPermissionOk.
            return (bluetoothAdapter != null) && bluetoothAdapter.isEnabled
        }

        fun toSystemPermissionManagerActivity(activity: Activity) {
            // Delegates entirely to SettingsHelper.goToSetting with the given activity.
            SettingsHelper.goToSetting(activity)
        }


        /**
         * Requests the same storage pair as checkGetPhoto, but the rationale and settings
         * resources get an empty string as their format argument instead of the app name. The
         * guide description and image background are hidden, and the nullable activity and
         * callback are passed on unchanged.
         */
        @JvmStatic
        fun requestStoragePermissions(activity: Activity?, stepResultCallback: PageStep.StepResultCallback?) {
            PermissionPageStep(activity)
                .setRequestedPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
                .setRationaleMessage(R.string.if_storage_not_access, "")
                .setSettingsMessage(R.string.if_storage_not_access, "")
                .setTitleMessage(R.string.storage_space_access)
                .setGuideDescVisible(false)
                .setShowGuideImageBg(false)
                .execute(stepResultCallback)
        }

    }
}
