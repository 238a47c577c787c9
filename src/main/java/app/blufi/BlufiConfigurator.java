/*
 * Provisions a base station over Bluetooth LE. It scans for a device whose advertised name carries
 * the configured station serial and connects to it through a BlufiClient. Once security
 * negotiation succeeds, it sends a JSON "cfg" message with Wi-Fi and MQTT settings, then a
 * "regSucc" message after the station reports that Wi-Fi is connected. Progress lives in the
 * shared volatile fields stage, scanning, connecting, cfgSent and configFinished, which the scan
 * callback, GATT callbacks, timeout tasks and main-looper handler all read and write. Callers fill
 * in station and Wi-Fi data through setHouseInfo and setConnectWifiInfo before startConfigure.
 * Outcomes are delivered as StepRunnable and DelayedRunnable instances with integer codes posted
 * to the handler, and cancelTask ends the session.
 */
package app.blufi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import com.evvera.iot.ams.config.ConfigResult;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.mvp.DisposableHolder;
import app.log.AppLog;
import app.security2.MqttStatusListener;

import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.disposables.Disposable;

import app.util.PermissionUtils;
import app.util.ResourceUtils;

import app.alarm3.AccountDataStore;

public final class BlufiConfigurator extends DisposableHolder {

    public String wifiSsid;
    public String wifiPassword;
    public String stationSn;
    public String mqttServer;
    public int rfBand;
    public BlufiClient blufiClient;
    public BluetoothDevice device;
    public SearchTimeoutTask searchTimeoutTask;
    public ConnectTimeoutTask connectTimeoutTask;

    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeScanner leScanner;

    public ScanResultCallback scanCallback;
    public FragmentActivity activity;
    public ProvisionCallback listener;
    public Disposable permissionDisposable;

    public Handler handler;

    /**
     * Progress marker set by the callbacks. It is 1 after security negotiation and 2 after a
     * successful post containing "cfg". It becomes 3 on Wi-Fi success, 88 after regSuccack and 99
     * on Wi-Fi failure. sendConfig proceeds only at 1 or less, a cfgack is handled only at 2 or
     * less, and sendRegSucc is refused above 4.
     */
    public volatile int stage = 0;
    /**
     * These flags are written from scan, GATT and handler callbacks, which need not share a
     * thread, so they are volatile. connecting gates both the connect timeout and the reconnect in
     * handleConnectFailed.
     */
    public volatile boolean scanning;
    public volatile boolean connecting;
    public volatile boolean connectTimedOut;
    public Gson gson;

    /**
     * Once true, sendConfig, sendRegSucc and onConfigureTimeout do nothing. Wi-Fi failure, the
     * configure timeout and cancelTask set it; startConfigure clears it.
     */
    public volatile boolean configFinished = false;
    /**
     * Set only when a cfgack arrives at stage 2 or lower. sendRegSucc refuses to send until it is
     * true, and sendConfig clears it before each cfg message.
     */
    public volatile boolean cfgSent = false;
    /**
     * The queue is unbounded, so tasks beyond the three core threads wait in the queue rather than
     * starting extra threads. cancelTask shuts the pool down, after which startConfigure on the
     * same instance would have its task rejected.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            3,
            5,
            10,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());

    public String requestId = "";
    /**
     * stepText collects '#'-terminated markers of steps and failures for the configure-timeout
     * report. scanError and gattError hold scan and GATT diagnostics quoted in the scan and
     * connect timeout reports.
     */
    public String stepText = "";
    public String scanError = "";
    public String gattError = "";

    /**
     * Reset to 60 at start and at several milestones and exposed through getTimeOut; nothing in
     * this class counts it down.
     */
    public int timeOut;//配网时间限制
    public MqttStatusListener statusListener;
    /**
     * Only read here, as part of the onConfigureTimeout report.
     */
    public boolean mqttBroken;

