/*
 * Turns BLE advertisements into a per-device cache and fills each entry with device details
 * fetched from the backend. onScanResult reads the manufacturer-specific text through parse and
 * keys each device by the first 19 characters of that text. For a new device it calls
 * requestUserSn, which queries the server. On success, resetInfoOnLoadedFromServer stores the
 * model, Wi-Fi and MAC details and the character positions needed to read later adverts, and after
 * that each advert can update the bind state and cable state in place. Listeners are told about
 * changes through onChange and about finished server loads through onLoadedInfo, and one shared
 * instance comes from get().
 */
package com.ai.addxbind.devicebind.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.os.Build
import android.os.SystemClock
import androidx.annotation.RequiresApi
import app.cache2.LanguageUtils
import app.socket.task.AicConstants
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.UserSnResponseData
import com.ai.addx.model.request.UserSnEntry
import com.ai.addxnet.AddxApiClient
import com.alibaba.fastjson.JSON
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import subscriber.ResponseSubscriber

@SuppressLint("NewApi")
class BleDeviceSearcher : ScanCallback(){

    /**
     * Each state is a two-character status code read from the advert at the position the server
     * supplies.
     */
    enum class BindState(var state:String){
        PREPARE("00"),
        CONNECTING("10"),
        PASSWORD_ERROR("20"),
        NO_AP("21"),
        AUTH_ERROR("22"),
        DHCP_ERROR("23"),
        SERVER_TIMEOUT("30"),
        VERIFY_ERROR("31"),
        SUCCESS("40");

        companion object {
            /**
             * An unrecognised code, including an empty substring, maps to PREPARE rather than
             * failing, so a malformed advert never throws here.
             */
            @JvmStatic
            fun parse(str:String):BindState{
                return when(str){
                    PREPARE.state -> PREPARE
                    CONNECTING.state -> CONNECTING
                    PASSWORD_ERROR.state -> PASSWORD_ERROR
                    NO_AP.state -> NO_AP
                    AUTH_ERROR.state -> AUTH_ERROR
                    DHCP_ERROR.state -> DHCP_ERROR
                    SERVER_TIMEOUT.state -> SERVER_TIMEOUT
                    VERIFY_ERROR.state -> VERIFY_ERROR
                    SUCCESS.state -> SUCCESS
                    else->{
                        PREPARE
                    }
                }
            }
        }
    }

    /**
     * Holds the cached record for one advertising device; fields from userApInfo onward stay at
     * their defaults until the server query succeeds.
     */
    class ScanBleData: Serializable {
        var localDataString: String = ""
        var isDeviceOnServer: Boolean = true
        var totalBTStr: String = ""
        var data: ScanResult?=null
        /**
         * Set by the code to 1 while the server query is running, 2 after it fails and 3 after
         * device info is loaded; 0 means no query has finished yet.
         */
        var loadState: Int = 0
        var userApInfo: UserSnResponseData.DeviceApInfo? = null
        var name: String = ""
        var userSn: String = ""
        var bindState: BindState? = null
        var apSSID: String = ""
        var apPassword: String = ""
        var safePassword: String = ""
        var deviceInfo: DeviceBean? = null
        /**
         * Elapsed-realtime stamp of the latest advert seen for this device.
         */
        var time: Long = 0
        /**
         * Set when a server query starts; onScanResult uses it to space retries at least 3000 ms
         * apart.
         */
        var loadingStartTime: Long = 0
        var supportApPaired:Boolean = true

        // 位标志：1 wifi  2 有线  4 有线已启用  8 网络可用
        var cableState: Int? = null
        /**
         * Example: a cableState of 0x0B (11 = 1 + 2 + 8) makes supportCable, surpportWireLess and
         * isNetoworkEnabled true and cableEnabled false.
         */
        fun supportCable():Boolean {
            return cableState != null && (cableState!! and 2) == 2
        }
        fun surpportWireLess():Boolean {
            return cableState != null && (cableState!! and 1) == 1
        }
        fun cableEnabled():Boolean {
            return cableState != null && (cableState!! and 4) == 4
        }
        fun isNetoworkEnabled():Boolean {
            return cableState != null && (cableState!! and 8) == 8
        }
        // 解析指令内， 设备的网络配置状态的位置及长度，index 0: 开始位置  1 结束位置
        var loadCableStateIndex: IntArray? = null
        // 解析指令内， 设备连接状态的位置及长度，index 0: 开始位置  1 结束位置
        var loadDeviceStateIndex: IntArray? = null

        var wireMacAddress:String? = null
        var cableMacAddress:String? = null
        var supportApConnect:Boolean = false

