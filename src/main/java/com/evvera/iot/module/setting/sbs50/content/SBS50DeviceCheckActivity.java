/*
 * Runs the check step of adding a device. init reads the type and station from the intent,
 * registers with EventBus and opens a scan screen for a result. onActivityResult takes the scanned
 * serial and, for SBS50 station types, asks the presenter to check RF smoke eligibility first or
 * to query the serial status directly. Presenter callbacks then show a tip dialog or start the
 * matching create screen. A posted CloseDeviceCheckEventbus closes the page, and every finish
 * fades it out.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.a_2;

import androidx.annotation.Nullable;
import androidx.fragment.app.c_2;

import app.alarm3.AccountDataStore;
import app.device.SmokeRFPresenter;
import app.device.SmokeRfContract;
import app.device.SmokeRfView;
import app.blufi.DeviceStatusService;
import app.account.DeviceTypes;
import app.listener.DeviceCheckClickListener;
import app.log.AppLog;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.CloseDeviceCheckEventbus;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.module.scan.content.ScanDeviceActivity;
import com.evvera.iot.module.scan.content.ScanStationActivity;
import com.evvera.iot.module.setting.device.content.RemoteCreateActivity;
import com.evvera.iot.module.setting.device.content.SmokeCreateActivity;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.CheckUtils;

public class SBS50DeviceCheckActivity extends BaseActivity<SmokeRfContract> implements SmokeRfView {

    /**
     * deviceType chooses every branch below; bundleType goes only to the station scan screen.
     */
    public String deviceType;
    public String bundleType;

    /**
     * Supplies the station serial for the RF smoke check.
     */
    public BaseStationBean stationBean;
    public HouseBean house;
    public String deviceName;

    /**
     * Both are set from the scan result and passed on to the create screens.
     */
    public String deviceSn;
    public String qrCode;
    /**
     * Passed as the enter animation in finish, where 0 means no animation.
     */
    public static final int NO_FLAG = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_check;
    }

    @Override
    public final void init() {
        if (getIntent() != null) {
            setLoadingBackPressed(false);
            // Paired with the unregister in onDestroy.
            EventBus.getDefault().register(this);
            deviceType = getIntent().getStringExtra("device_type");
            bundleType = getIntent().getStringExtra("bundle_type");
            stationBean = (BaseStationBean) getIntent().getSerializableExtra("station_bean");
            // Read once here; its LoRa band is sent with the RF smoke check.
            house = AccountDataStore.getInstance().getCurrentHouse();
        } else {
            finish();
            return;
        }

        // Base stations and both Wi-Fi smoke types go to ScanStationActivity, which also receives
        // bundle_type. Every other type goes to ScanDeviceActivity with only the device type. Both
        // use request code 69, which onActivityResult matches.
        if (DeviceTypes.isBaseStation(deviceType) || DeviceTypes.isSmokeWiFi(deviceType) || DeviceTypes.isSBS50SmokeWiFi(deviceType)) {
            Intent intent = new Intent(activity, ScanStationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("device_type", deviceType);
            bundle.putString("bundle_type", bundleType);
            intent.putExtras(bundle);
            startActivityForResult(intent, 69);
        } else {
            Intent intent = new Intent(activity, ScanDeviceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("device_type", deviceType);
            intent.putExtras(bundle);
            startActivityForResult(intent, 69);
        }


    }

    @Override
    public SmokeRfContract setPresenter() {
        return new SmokeRFPresenter(this);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 69) {
            AppLog.d("onScanDeviceResult" + new Gson().toJson(AccountDataStore.getInstance().getCurrentHouse()));
            // Only result code 99 with data continues. Any other result, such as a cancelled scan
            // (code 0), finishes this page, so it never stays open without a scan.
            if (resultCode == 99 && data != null) {
                AppLog.d("KEY_DEVICE_SN      " + data.getStringExtra("device_sn"));
                deviceSn = data.getStringExtra("device_sn");
                qrCode = data.getStringExtra("qr_code");
                String errorMsg = data.getStringExtra("device_scan_tip_error");
                // A non-empty scan error wins: the tip is shown and no serial check is made, even
                // if a serial was also returned.
                if (errorMsg != null && !errorMsg.equals("")) {
                    showNoIconTip(errorMsg);
                } else {
                    if (deviceSn != null && !deviceSn.equals("")) {
                        c_2.z(a_2.t("check sn "), deviceSn);
                        // Only SBS50 station types are checked further; for other types a valid
                        // serial leads to no further step here.
                        if (DeviceTypes.isSBS50Station(deviceType)) {
                            String deviceSN = deviceSn;
                            String deviceNumberStrBySn = DeviceStatusService.getDeviceNumberStrBySn(deviceSn);
                            // The serial is mapped to a device number. RF smoke numbers take two
                            // steps: the eligibility check, then onCheckSmokeRFStatusSuccess
                            // queries the serial. Other numbers are queried at once.
                            if (DeviceStatusService.isSmokeRFNumber(deviceNumberStrBySn)) {
                                if (null != presenter) {
                                    // Without a station serial the check cannot run, so the method
                                    // only logs and returns, leaving the page open with no tip.
                                    if (stationBean.getStationSn() == null) {
                                        AppLog.d("add RfSmokeDevice StationSn == null");
                                        return;
                                    }
                                    //判断是否可以添加rf烟感
                                    presenter.checkSmokeRFStatus(deviceNumberStrBySn, deviceSn, stationBean.getStationSn(), house.getLoraBand());
                                }
                            } else {
                                if (null != presenter) {
                                    presenter.queryDeviceSnStatus(deviceSN, deviceType);
                                }
                            }
                        }
                    }
                }
            } else {
                finish();
            }
        }
    }

    /**
     * MAIN mode makes finish run on the UI thread whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePage(CloseDeviceCheckEventbus eventbus) {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param sn 烟感序列号
     */
    @Override
    public void onCheckSmokeRFStatusSuccess(String sn) {
        // Second step of the RF smoke flow; the status query reports back through
        // onQueryDeviceSnSuccess or onQueryDeviceSnFailure.
        if (null != presenter) {
            presenter.queryDeviceSnStatus(sn, deviceType);
        }

    }

    @Override
    public void onCheckSmokeRFStatusFailed(String code) {
        // "00003" shows the low-version tip and "00004" the version-mismatch tip, both in a
        // TipDialog. Any other code passes the server connection error string to c_2.t instead of
        // opening a dialog.
        if ("00003".equals(code)) {
            showTip(getString(R.string.tip_version_low));
        } else if ("00004".equals(code)) {
            showTip(getString(R.string.tip_version_mismatch));
        } else {
            c_2.t(R.string.sever_connection_error);
        }
    }

    /**
     * @param rfSnStatusBean sn状态
     */
    @Override
    public void onQueryDeviceSnSuccess(QueryDeviceSnStatusResult.ReDataBean rfSnStatusBean) {

        // State "1" shows the already-added tip and stops; any other state picks a create screen
        // by device type.
        if ("1".equals(rfSnStatusBean.getDeviceState())) {
            showNoIconTip(getString(R.string.tip_device_is_added));
        } else {
            // Built from the type and the scanned serial; the base station, Wi-Fi smoke and
            // default branches use it, but the remote branch does not.
            deviceName = DeviceTypes.getCreateDeviceDefaultName(deviceType, deviceSn);
            if (DeviceTypes.isRemoteControl(deviceType)) {
                List<BaseStationBean> list = AccountDataStore.getInstance().getStationList();
                HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
                // Remote controls are attached to the first stored station, converted to a
                // DeviceBean, so with no stations or no current house the page just closes.
                if (!CheckUtils.isEmpty(list) && house != null) {
                    Intent intent = new Intent(activity, RemoteCreateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("device_type", deviceType);
                    bundle.putSerializable("device_bean", DeviceBean.convertDevice(list.get(0)));
                    bundle.putSerializable("house_bean", house);
                    bundle.putString("from_type", "from_scan");
                    bundle.putString("device_sn", deviceSn);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            } else if (DeviceTypes.isBaseStation(deviceType)) {
                Intent baseStationCreateAc = new Intent(activity, SBS50BaseStationCreateActivity.class);
                baseStationCreateAc.putExtra("device_name", deviceName);
                baseStationCreateAc.putExtra("device_type", deviceType);
                c_2.z(new StringBuilder().append("跳转basestationCreate : "), deviceSn);
                baseStationCreateAc.putExtra("station_sn", deviceSn);
                // The base station and Wi-Fi smoke branches pass the serial as station_sn and
                // leave this page open; the remote and default branches finish it.
                startActivity(baseStationCreateAc);
            } else if (DeviceTypes.isSmokeWiFi(deviceType) || DeviceTypes.isSBS50SmokeWiFi(deviceType)) {
                Intent smokeCreateAc = new Intent(activity, SmokeCreateActivity.class);
                smokeCreateAc.putExtra("device_name", deviceName);
                smokeCreateAc.putExtra("device_type", deviceType);
                smokeCreateAc.putExtra("station_sn", deviceSn);
                // Only the Wi-Fi smoke screen also receives the QR code kept from the scan.
                smokeCreateAc.putExtra("qr_code", qrCode);
                startActivity(smokeCreateAc);
            } else {
                Intent intent = new Intent(activity, SBS50DeviceCreateActivity.class);
                intent.putExtra("device_name", deviceName);
                intent.putExtra("device_type", deviceType);
                intent.putExtra("device_sn", deviceSn);
                startActivity(intent);
                finish();
            }
        }


    }

    @Override
    public void onQueryDeviceSnFailure(String result) {
        // The failure text from the presenter is shown as it is.
        showNoIconTip(result);
    }

    /**
     * Both tip helpers set setBackPressed(false) and hand confirm clicks to a
     * DeviceCheckClickListener holding this activity; they differ only in the dialog class.
     */
    public final void showTip(String tip) {
        new TipDialog(activity).setTipText(tip).setBackPressed(false).setOnConfirmClickListener(new DeviceCheckClickListener(this)).show();
    }


    public final void showNoIconTip(String tip) {
        new TipNoIconDialog(activity).setTipText(tip).setBackPressed(false).setOnConfirmClickListener(new DeviceCheckClickListener(this)).show();
    }


    /**
     * Every exit, including the EventBus close, uses no enter animation and fades this page out.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(NO_FLAG, R.anim.fade_out);
    }


}