    /**
     * Callbacks posted to the main-looper handler all run on the main thread. The MQTT status
     * listener is registered immediately, so every instance must reach cancelTask to unregister
     * it.
     */
    public BlufiConfigurator(FragmentActivity activity, ProvisionCallback listener) {
        this.activity = activity;
        this.listener = listener;
        this.scanCallback = new ScanResultCallback();

        this.handler = new Handler(Looper.getMainLooper());

        this.gson = new Gson();
        timeOut = 60;

        if (statusListener == null) {
            statusListener = new MqttStatusListener(this, 2);
        }
        app.mqtt.MqttManager.getInstance().addStatusListener(statusListener);
    }

    @Override
    public void cancelTask() {
        // The callbacks below return early once the inherited cancelled flag is set. Teardown
        // stops the scan, drops the pending permission request, closes the client, releases
        // listener and activity, and sets configFinished so a late timeout returns.
        super.cancelTask();
        stopScan();
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        closeConnection();
        if (this.listener != null) {
            this.listener = null;
        }

        this.configFinished = true;
        // Clears every pending timeout and step task, including repeating ones, before the
        // executor is shut down.
        this.handler.removeCallbacksAndMessages(null);
        if (this.activity != null) {
            this.activity = null;
        }

        app.mqtt.MqttManager.getInstance().removeStatusListener(statusListener);
        executor.shutdown();
    }

    public void startConfigure(String houseId) {
        app.alarm3.LogWriter.getInstance().addLog("  ");
        app.alarm3.LogWriter.getInstance().addLog("Start bluetooth configure......");
        this.stepText = "start#";
        this.configFinished = false;
        this.connectTimedOut = false;

        // Removes tasks left from a previous run, such as an armed scan or connect timeout.
        handler.removeCallbacksAndMessages(null);

        timeOut = 60;
        checkBluetoothAndPermission();
        // Runs in parallel with the scan that checkBluetoothAndPermission may already have
        // started; houseId travels only inside this task.
        executor.execute(new DelayedRunnable(this, houseId, 1));
    }

