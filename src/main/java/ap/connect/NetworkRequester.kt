/*
 * Asks the device to join a given Wi-Fi network and later undoes that request. On API 29 and above
 * it asks ConnectivityManager for a WifiNetworkSpecifier network that needs no internet capability
 * and binds the whole process to it, so later sockets use that link. Below 29 it writes a
 * WifiConfiguration through WifiManager, enables it and remembers the added id. The caller learns
 * of state changes through onStateChange as NETWORK_AVALIABLE, NETWORK_LOST or
 * NETWORK_UNAVALIABLE. networkCallback and oldNetworkId hold the latest request so that
 * releaseNetworkIfCan and removeOldNetworkId can undo it.
 */
package ap.connect

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.PatternMatcher
import android.text.TextUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.bluetooth.WifiCapability
import com.ai.addxbase.contentprovider.MyApp

@SuppressLint("MissingPermission")
class NetworkRequester {
    companion object {
        /**
         * Created once on first use, with initialization synchronized across threads.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkRequester() }
        val instance by lazyInstance
        const val NETWORK_AVALIABLE = 1
        const val NETWORK_LOST = 0
        const val NETWORK_UNAVALIABLE = 2

    }
    /**
     * Id returned by addNetwork on the pre-29 path when enabling succeeded; cleared at the start
     * of each request and removed again by removeOldNetworkId.
     */
    private var oldNetworkId: Int? = null
    /**
     * Callback of the latest API 29+ request; releaseNetworkIfCan unregisters it, and a new
     * request overwrites it.
     */
    var networkCallback: ConnectivityManager.NetworkCallback? = null
    var listCallback: ArrayList<NetworkCallback> = ArrayList<NetworkCallback>()
    private val context = MyApp.instance
    private val wifiManagerLazy= lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    val connectivityManager by lazy {
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun requestNetwork(pairing: Boolean, ssid: String, pwd:String, onStateChange: (Int) -> Unit){
        oldNetworkId = null
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            val specifier = WifiNetworkSpecifier.Builder();
            specifier.setSsid(ssid)
            // A stored BSSID ties the request to one access point, but only while pairing; with an
            // empty string, any BSSID with this SSID is accepted.
            val macAddress = WifiBssidStore.INSTANCE.getWifiBssid(ssid)
            if (macAddress.isNotEmpty()&&pairing) {
                LogUtils.d("WifiTools", "match macaddress success")
                specifier.setBssid(MacAddress.fromString(macAddress))
            }
            // Without a passphrase the specifier describes an open network.
            if (TextUtils.isEmpty(pwd) == false)  {
                specifier.setWpa2Passphrase(pwd)
            }

            // Removing NET_CAPABILITY_INTERNET lets a network with no internet access satisfy the
            // request.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier.build())
                .build()
            // Must run before networkCallback is replaced, or the previous callback could no
            // longer be unregistered.
            this.releaseNetworkIfCan()
            networkCallback = object : NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Binding the process sends its later sockets over this network even though it
                    // has no internet.
                    val bindProcessToNetwork = connectivityManager.bindProcessToNetwork(network)
                    LogUtils.d("WifiTools","bindProcessToNetwork $bindProcessToNetwork  Thead = ${Thread.currentThread().name}")
                    onStateChange(NETWORK_AVALIABLE)
                }


                override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                    super.onBlockedStatusChanged(network, blocked)
                    LogUtils.d("WifiTools","onBlockedStatusChanged blocked ${blocked}")
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    LogUtils.d("WifiTools","onCapabilitiesChanged networkCapabilities ${networkCapabilities}")

                }

                override fun onLinkPropertiesChanged(
                    network: Network,
                    linkProperties: LinkProperties
                ) {
                    super.onLinkPropertiesChanged(network, linkProperties)
                    LogUtils.d("WifiTools","onLinkPropertiesChanged linkProperties ${linkProperties}")
                }


                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                    LogUtils.d("WifiTools","onLosing maxMsToLive ${maxMsToLive}")
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    LogUtils.d("WifiTools","onLost")
                    // Lost and unavailable both clear the process binding and unregister this
                    // callback, so a later releaseNetworkIfCan may unregister it a second time.
                    connectivityManager.bindProcessToNetwork(null);
                    connectivityManager.unregisterNetworkCallback(this)
                    onStateChange(NETWORK_LOST)
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    connectivityManager.bindProcessToNetwork(null);
                    connectivityManager.unregisterNetworkCallback(this)
                    onStateChange(NETWORK_UNAVALIABLE)
                    LogUtils.d("WifiTools","onUnavailable")
                }
            }
            // The result arrives later through the callbacks above, not from this call.
            connectivityManager.requestNetwork(
                request,
                networkCallback!!
            )
        }
        else{
            val type: WifiCapability
            // Only two cipher types are chosen here: an empty password means an open network, and
            // any other means WPA.
            if (TextUtils.isEmpty(pwd)) {
                type = WifiCapability.WIFI_CIPHER_NO_PASS
            } else {
                type = WifiCapability.WIFI_CIPHER_WPA
            }

            // Clearing every bit set starts the configuration empty before the chosen cipher sets
            // its own bits.
            val config = WifiConfiguration()
            config.allowedAuthAlgorithms.clear()
            config.allowedGroupCiphers.clear()
            config.allowedKeyManagement.clear()
            config.allowedPairwiseCiphers.clear()
            config.allowedProtocols.clear()

            config.SSID = "\"" + ssid + "\""
            // An existing saved configuration for the same quoted SSID is removed so that only the
            // new one remains; singleOrNull returns null when none or several match, and then
            // nothing is removed.
            val configNow =
                wifiManagerLazy.value.configuredNetworks.singleOrNull { it.SSID == "\"${ssid}\"" }
            if (configNow != null) {
                wifiManagerLazy.value.removeNetwork(configNow.networkId)
                wifiManagerLazy.value.saveConfiguration()
            }
            if (type == WifiCapability.WIFI_CIPHER_NO_PASS) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            } else if (type == WifiCapability.WIFI_CIPHER_WEP) {
                config.hiddenSSID = true
                config.wepKeys[0] = "\"" + pwd + "\""
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                config.wepTxKeyIndex = 0
            } else if (type == WifiCapability.WIFI_CIPHER_WPA) {
                // The WPA key is stored in quotes as a passphrase, and both TKIP and CCMP are
                // allowed as group and pairwise ciphers.
                config.preSharedKey = "\"" + pwd + "\""
                config.hiddenSSID = true
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                config.status = WifiConfiguration.Status.ENABLED
            }
            // addNetwork returns -1 on failure, which enableNetwork then rejects, leading to
            // NETWORK_UNAVALIABLE; passing true asks the system to connect now. NETWORK_AVALIABLE
            // is sent as soon as enabling is accepted, before the phone associates, which is why
            // WifiConnector then polls the connection.
            val enableNetwork = wifiManagerLazy.value.addNetwork(config)
            if (wifiManagerLazy.value.enableNetwork(enableNetwork, true)) {
                LogUtils.d("WifiTools", "requestNetworkAfter 2")
                onStateChange(NetworkRequester.NETWORK_AVALIABLE)
                oldNetworkId = enableNetwork
            } else {
                LogUtils.d("WifiTools", "requestNetworkAfter 3")
                onStateChange(NetworkRequester.NETWORK_UNAVALIABLE)
            }
        }
    }


    /**
     * Deletes the configuration added on the pre-29 path, if any, then asks Wi-Fi to reconnect so
     * the system can pick another saved network.
     */
    fun removeOldNetworkId() {
        if(oldNetworkId!=null){
            wifiManagerLazy.value.removeNetwork(oldNetworkId!!)
        }
        wifiManagerLazy.value.reconnect()
    }
    /**
     * On API 29+ this unregisters the latest request and clears the process binding; below 29 it
     * drops the current association and reconnects.
     */
    fun releaseNetworkIfCan(){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            try {
                networkCallback?.let {
                    connectivityManager.unregisterNetworkCallback(it)
                }

            }
            catch (exception:Exception){
                // the callback may already be unregistered
            }
            connectivityManager?.bindProcessToNetwork(null)
        }
        else{
            wifiManagerLazy.value.disconnect()
            wifiManagerLazy.value.reconnect()
        }
    }


    fun getWifiManager():WifiManager{
        return wifiManagerLazy.value
    }

    /**
     * Requests any Wi-Fi network whose SSID starts with the fixed prefix and binds the process to
     * it when it becomes available. The callback is kept in networkCallback so releaseNetworkIfCan
     * can undo it, and it never calls onStateChange.
     */
    fun requestOldNetwork(){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            val specifier = WifiNetworkSpecifier.Builder();
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier.setSsidPattern(PatternMatcher("addx", PatternMatcher.PATTERN_PREFIX)).build())
                .build()
            this.releaseNetworkIfCan()
            networkCallback = object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        val bindProcessToNetwork = connectivityManager.bindProcessToNetwork(network)
                        LogUtils.d("WifiTools","bindProcessToNetwork $bindProcessToNetwork  Thead = ${Thread.currentThread().name}")
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        LogUtils.d("WifiTools","onLost")
                    }



                    override fun onUnavailable() {
                        super.onUnavailable()
                        LogUtils.d("WifiTools","onUnavailable")
                    }
                }
            connectivityManager.requestNetwork(
                request,
                networkCallback!!
            )
        }

    }





}
