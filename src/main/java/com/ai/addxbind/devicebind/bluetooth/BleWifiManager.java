/*
 * The binding flow's link to the camera being bound. It runs the device search (DeviceSearcher,
 * Bluetooth and LAN) for the bind screens, keeps the chosen device (mBindItem) and its hotspot,
 * puts the phone on the camera's hotspot (connectWifi) or opens a socket to a wired camera found on
 * the LAN (connectInternal), and reports the connection state to the registered listener:
 * CONNECTING, then CONNECTING_SUCCESS, or CONNECTING_FAILED when it fails or times out.
 * detectWifiIfNeed puts the phone back on the network it had.
 */
package com.ai.addxbind.devicebind.bluetooth;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ai.addx.model.WiFiBean;
import com.ai.addxbase.contentprovider.MyApp;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import ap.connect.WifiConnector;
import app.bluetooth.socket.HeartBeatHelper;
import app.bluetooth.socket.SocketAddress;
import app.bluetooth.socket.SocketConfig;
import app.bluetooth.socket.SocketConnectionListener;
import app.bluetooth.socket.SocketResponse;
import app.prefs.AppPrefs;
import app.socket.task.BleWifiTask;
import com.ai.addxbind.devicebind.bluetooth.helper.SocketPacketHelper;

public final class BleWifiManager {
    private static final String TAG = "BleWifiManager";

    public static final BleWifiManager INSTANCE = new BleWifiManager();
    public static final Companion Companion = new Companion();

    public enum State {
        IDLE, CONNECTING, CONNECTING_SUCCESS, CONNECTING_FAILED
    }

    /** The camera's hotspot and the home Wi-Fi the phone was on when the device was chosen. */
    public static final class BindWifiInfo {
        public String apSSID;
        public String apPwd;
        public String localSSID;
        public String localPwd;
    }

    public volatile State state = State.IDLE;
    public DeviceSearcher.ScanData mBindItem;
    public BindWifiInfo mBindWifiInfo;
    /** What the server answered for this bind (a bind response or its text). */
    public Object message;
    public SocketClient socketClient;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<DataChangeListener> dataListeners = new ArrayList<>();
    private StateChangeListener stateListener;
    private final BleWifiTask timeoutTask = new BleWifiTask(this, 1);
    private final BleWifiTask restoreNetworkTask = new BleWifiTask(this, 0);
    private boolean networkChanged;

    private final DeviceSearcher.DeviceSearchListener searchListener = new DeviceSearcher.DeviceSearchListener() {
        @Override
        public void onChange(List<DeviceSearcher.ScanData> list, DeviceSearcher.ScanData data) {
            for (DataChangeListener l : new ArrayList<>(dataListeners)) {
                l.onLocalDataChange(list == null ? new ArrayList<>() : new ArrayList<>(list), data);
            }
        }

        @Override
        public void onLoadedInfo(List<DeviceSearcher.ScanData> list, DeviceSearcher.ScanData data) {
            for (DataChangeListener l : new ArrayList<>(dataListeners)) {
                l.onDataChange(list == null ? new ArrayList<>() : new ArrayList<>(list), data);
            }
        }
    };

    private BleWifiManager() {
    }

    public DeviceSearcher.ScanData getMBindItem() {
        return mBindItem;
    }

    public DeviceSearcher.ScanData getCurrentItem() {
        return mBindItem;
    }

    public WifiConnector getWifiHelper() {
        return WifiConnector.Companion.getInstance();
    }

    /** Chooses the device to bind and notes its hotspot and the phone's current Wi-Fi. */
    public void setCurrentItem(DeviceSearcher.ScanData item) {
        mBindItem = item;
        mBindWifiInfo = null;
        if (item == null || item.getBleDevice() == null || TextUtils.isEmpty(item.getBleDevice().getApSSID())) {
            return;
        }
        BindWifiInfo info = new BindWifiInfo();
        info.apSSID = item.getBleDevice().getApSSID();
        info.apPwd = item.getBleDevice().getApPassword();
        info.localSSID = currentSsid();
        for (WiFiBean saved : savedWifi()) {
            if (TextUtils.equals(saved.getSsid(), info.localSSID)) {
                info.localPwd = saved.getPassword();
            }
        }
        mBindWifiInfo = info;
    }

