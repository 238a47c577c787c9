/*
 * Shows a device's SD card state and lets the user format the card. The three view-model streams
 * in initData go to SdcardManageObserver instances, each with its own index (0, 1 or 2), while two
 * RxBus events either refetch the device after a format succeeds or restart a format on retry.
 * updateUi redraws the screen from the current device: the whole card section is hidden for
 * offline devices or devices without SD support. RxBus subscriptions live until onDestroy, and the
 * GlobalViewHelper attachment lasts from onStart to onStop.
 */
package com.ai.addxsettings.ui

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.belvovia.common.utils.SdcardUtils
import com.belvovia.common.utils.SettingClickAction
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.GlobalViewHelper
import com.blankj.rxbus.RxBus
import app.devicebind.listeners.ViewClickListener
import app.track.AnalyticsManager
import analytics.EventRecorderRegistry
import java.util.Locale

/**
 * sd卡管理
 */
class SdcardManageActivity : BaseDeviceConfigActivity() {

    val retryAction="RETRY_START_SD"

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId() = R.layout.activity_sdcard_manage

    override fun getToolBarTitle() = getString(R.string.sd_management)

    override fun initData() {

        findViewById<CommonSettingItemView>(R.id.sd_card_format).setOnClickListener(this@SdcardManageActivity)

        // Each observer shares this activity and is told apart only by the index passed with it.
        deviceConfigViewModel.mSDCardFormatData.observe(this@SdcardManageActivity, SdcardManageObserver(this@SdcardManageActivity, DEFAULT_INDEX))

        //休眠
        deviceConfigViewModel.wakeUpGetDeviceLiveData.observe(this@SdcardManageActivity, SdcardManageObserver(this@SdcardManageActivity, 1))

        deviceConfigViewModel.mSingleDeviceData.observe(this@SdcardManageActivity, SdcardManageObserver(this@SdcardManageActivity, 2))

        //格式化sdcard成功的回调，刷新界面
        RxBus.getDefault().subscribe(this@SdcardManageActivity, "SD_FORMAT_SUCCESS", object : RxBus.Callback<Pair<Boolean, String>>() {
            // A successful format shows the loading dialog and refetches the device, and the
            // mSingleDeviceData observer registered above receives the fresh copy.
            override fun onEvent(t: Pair<Boolean, String>) {
                showLoadingDialog()
                deviceConfigViewModel.getSingleDevice(device.getSerialNumber())
            }
        })
        RxBus.getDefault().subscribe(this@SdcardManageActivity, "event_click_sd_format_retry", object : RxBus.Callback<Any>() {
            override fun onEvent(t: Any?) {
                // Before restarting the format, the format item's gray state is recomputed from
                // the current flags, the same way updateUi does it.
                val isGray = deviceSettingHelper.isFireUpdating() || deviceSettingHelper.isSDCardFormatting()
                findViewById<CommonSettingItemView>(R.id.sd_card_format).setItemColorGray(isGray)
                // The last argument is the inverse of device.isKillKeepAlive.
                deviceConfigViewModel.startSDCardFormat(this@SdcardManageActivity, device.getSerialNumber(),!device.isKillKeepAlive)
            }
        })

    }

