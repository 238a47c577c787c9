/*
 * Sends requests to a device over a local WebSocket while the phone is on the device's
 * access-point Wi-Fi. sendMessage checks the config, stores the caller's callback keyed by the
 * request object, and starts a timeout on the main handler. It then sends right away if the socket
 * is connected or the phone is already on the target SSID, and otherwise connects Wi-Fi first.
 * Replies, timeouts, disconnects and user cancels all pass through dispatchMessage to
 * handleCallback, which notifies the caller once, clears the timeout, unsubscribes and drops the
 * entry. When dependLogin is set and there is no token, a login is sent first and LoginCallback
 * resends the original request.
 */
package com.ai.addxbase.bluetooth

import android.os.Handler
import android.os.Looper
import android.util.Log

import ap.connect.ApConfig
import ap.connect.LocalWebSocketClient
import ap.connect.LocalWebSocketClient.ResponseCallback
import ap.connect.WifiConnectListener
import ap.connect.WifiConnector

import request.RequestBase
import com.ai.addx.model.response.BaseResponse
import apmodel.LoginRequest

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.ai.addxbase.AccountManager
import com.ai.addxbase.contentprovider.MyApp
import com.alibaba.fastjson.JSON

class APSocketManager {
    /**
     * Bound to the main looper: timeouts are posted here, and dispatches from other threads are
     * moved here before callbacks run.
     */
    private var handler = Handler(Looper.getMainLooper())

    private val wifiManager = lazy { WifiConnector.instance }
    /**
     * Pending requests keyed by the RequestBase instance. Registering the same key again replaces
     * the earlier holder, and an entry is removed as soon as it is handled.
     */
    private val callbacks = HashMap<RequestBase, RequestHolder>()

    /**
     * Handles the login reply for a request that needed a login first.
     */
    private class LoginCallback(
        private val client: LocalWebSocketClient<BaseResponse>,
        private val requestData: RequestBase,
        private val manager: APSocketManager,
    ) : ResponseCallback<BaseResponse>() {
        override fun onSuccessMessage(result: BaseResponse, message: String) {
            LogUtils.d("APSocketManager", "sendMessage onLogin Message")
            // On success the original request is sent again, and its reply arrives through the
            // subscription made in sendMessageToSocket. On failure the login reply is passed to
            // the original caller as SOCKET_RECEIVE_MESSAGE, which ends that request.
            if (result.isSuccess) {
                //登录成功重新发送
                client.sendMessage(requestData)
            } else {
                manager.dispatchMessage(
                    requestData, Message.SOCKET_RECEIVE_MESSAGE, message, result
                )
            }
        }

        override fun onFailed() {
        }
    }

    /**
     * The timeout runnable is kept per request so handleCallback can cancel that request's timeout.
     */
    class RequestHolder(var calback: SocketCallback, var config: ApConfig) {
        var timeOutRunnable: Runnable? = null
    }

    enum class Message {
        TIME_OUT, AP_DISCONNECTED, SOCKET_DISCONNECT, USER_CANCELED, SOCKET_RECEIVE_MESSAGE
    }

    abstract class SocketCallback {
        /**
         * Only onSuccessMessage must be overridden; cancel and failure default to doing nothing.
         */
        open fun onUserCacncel(data: BaseResponse, msg: String) {}
        abstract fun onSuccessMessage(resp: BaseResponse, resultStr: String)
        open fun onFailed(requestData: RequestBase, message: Message) {}
    }

    /**
     * cancel returns the lambda's Boolean, which for sendMessage is the result of dispatchMessage.
     */
    class CancelHandle(val function: () -> Boolean) {
        fun cancel() = function()
    }

