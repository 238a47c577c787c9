/*
 * Serves as one callback object for three unrelated events: a finished player screenshot, a click
 * on a dialog's description link, and a finished step that either registers an account or cancels
 * an alarm. The four stored values have no fixed type, and each callback casts them to what it
 * expects. The caller must therefore build the object with values that match the callback that
 * will fire. dispatchKind only matters inside onFinish.
 */
package app.player

import android.graphics.Bitmap
import app.account.AccountManager
import app.account.IotShadowClient
import app.alarm.callback.DispatchRunnable
import app.log.AppLog
import app.mvp.FinishListener
import app.security2.CancelAlarmCallback
import app.security2.CancelAlarmPresenter
import app.security2.SosCancelAlarmCallback
import app.util.CheckUtils
import app.util.DateUtils2
import com.belvovia.common.utils.BitmapUtils
import com.ai.addxbase.IDeviceClient
import com.ai.addxvideo.addxvideoplay.PreLocationAdapter
import com.evvera.iot.ams.bean.AlarmDesiredBean
import com.evvera.iot.ams.bean.StateBean
import com.evvera.iot.ams.bean.StationSosDesiredBean
import com.evvera.iot.ams.bean.UpdateDeviceInfo
import com.evvera.iot.base.WeApplication
import com.evvera.iot.bean.result.BaseStationBean
import com.evvera.iot.dialog.ChangeCodeDialog
import com.evvera.iot.module.login.content.CreateAccountActivity
import com.evvera.iot.module.setting.user.content.UserEditActivity
import com.xsense.security.R
import media.player.bridge.ScreenshotCallback

class MultiActionCallback : ScreenshotCallback, FinishListener, ChangeCodeDialog.OnDescriptionClickListener {

    /**
     * Cast differently per callback: a result callback in complete, an activity in onDesClick and
     * in the kind 1 branch of onFinish, and a presenter in the other onFinish branch.
     */
    private var provider: Any?
    private var target: Any?
    private var stationSn: String?
    private var userCode: Any?
    private var dispatchKind: Int

    /**
     * Used when not every value is a string, since complete needs target to be a WebrtcPlayerWrap;
     * entity and iotClient are stored as stationSn and userCode.
     */
    constructor(
        provider: Any?,
        target: Any?,
        entity: String?,
        iotClient: Any?,
        dispatchKind: Int
    ) {
        this.provider = provider
        this.target = target
        this.stationSn = entity
        this.userCode = iotClient
        this.dispatchKind = dispatchKind
    }

    /**
     * All-string variant that matches the kind 1 branch of onFinish, which reads stationSn,
     * userCode and target as email, code and password.
     */
    constructor(provider: Any?, stationSn: String?, userCode: String?, target: String?, dispatchKind: Int) {
        this.provider = provider
        this.stationSn = stationSn
        this.userCode = userCode
        this.target = target
        this.dispatchKind = dispatchKind
    }

    /**
     * A null bitmap means the shot failed and is reported back at once with code -10000000.
     * Otherwise the image is saved first, so the picture is on disk before the preset request goes
     * out.
     */
    override fun complete(bitmap: Bitmap?) {
        val deviceClient = provider as IDeviceClient.Callback2<Any?>?
        val webrtcPlayerWrap = target as WebrtcPlayerWrap
        val location = stationSn
        val stringExtra = userCode as String?
        try {
            if (bitmap == null) {
                deviceClient?.onResult(IDeviceClient.ResponseStatus(-10000000, "shot img fail"))
            } else {
                // Scaled to 320 by 180 and written to the shared temporary path that
                // PreLocationAdapter exposes.
                BitmapUtils.saveAndCompressBitmap(
                    bitmap, 320f, 180f,
                    PreLocationAdapter.tempPicturePath
                )
                val iDeviceClient = webrtcPlayerWrap.mPlayer
                // stationSn is passed as the location and userCode as the second string; the
                // outcome goes to the wrapper's addPreLocationPointCallBack, not to provider.
                iDeviceClient?.addPreset(
                    location,
                    stringExtra,
                    webrtcPlayerWrap.mAddPreLocationPointCallBack
                )
            }
        } catch (e: Exception) {
            // Any exception from saving or adding the preset reaches provider with the same
            // -10000000 code, with the exception text as the message.
            deviceClient?.onResult(IDeviceClient.ResponseStatus(-10000000, e.toString()))
        }
    }

