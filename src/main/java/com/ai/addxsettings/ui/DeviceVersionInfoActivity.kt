/*
 * Shows a device's firmware version and lets the user check for an update or pick a specific
 * firmware. initData wires the clicks, three view-model observers and two bus events. onStart asks
 * the view model for the device, and updateUi then fills in the version text, visibility and
 * enabled state of the items. A check click sends an OTA check handled by
 * DeviceVersionCheckCallback, which can lead to showOtaDialog. Both the dialog's update button and
 * a version returned from ChooseFirmwareActivity go through startOtaWithKeepAlive to startOta.
 * refreshItemColors greys the items while a firmware update or SD card format is running.
 */
package com.ai.addxsettings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.core.EnvConfig
import app.util.ToastUtils
import ap.connect.WelroVoManager
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.SizeUnit
import com.belvovia.common.utils.SizeUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.OtaCheckResponse
import com.ai.addxbase.A4xContext
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxnet.AddxApiClient
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.FirewareUpdateDialog
import com.ai.addxsettings.manager.GlobalViewHelper
import com.blankj.rxbus.RxBus
import rx.Subscription
import java.util.Locale

/**
 * 固件信息界面
 */
class DeviceVersionInfoActivity : BaseDeviceConfigActivity() {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    /**
     * While true, clicking the check item sends no OTA check request.
     */
    var isCheckAndUpgrade = false
    /**
     * Keeps the subscription that oatCheck returns for the pending check request.
     */
    private var otaSubscription: Subscription? = null

