/*
 * Finds a nearby BLE device whose advertised name matches the device type in the launch extras,
 * then talks to it through blufiClient and asks it for the Wi-Fi networks it can see. Startup runs
 * onInitExtra, then a permission request, then startBluetoothSearch for adapter checks, then
 * startBleScan. BleScanCallback filters, de-duplicates and orders results by signal strength into
 * scanResults, the same list the grid adapter shows. connectBlufi opens a client to the field
 * device. GattCallbackHandler and BlufiCallbackHandler move the session from connection to the
 * Wi-Fi list request. Timeout runnables on the shared handler show dialogs, and the volatile flags
 * scanning, connecting and wifiScanPending decide whether late callbacks still act.
 */
package com.evvera.iot.module.setting.device.content;

import blufi.espressif.response.BlufiVersionResponse;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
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
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import blufi.espressif.response.BlufiScanResult;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.DeviceTypes;
import app.alarm.callback.DispatchRunnable;
import app.device.listener.DelayedActionRunnable;
import app.device.listener.WifiSearchClickListener;
import app.device.listener.WifiSearchPermissionConsumer;
import app.callback.HouseItemActionListener;
import app.log.AppLog;
import app.mvp.Presenter;
import app.room.CreateRoomPresenter;
import app.ui.adapter.BluetoothSearchAdapter;
import app.util.EventReporter;
import app.util.PermissionUtils;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.view.SpreadView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

@SuppressLint("NonConstantResourceId")
public class WifiSmokeBluetoothSearchActivity extends BaseExitActivity<Presenter> implements HouseItemActionListener {

