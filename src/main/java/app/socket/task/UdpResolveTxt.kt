/*
 * Handles one received UDP text message: parses it as JSON into a UdpDevice, drops it unless its
 * magic field matches a fixed marker, then updates or adds an entry in the manager's device map
 * keyed by serial number. Known devices only get their net value refreshed. Unknown ones are
 * looked up in the cloud before being stored. Listener callbacks are posted to the main scheduler
 * through the given scope, while resolve itself runs on the caller's thread.
 */
package app.socket.task

import app.api.CloudApiClient
import app.bind.navigation.DelayTimeWindow
import app.cache2.ThreadSchedulers
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.FindIconEntry
import com.ai.addxbind.devicebind.bluetooth.UdpManager
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UdpResolveTxt(private val scope: CoroutineScope, private val message: String, private val manager: UdpManager) {

    fun resolve() {
        val device //设备
                : UdpManager.UdpDevice
        try {
            LogUtils.d("UdpSearcher", "message  $message")
            device = JSON.parseObject(message, UdpManager.UdpDevice::class.java)
            if (device.magic != "aaffxx") { //不是目标设备
                return
            }
            if (manager.devices.containsKey(device.sn)) {
                if (DelayTimeWindow.get().isEnabled()) {
                    val config: DelayTimeWindow = DelayTimeWindow.get()
                    // Each flag sets its own bit (1, 2, 4, 8), so wire and net support alone give
                    // 1 or 8 = 9; this local value replaces whatever net the packet carried.
                    val bleSupport = if (config.isWireSupport) 1 else 0 //有线配网
                    val udpSupport = if (config.isCableSupport) 2 else 0
                    val usbEnable = if (config.isCableEnable) 4 else 0
                    val wifiEnable = if (config.isNetEnable) 8 else 0
                    device.net = bleSupport or udpSupport or usbEnable or wifiEnable
                }
                val oldDevice = manager.devices[device.sn]
                // The listener fires only when net differs from the stored value, so repeated
                // broadcasts with an unchanged value stay silent.
                if (null != oldDevice && oldDevice.net != device.net) {
                    oldDevice.net = device.net
                    scope.launch(ThreadSchedulers.main()) {
                        manager.searchListener?.onSearchUDPDataChange(oldDevice)
                    }

                }
            } else {
                // The execute call blocks the current thread. The device is stored only when the
                // response lists at least one entry, so a failed or empty lookup leaves it
                // unregistered and the next packet retries it. A null sn throws here and is
                // swallowed by the inner catch.
                try {
                    val api = CloudApiClient.get()
                    val request = FindIconEntry()
                    request.userSns = arrayListOf(device.sn!!)
                    val findIconResponse = api.queryFoundDeviceInfo(request).execute()
                    if (findIconResponse.isSuccessful) {
                        val response = findIconResponse.body()
                        val devices = response?.data?.devices
                        if (null != devices && devices.isNotEmpty()) {
                            device.localIcon = devices[0].icon
                            manager.devices[device.sn!!] = device
                            scope.launch(ThreadSchedulers.main()) {
                                manager.searchListener?.onSearchUDPData(device)
                            }

                        }
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            // Reached when the message is not valid JSON for UdpDevice; the message is logged and
            // otherwise ignored.
            LogUtils.d("UdpSearcher", "not zentro device $message", e)
            return
        }
    }

}
