/*
 * Shows a device's serial number and firmware version, taken from a DeviceShadowBean passed as a
 * serializable intent extra; closing is the only action.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.Presenter;

import app.device.StationSettingContract;

import app.util.CheckUtils;

/**
 * 设备详情页面
 */
@SuppressLint("NonConstantResourceId")
public class DeviceInfoActivity extends BaseActivity<Presenter> {
    @BindView(R.id.firmware_version_tv)
    public TextView mVersionTv;
    @BindView(R.id.serial_number_tv)
    public TextView mDeviceSnTv;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    public DeviceShadowBean deviceShadow;

    @Override
    public StationSettingContract setPresenter() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_device_info));
        if (getIntent() != null) {
            // A missing extra leaves deviceShadow null, and both text views then keep whatever the
            // layout gives them.
            deviceShadow = (DeviceShadowBean) getIntent().getSerializableExtra("device_shadow_info");
            mTopTitleTv.setText(getString(R.string.title_device_info));
        }
        if (deviceShadow != null) {
            mDeviceSnTv.setText(deviceShadow.get_deviceSN());
            mVersionTv.setText(deviceShadow.getSw());
        }
    }

    @OnClick(R.id.close_view)
    public void onViewClicked(View view) {
        // Close goes on only when isFastClick returns true, so rapid repeat taps are ignored.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
        }
    }
}
