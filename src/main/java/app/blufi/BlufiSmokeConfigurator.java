/*
 * Provisions a Wi-Fi station or smoke sensor over Bluetooth LE. It scans for an advertiser whose
 * name matches the configured serial or device name, connects through BlufiClient, sends Wi-Fi and
 * MQTT settings as a JSON custom message and, once the device acknowledges Wi-Fi, registers the
 * sensor with the cloud and schedules a registration query. Scan, GATT, Blufi and Rx callbacks all
 * post PairingTask or MessageCallbackTask steps onto one main-thread Handler, which also holds the
 * scan, connect and query timeouts. Progress is shared through the volatile fields configStep,
 * connecting, scanning, cfgSent and configFinished, which let late or duplicate callbacks be
 * ignored. Device, house and Wi-Fi info must be set before startConfigure, and cancelTask releases
 * the connection, the handler tasks and the executor.
 */
package app.blufi;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.alarm3.LogWriter;
import app.alarm3.RequestSigner;
import app.device.station.ResponseConsumer;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.net.CloudApi;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import blufi.espressif.response.BlufiScanResult;

import com.evvera.iot.ams.config.ConfigResult;
import com.google.gson.Gson;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.EventReporter;
import app.util.PermissionUtils;
import app.util.ResourceUtils;

/// 蓝牙配网 <br>
public final class BlufiSmokeConfigurator extends DisposableHolder {
    /**
     * Supplies the application context for BlufiClient and is used for permission requests; once
     * cancelTask nulls it, connectDevice returns without connecting and no permission request is
     * made.
     */
    public FragmentActivity context = null;

    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothLeScanner bluetoothLeScanner = null;

    /**
     * connectDevice closes any existing client before it creates a new one, so at most one Blufi
     * connection is open; closeConnection nulls it.
     */
    public BlufiClient blufiClient = null;
    public ScanCallbackHandler scanCallback = null;
    public BluetoothDevice bluetoothDevice = null;
    /**
     * The timeout runnables are kept so that handler.removeCallbacks can cancel the exact instance
     * that was posted.
     */
    public ConnectTimeoutTask connectTimeoutTask = null;
    public ScanTimeoutTask scanTimeoutTask = null;

    /**
     * These flags are touched from the main handler, from Bluetooth callback threads and from the
     * executor, hence volatile.
     */
    public volatile boolean scanning = false;
    /**
     * Set by connectDevice and cleared by secure negotiation, connect failure, the connect timeout
     * or closeConnection; handleConnectFailure retries only while it is set and connectTimedOut is
     * clear.
     */
    public volatile boolean connecting = false;
    public volatile boolean connectTimedOut = false;

    /**
     * Epoch seconds at which the certificate registration was sent; after regSuccack it sets the
     * delay of the registration query.
     */
    public long startRegisterTime = 0L;
    /**
     * Created once and reused, so stopQueryRegister removes the same instance that
     * scheduleQueryRegister posted.
     */
    public PairingTask queryRegisterTask = null;

    public String deviceName;
    public ProvisionCallback callback;
    public Handler handler;
    public Gson gson;
    /**
     * Read through getTimeOut; starts at 120 and drops to 60 once the link is secured, Wi-Fi is
     * acknowledged, or configuration fails, finishes or times out.
     */
    public int timeOut;
    /**
     * Values used here: 1 cfg sent after security, 2 cfg write confirmed, 3 Wi-Fi acknowledged, 88
     * regSuccack handled, 99 failed; the send and receive paths compare against these to drop
     * stale steps.
     */
    public volatile int configStep = 0;
    public volatile boolean configFinished = false;
    /**
     * Reset by sendConfig and set only by a cfgack received at step 2 or below; sendRegSucc
     * refuses to send until it is true.
     */
    public volatile boolean cfgSent = false;
    public volatile boolean deviceCreated = false;
    public String traceLog;

    public String wifiSsid;
    public String wifiPassword;

    public String stationSn;
    public String iotRegion;
    public String mqttServer;
    public int rfBand;
    public String houseId;
    public String category;