        /**
         * Equality looks only at userSn, so two records with the same userSn count as equal
         * whatever else differs.
         */
        override fun equals(other: Any?): Boolean {
            return this.userSn == (other as ScanBleData).userSn
        }

        override fun toString(): String {
            return "name = $name sn = $userSn bindState = $bindState apSSID = $apSSID apPassword = $apPassword userApInfo = ${userApInfo?.serialNumber} cableState = $cableState cableEnabled() = ${cableEnabled()} isNetoworkEnabled() = ${isNetoworkEnabled()} wireMacAddress = $wireMacAddress cableMacAddress = $cableMacAddress supportApConnect = $supportApConnect"
        }
    }

    /**
     * onChange receives every scanned device, while onLoadedInfo receives only those whose server
     * info has loaded; both are called on the main thread or the scan callback thread.
     */
    interface SearchListener{
        fun onChange(list: List<ScanBleData>, data: ScanBleData)
        fun onLoadedInfo(list: List<ScanBleData>, data: ScanBleData)
    }
    private val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    private var scanner: BluetoothLeScanner? = null
    private var listener: SearchListener? = null
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * Keyed by the first 19 characters of the advert text, so repeated adverts from one device
     * update a single entry.
     */
    private var scanDataList: HashMap<String,ScanBleData> = HashMap()
    /**
     * Filled only in resetInfoOnLoadedFromServer, so it is a subset of scanDataList keyed the same
     * way.
     */
    private var loadedDataList: HashMap<String,ScanBleData> = HashMap()

