/*
 * Carries JSON requests to a device over a player's signalling channel and routes the replies to
 * callbacks by message type. sendMessage puts the current token on a request and then either sends
 * it or queues it and opens the channel through connect(); onConnected sends the queue in order.
 * The SignalListener built in init passes decoded bytes to onMessage and passes state changes to
 * onConnected or onClose. onMessage strips the _RESPONSE suffix from messageType and keeps the
 * token from a successful login reply. It then notifies long-lived subscribers, grouped per owner
 * object, and one-shot listeners, which are cleared after each matching reply.
 */
package ap.connect

import com.a4x.player.A4xCommonEntity.A4xSignalConnState
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.ai.addxbase.AccountManager
import com.ai.addxbase.bluetooth.APRequestKey
import com.alibaba.fastjson.JSON
import request.RequestBase
import com.ai.addx.model.response.BaseResponse
import response.SetTimeMessage
import media.player.bridge.Player2
import media.player.bridge.PlayerController
import media.player.bridge.SignalListener
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class LocalWebSocketClient<T:BaseResponse> private constructor():NetStateChangeHelper.NetStateListener{

    companion object {

        private const val TAG = "LocalWebSocketClient"

        /**
         * Created once under a lock; Java callers reach it through a static getter, and its
         * response type is fixed to BaseResponse.
         */
        @JvmStatic
        val INSTANCE : LocalWebSocketClient<BaseResponse> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalWebSocketClient()
        }
    }


    private var player: Player2? = null
    var mUserSn: String? = null
    var mSN: String? = null
    var mCurrentToken: String? = null
    /**
     * Set only by onConnected and cleared by clearConnectedDatas; sendMessage uses it to choose
     * between sending and queueing.
     */
    private var connected = false
    /**
     * One-shot listeners keyed by message type without the _RESPONSE suffix; each set is emptied
     * after the first matching reply is dispatched.
     */
    private val callbackMap = ConcurrentHashMap<String, HashSet<ResponseCallback<T>>>()
    /**
     * Maps each subscriber object to its message types and their events; entries stay until
     * unSubscribe removes the whole subscriber.
     */
    private val subscriberMap = HashMap<Any, HashMap<String, ArrayList<TaggedEvent<T>>>>()
    /**
     * Serialized requests waiting for the channel; onConnected sends them in arrival order.
     */
    private val pendingMessages = ConcurrentLinkedQueue<String>()
    var mSignalMsgListener: SignalListener


    init {
        NetStateChangeHelper.getInstance().addListener(this)
        mSignalMsgListener = object :SignalListener{
            override fun onSignalMsg(messageBytes : ByteArray){
                // The bytes are decoded as UTF-8 before parsing.
                val message = messageBytes.decodeToString() // 把buffer转换为字符串
                LogUtils.d(TAG, "onMessage message $message")
                onMessage(message)
            }

            override fun onState(state: A4xSignalConnState){
                LogUtils.d(TAG, "=======onState, state=$state")
                // Only the connected, disconnected and closed states change anything here; any
                // other state is just logged.
                if (state == A4xSignalConnState.SIGNAL_CONNECTED) {
                    onConnected()
                } else if (state == A4xSignalConnState.SIGNAL_DISCONNECT || state == A4xSignalConnState.SIGNAL_CLOSED) {
                    onClose()
                }
            }

            override fun onError(i: Int, errMsg: String){
                LogUtils.d(TAG, "======onError")
            }
        }
    }

    val currentToken: String
        get() = mCurrentToken ?: ""

    val isConnected: Boolean
        get() = connected

    fun isConnectedAndTokenExist(): Boolean {
        // The token is non-empty only after onMessage has parsed a successful login reply, and
        // every disconnect resets it.
        return connected && !mCurrentToken.isNullOrEmpty()
    }

    fun isConnectSameDevice(userSn: String, sn: String): Boolean {
        // Both identifiers must match the values last set by resetConnectInfoIfNeed.
        return userSn == mUserSn && sn == mSN
    }

    fun unSubscribe(subscriber: Any) {
        // Drops every key this subscriber registered, including its state-change listeners.
        subscriberMap.remove(subscriber)
    }

    private fun connect() {
        // The flag and token are cleared first, so a new channel starts logged out; the new player
        // is created for whatever serial mSN holds now.
        clearConnectedDatas()
        player = PlayerController.instance().createPlayer(mSN)
        LogUtils.d(TAG, "mPlayer  " + player + "  mSN  " + mSN)
        player?.setSignalMessageListener(mSignalMsgListener)
        player?.initAPMode("192.168.1.2", AccountManager.getInstance().getUserId().toString())
    }

    abstract class ResponseCallback<T> {
        open fun onOpen(){}
        open fun onClose(){}
        open fun onSuccessMessage(data: T, message: String){}
        abstract fun onFailed()
    }

    fun addListener(event: String, callback: ResponseCallback<T>) {
        LogUtils.d(TAG, "aplist----mOnceListenerMap--addevent-messageTypeKey:$event")
        // The set is created on first use; because it is a HashSet, adding the same callback twice
        // keeps only one entry.
        if (callbackMap[event] == null) {
            callbackMap[event] = HashSet()
        }
        callbackMap[event]?.add(callback)
    }

    private fun sendInternal(msg: String) {
        LogUtils.e(TAG, "sendMessageInternal message  $msg")
        // Encoded with the platform default charset; nothing is sent while player is null.
        val msgBuffer = msg.toByteArray(Charset.defaultCharset())
        player?.sendSignalMessage(msgBuffer, msgBuffer.size, false)
    }

    fun clearConnectedDatas() {
        connected = false
        // The token becomes empty rather than null; the token checks use isNullOrEmpty, so both
        // values count as logged out.
        mCurrentToken = ""
    }

    fun isLogined(userSn: String?): Boolean {
        if (userSn.isNullOrEmpty()) {
            LogUtils.e(TAG, "isLogined----sn is null")
        }
        LogUtils.e(TAG, "isLogined----userSn:$userSn---muserSn:$mUserSn---token:$mCurrentToken")
        // An empty serial only logs a warning. The result still needs a match with mUserSn and a
        // token; for example, serial A with mUserSn A and an empty token gives false.
        return userSn == mUserSn && !mCurrentToken.isNullOrEmpty()
    }


    fun onClose() {
        // The login state is reset before subscribers are told, so their onClose already sees
        // isConnected() as false.
        clearConnectedDatas()
        webSocketStateChanageCallback("onClose")
    }

    fun onConnected() {
        connected = true
        // Subscribers hear onOpen before any queued request goes out.
        webSocketStateChanageCallback("onOpen")
        //缓存命令只执行一次
        while(!pendingMessages.isEmpty()) {
            // poll removes each message as it is sent, so a queued request goes out only once, and
            // messages offered during the loop are sent too because it runs until the queue is
            // empty.
            pendingMessages.poll()?.let { message ->
                LogUtils.d(TAG, "WebSocketClient onOpen ,sendMessage $message")
                sendInternal(message)
            }
        }
    }


    fun onMessage(message: String) {
        var failedKey: String? = null
        try {
            LogUtils.d(TAG, "onMessage message $message")
            // Any parse or cast failure, including a login reply whose token is not a string, is
            // caught below, logged and reported to that type's one-shot listeners, and the later
            // dispatch steps are skipped for that message.
            val jsonObject = JSON.parseObject(message)
            // A missing messageType turns into the text "null" through toString below, so it
            // matches only a key with exactly that name.
            val messageType = jsonObject["messageType"]
            failedKey = messageType.toString().replace("_RESPONSE", "")
            //监听登录
            if (messageType.toString().replace("_RESPONSE", "") == APRequestKey.REQUEST_LOGIN.getNameValue()) {
                // For example, a reply whose messageType is the login name plus _RESPONSE and
                // whose result is "success" stores its token, then a time-setting message is sent
                // at once without going through the queue or the token stamping.
                if (jsonObject["result"] == "success") {
                    mCurrentToken = jsonObject["token"] as String
                    // 登录成功后,发送对时信息
                    val setTimeStr = JSON.toJSONString(SetTimeMessage())
                    sendInternal(setTimeStr)
                }
            }

            //订阅处理
            for (e in subscriberMap.values) {
                LogUtils.d(TAG, "onMessage message 1 $messageType")
                val messageType1 = messageType.toString().replace("_RESPONSE", "")
                LogUtils.d(TAG, "KEY : $messageType1")
                if (e.containsKey(messageType1)) {
                    LogUtils.d(TAG, "onMessage message 2")
                    val eventList = e[messageType1]
                    if (eventList != null) {
                        if (eventList.isNotEmpty()) {
                            // The target class comes only from the first event's listener, and
                            // every listener under this key receives that one parsed object.
                            val typeClass = ReflectionUtils.getTypeClassFromParadigm(
                                eventList[0].listener
                            )
                            val response = JSON.parseObject(message, typeClass) as T
                            LogUtils.d(
                                TAG,
                                "onMessage message 3 " + typeClass.getName()
                            )
                            for (event in eventList) {
                                LogUtils.e(
                                    TAG,
                                    "onMessage message 4 " + JSON.toJSONString(event)
                                )
                                event.listener.onSuccessMessage(response,message)
                            }
                        }
                    }
                }
            }

            //单个监听器处理
            val messageTypeStr = messageType.toString().replace("_RESPONSE", "")
            // Each one-shot listener gets its own parse, using the type argument of that
            // listener's class.
            val listenerList = callbackMap[messageTypeStr]
            if(listenerList != null){
               for (item in listenerList){
                   LogUtils.d(TAG,"aplist----mOnceListenerMap---callback")
                   val response = JSON.parseObject(
                       message,
                       ReflectionUtils.getTypeClassFromParadigm(item)
                   ) as T
                   item.onSuccessMessage(response,message)
               }
            }
            // The set is emptied whether or not it had entries, so each addListener registration
            // fires for at most one reply; an exception thrown earlier skips this line, and the
            // catch below reports onFailed to those listeners and empties the set.
            callbackMap[messageTypeStr]?.clear()

        } catch (e: Exception) {
            LogUtils.e(TAG, "onMessage message parse failed " + e.message + "    " + e)
            failedKey?.let { key ->
                callbackMap[key]?.let { listeners ->
                    val failed = listeners.toList()
                    listeners.clear()
                    failed.forEach { it.onFailed() }
                }
            }
        }
    }

    fun resetConnectInfoIfNeed(userSn: String, sn: String) {
        // When the target changes, the old player stops delivering to this client and the login
        // state is cleared; the player object is kept until connect replaces it.
        if (!isConnectSameDevice(userSn, sn)) {
            LogUtils.d(
                TAG, "resetConnectInfoIfNeed request $userSn  $sn  :: current $mUserSn  $mSN"
            )
            player?.setSignalMessageListener(null)
            clearConnectedDatas()
            mUserSn = userSn
            mSN = sn
        }
    }

    @JvmOverloads
    fun sendMessage(requestData: RequestBase,cacheIfDisconnected: Boolean = true){
        // The message is serialized here with the current token, even an empty one, so a queued
        // request keeps that value and never picks up a token from a later login.
        requestData.setToken(mCurrentToken)
        val message = JSON.toJSONString(requestData)
        synchronized(this)
        {
            LogUtils.d(TAG,"sendMessage $message")
            //连接状态未知，缓存消息
            if(!connected && cacheIfDisconnected){
                pendingMessages.offer(message)
                LogUtils.d(TAG,"sendMessage not connected")
                if (!connected) {
                    LogUtils.d(TAG, "sendMessage not connected , to connect socket")
                    // Every cached send while disconnected calls connect(), which creates a new
                    // player each time.
                    connect()
                }
            }
            else if(!pendingMessages.isEmpty()){
                LogUtils.d(
                    TAG,
                    "sendMessage connected , offer message"
                )
                pendingMessages.offer(message)
            }else{
                LogUtils.d(
                    TAG, "sendMessage connected , send message immdialay"
                )
                sendInternal(message)
            }
        }

    }

    override fun onNetConnected(netType: Int) {

    }



    override fun onNetDisconnected() {
        LogUtils.d(TAG, "onNetDisconnected-----")
    }


    fun subscribe(subscriber: Any, key: String, callback: ResponseCallback<T>) {
        val m: HashMap<String, ArrayList<TaggedEvent<T>>>? =
            subscriberMap[subscriber]
        val e =TaggedEvent(callback,key, callback)
        val eventList: ArrayList<TaggedEvent<T>>
        // A new subscriber gets a new key map, a known subscriber with a new key gets a new list,
        // and otherwise the event is appended; a callback added twice is delivered twice.
        if (m == null) {
            // if subscriber does not exist, add it to subscribers
            eventList = ArrayList()
            eventList.add(e)
            val taggedEvents: HashMap<String, ArrayList<TaggedEvent<T>>> =
                HashMap()
            taggedEvents[key] = eventList
            subscriberMap[subscriber] = taggedEvents
        } else if (m[key] == null) {
            eventList = ArrayList()
            eventList.add(e)
            m[key] = eventList
        } else {
            m[key]!!.add(e)
        }
    }


    fun webSocketStateChanageCallback(state: String) {
        // Only subscribers registered under the state-change key hear onOpen or onClose; any other
        // state string is ignored.
        if (subscriberMap.isNotEmpty()) {
            //遍历观察者
            for (e in subscriberMap.values) {
                //取出WEBSOCKET_STATE_CHANGE 字段
                if (e.containsKey(APRequestKey.WEBSOCKET_STATE_CHANGE.getNameValue())) {
                    val eventList = e[APRequestKey.WEBSOCKET_STATE_CHANGE.getNameValue()]
                    if (eventList != null) {
                        if (!eventList.isEmpty()) {
                            //遍历注册listener
                            for (event in eventList) {
                                if (state == "onClose") {
                                    event.listener.onClose()
                                } else if (state == "onOpen") {
                                    event.listener.onOpen()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun removeListener(event: String, callback: ResponseCallback<T>) {
        // Removes one one-shot listener; an unknown event key is ignored.
        callbackMap[event]?.remove(callback)
    }

}
