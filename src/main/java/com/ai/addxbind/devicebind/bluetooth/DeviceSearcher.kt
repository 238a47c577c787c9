/*
 * Merges the BLE scan and the UDP LAN scan into one ScanData per device serial, held in a single
 * shared instance. startSearchInternal registers this object as the callback of both
 * BleDeviceSearcher and UdpManager. Every callback from either source goes through updateData,
 * which creates or updates the entry in dataMap. The result then goes to each DeviceSearchListener
 * together with a fresh list copy of all entries. A device's first report through onLoadedInfo or
 * onSearchUDPData goes out as onLoadedInfo, and every later report goes out as onChange.
 */
package com.ai.addxbind.devicebind.bluetooth

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import com.belvovia.common.utils.LogUtils
import java.io.Serializable

@SuppressLint("NewApi")
class DeviceSearcher : UdpManager.SearchCallback, BleDeviceSearcher.SearchListener {
    private val TAG = "DeviceSearcher"

    companion object {
        /**
         * A lazy, synchronized singleton, so every caller of get() shares the same dataMap and
         * listener set.
         */
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceSearcher() }
        fun get() = instance.value
    }

    /**
     * Keyed by serial number, userSn for BLE and sn for UDP. A device seen over both transports
     * therefore shares one ScanData, whose deviceType is set by whichever transport saw it first.
     */
    val dataMap = hashMapOf<String, ScanData>()
    val listeners = hashSetOf<DeviceSearchListener>()
    /**
     * The first-find flag is cleared before any listener runs, so onLoadedInfo fires at most once
     * per ScanData. Each listener gets its own list copy in HashMap order.
     */
    fun notifyListeners(data: ScanData) {
        if(data.isFirstFind()){
            data.setFirstFind(false)
            listeners.forEach {
                it.onLoadedInfo(dataMap.values.toMutableList(),data)
            }
        }else{
            listeners.forEach {
                it.onChange(dataMap.values.toMutableList(),data)
            }
        }

    }

    /**
     * Returns null, and nothing is stored, when the input is neither scan type or its serial is
     * empty. For a known serial, only that transport's device field is replaced.
     */
    fun updateData(result: Any?): ScanData? {
        var ret:ScanData? = null;
        LogUtils.d(TAG,"updateDatas ${result.toString()}")
        if(result is BleDeviceSearcher.ScanBleData) {
            if(result.userSn.isEmpty()){

            }else{
                if (dataMap.containsKey(result.userSn)) {
                    ret = dataMap.get(result.userSn)
                    ret?.bleDevice = result
                } else {
                    ret = ScanData(ScanData.TYPE_BLE)
                    ret.bleDevice = result
                    ret.userSN = result.userSn
                    dataMap.put(result.userSn, ret)
                }
                // BLE results update the cable and network flags only when cableState is set,
                // while UDP results always overwrite them. For example, a BLE report with a null
                // cableState that follows a UDP report keeps the UDP values.
                if(result.cableState!=null){
                    ret?.updateCommonParams(result.cableEnabled(),result.isNetoworkEnabled())
                }
            }
        }else if (result is UdpManager.UdpDevice){
            if(result.sn.isNullOrEmpty()){

            }else{
                if (dataMap.containsKey(result.sn)) {
                    ret = dataMap.get(result.sn)
                    ret?.udpDevice = result
                } else {
                    ret = ScanData(ScanData.TYPE_WIFI)
                    ret.udpDevice = result
                    ret.userSN = result.sn
                    dataMap.put(result.sn!!, ret)
                }
                ret?.updateCommonParams(result.cableEnabled(),result.isNetoworkEnabled())
            }
        }
        return ret
    }
    /**
     * After clearing, the next sighting builds a new ScanData whose first-find flag is true again.
     * Both underlying searchers are reset as well.
     */
    public fun clearAllDataAndRequest(){
        LogUtils.d(TAG,"clearAllDataAndRequest")
        dataMap.clear()
        UdpManager.get().clearDataAndRelease()
        BleDeviceSearcher.get().clearAllDataAndRequest()
    }
    /**
     * This path skips notifyListeners, so even a brand-new entry is reported as onChange. Its
     * first-find flag stays true, so a later find still triggers onLoadedInfo.
     */
    override fun onChange(
        list: List<BleDeviceSearcher.ScanBleData>,
        data: BleDeviceSearcher.ScanBleData
    ) {
       val ret =  updateData(data);
        ret?.run {
            listeners.forEach {
                it.onChange(dataMap.values.toMutableList(),this)
            }
        }

    }

    override fun onLoadedInfo(
        list: List<BleDeviceSearcher.ScanBleData>,
        data: BleDeviceSearcher.ScanBleData
    ) {
        var ret =  updateData(data);
        ret?.run {
            LogUtils.d(TAG,"onLoadedInfo ${this.toString()}")
            notifyListeners(this)
        }
    }

    override fun onSearchUDPData(result: UdpManager.UdpDevice) {
        var ret =  updateData(result)
        ret?.run {
            notifyListeners(this)
        }
    }

    /**
     * Like the BLE onChange path, this always reports onChange and leaves the first-find flag
     * untouched.
     */
    override fun onSearchUDPDataChange(result: UdpManager.UdpDevice) {
        var ret =  updateData(result)
        ret?.run {
            LogUtils.d(TAG,"===="+this)
            listeners.forEach {
                it.onChange(dataMap.values.toMutableList(),this)
            }
        }
    }

    /**
     * The listener is optional, and the set ignores duplicates. The BLE search starts before UDP,
     * and both call back into this object.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public fun startSearchInternal(listener: DeviceSearchListener?) {
        listener?.run {
            listeners.add(this)
        }
        LogUtils.d(TAG,"startSearchInternal ${TAG}")
        BleDeviceSearcher.get().startSearchInternal(this)
        UdpManager.get().startSearchInternal(this)
    }

    /**
     * With clearData set, the searchers are reset through clearAllDataAndRequest instead of
     * release and stopSearch. Without it, dataMap is kept, so known devices are reported only
     * through onChange after a restart.
     */
    public fun stopSearch(clearData:Boolean = false){
        if(clearData){
            clearAllDataAndRequest()
        }else{
            UdpManager.get().release()
            BleDeviceSearcher.get().stopSearch(clearData)
        }

    }

    fun addListener(listener: DeviceSearchListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DeviceSearchListener) {
        listeners.remove(listener)
    }

    /**
     * deviceType defaults to TYPE_BLE, and it decides which device field equals and toString look
     * at.
     */
    class ScanData(type:Int? = TYPE_BLE) : MultiItemEntity2,Serializable{
        var bleDevice: BleDeviceSearcher.ScanBleData? = null
        var udpDevice: UdpManager.UdpDevice? = null
        var userSN:String? = null
        var udpQRCode : String? = null
        var cableEnabled = false
        var netEnabled = false
        var deviceType: Int? = type
        private var isFirstFind = true

        companion object{
            val TYPE_BLE: Int = 0
            val TYPE_WIFI: Int = 1
        }

        /**
         * Entries are equal when the serial of the device matching their own type matches. An
         * unknown type is never equal to anything.
         */
        override fun equals(other: Any?): Boolean {
            when(deviceType){
                TYPE_BLE->{
                    return this.bleDevice?.userSn == (other as? ScanData)?.bleDevice?.userSn
                }
                TYPE_WIFI->{
                    return this.udpDevice?.sn == (other as? ScanData)?.udpDevice?.sn
                }
            }
            return false
        }
        fun isFirstFind():Boolean{
            return isFirstFind;
        }
        fun setFirstFind(ret:Boolean){
            isFirstFind = ret
        }
        /**
         * For a BLE entry, the UDP answer wins whenever udpDevice is set. A Wi‑Fi entry consults
         * only udpDevice. An unrecognised type returns true here but false in supportCable.
         */
        fun supportWire():Boolean{
            when(deviceType){
                TYPE_BLE->{
                    if(udpDevice!=null){
                        return udpDevice!!.surpportWireLess()
                    }else if(bleDevice!=null){
                        return bleDevice!!.surpportWireLess()
                    }
                    return false;
                }
                TYPE_WIFI->{
                    if(udpDevice!=null){
                        return udpDevice!!.surpportWireLess()
                    }
                    return false
                }
            }
            return true
        }

        fun supportCable():Boolean{
            when(deviceType){
                TYPE_BLE->{
                if(udpDevice!=null){
                    return udpDevice!!.supportCable()
                }else if(bleDevice!=null){
                    return bleDevice!!.supportCable()
                }
                return false;
            }
                TYPE_WIFI->{
                    if(udpDevice!=null){
                        return udpDevice!!.supportCable()
                    }
                    return false
                }
            }
            return false
        }
        /**
         * True only when the device reports both cable and wireless support.
         */
        fun supportCableAndWire():Boolean{
            return supportCable() && supportWire()
        }
        public fun updateCommonParams(cableEnabled:Boolean,netEnabled:Boolean){
            this.cableEnabled = cableEnabled
            this.netEnabled = netEnabled
        }
        public  fun cableEnabled():Boolean{
            return  cableEnabled
        }
        fun isNetoworkEnabled():Boolean{
            return  netEnabled
        }
        /**
         * This and the getters below prefer the UDP value and fall back to BLE when the UDP value
         * is null or empty. For example, a localIcon of "" returns the BLE icon instead.
         */
        fun getDeviceIconUrl():String?{
            if(udpDevice?.localIcon.isNullOrEmpty()){
                return this.bleDevice?.userApInfo?.icon
            }
            return this.udpDevice?.localIcon
        }
        /**
         * Returns "" when neither transport supplies a serial.
         */
        fun getDeviceUserSn():String{
            if(udpDevice?.sn.isNullOrEmpty()){
                return this.bleDevice?.userSn?:""
            }
            return this.udpDevice?.sn?:""
        }
        fun getDeviceName():String{
            if(udpDevice?.customModel.isNullOrEmpty()){
                return this.bleDevice?.name?:""
            }
            return this.udpDevice?.customModel?:""
        }
        fun getWirelessMacAddress():String?{
            if(udpDevice?.wirelessMac.isNullOrEmpty()){
                return this.bleDevice?.wireMacAddress
            }
            return this.udpDevice?.wirelessMac
        }
        fun getCableMacAddress():String?{
            if(udpDevice?.wiredMac.isNullOrEmpty()){
                return this.bleDevice?.cableMacAddress
            }
            return this.udpDevice?.wiredMac
        }
        /**
         * A null type maps to 0, so the adapter uses the TYPE_BLE registration.
         */
        override val itemType: Int
            get() = deviceType?:0

        override fun toString(): String {
            when(deviceType){
                TYPE_BLE->{
                    return bleDevice?.toString()?:"null"
                }
                TYPE_WIFI->{
                    return udpDevice?.toString()?:"null"
                }
            }
            return "null"
        }
    }

    /**
     * In both callbacks, list is a copy of every entry, and data is the entry that just changed.
     */
    interface DeviceSearchListener {
        fun onChange(list: List<ScanData?>?, data: ScanData)
        fun onLoadedInfo(
            list: List<ScanData?>?,
            data: ScanData?
        )
    }
}
