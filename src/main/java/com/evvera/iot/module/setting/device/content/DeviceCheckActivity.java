/*
 * Check step of adding an SBS10 base station or one of its sub-devices (entry and motion sensors,
 * RF smoke alarms, remotes, keypads). init opens the matching scan screen for a result: the
 * station scan for a base station, the device scan for everything else. A base station's serial
 * goes straight to BaseStationCreateActivity, which checks it later over Bluetooth. A sub-device's
 * serial is first checked with the cloud (bizCode 301003); unless it is already added, it goes to
 * RemoteCreateActivity for a remote and to DeviceCreateActivity for every other type. A cancelled
 * scan, or a posted CloseDeviceCheckEventbus, closes the page.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.CloseDeviceCheckEventbus;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.module.scan.content.ScanDeviceActivity;
import com.evvera.iot.module.scan.content.ScanStationActivity;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.device.SmokeRFPresenter;
import app.device.SmokeRfContract;
import app.device.SmokeRfView;
import app.device.listener.DeviceCheckClickListener;
import app.log.AppLog;

public class DeviceCheckActivity extends BaseActivity<SmokeRfContract> implements SmokeRfView {
    public static final int REQUEST_CODE_SCAN = 69;

    public String deviceType;
    public String deviceName;
    /** The station the sub-device is added to; absent when adding the station itself. */
    public BaseStationBean stationBean;
    public String deviceSn;
    public String qrCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_check;
    }

    @Override
    public SmokeRfContract setPresenter() {
        return new SmokeRFPresenter(this);
    }

    @Override
    public void init() {
        if (getIntent() == null) {
            finish();
            return;
        }
        setLoadingBackPressed(false);
        EventBus.getDefault().register(this);
        deviceType = getIntent().getStringExtra("device_type");
        deviceName = getIntent().getStringExtra("device_name");
        stationBean = (BaseStationBean) getIntent().getSerializableExtra("station_bean");

        Bundle bundle = new Bundle();
        bundle.putString("device_type", deviceType);
        Intent intent = new Intent(activity, DeviceTypes.isBaseStation(deviceType) ? ScanStationActivity.class : ScanDeviceActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_SCAN) {
            return;
        }
        // Only result code 99 with data goes on; a cancelled scan closes this page.
        if (resultCode != 99 || data == null) {
            finish();
            return;
        }
        deviceSn = data.getStringExtra("device_sn");
        qrCode = data.getStringExtra("qr_code");
        String errorMsg = data.getStringExtra("device_scan_tip_error");
        AppLog.d("DeviceCheck 扫描结果 sn: " + deviceSn + ", error: " + errorMsg);
        if (errorMsg != null && !errorMsg.isEmpty()) {
            showNoIconTip(errorMsg);
        } else if (deviceSn == null || deviceSn.isEmpty()) {
            finish();
        } else if (DeviceTypes.isBaseStation(deviceType)) {
            Intent intent = new Intent(activity, BaseStationCreateActivity.class);
            intent.putExtra("device_name", DeviceTypes.getCreateDeviceDefaultName(deviceType, deviceSn));
            intent.putExtra("device_type", deviceType);
            intent.putExtra("station_sn", deviceSn);
            startActivity(intent);
            finish();
        } else if (presenter != null) {
            presenter.queryDeviceSnStatus(deviceSn, deviceType);
        }
    }

    @Override
    public void onQueryDeviceSnSuccess(QueryDeviceSnStatusResult.ReDataBean result) {
        if ("1".equals(result.getDeviceState())) {
            showNoIconTip(getString(R.string.tip_device_is_added));
            return;
        }
        String name = DeviceTypes.getCreateDeviceDefaultName(deviceType, deviceSn);
        if (DeviceTypes.isRemoteControl(deviceType)) {
            HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
            BaseStationBean station = stationBean;
            if (station == null && AccountDataStore.getInstance().getStationList() != null
                    && !AccountDataStore.getInstance().getStationList().isEmpty()) {
                station = AccountDataStore.getInstance().getStationList().get(0);
            }
            if (station == null || house == null) {
                finish();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("device_type", deviceType);
            bundle.putSerializable("device_bean", DeviceBean.convertDevice(station));
            bundle.putSerializable("house_bean", house);
            bundle.putString("from_type", "from_scan");
            bundle.putString("device_sn", deviceSn);
            Intent intent = new Intent(activity, RemoteCreateActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, DeviceCreateActivity.class);
            intent.putExtra("device_name", name);
            intent.putExtra("device_type", deviceType);
            intent.putExtra("device_sn", deviceSn);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onQueryDeviceSnFailure(String errorInfo) {
        showNoIconTip(errorInfo);
    }

    /** RF smoke alarms of an SBS10 station are checked before this screen, by the add list. */
    @Override
    public void onCheckSmokeRFStatusSuccess(String rfSmokeStatus) {
        if (presenter != null) {
            presenter.queryDeviceSnStatus(deviceSn, deviceType);
        }
    }

    @Override
    public void onCheckSmokeRFStatusFailed(String errorInfo) {
        showNoIconTip(errorInfo);
    }

    /** The tip can only be confirmed, which closes this page (DeviceCheckClickListener mode 0). */
    public final void showNoIconTip(String tip) {
        new TipNoIconDialog(activity).setTipText(tip).setBackPressed(false)
                .setOnConfirmClickListener(new DeviceCheckClickListener(this, 0)).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePage(CloseDeviceCheckEventbus eventbus) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
