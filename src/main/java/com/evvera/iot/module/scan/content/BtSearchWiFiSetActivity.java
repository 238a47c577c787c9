/*
 * Bluetooth step of changing a station's or Wi-Fi alarm's network (request code 67 from
 * OpenStationBtTipActivity, whose extras carry "mac_address", "station_sn" and "device_type").
 * After the Bluetooth permissions and the adapter check it connects to the device's Bluetooth
 * address with a BlufiClient, negotiates security two seconds after the link is up
 * (DispatchRunnable 27) and asks the device for the Wi-Fi networks it sees. The list goes back
 * to the caller under "wifi_list" with result code 99 (DispatchRunnable 6). A connection that
 * gives no list within 30 seconds ends in a tip that closes the screen.
 */
package com.evvera.iot.module.scan.content;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xsense.security.R;

import java.util.List;

import app.activation.DispatchRunnable;
import app.bluetooth.ui.BtSearchWiFiSetClickListener;
import app.bluetooth.ui.BtSearchWiFiSetPermissionCallback;
import app.log.AppLog;
import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.response.BlufiScanResult;

public class BtSearchWiFiSetActivity extends BaseActivity {
    public static final int Companion = 0;
    /**
     * Request code of the app settings screen opened by startAppSettingByBluetooth; any return
     * with it runs requestPermissions again.
     */
    public static final int REQUEST_ENABLE_BLUETOOTH = 307;