    override fun updateUi() {
        // The enabled state and the sleep click listener are keyed by the format item's view id
        // turned into a string.
        val enabled: Boolean = deviceSettingHelper.isEnabled()
        findViewById<CommonSettingItemView>(R.id.sd_card_format)
            .setItemEnable(
                enabled,
                deviceSettingHelper.sleepClickListener(findViewById<CommonSettingItemView>(R.id.sd_card_format).id.toString())
            )
        if (!device.isDeviceOnLine()) {
            findViewById<LinearLayout>(R.id.sd_card_container).setVisibility(View.GONE)
        } else {
            if (device.supportSdCard()) {
                findViewById<LinearLayout>(R.id.sd_card_container).setVisibility(View.VISIBLE)
                // formatStatus 1 means no card, so only the detail row stays, showing the
                // not-exist text.
                if (device.sdCard.formatStatus == 1) {
                    //sd卡不存在
                    findViewById<CommonSettingItemView>(R.id.sd_card_detail).setDescText(R.string.sd_card_not_exist)
                    findViewById<CommonSettingItemView>(R.id.sd_card_detail).setVisibility(View.VISIBLE)
                    findViewById<ProgressBar>(R.id.sd_progress).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.sd_card_state).setVisibility(View.GONE)
                    findViewById<CommonSettingItemView>(R.id.sd_card_format).setVisibility(View.GONE)
                } else {
                    findViewById<ProgressBar>(R.id.sd_progress).setVisibility(View.VISIBLE)
                    // The guard keeps a zero total from causing a division by zero. The integer
                    // percentage for used 3000 and total 16000 is 300000 / 16000 = 18.
                    if (device.sdCard.total > 0) {
                        findViewById<ProgressBar>(R.id.sd_progress).setProgress(device.sdCard.used * 100 / device.sdCard.total)
                    } else {
                        findViewById<ProgressBar>(R.id.sd_progress).setProgress(0)
                    }
                    // Locale.US keeps a dot as the decimal mark. Used 3000 and total 16000 become
                    // "2.9G/15.6G".
                    findViewById<CommonSettingItemView>(R.id.sd_card_detail).setDescText(
                        String.format(Locale.US, "%.1fG/%.1fG", device.sdCard.used / 1024f, device.sdCard.total / 1024f));

                    // The detail and progress rows show only for formatStatus 0. For any other
                    // status apart from 1 they are hidden, while the format item stays visible.
                    findViewById<CommonSettingItemView>(R.id.sd_card_detail).setVisibility(
                        if (device.sdCard.formatStatus == 0)  View.VISIBLE else  View.GONE
                    )
                    findViewById<ProgressBar>(R.id.sd_progress).setVisibility(
                        if (device.sdCard.formatStatus == 0)
                            View.VISIBLE
                        else
                            View.GONE
                    )
                    findViewById<TextView>(R.id.sd_card_state).setVisibility(if (device.sdCard.needFormat()) View.VISIBLE else View.GONE)
                    findViewById<CommonSettingItemView>(R.id.sd_card_format).setVisibility(View.VISIBLE)
                }

            } else {
                findViewById<LinearLayout>(R.id.sd_card_container).setVisibility(View.GONE)
            }
        }
        // Whatever the state above, the format item turns gray while a firmware update or an SD
        // format is running.
        val isGray =
            deviceSettingHelper.isFireUpdating() || deviceSettingHelper.isSDCardFormatting()
        findViewById<CommonSettingItemView>(R.id.sd_card_format).setItemColorGray(isGray)
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.sd_card_format -> {
                // The click is traced before the isUpdating check, so taps that are ignored are
                // still recorded.
                AnalyticsManager.getInstance<EventRecorderRegistry>().getTrackInstance(EventRecorderRegistry::class.java)!!
                    .trace("sdcardFormatClick","${SdcardUtils.getSDFreeSize()}/${SdcardUtils.getSDAllSize()}")
                if (deviceSettingHelper.isUpdating())
                    return
                // Confirm sits on the left and goes to ViewClickListener with 11. Cancel uses the
                // shared cancel listener.
                CommonCornerDialog(this).setMessage(R.string.sd_card_format_remind)
                    .setLeftText(R.string.confirm)
                    .setRightText(R.string.cancel)
                    .setLeftClickListener(ViewClickListener(this, 11))
                    .setRightClickListener(SettingClickAction.SDCARD_FORMAT_CANCEL)
                    .show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscriptions made in initData are keyed by this activity, so they are dropped here
        // to stop callbacks after destruction.
        RxBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // Attach and detach are paired through onStart and onStop, so the helper holds this
        // activity only while it is visible.
        GlobalViewHelper.getInstance().attach(this, device.getSerialNumber())
    }

    override fun onStop() {
        super.onStop()
        GlobalViewHelper.getInstance().detach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
