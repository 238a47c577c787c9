/*
 * Finds one specific device over Bluetooth LE, connects to it with BlufiClient and asks it for its
 * Wi-Fi scan list. onInitExtra reads station_sn, qr_code and device_type, then walks a permission
 * chain (Bluetooth permissions on S and later, location permission and location services below S)
 * before startScan. BleScanCallback compares each advertised name with stationSn or qrCode; a
 * match stops the scan and calls connectDevice. After that, GattCallbackImpl retries while
 * connecting is set, and BlufiCallbackImpl requests the Wi-Fi list once security negotiation
 * succeeds. Three Runnables on the shared handler bound each phase: 30 s for the scan, 10 s for
 * the connect, 20 s for the Wi-Fi list.
 */
package com.evvera.iot.module.setting.sbs50.content;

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
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.view.SpreadView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.alarm.callback.DispatchRunnable;
import app.device.listener.DelayedActionRunnable;
import app.log.AppLog;
import app.mvp.Presenter;
import app.room.CreateRoomPresenter;

import java.lang.ref.WeakReference;
import java.util.List;

import app.util.CheckUtils;
import app.util.EventReporter;
import app.util.PermissionUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 蓝牙搜索
 */
@SuppressLint({"NonConstantResourceId", "InlinedApi", "MissingPermission"})
public class SBS50BluetoothSearchActivity extends BaseExitActivity<CreateRoomPresenter> {

    public static final int DEFAULT_INT = 0;

    @BindView(R.id.tip_des_tv)
    public TextView mTipDesTv;
    @BindView(R.id.spreadView)
    public SpreadView mSpreadView;

    public Bundle intentExtras;
    // Required: an empty value finishes the activity in onInitExtra. For non-smoke device types it
    // must equal the advertised name after its first six characters.
    public String stationSn;

    // For the smoke Wi-Fi device types it is compared with the advertised name after the
    // underscores are removed.
    public String qrCode;

    // Created in onInitExtra on the main thread. Every timeout task and the delayed post-connect
    // step are posted here, and onDestroy clears all of them at once.
    public Handler handler;

    public BluetoothLeScanner bluetoothLeScanner;
    // Created only when launch extras exist; stopScan skips the scanner call while it is null.
    public BleScanCallback scanCallback;
    public ScanTimeoutTask scanTimeoutTask;
    public ConnectTimeoutTask connectTimeoutTask;

    public WifiScanTimeoutTask wifiScanTimeoutTask;

    // True from startScan until stopScan. BleScanCallback connects only while it is set, so
    // results delivered after a match or a timeout are ignored. ScanTimeoutTask acts only if it is
    // still set.
    public volatile boolean scanning;
    // Marks the connect phase. connectDevice sets it; disconnectDevice, onDestroy and successful
    // security negotiation clear it. While it is set, a GATT disconnect or error triggers another
    // connectDevice and ConnectTimeoutTask may fire.
    public volatile boolean connecting;

    // The matched device. connectDevice builds each new BlufiClient from it, so it must be
    // assigned before connectDevice runs.
    public BluetoothDevice bluetoothDevice;
    public BlufiClient blufiClient;
    public String deviceType;

    // Set when the Wi-Fi list is requested. Whichever of onDeviceScanResult and
    // WifiScanTimeoutTask clears it first wins, and the other then does nothing.
    public volatile boolean waitingForWifiList;

    // Connection diagnostics. Each connection state change replaces it with the status pair, later
    // failures append to it, and ConnectTimeoutTask includes it in its report.
    public String errorLog = "";

    // Static helper that ends the given activity with RESULT_OK for its caller.
    public static void setResultAndFinish(SBS50BluetoothSearchActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_bluetooth_search;
    }

