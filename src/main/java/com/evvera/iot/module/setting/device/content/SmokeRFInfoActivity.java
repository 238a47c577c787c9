/*
 * Shows a device's serial number, firmware version and secondary version on an info screen, and
 * closes when the close view is tapped. The data comes from the launching intent: a serialized
 * DeviceShadowBean if one is present, otherwise a bean built from separate serial and version
 * extras. init relies on the @BindView fields already holding their views, and the close tap
 * reaches onViewClicked through SmokeRFCloseClickListener.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.mvp.Presenter;
import app.util.CheckUtils;

@SuppressLint("NonConstantResourceId")
public class SmokeRFInfoActivity extends BaseActivity<Presenter> {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.serial_number_tv)
    public TextView mDeviceSnTv;
    @BindView(R.id.firmware_version_tv)
    public TextView mVersionTv;
    @BindView(R.id.mcu_version_tv)
    public TextView mMCUVersionTv;
    @BindView(R.id.mcu_version_rl)
    public RelativeLayout mcu_version_rl;
    @BindView(R.id.firmware_version_des_tv)
    public TextView firmware_version_des_tv;

    /**
     * Set in init. Afterwards it is non-null whenever the activity was given an intent.
     */
    public DeviceShadowBean deviceShadow;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smoke_rf_info;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_device_info));

        if (getIntent() != null) {
            deviceShadow = (DeviceShadowBean) getIntent().getSerializableExtra( "device_shadow_info");
            String deviceSn = getIntent().getStringExtra( "device_sn");
            String version = getIntent().getStringExtra( "key_version");

            // This is the fallback when no shadow object was passed. Only the serial number and
            // version are copied into the new bean, and its other properties keep their defaults.
            if (deviceShadow == null) {
                deviceShadow = new DeviceShadowBean();
                deviceShadow.set_deviceSN(deviceSn);
                deviceShadow.setSw(version);
            }
        }

        if (deviceShadow != null) {
            mDeviceSnTv.setText(deviceShadow.get_deviceSN());
            mVersionTv.setText(deviceShadow.getSw());
            mMCUVersionTv.setText(deviceShadow.getSwMain());
            // The text is still set first. A value that CheckUtils treats as empty hides the whole
            // row instead of showing a blank label.
            if (CheckUtils.isEmpty(deviceShadow.getSwMain())){
                mcu_version_rl.setVisibility(View.GONE);
            }

            // The description label is replaced only for water sensors. Other device types keep
            // the layout's text.
            if (DeviceTypes.isWaterSensor(deviceShadow.getType())){
                firmware_version_des_tv.setText(getString(R.string.item_firmware_version));
            }
        }
    }

    @OnClick({R.id.close_view})
    public void onViewClicked(View view) {
        // The id is checked because the method takes any view. Ids other than close_view are
        // ignored.
        if (view.getId() == R.id.close_view) {
            finish();
        }
    }
}
