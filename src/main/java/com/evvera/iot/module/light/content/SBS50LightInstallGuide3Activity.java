/*
 * Runs the signal-test step of the light install guide. It reads the station and device serials
 * from the launching intent and subscribes the presenter to that pair. On a Next tap it shows a
 * loading dialog and asks the presenter to run a signal test. The presenter answers through
 * onSignalTestSuccess or onSignalTestFailed: success closes the loading dialog and then shows a
 * success or a failure dialog, while failure closes it and shows the error as a toast.
 * loadingDialog3 and tipTitleDialog live in fields so later callbacks and onDestroy can close
 * them.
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
import app.light.listener.InstallGuide3RightClickListener;
import app.light.listener.InstallGuideDismissListener;

import app.util.CheckUtils;
import app.util.ToastUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50LightInstallGuide3Activity extends BaseActivity<SignalTestContract> implements SignalTestView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    public String stationSn;
    public String deviceSn;
    public String deviceType;

    public StationLoadingDialog loadingDialog3;
    public TipTitleIconDialog tipTitleDialog;

    @Override
    public void init() {
        mTopTitleTv.setText(getString(R.string.text_signal_test));

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        // deviceType may stay null, because only the two serials are checked below.
        if (getIntent() != null) {
            stationSn = getIntent().getStringExtra("stationSn");
            deviceSn = getIntent().getStringExtra("deviceSn");
            deviceType = getIntent().getStringExtra("device_type");
        }

        // If either serial is null or empty, the screen goes straight to the finish page and
        // closes, so subscribeTopic is never called with a missing serial.
        if (CheckUtils.isEmpty(stationSn) || CheckUtils.isEmpty(deviceSn)) {
            SBS50LightInstallGuideFinishActivity.startAddDevicePage(this);
            finish();
        } else {
            presenter.subscribeTopic(stationSn, deviceSn);
        }
    }

    @Override
    public SignalTestContract setPresenter() {
        return new SignalTestPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_light_install_guide3;
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View view) {
        // A click is acted on only when isFastClick returns true; otherwise the tap is dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.next_tv:
                // Any earlier loading dialog is cancelled before the field is replaced, so
                // repeated Next taps do not leave an older dialog showing with no reference to it.
                if (loadingDialog3 != null) {
                    loadingDialog3.cancel();
                }

                loadingDialog3 = new StationLoadingDialog(activity);

                // The loading picture depends on what isBlackStation reports for stationSn.
                if (CheckUtils.isBlackStation(stationSn)) {
                    loadingDialog3.setImgRes(R.drawable.add_pop_mate_bl_sbs50b);
                } else {
                    loadingDialog3.setImgRes(R.drawable.device_sbs50_base_station_loading);
                }
                loadingDialog3.show();

                presenter.signalTest(stationSn, deviceSn, deviceType);
                break;
            case R.id.skip_ll:
                // Back and outside touches are turned off for this dialog, and its confirm button
                // is handled by an InstallGuide3RightClickListener built with this activity and 0.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.text_installation_skip_light))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new InstallGuide3RightClickListener(this, 0))
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSignalTestSuccess(DrivewaySignalTestBean signalTestBean) {
        // When no loading dialog exists, there is nothing to wait for and the result is shown at
        // once in the else branch.
        if (loadingDialog3 != null) {
            // The result is shown once the loading dialog has been dismissed
            loadingDialog3.setOnDismissListener(new InstallGuideDismissListener(this, signalTestBean, 0));
            loadingDialog3.cancel();
        } else {
            showSignalResult(signalTestBean);
        }
    }

    @Override
    public void onSignalTestFailed(String error) {
        if (loadingDialog3 != null) {
            // The dialog is dismissed but stays in the field, so a later Next tap cancels it again
            // before creating a fresh one.
            loadingDialog3.dismiss();
        }

        ToastUtils.showShortToast(error);
    }

    public void showSignalResult(DrivewaySignalTestBean signalTestBean) {
        // Comparing from the literal side sends a null getSignalIsGood value into the failure
        // branch instead of throwing; only the exact string "1" counts as a good signal.
        if ("1".equals(signalTestBean.getSignalIsGood())) {
            // Kept in a field so onDestroy can close it, unlike the failure dialog, which is not
            // stored.
            tipTitleDialog = new TipTitleIconDialog(activity);
            tipTitleDialog.setTipIconRes(R.drawable.icon_create_success)
                    .title(getString(R.string.text_signal_test_success))
                    .setTipText(getString(R.string.text_signal_test_result))
                    .setConfirmText(getString(R.string.text_next))
                    .setOnConfirmDismiss(false)
                    .setOnRightClickListener(new InstallGuide3RightClickListener(this, 1))
                    .show();
        } else {
            new InstallFailDialog(activity).title(getString(R.string.text_signal_test_sbs_timeout))
                    .setContentText1(getString(R.string.text_signal_test_sbs_timeout_1))
                    .setContentText2(getString(R.string.text_signal_test_sbs_timeout_2))
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Both dialogs are closed before super.onDestroy so neither outlives the activity window
        // it was attached to.
        if (loadingDialog3 != null) {
            loadingDialog3.dismiss();
        }

        if (tipTitleDialog != null) {
            tipTitleDialog.dismiss();
        }
        super.onDestroy();
    }
}