    /**
     * Obtained in startBluetoothSearch; it stays null if the adapter is missing, so stopBleScan
     * checks it before use.
     */
    public BluetoothLeScanner scanner;
    /**
     * Only one client is kept: connectBlufi and onDestroy close the previous one and null this
     * field before a new one is assigned.
     */
    public BlufiClient blufiClient;
    /**
     * Overwritten by every new matching scan result with the strongest entry, scanResults.get(0),
     * and used as the target in connectBlufi.
     */
    public BluetoothDevice device;
    public BluetoothSearchAdapter deviceAdapter;
    /**
     * Built once in onInitExtra and reused for every startScan and stopScan call, because stopScan
     * must receive the same callback instance that started the scan.
     */
    public BleScanCallback scanCallback;
    public ScanTimeoutTask scanTimeoutTask;
    public ConnectTimeoutTask connectTimeoutTask;
    public WifiListTimeoutTask wifiTimeoutTask;
    /**
     * Runs its task on the Timer's own background thread, not on the handler's looper. That is one
     * reason the flags below are volatile.
     */
    public Timer autoSelectTimer;
    public SearchTimerTask autoSelectTask;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.spreadView)
    public SpreadView mSpreadView;
    public String stationSn;
    public Bundle extras;
    public String deviceType;
    @BindView(R.id.tip_des_tv)
    public TextView mTipDesTv;
    /**
     * Shared with BluetoothSearchAdapter by reference: processScanResult inserts into this list
     * and then calls notifyDataSetChanged, so the list must never be replaced, only cleared.
     */
    public final ArrayList<ScanResult> scanResults = new ArrayList<>();

    /**
     * Created with the no-argument constructor during field initialization, so it is bound to the
     * looper of the thread that builds the activity. Every timeout and delayed action is posted
     * here.
     */
    public final Handler handler = new Handler();
    /**
     * True only between startBleScan and stopBleScan. processScanResult drops results that arrive
     * after the scan was stopped.
     */
    public volatile boolean scanning;
    /**
     * While true, a GATT disconnect or failure makes GattCallbackHandler call connectBlufi again.
     * It is cleared by disconnectBlufi, onDestroy and a successful security negotiation, which
     * ends the retry loop.
     */
    public volatile boolean connecting;
    /**
     * Set when the Wi-Fi list is requested. Whichever clears it first, the scan result or
     * WifiListTimeoutTask, wins, so only one of them acts.
     */
    public volatile boolean wifiScanPending;
    /**
     * Once the user taps an item, processScanResult stops arming the auto-select timer for the
     * rest of this activity's life.
     */
    public boolean itemClicked = false;
    /** Cleared by the first auto-selected match, so that match is reported only once. */
    public boolean needReport = true;

    public static final int DEFAULT_CODE = 0;

    /**
     * Sets RESULT_OK before finishing, so the activity that launched this one for a result
     * receives success.
     */
    public static void finishWithResult(WifiSmokeBluetoothSearchActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    @SuppressLint("MissingPermission")
    public final void startBleScan() {
        try {
            // From Android 12 (API 31) scanning needs BLUETOOTH_SCAN at runtime. Without it the
            // permissions are requested again instead of scanning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !PermissionUtils.hasPermission(activity, "android.permission.BLUETOOTH_SCAN")) {
                requestScanPermissions();
            } else {
                scanning = true;
                mSpreadView.setVisibility(View.VISIBLE);
                // A null filter list means every advertisement reaches scanCallback, and matching
                // is done by name in processScanResult. Low-latency mode trades battery for faster
                // discovery.
                ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                scanner.startScan(null, settings, scanCallback);
                scanTimeoutTask = new ScanTimeoutTask();
                // A 60 s deadline. processScanResult removes it on the first new matching device,
                // so ScanTimeoutTask only fires if nothing matched within that time.
                handler.postDelayed(scanTimeoutTask, 60000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (scanning) {
                stopBleScan();
                mSpreadView.setVisibility(View.GONE);
                new TipNoIconDialog(activity)
                        .setTipText(getString(R.string.tip_base_station_not_found))
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new WifiSearchClickListener(WifiSmokeBluetoothSearchActivity.this, 1))
                        .show();
            }
        }
    }

    @SuppressLint("MissingPermission")
    public final void stopBleScan() {
        // Cleared before stopScan, so results still queued for delivery are dropped by
        // processScanResult's scanning check.
        scanning = false;
        if (scanner != null && scanCallback != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stopping the scan also disarms the scan timeout, so a manual stop never shows the
        // not-found dialog.
        handler.removeCallbacks(scanTimeoutTask);
    }

    /**
     * Request codes for startActivityForResult. onActivityResult routes on them, so each must stay
     * distinct.
     */
    private static final int REQUEST_CONNECT_BT_OPEN = 305;
    private static final int REQUEST_CONNECT_LOCATION = 306;
    private static final int REQUEST_CONNECT_AUTHORITY_OPEN = 307;

    public final void checkLocationService() {
        // 设备没有打开定位服务时提示用户去系统设置开启，否则无法扫描到设备
        boolean bOpen = PermissionUtils.openLocationService();
        if (bOpen) {
            try {
                // 定位服务已开启，开始扫描
                startBleScan();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            requestCustomOpenLocationServiceDialog();
        }
    }

    /**
     * Back press and outside touches are disabled, so the dialog only closes through one of its
     * two buttons, each with its own listener code.
     */
    private void requestCustomOpenLocationServiceDialog() {
        TipTitleDialog tipTitleDialog = (TipTitleDialog) new TipTitleDialog(activity)
                .title(getString(R.string.tip_no_location_services))
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setContentText(getString(R.string.tip_allow_location_settings))
                .setBackPressed(false)
                .setOnTouchOutCancel(false);
        tipTitleDialog.setOnRightClickListener(new WifiSearchClickListener(this, 2))
                .setOnLeftClickListener(new WifiSearchClickListener(this, 3))
                .show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 306 comes back from the app settings screen opened by startAppSettingActivity. Location
        // permission is checked again, and the flow either resumes at checkLocationService or
        // prompts again.
        if (requestCode == REQUEST_CONNECT_LOCATION) {
            //从权限设置界面返回回来，
            if (PermissionUtils.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                checkLocationService();
            } else {
                showLocationPermissionDialog();
            }
        } else if (requestCode == REQUEST_CONNECT_BT_OPEN) {
            // For 307, opened by startAppSettingByBluetooth, the whole search restarts so the
            // adapter and permission checks run again.
            checkLocationService();
        } else if (requestCode == REQUEST_CONNECT_AUTHORITY_OPEN) {
            startBluetoothSearch();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wifismoke_bluetooth_search;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopBleScan();
        try {
            connecting = false;
            if (blufiClient != null) {
                blufiClient.close();
                blufiClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null token removes all pending callbacks and messages on this handler, including the
        // scan, connect and Wi-Fi list timeouts and the delayed post-connect action.
        handler.removeCallbacksAndMessages(null);
        if (autoSelectTimer != null) {
            autoSelectTimer.cancel();
            autoSelectTimer = null;
        }
        if (autoSelectTask != null) {
            autoSelectTask.cancel();
            autoSelectTask = null;
        }
    }

    /**
     * Static and holding the activity through a WeakReference, so the scanner keeping this
     * callback does not keep a finished activity alive.
     */
    public static final class BleScanCallback extends ScanCallback {
        public WeakReference<WifiSmokeBluetoothSearchActivity> blufiScanner;

        /**
         * Copied at construction, so onScanFailed can report the station serial without touching
         * the activity.
         */
        public final String stationSn;

        public BleScanCallback(WifiSmokeBluetoothSearchActivity activity, String stationSn) {
            blufiScanner = new WeakReference<>(activity);
            this.stationSn = stationSn;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            processScanResult(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batched results go through the same filter and ordering path as single results.
            for (ScanResult scanResult : results) {
                processScanResult(scanResult);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            AppLog.d("debug---print "+errorCode);
            // Scan failures are only logged and reported. No dialog is shown, and the scan timeout
            // is left to fire.
            EventReporter.INSTANCE.eventStationBlueScan(stationSn, "蓝牙扫描错误code:" + errorCode);
            super.onScanFailed(errorCode);
        }

        // 过滤与设备类型不匹配的蓝牙设备
        public final void processScanResult(final ScanResult scanResult) {
            // Results for a destroyed or finishing activity are ignored, so the code below never
            // touches views that are being torn down.
            if (blufiScanner.get() == null || blufiScanner.get().isFinishing()) {
                return;
            }

            WifiSmokeBluetoothSearchActivity activity = blufiScanner.get();

            String name = null;
            try {
                // getName can throw, for example a SecurityException without connect permission on
                // newer Android. Such results end up with a null name and are discarded below.
                name = scanResult.getDevice().getName();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null == name) {
                return;
            }

            AppLog.d("扫描到蓝牙设备: " + name);

            boolean filt;
            // The length check uses the raw name, underscores included; any name shorter than 14
            // characters is rejected before prefix matching.
            if (name.length() < 14) {
                filt = true;
            } else {
                String prefix;
                // Underscores are removed before prefix comparison, so a name that splits the
                // device type with underscores still matches.
                String trimmedName = name.replace("_", "");
                if (DeviceTypes.isSmokeWiFi(activity.deviceType) || DeviceTypes.isSBS50SmokeWiFi(activity.deviceType)) {
                    prefix = activity.deviceType;
                    // Smoke Wi-Fi and SBS50 types also accept the fixed prefix "XS01-WX" besides
                    // their own device type. The other branches only accept the device type
                    // itself.
                    filt = !trimmedName.startsWith(prefix) && !trimmedName.startsWith("XS01-WX");
                } else if (DeviceTypes.isDeviceWifiSC07(activity.deviceType)) {
                    prefix = activity.deviceType;
                    filt = !trimmedName.startsWith(prefix);
                } else {
                    prefix = activity.deviceType;

                    filt = !trimmedName.startsWith(prefix);
                }
            }

            if (filt) {
                return;
            }

            // Checked after filtering, so stray results after stopBleScan can still be logged but
            // never change the list.
            if (!activity.scanning) {
                return;
            }

            AppLog.d("发现蓝牙设备: " + name);

            // 根据之前是否扫描到过，进行去重处理
            List<String> nameList = new ArrayList<String>();

            for (int i = 0; i < activity.scanResults.size(); i++) {
                try {
                    nameList.add(activity.scanResults.get(i).getDevice().getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!nameList.contains(name)) {
                // 说明之前没扫描到过
                if (activity.scanResults.size() > 0) {
                    AppLog.d("蓝牙设备:scanResult Rssi=" + scanResult.getRssi() + "---list.get(0) Rssi=" + activity.scanResults.get(0).getRssi());
                    int i;
                    // Finds the first entry with a weaker RSSI and inserts before it. For example,
                    // with [-40, -60, -75] a new -65 breaks at index 2, giving [-40, -60, -65,
                    // -75]. A new -60 does not beat the existing -60, so equal signals keep
                    // arrival order.
                    for (i = 0; i < activity.scanResults.size(); i++) {
                        // 若当前信号强度大于列表循环项
                        if (scanResult.getRssi() > activity.scanResults.get(i).getRssi()) {
                            break;
                        }
                    }
                    // Keeps the list sorted strongest first, which is why index 0 is taken as
                    // device below.
                    activity.scanResults.add(i, scanResult);//将蓝牙设备按信号强度降序排列
                } else {
                    activity.scanResults.add(scanResult);
                }

                if (activity.handler != null && activity.scanTimeoutTask != null) {
                    // The first new match cancels the 60 s scan timeout, although scanning itself
                    // continues.
                    activity.handler.removeCallbacks(activity.scanTimeoutTask);
                }

                activity.deviceAdapter.notifyDataSetChanged();
                activity.device = activity.scanResults.get(0).getDevice();
                // Any pending auto-select timer is cancelled on each new device. A new one is
                // armed only when this is the first entry. The 5000 ms task therefore only runs if
                // no second device appears within 5 s and the user has not tapped.
                if (!activity.itemClicked) {
                    if (activity.autoSelectTimer != null) {
                        activity.autoSelectTimer.cancel();
                    }
                    if (activity.autoSelectTask != null) {
                        activity.autoSelectTask.cancel();
                    }
                    if (activity.scanResults.size() <= 1) {
                        activity.autoSelectTask = new SearchTimerTask(activity);
                        activity.autoSelectTimer = new Timer();
                        activity.autoSelectTimer.schedule(activity.autoSelectTask, 5000);
                    }

                }
            }
        }
    }

    /**
     * Runs on the handler 60 s after startBleScan. It does nothing if the scan was already
     * stopped, for example by stopBleScan clearing scanning.
     */
    public final class ScanTimeoutTask implements Runnable {
        @Override
        public void run() {
            // Stops the scan before showing the dialog, so no result can land in the list behind
            // it.
            if (scanning) {
                EventReporter.INSTANCE.eventAppOptException("300107", "蓝牙扫描超时 stationSN: " + stationSn + "  deviceType:" + deviceType);
                AppLog.w("搜索蓝牙 timeout...");

                try {
                    stopBleScan();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The dialog cannot be dismissed with back. Its confirm button gets its own
                // listener code.
                new TipNoIconDialog(activity)
                        .setTipText(getString(R.string.tip_base_station_not_found))
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new WifiSearchClickListener(WifiSmokeBluetoothSearchActivity.this, 1))
                        .show();
            }
        }
    }

    @OnClick(R.id.close_view)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_view) {
           finish();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Set before anything else, so a result arriving after the tap cannot re-arm the
        // auto-select timer.
        itemClicked = true;
        onShowLoading();
        if (autoSelectTimer != null) {
            autoSelectTimer.cancel();
        }
        if (autoSelectTask != null) {
            autoSelectTask.cancel();
        }
        // A zero delay still defers the work to a later pass of the handler's looper instead of
        // running it inside this click callback.
        handler.postDelayed(new androidx.camera.view.a_2(this, position, 13), 0L);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for the already running instance restarts the adapter checks and scan.
        startBluetoothSearch();
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTipDesTv.setText(getString(R.string.tip_search_bluetooth));
        mSpreadView.setVisibility(View.GONE);

        // stationSn and deviceType are required for filtering and reporting. Without extras the
        // activity finishes at once.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }
        extras = getIntent().getExtras();
        // 获取基站标识
        stationSn = extras.getString("station_sn");

        deviceType = extras.getString("device_type");

        // The callback must exist before any path reaches startBleScan, because startScan is
        // handed this instance.
        scanCallback = new BleScanCallback(this, stationSn);

        androidx.fragment.app.c_2.z(android.support.v4.media.a_2.t("蓝牙搜索页面 mDeviceType: "), deviceType);

        // From Android 12 the Bluetooth scan and connect permissions come first. Their consumer
        // codes decide what follows. Older versions go straight to the adapter checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestScanPermissions();
        } else {
            startBluetoothSearch();
        }
        // 动态创建 deviceAdapter 界面
        scanResults.clear();
        deviceAdapter = new BluetoothSearchAdapter(scanResults, this);
        // Devices are shown in a grid of two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(deviceAdapter);
    }

    public void startAppSettingActivity() {
        Intent localIntent = com.google.android.gms.internal.measurement.a_2.a("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        // Uses 306, so returning from app settings re-checks location permission in
        // onActivityResult.
        startActivityForResult(localIntent, REQUEST_CONNECT_LOCATION);
    }

    public void startAppSettingByBluetooth() {
        Intent localIntent = com.google.android.gms.internal.measurement.a_2.a("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        // Uses 307, so returning from app settings restarts startBluetoothSearch in
        // onActivityResult.
        startActivityForResult(localIntent, REQUEST_CONNECT_AUTHORITY_OPEN);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WifiSmokeBluetoothSearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    public CreateRoomPresenter setPresenter() {
        return null;
    }

    public final void startBluetoothSearch() {
        try {
            // Checks run in order: adapter present, LE scanner available, Bluetooth enabled. Each
            // failure is reported with code 300105 and stops at its own dialog.
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();

            if (defaultAdapter == null) {
                EventReporter.INSTANCE.eventAppOptException("300105", "蓝牙未开启 BluetoothAdapter is null");
                String btNotExist = getString(R.string.tip_bluetooth_not_available);
                new TipDialog(activity)
                        .setTipText(btNotExist)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new WifiSearchClickListener(WifiSmokeBluetoothSearchActivity.this, 0))
                        .show();
                return;
            }

            // getBluetoothLeScanner returns null while Bluetooth is off, so this check and the
            // isEnabled check both lead to the disabled dialog.
            scanner = defaultAdapter.getBluetoothLeScanner();

            if (scanner == null) {
                EventReporter.INSTANCE.eventAppOptException("300105", "蓝牙未开启 BluetoothLeScanner is null");
                showBluetoothDisabledDialog();
                return;
            }

            if (!defaultAdapter.isEnabled()) {
                EventReporter.INSTANCE.eventAppOptException("300105", "蓝牙未开启 BluetoothAdapter not enabled");
                showBluetoothDisabledDialog();
                return;
            }
            // On Android 12 and later the permissions were already requested before this point.
            // Earlier versions still need location permission before a BLE scan can return
            // results.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startBleScan();
            } else {
                new RxPermissions(this)
                        .request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        .subscribe(new WifiSearchPermissionConsumer(this, 0),
                                new WifiSearchPermissionConsumer(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"InlinedApi", "CheckResult"})
    public final void requestScanPermissions() {
        // The two consumers, codes 2 and 3, handle the granted and error outcomes of this request.
        new RxPermissions(this)
                .request("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
                .subscribe(new WifiSearchPermissionConsumer(this, 2),
                        new WifiSearchPermissionConsumer(this, 3));
    }
    public final void connectBlufi() {
        // Any previous client is closed first, with connecting cleared, so only one client ever
        // exists. connecting is set again only just before the new client is created.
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
            // Built with the application context, so the client does not hold this activity.
            blufiClient = new BlufiClient(getApplicationContext(), device);
            blufiClient.setGattCallback(new GattCallbackHandler());
            blufiClient.setBlufiCallback(new BlufiCallbackHandler());
            blufiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
            // If creating or connecting throws, the loading indicator is hidden, since no callback
            // will arrive to hide it.
            onHideLoading();
        }
    }

    public final void disconnectBlufi() {
        try {
            // Clearing connecting first means the coming disconnect callback closes the GATT
            // without calling connectBlufi again.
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

    public final class GattCallbackHandler extends BluetoothGattCallback {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Any non-success status or disconnect closes the GATT, and reconnects only while
            // connecting is still true. The retry loop ends when connecting is cleared or the
            // connect timeout fires.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        try {
                            // A late connect event after the session was abandoned is ignored, so
                            // no post-connect action is scheduled.
                            if (!connecting) {
                                return;
                            }
                            AppLog.d("连接蓝牙成功: " + stationSn);
                            // The post-connect action is delayed 2000 ms on the handler.
                            // onDestroy's removeCallbacksAndMessages cancels it if the activity
                            // goes away first.
                            handler.postDelayed(new DelayedActionRunnable(WifiSmokeBluetoothSearchActivity.this, 7), 2000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case BluetoothProfile.STATE_DISCONNECTED:
                        try {
                            gatt.close();
                            if (!connecting) {
                                return;
                            }
                            AppLog.d("连接蓝牙失败..");
                            connectBlufi();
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
                    AppLog.d("连接蓝牙失败..");
                    connectBlufi();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Answers the requestMtu in onGattPrepared. On failure, packets are limited to 20
            // bytes, the payload that fits the default BLE ATT MTU of 23 after its 3-byte header.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                blufiClient.setPostPackageLengthLimit(20);
            }

        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed service discovery or characteristic write disconnects. The resulting state
            // change then reconnects if connecting is still set.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                try {
                    gatt.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                try {
                    gatt.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
        }
    }

    public final class BlufiCallbackHandler extends BlufiCallback {
        @SuppressLint("MissingPermission")
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt,
                                   BluetoothGattService service,
                                   BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            try {
                // All three of the service, the write characteristic and the notify characteristic
                // must be present. A missing one disconnects at once, and the state callback
                // decides whether to retry.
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

                // 512 is the largest attribute value size BLE allows. The negotiated result
                // arrives in onMtuChanged, and a false return here only means the request could
                // not be started.
                int mtu = 512;
                AppLog.d("Request MTU " + mtu);
                boolean requestMtu = gatt.requestMtu(mtu);
                if (!requestMtu) {
                    AppLog.w("Request mtu failed");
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
        public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {

        }

        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {

        }

        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            // Status 0 ends the connection phase. Clearing connecting stops the reconnect loop and
            // the connect timeout before the Wi-Fi list request begins.
            if (status == BlufiCallback.STATUS_SUCCESS) {
                connecting = false;
                if (connectTimeoutTask != null) {
                    handler.removeCallbacks(connectTimeoutTask);
                }
                wifiScanPending = true;
                wifiTimeoutTask = new WifiListTimeoutTask();
                // The Wi-Fi list gets a 20 s deadline, measured from here rather than from the
                // original connect.
                handler.postDelayed(wifiTimeoutTask, 20000L);
                if (wifiScanPending) {
                    if (blufiClient != null) {
                        AppLog.d("开始请求基站获取WiFi列表...");
                        blufiClient.requestDeviceWifiScan();
                    }
                }
            }
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            AppLog.w("蓝牙连接测试异常: " + errCode);
        }

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
            // The status is compared with BluetoothGatt.GATT_SUCCESS, which is 0. A failed or null
            // result is only logged and left to WifiListTimeoutTask.
            if (status == BluetoothGatt.GATT_SUCCESS && results != null) {
                if (wifiScanPending) {
                    AppLog.d("获取Wifi列表成功: " + results.toString());
                    // Clearing the flag and the timeout together means a second result, or the
                    // timeout, becomes a no-op.
                    wifiScanPending = false;
                    handler.removeCallbacks(wifiTimeoutTask);
                    // The results are passed to the UI thread because BLE callbacks are not
                    // guaranteed to run on it.
                    runOnUiThread(new DispatchRunnable(WifiSmokeBluetoothSearchActivity.this, results, 9));
                }
            } else {
                AppLog.d("获取Wifi列表失败, status: " + status);
            }
        }

        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] customData) {

        }
    }

    public final class ConnectTimeoutTask implements Runnable {
        @Override
        public void run() {
            // The loading indicator is hidden on every run. The dialog and disconnect only happen
            // if the connection phase is still open.
            onHideLoading();
            if (isFinishing()) {
                return;
            }
            if (connecting) {
                AppLog.w("连接蓝牙 timeout...");
                EventReporter.INSTANCE.eventStationBlueScan(stationSn, "连接蓝牙超时");
                // disconnectBlufi clears connecting first, so the disconnect it triggers does not
                // start another connectBlufi attempt.
                disconnectBlufi();
                new TipNoIconDialog(activity)
                        .setTipText(getString(R.string.tip_bluetooth_connect_timeout))
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new WifiSearchClickListener(WifiSmokeBluetoothSearchActivity.this, 8))
                        .show();
            }
        }
    }

    public final class WifiListTimeoutTask implements Runnable {
        @Override
        public void run() {
            // Runs 20 s after the Wi-Fi list request. It acts only if onDeviceScanResult has not
            // already cleared wifiScanPending.
            onHideLoading();
            if (wifiScanPending) {
                AppLog.w("获取Wifi列表 timeout..");
                wifiScanPending = false;
                handler.removeCallbacks(wifiTimeoutTask);
                String tipTimeout;
                // The four device-type predicates choose the device-no-response text. Any other
                // type gets the station-no-response text.
                if (DeviceTypes.isSmokeWiFi(deviceType) || DeviceTypes.isCoSmokeWiFi(deviceType)
                        || DeviceTypes.isSBS50SmokeWiFi(deviceType) || DeviceTypes.isDeviceWifiSC07(deviceType)) {
                    tipTimeout = getString(R.string.tip_device_no_response);
                } else {
                    tipTimeout = getString(R.string.tip_station_no_response);
                }
                new TipNoIconDialog(activity)
                        .setTipText(tipTimeout)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new WifiSearchClickListener(WifiSmokeBluetoothSearchActivity.this, 11))
                        .show();
            }
        }
    }

    /**
     * Same text as showBluetoothDisabledDialog, but with listener codes 9 and 10, so its buttons
     * lead to different actions.
     */
    public final void showOpenBluetoothDialog() {
        TipNoIconDialog2 tipNoIconDialog2 = (TipNoIconDialog2) new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_request_open_bluetooth))
                .setBackPressed(false)
                .setOnTouchOutCancel(false);
        tipNoIconDialog2.setOnRightClickListener(new WifiSearchClickListener(WifiSmokeBluetoothSearchActivity.this, 9))
                .setOnLeftClickListener(new WifiSearchClickListener(WifiSmokeBluetoothSearchActivity.this, 10))
                .show();
    }

    public final void showLocationPermissionDialog() {
        // Reported under 300106 every time the dialog is shown, including each return from
        // settings that still lacks the permission.
        EventReporter.INSTANCE.eventAppOptException("300106", "位置权限未打开");
        TipNoIconDialog2 tipNoIconDialog2 = (TipNoIconDialog2) new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_open_location_services))
                .setBackPressed(false)
                .setOnTouchOutCancel(false);
        tipNoIconDialog2.setOnRightClickListener(new WifiSearchClickListener(WifiSmokeBluetoothSearchActivity.this, 4))
                .setOnLeftClickListener(new WifiSearchClickListener(WifiSmokeBluetoothSearchActivity.this, 5))
                .show();
    }

    public final void showBluetoothDisabledDialog() {
        TipNoIconDialog2 tipNoIconDialog2 = (TipNoIconDialog2) new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_request_open_bluetooth))
                .setBackPressed(false)
                .setOnTouchOutCancel(false);
        // Listener codes 6 and 7 are used for both the missing-scanner and the not-enabled cases
        // in startBluetoothSearch.
        tipNoIconDialog2.setOnRightClickListener(new WifiSearchClickListener(WifiSmokeBluetoothSearchActivity.this, 6))
                .setOnLeftClickListener(new WifiSearchClickListener(WifiSmokeBluetoothSearchActivity.this, 7))
                .show();
    }

    @Override
    public void onItemDeleteClick(View view, int position) {

    }
}
