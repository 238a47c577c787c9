/*
 * Shows a confirmation dialog, anchored to the bottom of the screen, for a device share request
 * whose details arrive as intent extras. Accept or reject first checks the network and shows
 * loading. It then fetches all share requests, and for each one that matches this device's serial
 * number and the sharing user it sends a handle-share call with a status code. Each reply goes to
 * a ShareRequestCallback, which hides loading and finishes on success.
 */
package com.evvera.iot.module.ipc.content

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.c_2
import butterknife.BindView
import butterknife.OnClick
import com.ai.addx.model.request.HandlerShareRequestEntry
import com.ai.addx.model.response.AllSharedRequestResponse.SharedRequestData
import com.ai.addxbase.IDeviceClient
import com.ai.addxnet.AddxApiClient
import com.evvera.iot.base.BaseActivity
import com.xsense.security.R
import app.cache2.DeviceClientImpl
import app.mvp.Presenter
import app.util.CheckUtils
import app.util.NetworkUtils

@SuppressLint("SetTextI18n, NonConstantResourceId")
class IpcShareSureDialogActivity : BaseActivity<Presenter>() {


    @BindView(R.id.share_email_tv)
    @JvmField
    var mShareEmailTv: TextView? = null

    @BindView(R.id.device_name_tv)
    @JvmField
    var mDeviceNameTv: TextView? = null

    @BindView(R.id.share_name_tv)
    @JvmField
    var mShareNameTv: TextView? = null

    /**
     * Filled from intent extras in init and read later by handleShareRequest to pick which
     * requests to answer; a missing extra leaves its field null.
     */
    var deviceName: String? = null
    var serialNumber: String? = null
    var userName: String? = null
    var userEmail: String? = null
    var shareUserId: String? = null

    /**
     * Replaces the default exit animation with a fade-out on every finish, including the one
     * ShareRequestCallback triggers.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.fade_out)
    }

    override fun init() {
        this.setLoadingBackPressed(false)
        if (intent == null) finish()
        deviceName = intent.getStringExtra("device_name")
        serialNumber = intent.getStringExtra("ipc_id")
        userName = intent.getStringExtra("user_name")
        userEmail = intent.getStringExtra("user_email")
        shareUserId = intent.getStringExtra("ipc_share_id")
        mDeviceNameTv!!.text = deviceName
        mShareEmailTv!!.text = userEmail
        mShareNameTv!!.text = userName
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Outside taps are ignored; the window behind is dimmed to 0.65, and this one is anchored
        // to the bottom, wraps its height and spans the display's full width.
        this.setFinishOnTouchOutside(false)
        val w = this.window
        w.apply {
            this.setDimAmount(0.65f)
            this.setGravity(Gravity.BOTTOM)
            val attributes = this.attributes
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.width = this.windowManager.defaultDisplay.width
            this.attributes = attributes
        }
    }


    @OnClick(
        R.id.accept_tv,
        R.id.reject_tv
    )
    fun onViewClicked(view: View) {
        // Both buttons act only when CheckUtils.isFastClick returns true; other clicks are
        // dropped.
        if (CheckUtils.isFastClick()) {
            when (view.id) {
                R.id.accept_tv -> handleShareRequest(IDeviceClient.ShareType.AGREE)
                R.id.reject_tv -> {
                    handleShareRequest(IDeviceClient.ShareType.REFUSE)
                }

            }
        }
    }

    fun handleShareRequest(type: IDeviceClient.ShareType) {
        // When offline only a toast is shown; loading has not been started yet, so there is
        // nothing to hide.
        if (!NetworkUtils.isNetworkConnected()) {
            c_2.t(R.string.hint_network_error)
            return
        }
        onShowLoading()
        DeviceClientImpl.instance
            .getAllSharedRequest(object : IDeviceClient.Callback2<SharedRequestData?> {
                override fun onResult(responseMessage: IDeviceClient.ResponseStatus, result: SharedRequestData?) {
                    if (result != null && !CheckUtils.isEmpty(result.list)) {
                        // Answer every request, last to first, that matches this device and the sharing user
                        var j = 0
                        var matched = false
                        // j is 0, so j.inc() is 1 and i runs from size down to 1; with three
                        // entries, i is 3, 2, 1, and list[i - 1] visits indices 2, 1, 0.
                        for (i in result.list.size downTo j.inc()) {
                            if (TextUtils.equals(
                                    serialNumber,
                                    result.list[i - 1].serialNumber
                                )
                            ) {
                                // targetName only has to contain the share id; a null shareUserId
                                // becomes the text "null" through toString.
                                if (result.list[i - 1].targetName.contains(
                                        shareUserId.toString()
                                    )
                                ) {
                                    // Each matching entry gets its own request and its own
                                    // ShareRequestCallback, so several replies may arrive, and
                                    // each one hides loading.
                                    matched = true
                                    AddxApiClient.getInstance().handlerShareRequest(
                                        HandlerShareRequestEntry().apply {
                                            // Status codes sent to the server: AGREE is 0, REFUSE
                                            // is -1, CLOSE is -2.
                                            val status = when (type) {
                                                IDeviceClient.ShareType.AGREE -> 0
                                                IDeviceClient.ShareType.REFUSE -> -1
                                                IDeviceClient.ShareType.CLOSE -> -2
                                            }
                                            id = result.list[i - 1].id
                                            shareId = result.list[i - 1].shareId
                                            targetId = result.list[i - 1].targetId
                                            this.status = status
                                        },
                                        ShareRequestCallback(this@IpcShareSureDialogActivity)
                                    )
                                }
                            }
                        }
                        if (!matched) {
                            onHideLoading()
                            finish()
                        }
                    } else {
                        // A null result or an empty list ends the dialog without any handle-share
                        // call.
                        onHideLoading()
                        finish()
                        return
                    }
                }
            })
    }

    override fun getLayoutId() = R.layout.activity_share_sure_dialog


    /**
     * Back presses are swallowed, so the dialog closes only through finish calls.
     */
    override fun onBackPressed() {
    }

}
