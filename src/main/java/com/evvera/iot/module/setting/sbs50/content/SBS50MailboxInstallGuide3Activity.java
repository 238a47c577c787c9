/*
 * Signal test step of the mailbox install guide. It reads the station serial, device serial and
 * position from the starting intent. If any of them is empty it leaves for the main page;
 * otherwise it asks the presenter to subscribe for that station and device. Tapping next shows a
 * loading dialog and starts a signal test, and the presenter answers through the success and
 * failure callbacks. onChangeInfoSuccess then opens the screen that position selects and carries
 * all incoming extras to it.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.alarm.NavigationUtils;
import app.chart.EventIdUtils;
import app.devicesetup.SubDeviceSignalTestContract;
import app.devicesetup.SubDeviceSignalTestPresenter;
import app.devicesetup.DrivewaySignalTestView;
import app.light.listener.InstallGuideDismissListener;
import app.listener.MailboxInstallGuideClickListener;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DrivewaySignalTestBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.dialog.InstallFailDialog;
import com.evvera.iot.dialog.StationLoadingDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc: 邮箱报警器 安装引导
 */
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50MailboxInstallGuide3Activity extends BaseActivity<SubDeviceSignalTestContract> implements DrivewaySignalTestView {
    public static final int DEFAULT_CODE = 0x00;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.guide_iv_1)
    public ImageView mGuideIv1;
    // Compared as a string in navigateToNextStep; any value other than "2", "3" or "4" leads to
    // the fourth guide screen.
    public String position;
    public String stationSn;
    public String deviceSn;
    // Kept so that the test callbacks and onDestroy can close it; it is replaced on every tap of
    // next.
    public StationLoadingDialog loadingDialog9;
    // Set only for a good signal result; dismissTipDialog closes it before moving on or on
    // destroy.
    public TipTitleIconDialog successDialog;

    @Override
    public SubDeviceSignalTestContract setPresenter() {
        // The presenter receives this activity as its view.
        return new SubDeviceSignalTestPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mailbox_install_guide3;
    }

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_signal_test));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        if (null != getIntent()) {
            stationSn = getIntent().getStringExtra("stationSn");
            deviceSn = getIntent().getStringExtra("deviceSn");
            position = getIntent().getStringExtra("position");
        }
        // If any of the three extras is empty, the user is sent to the main page and no topic is
        // subscribed; this screen itself is not finished here.
        if (CheckUtils.isEmpty(stationSn) || CheckUtils.isEmpty(deviceSn) || CheckUtils.isEmpty(position)) {
            exitToMainPage();
        } else {
            presenter.subscribeTopic(stationSn, deviceSn);
        }
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.next_tv:
                // Cancelling the previous dialog first keeps repeated taps from stacking loading
                // dialogs, because the field tracks only the newest one.
                if (null != loadingDialog9) {
                    loadingDialog9.cancel();
                }
                loadingDialog9 = new StationLoadingDialog(activity);
                // The loading image depends on whether isBlackStation accepts the station serial.
                if (CheckUtils.isBlackStation(stationSn)) {
                    loadingDialog9.setImgRes(R.drawable.add_pop_mate_bl_sbs50b);
                } else {
                    loadingDialog9.setImgRes(R.drawable.device_sbs50_base_station_loading);
                }
                loadingDialog9.show();
                presenter.signalTest(stationSn, deviceSn);
                break;
            case R.id.skip_ll:
                // Unlike the earlier step, confirming here hands off to a listener built with this
                // activity and code 0 instead of simply finishing.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.tip_discard_editing))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new MailboxInstallGuideClickListener(this, 0))
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        // Dialogs are closed before super.onDestroy so that none stays attached to the window of a
        // destroyed activity.
        if (null != loadingDialog9) {
            loadingDialog9.dismiss();
        }
        dismissTipDialog();
        super.onDestroy();
    }

    @Override
    public void onChangeInfoSuccess(DeviceShadowBean bean) {
        // The success dialog is closed before the next screen starts so that it does not linger
        // behind it.
        dismissTipDialog();
        navigateToNextStep();
    }

    @Override
    public void onChangeInfoFailed(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onSignalTestSuccess(DrivewaySignalTestBean bean) {
        if (null != loadingDialog9) {
            // show the result once the loading dialog has closed
            loadingDialog9.setOnDismissListener(new InstallGuideDismissListener(this, bean, 3));
            // Dialog.cancel runs the listener set above as part of dismissing; when there is no
            // loading dialog, the result is shown directly.
            loadingDialog9.cancel();
        } else {
            showSignalTestResult(bean);
        }
    }

    @Override
    public void onSignalTestFailed(String msg) {
        // Failure only closes the loading dialog and shows the message in a toast; the user can
        // tap next again to retry.
        if (null != loadingDialog9) {
            loadingDialog9.dismiss();
        }
        ToastUtils.showShortToast(msg);
    }

    public final void dismissTipDialog() {
        if (null != successDialog) {
            successDialog.dismiss();
        }
    }

    public final void showSignalTestResult(DrivewaySignalTestBean bean) {
        // Only the exact string "1" counts as good; "0", any other text or null shows the failure
        // dialog.
        if ("1".equals(bean.getSignalIsGood())) {
            successDialog = new TipTitleIconDialog(activity);
            successDialog.setTipIconRes(R.drawable.icon_create_success)
                    .title(getString(R.string.text_signal_test_success))
                    .setTipText(getString(R.string.text_signal_test_email_success))
                    .setConfirmText(getString(R.string.text_next))
                    .setOnConfirmDismiss(false)
                    .setOnRightClickListener(new MailboxInstallGuideClickListener(this, 1))
                    .show();
        } else {
            new InstallFailDialog(activity)
                    .title(getString(R.string.text_signal_test_sbs_timeout))
                    .setContentText1(getString(R.string.text_signal_test_email_timeout_1))
                    .setContentText2(getString(R.string.text_signal_test_email_timeout_2))
                    .show();
        }
    }

    public final void exitToMainPage() {
        // The add event is posted only when EventIdUtils.isFromAdd accepts the starting intent;
        // the main page opens either way.
        if (EventIdUtils.isFromAdd(getIntent())) {
            MessageUtils.postAddEvent(EventBus.getDefault());
        }
        NavigationUtils.startMainActivity(this);
    }

    public final void navigateToNextStep() {
        Intent intent;
        // For example, position "3" opens Guide5_4Activity, while "1", null or an unknown value
        // opens Guide4Activity.
        if ("1".equals(position)) {
            intent = new Intent(activity, SBS50MailboxInstallGuide4Activity.class);
        } else if ("2".equals(position)) {
            intent = new Intent(activity, SBS50MailboxInstallGuide5_3Activity.class);
        } else if ("3".equals(position)) {
            intent = new Intent(activity, SBS50MailboxInstallGuide5_4Activity.class);
        } else if ("4".equals(position)) {
            intent = new Intent(activity, SBS50MailboxInstallGuide5_5Activity.class);
        } else {
            intent = new Intent(activity, SBS50MailboxInstallGuide4Activity.class);
        }
        // All extras, including the three read in init, are forwarded so that the next screen
        // receives the same serials and position.
        intent.putExtras(getIntent());
        startActivity(intent);
    }
}