    /**
     * Lazily caches the adapter and LE scanner. If either is missing or the adapter is disabled,
     * it posts DelayedRunnable code 2 with a message and stops. Exceptions are printed and
     * swallowed, so a failure here leaves nothing scanning.
     */
    public final void checkBluetoothAndPermission() {
        try {
            if (this.bluetoothAdapter == null) {
                this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (this.bluetoothAdapter == null) {
                stepText += "蓝牙未开启 BluetoothAdapter is null#";
                app.alarm3.LogWriter.getInstance().addLog("Bluetooth not available");
                handler.post(new DelayedRunnable(this, "Bluetooth not available", 2));
                return;
            }
            if (this.leScanner == null) {
                this.leScanner = bluetoothAdapter.getBluetoothLeScanner();
            }
            if (this.leScanner == null || !bluetoothAdapter.isEnabled()) {
                stepText += "蓝牙未开启 Bluetooth not enabled#";
                app.alarm3.LogWriter.getInstance().addLog("Bluetooth not available");
                handler.post(new DelayedRunnable(this, "Bluetooth not available", 2));
                return;
            }

            // From API 31 the scan starts with no runtime check here. Below that, BLE scanning
            // needs location permission, so both location permissions are requested and the
            // outcome goes to PermissionResultConsumer variants 0 and 1. With a null activity
            // below API 31, nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startScan();
            } else if (activity != null) {
                RxPermissions permissionRequester = new RxPermissions(this.activity);
                permissionDisposable = permissionRequester.request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).subscribe(new PermissionResultConsumer(this, 0), new PermissionResultConsumer(this, 1));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void onLocationPermissionDenied() {
        stepText += "NotLocationPermission#";
        app.alarm3.LogWriter.getInstance().addLog("Not location permission...");
        // Posts StepRunnable code 5 and leaves scanning off.
        handler.post(new StepRunnable(this, 5));
    }

    /**
     * Scans only if PermissionUtils.openLocationService returns true; otherwise the listener is
     * told and no scan starts.
     */
    public void checkLocationService() {
        // 检查位置服务是否开启，没有开启的话，提示开启
        if (PermissionUtils.openLocationService()) {
            startScan();
        } else {
            stepText += "OpenLocationService#";
            app.alarm3.LogWriter.getInstance().addLog("Location service is not enabled...");
            if (this.listener != null) {
                this.listener.onNotOpenLocationService();
            }
        }
    }

    /**
     * 启动蓝牙搜索
     */
    @SuppressLint("MissingPermission")
    public final void startScan() {
        try {
            scanning = true;
            // The null filter reports every advertiser, so matching happens in processResult.
            this.searchTimeoutTask = new SearchTimeoutTask();
            // If no matching device is handled within 30 s, SearchTimeoutTask ends the scan. It is
            // posted first, so a scan that fails to start is still reported.
            this.handler.postDelayed(searchTimeoutTask, 30000L);
            leScanner.startScan(null, (new ScanSettings.Builder()).setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        } catch (Exception e) {
            e.printStackTrace();
            stepText += "StartSearchBluetooth Error#";
        }
    }

    /**
     * 结束蓝牙搜索
     */
    @SuppressLint("MissingPermission")
    public final void stopScan() {
        try {
            // Clearing scanning first makes handleScanResult ignore late results and makes a
            // queued SearchTimeoutTask a no-op.
            scanning = false;
            if (leScanner != null && scanCallback != null)
                leScanner.stopScan(scanCallback);
            handler.removeCallbacks(searchTimeoutTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getTimeOut() {
        return timeOut;
    }

    /**
     * Batch and single results both pass through processResult. A scan failure only records its
     * code, and the 30 s timeout still decides the outcome.
     */
    public final class ScanResultCallback extends ScanCallback {
        @Override
        public void onBatchScanResults(List<ScanResult> scanResults) {
            for (ScanResult scanResult : scanResults) {
                processResult(scanResult);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            scanError += " onScanFailed errorCode: " + errorCode;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult scanResult) {
            processResult(scanResult);
        }

        @SuppressLint("MissingPermission")
        public final void processResult(ScanResult result) {
            try {
                BluetoothDevice bluetoothDevice = result.getDevice();
                // Devices with no advertised name are skipped before any name comparison.
                String name = bluetoothDevice.getName();
                if (name == null) return;

                // 名称不匹配，忽略掉
                if (isNameMismatch(name)) return;

                handleScanResult(result);
            } catch (Exception e) {
                e.printStackTrace();
                // Replaces, rather than appends to, any earlier scanError text.
                scanError = " onLeScan error:" + e.getMessage();
            }
        }
    }

    /**
     * Returns true when the name does not carry stationSn. Names shorter than 14 characters never
     * match. For the "XC04-WX" and "SC07-WX" prefixes, the serial starts at index 8, after the
     * prefix and one separator, and is compared case-sensitively: "XC04-WX-ABC1234" yields
     * "ABC1234". Other names drop their first 6 characters and compare ignoring case:
     * "ABCDE-12345678" yields "12345678". A null stationSn never matches.
     */
    private boolean isNameMismatch(String name) {
        if (name.length() >= 14) {
            boolean match;
            if (name.startsWith("XC04-WX")) {
                //新命名:XC04-WX-SN
                match = name.substring(8).equals(stationSn);
            } else if (name.startsWith("SC07-WX")) {
                //新命名:SC07-WX-SN
                match = name.substring(8).equals(stationSn);
            } else {
                match = name.substring(6).equalsIgnoreCase(stationSn);
            }
            if (!match) {
                return true;
            }
        } else
            return true;
        return false;
    }

    /**
     * Only the first match while scanning counts. The device is kept for reconnect attempts, the
     * scan is stopped, and a 10 s connect timeout is armed after connect starts.
     */
    private void handleScanResult(ScanResult result) {
        try {
            if (scanning) {
                AppLog.d("发现设备蓝牙: " + result.getDevice().getName());
                device = result.getDevice();
                stopScan();
                connectDevice(device);
                connectTimeoutTask = new ConnectTimeoutTask();
                handler.postDelayed(connectTimeoutTask, 10 * 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            gattError = " connect error:" + e.getMessage();
        }
    }


    /**
     * 建立蓝牙连接
     */
    public final void connectDevice(BluetoothDevice device) {
        // Closing first keeps at most one BlufiClient alive. After cancelTask has cleared
        // activity, no connection is made. Each attempt gets fresh GATT and Blufi callbacks.
        closeConnection();
        if (this.activity == null) {
            return;
        }
        connecting = true;
        blufiClient = new BlufiClient(activity.getApplicationContext(), device);
        blufiClient.setGattCallback(new GattCallback());
        blufiClient.setBlufiCallback(new BlufiEventCallback());
        blufiClient.connect();
    }

    public final class SearchTimeoutTask implements Runnable {

        @Override
        public void run() {
            // After 30 s this acts only if scanning is still on. It reports event 300107 with
            // scanError, stops the scan and posts StepRunnable code 4.
            if (scanning) {
                AppLog.w("搜索蓝牙 timeout...");
                app.alarm3.LogWriter.getInstance().addLog("Search bluetooth timeout...");
                app.util.EventReporter.INSTANCE.eventAppOptException("300107",
                        "蓝牙扫描超时 stationSN: " + stationSn + " error:" + scanError);
                stopScan();
                handler.post(new StepRunnable(BlufiConfigurator.this, 4));
            }
        }
    }

    public final class ConnectTimeoutTask implements Runnable {

        @Override
        public void run() {
            // Acts only if security negotiation has not yet cleared connecting.
            if (connecting) {
                // Set before the close request so the resulting disconnect cannot trigger a retry.
                // It stays true until the next startConfigure.
                connectTimedOut = true;
                stepText += "连接蓝牙超时#";
                AppLog.w("连接蓝牙 timeout...");
                final String msg = "蓝牙连接超时 stationSN: " + stationSn + " error:" + gattError;
                app.util.EventReporter.INSTANCE.eventAppOptException("300108", msg);
                try {
                    app.alarm3.LogWriter.getInstance().addLog("Disconnect bluetooth...");
                    connecting = false;
                    if (connectTimeoutTask != null)
                        handler.removeCallbacks(connectTimeoutTask);
                    if (blufiClient != null) blufiClient.requestCloseConnection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reports the connect timeout through StepRunnable code 6 after event 300108 is
                // sent.
                handler.post(new StepRunnable(BlufiConfigurator.this, 6));
            }
        }
    }

    public final class GattCallback extends BluetoothGattCallback {

        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (cancelled) return;
            // Overwrites the previous state text, so gattError reflects the latest transition plus
            // any messages appended after it.
            gattError = " status:" + status + " newState:" + newState;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothGatt.STATE_CONNECTED:
                        try {
                            if (!connecting) break;
                            // Posts StepRunnable code 7 two seconds after a successful connection,
                            // only while this attempt is still pending.
                            handler.postDelayed(new StepRunnable(BlufiConfigurator.this, 7), 2000);
                        } catch (Exception e) {
                            e.printStackTrace();
                            gattError += " GattCallback error:" + e.getMessage();
                        }
                        break;
                    case BluetoothGatt.STATE_DISCONNECTED:
                        try {
                            // A disconnect with success status and any non-success status are
                            // handled alike: the GATT handle is closed, and handleConnectFailed
                            // may reconnect.
                            gatt.close();
                            handleConnectFailed();
                        } catch (Exception e) {
                            e.printStackTrace();
                            gattError += " GattCallback error:" + e.getMessage();
                        }
                        break;
                }
            } else {
                try {
                    gatt.close();
                    handleConnectFailed();
                } catch (Exception e) {
                    e.printStackTrace();
                    gattError += " GattCallback error:" + e.getMessage();
                }
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Failed service discovery or characteristic writes disconnect, which leads back
            // through onConnectionStateChange to handleConnectFailed.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                try {
                    gatt.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                try {
                    gatt.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // When the 512-byte MTU request fails, packets are limited to 20 bytes, the
                // payload that fits the default 23-byte ATT MTU.
                blufiClient.setPostPackageLengthLimit(20);
            }
        }
    }

    /**
     * Reconnects to the same device right away on every failure while connecting, with no count
     * limit. Retries stop only when the 10 s connect timeout, armed once in handleScanResult, sets
     * connectTimedOut, or when connecting is cleared by success or closeConnection.
     */
    private void handleConnectFailed() {
        if (connecting) {
            AppLog.d("连接蓝牙失败..");
            connecting = false;
            app.alarm3.LogWriter.getInstance().addLog("Connect bluetooth failed...");
            if (!connectTimedOut) {
                app.alarm3.LogWriter.getInstance().addLog("Retry connecting...");
                connectDevice(device);
            }
        }
    }

    public final void closeConnection() {
        try {
            // Cleared before closing so disconnect callbacks from this close do not start a retry.
            // Nulling the client turns sendMessage into a no-op.
            connecting = false;
            if (blufiClient != null) {
                app.alarm3.LogWriter.getInstance().addLog("Close bluetooth...");
                blufiClient.close();
                blufiClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final class BlufiEventCallback extends BlufiCallback {

        @SuppressLint("MissingPermission")
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service, BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            try {
                if (service == null) {
                    AppLog.w("Discover service failed");
                    gattError += " GattService null.";
                    gatt.disconnect();
                    return;
                }
                if (writeChar == null) {
                    AppLog.w("Get write characteristic failed");
                    gattError += " writeChar null.";
                    gatt.disconnect();
                    return;
                }
                if (notifyChar == null) {
                    AppLog.w("Get notification characteristic failed");
                    gattError += " notifyChar null.";
                    gatt.disconnect();
                    return;
                }
                boolean requestSuccess = gatt.requestMtu(512);
                if (!requestSuccess) {
                    gattError += " requestMtu false.";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPostConfigureParams(BlufiClient client, int status) {

        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {

        }

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {

        }

        @Override
        public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {

        }

        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
            // A successful result whose text contains "cfg" moves stage up to 2, never back from
            // a later stage, which still lets a later cfgack be handled at stage 2 or below.
            if (cancelled) return;
            String dataStr = new String(data);
            if (status == BlufiCallback.STATUS_SUCCESS) {
                AppLog.d("发送消息成功 result: " + maskPassword(dataStr));
                app.alarm3.LogWriter.getInstance().addLog("Send msg successful ...");
                if (dataStr.contains("cfg") && stage < 2) {
                    stage = 2;
                }
            } else {
                app.alarm3.LogWriter.getInstance().addLog("Send msg failed ...");
                AppLog.w("发送消息失败 result: " + maskPassword(dataStr));
            }
        }

        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {

            // Successful negotiation is the point where the connection counts as established.
            // Clearing connecting stops both the connect timeout and reconnects, then stage 1 lets
            // sendConfig send. A failure only logs, leaving the connect timeout armed.
            if (status == BlufiCallback.STATUS_SUCCESS) {
                AppLog.d("发送加密指令成功...");
                app.alarm3.LogWriter.getInstance().addLog("Send security successful...");
                if (connecting) {
                    app.alarm3.LogWriter.getInstance().addLog("Connect bluetooth successful...");
                    AppLog.d("连接蓝牙成功: " + stationSn);
                    connecting = false;
                    timeOut = 60;
                    handler.post(new StepRunnable(BlufiConfigurator.this, 8));
                    handler.removeCallbacks(connectTimeoutTask);
                    stage = 1;
                    sendConfig();
                }
            } else {
                AppLog.w("发送加密指令失败...");
                app.alarm3.LogWriter.getInstance().addLog("Send security failed...");
            }
        }

        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            if (cancelled) return;
            if (status == BlufiCallback.STATUS_SUCCESS) {
                final String customStr = new String(data, StandardCharsets.UTF_8);
                app.alarm3.LogWriter.getInstance().addLog("Receive msg: " + customStr);
                AppLog.d("蓝牙连接测试 收到基站回复自定义消息: " + customStr);
                // 设备响应的自定义信息
                ConfigResult result;
                // A parse failure produces two 300304 reports: one carrying the exception, and one
                // carrying the raw text because result is then null.
                try {
                    result = gson.fromJson(customStr, ConfigResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    app.util.EventReporter.INSTANCE.eventAppOptException("300304", "基站返回错误" + e);
                    result = null;
                }
                if (result == null) {
                    app.util.EventReporter.INSTANCE.eventAppOptException("300304", "基站返回错误" + customStr);
                } else if ("cfgack".equals(result.getMsgType())) {
                    // Handled only at stage 2 or lower, so a cfgack arriving after success or
                    // failure is ignored.
                    if (stage <= 2) {
                        cfgSent = true;
                        // 连接WIFI状态: 0-成功
                        if ("0".equals(result.getWifiState())) {
                            stage = 3;
                            timeOut = 60;
                            handler.post(new StepRunnable(BlufiConfigurator.this, 0));
                            if (!configFinished && !cancelled) {
                                sendRegSucc();
                            }
                        } else {
                            stepText += "CfgAck ConnectWiFiFailed#";
                            String errMsg = "Base Station connect WiFi failed: " + result;
                            app.alarm3.LogWriter.getInstance().addLog(errMsg);
                            AppLog.w(errMsg);
                            configFinished = true;
                            // Stage 99 is above both the cfgack and regSuccack thresholds, so
                            // later replies are ignored. Clearing the handler drops pending step
                            // and timeout tasks before the listener gets the failure.
                            stage = 99;
                            handler.removeCallbacksAndMessages(null);
                            timeOut = 60;
                            if (listener != null) {
                                listener.onConfigureFailed(errMsg);
                            }
                        }
                    }
                } else if ("regSuccack".equals(result.getMsgType())) {
                    // Stage 88 makes this branch run once. The serial is taken before closing, the
                    // handler is cleared of repeating step tasks, and DelayedRunnable code 0 is
                    // posted with the serial.
                    if (stage < 88) {
                        stepText += "收到RegSuccAck#";
                        stage = 88;
                        String sn = stationSn;
                        app.alarm3.LogWriter.getInstance().addLog("Configure success stationSn: " + sn);
                        closeConnection();
                        handler.removeCallbacksAndMessages(null);
                        handler.post(new DelayedRunnable(BlufiConfigurator.this, sn, 0));
                    }
                }
            } else {
                app.alarm3.LogWriter.getInstance().addLog("Receive msg failed code: " + status);
                AppLog.d("蓝牙连接测试 接收基站回复自定义消息失败 code: " + status);
            }
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            // Errors are only logged. Progress and failure still come from the connection
            // callbacks and timeouts.
            AppLog.w("蓝牙连接测试异常: " + errCode);
            app.alarm3.LogWriter.getInstance().addLog("Bluetooth error: " + errCode);
        }
    }

    /**
     * Ignored after cancel or once configuration has finished. Otherwise it reports 300108 with
     * stepText and mqttBroken, sets configFinished so it runs once, and posts StepRunnable code 3.
     */
    public final void onConfigureTimeout() {
        app.alarm3.LogWriter.getInstance().addLog("  ");
        app.alarm3.LogWriter.getInstance().addLog("Bluetooth configure timeout..");
        if (cancelled) {
            return;
        }
        if (configFinished) {
            AppLog.w("蓝牙配网已经结束...");
            return;
        }
        String msg = "蓝牙连接超时 stationSN: " + stationSn + " ,StepText:" + stepText
                + " ,MQTT中断过:" + mqttBroken;
        app.util.EventReporter.INSTANCE.eventAppOptException("300108", msg);
        configFinished = true;
        timeOut = 60;
        handler.post(new StepRunnable(this, 3));
    }

    public final void sendConfig() {
        // Sends only at stage 1 or lower and while the run is open, so a repeat call after the cfg
        // post succeeded (stage 2) does nothing.
        if (stage > 1) {
            return;
        }
        if (configFinished) {
            return;
        }
        cfgSent = false;

        HashMap<String, Object> object = new HashMap<>();
        object.put("msgType", "cfg");
        object.put("mqttServer", mqttServer);
        object.put("rfBand", rfBand);
        // validTime is a fixed 30. houseId comes from the current house in AccountDataStore, or ""
        // when there is none.
        object.put("validTime", 30);
        object.put("wifiSsid", wifiSsid);
        object.put("wifiPassword", wifiPassword);
        if (AccountDataStore.getInstance().getCurrentHouse() != null)
            object.put("houseId", AccountDataStore.getInstance().getCurrentHouseId());
        else
            object.put("houseId", "");

        sendMessage(ResourceUtils.mapToJsonStr(object));
        // StepRunnable code 1 is posted one second after the cfg message.
        handler.postDelayed(new StepRunnable(this, 1), 1000);
    }


    public final void sendRegSucc() {
        if (cancelled) return;
        if (stage > 4) return;
        if (configFinished) return;
        // Requires cfgSent, which only a cfgack sets. Stages 88 and 99 exceed 4, so nothing is
        // sent after completion or failure.
        if (!cfgSent) {
            AppLog.d("未发送sendCfg包, 无法sendRegSucc..");
            return;
        }

        HashMap<String, Object> object = new HashMap<>();
        object.put("msgType", "regSucc");
        object.put("stationSN", stationSn);
        object.put("requestId", requestId);

        sendMessage(ResourceUtils.mapToJsonStr(object));

        // StepRunnable code 2 is posted one second after the regSucc message.
        handler.postDelayed(new StepRunnable(this, 2), 1000);
    }

    public final void sendMessage(String data) {
        // Only the log text is masked; the real bytes, in the platform default charset, go to the
        // client. The message is silently dropped when no client exists.
        String logData = maskPassword(data);
        AppLog.d("测试log 蓝牙发送消息: " + logData);
        app.alarm3.LogWriter.getInstance().addLog("Send msg: " + logData);
        if (blufiClient != null)
            blufiClient.postCustomData(data.getBytes());
    }

    // Hides the Wi-Fi password in logged messages
    private static String maskPassword(String data) {
        if (data == null) {
            return null;
        }
        return data.replaceAll("(\"wifiPassword\"\\s*:\\s*\")(?:[^\"\\\\]|\\\\.)*\"", "$1***\"");
    }

    /**
     * Passing true makes sendConfig, sendRegSucc and onConfigureTimeout return early; false
     * reopens them.
     */
    public void setConfigFinish(boolean configFinished) {
        this.configFinished = configFinished;
        timeOut = 60;
    }

    public void setConnectWifiInfo(String ssid, String password) {
        wifiSsid = ssid;
        wifiPassword = password;
    }

    /**
     * houseId and frontCamList are not stored. A null or non-numeric rfBandStr makes parseInt
     * throw, so rfBand falls back to 915.
     */
    public void setHouseInfo(String houseId, String mqttServer, String rfBandStr,
                             String stationSn, String frontCamList) {
        this.stationSn = stationSn;
        this.mqttServer = mqttServer;
        try {
            rfBand = Integer.parseInt(rfBandStr);
        } catch (Exception e) {
            rfBand = 915;
        }
    }

    /**
     * Repeats the full adapter, scanner and permission check, which starts a scan when everything
     * is available.
     */
    public void onOpenBluetoothResult() {
        checkBluetoothAndPermission();
    }
}
