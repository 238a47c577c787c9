/*
 * Drives BluFi provisioning of a base station over Bluetooth LE. It scans for a device whose
 * advertised name carries the station SN, connects a BlufiClient and negotiates security. It then
 * sends a JSON "cfg" message with the MQTT server, RF band and Wi‑Fi credentials. On a "cfgack"
 * with wifiState "0" it registers the station certificate with the cloud, and a "regSuccack"
 * completes the flow. Scan, GATT and BluFi callbacks hand listener notices, delayed steps and
 * timeouts to a main-looper Handler as ProvisionStepRunnable or ProvisionCallbackRunnable objects.
 * Shared volatile flags and the step counter gate each stage, so late or repeated callbacks are
 * ignored. Callers set house and Wi‑Fi info before startConfigure; cancelTask ends the manager for
 * good.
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
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import blufi.espressif.response.BlufiScanResult;

import com.evvera.iot.ams.config.ConfigResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.account.AccountManager;
import app.alarm3.LogWriter;
import app.device.station.ResponseConsumer;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;

import com.tbruyelle.rxpermissions2.RxPermissions;

import okhttp3.RequestBody;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.PermissionUtils;
import app.util.ResourceUtils;

/**
 * Extends DisposableHolder, whose inherited cancelled flag makes the callbacks below stop
 * reacting, and whose addDisposable holds the certificate-registration subscription.
 */
public final class BlufiConfigManager extends DisposableHolder {
    public Handler handler;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeScanner scanner;
    public ScanResultCallback scanCallback;
    public BlufiClient blufiClient;

    public FragmentActivity activity;
    public ProvisionCallback listener;

    /**
     * Read and written from handler tasks, executor threads and Bluetooth callbacks, hence
     * volatile. It is true from startScan until stopScan, which runs on the first matching device,
     * on the scan timeout or in cancelTask.
     */
    public volatile boolean scanning;
    public volatile boolean connecting;
    /**
     * Set only when a cfgack arrives at step 2 or below; sendRegSucc refuses to send until it is
     * true, and each sendConfigParams clears it again.
     */
    public volatile boolean cfgAcked = false;
    /**
     * Once true, sendConfigParams, sendRegSucc, onConfigureTimeout and certificate registration
     * all return early. Failure, timeout, cancelTask or setConfigFinish set it; startConfigure
     * clears it.
     */
    public volatile boolean configFinished = false;
    /**
     * Set by ConnectTimeoutTask so onConnectFailed stops reconnecting once the 10 s connect window
     * has passed.
     */
    public volatile boolean timedOut;

    public BluetoothDevice device;
    public String stationSn;
    public String iotRegion;
    public String mqttServer;
    public int rfBand;
    public String wifiSsid;
    public String wifiPassword;
    public Gson gson;

    /**
     * 1 蓝牙连接成功 2 配网参数发送成功 3 基站连接WiFi成功 88 配网成功 99 配网失败
     */
    public volatile int step = 0;

    /**
     * Seconds left in the provisioning countdown; most stages that make progress, finish or fail
     * put it back to 60.
     */
    public int timeOut;
    public Disposable permissionDisposable;
    /**
     * Core 3, max 5, with an unbounded queue, so extra tasks wait in the queue and no more than 3
     * threads run. After cancelTask shuts it down, execute rejects new work, so a cancelled
     * manager cannot be restarted.
     */
    public final ThreadPoolExecutor executor;
    public ScanTimeoutTask scanTimeoutTask;
    public ConnectTimeoutTask connectTimeoutTask;

    public BlufiConfigManager(FragmentActivity activity, ProvisionCallback listener) {
        executor = new ThreadPoolExecutor(3, 5, 10,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>());

        this.activity = activity;
        this.listener = listener;
        scanCallback = new ScanResultCallback();
        // Runnables posted here run on the UI thread, and removeCallbacksAndMessages(null) drops
        // every pending step and timeout at once.
        handler = new Handler(Looper.getMainLooper());
        gson = new Gson();
        timeOut = 60; // 默认60秒
    }

    @Override
    public void cancelTask() {
        super.cancelTask();
        if (permissionDisposable != null) permissionDisposable.dispose();
        stopScan();
        closeGatt();
        if (listener != null) listener = null;
        configFinished = true;
        handler.removeCallbacksAndMessages(null);
        if (activity != null) activity = null;
        executor.shutdown();
    }

    /**
     * Runs the adapter and scanner checks again after the user has been asked to turn Bluetooth
     * on.
     */
    public void onOpenBluetoothResult() {
        initScan();
    }