    /**
     * 需要到后端查询返回更多的设备信息
     */
    fun requestUserSn(key: String,totalBtStr:String){

        // 表示正在加载网络数据
        val data = scanDataList.get(key)
        // When key is absent, data is null and the query still runs, but both callbacks then leave
        // the cache untouched.
        data?.loadState = 1
        data?.loadingStartTime = SystemClock.elapsedRealtime()
        // The network call runs on the io scheduler and its results come back on the main thread,
        // where the cache maps are changed.
        var sub = AddxApiClient.getInstance().queryDeviceUserSn(UserSnEntry(totalBtStr)).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : ResponseSubscriber<UserSnResponseData>(){
            override fun doOnNext(t: UserSnResponseData) {
                // A nonzero result or missing deviceApInfo changes nothing, so loadState stays at
                // 1.
                if(t.result == 0){
                    t.data?.deviceApInfo?.let {
                        resetInfoOnLoadedFromServer(key, data, it)
                    }
                }
            }

            override fun doOnError(e: Throwable) {
                // 表示加载后端数据失败
                if(data != null){
                    data.loadState = 2
                }
            }
        })
        // Keeping the subscription lets clearAllDataAndRequest cancel queries that are still
        // pending.
        subscriptions.add(sub)
    }

    /**
     * 清除所有缓存的数据
     */
    fun clearAllDataAndRequest(){
        scanDataList.clear()
        loadedDataList.clear()
        // clear() unsubscribes the pending queries but leaves the composite usable for later
        // requests, so a new search can keep adding to it.
        subscriptions.clear()
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        LogUtils.d("BleDeviceSearcher", "onBatchScanResults results = ${JSON.toJSONString(results)}")
        super.onBatchScanResults(results)
    }

    override fun onScanFailed(errorCode: Int) {
        LogUtils.d("BleDeviceSearcher", "onScanFailed errorCode = $errorCode")
        super.onScanFailed(errorCode)
    }

    /**
     * Only adverts whose manufacturer text begins with AicConstants.START_AIC and has at least 20
     * characters are handled; all other results are ignored.
     */
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        if(result != null){

            val totalBTStr = parse(result.scanRecord?.bytes)
            if(totalBTStr.isNullOrEmpty()) {
            }else if(!totalBTStr.startsWith(AicConstants.START_AIC)) {
            }else{
                LogUtils.d("BleDeviceSearcher", "onScanResult  callbackType = $callbackType result = $totalBTStr")
                if (totalBTStr.length >= 20) {
                    val time = SystemClock.elapsedRealtime()
                    // The key is characters 0 to 18; for example, a 30-character advert keys on
                    // its first 19 characters.
                    val resultUserSN = totalBTStr.substring(0, 19)
                    val containsKey = scanDataList.containsKey(resultUserSN)
                    LogUtils.d("BleDeviceSearcher", "containsKey $containsKey   id:$totalBTStr  resultUserSN:$resultUserSN ${Thread.currentThread().name}")
                    if(containsKey){
                        val data = scanDataList.get(resultUserSN)!!
                        //用于触发通知ui界面更新一次
                        var notifyChanged = false

                        // A changed advert only triggers a UI refresh once server info is loaded,
                        // because before that there is no position map to read it with.
                        if(totalBTStr != data.totalBTStr){
                            data.totalBTStr = totalBTStr
                            if(data.loadState == 3) {
                                notifyChanged = true
                            }
                        }
                        if (data.loadDeviceStateIndex != null && data.loadState == 3){
                            // Example: with loadDeviceStateIndex [20, 22], the characters at
                            // indices 20 and 21 are read, so "21" becomes NO_AP.
                            val bindState = BindState.parse(totalBTStr.substring(data.loadDeviceStateIndex!![0],data.loadDeviceStateIndex!![1]))
                            LogUtils.d("BleDeviceSearcher", "bindState:$bindState total:$totalBTStr   oldBindState:${data.bindState}")
                            if (data.bindState != bindState){
                                data.bindState = bindState
                                notifyChanged = true;
                            }
                        }

                        if(data.loadCableStateIndex != null && data.loadState == 3){
                            // The cable field is hex; a bad substring range or non-hex text gives
                            // null, which leaves the old cableState in place.
                            val cableState = try {
                                Integer.parseInt(totalBTStr.substring(data.loadCableStateIndex!![0],data.loadCableStateIndex!![1]), 16)
                            } catch (ex: Exception) {
                                null
                            }
                            LogUtils.d("BleDeviceSearcher", "cableState:$cableState total:$totalBTStr   oldCableState:${data.cableState}")
                            if(cableState != null && (data.cableState == null || data.cableState!! != cableState)){
                                data.cableState = cableState
                                notifyChanged = true;
                            }
                        }

                        if(notifyChanged) {
                            // The listener gets a fresh copy of every scanned record, so changing
                            // that list does not change the cache.
                            listener?.onChange(scanDataList.values.toMutableList(), data)
                        }
                        data.time = time
                        // Retries only after a failure or before any query has started. For
                        // example, a query that starts at 10000 ms and fails is requested again by
                        // an advert at 13500 ms, since 3500 exceeds 3000.
                        if(time - data.loadingStartTime > 3000 && data.loadState != 3 && data.loadState != 1){
                            requestUserSn(resultUserSN,totalBTStr)
                        }
                    }else{
                        val data = ScanBleData()
                        data.time = time
                        data.totalBTStr = totalBTStr
                        data.data = result
                        scanDataList.put(resultUserSN, data)
                        // A first sighting always starts a server query right away.
                        requestUserSn(resultUserSN,totalBTStr)
                    }
                }
            }
        }
        super.onScanResult(callbackType, result)
    }

    /**
     * Walks the advert's length-type-data structures and returns the payload of the last
     * manufacturer-specific (0xFF) one as UTF-8 text. It returns "" for a null record and null
     * when there is no 0xFF structure.
     */
    fun parse(bs: ByteArray?): String? {
        var data: String? = null
        // 解析扫到的设备数据
        if(bs == null) return ""
        val buffer = ByteBuffer.wrap(bs).order(ByteOrder.LITTLE_ENDIAN)
        // A length byte of 0 or a length running past the buffer ends the walk, so a truncated
        // record returns whatever was decoded before that point.
        while (buffer.remaining() > 2) {
            var length = buffer.get().toInt() and 0xFF
            if (length == 0) break

            val type = buffer.get().toInt() and 0xFF
            // The length byte counts the type byte too. For example, bytes 03 FF 41 42 give a
            // length of 3, so 2 data bytes and "AB".
            length--
            if (length > buffer.remaining()) break

            when (type) {
                0x01 -> buffer.position(buffer.position() + length)
                0xFF -> {
                    val temp = ByteArray(length)
                    buffer.get(temp, 0, length)
                    data = temp.decodeToString()
                }
                else -> buffer.position(buffer.position() + length)
            }
        }
        return data
    }


    /**
     * Marks the record loaded and copies the server fields into it. These include the "start-end"
     * position strings that onScanResult later uses to read bind and cable state from the same
     * advert text.
     */
    fun resetInfoOnLoadedFromServer(
        resultUserSN: String,
        data: ScanBleData?,
        apInfo: UserSnResponseData.DeviceApInfo
    ) {
        if(data != null){
            data.loadState = 3
            data.userApInfo = apInfo
            data?.name = apInfo.displayModelNo?:apInfo.modelNo ?:"-"
            data?.userSn = apInfo.userSn ?: "-"
            // Only a supportApConnect value of 1 enables it, while supportApPaired is true unless
            // supportApSetWifi is exactly 0.
            data.supportApConnect = apInfo.supportApConnect == 1
            data.supportApPaired = apInfo.supportApSetWifi == null || apInfo.supportApSetWifi != 0
            //MAC地址
            data.wireMacAddress = apInfo.macAddress
            data.cableMacAddress = apInfo.wiredMacAddress
            // 设备连接状态的位置
            if (apInfo.apRuleTextDeviceStatePosition != null){
                // With limit 2 a value such as "20-22" splits into "20" and "22"; a value with no
                // dash leaves the index unset.
                val spliptStrs =  apInfo.apRuleTextDeviceStatePosition!!.split("-".toRegex(), limit = 2)
                if (spliptStrs.size == 2){
                    data.loadDeviceStateIndex = intArrayOf(spliptStrs[0].toInt(), spliptStrs[1].toInt());
                }
            }
            // 网口模式的位置
            if(apInfo.networkModePosition != null){
                val spliptStrs = apInfo.networkModePosition!!.split("-".toRegex(), limit = 2)
                if (spliptStrs.size == 2){
                    try {
                        // The current cable state is read right away from the advert already
                        // cached, so it is ready before the next scan result arrives; a parse or
                        // range error only skips this step.
                        data.loadCableStateIndex = intArrayOf(spliptStrs[0].toInt(), spliptStrs[1].toInt())
                        // 更新cable状态
                        data.cableState = Integer.parseInt(data.totalBTStr.substring(data.loadCableStateIndex!![0],data.loadCableStateIndex!![1]), 16)
                    }catch (ex:Exception){
                        // 丢弃这类异常 不影响主流程
                    }
                }
            }

            // apInfo is a JSON object text whose ssid, password and safePassword keys, when
            // present, overwrite the record's Wi-Fi fields.
            var json = JSON.parseObject(apInfo.apInfo)
            json.get("ssid")?.let {
                data.apSSID = it.toString()
            }
            json.get("password")?.let {
                data.apPassword = it.toString()
            }
            json.get("safePassword")?.let {
                data.safePassword = it.toString()
            }

            // A repeated success for the same key replaces its earlier entry instead of adding a
            // duplicate.
            loadedDataList.put(resultUserSN, data)

            //补充deviceBean的信息
            if(data.deviceInfo == null){
                // The DeviceBean is created once and updated again on later loads, so any outside
                // reference to it sees the new values.
                data.deviceInfo = DeviceBean()
            }
            data.deviceInfo?.let {
                it.serialNumber = apInfo.serialNumber
                it.userSn = data.userSn
                it.modelNo = apInfo.modelNo
                it.icon = apInfo.icon
                it.smallIcon = apInfo.icon
                it.welroVoSSID = data.apSSID
                it.welroVoSSIDPassword = data.apPassword
                it.welroVoSSIDSafePassword = data.safePassword
                it.apInfo = apInfo.apInfo
                it.apLanguage = LanguageUtils.getSupportLocalBySaveLocal().language
            }

            // Fires after every successful load, including repeated loads for a device that was
            // already loaded.
            listener?.onLoadedInfo(loadedDataList.values.toMutableList(), data)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun startSearchInternal(listener: SearchListener) {
        this.listener = listener
        // enable() only asks for Bluetooth to be turned on; if the adapter is not on yet at the
        // next check, the method returns without scanning.
        if(!bluetoothAdapter.isEnabled){
            bluetoothAdapter.enable()
        }
        if(!bluetoothAdapter.isEnabled){
            return
        }
        LogUtils.d("BleDeviceSearcher", "startSearchInternal isScanning ${bluetoothAdapter.isDiscovering}")
        scanner = bluetoothAdapter.getBluetoothLeScanner()
        // Stopping first means the same callback is not registered twice when a search is
        // restarted.
        scanner?.stopScan(this)
        scanner?.startScan(this)
    }


    /**
     * Without clearData the cache stays, so a later search keeps known devices and their loaded
     * info.
     */
    fun stopSearch(clearData: Boolean = false){
        if(bluetoothAdapter.isEnabled){
            scanner?.stopScan(this)
        }
        if(clearData){
            clearAllDataAndRequest()
        }
    }


    companion object {
        /**
         * All callers share one searcher and so one cache, one listener slot and one set of
         * pending queries.
         */
        private val instance: Lazy<BleDeviceSearcher> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BleDeviceSearcher()
        }
        fun get():BleDeviceSearcher{
            return instance.value
        }
    }
}
