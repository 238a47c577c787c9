/*
 * Second step of the driveway alarm installation guide, built like step one. init sets the title,
 * reads the station and device serials and two flags from the intent, and subscribes the presenter
 * to device info for them. Next opens step three with the same four extras, skip shows a confirm
 * dialog chosen by drivewayActive, and close only finishes this screen. Of the DrivewayView
 * callbacks, only activation failure has an effect, a short toast.
 */
package com.evvera.iot.module.setting.sbs50.content;

import app.automation.geofence.MultiActionHandler;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DrivewayActivateBean;
import com.evvera.iot.ams.bean.DrivewayInstallTestUpBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.devicesetup.DrivewayContract;
import app.devicesetup.DrivewayPresenter;
import app.devicesetup.DrivewayView;

import app.device.listener.MultiClickListener;

import app.util.CheckUtils;
import app.util.ToastUtils;

/**
 * 功    能：SBS50Driveway警报器安装指南 2
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class SBS50DrivewayAlarmInstallGuide2Activity extends BaseActivity<DrivewayContract> implements DrivewayView {

    public static final int DEFAULT_VALUE;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    /**
     * Replaced in init. An absent string extra gives null rather than this empty default.
     */
    public String stationSn = "";
    public String deviceSn = "";
    public boolean drivewayActive = true;
    public boolean deviceAdd = true;

    static {
        DEFAULT_VALUE = 0;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void init() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Adds this screen to the WeApplication registry, as step one does.
        WeApplication.addActivity(this);
        mTopTitleTv.setText(getString(R.string.text_ready_install));

        Intent intent = getIntent();
        stationSn = intent.getStringExtra("stationSn");
        deviceSn = intent.getStringExtra("deviceSn");
        drivewayActive = intent.getBooleanExtra("driveway_active",true);
        deviceAdd = intent.getBooleanExtra("device_add",true);

        // Runs after the extras are read, so it receives the intent's serials.
        presenter.subscribeDeviceInfoTopic(stationSn, deviceSn);

    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                // Unlike step one, close ignores the flags and just finishes. Step one did not
                // finish when it started this screen, so it is shown again if it is still in the
                // task. Back is not overridden here, so it uses the inherited handling.
                finish();
                break;
            case R.id.next_tv:
                // Step three opens only while CheckUtils.isFastClick() returns true.
                if(CheckUtils.isFastClick()){
                    // The same four values travel on, so each step sees the flags the flow started
                    // with.
                    Intent intent = new Intent(activity, SBS50DrivewayAlarmInstallGuide3Activity.class);
                    intent.putExtra("stationSn", stationSn);
                    intent.putExtra("deviceSn", deviceSn);
                    intent.putExtra("driveway_active" , drivewayActive);
                    intent.putExtra("device_add" , deviceAdd);
                    startActivity(intent);
                }
                break;
            case R.id.skip_ll:
                // When drivewayActive is true, the dialog uses the skip text with a
                // MultiClickListener built from this activity and 26. Otherwise it uses the
                // discard text with MultiActionHandler.clearActivitiesB as the confirm action.
                if (drivewayActive) {
                    new TipNoIconDialog2(activity).setRightText(getString(R.string.text_confirm))
                            .setTipText(getString(R.string.text_installation_skip))
                            .setBackPressed(false).setOnTouchOutCancel(false)
                            .setOnRightClickListener(new MultiClickListener(this, 26)).show();
                }else {
                    new TipNoIconDialog2(activity).setRightText(getString(R.string.text_confirm))
                            .setTipText(getString(R.string.tip_discard_editing))
                            .setBackPressed(false).setOnTouchOutCancel(false)
                            .setOnRightClickListener(MultiActionHandler.clearActivitiesB).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public DrivewayContract setPresenter() {
        // The presenter gets this activity as its view, so its results arrive in the callbacks
        // below.
        return new DrivewayPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_driveway_install_guide2;
    }

    @Override
    public void onDrivewayActivateSuccess(DrivewayActivateBean bean) {

    }

    @Override
    public void onDrivewayInstallTestSuccess(final DrivewayInstallTestUpBean bean) {
    }

    @Override
    public void onDrivewayActivateFailure(String msg) {
        // Shows the failure message unchanged.
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onDrivewayInstallFailure() {

    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
    }
}