    public Disposable permissionDisposable = null;
    /**
     * With an unbounded work queue the pool never grows past its three core threads, so the
     * maximum of five is not reached.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    /**
     * The Handler is bound to the main looper, so every posted step and timeout runs on the UI
     * thread.
     */
    public BlufiSmokeConfigurator(FragmentActivity context, ProvisionCallback callback) {
        this.traceLog = "";
        this.context = context;
        this.callback = callback;
        this.scanCallback = new ScanCallbackHandler();
        this.handler = new Handler(Looper.getMainLooper());
        this.gson = new Gson();
        this.timeOut = 120;
    }

    /**
     * Teardown marks the run finished, so late timeouts and sends are ignored, and then removes
     * every pending handler task. Context is dropped, so no new connection can start, and the
     * executor is shut down: queued tasks still run but new ones are rejected.
     */
    @Override
    public void cancelTask() {
        super.cancelTask();
        stopScan();
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        this.closeConnection();
        this.callback = null;
        this.stopQueryRegister();
        this.configFinished = true;
        handler.removeCallbacksAndMessages(null);
        this.context = null;
        executor.shutdown();
    }

    /**
     * Filters raw scan results, since startScan passes no filters, and hands the first match to
     * onDeviceFound.
     */
    public final class ScanCallbackHandler extends ScanCallback {// 搜索蓝牙回调

