/*
 * Drives the last step of binding a device over its access point. It compares the saved Wi-Fi
 * password with the one recorded for the device, changes it on the device through the AP socket
 * when they differ, and then sends a login message to connect. Intent extras read in initListeners
 * feed every request, and the two CancelHandle fields keep at most one pending request of each
 * kind, cancelled on restart and in onDestroy. A failed connect opens UserOptionFragment, whose
 * callbacks either go back to the searching screen or retry from setPassword. On success the flow
 * either opens the AP device list or posts the close event for the bind screens.
 */
package com.ai.addxbind.devicebind.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.widget.TextView
import ap.connect.ApConfig
import ap.connect.WelroVoManager
import ap.connect.LocalWebSocketClient
import app.cache2.FunJumpHelper
import app.util.ToastUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addxbase.bluetooth.APSocketManager
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbind.R
import com.blankj.rxbus.RxBus
import request.RequestBase
import com.ai.addx.model.response.BaseResponse
import password.ChangePasswordRequest

class APSetPasswordActivity : BaseToolBarActivity(), UserOptionFragment.UserOptionListener {

    companion object {
        @JvmField
        val AP_LIST_DEFAULT = 0

        fun start(context: Context, intent: Intent) {
            intent.setClass(context, APSetPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var userSn: String? = null
    private var deviceSerialNo: String? = null
    private var wifiSsid: String? = null
    var savedWifiPassword: String? = null
    private var wifiPassword: String? = null
    private var apListType: Int = 0
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity, which is the main thread here.
     */
    private var handler: Handler = Handler()
    private var passwordSendTask: APSocketManager.CancelHandle? = null
    private var connectWifiTask: APSocketManager.CancelHandle? = null

    @SuppressLint("InflateParams")
    override fun initListeners() {
        apListType = intent.getIntExtra("EXTRA_APLIST", 0)
        userSn = intent.getStringExtra("USERSN")
        deviceSerialNo = intent.getStringExtra("DEVICE_SERIAL_NO")
        wifiSsid = intent.getStringExtra("WIFI_SSID")
        wifiPassword = intent.getStringExtra("WIFI_PASSWORD")
        savedWifiPassword = intent.getStringExtra("WIFI_SAVE_PASSWORD")
        // WIFI_PASSWORD is not required here, and requests fall back to an empty string when it is
        // missing.
        if (userSn.isNullOrEmpty() || deviceSerialNo.isNullOrEmpty() || wifiSsid.isNullOrEmpty() || savedWifiPassword.isNullOrEmpty()) {
            LogUtils.e("intent args is error")
            finish()
            return
        }
        StatusBarUtils.setStatusBarColor(this, 0xFFF6F7F9.toInt())
        getMyToolBar().setBgColor(0)
            .setLeftShowDrawable(false)
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            setPassword()
        }

        findViewById<TextView>(R.id.ap_ssid_password).text = savedWifiPassword
        findViewById<TextView>(R.id.ap_ssid_name).text = wifiSsid
        // Records an empty password for userSn. A successful change later records
        // savedWifiPassword through the same call.
        WelroVoManager.INSTANCE.updateAPPassword(userSn!!, "")
    }


    override fun onDestroy() {
        super.onDestroy()
        passwordSendTask?.cancel()
        connectWifiTask?.cancel()
        handler.removeCallbacksAndMessages(null)
    }



    fun setPassword() {
        showLoadingDialog()
        val localWelroVoInfo = WelroVoManager.INSTANCE.getLocalWelroVoInfo(userSn!!)
        LogUtils.d(TAG,
            "$savedWifiPassword ${localWelroVoInfo?.welroVoSSIDPassword} ")
        // Equal passwords skip the change request and go straight to connecting. A null recorded
        // value never matches, because savedWifiPassword was already checked to be non-empty.
        if (savedWifiPassword == localWelroVoInfo?.welroVoSSIDPassword) {
            connectWifi(savedWifiPassword)
        } else {
            passwordSendTask?.cancel();//cancel last one
            passwordSendTask = APSocketManager.INSTANCE.sendMessage(ChangePasswordRequest().apply { password = savedWifiPassword!! },
                ApConfig.factory.defaultConfig(userSn!!, deviceSerialNo!!, wifiSsid!!,wifiPassword ?: ""),
                object : APSocketManager.SocketCallback() {

                    override fun onFailed(
                        requestData: RequestBase,
                        message: APSocketManager.Message,
                    ) {
                        // A send failure ends this attempt without retrying: the dialog is closed
                        // and the close event is posted before the retry toast.
                        dismissLoadingDialog()
                        RxBus.getDefault().post(Object(), "CLOSE_AP_BIND_ACTIVITYS")
                        ToastUtils.showShort(R.string.open_fail_retry)
                    }

                    override fun onSuccessMessage(result: BaseResponse, message: String) {
                        if (result.isSuccess()) {
                            WelroVoManager.INSTANCE.updateAPPassword(userSn!!, savedWifiPassword!!)
                            // The connect waits 2000 ms after a successful change. The loading
                            // dialog stays up through the delay, because only the other branches
                            // dismiss it.
                            handler.postDelayed({ connectWifi(savedWifiPassword) }, 2000L)
                        } else {
                            // A response that is not successful only closes the dialog, which
                            // leaves the user on this screen to tap next again.
                            dismissLoadingDialog()
                        }
                    }
                })
        }
    }

    fun connectWifi(password: String?) {
        showLoadingDialog()
        LogUtils.e(TAG, "connectWifi start onSuccessMessage connected ${LocalWebSocketClient.INSTANCE.isConnected}")
        connectWifiTask?.cancel()
        connectWifiTask = APSocketManager.INSTANCE.sendLoginMessage(
            ApConfig.factory.defaultConfig(userSn!!)
                .apply { connectWifiWithBSSID = false },
            object : APSocketManager.SocketCallback() {
                override fun onSuccessMessage(result: BaseResponse, message: String) {
                    dismissLoadingDialog()
                    LogUtils.e(TAG, "connectWifi end connectWifi $message")
                    if (result.isSuccess()) {
                        // Type 1 opens the AP device list, and any other type, including the
                        // default 0, posts the close event instead. An unsuccessful result does
                        // nothing beyond closing the dialog.
                        if (apListType == 1) {
                            FunJumpHelper.jumpToWelroVoList(this@APSetPasswordActivity)
                        } else {
                            RxBus.getDefault().post(Object(), "CLOSE_AP_BIND_ACTIVITYS")
                        }
                    }
                }

                override fun onFailed(
                    requestData: RequestBase,
                    message: APSocketManager.Message,
                ) {
                    // On failure, control passes to UserOptionFragment with the SSID and password,
                    // and its callbacks land in onUserClickBack or onAPConnected below.
                    UserOptionFragment.start(this@APSetPasswordActivity, wifiSsid!!, password ?: "")
                    dismissLoadingDialog()
                }
            })
    }

    override fun onUserClickBack() {
        BindCameraAPSearchingActivity.start(this, intent)
    }

    override fun onAPConnected(fragment: UserOptionFragment) {
        // Once the user reports that the AP is connected, the whole flow restarts, including the
        // password comparison.
        setPassword()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ap_set_password
    }

    override fun getToolBarTitle(): String? {
        return null
    }
}
