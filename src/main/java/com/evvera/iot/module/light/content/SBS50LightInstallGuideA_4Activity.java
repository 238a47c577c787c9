/*
 * Runs the light's signal test step. init takes stationSn, deviceSn and device_type from the
 * intent, falls back to the add-device page when either serial is empty, and otherwise subscribes
 * through the presenter. Pressing next shows a loading dialog and asks the presenter for a signal
 * test. The presenter answers through onSignalTestFailed, which closes the loading dialog and
 * shows a toast, or onSignalTestSuccess, which hands the result over once that dialog is gone.
 * showSignalTestResult then shows a success or failure dialog based on the signal flag.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DrivewaySignalTestBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.InstallFailDialog;
import com.evvera.iot.dialog.StationLoadingDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.light.SignalTestContract;
import app.light.SignalTestPresenter;
import app.light.SignalTestView;

import app.light.listener.InstallGuideARightClickListener;
import app.light.listener.InstallGuideDismissListener;

import app.util.CheckUtils;
import app.util.ToastUtils;

/**
 * 信号测试
 *
 */
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50LightInstallGuideA_4Activity extends BaseActivity<SignalTestContract> implements SignalTestView {

    // Passed to InstallGuideARightClickListener: 0 from the skip dialog, 1 from the success
    // dialog.
    public static final int DEFAULT_INT = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    public TipTitleIconDialog resultDialog;
    // The loading dialog of the current test; it is replaced on each next tap and dismissed in
    // onDestroy.
    public StationLoadingDialog loadingDialog4;

    public String stationSn;
    public String deviceSn;
    public String deviceType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_light_install_guide_a_4;
    }

    @Override
    public void onBackPressed() {
          // Unlike the previous step, back only finishes, whatever the launch source.
          finish();
    }


    @Override
    public void init() {

        mTopTitleTv.setText(getString(R.string.text_signal_test));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        if (getIntent() != null) {
            stationSn = getIntent().getStringExtra("stationSn");
            deviceSn = getIntent().getStringExtra("deviceSn");
            deviceType = getIntent().getStringExtra("device_type");
        }
        // Without both serials no test can run, so the user goes to the add-device page and the
        // presenter is never subscribed.
        if(CheckUtils.isEmpty(stationSn)||CheckUtils.isEmpty(deviceSn)){
            SBS50LightInstallGuideFinishActivity.startAddDevicePage(this);
            finish();
            return;
        }

        presenter.subscribeTopic(stationSn, deviceSn);

    }

    @Override
    public SignalTestContract setPresenter() {
        return new SignalTestPresenter(this);
    }


    @Override
    public void onDestroy() {
        if (loadingDialog4 != null) {
            // Dismissing both dialogs before the activity goes avoids leaking their windows.
            loadingDialog4.dismiss();
        }
        if (resultDialog != null) {
            resultDialog.dismiss();
        }
        super.onDestroy();
    }

    //信号测试失败
    @Override
    public void onSignalTestFailed(String mMsg) {
        if (loadingDialog4 != null) {
            loadingDialog4.dismiss();
        }
        ToastUtils.showShortToast(mMsg);
    }

    //信号测试成功
    @Override
    public void onSignalTestSuccess(DrivewaySignalTestBean mDrivewaySignalTestBean) {
        if (loadingDialog4 != null) {
            // The listener must be set before cancel, since cancel dismisses the dialog and fires
            // it; the 1 goes to InstallGuideDismissListener along with the result.
            loadingDialog4.setOnDismissListener(new InstallGuideDismissListener(this,mDrivewaySignalTestBean,1));
            loadingDialog4.cancel();
        }else {
            // There is no loading dialog to wait for, so the result is shown at once.
            showSignalTestResult(mDrivewaySignalTestBean);
        }
    }


    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View v) {
        if (!CheckUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.next_tv:
                //点击了开始测试
                if (loadingDialog4 != null) {
                    // A repeated tap cancels the old loading dialog before a new one replaces it.
                    loadingDialog4.cancel();
                }

                loadingDialog4 = new StationLoadingDialog(activity);
                // The dialog image depends on CheckUtils.isBlackStation for the station serial.
                if(CheckUtils.isBlackStation(stationSn)) {
                    loadingDialog4.setImgRes(R.drawable.add_pop_mate_bl_sbs50b);
                }else {
                    loadingDialog4.setImgRes(R.drawable.device_sbs50_base_station_loading);
                }
                loadingDialog4.show();

                // deviceType may be null when the intent lacked device_type, because init checked
                // only the two serials.
                presenter.signalTest(stationSn,deviceSn,deviceType);
                break;
            case R.id.skip_ll:
                //跳过
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.text_installation_skip_light))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new InstallGuideARightClickListener(this,DEFAULT_INT))
                        .show();
                break;
        }
    }

    // Only the exact string "1" from getSignalIsGood counts as good; null or any other value shows
    // the failure dialog.
    public void showSignalTestResult(DrivewaySignalTestBean mDrivewaySignalTestBean) {
        //测试成功
        if ("1".equals(mDrivewaySignalTestBean.getSignalIsGood())) {
            // Kept in resultDialog so onDestroy can dismiss it.
            resultDialog = new TipTitleIconDialog(activity);
            resultDialog.setTipIconRes(R.drawable.icon_create_success)
                    .title(getString(R.string.text_signal_test_success))
                    .setTipText(getString(R.string.text_signal_test_success_1))
                    .setConfirmText(getString(R.string.text_next))
                    .setOnConfirmDismiss(false)
                    .setOnRightClickListener(new InstallGuideARightClickListener(this,DEFAULT_INT +1))
                    .show();
        } else {//测试失败
            new InstallFailDialog(activity)
                    .title(getString(R.string.text_signal_test_sbs_timeout))
                    .setContentText1(getString(R.string.text_signal_test_light_timeout_1))
                    .setContentText2(getString(R.string.text_signal_test_light_timeout_2))
                    .show();
        }
    }


}
