/*
 * Drives the device settings screen. Each public method posts LOADING to its own LiveData and runs
 * one request. The request goes over the REST client (AddxApiClient with RxJava) or, when
 * WelroVoManager.apConn is set, over the local WebSocket. It then posts SUCCESS or ERROR paired
 * with the setting key, mode or value it concerns. Successful config writes are merged field by
 * field into the shared per-serial config cache through catchDeviceConfig, so later getCacheConfig
 * reads see the new value without a refetch. loadDeviceSettingInfo runs five coroutine requests at
 * once and delivers them as one positional array. Observers must read the key in each Pair to tell
 * overlapping requests apart.
 */
package com.ai.addxsettings.viewmodel

import android.app.Application
import android.os.SystemClock
import android.util.Pair
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import app.api.HttpSubscriber
import app.cache2.DeviceCache
import app.cache2.ResourceHelper
import app.cache2.UserConfigUtilsKt.getCacheConfig
import app.cache2.UserConfigUtilsKt.getCacheConfigOrNull
import app.cache2.UserConfigUtilsKt.cacheConfig
import app.cache2.UserConfigUtilsKt.isSportTrackOpen
import app.util.ToastUtils
import subscriber.ResponseSubscriber
import ap.connect.WelroVoManager
import ap.connect.LocalWebSocketClient
import ap.message.RequestMessage
import ap.message.UpdateConfigMessage
import ap.message.UserIdMessage
import app.model.DeviceConfigHolder
import app.model.LocalPlanData
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.BeanCopyUtils
import com.ai.addx.model.CommonSNRequest
import com.ai.addx.model.DeletePlanCreateData
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.SleepPlanCreateData
import com.ai.addx.model.SleepPlanData
import com.ai.addx.model.SleepPlanResponse
import com.ai.addx.model.SwitchEnCodeRequest
import com.ai.addx.model.UserConfigBean
import com.ai.addx.model.request.CooldownEntry
import com.ai.addx.model.request.DoorbellConfigEntry
import com.ai.addx.model.request.PersonDetectEntry
import com.ai.addx.model.request.ResolutionEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.request.ZoneGetEntry
import com.ai.addx.model.request.AiEventEntry
import com.ai.addx.model.response.AiEventResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.DataBaseResponse
import com.ai.addx.model.response.DoorbellConfigResponse
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addx.model.response.PersonDetectionResponse
import com.ai.addx.model.response.SwitchEnCodeResponse
import com.ai.addx.model.response.UserConfigResponse
import com.ai.addx.model.response.ZoneGetResponse
import com.ai.addxbase.AccountManager
import com.ai.addxbase.bluetooth.APRequestKey
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxnet.AddxApiClient
import com.ai.addxsettings.ADDXSettings
import com.ai.addxsettings.R
import com.alibaba.fastjson.JSON
import com.blankj.rxbus.RxBus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import live.events.TrackManager

class DeviceConfigViewModel(application: Application) : RxViewModel(application){
    /**
     * Pairs the requested key, which may be null, with the fetch state; ApFetchConfigListener also
     * posts here when the fetch goes over the AP socket.
     */
    val fetchConfigLiveData = MutableLiveData<Pair<String?, State>>()
    /**
     * Paired with the setting tag given to setDeviceConfig, so one observer can route each result
     * to the matching settings row.
     */
    val setConfigLiveData = MutableLiveData<Pair<String, State>>()
    val resolutionLiveData = MutableLiveData<Pair<String, State>>()
    /**
     * The first element is the key actually used after the null fallback, so sleep-state and
     * sleep-time switch results share this channel.
     */
    val sleepMainLiveData = MutableLiveData<Pair<String, State>>()
    /**
     * Holds the merged plan list on SUCCESS and null for LOADING or ERROR.
     */
    val sleepPlanLiveData = MutableLiveData<Pair<State, List<SleepPlanResponse.DataBean>?>>()
    val sleepPlanEditLiveData = MutableLiveData<Pair<State, SleepPlanEditMode>>()
    val sleepPlanSwitchStatusLiveData = MutableLiveData<Pair<State, Boolean?>>()
    val deleteDeviceLiveData = MutableLiveData<Pair<State, DeviceBean?>>()
    /**
     * Positional array from loadDeviceSettingInfo: 0 device data, 1 config, 2 activity zones, 3
     * notification icon ids, 4 AI icon ids. The AP path posts just [device info, settings], and
     * null when the local session is not logged in.
     */
    val detailSettingData = MutableLiveData<Array<Any?>?>()
    /**
     * Set after the first config load that returns result 0; from then on loadDeviceSettingInfo
     * serves slot 1 from the cache. It belongs to this ViewModel instance, so a new instance goes
     * to the network once again.
     */
    var loadedOnFirstEnter = false


