/*
 * Shows the list of device types that can be added and sends the user to the matching setup screen
 * once that type's checks pass: one base station per account, a current house, device-count
 * limits, Bluetooth state and runtime permissions. The presenter from setPresenter supplies the
 * menu lists, runs the SBS50 firmware check and the OTA upgrade, and answers through the
 * StationOtaViewContract callbacks further down. A non-empty device_type extra puts the screen in
 * continue-adding mode, which changes the buttons, the adapter and what closing does. The
 * Bluetooth path runs checkHouseAndBluetooth, then permissions, then checkBluetooth, then
 * startIpcAdd, and activity results re-enter that chain.
 */
package com.evvera.iot.module.setting.device.content;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.analytics.AddStationItemListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.AddDevice2GridAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.item.AddDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.IHouseCallBack;
import com.evvera.iot.dialog.AddStationDialog;
import com.evvera.iot.dialog.OTAResultDialog;
import com.evvera.iot.dialog.OTAUpdatingDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.module.ipc.content.AddIpcPath1Activity;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceCheckActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceCreateActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.device.sync.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.rtc.signal.MessageUtils;

import app.mvp.ResultCallback;

import app.device.listener.AddDeviceClickListener;
import app.device.listener.PermissionResultConsumer;

import app.device.StationOtaPresenter;
import app.device.StationAddPresenterContract;
import app.device.StationOtaViewContract;

import org.greenrobot.eventbus.EventBus;

import app.house.HouseRepository;

import app.activation.DialogClickListener;

import app.util.CheckUtils;
import app.util.AppState;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.EventReporter;
import app.util.ToastUtils;

import app.log.AppLog;

import app.account.DeviceTypes;

import app.alarm3.AccountDataStore;
import app.alarm3.LimitChecker;

import app.ipc.IpcHelper;
import app.ipc.IpcDeviceFacade;
import app.ipc.IpcUtils;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged", "CheckResult", "StringFormatInvalid"})
public class AddDeviceActivity extends BaseActivity<StationAddPresenterContract> implements StationOtaViewContract {

