/*
 * Searches over Bluetooth LE for one station or device, connects to it through blufiClient and
 * waits for the Wi-Fi list the device reports. Control runs from onInitExtra through the
 * permission requests (BLUETOOTH_SCAN and BLUETOOTH_CONNECT on Android 12 and later, location on
 * older versions), then initBluetooth and startScan. ScanResultCallback matches advertised names
 * and calls stopScan and then connectDevice. GattCallback retries the connection while connecting
 * is true, and BlufiEventListener, once security negotiation succeeds, requests the Wi-Fi scan and
 * passes the results to app.alarm.callback.DispatchRunnable on the UI thread. Each phase has a
 * delayed task on the shared handler (30 s scan, 10 s connect, 20 s Wi-Fi list), and each task
 * first checks its volatile flag so a task left over from a finished phase does nothing.
 */
package com.evvera.iot.module.scan.content;

import blufi.espressif.response.BlufiVersionResponse;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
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

import blufi.espressif.response.BlufiScanResult;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.DeviceTypes;
import app.activation.DispatchRunnable;
import app.bluetooth.ui.BluetoothSearchClickListener;
import app.bluetooth.ui.BluetoothSearchPermissionCallback;
import app.log.AppLog;
import app.room.CreateRoomPresenter;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.view.SpreadView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.util.CheckUtils;
import app.util.EventReporter;
import app.util.PermissionUtils;

public class BluetoothSearchActivity extends BaseExitActivity {

    public static final int DEFAULT_STATUS = 0;

    @BindView(R.id.spreadView)
    public SpreadView mSpreadView;

    @BindView(R.id.tip_des_tv)
    public TextView mTipDesTv;

    /**
     * Read from the launching intent's extras in onInitExtra. An empty stationSn finishes the
     * activity, and qrCode is only used for name matching when deviceType is a smoke Wi-Fi type.
     */
    public String stationSn;
    public String deviceType;
    public String qrCode;

    /**
     * Created in onInitExtra. All timeout tasks and the post-connect DispatchRunnable are posted
     * here, so the single removeCallbacksAndMessages call in onDestroy cancels every pending step.
     */
    public Handler handler;
    /**
     * Phase flags shared between the main thread, the Bluetooth callbacks and the delayed tasks.
     * scanning is set in startScan and cleared in stopScan. connecting is true from connectDevice
     * until security negotiation succeeds, disconnectBlufi runs or the activity is destroyed.
     * waitingWifiList covers the wait for the Wi-Fi list.
     */
    public volatile boolean scanning;
    public volatile boolean connecting;
    public ScanTimeoutTask scanTimeoutTask;
    public ConnectTimeoutTask connectTimeoutTask;
    public volatile boolean waitingWifiList;
    public WifiListTimeoutTask wifiListTimeoutTask;

    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeScanner bleScanner;

    public ScanResultCallback scanCallback;
    /**
     * Taken from the matching scan result. connectDevice builds every new client from it, so
     * reconnect attempts go to the same device.
     */
    public BluetoothDevice device;
    public BlufiClient blufiClient;

    public Bundle extras;

    /**
     * A static class that holds the activity only through a WeakReference, so the scan callback
     * cannot keep a destroyed activity reachable. Every result re-checks the reference and
     * isFinishing before doing anything.
     */
    public static final class ScanResultCallback extends ScanCallback {
        public WeakReference<BluetoothSearchActivity> activityRef;
        public String stationSn;

        public ScanResultCallback(BluetoothSearchActivity activity, String stationSn) {
            this.activityRef = new WeakReference<>(activity);
            this.stationSn = stationSn;
        }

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
            // scanning stays true after a failure, so ScanTimeoutTask still fires 30 s after
            // startScan and shows the not-found dialog.
            AppLog.d("debug---print " + errorCode);
            EventReporter.INSTANCE.eventStationBlueScan(stationSn, "蓝牙扫描错误code:" + errorCode);
            super.onScanFailed(errorCode);
        }

