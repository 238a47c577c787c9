/*
 * Builds and starts the Intents that move between bind, feedback, QR-scan, Wi-Fi and
 * system-settings screens, and runs the steps that finish a bind. Each method fills string-keyed
 * extras on a new Intent and starts it, except onBindGuideSuccess, which changes the target of the
 * caller's intent. Several methods call getFrom to copy the caller's FROM extra, so they need an
 * Activity as context. Completing a bind refreshes the device list over RxBus and notifies the
 * host callback held on ADDXBind.builder.
 */
package app.bind.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import app.cache2.BindConfig
import app.core.AppFeatures
import app.devicebind.listeners.ViewClickDispatcher
import com.belvovia.common.utils.ActivityUtils2
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.zendesk.FeedbackActivity
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.ui.AddDevice1Activity
import com.ai.addxbind.devicebind.ui.BindDeviceCourseActivity
import com.ai.addxbind.devicebind.ui.BlankFinishActivity
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity
import com.ai.addxbind.devicebind.ui.DeviceUpdateActivity
import com.ai.addxbind.devicebind.ui.ScanQrCodeActivity
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity
import com.ai.addxbind.devicebind.ui.SelectionQuestionActivity
import com.ai.addxbind.devicebind.zendesk.Question
import com.base.resmodule.view.MyToolBar
import com.blankj.rxbus.RxBus

/**
 * 应用间/模块间的意图跳转工具类
 */
object BindNavigator {
    // The navigator under the name its screens and listeners use.
    @JvmField
    val instance: BindNavigator = this

    fun getFrom(context: Context, intent: Intent) {
        // The cast needs an Activity, or it throws ClassCastException. A caller with a null or
        // empty FROM extra yields FROM=BIND on the new intent.
        val from = (context as Activity).intent.getStringExtra("FROM")
        intent.putExtra("FROM", if (TextUtils.isEmpty(from)) "BIND" else from)
    }

    fun jumpToCourse(context: Context, requestid: String?, serial: String?, action: String?) {
        val intent = Intent(context, BindDeviceCourseActivity::class.java)
        intent.putExtra("serialNumber", serial)
        intent.putExtra("requestid", requestid)
        intent.putExtra("PAGE_ACTION_FROM", action)
        context.startActivity(intent)
    }

    fun onBindGuideSuccess(context: Activity, intent: Intent) {
        val isNeedOTA = intent.getBooleanExtra("BIND_NEED_TO_OTA_PAGE", false)
        // When OTA is needed, the same intent is reused with only its target class changed, so all
        // of its extras go to DeviceUpdateActivity. Otherwise the bind completes here with the
        // DEVICE_SERIAL_NO serial.
        if (isNeedOTA) {
            intent.setClass(context, DeviceUpdateActivity::class.java)
            context.startActivity(intent)
        } else {
            val serial = intent.getStringExtra("DEVICE_SERIAL_NO")
            onBindSuccess(context, serial)
        }
    }

    fun onBindSuccess(context: Activity, serial: String? = null) {
        // The list-refresh event is posted first, then clearBind runs, then the host callback, if
        // one is set, gets the serial or an empty string when the serial is null.
        RxBus.getDefault().post(Any(), "REFRESH_DEVICE_LIST")
        BlankFinishActivity.clearBind(context)
        val bindCallback = ADDXBind.builder.bindCallBack
        bindCallback?.onBindSccess(serial ?: "")
    }

    /**
     * 设置会话相关
     * @return 是否能聊天
     */
    fun setChatInfoIfNeed(myToolBar: MyToolBar, serial: String?): Boolean {
        val builder = ADDXBind.builder
        // The background is set to 0 on every call. Chat is shown only when a builder exists, chat
        // is enabled and isUniarLift is false, and the icon click goes to a ViewClickDispatcher
        // with code 2.
        myToolBar.setBgColor(0)
        if (builder != null && builder.withChatEnable && !AppFeatures.isUniarLift) {
            myToolBar.setRightShowDrawable(true)
                .setRightDrawable(R.mipmap.ic_zendesk_chat)
                .setRightDrawableClick(ViewClickDispatcher(myToolBar, serial, 2))
            return true
        }
        return false
    }