        @SuppressLint("MissingPermission")
        public final void handleScanResult(ScanResult result) {
            try {
                String deviceName = result.getDevice().getName();
                if (deviceName == null) {
                    return;
                }
                AppLog.d("扫描到蓝牙设备: " + deviceName);
                boolean valid = false;
                // Names shorter than 14 characters are ignored. For smoke sensors underscores are
                // removed and the whole name is compared case-insensitively with deviceName.
                // Otherwise the first six characters are dropped: a 14-character name keeps its
                // last 8, which are compared with stationSn.
                if (deviceName.length() >= 14) {
                    if (DeviceTypes.isSmokeWiFi(BlufiSmokeConfigurator.this.category) || DeviceTypes.isSBS50SmokeWiFi(BlufiSmokeConfigurator.this.category)) {
                        deviceName = deviceName.replace("_", "");
                        valid = deviceName.equalsIgnoreCase(BlufiSmokeConfigurator.this.deviceName);
                    } else {
                        deviceName = deviceName.substring(6);
                        valid = deviceName.equalsIgnoreCase(BlufiSmokeConfigurator.this.stationSn);
                    }
                }
                if (valid) {
                    // onDeviceFound ignores results once scanning is false, so matches after the
                    // first are dropped.
                    onDeviceFound(BlufiSmokeConfigurator.this, result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handleScanResult(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> resultList) {
            for (ScanResult result : resultList) {
                handleScanResult(result);
            }
        }

        /**
         * A failed scan leaves scanning set, so the 30-second ScanTimeoutTask still fires and
         * reports the failure.
         */
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    }

    public final class BlufiCallbackHandler extends BlufiCallback {// 蓝牙回调
        @Override
        public void onError(BlufiClient client, int errCode) {
            AppLog.w("蓝牙连接测试异常: " + errCode);
            LogWriter.getInstance().addLog("Bluetooth error: " + errCode);
            // Errors are only logged and reported, with codes 201, 204 and 15 under one event code
            // and every other code under another; no state changes here, so recovery relies on the
            // GATT callbacks and the timeouts.
            if (errCode == 201 || errCode == 204 || errCode == 15) {
                EventReporter.INSTANCE.eventAppOptException("300303", "Bluetooth error: " + errCode);
            } else {
                EventReporter.INSTANCE.eventAppOptException("300304", "Bluetooth error: " + errCode);
            }
        }

        /**
         * A missing service, write characteristic or notify characteristic drops the link, which
         * leads to onConnectionStateChange and the retry path; otherwise a 512-byte MTU is
         * requested, and its outcome is handled in onMtuChanged.
         */
        @Override
        @SuppressLint("MissingPermission")
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service, BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            try {
                if (service == null) {
                    AppLog.w("Discover service failed");
                    gatt.disconnect();
                    return;
                }
                if (writeChar == null) {
                    AppLog.w("Get write characteristic failed");
                    gatt.disconnect();
                    return;
                }
                if (notifyChar == null) {
                    AppLog.w("Get notification characteristic failed");
                    gatt.disconnect();
                    return;
                }
                gatt.requestMtu(512);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Only the first successful negotiation while connecting counts as established: it clears
         * connecting, cancels the connect timeout, sets step 1 and sends the cfg message. A
         * failure is only logged, and the pending connect timeout remains the fallback.
         */
        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            if (status == BlufiCallback.STATUS_SUCCESS) {
                AppLog.d("发送加密指令成功...");
                LogWriter.getInstance().addLog("Send security successful...");
                if (connecting) {
                    LogWriter.getInstance().addLog("Connect bluetooth successful...");
                    AppLog.d("连接蓝牙成功: " + stationSn);
                    // Clearing connecting first means a connect timeout that is already running
                    // sees no connection attempt and does nothing.
                    connecting = false;
                    timeOut = 60;
                    handler.post(new PairingTask(BlufiSmokeConfigurator.this, 10));
                    if (connectTimeoutTask != null) {
                        handler.removeCallbacks(connectTimeoutTask);
                    }
                    configStep = 1;
                    sendConfig();
                }
            } else {
                AppLog.w("发送加密指令失败...");
                LogWriter.getInstance().addLog("Send security failed...");
            }
        }

        @Override
        public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {

        }

        /**
         * A confirmed post whose payload contains "cfg" moves the step up to 2, never back from a
         * later step; a regSucc payload does not match. Payloads are logged with the Wi-Fi
         * password masked.
         */
        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
            if (cancelled) {
                return;
            }
            // Decoded with the platform default charset, while received data below is decoded as
            // UTF-8.
            String dataStr = new String(data);
            if (status == BlufiCallback.STATUS_SUCCESS) {
                AppLog.d("发送消息成功 result: " + maskPassword(dataStr));
                LogWriter.getInstance().addLog("Send msg successful ...");
                if (dataStr.contains("cfg") && configStep < 2) {
                    configStep = 2;
                }
            } else {
                LogWriter.getInstance().addLog("Send msg failed ...");
                AppLog.w("发送消息失败 result: " + maskPassword(dataStr));
            }
        }

        /**
         * Replies arrive as JSON with a msgType. A cfgack with Wi-Fi state "0" starts cloud
         * registration, and any other cfgack state fails the run. A regSuccack completes the
         * device side and schedules the registration query.
         */
        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            if (cancelled) {
                return;
            }
            if (status != BlufiCallback.STATUS_SUCCESS) {
                LogWriter.getInstance().addLog("Receive msg failed code: " + status);
                AppLog.d("蓝牙连接测试 接收基站回复自定义消息失败 code: " + status);
                EventReporter.INSTANCE.eventAppOptException("300304", "蓝牙连接测试 接收基站回复自定义消息失败 code: " + status);
                return;
            }
            String customStr = new String(data, StandardCharsets.UTF_8);
            LogWriter.getInstance().addLog("Receive msg: " + customStr);
            AppLog.d("蓝牙连接测试 收到基站回复自定义消息: " + customStr);
            ConfigResult result;
            try {
                result = gson.fromJson(customStr, ConfigResult.class);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            // Unparseable replies are dropped, as is an empty one, for which Gson returns null.
            if (result == null) {
                return;
            }
            if ("cfgack".equals(result.getMsgType())) {
                // Steps above 2 mean the ack was already handled, so a repeated cfgack is ignored.
                if (configStep <= 2) {
                    cfgSent = true;
                    if ("0".equals(result.getWifiState())) {
                        configStep = 3;
                        timeOut = 60;
                        handler.post(new PairingTask(BlufiSmokeConfigurator.this, 0));
                        // The check comes after PairingTask 0 is posted, so that step still runs
                        // when registration is skipped because the run ended.
                        if (configFinished || cancelled) {
                            return;
                        }
                        startRegisterTime = System.currentTimeMillis() / 1000;
                        traceLog = traceLog + "SendRegister#";
                        String token = AccountManager.getInstance().getToken();
                        Map<String, Object> reqParams = new LinkedHashMap<>();
                        reqParams.put("iotRegion", iotRegion);
                        reqParams.put("stationSn", stationSn);
                        reqParams.put("houseId", houseId);
                        reqParams.put("category", category);
                        // The signed request is built with "301001"; LinkedHashMap keeps the
                        // parameters in insertion order.
                        Map<String, Object> sig = RequestSigner.handleRequestHeader(reqParams, "301001");
                        String jsonStr = gson.toJson(sig);
                        AppLog.i("注册烟雾传感器证书上传json: " + jsonStr);
                        LogWriter.getInstance().addLog("Register Smoke certificate: " + jsonStr);
                        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonStr);
                        StationApi api = RetrofitManager.getStationRegisterRetrofit().create(StationApi.class);
                        // retry(1) resubscribes once on error, allowing two attempts; the call
                        // runs on the io scheduler and results arrive on the main thread, going to
                        // CertRegisterResultHandler or, on error, to ResponseConsumer with 9.
                        Disposable disposable = api.smokeRegister(token, body)
                                .retry(1L)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CertRegisterResultHandler(BlufiSmokeConfigurator.this), new ResponseConsumer(BlufiSmokeConfigurator.this, 9));
                        // Registered with the inherited holder so the request can be disposed with
                        // it.
                        addDisposable(disposable);
                    } else {
                        String errorMsg = "WIFI smoke connect WiFi failed: " + result;
                        traceLog = traceLog + "CfgAck ConnectWiFiFailed#";
                        LogWriter.getInstance().addLog(errorMsg);
                        AppLog.w(errorMsg);
                        onConfigureFailed(errorMsg);
                    }
                }
            } else {
                if ("regSuccack".equals(result.getMsgType())) {
                    // A step of 88 or above means success was already handled or the run failed
                    // with 99, so a duplicate regSuccack is ignored.
                    if (configStep >= 88) {
                        return;
                    }
                    traceLog = traceLog + "收到RegSuccAck#";
                    configStep = 88;
                    LogWriter.getInstance().addLog("Configure success stationSn: " + stationSn);
                    // The link is closed and every pending handler task is removed, including
                    // timeouts and resend steps, before success is reported.
                    closeConnection();
                    handler.removeCallbacksAndMessages(null);
                    handler.post(new MessageCallbackTask(BlufiSmokeConfigurator.this, stationSn, 0));
                    long delay = System.currentTimeMillis() / 1000;
                    // Aims the query at ten seconds before 60 seconds have passed since
                    // registration was sent: sent at 1000, now 1015, gives 60 - 15 - 10 = 35, so
                    // 35000 ms. Past 50 seconds the delay goes negative, and Handler treats that
                    // as zero.
                    delay = 60 - (delay - startRegisterTime) - 10;
                    AppLog.d("添加WIFI烟感 开始主动查询任务delay: " + delay);
                    scheduleQueryRegister(delay * 1000);
                }
            }
        }

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {

        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {

        }

        @Override
        public void onPostConfigureParams(BlufiClient client, int status) {

        }
    }

    /**
     * Routes GATT link events: a connection moves the flow forward, a loss closes the gatt and
     * retries, and failed discovery or writes disconnect.
     */
    public final class GattCallbackHandler extends BluetoothGattCallback {
        @Override
        @SuppressLint("MissingPermission")
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (cancelled) {
                return;
            }
            try {
                // A successful transition to any state other than disconnected returns here; a
                // non-success status or a disconnect falls through to close and retry.
                if (status == BluetoothGatt.GATT_SUCCESS && newState != BluetoothProfile.STATE_DISCONNECTED) {
                    if (newState == BluetoothProfile.STATE_CONNECTED && connecting) {
                        // Only a connection made while still connecting posts PairingTask 9, two
                        // seconds later.
                        handler.postDelayed(new PairingTask(BlufiSmokeConfigurator.this, 9), 2000);
                    }
                    return;
                }
                // The gatt is closed before handleConnectFailure can open a new client for the
                // same device.
                gatt.close();
                handleConnectFailure(BlufiSmokeConfigurator.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Disconnecting on failure leads back to onConnectionStateChange and the retry path.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                try {
                    gatt.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A failed write is handled like failed discovery, by dropping the link.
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

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Without the larger MTU, packets are limited to 20 bytes, the payload of the default
            // 23-byte BLE ATT MTU less its 3-byte header.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                blufiClient.setPostPackageLengthLimit(20);
            }
        }
    }

    /**
     * Posted ten seconds after a device is found. If still connecting, it sets connectTimedOut and
     * clears connecting, so the disconnect it requests does not start another retry, and then
     * reports with PairingTask 8.
     */
    public final class ConnectTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (connecting) {
                connectTimedOut = true;
                AppLog.w("连接蓝牙 timeout...");
                try {
                    LogWriter.getInstance().addLog("Disconnect bluetooth...");
                    connecting = false;
                    if (connectTimeoutTask != null) {
                        handler.removeCallbacks(connectTimeoutTask);
                    }
                    if (blufiClient != null) {
                        blufiClient.requestCloseConnection();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.post(new PairingTask(BlufiSmokeConfigurator.this, 8));
            }
        }
    }

    /**
     * Posted 30 seconds after a scan starts; if no device was accepted by then, it stops the scan
     * and reports with PairingTask 6.
     */
    public final class ScanTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (scanning) {
                AppLog.w("搜索蓝牙 timeout...");
                LogWriter.getInstance().addLog("Search bluetooth timeout...");
                stopScan();
                handler.post(new PairingTask(BlufiSmokeConfigurator.this, 6));
            }
        }
    }

