/*
 * Drives the device-binding screens by building request entries, calling AddxApiClient endpoints
 * on the io scheduler and posting results to MutableLiveData fields on the main thread, mostly as
 * (State, payload) pairs. Each request kind keeps its own Subscription field, and a new call
 * unsubscribes the previous one so only the latest response of that kind reaches observers. Two
 * interval loops poll in the background: one checks whether the phone's Wi-Fi matches the target
 * network and announces it on RxBus, the other repeatedly calls bindCheck to map the server's bind
 * step onto BindState. Location loading merges server locations with locally stored ones before
 * publishing them.
 */
package com.ai.addxbind.devicebind.viewmodel

import android.app.Application
import android.util.Base64
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import app.api.HttpSubscriber
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.BindApResponse
import com.ai.addx.model.LocationBean
import com.ai.addx.model.request.BindCompleteEntry
import com.ai.addx.model.request.BindInitEntry
import com.ai.addx.model.request.CheckBindEntry
import com.ai.addx.model.request.DeviceNameEntry
import com.ai.addx.model.request.LocationEntry
import com.ai.addx.model.request.QrCodeEntry
import com.ai.addx.model.response.AddLocationResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.BindCableResponse
import com.ai.addx.model.response.CheckBindResponse
import com.ai.addx.model.response.DeviceBindInitResponse
import com.ai.addx.model.response.SimpleImageResponse
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxnet.AddxApiClient
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter
import com.blankj.rxbus.RxBus
import app.cache2.BindConfig
import app.cache2.LanguageUtils
import app.util.ToastUtils
import subscriber.ResponseSubscriber
import java.nio.charset.Charset
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DeviceBindViewModel(application: Application) : RxViewModel(application) {
    /**
     * Handle to the Wi-Fi polling loop; it is never passed to addSubscription, so stopCheckAPState
     * and onCleared are the only places that end it.
     */
    private var wifiCheckSubscription: Subscription? = null
    /**
     * Each of these fields holds the latest request of one kind, so calling the same method again
     * cancels the earlier request before its response can overwrite newer LiveData.
     */
    private var cableOptionIdSubscription: Subscription? = null
    private var cableQrSubscription: Subscription? = null
    private var simpleQrSubscription: Subscription? = null
    private var apTextSubscription: Subscription? = null

    /**
     * The QR image is square at 80% of the screen width, so a 1080 px screen gives width and
     * height of 864. isCable picks type 1 (true) or 0 (false), and locationId -1 is sent with no
     * location chosen.
     */
    fun buildQrCodeEntry(isCable: Boolean): QrCodeEntry {
        val qrEntry = QrCodeEntry().apply {
            width = (DensityUtils.getScreenWidth(MyApp.instance) * 0.8f).toInt()
            height = width
            bindCode = DeviceViewModel.sBindCode
            type = if (isCable) 1 else 0
            locationId = -1
            // A Chinese locale is sent as "cn"; every other locale uses the value
            // LanguageUtils.getVicooSupportLanguage returns.
            deviceLanguage = if (LanguageUtils.isZhCn(MyApp.instance)) "cn" else LanguageUtils.getVicooSupportLanguage()
            timeZone = TimeZone.getDefault().id
        }
        return qrEntry
    }

    /**
     * Observers read these as (State, payload) pairs; the payload is null whenever the state is
     * not SUCCESS.
     */
    var mAddDeviceLoactionData = MutableLiveData<Pair<State, List<LocationBean>?>>()
    var mSetDeviceNameData = MutableLiveData<Pair<State, DeviceBindInitResponse.DataBean?>>()
    var mAddNewLocationData = MutableLiveData<Pair<State, Int?>>()
    var mDeviceNameUploadData = MutableLiveData<State>()

    /**
     * LOADING is posted before the request so the screen can show progress; on success the new
     * location's id is published.
     */
    fun addNewLocation(locationName: String) {
        val addLocationEntry = LocationEntry().apply { this.locationName = locationName }
        mAddNewLocationData.value = Pair(State.LOADING, null)
        AddxApiClient.getInstance().addLocation(addLocationEntry, object :
            HttpSubscriber<AddLocationResponse>() {
            override fun doOnError(t: Throwable) {
                t.printStackTrace()
                ToastUtils.showShort(com.ai.addxbind.R.string.other_error_with_code)
                mAddNewLocationData.value = Pair(State.ERROR, null)
            }

            override fun doOnNext(addLocationResponse: AddLocationResponse) {
                // Result -2201 gets the "location name exists" toast and any other negative result
                // a generic one; these branches, like the null-data one, post ERROR to
                // mAddNewLocationData.
                if (addLocationResponse.result < 0) {
                    if (addLocationResponse.result == -2201) ToastUtils.showShort(com.ai.addxbind.R.string.location_name_exist)
                    else ToastUtils.showShort(com.ai.addxbind.R.string.other_error_with_code)
                    mAddNewLocationData.value = Pair(State.ERROR, null)
                    return
                }
                if (addLocationResponse.getData() == null) {
                    ToastUtils.showShort(com.ai.addxbind.R.string.other_error_with_code)
                    mAddNewLocationData.value = Pair(State.ERROR, null)
                    return
                }
                mAddNewLocationData.value = Pair(State.SUCCESS, addLocationResponse.getData().id)
            }
        })
    }

    /**
     * Stops the Wi-Fi polling started by startCheckWifiConnected; the subscription object stays in
     * the field, and unsubscribing it again later has no further effect.
     */
    fun stopCheckAPState() {
        if (wifiCheckSubscription != null) {
            wifiCheckSubscription!!.unsubscribe()
        }
    }

    /**
     * Posted only for the two network-error codes and for successful responses that carry a step;
     * other negative results leave the last value in place.
     */
    var mBindCheckStateData = MutableLiveData<Pair<BindState, CheckBindResponse.BindStepData?>>()

    /**
     * Names are used as declared; the numeric step 1 to 4 from the server maps to WIFI_OK through
     * DEVICE_INITED_OK, and any other number to NOT_REDAY.
     */
    enum class BindState {
        NET_ERROR, NOT_REDAY, WIFI_OK, DEVICE_OK, REGISTER_CLOUD_OK, DEVICE_INITED_OK
    }

    /**
     * When BleWifiManager reports the current network is the same SSID, polling stops and a plain
     * Object is posted on RxBus with the tag NOTIFY_WIFI_CHANGE_BIND_BLE for listeners waiting on
     * the Wi-Fi switch.
     */
    fun checkWifiState() {

        val connected = BleWifiManager.INSTANCE.isSSIDSameOne()
        if (connected) {
            if (wifiCheckSubscription != null) wifiCheckSubscription!!.unsubscribe()
            LogUtils.d(TAG, "checkWifiState------ok")
            RxBus.getDefault().post(Any(), "NOTIFY_WIFI_CHANGE_BIND_BLE")
        }
    }

    /**
     * Checks once immediately, then every 3 seconds; the first tick comes 3 seconds after
     * subscribing. The immediate check runs after the new loop exists, so a match found there
     * stops that loop before its first tick.
     */
    fun startCheckWifiConnected() {
        if (wifiCheckSubscription != null) {
            wifiCheckSubscription?.unsubscribe()
        }
        // No observeOn to the main thread, so checkWifiState runs on a background thread; it only
        // reads the BLE manager and posts to RxBus, and touches no LiveData.
        wifiCheckSubscription = Observable.interval(3, 3, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .take(Integer.MAX_VALUE)
                .subscribe(object : ResponseSubscriber<Long>() {
                    override fun doOnNext(
                            aLong: Long?
                    ) {

                        checkWifiState()
                    }


                    override fun doOnError(t: Throwable) {
                        t.printStackTrace()

                    }

                })
        checkWifiState()
    }

    private var bindCheckSubscription: Subscription? = null
    /**
     * Asks the server how far binding for this operation id has progressed. A still-running
     * earlier check is cancelled first, so when called from bindCheckLoop a request slower than
     * the 6 second period is dropped and replaced.
     */
    fun bindCheck(operaId: String) {
        val entry = CheckBindEntry().apply {
            operationId = operaId
        }
        if (bindCheckSubscription != null) bindCheckSubscription!!.unsubscribe()
        bindCheckSubscription = AddxApiClient.getInstance().bindCheck(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<CheckBindResponse>() {
                    override fun doOnNext(checkBindResponse: CheckBindResponse) {
                        if (checkBindResponse.result < 0) {
                            // Only these two result codes surface as NET_ERROR; every other
                            // negative result is ignored, so the loop simply tries again on the
                            // next tick.
                            if (checkBindResponse.result == -3012 || checkBindResponse.result == -2111) {
                                mBindCheckStateData.value = Pair(BindState.NET_ERROR, null)
                            }
                            return
                        }
                        LogUtils.d(TAG, "bindCheck SUCCESS")
                        val deviceBindStep = checkBindResponse.data.deviceBindStep
                        if (deviceBindStep != null) {
                            // Example: a deviceBindStep of "3" becomes REGISTER_CLOUD_OK, and "0"
                            // becomes NOT_REDAY; the whole response data is passed along with the
                            // state.
                            val deviceBindState = when (Integer.parseInt(deviceBindStep)) {
                                1 -> BindState.WIFI_OK
                                2 -> BindState.DEVICE_OK
                                3 -> BindState.REGISTER_CLOUD_OK
                                4 -> BindState.DEVICE_INITED_OK
                                else -> BindState.NOT_REDAY
                            }
                            mBindCheckStateData.value = Pair(
                                    deviceBindState,
                                    checkBindResponse.data
                            )
                        }
                    }

                    override fun doOnError(t: Throwable) {
                        t.printStackTrace()
                    }
                })
        addSubscription(bindCheckSubscription)
    }

    private var bindCheckLoopSubscription: Subscription? = null

    /**
     * Polls bindCheck first after 2 seconds and then every 6 seconds until stopBindCheck is called
     * or the subscription is cleared; ticks are moved to the main thread so bindCheck starts from
     * there.
     */
    fun bindCheckLoop(operaId: String) {
        if (bindCheckLoopSubscription != null) {
            bindCheckLoopSubscription!!.unsubscribe()
        }
        bindCheckLoopSubscription = Observable.interval(2, 6, TimeUnit.SECONDS)
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .take(Integer.MAX_VALUE)
            .subscribe(object : ResponseSubscriber<Long>() {
                override fun doOnError(t: Throwable) {
                    t.printStackTrace()
                }

                override fun doOnNext(aLong: Long?) {
                    LogUtils.d(TAG, "doOnNext   aLong  $aLong")
                    bindCheck(operaId)
                }

                // Left empty so completion of the stream triggers nothing; with
                // take(Integer.MAX_VALUE) the interval effectively never completes.
                override fun onCompleted() {
                }
            })
        addSubscription(bindCheckLoopSubscription)
    }

    /**
     * Stops both the polling timer and any bindCheck request still in flight, so no further
     * BindState values are posted after this call.
     */
    fun stopBindCheck() {
        LogUtils.d(TAG, "stopBindCheck")
        if (bindCheckLoopSubscription != null) {
            bindCheckLoopSubscription!!.unsubscribe()
        }
        if (bindCheckSubscription != null) {
            bindCheckSubscription!!.unsubscribe()
        }
    }

    /**
     * Reports the final bind outcome for the operation id to the server; the response is only
     * logged and no LiveData is updated.
     */
    fun bindComplete(operaId: String, result: Int) {
        addSubscription(AddxApiClient.getInstance().bindComplete(
                BindCompleteEntry(operaId, result)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<BaseResponse>() {
                    override fun doOnNext(response: BaseResponse?) {
                        LogUtils.d(TAG, "bindComplete  success")
                    }

                    override fun doOnError(t: Throwable) {
                        LogUtils.d(TAG, "bindComplete  $t")
                    }
                }))
    }

    /**
     * newQr is passed as isCable to buildQrCodeEntry, so true gives type 1. The user-entered
     * serial number is added before asking the server for the cable option id.
     */
    fun getOptionIdForCable(newQr: Boolean, userSN: String) {
        val qrEntry = buildQrCodeEntry(newQr)
        qrEntry.userSn = userSN
        if (cableOptionIdSubscription != null) {
            cableOptionIdSubscription!!.unsubscribe()
        }
        cableOptionIdSubscription = AddxApiClient.getInstance().queryCableOptionId(qrEntry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BindCableResponse>() {
                override fun doOnError(t: Throwable) {
                    t.printStackTrace()
                    mBindCableOptionIdData.value = Pair(State.ERROR, null)
                }

                override fun doOnNext(data: BindCableResponse) {
                    // A negative result, an error and a success without data all post ERROR, so
                    // observers only ever see SUCCESS with a non-null response.
                    if (data.result < 0) {
                        mBindCableOptionIdData.value = Pair(State.ERROR, null)
                        return
                    }
                    LogUtils.d(TAG, "queryCableOptionId SUCCESS")
                    if (data.data == null) {
                        LogUtils.e(TAG, "queryCableOptionId SUCCESS data in null")
                        mBindCableOptionIdData.value = Pair(State.ERROR, null)
                        return
                    }
                    mBindCableOptionIdData.value = Pair(State.SUCCESS, data)
                }
            })
        addSubscription(cableOptionIdSubscription)
    }

    /**
     * Builds the same base entry but marks deviceNetType 1 and calls queryDeviceBindCodeByte. It
     * posts to mBindCableOptionIdData just like getOptionIdForCable, so observers cannot tell
     * which request produced a value.
     */
    fun getOptionIdForCableQR(newQr: Boolean) {
        if (cableQrSubscription != null) {
            cableQrSubscription!!.unsubscribe()
        }
        val qrEntry = buildQrCodeEntry(newQr)
        qrEntry.deviceNetType = 1
        cableQrSubscription = AddxApiClient.getInstance().queryDeviceBindCodeByte(
            qrEntry
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BindCableResponse>() {
                override fun doOnError(t: Throwable) {
                    t.printStackTrace()
                    mBindCableOptionIdData.value = Pair(State.ERROR, null)
                }

                override fun doOnNext(data: BindCableResponse) {
                    if (data.result < 0) {
                        mBindCableOptionIdData.value = Pair(State.ERROR, null)
                        return
                    }
                    LogUtils.d(TAG, "queryCableOptionId SUCCESS")
                    if (data.data == null) {
                        LogUtils.e(TAG, "queryCableOptionId SUCCESS data in null")
                        mBindCableOptionIdData.value = Pair(State.ERROR, null)
                        return
                    }
                    mBindCableOptionIdData.value = Pair(State.SUCCESS, data)
                }
            })
        addSubscription(cableQrSubscription)
    }


    /**
     * Shared by both cable option id requests; see getOptionIdForCable and getOptionIdForCableQR.
     */
    var mBindCableOptionIdData = MutableLiveData<Pair<State, BindCableResponse?>>()
    var mGetSimpleQrData = MutableLiveData<Pair<State, SimpleImageResponse?>>()
    /**
     * On success the payload may be null, because queryDeviceBindByApText publishes whatever data
     * the response carries.
     */
    var mGetApTextData = MutableLiveData<Pair<State, BindApResponse.DataBean?>>()

    /**
     * Builds the Wi-Fi QR request by hand instead of through buildQrCodeEntry, because the network
     * name and password and the type derived from bindWifi must be set here, with code as the bind
     * code.
     */
    fun getSimpleQrImage(
            netName: String,
            pwd: String,
            newQr: Boolean,
            bindWifi: Boolean,
            code: String) {
        val qrEntry = QrCodeEntry()
        qrEntry.width = (DensityUtils.getScreenWidth(MyApp.instance) * 0.8f).toInt()
        qrEntry.height = qrEntry.width

        qrEntry.bindCode = code
        qrEntry.type = if (bindWifi) 1 else 0
        // The new format sends the SSID and password as plain text; the old format sends them
        // Base64-encoded from UTF-8 with no line breaks, so "ab" becomes "YWI=".
        if (newQr) {
            qrEntry.networkName = netName
            qrEntry.password = pwd
        } else {
            qrEntry.networkName = Base64.encodeToString(netName.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)
            qrEntry.password = Base64.encodeToString(pwd.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)
        }
        // codeType tells the server which of the two encodings above was used, and also matches
        // the endpoint chosen below.
        qrEntry.codeType = if (newQr) {
            1
        } else {
            0
        }
        qrEntry.locationId = -1
        qrEntry.deviceLanguage = if (LanguageUtils.isZhCn(MyApp.instance)) "cn" else LanguageUtils.getVicooSupportLanguage()
        qrEntry.timeZone = TimeZone.getDefault().id
        // Keep the Wi-Fi password out of the log
        val passwordFilter = SimplePropertyPreFilter()
        // Only the password property is excluded; the rest of the entry, including networkName, is
        // still written to the debug log.
        passwordFilter.excludes.add("password")
        LogUtils.d(TAG, JSON.toJSONString(qrEntry, passwordFilter))

        if (simpleQrSubscription != null) {
            simpleQrSubscription!!.unsubscribe()
        }
        // newQr selects the endpoint, and it must agree with the encoding and codeType set above.
        val observable = if (newQr) {
            AddxApiClient.getInstance().getSimpleQrImageNew(qrEntry)
        } else {
            AddxApiClient.getInstance().getSimpleQrImage(qrEntry)
        }
        simpleQrSubscription = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<SimpleImageResponse>() {
                override fun doOnError(t: Throwable) {
                    t.printStackTrace()
                    mGetSimpleQrData.value = Pair(State.ERROR, null)
                }

                override fun doOnNext(data: SimpleImageResponse) {
                    if (data.result < 0) {
                        mGetSimpleQrData.value = Pair(State.ERROR, null)
                        return
                    }
                    LogUtils.d(TAG, "mGetSimpleImageSub SUCCESS")
                    if (data.data == null) {
                        LogUtils.e(TAG, "getSimpleImageSub SUCCESS data in null")
                        mGetSimpleQrData.value = Pair(State.ERROR, null)
                        return
                    }
                    // The flag is stored on the response so the observer knows which QR format the
                    // image encodes.
                    data.isNewQr = newQr
                    mGetSimpleQrData.value = Pair(
                        State.SUCCESS,
                        data
                    )
                }
            })
        addSubscription(simpleQrSubscription)
    }


    /**
     * Convenience overload that loads locations without the filter step.
     */
    fun loadServerLoacation(sn: String, bluetoothBind: Boolean) {
        loadServerLoacation(sn, bluetoothBind, false)
    }

    /**
     * Calls deviceBindInit for this serial number with bindType 1 for Bluetooth binding and 0
     * otherwise, publishes the init data to mSetDeviceNameData, then merges server locations with
     * the locally stored list from BindConfig.
     */
    fun loadServerLoacation(sn: String, bluetoothBind: Boolean, filter: Boolean) {
        val locationBeans = BindConfig.getBindLocalLocation(filter)
        val deviceBindInitEntry = BindInitEntry().apply {
            bindType = if (bluetoothBind) 1 else 0
            serialNumber = sn
        }
        addSubscription(
            AddxApiClient.getInstance()
                .deviceBindInit(deviceBindInitEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<DeviceBindInitResponse>() {
                    override fun doOnError(t: Throwable) {
                        t.printStackTrace()
                        mAddDeviceLoactionData.setValue(Pair(State.ERROR, null))
                    }

                    override fun doOnNext(response: DeviceBindInitResponse) {
                        // Any nonzero result or missing data posts ERROR for the locations and
                        // posts nothing to mSetDeviceNameData.
                        if (response.result == 0 && response.data != null) {
                            mSetDeviceNameData.value = Pair(State.SUCCESS, response.data)
                            // With no server locations, the local list is published unchanged.
                            if (response.data == null || response.data!!.locationDOList
                                            .isNullOrEmpty()) {
                                mAddDeviceLoactionData.value = Pair(State.SUCCESS, locationBeans)
                                return
                            }
                            val deviceLoactionBeansFromServer = ArrayList<LocationBean>()
                            val locationDOList = response.data.locationDOList
                            if (locationDOList!=null)
                                // Server locations come first and are unselected. A local entry
                                // equal to a server one is removed so it appears once; with filter
                                // on, the server entry takes over the local entry's selection.
                                // Example: server [A, B] and local [B, C] give [A, B, C].
                                for (locationBean in locationDOList) {
                                    locationBean.isSelected = false
                                    val index = locationBeans!!.indexOf(locationBean)
                                    if (index >= 0) {
                                        LogUtils.d(TAG, "包含  name = " + locationBean.locationName)
                                        if (filter) {
                                            val localLocationBean = locationBeans[index]
                                            if (localLocationBean.isSelected) { //同名情况
                                                LogUtils.d(TAG, "location 包含  name = " + locationBean.locationName)
                                                locationBean.isSelected = true
                                            }
                                        }
                                        //去除本地存储重复的location
                                        locationBeans.removeAt(index)
                                    }
                                    deviceLoactionBeansFromServer.add(locationBean)
                                }
                            // Whatever local entries had no server match are appended after the
                            // server entries.
                            deviceLoactionBeansFromServer.addAll(locationBeans)
                            mAddDeviceLoactionData.value = Pair(State.SUCCESS, deviceLoactionBeansFromServer)
                        } else {
                            mAddDeviceLoactionData.value = Pair(State.ERROR, null)
                        }
                    }
                })
        )
    }


    /**
     * Requests AP-mode bind text for the given network. newQr defaults to true, meaning plain-text
     * credentials; false uses the same Base64 form as getSimpleQrImage. Unlike the QR requests, no
     * size, type or location is set.
     */
    fun queryDeviceBindByApText(netName: String, pwd: String, code: String, newQr: Boolean = true) {
        val addressEntry = QrCodeEntry()

        addressEntry.bindCode = code

        if (newQr) {
            addressEntry.networkName = netName
            addressEntry.password = pwd
        } else {
            addressEntry.networkName = Base64.encodeToString(netName.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)
            addressEntry.password = Base64.encodeToString(pwd.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)
        }
        addressEntry.deviceLanguage = if (LanguageUtils.isZhCn(MyApp.instance)) "cn" else LanguageUtils.getVicooSupportLanguage()

        addressEntry.timeZone = TimeZone.getDefault().id
        // Keep the Wi-Fi password out of the log
        val passwordFilter = SimplePropertyPreFilter()
        passwordFilter.excludes.add("password")
        LogUtils.d(TAG, JSON.toJSONString(addressEntry, passwordFilter))

        if (apTextSubscription != null) {
            apTextSubscription!!.unsubscribe()
        }
        apTextSubscription = AddxApiClient.getInstance().queryDeviceBindByApText(
            addressEntry
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BindApResponse>() {
                override fun doOnError(t: Throwable) {
                    t.printStackTrace()
                    mGetApTextData.value = Pair(
                        State.ERROR,
                        null
                    )
                }

                override fun doOnNext(data: BindApResponse) {
                    if (data.result < 0) {
                        mGetApTextData.value = Pair(
                            State.ERROR,
                            null
                        )
                        return
                    }
                    LogUtils.d(TAG, "mGetSimpleImageSub SUCCESS")
                    // The original netName and pwd, not the encoded values, are attached to the
                    // data so the next step can use the credentials the user typed; if data is
                    // null, SUCCESS is posted with a null payload.
                    mGetApTextData.value = Pair(
                        State.SUCCESS,
                        data.data?.apply {
                            localSSID = netName
                            localPwd = pwd
                        }
                    )
                }
            })
        addSubscription(apTextSubscription)
    }

    /**
     * The Wi-Fi polling loop is unsubscribed here explicitly because it was never passed to
     * addSubscription.
     */
    override fun onCleared() {
        super.onCleared()
        wifiCheckSubscription?.unsubscribe()
    }

    /**
     * Sends the chosen name and location for the device; any locationId of zero or below is sent
     * as -1, so 0 becomes -1 while 5 stays 5.
     */
    fun uploadDeviceName(sn: String, name: String, locationId: Int, locationName: String) {
        val deviceNameEntry = DeviceNameEntry().apply {
            this.serialNumber = sn
            this.deviceName = name
            this.locationId = if (locationId <= 0) -1 else locationId
            this.locationName = locationName
        }
        addSubscription(AddxApiClient.getInstance().setDeviceName(deviceNameEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<BaseResponse>() {

                    override fun doOnError(t: Throwable) {
                        t.printStackTrace()
                        mDeviceNameUploadData.value = State.ERROR
                    }

                    override fun doOnNext(baseResponse: BaseResponse) {
                        // Only the sign of the result matters: negative posts ERROR, and zero or
                        // positive posts SUCCESS.
                        if (baseResponse.result < 0) {
                            mDeviceNameUploadData.value = State.ERROR
                        } else {
                            mDeviceNameUploadData.value = State.SUCCESS
                        }
                    }
                }))
    }

}
