/*
 * Turns the result of a Wi-Fi connection attempt to a device access point into a message for
 * APSocketManager. On failure it picks the message based on whether the local websocket is still
 * connected. On success it first records the current BSSID against the configured SSID and user
 * serial, then asks the socket manager to send the config over the socket. All four collaborators
 * are passed in at construction and kept final.
 */
package ap.connect;

import android.net.wifi.WifiInfo;

import app.cache2.VideoPreferences;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.bluetooth.APSocketManager;
import com.ai.addxbase.contentprovider.MyApp;

import kotlin.jvm.internal.Intrinsics;
import request.RequestBase;
import com.ai.addx.model.response.BaseResponse;

public final class WifiConnectListener implements WifiConnector.ConnectListener {
    public final LocalWebSocketClient<BaseResponse> connection;
    public final RequestBase infoStore;
    public final ApConfig config;
    public final APSocketManager socketManager;

    @Override
    public void onUnavailable() {
        LogUtils.d("APSocketManager", "sendMessage onUnavailable");
        APSocketManager.dispatchWithoutPayload(this.socketManager, this.infoStore, APSocketManager.Message.AP_DISCONNECTED);
    }

    @Override
    public void onConnectFailed() {
        // If the websocket client still reports connected, the failure is sent as a socket
        // disconnect instead of an AP disconnect, and the early return makes sure only one message
        // is dispatched.
        if (this.connection.isConnected()) {
            LogUtils.d("APSocketManager", "sendMessage onConnectFailed socket connected");
            APSocketManager.dispatchWithoutPayload(this.socketManager, this.infoStore, APSocketManager.Message.SOCKET_DISCONNECT);
            return;
        }
        LogUtils.d("APSocketManager", "sendMessage onConnectFailed socket not connected");
        APSocketManager.dispatchWithoutPayload(this.socketManager, this.infoStore, APSocketManager.Message.AP_DISCONNECTED);
    }

    @Override
    public void onConnected() {
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo(MyApp.Companion.getInstance());
        // When no WifiInfo is available the BSSID bookkeeping is skipped, but the config is still
        // sent below.
        if (wifiInfo != null) {
            ApConfig apConfig = this.config;
            LogUtils.d("APSocketManager", Intrinsics.stringPlus("it.bssid  : ", wifiInfo));
            VideoPreferences videoPreferences = VideoPreferences.getInstance(A4xContext.getInstance().getmContext());
            String bssid = wifiInfo.getBSSID();
            videoPreferences.setWelroVoSsidByBssid(bssid, apConfig.getSsid());
            if (bssid != null) {
                WifiBssidStore.Companion companion = WifiBssidStore.Companion;
                WifiBssidStore instance = companion.getINSTANCE();
                String ssid = apConfig.getSsid();
                String bssid2 = wifiInfo.getBSSID();
                // These checks would throw on a null BSSID, so the store writes only run when
                // one is present; the preference write above has already run by then.
                Intrinsics.checkNotNullExpressionValue(bssid2, "it.bssid");
                instance.saveWifiBssid(ssid, bssid2);
                WifiBssidStore instance2 = companion.getINSTANCE();
                String userSN = apConfig.getUserSN();
                String bssid3 = wifiInfo.getBSSID();
                Intrinsics.checkNotNullExpressionValue(bssid3, "it.bssid");
                instance2.saveWifiSsidByUserSn(userSN, bssid3);
            }
        }
        LogUtils.d("APSocketManager", Intrinsics.stringPlus("sendMessage AP CONNECTED ", this.config.getSsid()));
        // This runs whether or not the BSSID was recorded, so the socket step does not depend on
        // the stores succeeding.
        this.socketManager.sendMessageToSocket(this.infoStore, this.config);
    }

    public WifiConnectListener(ApConfig apConfig, APSocketManager socketManager, RequestBase requestBase, LocalWebSocketClient<BaseResponse> localWebSocketClient) {
        this.config = apConfig;
        this.socketManager = socketManager;
        this.infoStore = requestBase;
        this.connection = localWebSocketClient;
    }
}