    /**
     * 把设置成功的那一项同步到本地缓存的配置
     * @param type      设置option
     * @param bean    带有新值的配置
     */
    private fun catchDeviceConfig(type: String, bean: UserConfigBean){
        // Starts from the cached config so only the field named by type is overwritten. The serial
        // number is reassigned so the object written back by cacheConfig carries the bean's
        // serial.
        val config = getCacheConfig(bean.serialNumber)
        config.serialNumber = bean.serialNumber
        // A type matching no branch changes nothing, but the unchanged config is still written
        // back below.
        when (type) {
            "KEY_VIDEO_REVERSE_SWITCH" -> config.mirrorFlip = bean.mirrorFlip
            "KEY_ANTI_FLICKER" -> config.antiflickerSwitch = bean.antiflickerSwitch
            "KEY_ANTI_FLICKER_RATE" -> config.antiflicker = bean.antiflicker
            "KEY_FLASH_ENABLE" -> config.whiteLightScintillation = bean.whiteLightScintillation
            "KEY_NIGHT_MODE" -> config.nightVisionMode = bean.nightVisionMode
            "KEY_NEED_MOTION" -> {
                config.needMotion = bean.needMotion
                // Sensitivity is copied only when the caller supplied one, so toggling motion
                // alone keeps the cached level.
                if(bean.motionSensitivity != null) {
                    config.motionSensitivity = bean.motionSensitivity
                }
            }
            "KEY_MOTION_SENSITIVITY" -> config.motionSensitivity = bean.motionSensitivity
            "KEY_NIGHT_SENSITIVITY" -> config.nightThresholdLevel = bean.nightThresholdLevel
            "KEY_NEED_NIGHT_VISION" -> config.needNightVision = bean.needNightVision
            "KEY_NEED_ALARM" -> config.needAlarm = bean.needAlarm
            "KEY_RING_TONE" -> config.mechanicalDingDongSwitch = bean.mechanicalDingDongSwitch
            "KEY_RECORD_LIGHT_SET" -> config.recLamp = bean.recLamp
            "KEY_NEED_VIDEO" -> config.needVideo = bean.needVideo
            "KEY_VIDEO_SECONDS" -> config.videoSeconds = bean.videoSeconds
            "KEY_ALARM_SECONDS" -> config.alarmSeconds = bean.alarmSeconds
            "KEY_LANGUAGE" -> config.deviceLanguage = bean.deviceLanguage
            "KEY_RING_RONE_VOICE_SIZE" -> config.mechanicalDingDongDuration = bean.mechanicalDingDongDuration
            "KEY_SETUP_DEVICE_RING_SIZE" -> config.alarmVolume = bean.alarmVolume
            "KEY_SETUP_DEVICE_VOICE" -> config.voiceVolumeSwitch = bean.voiceVolumeSwitch
            "KEY_SETUP_DEVICE_VOICE_SIZE" -> config.voiceVolume = bean.voiceVolume
            "KEY_SHOOTING_INTERVAL" -> {
                // With an AP connection the value goes into the flat coolDownCurrentValue field,
                // otherwise into the nested cooldown object. The caller's bean must fill whichever
                // field matches the current connection mode, or the cache gets the unset value.
                if(WelroVoManager.INSTANCE.apConn) {
                    config.coolDownCurrentValue = bean.coolDownCurrentValue
                } else {
                    config.cooldown.value = bean.cooldown.value
                }
            }
            "KEY_SHOOTING_INTERVAL_SWITCH" -> {
                // Same split as the interval value: AP mode uses the flat coolDownEnable,
                // otherwise the nested userEnable.
                if(WelroVoManager.INSTANCE.apConn) {
                    config.coolDownEnable = bean.coolDownEnable
                } else {
                    config.cooldown?.userEnable = bean.cooldown.userEnable
                }
            }
            "KEY_CRY_DETECTION_SWITCH" -> config.cryDetect = bean.cryDetect
            "KEY_CRY_DETECTION_LEVEL" -> config.cryDetectLevel = bean.cryDetectLevel
            "KEY_DEVICE_TIME_ZONE" -> config.timeZone = bean.timeZone
            "KEY_AUTO_ON" -> config.chargeAutoPowerOnSwitch = bean.chargeAutoPowerOnSwitch
            "KEY_AUTO_ON_CAPACITY" -> config.chargeAutoPowerOnCapacity = bean.chargeAutoPowerOnCapacity
            "KEY_PERSON_DETECTION_ENABLE" -> config.devicePersonDetect = bean.devicePersonDetect
            "KEY_SPORT_TRACK" -> {
                config.motionTrack = bean.motionTrack
                // The mode is copied only when present, the same pattern as motion sensitivity
                // above.
                if(bean.motionTrackMode != null) {
                    config.motionTrackMode = bean.motionTrackMode
                }
            }
            "KEY_SPORT_TRACK_MODE" -> config.motionTrackMode = bean.motionTrackMode
            "KEY_DEVICE_CALL" -> config.deviceCallToggleOn = bean.deviceCallToggleOn
        }

        // Writes the merged config back so every reader of this serial's cache sees the change.
        cacheConfig(config)
    }



    /**
     * @param sn 相机的Serial Number
     * @param enable true 打开(1) false 关闭(0)
     */
    open fun updateSleepSwitchs(sn: String, enable: Boolean, requestKey: String? = "KEY_SLEEP_STATE_SWITCH") {
        // A null requestKey falls back to the sleep-state switch. Only KEY_SLEEP_TIME_SWITCH
        // selects the sleep-plan switch endpoint; any other key uses the plain sleep switch
        // endpoint.
        val key = requestKey ?: "KEY_SLEEP_STATE_SWITCH"
        val observable = if(key == "KEY_SLEEP_TIME_SWITCH") {
            // enable is sent as 1 for true and 0 for false.
            AddxApiClient.getInstance().sleepPlanSwitchSetting(SleepPlanData(sn, if (enable) 1 else 0))
        } else {
            AddxApiClient.getInstance().sleepSwitchSetting(SleepPlanData(sn, if (enable) 1 else 0))
        }
        // LOADING is posted before subscribing so the UI can show progress while the request is in
        // flight.
        sleepMainLiveData.postValue(Pair(key, State.LOADING))
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<BaseResponse>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        sleepMainLiveData.postValue(Pair(key, State.ERROR))
                    }