    /**
     * 跳转反馈页面
     */
    fun toFeedbackActivity(context: Context, serial: String?) {
        val intent = Intent(context, FeedbackActivity::class.java)
        if (!TextUtils.isEmpty(serial)) {
            intent.putExtra("USERSN", serial)
        }
        getFrom(context, intent)
        context.startActivity(intent)
    }

    fun toFeedbackHistoryActivity(context: Context?, isBind: Boolean) {
        val intent = Intent()
        // setClassName takes the package from the given context, so the context must be non-null.
        // Assigning flags replaces them with FLAG_ACTIVITY_CLEAR_TOP only in the bind case.
        intent.setClassName(context!!, "com.ai.guard.vicohome.modules.mine.about.FeedbackHistoryActivity")
        intent.putExtra("FROM", "MY")
        if (isBind) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        ActivityUtils2.startActivity(context, intent)
    }

    fun toFeedbackQuestionScanQrCodeActivityForResult(context: Activity, question: Question?) {
        val intent = Intent(context, ScanQrCodeActivity::class.java)
        intent.putExtra("SELECTTION_QUESTION", question)
        intent.putExtra("EXTRA_FEEDBACK_SCAN_DEVICE", true)
        // The result returns to the caller's onActivityResult with request code 1011.
        context.startActivityForResult(intent, 1011)
    }

    fun toQuestionScanQrCodeActivity(context: Context, question: Question?) {
        // Unlike the for-result variant, this uses the direct-jump extra, copies FROM and expects
        // no result.
        val intent = Intent(context, ScanQrCodeActivity::class.java)
        intent.putExtra("SELECTTION_QUESTION", question)
        intent.putExtra("EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE", true)
        getFrom(context, intent)
        context.startActivity(intent)
    }

    fun toScanQrCodeActivity(context: Context?) {
        val intent = Intent()
        ScanQrCodeOtherActivity.startShareQr(context!!, intent)
    }

    /**
     * 跳转问题选择页面
     */
    fun toSelectionQuestionActivity(context: Context, from: String?) {
        val intent = Intent(context, SelectionQuestionActivity::class.java)
        // from is stored as given, null included, without the BIND default that getFrom applies.
        intent.putExtra("FROM", from)
        context.startActivity(intent)
    }

    /**
     * 跳转wifi选择页面
     */
    fun toSetWifiActivity(context: Context, locationId: Int, serial: String?, isFromBind: Boolean, isSkipVoice: Boolean) {
        val intent = Intent(context, ChooseWifiActivity::class.java)
        intent.putExtra("LOCATION_ID", locationId)
        intent.putExtra("DEVICE_SERIAL_NO", serial)
        context.startActivity(intent)
    }

    /**
     * 可以直接跳转到当前应用的详细设置界面
     */
    fun toSystemAppDetailActivity(context: Context) {
        // The package URI points the settings screen at this app, and FLAG_ACTIVITY_NEW_TASK
        // allows starting from a non-Activity context.
        val packageURI: Uri = Uri.parse("package:" + context.packageName)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 跳转wifi选择页面
     */
    fun toSetWifiActivity(
        context: Context,
        deviceBean: DeviceBean,
        isFromBind: Boolean,
        isSkipVoice: Boolean,
    ) {
        val modelNo = deviceBean.modelNo
        // The bind type is recorded from the model number before the Wi-Fi screen is started.
        BindConfig.deviceBindType = modelNo
        toSetWifiActivity(context, deviceBean.locationId, deviceBean.serialNumber, isFromBind, isSkipVoice)
    }

    fun jumpOnGuideSuccess(context: Activity) {
        AddDevice1Activity.start(context)
    }

}
