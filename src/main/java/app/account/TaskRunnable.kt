/*
 * Packages a call as a Runnable that holds a target, an argument and an integer type, so the call
 * can run later on whatever thread executes it. run() picks one handler by type, and that handler
 * casts target and argument to the types it expects before calling into it. The casts are
 * unchecked, so a wrong pairing fails with ClassCastException only when the task runs. Handlers
 * cover result callbacks, MQTT subscribe and unsubscribe, database writes, alarm-topic setup for
 * houses that are not selected, and UI updates in several activities.
 */
package app.account

import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.widget.TextView
import app.activation.DispatchRunnable
import app.alarm3.AlarmMonitor
import app.alarm3.HouseMqttConnectCallback
import app.alarm3.SecurityPlanUpdateHandler
import app.alarm3.SosAlarmReportHandler
import app.alarm3.CancelAlarmTopicHandler
import app.alarm3.WifiOrRfAlarmListCallback
import app.device.mqtt.SafeAlarmEventDispatcher
import app.device.mqtt.TopicBuilder
import app.device.mqtt.TopicSubscriber
import app.house.DeviceRepository
import app.house.StationRepository
import app.iot.topic.MqttSubscribeParams
import app.light.LightGroupSettingPresenter
import app.log.AppLog
import app.mqtt.MqttConnection
import app.mqtt.MqttManager
import app.mvp.FinishWithResultListener
import app.mvp.ResultCallback
import app.mqtt.handler.BaseMqttHandler
import app.util.CheckUtils
import app.util.ResourceUtils
import com.amazonaws.services.iot.client.AWSIotConnectionStatus
import com.evvera.iot.ams.bean.AlarmSilenceReportBean
import com.evvera.iot.ams.bean.SmartCodeReportedBean
import com.evvera.iot.ams.bean.SosAlarmReportBean
import com.evvera.iot.base.BaseDao
import com.evvera.iot.bean.result.BaseStationBean
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.HouseBean
import com.evvera.iot.bean.shadow.CoPeakShadowBean
import com.evvera.iot.bean.shadow.DeviceShadowBean
import com.evvera.iot.bean.shadow.LightShadowBean
import com.evvera.iot.bean.shadow.ModeDeviceShadowBean
import com.evvera.iot.bean.shadow.ModeMainShadowBean
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean
import com.evvera.iot.bean.shadow.StationShadowBean
import com.evvera.iot.bean.topic.CancelAlarmTopicResult
import com.evvera.iot.bean.topic.StationUpdateTopicResult
import com.evvera.iot.callback.ILightShadowCallBack
import com.evvera.iot.callback.IRFSmokeCallBack
import com.evvera.iot.callback.ISmokeCallBack
import com.evvera.iot.callback.ISmokeShadowCallBack
import com.evvera.iot.db.BaseStationManager
import com.evvera.iot.db.DeviceManager
import com.evvera.iot.module.auto.GpsGeofenceActivity
import com.evvera.iot.module.ipc.content.IpcDeviceMainActivity
import com.evvera.iot.module.login.content.SplashActivity
import com.evvera.iot.module.main.content.MainActivity
import com.google.android.gms.maps.model.LatLng
import com.xsense.security.R
import kotlin.jvm.internal.Ref