    // Reads the launch extras and starts the permission chain. Missing extras or an empty
    // station_sn finish the activity before any Bluetooth work. On Android S and later the
    // BLUETOOTH_SCAN and BLUETOOTH_CONNECT grant comes first. Older versions go straight to
    // initBluetooth, which asks for location instead.
    @Override
    public final void onInitExtra() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTipDesTv.setText(getString(R.string.tip_search_bluetooth));
        // The scanning animation stays hidden until startScan actually begins a scan.
        mSpreadView.setVisibility(View.GONE);
        handler = new Handler();

        if (getIntent() != null && getIntent().getExtras() != null) {
            intentExtras = getIntent().getExtras();
            stationSn = intentExtras.getString("station_sn");
            qrCode = intentExtras.getString("qr_code");
            deviceType = intentExtras.getString("device_type");
            scanCallback = new BleScanCallback(this);

            AppLog.d("蓝牙搜索页面 mStationSn: " + stationSn);

            if (CheckUtils.isEmpty(stationSn)) {
                finish();
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestScanPermission();
            } else {
                initBluetooth();
            }
        } else {
            finish();
        }
    }

    // Checks the adapter, then starts the scan or prepares for it. It is also the re-entry point
    // after the Bluetooth-permission settings screen, onNewIntent and a connect timeout. With no
    // adapter it shows a dialog that only finishes; a null scanner or a disabled adapter shows the
    // Bluetooth-off dialog instead of scanning. Exceptions are only printed and leave the screen
    // as it is.
    public final void initBluetooth() {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                String tipText = getString(R.string.tip_bluetooth_not_available);
                new TipDialog(activity)
                        .setTipText(tipText)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(() -> finish())
                        .show();
                return;
            }

            // getBluetoothLeScanner returns null while Bluetooth is off, so this check and the
            // isEnabled check below lead to the same dialog.
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner == null) {
                showBluetoothOffDialog();
                return;
            }
            if (!bluetoothAdapter.isEnabled()) {
                showBluetoothOffDialog();
                return;
            }

            // On S and later the permissions were requested before this point. Older versions
            // still need the location grant and location services.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startScan();
            } else {
                //Android S 以下版本扫描需要获取定位权限
                RxPermissions permissionRequester = new RxPermissions(this);
                permissionRequester.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(granted -> {
                            if (granted) {
                                checkLocationService();
                            } else {
                                onLocationPermissionDenied();
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            finish();
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Requests both Bluetooth runtime permissions together and continues with initBluetooth on
    // grant. On denial, the settings path uses request code 307, which reruns initBluetooth on
    // return; startScan asks again if BLUETOOTH_SCAN is still missing.
    public final void requestScanPermission() {
        RxPermissions permissionRequester = new RxPermissions(this);
        permissionRequester.request(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT).subscribe(granted -> {
            if (granted) {
                onBluetoothPermissionGranted();
            } else {
                onBluetoothPermissionDenied();
            }
        }, throwable -> {
            throwable.printStackTrace();
            finish();
        });
    }

    public final void onBluetoothPermissionGranted() {
        initBluetooth();
    }

    public final void onBluetoothPermissionDenied() {
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_no_bluetooth_permission))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(() -> startAppSettingByBluetooth())
                .setOnLeftClickListener(() -> finish())
                .show();
    }

    // On location denial, the right button opens this app's settings with request code 306, so
    // onActivityResult rechecks fine location on return. The left button finishes the activity.
    public final void onLocationPermissionDenied() {
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_no_location_permission))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(() -> startAppSettingActivity())
                .setOnLeftClickListener(() -> finish())
                .show();
    }

    // A retry scans again from the start, as confirming the connect-timeout dialog does.
    public static void retrySearch(SBS50BluetoothSearchActivity activity) {
        activity.initBluetooth();
    }

    // Request code 306 routes the return to the fine-location recheck in onActivityResult.
    public void startAppSettingActivity() {
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivityForResult(localIntent, 306);
    }

    // Request code 307 routes the return to initBluetooth.
    public void startAppSettingByBluetooth() {
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivityForResult(localIntent, 307);
    }

    @Override
    public CreateRoomPresenter setPresenter() {
        return null;
    }

    // Resumes the permission chain after a settings screen. 306 follows the location-permission
    // settings, 305 the location-services settings and 307 the Bluetooth-permission settings. An
    // accepted enable-Bluetooth request (code 0) reruns initBluetooth; any other result passes
    // through with no action.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 306) {
            // Only the fine permission is checked. Without it, the location-services dialog is
            // shown, and its settings return comes back as 305.
            boolean isOpenLocPermission = PermissionUtils.hasPermission(activity,android.Manifest.permission.ACCESS_FINE_LOCATION);
            if(isOpenLocPermission){
                checkLocationService();
            }else{
                showLocationServiceDialog();
            }
        } else if (requestCode == 305) {
            checkLocationService();
        } else if (requestCode == 307) {
            initBluetooth();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            initBluetooth();
        }
    }

    // Stops the scan and closes the client, clearing connecting first so no callback reconnects.
    // Removing every handler callback keeps pending timeouts and the delayed post-connect step
    // from running after destruction.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopScan();
        try {
            connecting = false;
            if (blufiClient != null) {
                blufiClient.close();
                blufiClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.removeCallbacksAndMessages(null);
    }

    // A new launch of the existing instance reruns the adapter checks and scans again without
    // rereading the extras.
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initBluetooth();
    }

    @OnClick({R.id.close_view})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.close_view) {
            finish();
        }
    }

    // Starts an unfiltered, low-latency scan; the matching happens by name in BleScanCallback. It
    // sets scanning before starting, so results that arrive immediately are accepted. It also
    // posts a fresh ScanTimeoutTask for 30 s.
    public final void startScan() {
        try {
            // Guards direct callers on S and later: without BLUETOOTH_SCAN it returns to the
            // permission request instead of scanning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !PermissionUtils.hasPermission(activity, Manifest.permission.BLUETOOTH_SCAN)) {
                requestScanPermission();
                return;
            }

            scanning = true;
            mSpreadView.setVisibility(View.VISIBLE);
            ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            bluetoothLeScanner.startScan(null, scanSettings, scanCallback);
            scanTimeoutTask = new ScanTimeoutTask();
            handler.postDelayed(scanTimeoutTask, 30000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Clearing scanning first makes any result or timeout already queued a no-op. The scanner call
    // is guarded because the scanner or callback may never have been created, for example when
    // onDestroy follows an early finish.
    public final void stopScan() {
        scanning = false;
        if (bluetoothLeScanner != null && scanCallback != null) {
            try {
                bluetoothLeScanner.stopScan(scanCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        handler.removeCallbacks(scanTimeoutTask);
    }

    /**
     *
     * 判断定位服务开启状态
     */
    public final void checkLocationService() {
        // With location services on, the scan starts. Otherwise a dialog offers the location
        // settings with request code 305, and the return from that screen calls this method again.
        if (PermissionUtils.openLocationService()) {
            startScan();
        } else {
            new TipTitleDialog(activity)
                    .title(getString(R.string.tip_no_location_services))
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_go_to_settings))
                    .setContentText(getString(R.string.tip_allow_location_settings))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(() -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 305);
                    })
                    .setOnLeftClickListener(this::finish)
                    .show();
        }
    }

    // Replaces any previous BlufiClient with a fresh one for bluetoothDevice. It serves as both
    // the first connect and the retry used by GattCallbackImpl. connecting is cleared while the
    // old client closes and set again before connect, so retries continue until success,
    // ConnectTimeoutTask or onDestroy clears it.
    public final void connectDevice() {
        try {
            connecting = false;
            if (blufiClient != null) {
                blufiClient.close();
                blufiClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            connecting = true;
            blufiClient = new BlufiClient(getApplicationContext(), bluetoothDevice);
            blufiClient.setGattCallback(new GattCallbackImpl());
            blufiClient.setBlufiCallback(new BlufiCallbackImpl());
            blufiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Ends the connect phase: clearing connecting stops the retry in onConnectionStateChange, and
    // the pending connect timeout is removed. The client is only asked to close the link and is
    // kept; the next connectDevice closes it.
    public final void disconnectDevice() {
        try {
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
    }

    // Static and holding only a weak reference, so the scanner keeping this callback does not keep
    // a finished activity reachable. handleScanResult returns early when the activity is gone or
    // finishing.
    public static final class BleScanCallback extends ScanCallback {

        public WeakReference<SBS50BluetoothSearchActivity> activityRef;

        public BleScanCallback(SBS50BluetoothSearchActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                handleScanResult(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A failed scan is only logged and reported. scanning stays true, so the 30 s
            // ScanTimeoutTask still ends the search with the not-found dialog.
            AppLog.d("debug---print "+errorCode);
            String message = "蓝牙连接失败  错误信息: " + errorCode;
            EventReporter.INSTANCE.eventAppOptException("300109", message);
            super.onScanFailed(errorCode);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handleScanResult(result);
        }

        public final void handleScanResult(ScanResult result) {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }

            SBS50BluetoothSearchActivity activity = activityRef.get();

            try {
                String deviceName = result.getDevice().getName();

                if (deviceName != null) {
                    AppLog.d("扫描到蓝牙设备: " + deviceName);

                    // smoke alarms match the QR code without underscores, other devices the SN after the name prefix
                    boolean isNameMatch = false;
                    // Names shorter than 14 characters never match. Example: for a smoke type,
                    // AB_CDE_1234567 becomes ABCDE1234567 before the case-insensitive check
                    // against qrCode. For other types, ABCDEF12345678 loses its first six
                    // characters, leaving 12345678 to compare with stationSn.
                    if(deviceName.length() >= 14)
                    {
                        if(DeviceTypes.isSmokeWiFi(activity.deviceType) || DeviceTypes.isSBS50SmokeWiFi(activity.deviceType)){
                            isNameMatch = deviceName.replace("_","").equalsIgnoreCase(activity.qrCode);
                        }
                        else {
                            isNameMatch = deviceName.substring(6).equalsIgnoreCase(activity.stationSn);
                        }
                    }

                    if (isNameMatch) {
                        // Only the first match connects. stopScan below clears scanning, so
                        // repeats from the same scan or the rest of a batch are dropped.
                        if (activity.scanning) {

                            String message = "蓝牙搜索到匹配的设备: " + result.getDevice().getName();
                            EventReporter.INSTANCE.eventAppOptException("300112", message);

                            AppLog.d("发现设备蓝牙: " + result.getDevice().getName());
                            activity.stopScan();

                            activity.bluetoothDevice = result.getDevice();
                            activity.connectDevice();
                            activity.connectTimeoutTask = activity.new ConnectTimeoutTask();
                            // The 10 s connect timeout is posted after connectDevice, so it covers
                            // every retry that follows.
                            activity.handler.postDelayed(activity.connectTimeoutTask, 10000L);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Overwrites errorLog, so a later connect-timeout report shows this failure.
                activity.errorLog = " connect error:" + e.getMessage();
            }
        }
    }

    // Drives the GATT retry loop. Disconnects and error statuses reconnect only while connecting
    // is set.
    public final class GattCallbackImpl extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            try {
                if (isFinishing()) {
                    return;
                }
                // Replaces earlier diagnostics, so ConnectTimeoutTask reports the latest state
                // pair plus anything appended after it.
                errorLog = " status:" + status + " newState:" + newState;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    switch (newState) {
                        case BluetoothProfile.STATE_CONNECTED:
                            if (connecting) {
                                AppLog.d("连接蓝牙成功: " + stationSn);
                                // After a successful link in the connect phase,
                                // DelayedActionRunnable is posted 2 s later with argument 17. The
                                // connect timeout keeps running until security negotiation
                                // succeeds.
                                handler.postDelayed(new DelayedActionRunnable(SBS50BluetoothSearchActivity.this, 17), 2000L);
                            }
                            return;
                        case BluetoothProfile.STATE_DISCONNECTED:
                            // The gatt is closed on every disconnect or error before a retry,
                            // because connectDevice builds a new client rather than reusing this
                            // one.
                            gatt.close();
                            if (connecting) {
                                AppLog.d("连接蓝牙失败..");
                                connectDevice();
                            }
                            return;
                    }
                } else {
                    gatt.close();
                    if (connecting) {
                        AppLog.d("连接蓝牙失败..");
                        connectDevice();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                errorLog += " GattCallback error:" + e.getMessage();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Failures here and in onCharacteristicWrite only disconnect. The resulting state
            // change then retries if the connect phase is still on.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                try {
                    gatt.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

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
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // If the MTU change fails, the client's post package length limit drops to 20.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                blufiClient.setPostPackageLengthLimit(20);
            }
        }
    }

    // Handles BluFi-level events: link preparation, security negotiation and the Wi-Fi list reply.
    @SuppressLint("MissingPermission")
    public final class BlufiCallbackImpl extends BlufiCallback {

        /**
         * A missing service or characteristic disconnects, which feeds the retry in
         * GattCallbackImpl and adds a note to errorLog. Otherwise it requests a 512-byte MTU. A
         * refused request is only recorded; the outcome of an accepted one arrives in
         * onMtuChanged.
         */
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service, BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            try {
                if (service == null) {
                    AppLog.w("Discover service failed");
                    errorLog += " GattService null.";
                    gatt.disconnect();
                    return;
                }
                if (writeChar == null) {
                    AppLog.w("Get write characteristic failed");
                    errorLog += " writeChar null.";
                    gatt.disconnect();
                    return;
                }
                if (notifyChar == null) {
                    AppLog.w("Get notification characteristic failed");
                    errorLog += " notifyChar null.";
                    gatt.disconnect();
                    return;
                }

                int requestMtu = 512;
                AppLog.d("Request MTU " + requestMtu);
                boolean requestMtuResult = gatt.requestMtu(requestMtu);
                if (!requestMtuResult) {
                    AppLog.w("Request mtu failed");
                    errorLog += " requestMtu false.";
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {

        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {

        }

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
            // Results count only while the list is awaited, so a reply arriving after
            // WifiScanTimeoutTask fired is dropped. On success the timeout is cancelled and the
            // list goes to the UI thread through DispatchRunnable with argument 21. A failed
            // status is only reported, and the timeout still runs and shows its dialog.
            if (status == STATUS_SUCCESS && results != null) {
                if (waitingForWifiList) {
                    AppLog.d("获取Wifi列表成功: " + results.toString());
                    waitingForWifiList = false;
                    handler.removeCallbacks(wifiScanTimeoutTask);
                    runOnUiThread(new DispatchRunnable(SBS50BluetoothSearchActivity.this, results, 21));
                }
            } else {
                AppLog.d("获取Wifi列表失败, status: " + status);
                String message = "获取Wifi列表失败  status: " + status;
                EventReporter.INSTANCE.eventAppOptException("300301", message);
            }
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            // Errors are only logged; recovery depends on the GATT callbacks and the timeouts.
            AppLog.w("蓝牙连接测试异常: " + errCode);
        }

        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {

        }

        @Override
        public void onPostConfigureParams(BlufiClient client, int status) {
        }

        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
        }

        /**
         * Successful negotiation ends the connect phase: clearing connecting stops reconnects and
         * turns ConnectTimeoutTask into a no-op, and its pending run is removed. The 20 s Wi-Fi
         * timeout is posted before the list request. A failed negotiation does nothing here, which
         * leaves the connect timeout to end the attempt.
         */
        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            if (status == STATUS_SUCCESS) {
                connecting = false;
                if (connectTimeoutTask != null) {
                    handler.removeCallbacks(connectTimeoutTask);
                }

                waitingForWifiList = true;
                wifiScanTimeoutTask = new WifiScanTimeoutTask();
                handler.postDelayed(wifiScanTimeoutTask, 20000L);

                if (waitingForWifiList && blufiClient != null) {
                    AppLog.d("开始请求基站获取WiFi列表...");
                    blufiClient.requestDeviceWifiScan();
                }
            }
        }
    }

    // Runs 30 s after startScan and does nothing if a match already cleared scanning. Otherwise it
    // reports the timeout, stops the scan and shows a dialog whose confirm button finishes the
    // activity.
    public final class ScanTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (scanning) {

                String message = "蓝牙扫描超时 stationSN: " + stationSn + "  deviceType:" + deviceType;
                EventReporter.INSTANCE.eventAppOptException("300107", message);

                AppLog.w("搜索蓝牙 timeout...");
                try {
                    stopScan();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new TipNoIconDialog(activity)
                        .setTipText(getString(R.string.tip_base_station_not_found))
                        .setBackPressed(false)
                        .setOnConfirmClickListener(() -> finish())
                        .show();
            }
        }
    }

    // Fires 20 s after the Wi-Fi request if no list has arrived. Smoke types get the
    // device-no-response text, and all other types get the station text. Confirming only closes
    // the dialog; the activity and the BluFi connection stay as they are.
    public final class WifiScanTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (waitingForWifiList) {
                AppLog.w("获取Wifi列表 timeout..");
                waitingForWifiList = false;
                handler.removeCallbacks(wifiScanTimeoutTask);

                String message = "获取Wifi列表 timeout.. stationSN: " + stationSn + "  deviceType:" + deviceType;
                EventReporter.INSTANCE.eventAppOptException("300301", message);
                String msg = getString(R.string.tip_device_no_response);
                if(!DeviceTypes.isSmokeWiFi(deviceType) && !DeviceTypes.isSBS50SmokeWiFi(deviceType)){
                    msg = getString(R.string.tip_station_no_response);
                }

                new TipNoIconDialog(activity)
                        .setTipText(msg)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(() -> {
                            //do nothing
                        })
                        .show();
            }
        }
    }

    // Fires 10 s after a match and does nothing once the connect phase has ended. Otherwise it
    // reports with errorLog and disconnects so the retry loop stops. Confirming the dialog reruns
    // initBluetooth, which scans again.
    public final class ConnectTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (isFinishing() || !connecting) {
                return;
            }

            AppLog.w("连接蓝牙 timeout...");

            String message = "蓝牙连接超时 stationSN: " + stationSn + "  deviceType:" + deviceType + " error:" + errorLog;
            EventReporter.INSTANCE.eventAppOptException("300108", message);

            disconnectDevice();

            new TipNoIconDialog(activity)
                    .setTipText(getString(R.string.tip_bluetooth_connect_timeout))
                    .setBackPressed(false)
                    .setOnConfirmClickListener(() -> {
                        initBluetooth();
                    })
                    .show();
        }
    }

    // Opens the Bluetooth settings with startActivity, so no onActivityResult callback follows its
    // return.
    public final void showOpenBluetoothDialog() {
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_request_open_bluetooth))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(() -> startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)))
                .setOnLeftClickListener(this::finish)
                .show();
    }

    // Shown when fine location is still missing after the app-settings screen. Its settings return
    // comes back as 305 and rechecks location services.
    public final void showLocationServiceDialog() {
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_open_location_services))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(() -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 305);
                })
                .setOnLeftClickListener(this::finish)
                .show();
    }

    // The right button fires the system enable-Bluetooth request with request code 0; the left
    // button finishes the activity.
    public final void showBluetoothOffDialog() {
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_request_open_bluetooth))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(() -> {
                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(intent, 0);
                })
                .setOnLeftClickListener(this::finish)
                .show();
    }

    // Launches with a bare intent; onInitExtra finishes when the extras or station_sn are missing.
    public static void start(Context context) {
        context.startActivity(new Intent(context, SBS50BluetoothSearchActivity.class));
    }
}