        public final void handleScanResult(ScanResult result) {

            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }

            BluetoothSearchActivity activity = activityRef.get();

            try {
                String deviceName = result.getDevice().getName();
                // Advertisements without a name can never match, so they are skipped.
                if (deviceName == null) {
                    return;
                }

                AppLog.d("扫描到蓝牙设备: " + deviceName);

                boolean isMatchedDevice;
                // Names shorter than 14 characters never match. For smoke Wi-Fi types, underscores
                // are removed and the rest is compared with qrCode, ignoring case:
                // "ABCD_EFGH_1234" becomes "ABCDEFGH1234". For other types the first six
                // characters are dropped, so "ABCDEF12345678" compares "12345678" with stationSn.
                if (deviceName.length() >= 14) {
                    if (DeviceTypes.isSmokeWiFi(activity.deviceType) || DeviceTypes.isSBS50SmokeWiFi(activity.deviceType)) {
                        isMatchedDevice = deviceName.replace("_", "").equalsIgnoreCase(activity.qrCode);
                    } else {
                        isMatchedDevice = deviceName.substring(6).equalsIgnoreCase(activity.stationSn);
                    }
                } else {
                    isMatchedDevice = false;
                }

                // The scanning check lets only the first match go on. stopScan clears the flag
                // before anything else, so later or batched results for the same device are
                // ignored and no second connection starts.
                if (isMatchedDevice && activity.scanning) {
                    AppLog.d("发现设备蓝牙: " + result.getDevice().getName());
                    // Stop scan first
                    activity.stopScan();

                    // Add a timeout task, if connect fail
                    activity.device = result.getDevice();
                    activity.connectDevice();
                    activity.connectTimeoutTask = activity.new ConnectTimeoutTask();
                    // 1 * 10000 ms is 10 s. The window covers both the GATT connection and
                    // security negotiation, and only onNegotiateSecurityResult or disconnectBlufi
                    // removes the task.
                    activity.handler.postDelayed(activity.connectTimeoutTask, 1 * 10000);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Posted 30 s after startScan. It acts only if scanning is still true, which means no matching
     * advertisement arrived. The dialog cannot be dismissed with the back key.
     */
    public final class ScanTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (scanning) {

                EventReporter.INSTANCE.eventStationBlueScan(stationSn, "蓝牙扫描超时");
                AppLog.w("搜索蓝牙 timeout...");

                try {
                    stopScan();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                new TipNoIconDialog(activity)
                        .setTipText(getString(R.string.tip_base_station_not_found))
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new BluetoothSearchClickListener(BluetoothSearchActivity.this, 3))
                        .show();
            }
        }
    }

    /**
     * Fires when connecting is still true 10 s after the match. disconnectBlufi clears connecting
     * first, so later disconnect events in GattCallback return early instead of reconnecting.
     */
    public final class ConnectTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (!isFinishing() && connecting) {
                AppLog.w("连接蓝牙 timeout...");

                EventReporter.INSTANCE.eventStationBlueScan(stationSn, "连接蓝牙超时");

                // Disconnect first
                disconnectBlufi();