    private static List<WiFiBean> savedWifi() {
        List<WiFiBean> list = AppPrefs.getInstance(MyApp.getInstance()).getSavedWifiList();
        return list == null ? new ArrayList<>() : list;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /** The SSID the phone is on, without quotes, or null. */
    private static String currentSsid() {
        WifiInfo info = NetworkUtils.getWifiInfo(MyApp.getInstance());
        if (info == null || info.getSSID() == null) {
            return null;
        }
        return info.getSSID().replace("\"", "");
    }

    /** True while the phone is on the chosen camera's hotspot. */
    public boolean isSSIDSameOne() {
        if (mBindItem == null || mBindItem.getBleDevice() == null) {
            return false;
        }
        String apSsid = mBindItem.getBleDevice().getApSSID();
        return !TextUtils.isEmpty(apSsid) && apSsid.equals(currentSsid());
    }

    // Device search

    public void startSearch(boolean resetList) {
        if (resetList) {
            DeviceSearcher.Companion.get().stopSearch(true);
        }
        DeviceSearcher.Companion.get().startSearchInternal(searchListener);
    }

    public void stopSearch(boolean clearData) {
        DeviceSearcher.Companion.get().removeListener(searchListener);
        DeviceSearcher.Companion.get().stopSearch(clearData);
    }

    public void addListener(DataChangeListener listener) {
        if (!dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    public void removeAllListener(DataChangeListener listener) {
        dataListeners.remove(listener);
    }

    /** Asks the phone for a fresh list of Wi-Fi networks. */
    public void startScanWifi() {
        startScanWifi(false);
    }

    public void startScanWifi(boolean enableWifi) {
        WifiManager wifiManager = (WifiManager) MyApp.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return;
        }
        if (enableWifi && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        wifiManager.startScan();
    }

    // Connection state

    public void registerStateChangeListener(StateChangeListener listener) {
        this.stateListener = listener;
    }

    public void unregisterListener() {
        this.stateListener = null;
    }

    private void changeState(State newState) {
        state = newState;
        handler.post(() -> {
            if (stateListener != null) {
                stateListener.onStateChange(newState, mBindItem);
            }
        });
    }

    public void cancelTimeOut() {
        handler.removeCallbacks(timeoutTask);
    }

    /** Puts the phone on the chosen camera's hotspot. */
    public void connectWifi(final ConnectCallback callback) {
        if (mBindWifiInfo == null || TextUtils.isEmpty(mBindWifiInfo.apSSID)) {
            callback.onConnectFailed();
            changeState(State.CONNECTING_FAILED);
            return;
        }
        changeState(State.CONNECTING);
        networkChanged = true;
        getWifiHelper().connect(mBindWifiInfo.apSSID, mBindWifiInfo.apPwd == null ? "" : mBindWifiInfo.apPwd, new WifiConnector.ConnectListener() {
            @Override
            public void onUnavailable() {
                callback.onUnavailable();
                changeState(State.CONNECTING_FAILED);
            }

            @Override
            public void onConnected() {
                callback.onConnected();
                changeState(State.CONNECTING_SUCCESS);
            }

            @Override
            public void onConnectFailed() {
                callback.onConnectFailed();
                changeState(State.CONNECTING_FAILED);
            }
        });
    }

    /** Opens a socket to a wired camera on the LAN; fails when not connected within timeoutMs. */
    public void connectInternal(String ip, int port, long timeoutMs) {
        if (socketClient != null) {
            socketClient.disconnect();
        }
        changeState(State.CONNECTING);
        SocketConfig config = new SocketConfig()
                .setAddress(new SocketAddress(ip, port, (int) timeoutMs))
                .setHeartBeatHelper(new HeartBeatHelper())
                .setSocketPacketHelper(new SocketPacketHelper());
        socketClient = new SocketClient(config);
        socketClient.registerSocketConnectionListener(new SocketConnectionListener() {
            @Override
            public void onConnected(SocketClient client) {
                cancelTimeOut();
                changeState(State.CONNECTING_SUCCESS);
            }

            @Override
            public void onDisconnected(SocketClient client) {
                // Also reached after the timeout task (BleWifiTask) marked the attempt failed.
                if (client != socketClient) {
                    return;
                }
                if (state != State.CONNECTING_SUCCESS) {
                    cancelTimeOut();
                    changeState(State.CONNECTING_FAILED);
                }
            }

            @Override
            public void onResponse(SocketClient client, SocketResponse socketResponse) {
                LogUtils.d(TAG, "socket response " + socketResponse.getMessage(null));
            }
        });
        handler.postDelayed(timeoutTask, timeoutMs);
        socketClient.connect();
    }

    /** Puts the phone back on the network it had before connectWifi. */
    public void detectWifiIfNeed() {
        if (networkChanged) {
            networkChanged = false;
            handler.post(restoreNetworkTask);
        }
    }

    public void cancelAll() {
        stopSearch(false);
        dataListeners.clear();
        cancelTimeOut();
        unregisterListener();
        if (socketClient != null) {
            socketClient.disconnect();
            socketClient = null;
        }
        state = State.IDLE;
    }

    public static final class Companion {
        public BleWifiManager getINSTANCE() {
            return INSTANCE;
        }
    }

    public interface StateChangeListener {
        void onStateChange(State state, DeviceSearcher.ScanData which);
    }

    public interface OnStateChangeListener extends StateChangeListener {
    }

    /** Devices found (onDataChange) and updates of known ones (onLocalDataChange). */
    public interface DataChangeListener {
        default void onDataChange(List<DeviceSearcher.ScanData> deviceList, DeviceSearcher.ScanData scanData) {
        }

        void onLocalDataChange(List<DeviceSearcher.ScanData> deviceList, DeviceSearcher.ScanData scanData);
    }

    public interface ScanListener extends DataChangeListener {
    }

    /** Outcome of putting the phone on the camera's hotspot. */
    public abstract static class ConnectCallback {
        public void onConnected() {
        }

        public void onConnectFailed() {
        }

        public void onUnavailable() {
        }
    }
}
