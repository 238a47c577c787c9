/*
 * Runs one deferred step on a BleWifiManager, chosen by an action code: either restoring the
 * earlier Wi-Fi network or ending a failed connection attempt.
 */
package app.socket.task;

import com.ai.addxbind.devicebind.bluetooth.BleWifiManager;
import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public final class BleWifiTask implements Runnable {

    /**
     * Only 0 takes the restore branch; any other value, including an unknown code, cancels the
     * timeout and disconnects.
     */
    public final int action;
    public final BleWifiManager wifiManager;

    public BleWifiTask(BleWifiManager bleWifiManager, int action) {
        this.action = action;
        this.wifiManager = bleWifiManager;
    }


    @Override
    public void run() {
        switch (action) {
            case 0:
                // re-enable the network that was used before
                wifiManager.getWifiHelper().enableOldNetWork();
                return;
            default:
                // connection failed: stop waiting and drop the socket
                wifiManager.cancelTimeOut();
                // The state is set after the timeout is cancelled and before the disconnect. A
                // null socketClient just skips the disconnect.
                wifiManager.state = BleWifiManager.State.CONNECTING_FAILED;
                SocketClient socketClient = wifiManager.socketClient;
                if ( socketClient != null) {
                    socketClient.disconnect();
                }
                return;
        }
    }
}
