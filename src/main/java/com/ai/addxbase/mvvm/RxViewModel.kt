/*
 * Base ViewModel that sends device-related network calls with RxJava and reports each outcome
 * through LiveData that views observe. Requests run on the IO scheduler and most results come back
 * on the main thread. Each subscriber turns a response code into a State or OtaState pair, and
 * several retry once with a flag before they report failure. Every subscription sits in one of two
 * composites: the OTA one, which stopOta empties before a new OTA start, and the general one.
 * onCleared empties both, so nothing outlives the model.
 */
package com.ai.addxbase.mvvm

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.HttpSubscriber
import app.welrovo.DeviceQueryFunc
import app.welrovo.NetworkCheckSubscriber
import app.welrovo.OtaStatusSubscriber
import app.util.ToastUtils
import subscriber.ResponseSubscriber
import ap.connect.LocalWebSocketClient
import ap.request.FormatSDCardRequest
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.SleepPlanData
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.DevOtaEntry
import com.ai.addx.model.request.SDCardEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.DataBaseResponse
import com.ai.addx.model.response.GetOtaStatueResponse
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addxbase.R
import com.ai.addxbase.bluetooth.APRequestKey
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxnet.AddxApiClient
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

/**
 * The format, network-check and OTA-poll starters each cancel their own previous subscription
 * before they make a new one.
 */