    override fun initData() {
        findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).setOnClickListener(this)
        findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update)
            .setOnClickListener(this)

        // Each observer gets this activity and a distinct index (0, 1 or 2), so it can tell which
        // of the three live data sources fired.
        deviceConfigViewModel.mOtaData.observe(this, DeviceVersionObserver(this, 0))
        deviceConfigViewModel.mSingleDeviceData.observe(this, DeviceVersionObserver(this, 1))
        deviceConfigViewModel.wakeUpGetDeviceLiveData.observe(this, DeviceVersionObserver(this, 2))
        RxBus.getDefault().subscribe(this, "event_click_fire_update_state",
            object : RxBus.Callback<Any?>() {
                override fun onEvent(o: Any?) {
                    refreshItemColors()
                }
            })
        // On an SD format retry, the colors are refreshed before the format restarts, and the
        // format call gets the inverse of isKillKeepAlive as its last argument.
        RxBus.getDefault().subscribe(this, "event_click_sd_format_retry",
            object : RxBus.Callback<Any?>() {
                override fun onEvent(o: Any?) {
                    refreshItemColors()
                    deviceConfigViewModel.startSDCardFormat(
                        this@DeviceVersionInfoActivity,
                        device.serialNumber, !device.isKillKeepAlive
                    )
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    val retryStartOtaAction: String = "RETRY_START_OTA"

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d(tag, "onActivityResult========")
        // Request code 6 matches the one used to launch ChooseFirmwareActivity in onClick. OTA
        // starts only on an OK result with data, using the version in the "FIREWARE_VERSION"
        // extra.
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    LogUtils.d(tag, "onActivityResult========startOtaWithKeepAliveInternal")
                    startOtaWithKeepAlive(data.getStringExtra("FIREWARE_VERSION"))
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_choose_firmware_update -> {
                // Ignored while an update is in progress, so a second firmware choice cannot be
                // started on top of it.
                if (deviceSettingHelper.isUpdating()) {
                    return
                }
                val intent = Intent(activity, ChooseFirmwareActivity::class.java)
                intent.putExtra("sn", device.serialNumber)
                activity.startActivityForResult(intent, 6)
            }
            R.id.rl__check_firware_update -> if (deviceSettingHelper.isUpdating()) {
                return
            } else {
                // The toast only warns; when isCheckAndUpgrade is false the check request below is
                // still sent.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    ToastUtils.showShort(R.string.phone_no_net)
                }
                if (!isCheckAndUpgrade) {
                    otaSubscription =
                        AddxApiClient.getInstance().oatCheck(
                            SerialNoEntry(device.serialNumber),
                            DeviceVersionCheckCallback(this@DeviceVersionInfoActivity, context)
                        )
                }
            }
        }
    }

    fun showOtaDialog(otaInfo: OtaCheckResponse.OtaCheckData.OtaCheckEntry) {
        val dialog = FirewareUpdateDialog(context)
        val size = "${SizeUtils.parseSize(otaInfo.size, SizeUnit.MB, 1)}M"
        val builder = StringBuilder()
        val releaseNote = otaInfo.releaseNote
        if (releaseNote != null) {
            // 按序号逐行拼接更新说明
            for (i in releaseNote.indices) {
                // Numbers the release notes line by line: ["Fix A", "Fix B"] becomes "1. Fix A\n2.
                // Fix B\n". A null list leaves the text empty.
                builder.append(i + 1)
                builder.append(". ")
                builder.append(releaseNote[i])
                builder.append("\n")
            }
        }
        dialog.setOnUpdateClickListener {
            dialog.dismiss()
            // Passing null takes the single-argument view-model startOta path instead of one with
            // an explicit version.
            startOtaWithKeepAlive(null)
        }
        dialog.setDialog(
            otaInfo.newestFirmwareId, size, builder.toString(),
            otaInfo.firmwareStatus shr 3 == 1
        )
        dialog.show()
    }

    override fun onStart() {
        super.onStart()
        // Attached here and detached in onStop, so the helper holds this activity only while it is
        // started. The device is then requested, and its data arrives through the observer with
        // index 1.
        GlobalViewHelper.getInstance().attach(this, device.serialNumber)
        deviceConfigViewModel.getApSingleDevice(device.serialNumber, isApConn)
    }

    override fun onStop() {
        super.onStop()
        GlobalViewHelper.getInstance().detach(this)
    }

    fun startOta(serialNumber: String, version: String?) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShort(R.string.phone_no_net)
            return
        }
        LogUtils.df(tag, "startOta  version ==null  :  %s", version == null)
        // A null version uses the default view-model call; otherwise the chosen version is passed
        // with the flags false and true.
        if (version == null) {
            deviceConfigViewModel.startOta(serialNumber)
        } else {
            deviceConfigViewModel.startOta(serialNumber, false, true, version)
        }
    }

    fun startOtaWithKeepAlive(version: String?) {
        if (device.isKillKeepAlive) {
            this@DeviceVersionInfoActivity.startOta(device.serialNumber, version)
        } else {
            LogUtils.d(tag, "start ota keepAlive")
            startOta(device.serialNumber, version)
        }
    }

    fun refreshItemColors() {
        // A running firmware update or SD format greys both items. The check item is also greyed
        // when the device is offline or asleep.
        val fireformating: Boolean =
            deviceSettingHelper.isFireUpdating() || deviceSettingHelper.isSDCardFormatting()
        findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).setItemColorGray(
            fireformating || !isEnabled
        )
        findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update).setItemColorGray(
            fireformating
        )
    }

    override fun updateUi() {
        // Without a firmwareId nothing is refreshed, and the need_ota auto-click below does not
        // happen either.
        if (device.firmwareId == null) {
            return
        }
        val enable = isEnabled
        findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).setItemEnable(
            enable, deviceSettingHelper.sleepClickListener(
                findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).id.toString()
            )
        )
        findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update).setItemEnable(
            enable, deviceSettingHelper.sleepClickListener(
                findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update).id.toString()
            )
        )

        // 版本更新信息
        var version_info: String? = device.firmwareId
        // For example, firmwareId "1.2.3" with displayGitSha "abc" is shown as "1.2.3(abc)". An
        // empty sha leaves only the firmwareId.
        if (!TextUtils.isEmpty(device.displayGitSha)) {
            version_info =
                String.format(Locale.CHINA, "%s(%s)", device.firmwareId, device.displayGitSha)
        }
        findViewById<CommonSettingItemView>(R.id.tv_system_version).setDescText(version_info)
        // Bit 0 of the status controls the red point: status 5 gives 1, so it is shown; status 4
        // gives 0, so it is hidden.
        val enableNewVersion: Int = device.getFirmwareStatus() and 0x1
        // Under an AP connection both update items are hidden, and the red point and admin rules
        // below do not apply.
        if (WelroVoManager.INSTANCE.apConn) {
            findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).visibility =
                View.GONE
            findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update).visibility =
                View.GONE
        } else {
            findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).setRedPointVisible(
                if (enableNewVersion == 1) View.VISIBLE else View.GONE
            )
            // The choose item is shown only when test functions are enabled and mIsThrid is false.
            findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update).setVisibility(
                if (EnvConfig.getInstance()
                        .showTestFunction() && !A4xContext.getInstance().getmIsThrid()
                ) View.VISIBLE else View.GONE
            )
            // This runs after the red point is set, so non-admins never see the check item at all.
            findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).visibility =
                if (device.isAdmin()) View.VISIBLE else View.GONE
        }
        refreshItemColors()
        // The extra is cleared before clicking so that later updateUi calls do not repeat the
        // automatic check. The post defers the click until the view's message queue runs it.
        if (intent.getBooleanExtra("need_ota", false)) {
            intent.putExtra("need_ota", false)
            //进入升级页面的界面统一点击下立即升级
            findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).post {
                findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).performClick()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_version_info
    }

    override fun getToolBarTitle(): String {
        return this.getString(R.string.firmware_info)
    }

    /**
     * Online and not sleeping. This gates both enablement in updateUi and the grey state of the
     * check item.
     */
    val isEnabled: Boolean
        get() = device.isDeviceOnLine && !device.isDeviceSleep

    companion object {
        /**
         * Sets need_ota, so the first updateUi that has a firmwareId clicks the check item
         * automatically.
         */
        fun startNeedOtaCheck(context: Context, bean: DeviceBean?) {
            val intent = Intent(context, DeviceVersionInfoActivity::class.java)
            intent.putExtra("DEVICE_BEAN", bean)
            intent.putExtra("need_ota", true)
            context.startActivity(intent)
        }
    }
}
