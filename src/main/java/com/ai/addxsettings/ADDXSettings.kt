/*
 * Entry point for the device settings module. A companion object holds process-wide configuration
 * and offers static launchers that open the settings, playback, version, share and scan screens,
 * passing either the device bean or its serial in Intent extras. The host registers one
 * DeviceDeleteCallback and one FunctionBuilder, and because each is a single static slot, a later
 * call replaces the earlier value. FunctionBuilder collects optional listeners and flags through
 * chained calls, and the nested interfaces define the hooks those listeners implement.
 * getDeviceUpdateStatus reduces a DeviceBean's firmware flags to one DeviceUpdateStatus value.
 */
package com.ai.addxsettings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.belvovia.common.utils.ActivityUtils2
import com.ai.addx.model.DeviceBean
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.DeviceVersionInfoActivity
import com.ai.addxsettings.ui.playback.PlaybackActivity
import com.ai.addxsettings.ui.share.InviteActivity
import app.sharerequest.ShareRequestHelper

class ADDXSettings {

    companion object {

        @JvmStatic
        var sCallBack: DeviceDeleteCallback? = null

        /**
         * Starts as a builder with every listener null and every flag false, so it is never null
         * even if setFunctionBuilder is never called.
         */
        var builder = FunctionBuilder()

        @JvmStatic
        fun setCallBack(callBack: DeviceDeleteCallback?) {
            sCallBack = callBack
        }

        @JvmStatic
        fun setFunctionBuilder(builder: FunctionBuilder) {
            this.builder = builder
        }

        @JvmStatic
        fun launchScanFriendQRPageForResult(context: Activity, requestCode: Int? = null) {
            val addFriendIntent = Intent()
            addFriendIntent.setClassName(context, "com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity")
            addFriendIntent.putExtra("type", 2)
            if (ActivityUtils2.canStartActivity(context, addFriendIntent)) {
                if (requestCode != null) {
                    context.startActivityForResult(
                        addFriendIntent,
                        requestCode
                    )
                } else {
                    context.startActivity(addFriendIntent)
                }
            }

        }

        @JvmStatic
        fun launchShareQRCodePage(context: Activity, snNumber: String) {
            val intent = Intent(context, InviteActivity::class.java)
            intent.putExtra("DEVICE_SERIAL_NO", snNumber)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchPlaybackPage(context: Context, bean: DeviceBean) {
            val intent = Intent(context, PlaybackActivity::class.java)
            intent.putExtra("DEVICE_BEAN", bean)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchOTAInfoPage(context: Context, bean: DeviceBean) {
            val intent = Intent(context, DeviceBaseInfoActivity::class.java)
            intent.putExtra("DEVICE_BEAN", bean)
            context.startActivity(intent)
        }

        ///打开设备设置界面
        @JvmStatic
        fun startSetting(context: Context, bean: DeviceBean) {
            context.startActivity(Intent(context, DeviceSettingActivity::class.java).apply {
                putExtra("DEVICE_BEAN", bean)
            })
        }

        ///检查是否有更新版本
        @JvmStatic
        fun startNeedOtaCheck(context: Context, bean: DeviceBean) {
            DeviceVersionInfoActivity.startNeedOtaCheck(context, bean)
        }

        @JvmStatic
        fun getAndShowAllRequestQrDialog(
            context: Activity,
            shareCallback: ShareRequestCallback? = null
        ) {
            // shareCallback may be null; this module only forwards it to
            // ShareRequestHelper.getAllShareRequest, which decides when each method is called.
            ShareRequestHelper.getAllShareRequest(context, shareCallback)
        }

        @JvmStatic
        fun getDeviceUpdateStatus(deviceBean: DeviceBean): DeviceUpdateStatus {
            var status: DeviceUpdateStatus

            if (deviceBean.isFirmwareUpdateing()) {
                status = DeviceUpdateStatus.updating
            } else if (deviceBean.needOta()) {
                status = DeviceUpdateStatus.needUpdate
            } else if (deviceBean.needForceOta()) {
                status = DeviceUpdateStatus.forceUpdate
            } else {
                status = DeviceUpdateStatus.normal
            }
            return status
        }

    }

    /**
     * Every setter stores its argument and returns the same builder, so calls chain, e.g.
     * FunctionBuilder().disableDurationAndResolution().setSDCardClickCallback(l), and the result
     * is handed to setFunctionBuilder.
     */
    class FunctionBuilder {
        var moreSettingsClickListener: MoreSettingsClickListener? = null
        var activityZoneClickListener: ActivityClickListener? = null
        var activitySdcardClickListener: ActivityClickListener? = null
        var settingItemClickListener: SettingItemClickListener? = null
        var showMoreSettings = false
        var moreSettingsName: Int? = null
        var moreSettingsIcon: Int? = null

        var isDisableDurationAndResolution = false

        /**
         * Sets all four more-settings fields together; calling it again without name or icon
         * resets them to null, because those parameters default to null.
         */
        fun ennableMoreSettings(
            listener: MoreSettingsClickListener,
            name: Int? = null,
            icon: Int? = null
        ): FunctionBuilder {
            moreSettingsClickListener = listener
            showMoreSettings = true
            moreSettingsName = name
            moreSettingsIcon = icon
            return this
        }

        /**
         * No builder method sets the flag back to false, so once called it stays on for this
         * builder.
         */
        fun disableDurationAndResolution(): FunctionBuilder {
            isDisableDurationAndResolution = true
            return this
        }

        fun setActivityZoneClickCallback(listener: ActivityClickListener): FunctionBuilder {
            activityZoneClickListener = listener
            return this
        }

        fun setSDCardClickCallback(listener: ActivityClickListener): FunctionBuilder {
            activitySdcardClickListener = listener
            return this
        }

        fun setSettingItemClickCallback(listener: SettingItemClickListener): FunctionBuilder {
            settingItemClickListener = listener
            return this
        }

    }


    interface MoreSettingsClickListener {
        fun onSettingsMoreClick(view: View, bean: DeviceBean)
    }

    interface ActivityClickListener {
        /**
         * 视图点击事件前回调
         * 如果返回true，表示点击拦截，不往下传递点击事件
         * 如果返回false，表示可以响应点击事件
         */
        fun onViewClick(view: View, bean: DeviceBean): Boolean
    }


    interface SettingItemClickListener {
        /**
         * 视图点击事件前回调
         * 如果返回true，表示点击拦截，不往下传递点击事件
         * 如果返回false，表示可以响应点击事件
         */
        fun onViewClick(view: View, position: Int, bean: DeviceBean): Boolean
    }

    /**
     * Its methods are called by whatever receives it from getAndShowAllRequestQrDialog; nothing in
     * this class calls them.
     */
    interface ShareRequestCallback {
        fun onSuccess()
        fun onFailed()
        fun onStart()
    }

    interface DeviceDeleteCallback {
        /**
         * 退出之前回调
         * @param isBind true 为删除设备 false 为退出分享
         */
        fun onDeviceBeDeleteed(sn: String, isBind: Boolean)
    }

    enum class DeviceUpdateStatus {
        updating,
        needUpdate,
        forceUpdate,
        normal
    }

}