                    override fun doOnNext(baseResponse: BaseResponse) {
                        // A negative result code means the server refused the change even though
                        // the call completed; zero or above counts as success. The other handlers
                        // in this class use the same rule.
                        if (baseResponse.result < 0) {
                            sleepMainLiveData.postValue(Pair(key, State.ERROR))
                        } else {
                            sleepMainLiveData.postValue(Pair(key, State.SUCCESS))
                        }
                    }
                }))
    }

    /**
     * Wakes a sleeping camera by switching its sleep state off.
     */
    fun wakeUpDevices(sn: String) {
        updateSleepSwitchs(sn, false)
    }

    /**
     * Updates the doorbell's alarm-when-removed switch.
     */
    open fun updateDoorbellConfig(sn: String, enable: Boolean) {
        // The Boolean here reports whether the update went through (true only on SUCCESS), not the
        // new switch value.
        mDoorbellAlarmSwitchData.postValue(Pair(false, State.LOADING))
        // The serial and the requested toggle are filled into a fresh entry inside apply.
        addSubscription(AddxApiClient.getInstance().updateDoorbellConfig(DoorbellConfigEntry().apply {
            serialNumber = sn
            doorbellConfig?.alarmWhenRemoveToggleOn = enable
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<BaseResponse>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mDoorbellAlarmSwitchData.postValue(Pair(false, State.ERROR))
                    }

                    override fun doOnNext(t: BaseResponse) {
                        if (t.result < 0) {
                            mDoorbellAlarmSwitchData.postValue(Pair(false, State.ERROR))
                        } else {
                            mDoorbellAlarmSwitchData.postValue(Pair(true, State.SUCCESS))
                        }
                    }
                }))
    }




    /**
     * Queries the doorbell's alarm-when-removed switch.
     */
    open fun queryDoorbellConfig(sn: String) {
        // Unlike the update channel, the Boolean here carries the current switch value from the
        // response.
        mDoorbellAlarmData.postValue(Pair(false, State.LOADING))
        addSubscription(AddxApiClient.getInstance().queryDoorbellConfig(CommonSNRequest(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<DoorbellConfigResponse>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mDoorbellAlarmData.postValue(Pair(false, State.ERROR))
                    }

                    override fun doOnNext(t: DoorbellConfigResponse) {
                        if (t.result < 0) {
                            mDoorbellAlarmData.postValue(Pair(false, State.ERROR))
                        } else {
                            // Null when the response has no data or no doorbellConfig, even though
                            // the state is SUCCESS.
                            mDoorbellAlarmData.postValue(Pair(t.data?.doorbellConfig?.alarmWhenRemoveToggleOn, State.SUCCESS))
                        }
                    }
                }))
    }




    /**
     * 获取AI检测标签狗和车
     */
    var mDetectionData: MutableLiveData<ArrayList<kotlin.Pair<String, Boolean>>> = MutableLiveData()


    /**
     * Builds the AI tag list for mDetectionData and returns icon resource ids for the checked
     * entries, in server order. Example: [person checked, pet unchecked] posts
     * [(person,true),(pet,false)] and returns [ai_people]. Unknown event objects are dropped from
     * both. Posting is a side effect, so a null eventData posts an empty list.
     */
    private fun parseAITag(eventData: AiEventResponse.EventData?): ArrayList<Int>{
        var notifications: ArrayList<Int>  = ArrayList()

        // 人车狗
        val aiTags: ArrayList<kotlin.Pair<String, Boolean>> = ArrayList()
        eventData?.list?.forEach {
            LogUtils.d(TAG, "parseAITag ${JSON.toJSONString(it)}")
            when(it.eventObject) {
                "person" -> {
                    aiTags.add(kotlin.Pair("person", it.checked))
                    if(it.checked) notifications.add(R.mipmap.ai_people)
                }
                "vehicle" -> {
                    aiTags.add(kotlin.Pair("vehicle", it.checked))
                    if(it.checked) notifications.add(R.mipmap.ai_car)
                }
                "pet" -> {
                    aiTags.add(kotlin.Pair("pet", it.checked))
                    if(it.checked) notifications.add(R.mipmap.ai_dog)
                }
                "package" -> {
                    aiTags.add(kotlin.Pair("package", it.checked))
                    if(it.checked) notifications.add(R.mipmap.ai_package)
                }
                else -> {

                }
            }
        }
        mDetectionData.postValue(aiTags)

        return notifications
    }

    /**
     * Maps the selected notification types to icon ids in list order. Unlike parseAITag it also
     * maps "other" and posts nothing.
     */
    private fun parseNotificationPicture(data: List<PersonDetectionResponse.PersonDetectionData.PersonDetectionEntry>?): ArrayList<Int> {
        var notificationTypes = ArrayList<Int>()
        // A null list gives an empty list rather than null.
        if(data == null) return notificationTypes

        data.forEach {
            // Entries the user has not chosen are skipped.
            if(!it.choice) return@forEach

            when(it.name) {
                "person" -> notificationTypes.add(R.mipmap.ai_people)
                "vehicle" -> notificationTypes.add(R.mipmap.ai_car)
                "pet" -> notificationTypes.add(R.mipmap.ai_dog)
                "package" -> notificationTypes.add(R.mipmap.ai_package)
                "other" -> notificationTypes.add(R.mipmap.ai_other)
            }
        }

        return notificationTypes
    }

    /**
     * Status 1001 marks the device online and awake. Any other status marks it offline and leaves
     * awake unchanged.
     */
    fun setIsOnLine(device: DeviceBean) {
        if(device.deviceStatus == 1001) {
            device.online = 1
            device.awake = 1
        } else {
            device.online = 0
        }
        // Name and icon come from the locally stored AP device info and become null when no entry
        // matches. serialNumber must be non-null, or the !! throws.
        device.deviceName = WelroVoManager.INSTANCE.getLocalWelroVoInfoBySn(device.serialNumber!!)?.deviceName
        device.icon = WelroVoManager.INSTANCE.getLocalWelroVoInfoBySn(device.serialNumber!!)?.icon
    }



    /**
     * Starts five requests at once on the worker dispatcher inside mMainScope. It awaits them in
     * index order and posts one array, so the slowest request decides when the screen gets data;
     * the total time is logged.
     */
    fun loadDeviceSettingInfo(sn: String, userId: Int) {
        val startTime: Long = SystemClock.elapsedRealtime()
        mMainScope.launch {
            // Each block's index is its slot in detailSettingData; reordering the blocks changes
            // what observers read at each position.
            val def = arrayOf<Deferred<BaseResponse?>>(
                    // 0 设备信息
                    async(worker) {
                        ResourceHelper.await(AddxApiClient.getInstance().getSingleDevice(SerialNoEntry(sn)))
                    },
                    // 1 设置信息
                    async(worker) {
                        val config: UserConfigBean? = getCacheConfigOrNull(sn)
                        // The cache shortcut applies only after an earlier successful load by this
                        // instance, so the first entry always refreshes from the server.
                        if (config != null && loadedOnFirstEnter) {
                            val result = UserConfigResponse()
                            result.data = config
                            return@async result
                        }
                        val resp = ResourceHelper.await(AddxApiClient.getInstance().getUserConfig(SerialNoEntry(sn)))
                        // Only result 0 sets the flag and caches the data. A failed response is
                        // still returned, and its data lands in slot 1.
                        if (resp != null && resp.result == 0) {
                            loadedOnFirstEnter = true
                            cacheConfig(resp.data)
                        }
                        resp
                    },
                    // 2 活动区域
                    async(worker) {
                        ResourceHelper.await(AddxApiClient.getInstance().getActivityZone(ZoneGetEntry().apply { serialNumber = sn }))
                    },
                    // 3 人形检测项
                    async(worker) {
                        // The person-detection query also carries the userId passed in by the
                        // caller.
                        ResourceHelper.await(AddxApiClient.getInstance().loadPersonDetectionDetailInfo(PersonDetectEntry().apply { serialNumber = sn; this.userId = userId }))
                    },
                    // 4 AI信息
                    async(worker) {
                        // The AI query names just this serial, which is why only the first result
                        // entry is read below.
                        ResourceHelper.await(AddxApiClient.getInstance().queryAiEventInfo(AiEventEntry(false, listOf(sn))))
                    }
            )
            val response: Array<Any?> = arrayOfNulls(def.size)
            for (index in def.indices) {
                // A block that yields null or an unlisted type leaves its slot null. If a block
                // throws, await rethrows it here and nothing is posted.
                val code = def[index].await()
                when(code) {
                    is GetSingleDeviceResponse -> response[index] = code.data
                    is UserConfigResponse -> response[index] = code.data
                    is ZoneGetResponse -> response[index] = code.data
                    is PersonDetectionResponse -> {
                        // Slot 3 holds icon ids, not the raw detection data.
                        response[index] = parseNotificationPicture(code.data?.list)
                    }
                    is AiEventResponse -> {
                        val dataList = code.data
                        // An empty or null list is parsed as null, which still posts an empty tag
                        // list.
                        val data: AiEventResponse.EventData? = if (dataList != null && dataList.isNotEmpty()) dataList[0] else null
                        response[index] = parseAITag(data)
                    }
                }
            }
            LogUtils.d(TAG, "loadDeviceSettingInfo takeTime : ${SystemClock.elapsedRealtime() - startTime}")
            // postValue is used because this may run off the main thread.
            detailSettingData.postValue(response)
        }
    }

    /**
     * The AP variant needs a logged-in local session for userSn; otherwise it posts null so the
     * observer can react. The listener is registered under the get-info key before RequestMessage
     * is sent, so a callback already exists when the reply arrives.
     */
    fun loadDeviceSettingInfoByApConn(userSn: String) {
        if(!LocalWebSocketClient.INSTANCE.isLogined(userSn)) {
            detailSettingData.postValue(null)
            return
        }
        LocalWebSocketClient.INSTANCE.addListener(APRequestKey.REQUEST_GET_INFO.nameValue, object : LocalWebSocketClient.ResponseCallback<BaseResponse>() {
            // A failure posts nothing, so detailSettingData keeps its previous value.
            override fun onFailed() {}
            override fun onSuccessMessage(result: BaseResponse, message: String) {
                // The reply carries both device info and settings. The info is passed to the AP
                // device manager and given online state and local name and icon via setIsOnLine.
                // The settings are stamped with the device's serial and cached before the
                // two-element array is posted.
                val info = JSON.parseObject(message, DeviceConfigHolder::class.java)
                WelroVoManager.INSTANCE.wrapWholeWelroVoInfo(info.info)
                detailSettingData.postValue(arrayOf(info.info.apply { setIsOnLine(this) }, info.settings.apply { serialNumber = info.info.serialNumber; cacheConfig(this) }))
            }
        })
        val sendDataRequestMessage = RequestMessage()
        LocalWebSocketClient.INSTANCE.sendMessage(sendDataRequestMessage)
    }

    /**
     * With isAp true, fetches over the socket, where the first element is always false even when
     * info is returned. Otherwise it uses REST, which sets true only when result is non-negative
     * and data is present.
     */
    fun getApSingleDevice(sn: String, isAp: Boolean) {
        if(isAp) {
            if(!LocalWebSocketClient.INSTANCE.isConnected) {
                // This uses .value, so this path must run on the main thread; the socket success
                // branch uses postValue instead.
                mSingleDeviceData.value = kotlin.Pair(false, null)
                return
            }
            LocalWebSocketClient.INSTANCE.addListener(APRequestKey.REQUEST_GET_INFO.nameValue, object :
                LocalWebSocketClient.ResponseCallback<BaseResponse>() {
                override fun onSuccessMessage(result: BaseResponse, message: String) {
                    val info = JSON.parseObject(message, DeviceConfigHolder::class.java)
                    mSingleDeviceData.postValue(kotlin.Pair(false, info.info))
                }

                override fun onFailed() {
                    mSingleDeviceData.postValue(kotlin.Pair(false, null))
                }
            })
            val sendDataRequestMessage = RequestMessage()
            LocalWebSocketClient.INSTANCE.sendMessage(sendDataRequestMessage)
            return
        }

        // The REST callbacks set .value directly, which observeOn mainThread makes valid.
        addSubscription(AddxApiClient.getInstance().getSingleDevice(SerialNoEntry(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<GetSingleDeviceResponse>() {
                    override fun doOnNext(getSingleDeviceResponse: GetSingleDeviceResponse) {
                        if (getSingleDeviceResponse.result < 0 || getSingleDeviceResponse.data == null) {
                            mSingleDeviceData.value = kotlin.Pair(false, null)
                        } else {
                            mSingleDeviceData.value = kotlin.Pair(true, getSingleDeviceResponse.data)
                        }
                    }

                    override fun doOnError(e: Throwable?) {
                        mSingleDeviceData.value = kotlin.Pair(false, null)
                    }
                }))
    }

    /**
     * 本地移除设备并通知删除成功
     */
    fun removeDevice(bean: DeviceBean) {
        // Broadcasts the deletion on RxBus under DELETE_DEVICE, drops the device from DeviceCache,
        // then notifies the optional settings callback. Only after that is SUCCESS posted. Admin,
        // guest and AP deletions all end here.
        RxBus.getDefault().post(bean, "DELETE_DEVICE")
        DeviceCache.getInstance().remove(bean.serialNumber)
        ADDXSettings.sCallBack?.onDeviceBeDeleteed(bean.serialNumber, true)
        deleteDeviceLiveData.postValue(Pair(State.SUCCESS, bean))
    }

    fun deleteError(bean: DeviceBean) {
        // Posts ERROR and shows a generic error toast. Callers subscribe on the main thread, so
        // the toast is shown from there.
        deleteDeviceLiveData.postValue(Pair(State.ERROR, bean))
        ToastUtils.showShort(R.string.other_error_with_code)
    }

    /**
     * 管理员解绑设备，分享者删除自己的设备
     */
    fun deleteDevice(device: DeviceBean, isAp: Boolean){
        // Admins unbind the device; non-admins go through guestDeleteDevice, which removes only
        // their own access. Both post LOADING first.
        if(device.isAdmin) {
            deleteDeviceLiveData.postValue(Pair(State.LOADING, device))
            if(isAp) {
                // For an AP device the removal is purely local: caches are cleared, the stored AP
                // record is deleted by userSn, and the current user id is sent over the socket,
                // all without a server call.
                removeDevice(device)
                WelroVoManager.INSTANCE.deleteWelroVoFromLocal(device.userSn)
                LocalWebSocketClient.INSTANCE.sendMessage(UserIdMessage(AccountManager.getInstance().userId.toString()), false)
            } else  {
                // A negative result goes to deleteError; otherwise removeDevice finishes the
                // deletion.
                addSubscription(AddxApiClient.getInstance().unbindDevice(SerialNoEntry(device.serialNumber))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { response ->
                            if (response.result < 0) deleteError(device) else removeDevice(device)
                        })
            }


        } else {
            deleteDeviceLiveData.postValue(Pair(State.LOADING, device))
            addSubscription(AddxApiClient.getInstance().guestDeleteDevice(SerialNoEntry(device.serialNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    if (response.result < 0) deleteError(device) else removeDevice(device)
                })
        }
    }

    /**
     * Updates the video recording resolution.
     */
    fun updateResolution(resolution: String, deviceSerialNumber: String) {
        // The resolution string is repeated in every state so the observer knows which option the
        // result belongs to.
        resolutionLiveData.postValue(Pair(resolution, State.LOADING))
        addSubscription(AddxApiClient.getInstance().updateVideoResulution(ResolutionEntry().apply {
            serialNumber = deviceSerialNumber
            recResolution = resolution
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<BaseResponse>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        resolutionLiveData.postValue(Pair(resolution, State.ERROR))
                    }

                    override fun doOnNext(baseResponse: BaseResponse) {
                        if (baseResponse.result < 0) {
                            resolutionLiveData.postValue(Pair(resolution, State.ERROR))
                        } else {
                            resolutionLiveData.postValue(Pair(resolution, State.SUCCESS))
                        }
                    }
                }))
    }


    /**
     * Fetches the device config, over the local AP connection when connected that way.
     */
    fun fetchDeviceConfig(key: String?, serialNumber: String) {
        // LOADING is posted before the path is chosen, so AP and REST results arrive on the same
        // channel.
        fetchConfigLiveData.postValue(Pair(key, State.LOADING))
        if(WelroVoManager.INSTANCE.apConn) {
            // A disconnected socket fails at once instead of waiting for a reply that cannot come.
            if(!LocalWebSocketClient.INSTANCE.isConnected) {
                fetchConfigLiveData.postValue(Pair(key, State.ERROR))
                return
            }
            // ApFetchConfigListener caches the returned settings and posts SUCCESS or ERROR back
            // to fetchConfigLiveData with this key.
            LocalWebSocketClient.INSTANCE.addListener(APRequestKey.REQUEST_GET_INFO.nameValue, ApFetchConfigListener(serialNumber, this, key))
            val sendDataRequestMessage = RequestMessage()
            LocalWebSocketClient.INSTANCE.sendMessage(sendDataRequestMessage)
        } else {
            // There is no observeOn here, so callbacks run on the IO thread, which is why they use
            // postValue.
            addSubscription(AddxApiClient.getInstance().getUserConfig(SerialNoEntry(serialNumber))
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : HttpSubscriber<UserConfigResponse>() {
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            fetchConfigLiveData.postValue(Pair(key, State.ERROR))
                        }

                        override fun doOnNext(t: UserConfigResponse) {
                            if (t.result < 0) {
                                fetchConfigLiveData.postValue(Pair(key, State.ERROR))
                            } else {
                                // The cache is updated before SUCCESS so observers that read
                                // getCacheConfig on success see fresh data.
                                cacheConfig(t.data)
                                fetchConfigLiveData.postValue(Pair(key, State.SUCCESS))
                            }
                        }
                    }))
        }
    }




    /**
     * @param tag 正在修改的设置项
     */
    fun setDeviceConfig(tag: String, config: UserConfigBean) {
        // Posts LOADING under tag, then writes config over the socket or REST. On success it
        // copies only the field named by tag into the cache before posting SUCCESS.
        setConfigLiveData.postValue(Pair(tag, State.LOADING))
        if(WelroVoManager.INSTANCE.apConn) {
            // Without a live socket the AP write fails at once.
            if(!LocalWebSocketClient.INSTANCE.isConnected) {
                setConfigLiveData.postValue(Pair(tag, State.ERROR))
                return
            }
            LocalWebSocketClient.INSTANCE.addListener(APRequestKey.REQUEST_SET_INFO.nameValue, object : LocalWebSocketClient.ResponseCallback<BaseResponse>() {
                // A socket failure posts ERROR and leaves the cache untouched.
                override fun onFailed() {
                    setConfigLiveData.postValue(Pair(tag, State.ERROR))
                }

                override fun onSuccessMessage(result: BaseResponse, message: String) {
                    // The cache is changed only after the device acknowledges, and only for the
                    // edited field.
                    catchDeviceConfig(tag, config)
                    setConfigLiveData.postValue(Pair(tag, State.SUCCESS))
                }
            })
            // 与缓存的设备设置合并后再通过socket发送
            val updateConfigMessage = UpdateConfigMessage(BeanCopyUtils.combineSydwCore(config, getCacheConfig(config.serialNumber)) as UserConfigBean)
            LocalWebSocketClient.INSTANCE.sendMessage(updateConfigMessage)
        } else {
            // REST sends the bean as given; unlike the AP path, it is not merged with the cached
            // config first.
            addSubscription(AddxApiClient.getInstance().updateUserConfig(config)
                .subscribeOn(Schedulers.io())
                .subscribe(object : HttpSubscriber<BaseResponse>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        setConfigLiveData.postValue(Pair(tag, State.ERROR))
                        // Analytics are reported on both failure and success, but only the
                        // sport-track keys produce an event.
                        reportTrackEvent(tag, config, false, e.message)
                    }

                    override fun doOnNext(t: BaseResponse) {
                        if (t.result < 0) {
                            setConfigLiveData.postValue(Pair(tag, State.ERROR))
                            reportTrackEvent(tag, config, false, t.toString())
                        } else {
                            reportTrackEvent(tag, config, true, null)
                            // catchDeviceConfig runs before SUCCESS is posted, so the cache
                            // already holds the new value when observers react.
                            catchDeviceConfig(tag, config)
                            setConfigLiveData.postValue(Pair(tag, State.SUCCESS))
                        }
                    }
                }))
        }
    }

    /**
     * Builds an analytics event only for KEY_SPORT_TRACK and KEY_SPORT_TRACK_MODE; other keys are
     * ignored. Mode 1 is reported as people_detection and any other value as move_track.
     */
    private fun reportTrackEvent(key: String, data: UserConfigBean, result: Boolean, errorMessage: String?) {
        val cacheConfig = getCacheConfig(data.serialNumber)
        if (key == "KEY_SPORT_TRACK") {
            /**
             * 埋点字段
             *   --switch_status  String 开关状态（open/close）
             *   --track_mode     String 跟踪模式（people_detection / move_track）
             *   --result         Boolean 请求结果（true/false）
             *   --error_msg      String 请求失败错误信息
             */
            val event = TrackManager.get().getSegmentation(TrackManager.LiveEvents.sportTrackSwitchClick)
            // The switch state is derived from the request bean by isSportTrackOpen.
            event["switch_status"] = if (isSportTrackOpen(data)) "open" else "close"
            event["result"] = result
            if (errorMessage != null) {
                event["error_msg"] = errorMessage
            }
            // The track mode comes from the request when it set one, and from the cache otherwise.
            // Example: a switch-only request whose cached mode is 1 reports people_detection.
            if (data.motionTrackMode != null) {
                event["track_mode"] = if (data.motionTrackMode == 1) "people_detection" else "move_track"
            } else if (cacheConfig != null) {
                event["track_mode"] = if (cacheConfig.motionTrackMode == 1) "people_detection" else "move_track"
            }
            TrackManager.get().reportEvent(event)
        } else if (key == "KEY_SPORT_TRACK_MODE") {
            val event = TrackManager.get().getSegmentation(TrackManager.LiveEvents.sportTrackModeUpdate)
            // Here the mode is read only from the request, since this key carries the new mode
            // itself.
            event["track_mode"] = if (data.motionTrackMode == 1) "people_detection" else "move_track"
            event["result"] = result
            if (errorMessage != null) {
                event["error_msg"] = errorMessage
            }
            TrackManager.get().reportEvent(event)
        }
    }


    /**
     * 新增、编辑或删除睡眠计划
     */
    open fun editSleepPlan(data: LocalPlanData, mode: SleepPlanEditMode) {
        // The request is built before LOADING is posted, so a missing required field throws on !!
        // first. ADD needs the serial, day and start and end times, EDIT also needs period, and
        // DELETE needs only serial and period.
        val observable: Observable<BaseResponse> = when(mode) {
            SleepPlanEditMode.ADD -> AddxApiClient.getInstance().createSleepPlan(SleepPlanCreateData(data.serialNumber!!, data.planDay!!, data.startHour!!, data.startMinute!!,
                data.endHour!!, data.endMinute!!))
            SleepPlanEditMode.EDIT -> AddxApiClient.getInstance().editSleepPlan(SleepPlanCreateData(data.serialNumber!!, data.planDay!!, data.startHour!!, data.startMinute!!,
                data.endHour!!, data.endMinute!!, data.period!!))
            SleepPlanEditMode.DELETE -> AddxApiClient.getInstance().deleteSleepPlan(DeletePlanCreateData(data.serialNumber!!, data.period!!))
        }
        // The mode is echoed with each state so the UI knows whether an add, edit or delete
        // finished.
        sleepPlanEditLiveData.postValue(Pair(State.LOADING, mode))
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<BaseResponse>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Transport failures post NET_ERROR, kept separate from ERROR for a
                        // negative result so the UI can word them differently.
                        sleepPlanEditLiveData.postValue(Pair(State.NET_ERROR, mode))
                    }

                    override fun doOnNext(baseResponse: BaseResponse) {
                        if (baseResponse.result < 0) {
                            sleepPlanEditLiveData.postValue(Pair(State.ERROR, mode))
                        } else {
                            sleepPlanEditLiveData.postValue(Pair(State.SUCCESS, mode))
                        }
                    }
                }))
    }



    /**
     * 查询睡眠计划开关状态
     */
    open fun loadSleepPlanSwitchStatus(sn: String) {
        val observable = AddxApiClient.getInstance().getSleepPlanSwitchSetting(CommonSNRequest(sn))
        sleepPlanSwitchStatusLiveData.postValue(Pair(State.LOADING, null))
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<DataBaseResponse>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        sleepPlanSwitchStatusLiveData.postValue(Pair(State.NET_ERROR, null))
                    }

                    override fun doOnNext(baseResponse: DataBaseResponse) {
                        if (baseResponse.result < 0) {
                            sleepPlanSwitchStatusLiveData.postValue(Pair(State.ERROR, null))
                        } else {
                            // The data value 1 means the switch is on; any other value means off.
                            sleepPlanSwitchStatusLiveData.postValue(Pair(State.SUCCESS, baseResponse.data.toInt() == 1))
                        }
                    }
                }))
    }


    /**
     * 查询睡眠计划列表，同一period的条目合并成一个计划
     */
    open fun loadSleepPlans(sn: String) {
        sleepPlanLiveData.postValue(Pair(State.LOADING, null))
        addSubscription(AddxApiClient.getInstance().listSleepPlan(CommonSNRequest(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<SleepPlanResponse>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        sleepPlanLiveData.postValue(Pair(State.ERROR, null))
                    }

                    override fun doOnNext(baseResponse: SleepPlanResponse) {
                        if (baseResponse.result < 0) {
                            sleepPlanLiveData.postValue(Pair(State.ERROR, null))
                        } else {
                            // The server returns one row per plan day; rows with the same period
                            // are merged into one bean whose planDay collects every day. Start and
                            // end times come from the first row of that period. Example: rows
                            // (period 3, day 1) and (period 3, day 5) become one bean with planDay
                            // [1, 5].
                            val newResult = ArrayList<SleepPlanResponse.DataBean>()
                            val tmpDataMap = SparseArray<SleepPlanResponse.DataBean>()
                            if(baseResponse.data != null) {
                                for (datum in baseResponse.data) {
                                    var bean = tmpDataMap[datum.period]
                                    if (bean == null) {
                                        bean = SleepPlanResponse.DataBean()
                                        bean.period = datum.period
                                        bean.startHour = datum.startHour
                                        bean.startMinute = datum.startMinute
                                        bean.endHour = datum.endHour
                                        bean.endMinute = datum.endMinute
                                        // planDay must be non-null in every row, or the !! throws.
                                        bean.planDay.add(datum.planDay!!)
                                        tmpDataMap.put(bean.period, bean)
                                    } else {
                                        bean.planDay.add(datum.planDay!!)
                                    }
                                }
                            }

                            // SparseArray returns values in ascending key order, so the list is
                            // sorted by period rather than in server order.
                            for (i in 0 until tmpDataMap.size()) {
                                newResult.add(tmpDataMap.valueAt(i))
                            }
                            sleepPlanLiveData.postValue(Pair(State.SUCCESS, newResult))
                        }
                    }
                }))
    }

    /**
     * Chooses which sleep-plan endpoint editSleepPlan calls and is echoed back through
     * sleepPlanEditLiveData.
     */
    enum class SleepPlanEditMode {
        DELETE, ADD, EDIT
    }

    open fun audition(sn: String) {
        // The Boolean becomes true only when the audition call succeeds.
        mAuditionData.postValue(Pair(false, State.LOADING))
        addSubscription(AddxApiClient.getInstance().audition(CommonSNRequest(sn))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mAuditionData.postValue(Pair(false, State.ERROR))
                }

                override fun doOnNext(t: BaseResponse) {
                    if (t.result < 0) {
                        mAuditionData.postValue(Pair(false, State.ERROR))
                    } else {
                        mAuditionData.postValue(Pair(true, State.SUCCESS))
                    }
                }
            }))
    }

    /**
     * 编解码切换开关设置
     */
    open fun undistracted(sn: String, code: String) {
        // Sends the serial and codec code to updatedefaultcodec and posts the codec the server
        // reports back, not the requested one. No LOADING state is posted.
        addSubscription(AddxApiClient.getInstance().updatedefaultcodec(SwitchEnCodeRequest(sn, code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<SwitchEnCodeResponse>() {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mCodeSwitchData.postValue(Pair(null, State.ERROR))
                }

                override fun doOnNext(t: SwitchEnCodeResponse) {
                    if (t.result < 0) {
                        mCodeSwitchData.postValue(Pair(null, State.ERROR))
                    } else {
                        mCodeSwitchData.postValue(Pair(t.data?.defaultCodec, State.SUCCESS))
                    }
                }
            }))
    }

    /**
     * Codec reported by undistracted; null on ERROR.
     */
    val mCodeSwitchData  = MutableLiveData<Pair<String?, State>>()
    val mDoorbellAlarmData = MutableLiveData<Pair<Boolean?, State>>()
    /**
     * true only after a successful updateDoorbellConfig.
     */
    val mDoorbellAlarmSwitchData = MutableLiveData<Pair<Boolean, State>>()

    /**
     * Sends the cooldown update. On success it builds a fresh bean holding only the changed part:
     * userEnable for the switch tag, value for anything else. That bean goes to catchDeviceConfig
     * with the same tag. There is no observeOn, so callbacks run off the main thread.
     */
    fun IntervalDeviceConfig(cooldown: CooldownEntry, tag: String) {
        mIntervalLiveData.postValue(Pair(tag, State.LOADING))
        addSubscription(AddxApiClient.getInstance().updateCooldown(cooldown)
            .subscribeOn(Schedulers.io())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mIntervalLiveData.postValue(Pair(tag, State.ERROR))
                }

                override fun doOnNext(t: BaseResponse) {
                    if (t.result < 0) {
                        mIntervalLiveData.postValue(Pair(tag, State.ERROR))
                    } else {
                        // SUCCESS is posted before the cache update here, the reverse of
                        // setDeviceConfig.
                        mIntervalLiveData.postValue(Pair(tag, State.SUCCESS))
                        val bean = UserConfigBean()
                        val userCooldown = CooldownEntry.Cooldown()
                        if(tag == "KEY_SHOOTING_INTERVAL_SWITCH") {
                            userCooldown.userEnable = cooldown.cooldown.userEnable

                        } else {
                            userCooldown.value = cooldown.cooldown.value
                        }
                        bean.cooldown = userCooldown
                        // The serial is needed so catchDeviceConfig updates the right device's
                        // cache entry.
                        bean.serialNumber = cooldown.serialNumber
                        catchDeviceConfig(tag, bean)
                    }
                }
            }))
    }

    /**
     * Paired with the cooldown tag so switch and interval results can be told apart.
     */
    val mIntervalLiveData = MutableLiveData<Pair<String, State>>()


    val mAuditionData = MutableLiveData<Pair<Boolean, State>>()
}
