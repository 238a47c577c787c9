/*
 * Runs the step where the user types the password for a chosen WiFi network and hands it to a
 * station over Bluetooth LE using BlufiClient. The join tap checks permissions (Android 12+) and
 * the adapter, then connects by MAC address. Disconnects and failed GATT steps reconnect for as
 * long as `connecting` is true. A 30 s timeout ends that loop. After security negotiation
 * succeeds, a "switch" JSON message carries the SSID and password. A "switchack" reply, or a 60 s
 * timeout, decides the outcome, and `switchHandled` lets only the first of them act.
 */
package com.evvera.iot.module.setting.device.content;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.config.ConfigResult;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.view.ClearInputView;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.gms.internal.measurement.a_2;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.device.listener.WiFiJoinConsumer;
import app.device.listener.WiFiJoinListener;
import app.device.listener.WiFiJoinRunnable;
import app.device.listener.WiFiJoinTextWatcher;
import app.device.listener.CreateFocusChangeListener;
import app.device.station.WifiUtils;
import app.log.AppLog;
import app.mvp.Presenter;
import app.rtc.signal.MessageUtils;
import app.room.CreateRoomPresenter;
import app.util.CheckUtils;
import app.util.EditTextUtils;
import app.util.ResourceUtils;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 *
 * 加入WiFi页面
 *
 */
