/*
 * Checks the current Wi-Fi connection on each timer tick and reports onConnected once the phone is
 * on the target SSID with the supplicant in the COMPLETED state.
 */
package ap.connect

import android.net.wifi.SupplicantState
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.ai.addxbase.contentprovider.MyApp
import app.api.HttpSubscriber

class WifiConnectTask(val ssid:String,val listener: WifiConnector.ConnectListener): HttpSubscriber<Long>() {
    override fun doOnNext(t: Long) {
        LogUtils.d("WifiOprater","doOnNext start  connectionInfo null Thead = ${Thread.currentThread().name}")
        val connectionInfo = NetworkUtils.getWifiInfo(MyApp.instance)
        if(connectionInfo!=null){
            val ssid = this.ssid
            val listener = this.listener
            LogUtils.d("WifiOprater","doOnNext center  connectionInfo ${connectionInfo}")
            // WifiInfo may report the SSID in quotes, so both forms are compared; unsubscribing stops
            // further ticks, so onCompleted does not fire after a success.
            if ((connectionInfo.ssid == "\"$ssid\"" || connectionInfo.ssid == ssid) && connectionInfo.supplicantState == SupplicantState.COMPLETED) {
                unsubscribe()
                LogUtils.d("WifiOprater","doOnNext SCCESS")
                listener?.onConnected()
            }
        }
    }

    /**
     * Reached when the timer's ticks run out without a match, and reports onConnectFailed.
     */
    override fun onCompleted() {
        LogUtils.d("WifiOprater","onCompleted")
        listener?.onConnectFailed()
    }
}