    /**
     * Closes the change-code dialog before opening the key code description, passing stationSn and
     * userCode cast to a BaseStationBean.
     */
    override fun onDesClick() {
        (provider as UserEditActivity).run {
            (target as ChangeCodeDialog).dismiss()
            showKeyCodeDesDialog((stationSn), (userCode as BaseStationBean?))
        }
    }

    override fun onFinish() {
        when (dispatchKind) {
            1 -> {
                // Sign-up is skipped when the activity is already finishing, so no request starts
                // for a closing screen.
                val activity = provider as CreateAccountActivity
                val email = stationSn
                val emailCode = userCode as String?
                val userPass = target as String?
                if (!activity.isFinishing) {
                    AccountManager.getInstance()
                        .signUpUser(email, emailCode, userPass, activity)
                }
            }
            else -> {
                // Every kind other than 1 lands here, where provider must be a
                // CancelAlarmPresenter, stationSn is the station serial, and userCode is handed to
                // IotShadowClient.newClient.
                val currentActivity = provider as CancelAlarmPresenter
                val component = stationSn
                val sn = userCode as String?
                val userIdCode: String? = AccountManager.getInstance().getAccountInfo().userIdCode
                AppLog.d("cancel alarm  userIdCode: $userIdCode")
                // Without a user id code no cancel request is sent and no timeout is scheduled;
                // the presenter receives the server connection error text instead.
                if (CheckUtils.isEmpty(userIdCode)) {
                    currentActivity.notifyCancelFailure(
                        WeApplication.getContext().getString(R.string.sever_connection_error)
                    )
                    return
                }

                // Replace any pending timeout with a fresh one
                val timeoutTask = currentActivity.timeoutTask
                // Removing the earlier timeout first leaves only one pending timer across repeated
                // cancels, so an older timer cannot fire during a newer request.
                if (timeoutTask != null) {
                    currentActivity.handler
                        .removeCallbacks(timeoutTask)
                }
                val dispatchRunnable = DispatchRunnable(
                    currentActivity,
                    component,
                    3
                )
                currentActivity.timeoutTask = dispatchRunnable
                currentActivity.handler
                    .postDelayed(dispatchRunnable, 60 * 1000.toLong())
                // stationType 0 writes an alarmCancel state stamped by DateUtils2.getCurrentTime.
                // Any other type writes a sosDown state stamped by getCurrentUTCTime, with sos
                // status "0".
                if (currentActivity.stationType == 0) {
                    val alarmDesiredBean = AlarmDesiredBean().apply {
                        setShadow("alarmCancel")
                        setStationSN(component)
                        setCancelTime(DateUtils2.getCurrentTime())
                        setUserId(userIdCode)
                    }
                    val bean =
                        UpdateDeviceInfo().apply { setState(StateBean(alarmDesiredBean)) }
                    // Both branches update the shadow of the same station. They differ only in the
                    // shadow name and in the callback that reports back to the presenter.
                    IotShadowClient.newClient(sn)
                        .updateThingShadow(
                            component,
                            "alarmcancel",
                            bean,
                            CancelAlarmCallback(currentActivity)
                        )
                } else {
                    val sosDesiredBean = StationSosDesiredBean().apply {
                        setShadow("sosDown")
                        setStationSN(component)
                        setUserId(userIdCode)
                        setTime(DateUtils2.getCurrentUTCTime())
                        setSosStatus("0")
                    }
                    val stationSosDesiredBean =
                        UpdateDeviceInfo().apply { setState(StateBean(sosDesiredBean)) }
                    IotShadowClient.newClient(sn)
                        .updateThingShadow(
                            component,
                            "sosdown",
                            stationSosDesiredBean,
                            SosCancelAlarmCallback(currentActivity)
                        )
                }
            }
        }
    }
}
