/*
 * Coordinates device binding through one shared BindBuilder held in the companion object.
 * lanchBind replaces that builder and opens a bind screen chosen by its bindType, and every flag
 * getter and setter afterwards reads or mutates that same builder until the next launch. QR data
 * and the long-press QR listener are kept in separate static fields. unBindDevice sends an unbind
 * request and reports start, success or error to an optional listener.
 */
package com.ai.addxbase

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import com.belvovia.common.utils.ActivityUtils2
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.Utils
import com.ai.addx.model.response.BaseResponse
import com.ai.addxnet.AddxApiClient
import app.core.AppFeatures
import app.cache2.FunJumpHelper
import app.cache2.LongClickHandler
import kotlin.LazyThreadSafetyMode
import subscriber.ResponseSubscriber

class ADDXBind {
    interface BindCallback {
        fun onBindStart(sn: String)
        fun onBindSccess(sn: String)
        fun onBindCancel()
    }

    interface UnbindListener {
        fun onStartUnBind(sn: String)
        fun onUnBindSuccess(sn: String)
        fun onUnbindError(sn: String)
    }

    interface QrListener {
        fun getQrData(data:String)
    }

    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first accesses still create only one ADDXBind.
         */
        private val instanceLazy: Lazy<ADDXBind> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ADDXBind() }
        val instance: ADDXBind by instanceLazy

        /**
         * Shared state for the whole bind flow; it starts as a default builder and is swapped by
         * lanchBind.
         */
        var builder = BindBuilder()

        // The companion under the name the bind screens and listeners use.
        @JvmField
        val helper: Companion = this

        @VisibleForTesting
        var mSN: String? = null

        var mBitmapBase64Array: String? = null

        var mQrListener: QrListener? = null

        // region qr
        @JvmStatic
        fun setBindQr(qrView: View?, bitmapBase64Array: String?){
            // Stored even when qrView is null, so getBindQr returns it whether or not a view was
            // attached.
            mBitmapBase64Array = bitmapBase64Array
            LogUtils.d("ADDXBind", "ADDXBind----setBindQr---view is null:${qrView == null}")
            if (qrView != null) {
                qrView.setOnLongClickListener(LongClickHandler.qrBindListener)
            }
        }

        @JvmStatic
        fun getBindQr(): String? {
            return mBitmapBase64Array
        }

        @JvmStatic
        fun setLongClickQrListener(qrListener: QrListener?) {
            mQrListener = qrListener
        }

        // endregion

        // region control
        @JvmStatic
        fun lanchBind(context: Context, isRegister: Boolean, isReBind: Boolean) {
            // A fresh builder keeps the default WIFI_UNKNOWN type, so this overload always takes
            // the first branch and passes true to startBind.
            lanchBind(context, BindBuilder().setIsRegisterFlow(isRegister).setIsRebindFlow(isReBind))
        }

        @JvmStatic
        fun lanchBind(context: Context) {
            lanchBind(context, BindBuilder())
        }

        @JvmStatic
        fun lanchBind(context: Context, builder: BindBuilder) {
            // Assigned before dispatch, so the getters reflect this builder even for types with no
            // screen to open.
            this.builder = builder
            when (builder.bindType) {
                BindType.WIFI_UNKNOWN,
                BindType.WIFI_AP,
                BindType.WIFI_QR -> {
                    // The target class and method are named by string, so the argument array must
                    // match the Context and Boolean parameter types listed after it.
                    FunJumpHelper.internalJumpModule(
                        "com.ai.addxbind.devicebind.ui.BlankFinishActivity",
                        true, "startBind", arrayOf<Any>(context, true),
                        Context::class.java, Boolean::class.java
                    )
                }
                // Local AP binding opens the same entry point with false instead of true.
                BindType.LOCAL_AP -> {
                    FunJumpHelper.internalJumpModule(
                        "com.ai.addxbind.devicebind.ui.BlankFinishActivity",
                        true, "startBind", arrayOf<Any>(context, false),
                        Context::class.java, Boolean::class.java
                    )
                }
                else -> {
                }
            }
        }

        @JvmStatic
        fun unBindDevice(sn: String, unbindListener: UnbindListener?) {
            // Called synchronously, before the request is sent.
            unbindListener?.onStartUnBind(sn)
            AddxApiClient.getInstance().unbindDevice(sn, object : ResponseSubscriber<BaseResponse>(){
                override fun doOnNext(response: BaseResponse?) {
                    // Only a non-null response with result 0 counts as success; a null response or
                    // any other code goes to onUnbindError.
                    if (null != response && response.result == 0) {
                        if (null != unbindListener) unbindListener.onUnBindSuccess(sn)
                    } else {
                        if (null != unbindListener) unbindListener.onUnbindError(sn)
                    }
                }

                // Request failures are reported the same way as a non-zero result, so the listener
                // sees one error path.
                override fun doOnError(e: Throwable?) {
                    if (null != unbindListener) unbindListener.onUnbindError(sn)
                }
            })
        }

        // endregion

        // region getter
        @JvmStatic
        fun isInBindFlow(): Boolean = builder.isInBindFlow
        @JvmStatic
        fun isInWifiAPBindFlow(): Boolean = builder.bindType == BindType.WIFI_AP
        @JvmStatic
        fun isInCableQRBindFlow(): Boolean = builder.bindType == BindType.CABLE_QR
        /**
         * For enum constants, identity comparison gives the same answer as ==.
         */
        @JvmStatic
        fun isInCableAPBindFlow(): Boolean = builder.bindType === BindType.CABLE_AP
        @JvmStatic
        fun isInAPLocalBindFlow(): Boolean = builder.bindType == BindType.LOCAL_AP
        @JvmStatic
        fun isInRegisterFlow(): Boolean = builder.isRegister
        @JvmStatic
        fun isInRebindFlow(): Boolean = builder.isRebind


        @JvmStatic
        fun setInBindFlow(isInBindFlow: Boolean) {
            builder.isInBindFlow = isInBindFlow
        }

        @JvmStatic
        var bindSubType: BindTypeWifiAPSub
            get() = builder.subBindType
            set(type) {
                builder.subBindType = type
            }

        @JvmStatic
        var bindType: BindType
            get() = builder.bindType
            set(type) {
                // Changes only what the getters report; it does not open a different screen, since
                // dispatch happens only in lanchBind.
                builder.bindType = type
            }

        @JvmStatic
        fun jumpToUserChooseWifiPage(isApDirect: Boolean = false) {
            // The screen is started from the topmost activity that is not a dialog-style activity,
            // resolved at call time.
            val activity = Utils.getTopActivityExceptActivityDialog()
            val intent = Intent("action.USER_OPTION_WIFI_ACTIVITY")
            // Defaults to false when called without an argument.
            intent.putExtra("IS_AP_DIRECT_CONNECT", isApDirect)
            ActivityUtils2.startActivity(activity, intent)
        }

        // endregion
    }

    enum class BindType {
        LOCAL_AP,
        WIFI_UNKNOWN,
        WIFI_AP,
        WIFI_QR,
        CABLE_AP,
        CABLE_QR
    }

    enum class BindTypeWifiAPSub {
        QRCODE,
        NORMAL,
    }

    enum class BindFinishType {
        NORMAL,
        BEFORE_GUIDE,
    }

    enum class SupportBindDeviceType(var bindType: String) {
        TYPE_BATTERY("type_battery"),  //不包括外接电源设备
        TYPE_PLUGIN("type_plugin"),   //不包括到电池供电设备
        TYPE_ALL("type_all"),   //包括所有设备
    }

    /**
     * Fluent configuration for one bind flow; each setter returns the same instance so calls can
     * be chained before passing it to lanchBind.
     */
    class BindBuilder {
        var isRegister: Boolean = false
        var isRebind: Boolean = false
        var isInBindFlow: Boolean = false
        var supportWirelessOnly: Boolean = false

        /**
         * WIFI_UNKNOWN leads lanchBind to the same Wi-Fi path as WIFI_AP and WIFI_QR.
         */
        var bindType = BindType.WIFI_UNKNOWN
        var subBindType = BindTypeWifiAPSub.NORMAL
        var bindFinishType = BindFinishType.NORMAL
        var suppBindDevice = SupportBindDeviceType.TYPE_ALL

        var bindCallBack: BindCallback? = null
        var callBackUrl:String? = null
        /**
         * Read once when the builder is constructed, so later changes are not seen by an existing
         * builder.
         */
        var useZendesk = A4xContext.getInstance().isZendeskSDKEnable()
        /**
         * Also read once at construction, from the tenant feature settings.
         */
        var withChatEnable = AppFeatures.tenantFeatures.shouldShowChat()

        fun setBindTypeConfig(bindType: BindType):BindBuilder{
            this.bindType = bindType
            return this
        }

        @JvmName("setBindFinishType_2")
        fun setBindFinishType(bindFinishType: BindFinishType):BindBuilder{
            this.bindFinishType = bindFinishType
            return this
        }

        @JvmName("setSupportBindDevice_2")
        fun setSupportBindDevice(suppBindDevice: SupportBindDeviceType):BindBuilder{
            this.suppBindDevice = suppBindDevice
            return this
        }

        fun setIsRegisterFlow(boo:Boolean):BindBuilder{
            this.isRegister = boo
            return this
        }

        fun setIsRebindFlow(boo:Boolean):BindBuilder{
            this.isRebind = boo
            return this
        }

        fun setOnlySupportWirelessBind(boo:Boolean):BindBuilder{
            this.supportWirelessOnly = boo
            return this
        }

        fun withBindCallback(bindCallBack: BindCallback):BindBuilder{
            this.bindCallBack = bindCallBack
            return this
        }

        fun withCallbackUrl(url:String):BindBuilder{
            this.callBackUrl = url
            return this
        }

        /**
         * Internal, so only code in this module can override the value taken at construction.
         */
        internal fun withUseZendesk(zeDesk:Boolean):BindBuilder{
            useZendesk = zeDesk
            return this
        }

    }
}