    // Index of the station that startSbs50Add tests for SBS10; the other methods read index 0
    // directly.
    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_title_contain)
    public RelativeLayout mTopContain;

    @BindView(R.id.add_device_recyclerview)
    public RecyclerView mRecyclerview;
    @BindView(R.id.tvFinish)
    public TextView tvFinish;
    @BindView(R.id.tvContinueAddDevice)
    public TextView tvContinueAddDevice;

    public AddDevice2GridAdapter mAdapter;
    // The list handed to the adapter. initData replaces it and onCloseClick refills it in place
    // before notifying the adapter. The open and start methods cast the entry at a click position
    // to AddDeviceItem, so the list must hold only those and positions must match the adapter.
    public ArrayList<AddDeviceItem> items;
    // Built on the first failed SBS50 version check and reused after that; onDestroy dismisses it.
    public AddStationDialog mStationDialog;

    // Never null after init or onNewIntent, because a missing extra becomes "". An empty value
    // means the plain first-add entry, and a non-empty value means continue-adding mode.
    public String deviceType;
    public List<AddDeviceItem> menuList;
    // 0 is the normal menu state. onCloseClick treats any other value as a sub-level to leave,
    // resetting it to 0 and restoring menuList.
    public int mode = 0;
    // Sent as the ipc_add_type extra to AddIpcPath1Activity from both startIpcAdd and startAddIpc.
    public String ipcAddType = "SSC0A";
    // Created on the first progress update and reused, so repeated updates refresh one dialog
    // instead of stacking new ones.
    public OTAUpdatingDialog mOtaDialog;

    // Static so that listener objects holding only the activity can show a one-button tip; back
    // press cannot close it.
    public static void showTip(AddDeviceActivity self, String tipText) {
        new TipDialog(self.activity).setTipText(tipText)
                .setBackPressed(false)
                .setOnConfirmClickListener(new AddDeviceClickListener(self, 1))
                .show();
    }

    // Static entry used by the IPC callbacks in startIpcAdd once registration or SDK init has
    // succeeded.
    public static void startAddIpc(AddDeviceActivity self) {
        Intent intent = new Intent(self.activity, AddIpcPath1Activity.class);
        intent.putExtra("ipc_add_type", self.ipcAddType);
        self.startActivity(intent);

    }

    // Reached through CloseClickListener, which the view binding attaches to close_view.
    @OnClick({R.id.close_view,})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.close_view) {
            onCloseClick();
        }
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.bg_unable_btn));
        mTopTitleTv.setText(getString(R.string.title_add_device));
        mTopContain.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_unable_btn));

        // The extra is read here and again in onNewIntent. Mapping null to "" keeps the empty
        // checks in initData and onCloseClick uniform.
        deviceType = getIntent().getStringExtra("device_type");
        if (deviceType == null) {
            deviceType = "";
        }
        initData();
    }

    // Builds the menu from scratch on each call. In continue-adding mode it posts the add event,
    // shows the finish and continue buttons and asks the presenter for the follow-on list for
    // deviceType. If that yields nothing, or in first-add mode, the default list is used.
    public final void initData() {
        items = new ArrayList<>();
        menuList = null;

        if (CheckUtils.isNotEmpty(deviceType)) {
            MessageUtils.postAddEvent(EventBus.getDefault());
            tvFinish.setOnClickListener(new DialogClickListener(this, 23));
            tvContinueAddDevice.setVisibility(View.VISIBLE);
            tvFinish.setVisibility(View.VISIBLE);
            menuList = presenter.getContinueAddList(deviceType);
        } else {
            tvContinueAddDevice.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
        }

        if (CheckUtils.isEmpty(menuList)) {
            menuList = presenter.getDefaultMenuList();
        }


        items.addAll(menuList);

        mRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        if (CheckUtils.isEmpty(deviceType)) {
            // The two-argument adapter constructor is used only in continue-adding mode.
            mAdapter = new AddDevice2GridAdapter(items);
        } else {
            mAdapter = new AddDevice2GridAdapter(items, true);
        }
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AddDeviceClickListener(this, 5));

        // The presenter subscriptions and loads run after the adapter is attached, and they run
        // again on every onNewIntent.
        presenter.subscribeTopic();
        presenter.initDeviceControlInfo();
        presenter.initStationShadowBean();
    }

    // The account may hold only one base station. If the cached list has any, the tip names the
    // first station's type and no check screen opens.
    public final void openSbs10Check() {
        List<BaseStationBean> list = AccountDataStore.getInstance().getStationList();
        if (CheckUtils.isNotEmpty(list)) {
            showFailureTip(getOnlyOneStationTip(list.get(0)));
        } else {
            Intent intent = new Intent(activity, DeviceCheckActivity.class);
            intent.putExtra("device_name", getString(R.string.user_text_alarm_sound_sbs10));
            intent.putExtra("device_type", "SBS10");
            startActivity(intent);
            // Turns off the transition animation for this launch only.
            overridePendingTransition(0, 0);
        }
    }

    // Same one-station rule as openSbs10Check. position must be a valid index into items, and that
    // item's type travels as bundle_type.
    public final void openSbs50Check(int position) {
        List<BaseStationBean> list = AccountDataStore.getInstance().getStationList();
        if (CheckUtils.isNotEmpty(list)) {
            showFailureTip(getOnlyOneStationTip(list.get(0)));
        } else {
            Intent intent = new Intent(activity, SBS50DeviceCheckActivity.class);
            intent.putExtra("device_name", getString(R.string.user_text_alarm_sound_sbs50));
            intent.putExtra("device_type", "SBS50");
            intent.putExtra("bundle_type", ((AddDeviceItem) items.get(position)).getType());
            startActivity(intent);

        }
    }

    // Unlike the check screens, install goes ahead with or without a station; the first cached
    // station is attached when one exists.
    public final void openDeviceInstall(AddDeviceItem item) {
        Intent intent = new Intent(activity, DeviceInstallActivity.class);
        intent.putExtra("device_name", item.getName());
        intent.putExtra("device_type", item.getType());
        List<BaseStationBean> list = AccountDataStore.getInstance().getStationList();
        if (list != null && list.size() > 0) {
            intent.putExtra("station_bean", list.get(0));
        }
        startActivity(intent);
    }

    // Formats the one-station message with the existing station's device type, so stationBean must
    // not be null.
    public final String getOnlyOneStationTip(BaseStationBean stationBean) {
        return ResourceUtils.formatByStringId(R.string.tip_only_one_basestation, stationBean.getDeviceType());
    }

    // Blocks adding when the Wi-Fi device list is at the smoke-alarm limit. The exception event is
    // reported only when a station exists, but the limit tip shows either way and the create
    // screen never opens.
    public final void openSmokeCreate(int position, String deviceName) {

        boolean isLimit = LimitChecker.isLimitSmoke(AccountDataStore.getInstance().getWifiDeviceList());
        if (isLimit) {
            List<BaseStationBean> list = AccountDataStore.getInstance().getStationList();
            if (CheckUtils.isNotEmpty(list)) {
                BaseStationBean baseStation = list.get(0);
                EventReporter.INSTANCE.eventDeviceAddExceptionStatus(
                        android.support.v4.media.a_2.t("SBS50").append(baseStation.getStationSn()).toString(),
                        ((AddDeviceItem) items.get(position)).getType(),
                        "over_limit", "subDevCount:24"
                );
            }
            showLimitTip(getString(R.string.tip_limit_smoke));
            return;
        }
        Intent intent = new Intent(activity, SmokeCreateActivity.class);
        intent.putExtra("device_name", deviceName);
        intent.putExtra("device_type", ((AddDeviceItem) items.get(position)).getType());
        startActivity(intent);
    }

    // Settings-or-cancel prompt that neither back press nor an outside touch can close, so the
    // user must pick one of its two buttons.
    public final void showLocationTip() {
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_open_location_services))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(new AddDeviceClickListener(this, 8))
                .setOnLeftClickListener(new AddDeviceClickListener(this, 9))
                .show();
    }

    // Runs the SBS50 gate in order. A missing house or house id, no stations, or an SBS10 as the
    // first station all end in the same add-station prompt. Only after that are the master
    // stations' sub-devices pooled and checked against the device limit, and only under the limit
    // does the presenter check the first station's firmware.
    public final void startSbs50Add(int position) {
        List<BaseStationBean> list = AccountDataStore.getInstance().getStationList();
        HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
        // SDA51 and SMA51 items use a different icon in the prompt; every other type keeps the
        // SBS50 icon.
        int onlyOneIcon = R.drawable.icon_add_device_two_sbs50;
        if (TextUtils.equals("SDA51", ((AddDeviceItem) items.get(position)).getType()) ||
                TextUtils.equals("SMA51", ((AddDeviceItem) items.get(position)).getType())) {
            onlyOneIcon = R.drawable.home_default_sbs50b;
        }
        if (houseBean == null || CheckUtils.isEmpty(houseBean.getHouseId())) {
            showAddStationDialog(ResourceUtils.formatByStringId(R.string.text_windows_no_basestation, getString(R.string.text_model_sbs50)), "SBS50", onlyOneIcon, position);
            return;
        }
        if (CheckUtils.isEmpty(list)) {
            showAddStationDialog(ResourceUtils.formatByStringId(R.string.text_windows_no_basestation, getString(R.string.text_model_sbs50)), "SBS50", onlyOneIcon, position);
            return;
        }
        if (DeviceTypes.isSBS10Station(list.get(DEFAULT_POSITION).getDeviceType())) {
            showAddStationDialog(ResourceUtils.formatByStringId(R.string.text_windows_no_basestation, getString(R.string.text_model_sbs50)), "SBS50", onlyOneIcon, position);
            return;
        }
        // Example: master A with 3 devices and master B with none give a pooled list of 3. With no
        // masters at all, the list passed to isLimitDevice stays null.
        List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
        ArrayList<DeviceBean> subDeviceList = null;
        if (!CheckUtils.isEmpty(masterList)) {
            subDeviceList = new ArrayList<>();
            for (BaseStationBean item : masterList) {
                if (!CheckUtils.isEmpty(item.getDevices())) {
                    subDeviceList.addAll(item.getDevices());
                }
            }
        }
        if (LimitChecker.isLimitDevice(subDeviceList)) {
            EventReporter.INSTANCE.eventDeviceAddExceptionStatus("", ((AddDeviceItem) items.get(position)).getType(),
                    "over_limit", "devCount:50");
            showLimitTip(getString(R.string.tip_main_sbs50_more_that_max));
        } else {
            presenter.checkSBS50Version(list.get(0), (AddDeviceItem) items.get(position));
        }
    }

    /**
     * 添加基站弹窗
     */
    public final void showAddStationDialog(String tipText, String placeHolderText, int tipIcon, int position) {
        // The dialog itself is passed into its item listener, together with the placeholder text
        // and the position.
        AddStationDialog dialog = new AddStationDialog(activity);
        dialog.setTipText(tipText)
                .setPlaceHolderText(placeHolderText)
                .setTipIconRes(tipIcon)
                .setOnItem1ClickListener(new AddStationItemListener(this, placeHolderText, position, dialog))
                .show();
    }


    // Back press and the close button both land here. In the normal menu state, first-add mode
    // simply finishes, while continue-adding mode posts AddDeviceEvent and returns to the main
    // screen. From any other mode it goes back to the top-level menu instead of leaving.
    public final void onCloseClick() {
        if (mode == 0) {
            if (CheckUtils.isEmpty(deviceType)) {
                finish();
            } else {
                EventBus.getDefault().post(new AddDeviceEvent());
                goToMainActivity();
            }

        } else {
            mode = 0;
            if (!CheckUtils.isEmpty(deviceType)) {
                tvContinueAddDevice.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.VISIBLE);
            }

            // The list is refilled in place rather than replaced, so the adapter built on it sees
            // the change after the notify.
            items.clear();
            items.addAll(menuList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 检测蓝牙权限
     */
    public final void checkBluetooth() {
        // Order matters. No adapter means the device lacks Bluetooth. A null LE scanner or a
        // disabled adapter both lead to the turn-on prompt, and only an enabled adapter continues.
        // Any exception here is printed and swallowed, so the flow then just stops.
        try {
            BluetoothAdapter mBa = BluetoothAdapter.getDefaultAdapter();
            if (mBa == null) {
                String tip = getString(R.string.tip_bluetooth_not_available);
                new TipDialog(activity).setTipText(tip)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new AddDeviceClickListener(this, 4))
                        .show();
            } else if (mBa.getBluetoothLeScanner() == null) {
                showBluetoothDisabledDialog();
            } else {
                if (!mBa.isEnabled()) {
                    showBluetoothDisabledDialog();
                } else {
                    // On API 31 and later no location request is made here; on those releases
                    // checkHouseAndBluetooth asks for the Bluetooth scan and connect permissions
                    // instead. Older releases need location permission before a Bluetooth scan.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        startIpcAdd();
                    } else {
                        RxPermissions permissionRequester = new RxPermissions(this);

                        permissionRequester.request(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(
                                        new PermissionResultConsumer(this, 0),
                                        new PermissionResultConsumer(this, 1));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Differs from showFailureTip only in its icon; both are one-button tips that ignore back
    // press.
    public final void showLimitTip(String text) {
        new TipDialog(activity).setTipText(text)
                .setBackPressed(false)
                .setTipIconRes(R.drawable.tip_limit_exceeded)
                .show();
    }

    public final void showFailureTip(String text) {
        new TipDialog(activity).setTipText(text)
                .setBackPressed(false)
                .setTipIconRes(R.drawable.icon_smart_add_pwd_result_failure)
                .show();
    }

    // Same text and layout as showBluetoothRequiredDialog; only the listener codes differ.
    public final void showBluetoothDisabledDialog() {

        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_request_open_bluetooth))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(new AddDeviceClickListener(this, 2))
                .setOnLeftClickListener(new AddDeviceClickListener(this, 3))
                .show();
    }

    public final void showBluetoothRequiredDialog() {

        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_request_open_bluetooth))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(new AddDeviceClickListener(this, 6))
                .setOnLeftClickListener(new AddDeviceClickListener(this, 7))
                .show();
    }


    // Opens this app's system settings page with request code 307, which onActivityResult answers
    // by running checkBluetooth again.
    public void startAppSettingByBluetooth() {
        Intent intent = com.google.android.gms.internal.measurement.a_2.a(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 307);
    }

    // Same settings page, under request code 306.
    public void startAppSettingActivity() {
        Intent intent = com.google.android.gms.internal.measurement.a_2.a(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 306);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    public StationAddPresenterContract setPresenter() {
        return new StationOtaPresenter(this);
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    // Called when the activity is reused with a new intent. It re-reads device_type the same way
    // init does and rebuilds the list, the adapter and the presenter subscriptions.
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        deviceType = intent.getStringExtra("device_type");
        if (deviceType == null) {
            deviceType = "";
        }
        initData();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 69) {
            if (resultCode == 802) {
                finish();
            }
        } else if (requestCode == 307) {
            checkBluetooth();
        }


        if (requestCode == 31 && resultCode == RESULT_OK) {
            checkHouseAndBluetooth();
        }
    }

    @Override
    public void onCheckSBS50VersionSuccess(final AddDeviceItem addDeviceItem) {
        Intent intent = new Intent(activity, SBS50DeviceCreateActivity.class);
        intent.putExtra("device_type", addDeviceItem.getType());
        intent.putExtra("device_sn", "");
        String defaultDeviceName = presenter.getDefaultDeviceName(addDeviceItem.getType());
        intent.putExtra("device_name", defaultDeviceName);
        AppLog.d("测试数据 添加设置默认名字: " + defaultDeviceName);
        startActivity(intent);
    }

    @Override
    public void onCheckSBS50VersionFailed(final BaseStationBean baseStation) {

        if (mStationDialog == null) {
            mStationDialog = new AddStationDialog(activity);
            String tip = getString(R.string.tip_version_low);
            mStationDialog.setTipText(tip)
                    .setTipIconRes(R.drawable.icon_add_device_two_sbs50)
                    .setItem1Text(getString(R.string.text_upgrade_firmware))
                    .setItem2Text(getString(R.string.text_no_upgrade_firmware))
                    .setOnItem1ClickListener(new CallbackDispatcher(this, baseStation, 12));
        }
        mStationDialog.show();
    }

    @Override
    public void onRequestOTAFailed(String msg) {
        ToastUtils.showShortToast(msg);
        if (mOtaDialog != null) {
            mOtaDialog.setStatus("FAILED");
        }
    }

    @Override
    public void onUpdateOTAProgress(final String version, final String progress) {

        if (mOtaDialog == null) {
            mOtaDialog = new OTAUpdatingDialog(activity);
            mOtaDialog.setOnCompleteClickListener(new AddDeviceClickListener(this, 0));
        }

        mOtaDialog.setVersionText(version)
                .setStatus(progress)
                .setTimeout(180000)
                .show();

    }

    // Picks a two-letter country code, defaulting to US, and compares it with the node type stored
    // for IPC. A mismatch registers again before the add screen opens; a match first initialises
    // the SDK if it is not ready. Example: region "usa" gives "US", while a two-letter region "DE"
    // is not longer than 2, so the default "US" stays.
    public final void startIpcAdd() {

        String nodeType = PreferenceStore.getInstance().getString(IpcHelper.getSPKey("ipc_nodeType"));
        String countryCode = "US";
        if (AccountDataStore.getInstance().getCurrentHouse() != null) {
            String region = AccountDataStore.getInstance().getCurrentHouseRegion();
            if (!TextUtils.isEmpty(region) && region.length() > 2) {
                countryCode = region.substring(0, 2).toUpperCase();
            }
        }
        if (!countryCode.equalsIgnoreCase(nodeType)) {
            onShowLoading();
            // Both callbacks hide the loading view and clear AppState.sdkInitializing. Only success
            // continues to the add screen; failure leaves the user here.
            IpcHelper.registerIpc(activity, "", new ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    onHideLoading();
                    AppState.sdkInitializing = false;
                    startAddIpc(AddDeviceActivity.this);
                }

                @Override
                public void onFailure(String errMsg) {
                    onHideLoading();
                    AppState.sdkInitializing = false;
                }
            });
        } else {
            if (!IpcDeviceFacade.getInstance().isInit()) {
                onShowLoading();
                // On failure only the loading view is hidden, so the add screen does not open.
                IpcUtils.initSdk(activity, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        onHideLoading();
                        startAddIpc(AddDeviceActivity.this);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        onHideLoading();
                    }
                });
            } else {
                // Same launch as startAddIpc, done inline because the SDK is already initialised.
                Intent intent = new Intent(activity, AddIpcPath1Activity.class);
                intent.putExtra("ipc_add_type", ipcAddType);
                startActivity(intent);
            }
        }
    }

    public final void showOtaFailedDialog() {
        new OTAResultDialog(activity)
                .setTipIconRes(R.drawable.tip_update_top_failed)
                .setStatusText(getString(R.string.tip_update_failed))
                .setTipText(getString(R.string.test_upgrade_firmware_fail))
                .show();
    }

    // On API 31 and later, returns without asking when BLUETOOTH_CONNECT is not granted. The enable request uses code
    // 307, so its result also reaches checkBluetooth through onActivityResult. Exceptions are
    // printed and swallowed.
    public final void requestEnableBluetooth() {
        try {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivityForResult(intent, 307);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Dismisses the reused dialogs before the activity goes away, so they are not left on a
        // destroyed window.
        if (mStationDialog != null) {
            mStationDialog.dismiss();
        }
        if (mOtaDialog != null) {
            mOtaDialog.dismiss();
        }
        super.onDestroy();
    }

    // Entry of the Bluetooth add flow. With no cached houses it asks HouseRepository, and only an
    // empty answer opens house creation with request 31, whose OK result brings the flow back
    // here. A non-empty answer or a failure ends the call without going further.
    public final void checkHouseAndBluetooth() {
        List<HouseBean> houseBeanList = AccountDataStore.getInstance().getHouseList();
        if (CheckUtils.isEmpty(houseBeanList)) {
            new HouseRepository().queryHousesByCreate(new IHouseCallBack() {
                @Override
                public void onSuccess(List<HouseBean> list) {
                    if (CheckUtils.isEmpty(list)) {
                        Intent intent = new Intent(activity, HouseCreateActivity.class);
                        startActivityForResult(intent, 31);
                    }
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        } else if (LimitChecker.isLimitSmoke(AccountDataStore.getInstance().getWifiDeviceList())) {//烟感达上限
            // Smoke-alarm limit reached: only the tip is shown and no Bluetooth checks run.
            showLimitTip(getString(R.string.tip_limit_smoke));
        } else {
            // API 31 and later need the runtime Bluetooth scan and connect permissions; older
            // releases go straight to checkBluetooth.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                new RxPermissions(this)
                        .request(
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_CONNECT)
                        .subscribe(
                                new PermissionResultConsumer(this, 2),
                                new PermissionResultConsumer(this, 3));
            } else {
                checkBluetooth();
            }
        }
    }

}
