/*
 * Shows the installation-notes step of the SBS50 driveway alarm install guide. init sets the
 * title, copies the station and device serials and the driveway_active and device_add flags out of
 * the launching Intent, and subscribes the presenter to device info for that station and device.
 * The next button passes those four values on to SBS50DrivewayAlarmInstallGuide5Activity. The skip
 * button asks for confirmation in a dialog chosen by drivewayActive, and the close button finishes
 * this screen.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.automation.geofence.MultiActionHandler;
import app.device.listener.MultiClickListener;
import app.devicesetup.DrivewayContract;
import app.devicesetup.DrivewayPresenter;
import app.devicesetup.DrivewayView;
import app.util.CheckUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DrivewayActivateBean;
import com.evvera.iot.ams.bean.DrivewayInstallTestUpBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

/**
 * <p>
 * 车道安装说明
 */

@SuppressLint("SetTextI18n, NonConstantResourceId")
public class SBS50DrivewayAlarmInstallGuide4Activity extends BaseActivity<DrivewayContract> implements DrivewayView {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    /**
     * init overwrites the empty defaults with getStringExtra, so a missing extra leaves these
     * null, and that null is forwarded to the next step.
     */
    public String stationSn = "";
    public String deviceSn = "";
    /**
     * Read with a default of true, so both stay true when the launching Intent omits them.
     */
    public boolean drivewayActive = true, deviceAdd = true;

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        WeApplication.addActivity(this);


        mTopTitleTv.setText(getString(R.string.text_installation_notes));

        stationSn = getIntent().getStringExtra("stationSn");
        deviceSn = getIntent().getStringExtra("deviceSn");
        drivewayActive = getIntent().getBooleanExtra("driveway_active", true);
        deviceAdd = getIntent().getBooleanExtra("device_add", true);
        // Runs after the serials are read, so the subscription uses the Intent values. presenter
        // comes from setPresenter.
        presenter.subscribeDeviceInfoTopic(stationSn, deviceSn);
    }

    public static final int DEFAULT_VALUE = 0;

    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.close_view) {
            finish();
        } else if (id == R.id.next_tv) {
            // Opens the next step only when CheckUtils.isFastClick returns true. The four extras
            // use the same keys that init reads.
            if (CheckUtils.isFastClick()) {
                Intent intent = new Intent(activity, SBS50DrivewayAlarmInstallGuide5Activity.class);
                intent.putExtra("stationSn", stationSn);
                intent.putExtra("deviceSn", deviceSn);
                intent.putExtra("driveway_active", drivewayActive);
                intent.putExtra("device_add", deviceAdd);
                startActivity(intent);
            }
        } else if (id == R.id.skip_ll) {
            // Active driveways get the skip-installation prompt, confirmed by MultiClickListener
            // with code 28. Otherwise the discard-editing prompt uses GUIDE4_DISCARD_LISTENER.
            if (drivewayActive) {
                // Back-press and outside-touch dismissal are both turned off for either dialog.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.text_installation_skip))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new MultiClickListener(this, 28))
                        .show();
            } else {
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.tip_discard_editing))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(MultiActionHandler.clearActivitiesD)
                        .show();
            }
        }
    }

    @Override
    public DrivewayContract setPresenter() {
        return new DrivewayPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_driveway_install_guide4;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDrivewayActivateSuccess(DrivewayActivateBean drivewayActivateBean) {

    }

    @Override
    public void onDrivewayActivateFailure(String msg) {
        // Shows the activation failure message as a short toast.
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onDrivewayInstallTestSuccess(DrivewayInstallTestUpBean bean) {

    }

    @Override
    public void onDrivewayInstallFailure() {

    }
}