public class TaskRunnable  /**
 * 创建一个新的TaskRunnable，在执行任务时使用。
 *
 * @param target 任务的回调对象
 * @param argument 任务的参数
 * @param type 任务类型
 */(
    /**
     * 任务的回调对象
     */
    @JvmField val target: Any?,
    /**
     * 任务的参数
     */
    @JvmField val argument: Any?,
    /**
     * 任务类型
     */
    @JvmField val type: Int
) : Runnable {
    /**
     * Runnable的回调方法
     */
    override fun run() {
        // Any type without a branch, including 22 and negative numbers, falls to getRunStartMain.
        when (type) {
            0 -> getRunSmartCodeReported()
            1 -> getRunDeviceMode()
            2 -> getRunWifiSmoke()
            3 -> getRunMainMode()
            4 -> getRunRfStatus()
            5 -> getRunLightShadow()
            6 -> getRunCoPeak()
            7 -> getRunSbs10Sos()
            8 -> getRunRfSmoke()
            9 -> getRunDeviceShadow()
            10 -> getRunStationShadow()
            11 -> getRunCancelAlarm()
            12 -> getRunAlarmSilence()
            13 -> getRunUnsubscribe()
            14 -> getRunSubscribe()
            15 -> getRunDispatchResult()
            16 -> getRunUpdateStationTopic()
            17 -> getRunInsertOrReplace()
            18 -> getRunUpdateStations()
            19 -> getRunUpdateDevices()
            20 -> getRunLoadHouseStations()
            21 -> getRunHouseMqttConnected()
            23 -> getRunGetAddress()
            24 -> getRunShowAddress()
            25 -> getRunSaveScreenShot()
            26 -> getRunMqttTaskDispatcher()
            27 -> getRunMqttTaskDispatcherOld()
            28 -> getRunLightOnOffFail()
            else -> getRunStartMain()
        }
    }

    /**
     * Smart code reported
     */
    private fun getRunSmartCodeReported() {
        (target as ResultCallback<SmartCodeReportedBean>).onSuccess(argument as SmartCodeReportedBean)
    }

    /**
     * Device Mode
     */
    private fun getRunDeviceMode() {
        (target as ResultCallback<ModeDeviceShadowBean>).onSuccess(argument as ModeDeviceShadowBean)
    }

    /**
     * Wifi Co status
     *
     */
    private fun getRunWifiSmoke() {
        (target as ISmokeCallBack).onSuccess(argument as List<SmokeMainPageShadowBean>)
    }

    /**
     * Main Mode
     */
    private fun getRunMainMode() {
        (target as ResultCallback<ModeMainShadowBean>).onSuccess(argument as ModeMainShadowBean)
    }

    /**
     * StationShadow
     */
    private fun getRunRfStatus() {
        (target as ISmokeShadowCallBack).onSuccess(argument as StationShadowBean)
    }

    /**
     * LightShadow
     *
     */
    private fun getRunLightShadow() {
        (target as ILightShadowCallBack).onSuccess(argument as LightShadowBean)
    }

    /**
     * Co Peak
     */
    private fun getRunCoPeak() {
        (target as ResultCallback<CoPeakShadowBean>).onSuccess(argument as CoPeakShadowBean)
    }

    /**
     * Sos
     *
     */
    private fun getRunSbs10Sos() {
        (target as ResultCallback<SosAlarmReportBean>).onSuccess(argument as SosAlarmReportBean)
    }

    /**
     * Rf Smoke
     *
     */
    private fun getRunRfSmoke() {
        (target as IRFSmokeCallBack).onSuccess(argument as List<SmokeMainPageShadowBean>)
    }

    /**
     * Device Shadow
     *
     */
    private fun getRunDeviceShadow() {
        (target as ResultCallback<DeviceShadowBean>).onSuccess(argument as DeviceShadowBean)
    }

    /**
     * StationShadow
     *
     */
    private fun getRunStationShadow() {
        (target as ResultCallback<StationShadowBean>).onSuccess(argument as StationShadowBean)
    }

    /**
     * 推送取消报警信息
     *
     */
    private fun getRunCancelAlarm() {
        (target as ResultCallback<CancelAlarmTopicResult>).onSuccess(argument as CancelAlarmTopicResult)
    }

    /**
     * AlarmSilence
     *
     */
    private fun getRunAlarmSilence() {
        (target as ResultCallback<AlarmSilenceReportBean>).onSuccess(argument as AlarmSilenceReportBean)
    }

    /**
     * Unsubscribes the topic while the client is connected
     */
    private fun getRunUnsubscribe() {
        // The target is the connection and the argument carries the topic to drop.
        val connection = target as MqttConnection
        val params = argument as MqttSubscribeParams
        try {
            val client = connection.mqttClient
            // Unsubscribes only while the AWS IoT client reports CONNECTED, so a disconnected or
            // missing client makes this a no-op.
            if (client != null && client.connectionStatus == AWSIotConnectionStatus.CONNECTED) {
                connection.mqttClient.unsubscribe(params.topic)
            }
        } catch (e: Exception) {
            // The exception is printed and swallowed, so a failed unsubscribe does not propagate
            // to the thread that runs this task.
            e.printStackTrace()
        }
    }

    // Type 14 does not subscribe directly: it runs connectInternal on the connection and passes
    // the ConnectCallback given as the argument.
    private fun getRunSubscribe() {
        (target as MqttConnection).connectInternal(argument as MqttConnection.ConnectCallback)
    }

    /**
     * Hands the result to every registered listener that should receive it
     */
    private fun getRunDispatchResult() {
        val dispatcher = target as BaseMqttHandler
        val result = argument
        val listeners = dispatcher.pushListenerList
        if (listeners != null) {
            // Iterating over a copy lets listeners be added or removed during dispatch without
            // disturbing the loop, while null entries are skipped and acceptsListener filters the
            // rest.
            for (listener in ArrayList<Any?>(listeners)) {
                if (listener is app.callback.ResultCallback<*> && dispatcher.acceptsListener(listener)) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (listener as app.callback.ResultCallback<Any?>).onResult(result)
                    } catch (e: Exception) {
                        // Each listener's failure is caught separately, so one throwing listener
                        // does not stop the others from receiving the result.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 更新station topic
     */
    private fun getRunUpdateStationTopic() {
        // Both values may be null: a null listener means nothing runs, and a null result is handed
        // through unchanged.
        val parent = target as TopicSubscriber.StationUpdateListener?
        val child =
            argument as StationUpdateTopicResult?
        if (parent != null) {
            parent.onUpdateResult(child)
        }
    }

    private fun getRunInsertOrReplace() {
        val dao = target as BaseDao<*>
        // Writes the argument entity through the DAO's session with insert-or-replace semantics,
        // so an existing row with the same key is overwritten.
        dao.dbManager.daoSession.insertOrReplace(argument)
    }

    private fun getRunUpdateStations() {
        val stationManager = target as BaseStationManager
        for (bean in argument as List<BaseStationBean>) {
            // Stations are updated one at a time on the current thread, and an empty list does
            // nothing.
            stationManager.updateCurrentThread(bean)
        }
    }

    private fun getRunUpdateDevices() {
        val deviceManager = target as DeviceManager
        for (bean in argument as List<DeviceBean>) {
            // Mirrors the station update: each DeviceBean is written in turn on the current
            // thread.
            deviceManager.updateCurrentThread(bean)
        }
    }

    /**
     * Collects the main devices of the houses that are not selected
     */
    private fun getRunLoadHouseStations() {
        val manager = target as AlarmMonitor
        val houses = argument as List<HouseBean>
        for (bean in houses) {
            // Only houses whose selectStatus is not 1 are examined. For example, with houses A
            // (selectStatus 1), B (two stations) and C (no stations), only B is recorded.
            if (bean.selectStatus != 1) {
                val list = StationRepository.queryMasterListNoUserName(bean.houseId)
                if (CheckUtils.isNotEmpty(list)) {
                    for (i in 0 until list.size) {
                        // Only base-station entries get their device lists attached, looked up by
                        // house and station id.
                        if (DeviceTypes.isBaseStation(list[i].category)) {
                            list[i].devices = DeviceRepository.queryDeviceList(bean.houseId, list[i].stationId)
                        }
                    }
                }
                if (CheckUtils.isNotEmpty(list)) {
                    // The contains check keeps a house from being listed twice across repeated
                    // runs, while houseTopicMap is simply overwritten with the latest station
                    // list.
                    if (!manager.houseTopicList.contains(bean)) {
                        manager.houseTopicList.add(bean)
                    }
                    manager.houseTopicMap[bean.houseId] = list
                }
            }
        }
        // The emptiness check covers houses kept from earlier runs as well, and posting
        // DispatchRunnable type 3 to the manager's handler continues the subscription flow only
        // when there is at least one house.
        if (CheckUtils.isEmpty(manager.houseTopicList)) {
            AppLog.w("\u6d4b\u8bd5MQTT \u975e\u9009\u4e2d\u7684House\u4e0b\u6ca1\u6709\u4e3b\u8bbe\u5907, \u4e0d\u9700\u8981\u8ba2\u9605...")
        } else {
            manager.mainHandler.post(DispatchRunnable(manager, 3))
        }
    }

    /**
     * Subscribes the alarm topics of a house that is not selected
     */
    private fun getRunHouseMqttConnected() {
        val callback = target as HouseMqttConnectCallback
        val house = argument as HouseBean
        val manager = callback.manager
        // Reads the station list stored for this house by the loading step; a missing or empty
        // list means no topics are subscribed.
        val list = manager.houseTopicMap[house.houseId] as List<BaseStationBean>?
        if (!CheckUtils.isEmpty(list)) {
            AppLog.d("\u6d4b\u8bd5MQTT HouseAlarmManage \u76d1\u542c\u5176\u4ed6\u623f\u5c4b\u7684safeMode\uff0csafeAlarm\u548cSOSPush")
            // The list is non-null here because of the emptiness check above.
            for (bean in list!!) {
                if (DeviceTypes.isCoSmokeWiFi(bean.category)) {
                    // A WiFi CO/smoke device builds its name from the "XC04-WX-" prefix and its
                    // serial number, so serial 123 gives "XC04-WX-123". Its push listener is
                    // created with mode 0.
                    val stationName = "XC04-WX-" + bean.stationSn
                    AppLog.d("\u51c6\u5907\u8ba2\u9605topic WIFI\u78b3\u611f\u8bbe\u5907\u9884\u62a5\u8b66\u62a5\u8b66")
                    val prepareAlarmTopic = TopicBuilder.getSBS50PrepareAlarmTopic(stationName)
                    val subscribeParams = manager.createTopic(prepareAlarmTopic, house)
                    MqttManager.getInstance().subscribeTopic(subscribeParams, null)
                    val pushParams = manager.createListener(prepareAlarmTopic, house)
                    MqttManager.getInstance().addPushListener(pushParams, WifiOrRfAlarmListCallback(manager, house, 0))
                }
                if (DeviceTypes.isSBS50Station(bean.category)) {
                    // An SBS50 station uses the same prepare-alarm topic builder with a "SBS50"
                    // prefix, and its listener is created with mode 1.
                    val stationName = "SBS50" + bean.stationSn
                    AppLog.d("\u51c6\u5907\u8ba2\u9605topic RF\u78b3\u611f\u8bbe\u5907\u9884\u62a5\u8b66\u62a5\u8b66")
                    val prepareAlarmTopic = TopicBuilder.getSBS50PrepareAlarmTopic(stationName)
                    val subscribeParams = manager.createTopic(prepareAlarmTopic, house)
                    MqttManager.getInstance().subscribeTopic(subscribeParams, null)
                    val pushParams = manager.createListener(prepareAlarmTopic, house)
                    MqttManager.getInstance().addPushListener(pushParams, WifiOrRfAlarmListCallback(manager, house, 1))
                }
                if (DeviceTypes.isSBS10Station(bean.category)) {
                    // The SOS topic is subscribed through a separate HouseBean that copies only
                    // the houseId and fixes mqttRegion to "us-east-1", so this subscription does
                    // not use the house's own region.
                    val sosHouse = HouseBean()
                    sosHouse.mqttRegion = "us-east-1"
                    sosHouse.houseId = house.houseId
                    val stationSosTopic = TopicBuilder.getStationSosTopic(bean.stationSn)
                    val subscribeParams = manager.createTopic(stationSosTopic, sosHouse)
                    MqttManager.getInstance().subscribeTopic(subscribeParams, null)
                    val pushParams = manager.createListener(stationSosTopic, sosHouse)
                    MqttManager.getInstance().addPushListener(pushParams, SosAlarmReportHandler(manager, bean, 0))
                }
                // Each subscription pairs subscribeTopic with addPushListener built from the same
                // topic and house. The safe-alarm topic for the house and the security-plan topic
                // for the account's userIdCode are set up on every pass, once for each station in
                // the list.
                AppLog.d("HouseAlarmManage \u8ba2\u9605safeAlarm\u6d88\u606ftopic")
                val eventSafeAlarmTopic = TopicBuilder.getEventSafeAlarmTopic(house.houseId)
                val safeAlarmSubscribeParams = manager.createTopic(eventSafeAlarmTopic, house)
                MqttManager.getInstance().subscribeTopic(safeAlarmSubscribeParams, null)
                val safeAlarmPushParams = manager.createListener(eventSafeAlarmTopic, house)
                MqttManager.getInstance().addPushListener(safeAlarmPushParams, SafeAlarmEventDispatcher.HOUSE_ALARM)
                AppLog.d("HouseAlarmManage \u8ba2\u9605\u6d3e\u9063\u72b6\u6001\u66f4\u65b0topic ")
                val eventSecurityPlanTopic = TopicBuilder.getEventSecurityPlanTopic(
                    AccountManager.getInstance().accountInfo.userIdCode
                )
                val securityPlanSubscribeParams = manager.createTopic(eventSecurityPlanTopic, house)
                MqttManager.getInstance().subscribeTopic(securityPlanSubscribeParams, null)
                val securityPlanPushParams = manager.createListener(eventSecurityPlanTopic, house)
                MqttManager.getInstance().addPushListener(securityPlanPushParams, SecurityPlanUpdateHandler(manager, 0))
                AppLog.d("HouseAlarmManage \u8ba2\u9605\u975e\u9009\u4e2d\u8bbe\u5907Mode\u62a5\u8b66\u7684topic")
                // Only stations whose category is SBS10 continue to the station-mode topic; every
                // other station skips to the next one.
                if (!DeviceTypes.isSBS10Station(bean.category)) {
                    continue
                }
                val stationModeTopic = TopicBuilder.getStationModeTopic(bean.stationSn)
                val modeSubscribeParams = manager.createTopic(stationModeTopic, house)
                MqttManager.getInstance().subscribeTopic(modeSubscribeParams, null)
                val modePushParams = manager.createListener(stationModeTopic, house)
                MqttManager.getInstance().addPushListener(modePushParams, CancelAlarmTopicHandler(manager))
            }
        }
    }

    /**
     * onMapReady 得到地址
     */
    private fun getRunGetAddress() {
        val activity = target as GpsGeofenceActivity
        // Reads the LatLng held in the shared reference when the task runs, so a null element
        // throws at the !!.
        val tempCurrentLatLng = argument as Ref.ObjectRef<LatLng?>
        activity.getAddress(tempCurrentLatLng.element!!)
    }

    /**
     * Shows the first address line of the geocoder result
     */
    private fun getRunShowAddress() {
        // The order here is reversed from the other tasks: the target is the geocoder result list
        // and the argument is the activity.
        val result = target as List<Address>
        val activity = argument as GpsGeofenceActivity
        // Only the first address is read, and only its first line is shown in tvIpoAddress.
        val addressLine: String = result[0].getAddressLine(0)
        activity.findViewById<TextView>(com.evvera.iot.R.id.tvIpoAddress).text = addressLine
    }

    private fun getRunSaveScreenShot() {
        // Passes the bitmap to the video view to save as the screenshot, then updates the
        // thumbnail; nothing happens while mVideoView is null.
        val activity = target as IpcDeviceMainActivity
        val bitmap = argument as Bitmap
        val videoView = activity.mVideoView
        if (videoView != null) {
            videoView.saveScreenShotWhenStopPlay(bitmap)
            videoView.setThumbImageByPlayState()
        }
    }

    // A null target skips the call, and a null argument is passed on to onFinish.
    private fun getRunMqttTaskDispatcher() {
        (target as FinishWithResultListener<List<*>?>?)?.onFinish(argument as List<*>?)
    }

    // Same as type 26, except that the argument handed to onFinish is a LightShadowBean instead of
    // a list.
    private fun getRunMqttTaskDispatcherOld() {
        (target as FinishWithResultListener<LightShadowBean?>?)?.onFinish(argument as LightShadowBean?)
    }

    private fun getRunLightOnOffFail() {
        // Reports a failed light on/off change for this device to the presenter with the localized
        // server-connection error text.
        val deviceBean = argument as DeviceBean
        (target as LightGroupSettingPresenter).failChangeLightOnOff(
            ResourceUtils.getStringById(R.string.sever_connection_error),
            deviceBean
        )
    }

    /**
     * Opens the main page and passes on the extras the splash page was started with
     */
    private fun getRunStartMain() {
        // The argument is the user name and may be null; it is forwarded as the "user_name" extra.
        val activity = target as SplashActivity
        val userName = argument as String?
        activity.cancelTimeout()
        val intent = Intent(activity.splashActivity, MainActivity::class.java)
        intent.putExtra("user_name", userName)
        // Copies the routing extras from the intent that started the splash activity; any extra
        // that is absent becomes null in the new intent.
        if (activity.intent != null) {
            intent.putExtra("from_type", activity.intent.getStringExtra("from_type"))
            intent.putExtra("eventId", activity.intent.getStringExtra("eventId"))
            intent.putExtra("serviceId", activity.intent.getStringExtra("serviceId"))
            intent.putExtra("traceId", activity.intent.getStringExtra("traceId"))
        }
        activity.startActivity(intent)
        // Passing 0 for both animations removes the transition animation, and finish takes the
        // splash activity off the back stack.
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }
}