    public Context mContext;
    public Bundle extras;
    /**
     * Set from the extras; init closes the screen unless checkBluetoothAddress accepts it, which
     * takes only six upper-case hex pairs joined by colons, such as "AA:BB:CC:DD:EE:FF".
     */
    public String macAddress;
    /**
     * Replaced on every connect attempt and null after closeClient.
     */
    public BlufiClient blufiClient;
    /** While true, a dropped link is connected again. */
    public volatile boolean connecting;
    /**
     * Set once security succeeds and cleared by the first accepted scan result or by the timeout,
     * so a late or repeated list is not delivered twice.
     */
    public volatile boolean wifiScanPending;
    /**
     * Bound to the main looper, so the timeout and the delayed security step run on the UI thread;
     * onDestroy empties it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One instance for both postDelayed and removeCallbacks, which match by identity.
     */
    public final Runnable connectTimeout = this::onConnectTimeout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bt_search_wifi_set;
    }

    @Override
    public void init() {
        mContext = this;
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.title_wifi_settings));
        findViewById(R.id.close_view).setOnClickListener(v -> finish());
        extras = getIntent().getExtras();
        macAddress = extras == null ? null : extras.getString("mac_address");
        // Also covers missing extras, since macAddress is then null.
        if (macAddress == null || !BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            finish();
            return;
        }
        requestPermissions();
    }

    @SuppressLint({"InlinedApi", "CheckResult"})
    public final void requestPermissions() {
        // Android 12 and later need the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions;
        // earlier versions need fine location for Bluetooth LE.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}
                : new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        // In RxJava's subscribe, the first callback receives each emitted result and the second
        // any error from the request.
        new RxPermissions(this).request(permissions)
                .subscribe(new BtSearchWiFiSetPermissionCallback(this, 0), new BtSearchWiFiSetPermissionCallback(this, 1));
    }

    public void onBluetoothPermissionGranted() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the phone has no Bluetooth at all.
        if (adapter == null) {
            new TipDialog(activity).setTipText(getString(R.string.tip_bluetooth_not_available)).setBackPressed(false)
                    .setOnConfirmClickListener(new BtSearchWiFiSetClickListener(this, 5)).show();
        } else if (!adapter.isEnabled()) {
            // This screen does not turn the adapter on itself; the dialog's two buttons go to
            // listener modes 5 and 0.
            new TipDialog2(activity).setTipText(getString(R.string.tip_request_open_bluetooth)).setBackPressed(false)
                    .setRightText(getString(R.string.text_confirm))
                    .setOnLeftClickListener(new BtSearchWiFiSetClickListener(this, 5))
                    .setOnRightClickListener(new BtSearchWiFiSetClickListener(this, 0)).show();
        } else {
            onShowLoading();
            // Started before the first connect, so the 30 seconds cover every reconnect; only an
            // accepted scan result, disconnectBlufi or onDestroy removes it.
            handler.postDelayed(connectTimeout, 30000L);
            // The address was checked in init, so getRemoteDevice does not throw here; it returns
            // a device object without scanning.
            connectBlufi(adapter.getRemoteDevice(macAddress));
        }
    }

    public void onBluetoothPermissionDenied() {
        new TipDialog2(activity).setTipText(getString(R.string.tip_no_bluetooth_permission)).setBackPressed(false)
                .setRightText(getString(R.string.text_confirm))
                .setOnLeftClickListener(new BtSearchWiFiSetClickListener(this, 5))
                .setOnRightClickListener(new BtSearchWiFiSetClickListener(this, 3)).show();
    }

    public void startAppSettingByBluetooth() {
        // Opens this app's page in system settings, where a denied permission can be granted by
        // hand.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, REQUEST_ENABLE_BLUETOOTH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so the permissions are asked for again however the settings
        // screen was left.
        if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            requestPermissions();
        }
    }

    public final void connectBlufi(BluetoothDevice device) {
        // Runs first because closeClient clears connecting; setting it afterwards keeps reconnects
        // on for the new client.
        closeClient();
        connecting = true;
        try {
            blufiClient = new BlufiClient(getApplicationContext(), device);
            blufiClient.setGattCallback(new GattCallbackHandler(device));
            blufiClient.setBlufiCallback(new BlufiCallbackHandler());
            blufiClient.connect();
        } catch (Exception e) {
            AppLog.w("蓝牙连接异常: " + e);
            onHideLoading();
        }
    }

    public final void closeClient() {
        // Cleared before the close, so a disconnect reported for this client afterwards starts no
        // new connect.
        connecting = false;
        if (blufiClient != null) {
            blufiClient.close();
            blufiClient = null;
        }
    }

    public final void disconnectBlufi() {
        // Unlike closeClient, keeps the client and only asks the device to close the link;
        // onDestroy closes the client later.
        connecting = false;
        handler.removeCallbacks(connectTimeout);
        if (blufiClient != null) {
            blufiClient.requestCloseConnection();
        }
    }

    public final void onConnectTimeout() {
        // The timeout can fire while the activity is finishing, when no dialog should be shown.
        if (isFinishing()) {
            return;
        }
        disconnectBlufi();
        // Cleared so a list that arrives after the tip is ignored.
        wifiScanPending = false;
        onHideLoading();
        new TipDialog(activity).setTipText(getString(R.string.tip_bluetooth_connect_timeout)).setBackPressed(false)
                .setOnConfirmClickListener(new BtSearchWiFiSetClickListener(this, 5)).show();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, both the timeout and the
        // delayed security step.
        handler.removeCallbacksAndMessages(null);
        closeClient();
        super.onDestroy();
    }

    public final class GattCallbackHandler extends BluetoothGattCallback {
        /**
         * Kept so a reconnect targets the same device without another lookup.
         */
        public final BluetoothDevice device;

        public GattCallbackHandler(BluetoothDevice device) {
            this.device = device;
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Success is only logged; the steps that follow run from the Blufi callbacks.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                AppLog.d("连接蓝牙成功: " + macAddress);
                return;
            }
            // A failure status, or a clean disconnect such as GATT_SUCCESS with
            // STATE_DISCONNECTED, closes this GATT; while connecting, a new client then tries
            // again.
            if (status != BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close();
                if (connecting) {
                    // GATT callbacks do not arrive on the UI thread, so the reconnect is posted
                    // there, where the other client calls are made.
                    runOnUiThread(() -> connectBlufi(device));
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // A failed MTU request falls back to 20-byte packets, the payload of Bluetooth LE's
            // default 23-byte ATT MTU less its 3 header bytes.
            if (status != BluetoothGatt.GATT_SUCCESS && blufiClient != null) {
                blufiClient.setPostPackageLengthLimit(20);
            }
            // Security is negotiated once the link has settled.
            handler.postDelayed(new DispatchRunnable(BtSearchWiFiSetActivity.this, 27), 2000);
        }
    }

    public final class BlufiCallbackHandler extends BlufiCallback {
        @SuppressLint("MissingPermission")
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                                   BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            // Without the service or either characteristic, the link is dropped; while connecting,
            // onConnectionStateChange then reconnects.
            if (service == null || writeChar == null || notifyChar == null) {
                AppLog.w("蓝牙服务不可用");
                gatt.disconnect();
                return;
            }
            // The answer arrives in onMtuChanged, which moves on whether or not the larger size
            // was granted.
            gatt.requestMtu(512);
        }

        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            if (status == BlufiCallback.STATUS_SUCCESS) {
                // Cleared here so a drop after the scan request no longer reconnects.
                connecting = false;
                wifiScanPending = true;
                AppLog.d("开始请求设备获取WiFi列表...");
                client.requestDeviceWifiScan();
            }
        }

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
            // A list is taken only with status 0, a non-null list and a scan still pending; an
            // empty list still passes.
            if (status == BluetoothGatt.GATT_SUCCESS && results != null && wifiScanPending) {
                wifiScanPending = false;
                handler.removeCallbacks(connectTimeout);
                // Delivery runs on the UI thread because Blufi callbacks do not arrive there.
                runOnUiThread(new app.alarm.callback.DispatchRunnable(BtSearchWiFiSetActivity.this, results, 6));
            }
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            // Errors are only logged; the 30-second timeout still ends the screen if no list
            // arrives.
            AppLog.w("蓝牙通信异常: " + errCode);
        }
    }
}
