/*
 * Finds devices on the local network through Android's NSD (DNS-SD) discovery and keeps them in a
 * map keyed by string, shared through one lazily created instance. startSearchInternal stores the
 * caller's SearchCallback and starts discovery when none is running. Discovery registers a
 * UdpDiscoveryListener built around this manager, and resolveListener and resolveTxt hand the
 * manager to the resolve listener and to UdpResolveTxt, which runs on the IO scope. release
 * cancels that scope and stops discovery, and clearDataAndRelease also empties the device map.
 */
package com.ai.addxbind.devicebind.bluetooth

import android.content.Context
import android.net.nsd.NsdManager
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.contentprovider.MyApp
import com.bugsnag.android.Bugsnag
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.socket.task.UdpDiscoveryListener
import app.socket.task.UdpResolveListener
import app.socket.task.UdpResolveTxt

class UdpManager {

    /**
     * Emptied only by clearDataAndRelease; release alone leaves the entries in place.
     */
    val devices = HashMap<String, UdpDevice>()

    @JvmField var nsdManager: NsdManager? = null
    private var discoveryListener: UdpDiscoveryListener? = null
    private var scope: CoroutineScope? = null
    /**
     * Guards stopDiscovery: the NSD stop call runs only while this is true, and it becomes false
     * only after a stop attempt finishes without throwing.
     */
    private var discovering = false
    var state = ConnectState.NORMAL
    var searchListener: SearchCallback? = null

    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first calls to get() still create a single instance.
         */
        private val instance: Lazy<UdpManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UdpManager() }
        fun get(): UdpManager = instance.value
    }

    enum class ConnectState {
        CONNECTING, CONNECTED, NORMAL
    }

    fun startDiscovery() {
        LogUtils.d("UdpSearcher", "starded discovering")
        // A new IO scope replaces the old one on each start, so resolve jobs launched before a
        // restart are cancelled.
        scope?.cancel()
        scope = CoroutineScope(Dispatchers.IO)
        nsdManager =
            MyApp.instance.applicationContext.getSystemService(Context.NSD_SERVICE) as NsdManager
        // Set before the stop call so that stopDiscovery passes its guard and the previous
        // listener, if any, is stopped before a new one is registered.
        discovering = true
        stopDiscovery(discoveryListener)
        val listener = UdpDiscoveryListener(this)
        discoveryListener = listener
        // The DNS-SD service type is fixed. Results arrive on the listener, which holds a
        // reference to this manager.
        nsdManager?.discoverServices("_a4xbind._tcp", NsdManager.PROTOCOL_DNS_SD, listener)
        discovering = true
    }

    fun stopDiscovery(listener: NsdManager.DiscoveryListener?) {
        if (discovering) {
            try {
                listener?.let {
                    nsdManager?.stopServiceDiscovery(it)
                    if (discoveryListener == it) {
                        discoveryListener = null
                    }
                }
                discovering = false
            } catch (ex: Exception) {
                Bugsnag.notify(ex)
            }
            LogUtils.e("UdpSearcher", "release discovery")
        }
    }

    fun clearDataAndRelease() {
        devices.clear()
        release()
    }

    fun release() {
        try {
            // Cancelling stops any resolveTxt work still running. Until startDiscovery creates a
            // new scope, resolveTxt launches into a cancelled scope and its block does not run.
            scope?.cancel("release by user")
        } catch (ex: Exception) {
            LogUtils.e("UdpSearcher", "scope release by user")
        }
        stopDiscovery(discoveryListener)
    }

    /**
     * Synchronized so that two concurrent callers cannot both see discovering as false and start
     * two discoveries. A later call only replaces the callback.
     */
    @Synchronized
    fun startSearchInternal(listener: SearchCallback?) {
        searchListener = listener
        LogUtils.d("UdpSearcher", "startSearchInternal UdpSearcher start $state")
        if (!discovering) {
            startDiscovery()
        }
    }

    fun resolveListener(): UdpResolveListener = UdpResolveListener(this)

    fun resolveTxt(txt: String) {
        scope?.launch { UdpResolveTxt(this, txt, this@UdpManager).resolve() }
    }

    interface SearchCallback {
        fun onSearchUDPData(udpDevice: UdpDevice)
        fun onSearchUDPDataChange(udpDevice: UdpDevice)
    }

    class UdpDevice : Serializable {
        var ip: String? = null
        var port: String? = null
        var sn: String? = null
        var magic: String? = null
        var net: Int? = null
        var localIcon: String?=null
        var wiredMac: String? = null
        var wirelessMac: String? = null
        var customModel: String? = null

        override fun toString(): String {
            return " sn " +
                    sn +
                    " ip " +
                    ip +
                    " port " +
                    port +
                    " net " +
                    net +
                    " net " +
                    net +
                    " isNetoworkEnabled() " +
                    isNetoworkEnabled() +
                    " cableEnabled() " +
                    cableEnabled() +
                    " magic " +
                    magic +
                    " wiredMac " +
                    wiredMac +
                    " wirelessMac " +
                    wirelessMac +
                    " customModel " +
                    customModel
        }

        fun surpportWireLess(): Boolean {
            // Bit 0 of net. For example, net = 5 (binary 0101) gives true here and from
            // cableEnabled, and false from supportCable and isNetoworkEnabled. A null net makes
            // all four checks false.
            return net != null && net!! and 1 == 1
        }

        fun supportCable(): Boolean {
            return net != null && net!! and 2 == 2
        }

        fun cableEnabled(): Boolean {
            return net != null && net!! and 4 == 4
        }

        fun isNetoworkEnabled(): Boolean {
            return net != null && net!! and 8 == 8
        }
    }
}
