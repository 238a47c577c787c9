/*
 * Shows read-only details of one device taken from a serialized StationShadowBean passed as the
 * station_shadow_info extra. init fills the text views from that bean; without it only the title
 * is set. How the serial number is shown depends on the device type, and the close button finishes
 * the screen.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.DeviceTypes;
import app.device.StationSettingContract;
import app.mvp.Presenter;
import app.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

@SuppressLint("NonConstantResourceId")
public class SmokeInfoActivity extends BaseActivity<Presenter> {
    /**
     * Null when the intent carries no station_shadow_info extra.
     */
    public StationShadowBean stationShadow;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.bluetooth_address_tv)
    public TextView mBluetoothAddressTv;
    @BindView(R.id.mac_address_tv)
    public TextView mMacAddressTv;
    @BindView(R.id.mac_address_rl)
    public RelativeLayout mMacAddressContain;
    @BindView(R.id.ip_address_tv)
    public TextView mIpAddressTv;
    @BindView(R.id.mcu_version_tv)
    public TextView mMCUVersionTv;
    @BindView(R.id.firmware_version_tv)
    public TextView mVersionTv;
    @BindView(R.id.serial_number_tv)
    public TextView mDeviceSnTv;
    @BindView(R.id.firmware_version_des_tv)
    public TextView firmware_version_des_tv;

    @Override
    public StationSettingContract setPresenter() { return null; }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smoke_info;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_device_info));
        if (getIntent() != null) {
            stationShadow = (StationShadowBean) getIntent().getSerializableExtra("station_shadow_info");
        }
        if (stationShadow != null) {
            String deviceSn = stationShadow.getStationSn();
            // For the two Wi-Fi smoke types the serial drops its first two characters, and only
            // when longer than six; e.g. "AB12345" (7 chars) shows "12345", while a six-character
            // or null serial leaves the field unset.
            if(DeviceTypes.isSmokeWiFi(stationShadow.getType()) || DeviceTypes.isSBS50SmokeWiFi(stationShadow.getType())){
                if (deviceSn != null && deviceSn.length() > 6) {
                    mDeviceSnTv.setText(deviceSn.substring(2));
                }
            }else {
                // Other types relabel the firmware row and show the serial as stored.
                firmware_version_des_tv.setText(getString(R.string.item_rf_smoke_firmware_version));
                mDeviceSnTv.setText(deviceSn);
            }
            // 设备sw版本号
            mVersionTv.setText(stationShadow.getSw());
            // MCU软件版本号
            mMCUVersionTv.setText(stationShadow.getSwMain());
            // 设备IP
            mIpAddressTv.setText(stationShadow.getIp());
            // 设备 MAC
            mMacAddressTv.setText(stationShadow.getMac());
            // 蓝牙MAC
            mBluetoothAddressTv.setText(stationShadow.getMacBT());
        }
    }

    @OnClick(R.id.close_view)
    public void onViewClicked(View view) {
        // Closes only when isFastClick(400) returns true.
        if (!CheckUtils.isFastClick(400))
            return;
        int viewId = view.getId();
        if (viewId == R.id.close_view) {
            finish();
        }
    }
}
