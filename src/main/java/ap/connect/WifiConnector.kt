/*
 * Gets the phone onto a given Wi-Fi network and reports the result through ConnectListener.
 * connect first makes sure Wi-Fi is usable and returns at once if the phone is already on the
 * requested SSID. Otherwise it passes the SSID and password to NetworkRequester. When that reports
 * the network available, a WifiConnectTask checks the connection every second until it matches.
 * connectedSsid keeps the network the phone was on before the switch; releaseNetWork and
 * enableOldNetWork undo NetworkRequester's changes and report whether there was such a network.
 */
package ap.connect

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.ai.addxbase.contentprovider.MyApp
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@SuppressLint("MissingPermission")
class WifiConnector {
    companion object{
        var instance = WifiConnector()
    }

    /**
     * Quoted SSID of the network active when connect started, or null; the release methods return
     * whether it is set.
     */
    var connectedSsid: String? = null
    private val mWifiManager: WifiManager = MyApp.instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private var subscription: Subscription? = null
    fun connect(ssid: String,pwd:String,l: ConnectListener){
        connect(true,ssid,pwd,l)
    }

    fun connect(pairing: Boolean,ssid: String,pwd:String,l: ConnectListener) {
        connectedSsid = null
        // Goes on when Wi-Fi is already on or the enable request is accepted;
        // otherwise the listener gets onUnavailable.
        if (!mWifiManager.isWifiEnabled && !mWifiManager.setWifiEnabled(true)) {
            l.onUnavailable()
            return
        }
        var connectionInfo = NetworkUtils.getWifiInfo(
            MyApp.instance
        )
        if(connectionInfo!=null){
            LogUtils.d("WifiOprater",ssid+" "+connectionInfo.ssid)
            connectedSsid = connectionInfo.ssid
            // WifiInfo reports the SSID in double quotes, so a requested ssid of Cam1 matches only
            // "Cam1".
            if(connectionInfo.ssid=="\"$ssid\""){
                l.onConnected()
                return
            }
        }
        NetworkRequester.instance.requestNetwork(pairing,ssid,pwd) { state: Int ->
                if(state==NetworkRequester.NETWORK_AVALIABLE){
                    // poll the connection state once a second, at most 20 times
                    subscription?.unsubscribe()
                    // Cancelling the previous subscription keeps an earlier poll from still
                    // reporting to its listener after a new request.
                    subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .onBackpressureBuffer()
                            .take(20)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(WifiConnectTask(ssid,l))
                }
                else{
                    // Any state other than available, lost included, reports onConnectFailed;
                    // unavailable then also reports onUnavailable.
                    l.onConnectFailed()
                }
                if(state==NetworkRequester.NETWORK_UNAVALIABLE){
                    l.onUnavailable()
                }
            }
    }



    fun isWifiEnable(cxt: Context): Boolean {
        // True only when Wi-Fi is on and the phone is associated with a configured network; a
        // networkId of -1 means it is not.
        return if (mWifiManager.isWifiEnabled == false) {
            false
        } else mWifiManager.connectionInfo.let { it != null && it.networkId != -1 }
    }

    fun releaseNetWork(): Boolean {
        NetworkRequester.instance.releaseNetworkIfCan()
        return connectedSsid != null
    }

    fun unbindNetworkAfterM() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connManager =
                MyApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connManager.bindProcessToNetwork(null)
        }

    }

    fun enableOldNetWork(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkRequester.instance.releaseNetworkIfCan()
        } else {
            NetworkRequester.instance.removeOldNetworkId()
            LogUtils.d("WifiOprater", "mOldNetworkId = ${connectedSsid}")
        }

        return connectedSsid != null

    }

    fun getMWifiManager(): WifiManager {
        return mWifiManager
    }

    interface ConnectListener{
        fun onUnavailable()
        fun onConnected()
        fun onConnectFailed()

    }





}