                new TipNoIconDialog(activity)
                        .setTipText(getString(R.string.tip_bluetooth_connect_timeout))
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new BluetoothSearchClickListener(BluetoothSearchActivity.this, 11))
                        .show();
            }
        }
    }

    /**
     * Posted 20 s after security negotiation succeeds. Clearing waitingWifiList here makes
     * onDeviceScanResult drop any list that arrives afterwards. The tip text depends on whether
     * deviceType is a smoke Wi-Fi type or a station.
     */
    public final class WifiListTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (waitingWifiList) {
                AppLog.w("获取Wifi列表 timeout..");

                // Stop waiting wifi list
                waitingWifiList = false;

                handler.removeCallbacks(wifiListTimeoutTask);

                // Show timeout tip
                String tip = DeviceTypes.isSmokeWiFi(deviceType) || DeviceTypes.isSBS50SmokeWiFi(deviceType) ? getString(R.string.tip_device_no_response) : getString(R.string.tip_station_no_response);
                new TipNoIconDialog(activity)
                        .setTipText(tip)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new BluetoothSearchClickListener(BluetoothSearchActivity.this, 0))
                        .show();
            }
        }
    }

    /**
     * Callbacks registered on each new blufiClient in connectDevice. Only Wi-Fi scan results, GATT
     * preparation, security negotiation and errors are acted on. The other notifications are
     * empty.
     */
    public final class BlufiEventListener extends BlufiCallback {

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
            // Status 0 with a non-null list counts as success. The list is used only while
            // waitingWifiList is true. The flag is cleared and the timeout removed before the list
            // is posted, so a late or repeated result is not delivered twice.
            if (status == BlufiCallback.STATUS_SUCCESS && results != null) {
                if (waitingWifiList) {
                    AppLog.d("获取Wifi列表成功: " + results.toString());
                    waitingWifiList = false;
                    handler.removeCallbacks(wifiListTimeoutTask);

                    runOnUiThread(new app.alarm.callback.DispatchRunnable(BluetoothSearchActivity.this, results, 5));
                }
            } else {
                AppLog.d("获取Wifi列表失败, status: " + status);
            }
        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
        }

        @Override
        public void onPostConfigureParams(BlufiClient client, int status) {
        }

        @Override
        public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse version) {
        }

        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
        }

        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            AppLog.w("蓝牙连接测试异常: " + errCode);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                                   BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            try {

                // If the service or either characteristic is missing, the code disconnects and
                // stops. connecting stays true, so the connect timeout remains pending and still
                // decides the outcome.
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
                AppLog.d("Request MTU 512");
                // A refused MTU request is only logged. onMtuChanged sets the 20-byte post limit
                // only when a change completes with a failure status.
                boolean requestMtu = gatt.requestMtu(512);
                if (!requestMtu) {
                    AppLog.w("Request mtu failed");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            // Status 0 ends the connect phase: connecting is cleared and the connect timeout
            // removed. The Wi-Fi phase then starts, with its flag set and its 20 s timeout posted
            // before the request is sent, so a fast reply is not dropped and a missing reply still
            // ends in the timeout tip.
            if (status == BlufiCallback.STATUS_SUCCESS) {
                connecting = false;
                if (connectTimeoutTask != null) {
                    handler.removeCallbacks(connectTimeoutTask);
                }
                waitingWifiList = true;
                wifiListTimeoutTask = new WifiListTimeoutTask();
                handler.postDelayed(wifiListTimeoutTask, 20 * 1000);

                // Request device wifi list
                if (waitingWifiList && blufiClient != null) {
                    AppLog.d("开始请求基站获取WiFi列表...");
                    blufiClient.requestDeviceWifiScan();
                }
            }
        }
    }

    /**
     * While connecting is true, a failed status or a disconnect closes the GATT and calls
     * connectDevice again. Retries repeat until the connect timeout or onDestroy clears
     * connecting.
     */
    public final class GattCallback extends BluetoothGattCallback {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        try {
                            // A connect event that arrives after connecting was cleared (by a
                            // timeout, a successful negotiation or teardown) is ignored.
                            if (!connecting) {
                                return;
                            }

                            AppLog.d("连接蓝牙成功: " + stationSn);
                            handler.postDelayed(new DispatchRunnable(BluetoothSearchActivity.this, 0x1a), 2000);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        try {
                            // The GATT is closed before the connecting check, so a dropped link
                            // releases its handle even when no retry follows.
                            gatt.close();

                            if (!connecting) {
                                return;
                            }

                            // Still connecting, so connect again
                            AppLog.d("连接蓝牙失败..");

                            connectDevice();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            } else {
                try {
                    gatt.close();
                    if (!connecting) {
                        return;
                    }

                    // Still connecting, so connect again
                    AppLog.d("连接蓝牙失败..");

                    connectDevice();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // 20 bytes is the payload of the default 23-byte ATT MTU. It is the fallback when
                // the 512 request from onGattPrepared fails.
                blufiClient.setPostPackageLengthLimit(20);
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A successful discovery needs no action here. Any other status drops the link.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                return;
            }

            try {
                gatt.disconnect();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
            // A failed characteristic write drops the link. While connecting is true, the
            // following disconnect leads to a retry through onConnectionStateChange.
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
    }

    /**
     * Opens this app's system details page. The return comes back as request 306, where
     * onActivityResult checks fine location again.
     */
    public void startAppSettingActivity() {
        Intent intent = com.google.android.gms.internal.measurement.a_2.a(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 306);
    }

    /**
     * Same settings page as startAppSettingActivity, but returns as request 307, which runs
     * initBluetooth again.
     */
    public void startAppSettingByBluetooth() {
        Intent intent = com.google.android.gms.internal.measurement.a_2.a(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 307);
    }

    @Override
    public CreateRoomPresenter setPresenter() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bluetooth_search;
    }

    /**
     * The intent carries no extras, so onInitExtra finishes the activity at once when it is
     * started this way.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BluetoothSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTipDesTv.setText(getString(R.string.tip_search_bluetooth));
        mSpreadView.setVisibility(View.GONE);

        Map<String, HashSet<String>> wifiMap = new HashMap<>();
        handler = new Handler();

        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }

        extras = getIntent().getExtras();

        stationSn = extras.getString("station_sn");
        qrCode = extras.getString("qr_code");
        deviceType = extras.getString("device_type");

        // The callback keeps the stationSn read here for failure reports, so it is built after the
        // extras are read.
        scanCallback = new ScanResultCallback(this, stationSn);
        androidx.fragment.app.c_2.z(android.support.v4.media.a_2.t("蓝牙搜索页面 mStationSn: "), stationSn);

        if (CheckUtils.isEmpty(stationSn)) {
            finish();
            return;
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestScanPermission();
        } else {
            initBluetooth();
        }
    }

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

    @Override
    public final void onNewIntent(Intent intent) {
        // A new intent on the existing activity restarts the adapter checks and the scan through
        // initBluetooth.
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extras.getString("WIFI_SSID");
            extras.getString("WIFI_PASSWORD");
        }
        initBluetooth();
    }


    @OnClick({R.id.close_view})
    public void onViewClicked(View view) {
        int vid = view.getId();
        if (vid == R.id.close_view) {
            finish();
        }
    }

    /**
     * Static helper that reports RESULT_OK to the caller and then closes the activity.
     */
    public static void finishWithResult(BluetoothSearchActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    /**
     * 初始化蓝牙相关配置
     */
    public final void initBluetooth() {

        // Checks the adapter, the LE scanner and the enabled state in that order. Each failure
        // shows a dialog and returns. On Android 12 and later, scan permission was already
        // requested through requestScanPermission, so scanning starts directly. Older versions
        // request location permissions, and BluetoothSearchPermissionCallback with codes 0 and 1
        // handles the outcome.
        try {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                String tip = getString(R.string.tip_bluetooth_not_available);
                new TipDialog(activity)
                        .setTipText(tip)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new BluetoothSearchClickListener(this, 6)).show();
                return;
            }
            bleScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (bleScanner == null) {
                showBluetoothDisabledTip();
                return;
            }

            if (!bluetoothAdapter.isEnabled()) {
                showBluetoothDisabledTip();
                return;
            }

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startScan();
            } else {

                RxPermissions permissionRequester = new RxPermissions(this);
                permissionRequester.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(
                                new BluetoothSearchPermissionCallback(this, 0),
                                new BluetoothSearchPermissionCallback(this, 1));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("InlinedApi")
    public final void requestScanPermission() {

        RxPermissions permissionRequester = new RxPermissions(this);
        permissionRequester.request(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                .subscribe(
                        new BluetoothSearchPermissionCallback(this, 2),
                        new BluetoothSearchPermissionCallback(this, 3));
    }

    /** Location permission refused: offers the app settings (showLocationServiceTip). */
    public final void onLocationPermissionDenied() {
        showLocationServiceTip();
    }

    /** Bluetooth scan and connect allowed (Android 12 and later): sets up Bluetooth and scans. */
    public final void onBluetoothPermissionGranted() {
        initBluetooth();
    }

    /** Bluetooth scan and connect refused: offers the app settings, back through initBluetooth. */
    public final void onBluetoothPermissionDenied() {
        showBluetoothDisabledTip2();
    }

    /**
     * Starts scanning when PermissionUtils reports location services on. Otherwise it shows a
     * dialog whose settings and cancel buttons go to listener codes 4 and 5.
     */
    public final void checkLocationService() {
        if (PermissionUtils.openLocationService()) {
            try {
                startScan();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            TipTitleDialog dialog = (TipTitleDialog) new TipTitleDialog(activity)
                    .title(getString(R.string.tip_no_location_services))
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_go_to_settings))
                    .setContentText(getString(R.string.tip_allow_location_settings))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false);
            dialog.setOnRightClickListener(new BluetoothSearchClickListener(this, 4))
                    .setOnLeftClickListener(new BluetoothSearchClickListener(this, 5))
                    .show();
        }
    }

    /**
     * Dialog offering to open location services, with listener codes 1 and 2 for its two buttons.
     */
    public final void showLocationServiceTip() {
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_open_location_services))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(new BluetoothSearchClickListener(this, 1))
                .setOnLeftClickListener(new BluetoothSearchClickListener(this, 2))
                .show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 306) {
            if (PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                checkLocationService();
            } else {
                showLocationServiceTip();
            }

        } else if (requestCode == 305) {
            checkLocationService();

        } else if (requestCode == 307) {
            // Back from the app settings opened by startAppSettingByBluetooth
            initBluetooth();
        }
    }

    @SuppressLint("MissingPermission")
    public final void startScan() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!PermissionUtils.hasPermission(activity, Manifest.permission.BLUETOOTH_SCAN)) {
                    requestScanPermission();
                    return;
                }
            }

            scanning = true;
            mSpreadView.setVisibility(View.VISIBLE);
            ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            bleScanner.startScan(null, settings, scanCallback);
            scanTimeoutTask = new ScanTimeoutTask();
            handler.postDelayed(scanTimeoutTask, 30 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    public final void stopScan() {
        scanning = false;
        if (bleScanner != null && scanCallback != null) {
            try {
                bleScanner.stopScan(scanCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        handler.removeCallbacks(scanTimeoutTask);
    }

    @SuppressLint("MissingPermission")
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

            blufiClient = new BlufiClient(getApplicationContext(), device);
            blufiClient.setGattCallback(new GattCallback());
            blufiClient.setBlufiCallback(new BlufiEventListener());
            blufiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * connecting is cleared and the connect timeout removed before requestCloseConnection.
     * Disconnect events that follow then return early in GattCallback instead of reconnecting.
     */
    public final void disconnectBlufi() {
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

    /**
     * Same dialog as showBluetoothDisabledTip, but its buttons use listener codes 9 and 10 instead
     * of 7 and 8.
     */
    public final void showBluetoothDisabledTip2() {
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_request_open_bluetooth))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(new BluetoothSearchClickListener(this, 9))
                .setOnLeftClickListener(new BluetoothSearchClickListener(this, 10))
                .show();
    }

    /**
     * Shown by initBluetooth when there is no LE scanner or the adapter is off. The buttons use
     * listener codes 7 and 8.
     */
    public final void showBluetoothDisabledTip() {
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_request_open_bluetooth))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(new BluetoothSearchClickListener(this, 7))
                .setOnLeftClickListener(new BluetoothSearchClickListener(this, 8))
                .show();
    }
}