    /**
     * 检查位置服务
     */
    public void checkLocationService() {
        // Scanning starts only if location services are on; otherwise the listener is told and
        // nothing here retries.
        if (PermissionUtils.openLocationService()) {
            startScan();
        } else {
            LogWriter.getInstance().addLog("Location service is not enabled...");
            if (listener != null) listener.onNotOpenLocationService();
        }
    }

    public void setHouseInfo(String iotRegion, String mqttServer, String rfBand, String stationSn, String wifiSsid) {
        this.stationSn = stationSn;
        this.iotRegion = iotRegion;
        this.mqttServer = mqttServer;
        // rfBand arrives as text; null or non-numeric input such as "abc" makes parseInt throw,
        // and the band falls back to 915.
        try {
            this.rfBand = Integer.parseInt(rfBand);
        } catch (Exception e) {
            this.rfBand = 915;
        }
    }

    public void setConnectWifiInfo(String wifiSsid, String wifiPassword) {
        this.wifiSsid = wifiSsid;
        this.wifiPassword = wifiPassword;
    }

    /**
     * Resets the finished and timeout flags and the 60 s budget, and drops stale handler tasks
     * from an earlier attempt before scanning. It then hands ProvisionStepRunnable code 3 to the
     * pool, so that task runs off the UI thread.
     */
    public void startConfigure() {
        LogWriter.getInstance().addLog("  ");
        LogWriter.getInstance().addLog("Start bluetooth configure......");
        configFinished = false;
        timedOut = false;
        handler.removeCallbacksAndMessages(null);
        timeOut = 60;
        initScan();
        executor.execute(new ProvisionStepRunnable(this, 3));
    }

