/*
 * First step of the driveway alarm installation guide. It sets the titles, reads the station and
 * device serials plus two flags from the launching intent, and subscribes the presenter to device
 * info for that pair. onViewClicked dispatches clicks by id. Next opens step two with the same
 * four extras. Close and back leave the flow in one of two ways chosen by the flags. Skip shows a
 * confirm dialog whose action depends on drivewayActive. Of the DrivewayView callbacks, only
 * activation failure has a visible effect, a short toast.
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
 * 功    能：SBS50Driveway警报器安装指南 1
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class SBS50DrivewayAlarmInstallGuide1Activity extends BaseActivity<DrivewayContract> implements DrivewayView {

    public static final int DEFAULT_VALUE;

    @BindView(R.id.name_des_tv)
    public TextView mNameDesTv;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    /**
     * These empty defaults hold only until init. getStringExtra returns null for an absent extra,
     * so after init these fields can be null.
     */
    public String stationSn = "";
    public String deviceSn = "";
    /**
     * Both flags fall back to true when the intent lacks them, because true is the default passed
     * to getBooleanExtra.
     */
    public boolean drivewayActive = true;
    public boolean deviceAdd = true;

    static {
        DEFAULT_VALUE = 0;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void init() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Registers this screen with WeApplication, whose removeALLActivity is called on the close
        // and back paths below.
        WeApplication.addActivity(this);
        //初始化页面名称
        mTopTitleTv.setText(getString(R.string.text_installation_setup));
        //初始化导航文字描述
        mNameDesTv.setText(getResources().getString(R.string.text_battery_device));

        Intent intent = getIntent();
        stationSn = intent.getStringExtra("stationSn");
        deviceSn = intent.getStringExtra("deviceSn");
        drivewayActive = intent.getBooleanExtra("driveway_active",true);
        deviceAdd = intent.getBooleanExtra("device_add",true);

        // Runs after the fields are read, so the subscription uses the serials taken from the
        // intent.
        presenter.subscribeDeviceInfoTopic(stationSn, deviceSn);
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                // goToMainActivity runs only when both flags are true. Any other combination calls
                // WeApplication.removeALLActivity instead; for example, drivewayActive true with
                // deviceAdd false.
                if (drivewayActive && deviceAdd) {
                    goToMainActivity();
                } else {
                    WeApplication.removeALLActivity();
                }
                break;
            case R.id.next_tv:
                // Step two is started only when CheckUtils.isFastClick() returns true; otherwise
                // the click does nothing.
                if(CheckUtils.isFastClick()){
                    // Forwards all four values unchanged, so step two reads the same serials and
                    // flags that this step received.
                    Intent intent = new Intent(activity, SBS50DrivewayAlarmInstallGuide2Activity.class);
                    intent.putExtra("stationSn", stationSn);
                    intent.putExtra("deviceSn", deviceSn);
                    intent.putExtra("driveway_active" , drivewayActive);
                    intent.putExtra("device_add" , deviceAdd);
                    startActivity(intent);
                }
                break;
            case R.id.skip_ll:
                // When drivewayActive is true, the dialog shows the installation-skip text with a
                // MultiClickListener built from this activity and 25. Otherwise it shows the
                // discard-editing text with MultiActionHandler.clearActivitiesA as the confirm
                // action.
                if (drivewayActive) {
                    new TipNoIconDialog2(activity).setRightText(getString(R.string.text_confirm))
                            .setTipText(getString(R.string.text_installation_skip))
                            .setBackPressed(false).setOnTouchOutCancel(false)
                            .setOnRightClickListener(new MultiClickListener(this, 25)).show();
                }else {
                    new TipNoIconDialog2(activity).setRightText(getString(R.string.text_confirm))
                            .setTipText(getString(R.string.tip_discard_editing))
                            .setBackPressed(false).setOnTouchOutCancel(false)
                            .setOnRightClickListener(MultiActionHandler.clearActivitiesA).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public DrivewayContract setPresenter() {
        // Creates a DrivewayPresenter with this activity as its DrivewayView, so the presenter's
        // results arrive in the callbacks below.
        return new DrivewayPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_driveway_install_guide1;
    }

    @Override
    public void onDrivewayActivateSuccess(DrivewayActivateBean bean) {

    }

    @Override
    public void onDrivewayInstallTestSuccess(final DrivewayInstallTestUpBean bean) {
    }

    @Override
    public void onDrivewayActivateFailure(String msg) {
        // The message from the presenter is shown as is.
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onDrivewayInstallFailure() {

    }

    @Override
    public void onBackPressed() {
        // Makes the same flag-based choice as the close button, then the inherited back handling
        // runs as well.
        if (drivewayActive && deviceAdd) {
            goToMainActivity();
        } else {
            WeApplication.removeALLActivity();
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
    }
}