abstract class RxViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * viewModelScope is cancelled when the model is cleared. worker gives the IO dispatcher for
     * coroutine work launched on that scope.
     */
    val mMainScope by lazy { viewModelScope }

    val worker = Dispatchers.IO

    /**
     * Holds the runtime subclass's simple name, so logs show which concrete model wrote them.
     */
    var TAG: String = this.javaClass.simpleName

    /**
     * Holds every non-OTA subscription, so onCleared can cancel them together.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Kept apart so stopOta can cancel the OTA start request and status poll without touching
     * format, device or network work.
     */
    private val otaSubscriptions = CompositeSubscription() //ota专用

    private var sdCardFormatSubscription: Subscription? = null
    private var lastAppSubscription: Subscription? = null
    private var otaCheckSubscription: Subscription? = null   //ota专用
    private var otaStatueSubscription: Subscription? = null //ota专用
    private var networkCheckSubscription: Subscription? = null//网络检查定时器订阅

    /**
     * Replaced with a fresh start time and reset toast flags each time startCheckOtaStatueTask
     * runs.
     */
    var mOtaInfo: OtaInfo? = null

    var mSingleDeviceData = MutableLiveData<kotlin.Pair<Boolean,DeviceBean?>>()

    var mNetWrokCheckData = MutableLiveData<State>()

    var mOtaData = MutableLiveData<Pair<OtaState,GetOtaStatueResponse.OtaStatueData?>>()

    var mSDCardFormatData = MutableLiveData<Pair<State, DataBaseResponse?>>()

    val wakeUpGetDeviceLiveData = MutableLiveData<Pair<State, Pair<String?, DeviceBean?>?>>()

    public override fun onCleared() {
        LogUtils.d(TAG, "RxViewModel onCleared")
        super.onCleared()
        // Clearing both composites unsubscribes every tracked request and timer, so their
        // callbacks stop writing to LiveData.
        subscriptions.clear()
        otaSubscriptions.clear()
        LocalWebSocketClient.INSTANCE.unSubscribe(this)
    }

    /**
     * 启动设备格式化SD卡
     */
    fun apStartSDCardFormat() {
        // Calls unSubscribe for this model, then registers the callback before sendMessage, so the
        // format reply has a listener when it arrives.
        LocalWebSocketClient.INSTANCE.unSubscribe(this)
        LocalWebSocketClient.INSTANCE.subscribe(
                this, APRequestKey.REQUEST_FORMAT_SDCARD.nameValue,
                object : LocalWebSocketClient.ResponseCallback<BaseResponse>() {
                    override fun onSuccessMessage(result: BaseResponse, message: String) {

                        // Only a successful reply posts SUCCESS. A failed reply or onFailed leaves
                        // mSDCardFormatData as it was.
                        if (result.isSuccess) {
                            mSDCardFormatData.postValue(Pair(State.SUCCESS, null))
                        }
                    }

                    override fun onFailed() {

                    }
                })
        LocalWebSocketClient.INSTANCE.sendMessage(FormatSDCardRequest())
    }

    /**
     * Handles one HTTP format attempt. With isRetry false, any failure other than -2133 calls
     * startSDCardFormat again with isRetry true instead of reporting. The second try reports
     * NET_ERROR on a thrown error and ERROR with a null payload on a bad result, so at most two
     * requests are made.
     */
    private class SDCardFormatSubscriber(
        private val isRetry: Boolean,
        private val model: RxViewModel,
        private val activity: Activity,
        private val snNumber: String,
        private val isSilent: Boolean) : ResponseSubscriber<DataBaseResponse?>() {

        override fun doOnError(e: Throwable?) {
             if (isRetry) {
                model.mSDCardFormatData.postValue(Pair(State.NET_ERROR, null))
            } else {
                 model.startSDCardFormat(activity, snNumber, isSilent, true)
            }
        }

        override fun doOnNext(baseResponse: DataBaseResponse?) {
            if (baseResponse != null ){
                // Example: result 0 gives SUCCESS with the response. -2133 gives ERROR with the
                // response kept and no retry. -1 retries on the first try and gives ERROR with
                // null on the retry.
                if (baseResponse.result >= 0) {
                    model.mSDCardFormatData.setValue(Pair(State.SUCCESS, baseResponse))
                } else if (-2133 == baseResponse.result) {
                    model.mSDCardFormatData.setValue(Pair(State.ERROR, baseResponse))
                } else {
                    if(isRetry) {
                        model.mSDCardFormatData.setValue(Pair(State.ERROR, null))
                    } else {
                        model.startSDCardFormat(activity, snNumber, isSilent, true);
                    }
                }
            } else  {
                if(isRetry) {
                    model.mSDCardFormatData.setValue(Pair(State.ERROR, null))
                } else {
                    model.startSDCardFormat(activity, snNumber, isSilent, true);
                }
            }
        }

    }


    /**
     * Reports SUCCESS at once when the phone has a network. Otherwise it polls getLastApp and
     * hands each reply to NetworkCheckSubscriber with this model.
     */
    fun checkNetworkConnection() {
        networkCheckSubscription?.unsubscribe()
        val networkAvailable = NetworkUtils.isNetworkAvailable(MyApp.instance)
        if (networkAvailable) {
            mNetWrokCheckData.postValue(State.SUCCESS)
        } else {
            // interval(0, 3s).take(5) ticks at 0, 3, 6, 9 and 12 seconds, so at most five
            // getLastApp requests go out before the timer completes.
            networkCheckSubscription = Observable.interval(0, 3, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .take(5)
                .subscribe(object : ResponseSubscriber<Long?>() {
                    override fun doOnError(throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                    override fun doOnNext(aLong: Long?) {
                        // Each tick cancels the previous request, so only the newest one can
                        // deliver a result.
                        lastAppSubscription?.unsubscribe()
                        lastAppSubscription = AddxApiClient.getInstance().getLastApp(BaseEntry())
                            .subscribeOn(Schedulers.io())
                            .subscribe(NetworkCheckSubscriber(this@RxViewModel))
                        addSubscription(lastAppSubscription)
                    }
                })
            addSubscription(networkCheckSubscription!!)
        }

    }


    /**
     * 获取单个设备信息
     */
    fun getSingleDevice(sn: String) {
        // observeOn the main thread is what lets both callbacks use setValue, which throws when
        // called off the main thread.
        val subscription =  AddxApiClient.getInstance()
                .getSingleDevice(SerialNoEntry(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<GetSingleDeviceResponse>(){
                    override fun doOnError(throwable: Throwable?) {
                        mSingleDeviceData.setValue(Pair(false,null))
                    }
                    override fun doOnNext(getSingleDeviceResponse: GetSingleDeviceResponse) {
                        // Success needs a non-negative result and non-null data. For example,
                        // result 0 with null data still emits (false, null).
                        if (getSingleDeviceResponse.result >= 0 && getSingleDeviceResponse.data != null) {
                            mSingleDeviceData.setValue(Pair(true,getSingleDeviceResponse.data))
                        }else{
                            mSingleDeviceData.setValue(Pair(false,null))
                        }
                    }

                })
        addSubscription(subscription)
    }


    /**
     * Per-poll OTA state. The flags record whether a toast has already been shown, so it is not
     * repeated on every tick.
     */
    class OtaInfo {
        var startTime: Long = 0
        var isCheck = true //30s后自动结束检查
        var isOfflineToastShown = false
        var isPhoneNoNetShown = false

        /**
         * Measured on the elapsedRealtime clock. Example: startTime 1000 and now 31000 gives 30000
         * >= 30000, which is true, while now 30999 is false. A zero startTime or isCheck false
         * never counts.
         */
        fun needTimeOutCheck(): Boolean {
            return (isCheck && startTime > 0 && SystemClock.elapsedRealtime() - startTime >= 30 * 1000L)
        }
    }

    /**
     * 开始检查更新
     */
    fun startCheckOtaStatueTask(snNumber: String) {
        otaCheckSubscription?.unsubscribe()
        mOtaInfo = OtaInfo().apply {
            startTime = SystemClock.elapsedRealtime()
        }

        // Ticks at once and then every 6 seconds on the main thread. take(Integer.MAX_VALUE) sets
        // no practical limit, so the poll runs until stopOta or onCleared clears otaSubscriptions.
        otaCheckSubscription = Observable.interval(0, 6, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .take(Integer.MAX_VALUE)
                .subscribe(object : ResponseSubscriber<Long?>() {
                    override fun doOnError(throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                    override fun doOnNext(position: Long?) {
                        // Cancels the previous status request, so replies from two ticks do not
                        // overlap.
                        otaStatueSubscription?.unsubscribe()
                        mOtaInfo?.let {
                            //手机掉网
                            if(!NetworkUtils.isConnected(MyApp.instance) && !it.isPhoneNoNetShown){
                                it.isPhoneNoNetShown = true
                                ToastUtils.showShort(R.string.phone_no_net)
                            }
                        }
                        // getOtaStatue takes the subscriber and returns the subscription. It joins
                        // otaSubscriptions, so stopOta cancels it too.
                        otaStatueSubscription = AddxApiClient.getInstance()
                            .getOtaStatue(
                                SerialNoEntry(snNumber),
                                OtaStatusSubscriber(this@RxViewModel, snNumber)
                            )
                       otaSubscriptions.add(otaStatueSubscription!!)
                    }
                })
        otaSubscriptions.add(otaCheckSubscription!!)
    }


    /**
     * Uses the startDevOta endpoint with targetDevVersion when devOta is set. Result -2133 gives
     * DEVICE_SLEEP. Any other negative code except -3112 retries once with retried true and then
     * gives SKIP with a toast. A non-negative code or -3112 gives START_SUCCESS and starts status
     * polling.
     */
    fun startOta(snNumber:String, force:Boolean = false, devOta:Boolean = false, targetDevVersion:String = "", retried:Boolean = false,){
        // Clears earlier OTA start requests and polls before the new request goes out.
        stopOta()
        // START is emitted only on the first try, so the retry does not emit it twice.
        if(!retried) {
            mOtaData.value = Pair(OtaState.START,GetOtaStatueResponse.OtaStatueData().apply {
                serialNumber = snNumber
            })
        }
        val observable = if(devOta) {
            AddxApiClient.getInstance().startDevOta(DevOtaEntry().apply {
                serialNumber = snNumber
                targetFirmware = targetDevVersion
            })
        } else {
            AddxApiClient.getInstance().startOta(SerialNoEntry(snNumber, force))
        }
        observable.let {
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseSubscriber<BaseResponse>() {
                        // A thrown error shows the no-network toast and goes to SKIP without
                        // retrying.
                        override fun doOnError(throwable: Throwable) {
                            ToastUtils.showShort(R.string.phone_no_net)
                            mOtaData.value = Pair(OtaState.SKIP, GetOtaStatueResponse.OtaStatueData().apply {
                                serialNumber = snNumber
                            })
                        }

                        override fun doOnNext(baseResponse: BaseResponse) {
                            if (baseResponse.result == -2133) {
                                mOtaData.value = Pair(OtaState.DEVICE_SLEEP, GetOtaStatueResponse.OtaStatueData().apply {
                                    serialNumber = snNumber
                                })
                            } else if (baseResponse.result < 0 && baseResponse.result != -3112) {
                                if(retried) {
                                    // -3111 shows the low-power toast, and any other code shows
                                    // the coded error toast. Both end in SKIP.
                                    if(baseResponse.result == -3111){//电量不足了
                                        ToastUtils.showShort(R.string.ota_failed_low_power)
                                        mOtaData.value = Pair(OtaState.SKIP, GetOtaStatueResponse.OtaStatueData().apply {
                                            serialNumber = snNumber
                                        })
                                    }else{
                                        ToastUtils.showShort(R.string.other_error_with_code)
                                        mOtaData.value = Pair(OtaState.SKIP, GetOtaStatueResponse.OtaStatueData().apply {
                                            serialNumber = snNumber
                                        })
                                    }
                                }else{
                                    // Same arguments with retried true, so this branch runs at
                                    // most once per start.
                                    startOta(snNumber, force,devOta,targetDevVersion, true)
                                }
                            } else {
                                mOtaData.value = Pair(OtaState.START_SUCCESS, GetOtaStatueResponse.OtaStatueData().apply {
                                    serialNumber = snNumber
                                })
                                LogUtils.d(TAG, "ota start " + JSON.toJSONString(baseResponse))
                                startCheckOtaStatueTask(snNumber)
                            }
                        }
                    })
            }.let {
                otaSubscriptions.add(it)
            }
    }


    /**
     * Cancels the earlier format request. LOADING is set only on the first try, so a retry from
     * SDCardFormatSubscriber keeps observers in the loading state.
     */
    fun startSDCardFormat(context: Activity, snNumber: String, isSilent: Boolean = false, isRetry:Boolean = false) {
        sdCardFormatSubscription?.unsubscribe()
        if(!isRetry) {
            mSDCardFormatData.setValue(Pair(State.LOADING,null))
        }
        val entry = SDCardEntry()
        entry.serialNumber = snNumber
        sdCardFormatSubscription = AddxApiClient.getInstance()
                .startSDCardFormat(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SDCardFormatSubscriber(isRetry, this, context, snNumber, isSilent))
        addSubscription(sdCardFormatSubscription)
    }

    /**
     * Plain overloads give Java callers the defaults. Both end in the full version with isRetry
     * false.
     */
    fun startSDCardFormat(context: Activity, snNumber: String) {
       startSDCardFormat(context, snNumber,false)
    }
    fun startSDCardFormat(context: Activity, snNumber: String, isSilent: Boolean) {
        startSDCardFormat(context, snNumber,isSilent, false)
    }


    /**
     * Stops the polling timer and any getLastApp request still in flight.
     */
    fun stopNetWorkCheck(){
        networkCheckSubscription?.unsubscribe()
        lastAppSubscription?.unsubscribe()
    }

   fun stopOta(){
        // clear unsubscribes everything in the composite but leaves it usable, so startOta can add
        // new work afterwards.
        otaSubscriptions.clear()
    }


    /**
     * 唤醒设备并直接获取设备信息
     */
    @JvmOverloads
    open fun wakeupDeviceAndLoadSingleDevice(sn: String, d:String? = null) {
        // Posts LOADING, sends sleepSwitchSetting with SleepPlanData(sn, 0) and chains the
        // DeviceQueryFunc query onto its reply. @JvmOverloads lets Java callers pass sn alone.
        wakeUpGetDeviceLiveData.postValue(Pair(State.LOADING,null))
        val subscription = AddxApiClient.getInstance().sleepSwitchSetting(SleepPlanData(sn, 0))
            .flatMap(DeviceQueryFunc(sn, 0) as rx.functions.Func1<BaseResponse, Observable<GetSingleDeviceResponse>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<GetSingleDeviceResponse>() {
                // This subscriber overrides onError itself, so an error in either chained step
                // posts ERROR.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    wakeUpGetDeviceLiveData.postValue(Pair(State.ERROR,null))
                }

                override fun doOnNext(baseResponse: GetSingleDeviceResponse) {
                    // A negative result means ERROR. Otherwise SUCCESS carries d unchanged,
                    // together with the device data, which may be null.
                    if (baseResponse.result < 0) {
                        wakeUpGetDeviceLiveData.postValue(Pair(State.ERROR,null))
                    } else {
                       wakeUpGetDeviceLiveData.postValue(Pair(State.SUCCESS,Pair(d,baseResponse.data)))
                    }
                }
            })
        addSubscription(subscription)
    }

    /**
     * Null is ignored, so callers can pass a handle that was never set.
     */
    fun addSubscription(subscription: Subscription?) {
        subscription?.let {
            subscriptions.add(it)
        }
    }

    /**
     * Works only on the general composite; OTA subscriptions are out of its reach.
     */
    fun removeSubscription( subscription: Subscription?){
        subscription?.let {
            subscriptions.remove(it)
        }
    }

    class StateData(var state:State, var data:Any?)

    /**
     * Shared by the SD-card, network-check and wake-up LiveData. In this class NET_ERROR is set
     * only when a format retry throws.
     */
    enum class State {
        NET_ERROR, ERROR, SUCCESS, LOADING
    }

    /**
     * Sent with OtaStatueData through mOtaData. startOta itself emits only START, START_SUCCESS,
     * SKIP and DEVICE_SLEEP.
     */
    enum class OtaState {
        NET_ERROR, ERROR, SUCCESS, FAILED,UPDATE,SKIP,START,INSTALLING,TIME_OUT,DEVICE_SLEEP, START_SUCCESS
    }

}