    /**
     * Scans only when location service is on; otherwise the caller is told, if a callback is still
     * attached.
     */
    public void checkLocationService() {
        if (PermissionUtils.openLocationService()) {
            startScan();
        } else {
            traceLog = traceLog + "OpenLocationService#";
            LogWriter.getInstance().addLog("Location service is not enabled...");
            if (callback != null) {
                callback.onNotOpenLocationService();
            }
        }
    }

    /**
     * On API 31 and above scanning starts at once; below that, fine and coarse location are
     * requested first, and the permission outcome goes to PermissionResultHandler with 0 for a
     * result and 1 for an error.
     */
    public final void checkBluetoothAndPermission() {
        try {
            if (bluetoothAdapter == null) {
                // Adapter and scanner are cached, so a later retry after Bluetooth is enabled
                // reuses or fills them.
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (bluetoothAdapter == null) {
                this.onBluetoothUnavailable("Bluetooth not available");
            } else {
                if (bluetoothLeScanner == null) {
                    bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
                }
                // A disabled adapter is treated like a missing one and reported the same way.
                if (bluetoothLeScanner == null || !bluetoothAdapter.isEnabled()) {
                    this.onBluetoothUnavailable("Bluetooth not available");
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        startScan();
                    } else {
                        if (this.context != null) {
                            this.permissionDisposable = ((new RxPermissions(this.context)).request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")).subscribe(new PermissionResultHandler(this, 0), new PermissionResultHandler(this, 1));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears connecting first, so callbacks from the closing link do not start a retry.
     */
    public final void closeConnection() {
        try {
            connecting = false;
            if (blufiClient != null) {
                LogWriter.getInstance().addLog("Close bluetooth...");
                blufiClient.close();
                blufiClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not schedule a timeout itself; onDeviceFound posts ConnectTimeoutTask and
     * handleConnectFailure relies on the one already pending.
     */
    public final void connectDevice(BluetoothDevice device) {
        closeConnection();
        if (context == null) {
            return;
        }
        connecting = true;
        blufiClient = new BlufiClient(context.getApplicationContext(), device);
        blufiClient.setGattCallback(new GattCallbackHandler());
        blufiClient.setBlufiCallback(new BlufiCallbackHandler());
        blufiClient.connect();
    }

    /**
     * The argument is not used; the reported message is fixed.
     */
    public final void onBluetoothUnavailable(String unavailable) {
        traceLog = traceLog + "onBluetoothDisable#";
        LogWriter.getInstance().addLog("Bluetooth not available");
        handler.post(new MessageCallbackTask(this, "Bluetooth not available", 1));
    }

    /**
     * Step 99 blocks every later step, including a late regSuccack; all pending handler tasks are
     * removed before the callback runs.
     */
    public final void onConfigureFailed(String msg) {// 配网失败
        this.configFinished = true;
        this.configStep = 99;
        handler.removeCallbacksAndMessages(null);
        timeOut = 60;
        if (this.callback != null) {
            this.callback.onConfigureFailed(msg);
        }
    }

    public final void onNoLocationPermission() {
        traceLog = traceLog + "NoLocationPermission#";
        LogWriter.getInstance().addLog("No location permission...");
        handler.post(new PairingTask(this, 7));
    }

    /**
     * The logged text has a colon after the prefix, while the text passed on to onConfigureFailed
     * does not.
     */
    public final void onRegisterCertFailed(String msg) {
        String errorMsg = "烟雾传感器证书注册失败: " + msg;
        AppLog.w(errorMsg);
        LogWriter.getInstance().addLog("Register certificate failed: " + msg);
        errorMsg = "烟雾传感器证书注册失败" + msg;
        this.onConfigureFailed(errorMsg);
    }

    /**
     * A blank log line separates this entry; a run that is cancelled or already finished only
     * logs, so the timeout cannot report twice.
     */
    public final void onConfigureTimeout() {// 配网超时
        LogWriter.getInstance().addLog("  ");
        LogWriter.getInstance().addLog("Bluetooth configure timeout..");
        if (cancelled) {
            return;
        }
        if (configFinished) {
            AppLog.w("蓝牙配网已经结束...");
            return;
        }
        configFinished = true;
        timeOut = 60;
        handler.post(new PairingTask(this, 5));
    }

    /**
     * Checking scanning makes this run once per scan: stopScan clears the flag before connecting,
     * so later matches fall through.
     */
    public static void onDeviceFound(BlufiSmokeConfigurator configurator, ScanResult result) {// 发现设备
        try {
            if (configurator.scanning) {
                String deviceName = result.getDevice().getName();
                AppLog.d("发现设备蓝牙: " + deviceName);
                configurator.bluetoothDevice = result.getDevice();
                configurator.stopScan();
                configurator.connectDevice(configurator.bluetoothDevice);
                configurator.connectTimeoutTask = configurator.new ConnectTimeoutTask();
                configurator.handler.postDelayed(configurator.connectTimeoutTask, 10 * 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onOpenBluetoothResult() {
        checkBluetoothAndPermission();
    }

    /**
     * Sends only at step 1 or below and before the run finishes, so a resend posted later stops
     * once the ack moves the step on; cfgSent is reset so that only a new cfgack counts.
     */
    public final void sendConfig() {// 发送配网消息
        if (configStep > 1) {
            return;
        }
        if (configFinished) {
            return;
        }
        cfgSent = false;
        Map<String, Object> msgMap = MessageUtils.hashMapOf("msgType", "cfg");
        msgMap.put("mqttServer", mqttServer);
        msgMap.put("rfBand", rfBand);
        msgMap.put("validTime", 30);
        msgMap.put("wifiSsid", wifiSsid);
        msgMap.put("wifiPassword", wifiPassword);
        // Only the smoke-sensor categories get houseId in the message.
        if (DeviceTypes.isSmokeWiFi(category) || DeviceTypes.isSBS50SmokeWiFi(category)) {
            msgMap.put("houseId", houseId);
        }
        String msgStr = ResourceUtils.mapToJsonStr(msgMap);
        sendMessage(msgStr);
        // PairingTask 1 follows one second after each send.
        handler.postDelayed(new PairingTask(this, 1), 1000);
    }

    /**
     * Without a client the message is only logged; bytes use the platform default charset.
     */
    public final void sendMessage(String msgStr) {// 发送消息
        String logStr = maskPassword(msgStr);
        AppLog.d("蓝牙发送消息: " + logStr);
        LogWriter.getInstance().addLog("Send msg: " + logStr);
        if (blufiClient != null) {
            blufiClient.postCustomData(msgStr.getBytes());
        }
    }

    /**
     * Masks every occurrence of the password: with password "abc", text {"wifiPassword":"abc"} is
     * logged as {"wifiPassword":"******"}. Null or empty passwords leave the text unchanged.
     */
    private String maskPassword(String msg) {// 日志中隐藏WiFi密码
        if (msg == null || wifiPassword == null || wifiPassword.isEmpty()) {
            return msg;
        }
        return msg.replace(wifiPassword, "******");
    }

    /**
     * Sends regSucc only while running, at step 4 or below and after a cfgack; otherwise nothing
     * is sent. PairingTask 3 is posted one second after each send.
     */
    public final void sendRegSucc() { // 发送配网成功消息
        if (cancelled) {
            return;
        }
        if (configStep > 4) {
            return;
        }
        if (configFinished) {
            return;
        }
        if (!cfgSent) {
            AppLog.d("未发送sendCfg包, 无法sendRegSucc..");
            return;
        }
        Map<String, Object> msgMap = MessageUtils.hashMapOf("msgType", "regSucc");
        msgMap.put("stationSN", stationSn);
        String msgStr = ResourceUtils.mapToJsonStr(msgMap);
        sendMessage(msgStr);
        handler.postDelayed(new PairingTask(this, 3), 1000);
    }

    /**
     * Removing the pending instance first keeps a single query scheduled, whatever the number of
     * calls.
     */
    public final void scheduleQueryRegister(long delay) {
        stopQueryRegister();
        if (queryRegisterTask == null) {
            queryRegisterTask = new PairingTask(this, 2);
        }
        handler.postDelayed(queryRegisterTask, delay);
    }

    /**
     * No scan filters are passed, so every advertiser reaches handleScanResult; mode 2 is
     * low-latency scanning. Exceptions are caught and recorded in traceLog; the timeout posted
     * beforehand still reports the failure.
     */
    @SuppressLint("MissingPermission")
    public final void startScan() {
        try {
            scanning = true;
            scanTimeoutTask = new ScanTimeoutTask();
            handler.postDelayed(scanTimeoutTask, 30000);
            ScanSettings settings = (new ScanSettings.Builder()).setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            bluetoothLeScanner.startScan(null, settings, scanCallback);
        } catch (Exception e) {
            e.printStackTrace();
            traceLog = traceLog + "StartSearchBluetooth Error#";
        }
    }

    /**
     * Only removes the pending query; a query already running is not affected.
     */
    public final void stopQueryRegister() { // 停止添加WiFi烟感 主动查询任务
        AppLog.i("添加WIFI烟感 停止主动查询任务 stopQueryRegisterTask.");
        if (queryRegisterTask != null) {
            handler.removeCallbacks(queryRegisterTask);
        }
    }

    /**
     * Clearing scanning first makes onDeviceFound and ScanTimeoutTask ignore anything that arrives
     * during or after the stop.
     */
    @SuppressLint("MissingPermission")
    public final void stopScan() {
        try {
            scanning = false;
            if (bluetoothLeScanner != null && scanCallback != null) {
                bluetoothLeScanner.stopScan(scanCallback);
            }
            handler.removeCallbacks(scanTimeoutTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getTimeOut() {
        return this.timeOut;
    }

    /**
     * Also drops the timeout value to 60, as the other end-of-run paths do.
     */
    public void setConfigFinish(boolean finish) {
        configFinished = finish;
        timeOut = 60;
    }

    public void setConnectWifiInfo(String ssid, String password) {
        wifiSsid = ssid;
        wifiPassword = password;
    }

    /**
     * Recording the device as created stops any pending registration query.
     */
    public void setCreatedDevice(boolean value) {
        deviceCreated = value;
        this.stopQueryRegister();
    }

    public void setDeviceInfo(String category, String deviceName) {
        this.category = category;
        this.deviceName = deviceName;
    }

    /**
     * rfBand falls back to 915 when the band does not parse: "868" gives 868, while null or "abc"
     * gives 915.
     */
    public void setHouseInfo(String region, String mqtt, String band, String stationSn, String houseId) {
        this.stationSn = stationSn;
        iotRegion = region;
        mqttServer = mqtt;
        try {
            rfBand = Integer.parseInt(band);
        } catch (Exception e) {
            rfBand = 915;
        }
        this.houseId = houseId;
    }

    /**
     * Pending handler tasks from an earlier run are removed before checking Bluetooth, so stale
     * timeouts cannot fire in this run; PairingTask 4 then runs on the executor alongside the
     * scan.
     */
    public void startConfigure() {
        traceLog = "start#";
        LogWriter.getInstance().addLog("  ");
        LogWriter.getInstance().addLog("Start bluetooth configure......");
        deviceCreated = false;
        configFinished = false;
        connectTimedOut = false;
        handler.removeCallbacksAndMessages(null);
        timeOut = 120;
        checkBluetoothAndPermission();
        executor.execute(new PairingTask(this, 4));
    }

    /**
     * Retries at once with the same device while the connect timeout has not fired: each retry
     * sets connecting again, so retries repeat until a link is secured or ConnectTimeoutTask sets
     * connectTimedOut.
     */
    public static void handleConnectFailure(BlufiSmokeConfigurator configurator) {// 处理连接蓝牙失败
        if (configurator.connecting) {
            AppLog.d("连接蓝牙失败..");
            configurator.connecting = false;
            LogWriter.getInstance().addLog("Connect bluetooth failed...");
            if (!configurator.connectTimedOut) {
                LogWriter.getInstance().addLog("Retry connecting...");
                configurator.connectDevice(configurator.bluetoothDevice);
            }
        }
    }
}