@SuppressLint("NonConstantResourceId")
public class WiFiJoinActivity extends BaseActivity<CreateRoomPresenter> {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_tv1)
    public TextView mJoinTv;

    @BindView(R.id.enter_password_des_tv)
    public TextView mEnterPasswordDesTv;
    @BindView(R.id.top_right_progressBar)
    public ProgressBar mTopProgressBar;
    @BindView(R.id.password_et)
    public EditText mPasswordEt;
    @BindView(R.id.password_clearView)
    public ClearInputView mClearView;
    @BindView(R.id.password_eyes_iv)
    public ImageView mPasswordEyesIv;
    @BindView(R.id.password_eyes_view)
    public View mPasswordEyesView;
    /**
     * 连接中状态
     */
    public volatile boolean connecting;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Comes from the WIFI_SSID extra in init. It is sent as wifiSsid in the switch command and
     * returned under WIFI_SSID when the station accepts.
     */
    public String ssid;
    /**
     * 配网password
     */
    public String password;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice bluetoothDevice;
    /**
     * At most one client is live at a time: connectBlufiDevice closes any previous client before
     * creating a new one, and onDestroy closes it and sets it to null.
     */
    public BlufiClient blufiClient;
    public Gson gson;
    /**
     * Created in init. Every delayed task (both timeouts and each WiFiJoinRunnable) is posted
     * here, so removeCallbacksAndMessages(null) in onDestroy drops all of them.
     */
    public Handler handler;
    /**
     * Posted for 30 s by connectByMac and removed once security negotiation succeeds. When it
     * fires while still connecting, it ends the reconnect loop.
     */
    public WiFiJoinActivity.ConnectTimeoutTask connectTimeoutTask;
    /**
     * Posted for 60 s right after the switch command is sent. It only shows its dialog if no
     * switchack has been handled yet.
     */
    public WiFiJoinActivity.SwitchTimeoutTask switchTimeoutTask;
    /**
     * False on start, so init shows the password hidden. Each tap on the eye view flips it.
     */
    public boolean passwordVisible;
    public String macAddress;
    public String stationSn;
    /**
     * Reset to false before each switch command. The switchack handler and SwitchTimeoutTask both
     * test and set it, so only the first one to run shows a result, and any later duplicate is
     * ignored.
     */
    public volatile boolean switchHandled;

    @Override
    public void onShowLoading() {
        // Swaps the join button for the spinner while a join attempt runs. onHideLoading restores
        // the button.
        mTopProgressBar.setVisibility(View.VISIBLE);
        mJoinTv.setVisibility(View.GONE);
    }
    @Override
    public void onHideLoading() {
        mTopProgressBar.setVisibility(View.GONE);
        mJoinTv.setVisibility(View.VISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wifi_join;
    }

    @Override
    public CreateRoomPresenter setPresenter() {
        return null;
    }

    @Override
    public final void init() {
        // Keeps the keyboard up on entry, since the password field is the only input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        EditTextUtils.setFocusable(mPasswordEt, true);
        //沉浸状态
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Start with the join button visible and no spinner.
        onHideLoading();
        EditTextUtils.setViewOnTextChange(mPasswordEt, mClearView, mPasswordEyesIv);
        EditTextUtils.setViewEnableOnTextChange(mPasswordEt, mJoinTv);
        EditTextUtils.changePasswordVisibility(passwordVisible, mPasswordEt);
        handler = new Handler();
        gson = new Gson();
        //接收绑定的信息
        if (getIntent() != null && getIntent().getExtras() != null) {
            BaseBundle bundle = getIntent().getExtras();
            ssid = bundle.getString("WIFI_SSID");
            macAddress = bundle.getString("mac_address");
            stationSn = bundle.getString("station_sn");
            if (CheckUtils.isEmpty(ssid)) {
                finish();
            } else {
                mTopTitleTv.setText(ssid);
                mEnterPasswordDesTv.setText(getString(R.string.des_enter_the_wifi_psw));
                mJoinTv.setText(getText(R.string.text_join));
                switchHandled = false;
            }
        } else {
            finish();
        }
        // The text watcher and the focus listener receive this activity; the number 5 is passed to
        // CreateFocusChangeListener as is.
        mPasswordEt.addTextChangedListener(new WiFiJoinTextWatcher(this));
        mPasswordEt.setOnFocusChangeListener(new CreateFocusChangeListener(this, 5));
    }

    @Override
    public View[] filterViewByViews() {
        return new View[]{
                mClearView,
                mPasswordEyesView,
                mJoinTv
        };
    }
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{
                R.id.password_et,
        };
    }
    @Override
    public final void onIdle() {}

    @OnClick({R.id.close_view, R.id.password_eyes_view, R.id.password_clearView, R.id.top_right_tv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_right_tv1:
                // The spinner goes up before any permission or adapter check, so each failure path
                // has to hide it again, as checkBluetoothAndScan does for a missing adapter.
                onShowLoading();
                // On Android 12 (API 31) and later, BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be
                // granted at runtime. The grant and error outcomes go to WiFiJoinConsumer with
                // codes 0 and 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    new RxPermissions(this).request(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                            .subscribe(new WiFiJoinConsumer(this, 0), new WiFiJoinConsumer(this, 1));
                    return;
                }
                // Before Android 12 no runtime request is made, and the adapter checks run
                // directly.
                checkBluetoothAndScan();
                break;
            case R.id.close_view:
                finish();
                break;
            case R.id.password_clearView:
                mPasswordEt.setText("");
                break;
            case R.id.password_eyes_view:
                // The icon is chosen from the old state: if the password was visible (true), the
                // closed-eye icon is set and the flag becomes false. The icon therefore always
                // matches the new state.
                if (passwordVisible) {
                    mPasswordEyesIv.setBackgroundResource(R.drawable.icon_registered_close_eyes);
                } else {
                    mPasswordEyesIv.setBackgroundResource(R.drawable.icon_registered_open_eyes);
                }
                passwordVisible = !passwordVisible;
                EditTextUtils.changePasswordVisibility(passwordVisible, mPasswordEt);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: no adapter shows a tip dialog (WiFiJoinListener code 2) and hides the
     * spinner; a null LE scanner or a disabled adapter shows the settings dialog. Only when all
     * pass does it call connectByMac.
     */
    public final void checkBluetoothAndScan() {
        try {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                String tip = this.getString(R.string.tip_bluetooth_not_available);
                onHideLoading();
                new TipDialog(activity)
                        .setTipText(tip)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new WiFiJoinListener(this, 2))
                        .show();
                return;
            }
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner == null) {
                showBluetoothSettingsDialog();
                return;
            }
            if (!bluetoothAdapter.isEnabled()) {
                showBluetoothSettingsDialog();
                return;
            }
            connectByMac();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the device from macAddress, starts the BLUFI connection and schedules the 30 s
     * connect timeout. If the lookup throws (for example on a malformed or null address),
     * bluetoothDevice keeps its old value. On a first attempt that value is null, so nothing
     * connects, but the timeout still fires its dialog.
     */
    public final void connectByMac() {
        try {
            bluetoothDevice = bluetoothAdapter.getRemoteDevice(macAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLog.d("通过蓝牙mac地址找到蓝牙设备...");
        connectBlufiDevice();
        connectTimeoutTask = new WiFiJoinActivity.ConnectTimeoutTask();
        handler.postDelayed(connectTimeoutTask, 30000L);
    }

    /**
     * Replaces any previous client, then creates and connects a new one. It is also the reconnect
     * path called from the GATT disconnect and failure branches.
     */
    public final void connectBlufiDevice() {
        try {
            /*
            上一次操作还未断开时,断开并置空blufiClient
            */
            connecting = false;
            if (blufiClient != null) {
                blufiClient.close();
                blufiClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Set before the null check, so the connect timeout treats the attempt as pending even
            // when no device was found.
            connecting = true;
            if (bluetoothDevice != null) {
                // 创建BlufiClient, 传入要连接的目标设备,创建完之后再连接
                blufiClient = new BlufiClient(getApplicationContext(), bluetoothDevice);
                // GATT state changes go to GattCallbackImpl and BLUFI protocol events go to
                // BlufiCallbackImpl; both must be set before connect().
                blufiClient.setGattCallback(new GattCallbackImpl());
                blufiClient.setBlufiCallback(new BlufiCallbackImpl());
                blufiClient.connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {"msgType":"switch","wifiSsid":ssid,"wifiPassword":password} and posts it as custom
     * data. It is called only after security negotiation succeeds, and it does nothing while the
     * activity is finishing.
     */
    public final void sendSwitchCommand() {
        if (isFinishing()) {
            return;
        }
        String wifiSsid = mPasswordEt.getText().toString();
        // The text typed in the password field is passed through replaceSpecialSymbols. The result
        // is kept in `password`, which is what gets returned on success.
        password = WifiUtils.replaceSpecialSymbols(wifiSsid);
        HashMap paramsMap = MessageUtils.hashMapOf("msgType", "switch");
        paramsMap.put("wifiSsid", ssid);
        paramsMap.put("wifiPassword", password);
        String message = ResourceUtils.mapToJsonStr(paramsMap);
        // 日志中不输出WiFi密码
        HashMap logMap = new HashMap(paramsMap);
        logMap.put("wifiPassword", "***");
        a_2.C("蓝牙发送消息: ", ResourceUtils.mapToJsonStr(logMap));
        if (blufiClient != null) {
            // String.getBytes() uses the platform default charset, which is UTF-8 on Android. The
            // reply is decoded as UTF-8 in onReceiveCustomData.
            blufiClient.postCustomData(message.getBytes());
        }
    }

    /**
     * Handles raw GATT link events. Any disconnect or failed status closes the gatt, and while
     * `connecting` is still true it starts a fresh client, so retries go on until success or the
     * connect timeout.
     */
    public final class GattCallbackImpl extends BluetoothGattCallback {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (isFinishing()) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        try {
                            // A connect event that arrives after `connecting` was cleared
                            // (success, timeout or destroy) is ignored.
                            if (!connecting) {
                                return;
                            }
                            AppLog.d("连接蓝牙成功: " + stationSn);
                            // While still connecting, WiFiJoinRunnable with code 0 is posted 2 s
                            // after the link comes up.
                            handler.postDelayed(new WiFiJoinRunnable(WiFiJoinActivity.this, 0), 2000L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case BluetoothProfile.STATE_DISCONNECTED:
                        try {
                            // The gatt is closed before any reconnect, so the old link is released
                            // even when no retry follows.
                            gatt.close();
                            if (!connecting) {
                                return;
                            }
                            AppLog.d("连接蓝牙失败..");
                            connectBlufiDevice();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // A non-success status takes the same close-and-retry path as a clean disconnect.
                try {
                    gatt.close();
                    if (!connecting) {
                        return;
                    }
                    AppLog.d("连接蓝牙失败..");
                    connectBlufiDevice();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery only disconnects. The reconnect then comes through
            // onConnectionStateChange if `connecting` is still true.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // 查找服务失败关闭连接
                try {
                    gatt.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A failed write also disconnects, and the retry path in onConnectionStateChange
            // applies in the same way.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // 写特性失败关闭连接
                try {
                    gatt.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Only a failed MTU request changes the limit. After a success the client keeps its
            // own packet length.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // 设置发送数据包长度不能超过MTU, MTU一般是23字节，但是有些手机包含了响应报文的header，实际大小只有20字节，要去除这些
                blufiClient.setPostPackageLengthLimit(20);
            }
        }
    }


    /**
     * Handles BLUFI protocol events. It checks the prepared GATT pieces, requests the MTU, and
     * sends the switch command once security negotiation succeeds. It then turns the station's
     * switchack reply into a result or an error dialog.
     */
    public final class BlufiCallbackImpl extends BlufiCallback {
        @SuppressLint("MissingPermission")
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                                   BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            // Each missing piece (service, write or notify characteristic) logs and disconnects,
            // which leads into the retry path of GattCallbackImpl.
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

                // 发现服务请求mtu,BLUFI最多512
                AppLog.d("Request MTU 512");
                // The outcome of the request arrives later in GattCallbackImpl.onMtuChanged; a
                // false return here is only logged.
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
            if (isFinishing()) {
                return;
            }
            // Status 0 is success. Any other status leaves `connecting` true, so the connect
            // timeout still applies.
            if (status == BlufiCallback.STATUS_SUCCESS) {
                // Cleared first so later disconnects no longer reconnect and the connect timeout
                // becomes a no-op.
                connecting = false;
                handler.removeCallbacks(connectTimeoutTask);
                switchHandled = false;
                // 发送wifi信息到基站
                sendSwitchCommand();
                // 60秒内收不到switchack返回提示超时
                switchTimeoutTask = new SwitchTimeoutTask();
                handler.postDelayed(switchTimeoutTask, 60000L);
            }
        }

        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
            if (isFinishing()) {
                return;
            }
            // The payload is checked for "switch" so that only a failed post of the switch command
            // schedules WiFiJoinRunnable with code 1, 2 s later.
            String dataStr = new String(data);
            if (status != BlufiCallback.STATUS_SUCCESS && dataStr.contains("switch")) {
                handler.postDelayed(new WiFiJoinRunnable(WiFiJoinActivity.this, 1), 2000L);
            }
        }

        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            if (isFinishing()) {
                return;
            }
            // Only a successful receive is parsed. A JSON error leaves result null, and the
            // message is ignored.
            if (status == BlufiCallback.STATUS_SUCCESS) {
                String customData = new String(data, StandardCharsets.UTF_8);
                a_2.C("蓝牙连接测试 收到基站回复自定义消息: ", customData);
                ConfigResult result = null;
                try {
                    result = gson.fromJson(customData, ConfigResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Acts only on the first switchack. A duplicate reply, or one arriving after
                // SwitchTimeoutTask has already run, is dropped.
                if (result != null && "switchack".equals(result.getMsgType()) && !switchHandled) {
                    switchHandled = true;
                    handler.removeCallbacks(switchTimeoutTask);
                    // wifiState "0" means the station joined: the activity returns result code 99
                    // with WIFI_SSID and WIFI_PASSWORD and closes. Any other value shows the
                    // wrong-password dialog (WiFiJoinListener code 7).
                    if ("0".equals(result.getWifiState())) {
                        Intent intent = new Intent();
                        intent.putExtra("WIFI_SSID", ssid);
                        intent.putExtra("WIFI_PASSWORD", password);
                        setResult(99, intent);
                        finish();
                    } else {
                        // WiFi密码错误提示
                        String tips = getString(R.string.tip_incorrect_wifi_password);
                        new TipNoIconDialog(activity)
                                .setTipText(tips)
                                .setBackPressed(false)
                                .setOnTouchOutCancel(false)
                                .setOnConfirmClickListener(new WiFiJoinListener(WiFiJoinActivity.this, 7))
                                .show();
                    }
                }
            } else {
                AppLog.d("蓝牙连接测试 接收基站回复自定义消息失败 code: " + status);
            }
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            AppLog.w("蓝牙连接测试异常: " + errCode);
        }
    }

    /**
     * Fires 30 s after connectByMac. It returns early if the activity is finishing or `connecting`
     * was already cleared by a successful negotiation. Otherwise it stops the retries, asks the
     * client to close the connection, and shows the timeout dialog (WiFiJoinListener code 0).
     */
    public final class ConnectTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            if (!connecting) {
                return;
            }
            AppLog.w("连接蓝牙 timeout...");
            try {
                // Cleared before the close request, so the disconnect it causes is not turned into
                // another reconnect.
                connecting = false;
                handler.removeCallbacks(connectTimeoutTask);
                if (blufiClient != null) {
                    blufiClient.requestCloseConnection();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 蓝牙连接超时
            String tips = getString(R.string.tip_bluetooth_connect_timeout);
            new TipNoIconDialog(activity)
                    .setTipText(tips)
                    .setBackPressed(false)
                    .setOnConfirmClickListener(new WiFiJoinListener(WiFiJoinActivity.this, 0))
                    .show();
        }
    }

    /**
     * Fires 60 s after the switch command. If a switchack was already handled it does nothing;
     * otherwise it claims switchHandled and shows the no-response dialog (WiFiJoinListener code
     * 1).
     */
    public final class SwitchTimeoutTask implements Runnable {
        @Override
        public void run() {
            AppLog.d("SendSwitch time out...");
            // switchack消息未回来提示超时
            if (switchHandled) {
                return;
            }
            switchHandled = true;
            handler.removeCallbacks(switchTimeoutTask);
            // A fixed " (0002)" suffix is appended to the no-response text.
            String tips = getString(R.string.tip_station_no_response) + " (0002)";
            new TipNoIconDialog(activity)
                    .setTipText(tips)
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnConfirmClickListener(new WiFiJoinListener(WiFiJoinActivity.this, 1))
                    .show();
        }
    }

    /**
     * A refused or failed Bluetooth permission request hides the spinner the save button showed
     * and offers the app's settings page.
     */
    public final void onPermissionDenied() {
        onHideLoading();
        showBluetoothPermissionDialog();
    }

    /**
     *
     * 蓝牙权限提示框
     *
     */
    public final void showBluetoothPermissionDialog() {
        // Uses the same texts as showBluetoothSettingsDialog, but the right and left buttons go to
        // WiFiJoinListener codes 5 and 6 instead of 3 and 4.
        String leftText = getString(R.string.text_cancel);
        String rightText = getString(R.string.text_go_to_settings);
            String tips = getString(R.string.tip_request_open_bluetooth);
            new TipNoIconDialog2(activity)
                    .setLeftText(leftText)
                    .setRightText(rightText)
                    .setTipText(tips)
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(new WiFiJoinListener(this, 5))
                    .setOnLeftClickListener(new WiFiJoinListener(this, 6))
                    .show();
    }

    /**
     * Opens this app's system details page. Request code 307 is what onActivityResult waits for to
     * retry the adapter checks.
     */
    public void startAppSettingByBluetooth() {
        Intent intent = a_2.a(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 307);
    }

    /**
     * Cancel and go-to-settings dialog shown when the LE scanner is null or Bluetooth is off. The
     * buttons are handled by WiFiJoinListener codes 3 (right) and 4 (left).
     */
    public final void showBluetoothSettingsDialog() {
        String leftText = getString(R.string.text_cancel);
        String rightText = getString(R.string.text_go_to_settings);
        String tips = getString(R.string.tip_request_open_bluetooth);
        new TipNoIconDialog2(activity)
                .setLeftText(leftText)
                .setRightText(rightText)
                .setTipText(tips)
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(new WiFiJoinListener(this, 3))
                .setOnLeftClickListener(new WiFiJoinListener(this, 4))
                .show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 用户在系统设置同意蓝牙权限
        if (requestCode == 307) {
            // On return from settings the checks are repeated, but any failure now closes the
            // screen instead of showing a dialog again.
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                finish();
                return;
            }
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner == null || !bluetoothAdapter.isEnabled()) {
                finish();
                return;
            }
            connectByMac();
        }
    }

    /**
     * Stops all Bluetooth work when the screen goes away: the retry loop is cleared, the client is
     * closed, and every pending task on the handler is dropped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 销毁时关闭蓝牙连接
        try {
            // Cleared before close() so a disconnect callback from the closing client does not
            // start a new connection.
            connecting = false;
            if (blufiClient != null) {
                blufiClient.close();
                blufiClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.removeCallbacks(switchTimeoutTask);
        handler.removeCallbacks(connectTimeoutTask);
        // Also removes pending WiFiJoinRunnable posts, which the two removeCallbacks calls above
        // do not cover.
        handler.removeCallbacksAndMessages(null);
    }
}