    /**
     * Looks up the adapter and LE scanner once and caches them. A missing adapter, a missing
     * scanner or Bluetooth switched off posts "Bluetooth not available" with code 1 and returns
     * without scanning.
     */
    public final void initScan() {
        try {
            if (bluetoothAdapter == null) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (bluetoothAdapter == null) {
                LogWriter.getInstance().addLog("Bluetooth not available");
                handler.post(new ProvisionCallbackRunnable(this, "Bluetooth not available", 1)); // 蓝牙不可用
                return;
            }
            if (scanner == null) scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner == null || !bluetoothAdapter.isEnabled()) {
                LogWriter.getInstance().addLog("Bluetooth not available");
                handler.post(new ProvisionCallbackRunnable(this, "Bluetooth not available", 1)); // 蓝牙不可用
                return;
            }
            // On Android 12 (API 31) and later the scan starts at once. Below that, fine and
            // coarse location are requested first, and a grant continues through
            // checkLocationService.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                startScan(); // 安卓12以上系统，无需位置权限
            } else { // 检查位置权限
                // After cancelTask has cleared activity, no permission request is made and no scan
                // starts.
                if (activity != null) {
                    permissionDisposable = new RxPermissions(activity)
                            .request(Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(
                                    aBoolean -> {
                                        if (aBoolean) {
                                            checkLocationService();
                                        } else {
                                            onLocationPermissionDenied();
                                        }
                                    },
                                    throwable -> {
                                        AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: " + throwable.getMessage());
                                        onLocationPermissionDenied();
                                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    public final void startScan() {
        try {
            scanning = true;
            scanTimeoutTask = new ScanTimeoutTask();
            handler.postDelayed(scanTimeoutTask, 30 * 1000);
            scanner.startScan(null, new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void stopScan() {
        try {
            scanning = false;
            if (scanner != null && scanCallback != null) scanner.stopScan(scanCallback);
            handler.removeCallbacks(scanTimeoutTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted rather than called directly, so the notice runs on the main thread.
     */
    public final void onLocationPermissionDenied() {
        LogWriter.getInstance().addLog("Not location permission...");
        handler.post(new ProvisionStepRunnable(this, 6)); // 没有位置权限
    }

    /**
     * 配网步骤失败回调
     */
    public final void onConfigureFailed(String msg) {
        configFinished = true;
        step = 99;
        handler.removeCallbacksAndMessages(null);
        timeOut = 60;
        if (listener != null) listener.onConfigureFailed(msg);
    }

    /**
     * 基站证书注册失败回调
     */
    public final void onRegisterCertificateFailed(String msg) {
        AppLog.w("基站证书注册失败: " + msg);
        LogWriter.getInstance().addLog("Register certificate failed: " + msg);
        onConfigureFailed("基站证书注册失败" + msg);
    }

    /**
     * 配网超时回调
     */
    public final void onConfigureTimeout() {
        LogWriter.getInstance().addLog("  ");
        LogWriter.getInstance().addLog("Bluetooth configure timeout..");
        if (cancelled) return;
        if (configFinished) {
            AppLog.w("蓝牙配网已经结束...");
            return;
        }
        configFinished = true;
        timeOut = 60;
        handler.post(new ProvisionStepRunnable(this, 5)); // 配网超时
    }

    /**
     * Clears connecting before closing, so a connection callback arriving afterwards finds it
     * false and onConnectFailed does not reconnect.
     */
    public final void closeGatt() {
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
     * 发送配网参数
     */
    public final void sendConfigParams() {
        if (step > 1) return;
        if (configFinished) return;
        cfgAcked = false;
        HashMap<String, Object> argsMap = MessageUtils.hashMapOf("msgType", "cfg");
        argsMap.put("mqttServer", mqttServer);
        argsMap.put("rfBand", rfBand);
        argsMap.put("validTime", 30);
        argsMap.put("wifiSsid", wifiSsid);
        argsMap.put("wifiPassword", wifiPassword);
        // The "cfg" msgType here is also what onPostCustomDataResult looks for in the echoed bytes
        // to move step to 2.
        String msg = ResourceUtils.mapToJsonStr(argsMap);
        sendCustomData(msg);
        // 说明已经发送配网参数了
        handler.postDelayed(new ProvisionStepRunnable(this, 1), 1000);
    }

    /**
     * Logs a copy with the password masked but posts the unmasked text as bytes in the platform
     * default charset. Without a client the message is logged and then dropped.
     */
    public final void sendCustomData(String msg) {
        String logMsg = maskWifiPassword(msg);
        AppLog.d("蓝牙发送消息: " + logMsg);
        LogWriter.getInstance().addLog("Send msg: " + logMsg);
        if (blufiClient != null) blufiClient.postCustomData(msg.getBytes());
    }

    /**
     * Returns the input unchanged unless it parses as a JSON object with a wifiPassword field. For
     * example, {"msgType":"cfg","wifiPassword":"abc"} is logged as
     * {"msgType":"cfg","wifiPassword":"******"}. Anything that fails to parse is logged as is.
     */
    private String maskWifiPassword(String json) {
        try {
            JsonObject obj = gson.fromJson(json, JsonObject.class);
            if (obj != null && obj.has("wifiPassword")) {
                obj.addProperty("wifiPassword", "******");
                return gson.toJson(obj);
            }
        } catch (Exception e) {
            // 非JSON对象消息，按原文记录
        }
        return json;
    }

    /**
     * 发送注册成功
     */
    public final void sendRegSucc() {
        if (cancelled) return;
        if (step > 4) return;
        if (configFinished) return;
        if (!cfgAcked) {
            AppLog.d("未发送sendCfg包, 无法sendRegSucc..");
            return;
        }
        HashMap<String, Object> timeMap = MessageUtils.hashMapOf("msgType", "regSucc");
        timeMap.put("stationSN", stationSn);
        String msg = ResourceUtils.mapToJsonStr(timeMap);
        sendCustomData(msg);
        // 发送注册结果 发送后 等待注册结果
        handler.postDelayed(new ProvisionStepRunnable(this, 2), 1000);
    }

    /**
     * Lets other code end or reopen the run; either way the countdown budget goes back to 60 s.
     */
    public void setConfigFinish(boolean finish) {
        configFinished = finish;
        timeOut = 60;
    }

    public int getTimeOut() {
        return timeOut;
    }

    /**
     * 扫描基站蓝牙回调
     */
    public final class ScanResultCallback extends ScanCallback {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handleScanResult(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                handleScanResult(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @SuppressLint("MissingPermission")
        public final void handleScanResult(ScanResult result) {
            try {
                String deviceName = result.getDevice().getName();
                if (deviceName == null) return;
                AppLog.d("扫描到蓝牙设备: " + deviceName);
                // 设备名从第7个字符起为基站SN
                if (deviceName.length() < 14) return;
                if (!deviceName.substring(6).equalsIgnoreCase(stationSn)) return;
                onDeviceFound(BlufiConfigManager.this, result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 扫描蓝牙超时任务
     */
    public final class ScanTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (scanning) {
                AppLog.w("搜索蓝牙 timeout...");
                LogWriter.getInstance().addLog("Search bluetooth timeout...");
                stopScan();
                handler.post(new ProvisionStepRunnable(BlufiConfigManager.this, 4)); // 搜索蓝牙超时
            }
        }
    }

    /**
     * 连接蓝牙超时任务
     */
    public final class ConnectTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (connecting) {
                timedOut = true;
                AppLog.w("连接蓝牙 timeout...");
                try {
                    LogWriter.getInstance().addLog("Disconnect bluetooth...");
                    connecting = false;
                    if (connectTimeoutTask != null)
                        handler.removeCallbacks(connectTimeoutTask);
                    if (blufiClient != null) blufiClient.requestCloseConnection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.post(new ProvisionStepRunnable(BlufiConfigManager.this, 7)); // 连接基站失败
            }
        }
    }

    /**
     * The scanning check makes duplicate results that arrive before stopScan connect only once.
     * The 10 s timeout is armed here only; reconnects from onConnectFailed do not re-arm it, so
     * one window covers every attempt.
     */
    public static void onDeviceFound(BlufiConfigManager manager, ScanResult result) {
        try {
            if (!manager.scanning) return;
            AppLog.d("发现设备蓝牙: " + result.getDevice().getName());
            manager.device = result.getDevice();
            manager.stopScan();
            // 连接基站
            manager.connectDevice(manager.device);
            manager.connectTimeoutTask = manager.new ConnectTimeoutTask();
            manager.handler.postDelayed(manager.connectTimeoutTask, 10 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes any previous client first, so at most one BlufiClient exists, and builds the new one
     * on the application context. It returns without connecting once cancelTask has cleared
     * activity.
     */
    public final void connectDevice(BluetoothDevice device) {
        closeGatt();
        if (activity == null) return;
        connecting = true;
        blufiClient = new BlufiClient(activity.getApplicationContext(), device);
        blufiClient.setGattCallback(new GattCallbackHandler());
        blufiClient.setBlufiCallback(new BlufiCallbackHandler());
        blufiClient.connect();
    }

    /**
     * Acts only while connecting. Each failure clears the flag and, unless timedOut is set, calls
     * connectDevice, which sets it again. Failures therefore keep reconnecting until
     * ConnectTimeoutTask sets timedOut.
     */
    public static void onConnectFailed(BlufiConfigManager manager) {
        if (manager.connecting) {
            AppLog.d("连接蓝牙失败..");
            manager.connecting = false;
            LogWriter.getInstance().addLog("Connect bluetooth failed...");
            if (!manager.timedOut) {
                LogWriter.getInstance().addLog("Retry connecting...");
                manager.connectDevice(manager.device); // 失败了 再尝试连接一次
            }
        }
    }

    public final class GattCallbackHandler extends BluetoothGattCallback {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (cancelled) return;
            try {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        if (connecting) handler.postDelayed(new ProvisionStepRunnable(BlufiConfigManager.this, 8), 2000); // 延迟2秒后再发送安全协商包
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        gatt.close();
                        onConnectFailed(BlufiConfigManager.this);
                    }
                } else {
                    gatt.close();
                    onConnectFailed(BlufiConfigManager.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            try {
                if (status != BluetoothGatt.GATT_SUCCESS) gatt.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS)
                blufiClient.setPostPackageLengthLimit(20);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            try {
                if (status != BluetoothGatt.GATT_SUCCESS) gatt.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        }
    }

    /**
     * Handles the protocol stages: a prepared GATT leads to an MTU request, a security result to
     * the config send, and station replies to step changes.
     */
    public final class BlufiCallbackHandler extends BlufiCallback {
        @SuppressLint("MissingPermission")
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service, BluetoothGattCharacteristic write, BluetoothGattCharacteristic notify) {
            try {
                if (service == null) {
                    AppLog.w("Discover service failed");
                    gatt.disconnect();
                    return;
                }
                if (write == null) {
                    AppLog.w("Get write characteristic failed");
                    gatt.disconnect();
                    return;
                }
                if (notify == null) {
                    AppLog.w("Get notification characteristic failed");
                    gatt.disconnect();
                    return;
                }
                gatt.requestMtu(512); // Request MTU
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            if (status == BlufiCallback.STATUS_SUCCESS) {
                AppLog.d("发送加密指令成功...");
                LogWriter.getInstance().addLog("Send security successful...");
                if (connecting) { // 通知发送成功
                    LogWriter.getInstance().addLog("Connect bluetooth successful...");
                    androidx.fragment.app.c_2.z(new StringBuilder().append("连接蓝牙成功: "), stationSn);
                    connecting = false;
                    timeOut = 60;
                    handler.post(new ProvisionStepRunnable(BlufiConfigManager.this, 9));
                    handler.removeCallbacks(connectTimeoutTask); // 连接成功，连接超时任务失效
                    // Step must be exactly 1 here, because sendConfigParams returns for any step
                    // above 1.
                    step = 1;
                    sendConfigParams(); // 发送配网参数
                }
            } else {
                AppLog.w("发送加密指令失败...");
                LogWriter.getInstance().addLog("Send security failed...");
            }
        }

        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            if (cancelled) return;
            if (status == BlufiCallback.STATUS_SUCCESS) {
                String customStr = new String(data, StandardCharsets.UTF_8);
                LogWriter.getInstance().addLog("Receive msg: " + customStr);
                AppLog.d("蓝牙连接测试 收到基站回复自定义消息: " + customStr);
                ConfigResult configResult = null;
                try {
                    configResult = gson.fromJson(customStr, ConfigResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (configResult != null) {
                    if ("cfgack".equals(configResult.getMsgType())) { // cfg 返回消息
                        // A cfgack counts only up to step 2, i.e. around the cfg send. Once step
                        // reaches 3 or 99, repeated acks are ignored.
                        if (step <= 2) { // 在发送配网后
                            cfgAcked = true;
                            // Any wifiState other than "0" ends the whole run through
                            // onConfigureFailed, with the full result in the message.
                            if ("0".equals(configResult.getWifiState())) { // 配网成功
                                step = 3;
                                timeOut = 60;
                                handler.post(new ProvisionStepRunnable(BlufiConfigManager.this, 0)); // 蓝牙配网成功
                                if (!configFinished && !cancelled) {
                                    AccountManager.getInstance().getToken();
                                    // 注册基站证书
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("iotRegion", iotRegion);
                                    jsonObject.addProperty("stationSn", stationSn);
                                    String json = gson.toJson(jsonObject);
                                    AppLog.i("注册基站证书上传json: " + json);
                                    LogWriter.getInstance().addLog("Register BaseStation certificate: " + json);
                                    // Posts {"iotRegion":…,"stationSn":…} to the station-register
                                    // API, retried once on error. The request runs on the IO
                                    // scheduler with results on the main thread, and the
                                    // subscription is kept through addDisposable.
                                    RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
                                    StationApi stationApi = RetrofitManager.getStationRegisterRetrofit().create(StationApi.class);
                                    addDisposable(stationApi.stationRegister(requestBody)
                                            .retry(1)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    new RegistrationResultConsumer(BlufiConfigManager.this),
                                                    new ResponseConsumer(BlufiConfigManager.this, 8)));
                                }
                            } else { // 配网失败
                                String msg = "Base Station connect WiFi failed: " + configResult;
                                LogWriter.getInstance().addLog(msg);
                                AppLog.w(msg);
                                onConfigureFailed(msg);
                            }
                        }
                    } else if ("regSuccack".equals(configResult.getMsgType())) { // 收到regSuccack包
                        // Only the first regSuccack below step 88 counts, so a duplicate, or one
                        // after a failure at 99, is ignored. The gatt is closed and pending
                        // handler tasks dropped before success is posted, so no timeout or step
                        // task can run after it.
                        if (step < 88) {
                            step = 88;
                            // 发送成功消息通知页面
                            String stationSn = BlufiConfigManager.this.stationSn;
                            LogWriter.getInstance().addLog("Configure success stationSn: " + stationSn);
                            closeGatt();
                            handler.removeCallbacksAndMessages(null);
                            handler.post(new ProvisionCallbackRunnable(BlufiConfigManager.this, stationSn, 0));
                        }
                    }
                }
            } else {
                LogWriter.getInstance().addLog("Receive msg failed code: " + status);
                AppLog.d("蓝牙连接测试 接收基站回复自定义消息失败 code: " + status);
            }
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            AppLog.w("蓝牙连接测试异常: " + errCode);
            LogWriter.getInstance().addLog("Bluetooth error: " + errCode);
        }

        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
            if (cancelled)
                return;
            String dataStr = new String(data);
            String logStr = maskWifiPassword(dataStr);
            if (status == BlufiCallback.STATUS_SUCCESS) {
                AppLog.d("发送消息成功 result: " + logStr);
                LogWriter.getInstance().addLog("Send msg successful ...");
                if (dataStr.contains("cfg") && step < 2) step = 2; // 发送配网参数成功
            } else {
                LogWriter.getInstance().addLog("Send msg failed ...");
                AppLog.w("发送消息失败 result: " + logStr);
            }
        }

        /**
         * The remaining BluFi callbacks play no part in this flow and are left empty.
         */
        @Override
        public void onPostConfigureParams(BlufiClient client, int status) {
        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
        }

        @Override
        public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {
        }

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
        }
    }
}