    companion object {
        /**
         * The synchronized lazy init creates exactly one instance, even under concurrent first
         * access.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { APSocketManager() }
        val INSTANCE: APSocketManager
            get() = instanceLazy.value

        fun sendMessage(
            message: RequestBase,
            config: ApConfig,
            calback: SocketCallback,
        ): CancelHandle {
            return INSTANCE.sendMessage(message, config, calback)
        }

        @JvmStatic
        fun APSocketManager.dispatchWithoutPayload(
            requestData: RequestBase,
            message: Message,
        ) = dispatchMessage(requestData, message, null, null)
    }

    private fun dispatchMessage(
        requestData: RequestBase,
        message: Message,
        str: String?,
        resp: BaseResponse?,
    ): Boolean {
        // Off the main thread, this posts the work and returns true without knowing whether a
        // callback was pending. On the main thread it returns whether an entry was actually
        // removed.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post {
                handleCallback(requestData, message, str, resp)
            }
            return true
        } else {
            return handleCallback(requestData, message, str, resp)
        }
    }

    fun handleCallback(
        requestData: RequestBase,
        message: Message,
        str: String?,
        resp: BaseResponse?,
    ): Boolean {
        LogUtils.d(
            "APSocketManager",
            "callbackMessages  ${requestData.hashCode()} $message containsKey ${
                callbacks.containsKey(requestData)
            }"
        )
        // A request that is unknown or already finished is ignored, so a late timeout after a
        // reply, or a second cancel, never reaches the callback again.
        if (!callbacks.containsKey(requestData)) {
            return  false
        }
        LogUtils.d(
            "APSocketManager",
            "requestData ${requestData.messageType}  message $message"
        )
        when (message) {
            Message.TIME_OUT, Message.AP_DISCONNECTED, Message.SOCKET_DISCONNECT -> callbacks[requestData]?.calback?.onFailed(
                requestData,
                message
            )
            // A reply with a null string or response skips the callback but still ends the request
            // below.
            Message.SOCKET_RECEIVE_MESSAGE -> if (str != null && resp != null) callbacks[requestData]?.calback?.onSuccessMessage(
                resp, str
            )
            Message.USER_CANCELED -> {
                if (str != null && resp != null) {
                    callbacks[requestData]?.calback?.onUserCacncel(resp, str)
                }
            }
        }
        // Removes the pending timeout so it cannot fire later for this finished request.
        callbacks[requestData]?.timeOutRunnable?.let { handler.removeCallbacks(it) }

        // Stops the client from routing further replies for this request.
        LocalWebSocketClient.INSTANCE.unSubscribe(requestData)
        // Returns true only if an entry existed and was removed.
        return callbacks.remove(requestData).also {
            LogUtils.d("APSocketManager", "remove callback ${JSON.toJSONString(requestData)}")
        } != null
    }

    fun sendMessage(
        requestData: RequestBase,
        config: ApConfig,
        calback: SocketCallback,
    ): CancelHandle {
        LogUtils.e("APSocketManager", "sendMessage STACK :::   " + Log.getStackTraceString(Throwable()))
        // Empty required fields throw before any callback or timeout is registered.
        if (config.serialNumber.isEmpty()) {
            throw IllegalArgumentException("config.serialNumber not exist")
        }
        if (config.userSN.isEmpty()) {
            throw IllegalArgumentException("config.userSN not exist")
        }
        if (config.ssid.isEmpty()) {
            throw IllegalArgumentException("config.ssid not exist")
        }

        // A new timeout runnable is created for every request and also stored on the config.
        val timeOutRunnable = Runnable {
            dispatchMessage(requestData, Message.TIME_OUT, null, null)
        }
        config.timeOutRunnable = timeOutRunnable

        //不管是否登录都需要代理回调
        callbacks[requestData] = RequestHolder(calback, config).also { it.timeOutRunnable = timeOutRunnable }

        val client = LocalWebSocketClient.INSTANCE
        // The timer starts before any Wi-Fi connect or login, so config.timeOut covers the whole
        // exchange.
        handler.postDelayed(timeOutRunnable, config.timeOut)

        LogUtils.d(
            "APSocketManager",
            "sendMessage ${requestData.hashCode()} ${requestData.let(JSON::toJSONString)}  ::  ${config.let(JSON::toJSONString)}"
        )
        LocalWebSocketClient.INSTANCE.resetConnectInfoIfNeed(config.userSN, config.serialNumber)

        //SocketSN或者SSID不一致都需要重连
        if (client.isConnected) {
            LogUtils.d("APSocketManager", "socket isConnected call sendMessageToSocket")
            sendMessageToSocket(requestData, config)
        } else {
            val ssid = config.ssid
            // Android reports the SSID in quotes, so for ssid Cam the current network must read
            // "\"Cam\"" to count as the same one.
            val isSSIDSameOne = ssid.isNotEmpty() && NetworkUtils.getWifiInfo(
                MyApp.getInstance()
            )?.ssid == "\"$ssid\""
            if (isSSIDSameOne) {
                LogUtils.d(
                    "APSocketManager", "isSSIDSameOne true dependLogin ${config.dependLogin}"
                )
                sendMessageToSocket(requestData, config)
            } else {
                LogUtils.d("APSocketManager", "toConnectWifi")
                client.apply {
                    // The connect listener receives the config, this manager, the request and the
                    // client, so it can continue the request after Wi-Fi connects.
                    wifiManager.value.connect(
                        config.connectWifiWithBSSID, config.ssid, config.password ?: "",
                        WifiConnectListener(
                            config,
                            this@APSocketManager,
                            requestData,
                            this,
                        ),
                    )
                }
            }
        }
        // cancelling reports USER_CANCELED and drops the pending callback
        return CancelHandle {
            // USER_CANCELED carries no payload, so onUserCacncel is not called; the entry, timeout
            // and subscription are simply cleared.
            dispatchWithoutPayload(requestData, Message.USER_CANCELED)
        }
    }

    fun sendMessageToSocket(
        requestData: RequestBase,
        config: ApConfig,
    ) {
        val client = LocalWebSocketClient.INSTANCE

        // Replies are routed by messageType, and a null messageType throws here.
        client.subscribe(
            requestData, requestData.messageType!!,
            object : ResponseCallback<BaseResponse>() {
                override fun onSuccessMessage(result: BaseResponse, message: String) {
                    dispatchMessage(
                        requestData, Message.SOCKET_RECEIVE_MESSAGE, message, result
                    )
                }

                // When the socket closes, the same request is sent again instead of being reported
                // as failed.
                override fun onClose() {
                    super.onClose()
                    LogUtils.d("APSocketManager", "sendMessageToSocket onClose Reconnect")
                    client.sendMessage(requestData)
                }

                override fun onFailed() {
                }
            },
        )

        // The login reply is subscribed under the same request key, so LoginCallback can resend or
        // finish this request.
        if (config.dependLogin && client.currentToken.isEmpty()) {
            client.subscribe(
                requestData, APRequestKey.REQUEST_LOGIN.nameValue, LoginCallback(client, requestData, this),
            )
            client.sendMessage(LoginRequest().apply {
                uid = AccountManager.getInstance().userId.toString()
            })
        } else {
            LogUtils.d("APSocketManager", "sendMessage 10")
            client.sendMessage(requestData)
        }
    }

    /**
     * dependLogin is forced off on the caller's own config object, so the login request is not
     * itself preceded by another login.
     */
    fun sendLoginMessage(config: ApConfig, calback: SocketCallback): CancelHandle {
        return sendMessage(LoginRequest().apply {
            uid = AccountManager.getInstance().userId.toString()
        }, config.apply { dependLogin = false }, calback)
    }
}
