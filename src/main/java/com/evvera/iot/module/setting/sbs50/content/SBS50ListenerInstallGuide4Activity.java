/*
 * Drives the alarm test on the fourth guide screen. init reads stationSn and deviceSn from the
 * intent and asks the presenter to subscribe and start the test, and the presenter answers through
 * the AlarmTestView callbacks below. Results fill testDialog, and a successful activation leads on
 * to the fifth screen. More than two activation failures make the presenter send a pass, and its
 * completion ends the screen. A page timeout with no result shows tipDialog. Close and back both
 * ask the presenter to stop the test, and a failed stop, like a failed start, shows the error and
 * finishes.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ListenerInstallGuideClickListener;
import app.listener.ListenerInstallGuideDismissListener;
import app.listener.ListenerInstallGuideRunnable;

import butterknife.BindView;
import butterknife.OnClick;

import app.chart.EventIdUtils;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.shadow.Device2PushShadowBean;
import com.evvera.iot.dialog.SBS50ListenerTestDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.devicesetup.AlarmTestPresenter;
import app.devicesetup.AlarmTestView;
import app.devicesetup.DeviceActivationPresenter;

import app.account.DeviceTypes;

import java.util.List;

import app.rtc.signal.MessageUtils;

import app.util.CheckUtils;
import app.util.ToastUtils;

import app.alarm.NavigationUtils;

import org.greenrobot.eventbus.EventBus;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50ListenerInstallGuide4Activity extends BaseActivity<DeviceActivationPresenter> implements AlarmTestView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.countdown_tv)
    public TextView mCountdownTv;
    @BindView(R.id.countdown_ll)
    public LinearLayout mCountdownContain;
    @BindView(R.id.no_phone_test_tv)
    public TextView mNoPhoneTestTv;
    @BindView(R.id.guide_iv_1)
    public ImageView mGuideIv1;
    @BindView(R.id.skip_ll)
    public LinearLayout mSkipContain;

    // Read once in init and passed unchanged to every presenter call; it stays null when the
    // activity has no intent.
    public String stationSn;
    public String deviceSn;

    // Created on the first test result and reused while it is showing. onActivateSuccess and
    // onSendPassFinish treat null as having no dialog to close.
    public SBS50ListenerTestDialog testDialog;
    public TipDialog2 tipDialog;
    // Set by the first alarm result and never cleared, so every later page timeout is ignored.
    public boolean alarmResultReceived;
    // Counts failed activations for the life of the screen and is never reset.
    public int activateFailCount;
    // Runs the delayed ListenerInstallGuideRunnable steps on the main thread.
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    @Override
    public final int getLayoutId() {
        return R.layout.activity_listener_install_guide4;
    }

    @Override
    public final void init() {
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.text_alarm_test));
        // The countdown stays hidden until the first onRefreshCountdownText shows it.
        mCountdownContain.setVisibility(View.GONE);
        mNoPhoneTestTv.setVisibility(View.GONE);
        mSkipContain.setVisibility(View.GONE);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        if (getIntent() != null) {
            stationSn = getIntent().getStringExtra("stationSn");
            deviceSn = getIntent().getStringExtra("deviceSn");
            String deviceType = getIntent().getStringExtra("device_type");
            if (DeviceTypes.isSbs50Listener51(deviceType)) {
                mGuideIv1.setBackgroundResource(R.drawable.guide_install_4_listener_bg1_51);
            } else {
                mGuideIv1.setBackgroundResource(R.drawable.guide_install_4_listener_bg1);
            }
        }
        // Without both serials no test can run. The screen posts the add event if the flow came
        // from adding a device, then goes to the main screen.
        if (CheckUtils.isEmpty(stationSn) || CheckUtils.isEmpty(deviceSn)) {
            if (EventIdUtils.isFromAdd(getIntent())) {
                MessageUtils.postAddEvent(EventBus.getDefault());
            }
            NavigationUtils.startMainActivity(this);
        } else {
            presenter.subscribeTopic(stationSn, deviceSn);
            presenter.startTest(stationSn, deviceSn);
        }
    }

    @Override
    public DeviceActivationPresenter setPresenter() {
        // The presenter gets this activity as its view, so its callbacks arrive at the methods
        // below.
        return new AlarmTestPresenter(this);
    }

    @OnClick(R.id.close_view)
    public void onViewClicked(View view) {
        // Close acts only when CheckUtils.isFastClick() returns true.
        if (CheckUtils.isFastClick()) {
            int id = view.getId();
            if (id == R.id.close_view) {
                presenter.stopTest(stationSn, deviceSn);
            }
        }
    }

    @Override
    public void onStartTestFailed(String error) {
        ToastUtils.showLongToast(error);
        finish();
    }

    @Override
    public void onStopTestSuccess() {
        // Nothing ends the screen here; the follow-up runs two seconds later from timeoutHandler.
        timeoutHandler.postDelayed(new ListenerInstallGuideRunnable(this, 0),2000);
    }

    @Override
    public void onStopTestFailed(String error) {
        ToastUtils.showLongToast(error);
        finish();
    }

    @Override
    public void onRefreshCountdownText(String countdown) {
        mCountdownTv.setText(countdown);
        // Only the first update changes visibility; later ones just replace the text.
        if (mCountdownContain.getVisibility() != View.VISIBLE) {
            mCountdownContain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivateSuccess() {
        // With no results dialog, the fifth screen opens at once. Otherwise the next step runs
        // from the dismiss listener after cancel, so the dialog is closed before anything moves
        // on.
        if (testDialog == null) {
            openGuide5Activity();
        } else {
            testDialog.setLoading(false);
            testDialog.setOnDismissListener(new ListenerInstallGuideDismissListener(this, 0));
            testDialog.cancel();
        }
    }

    @Override
    public void onActivateFailed(String error) {
        // Example: the first and second failures only show the error; the third and each later one
        // also call sendPass with the same serials.
        testDialog.setLoading(false);
        ToastUtils.showShortToast(error);
        activateFailCount++;
        // 激活失败超过两次发送pass
        if (activateFailCount > 2) {
            presenter.sendPass(this.stationSn, deviceSn);
        }
    }

    @Override
    public void onSendPassFinish() {
        // Same pattern as onActivateSuccess: finish at once when there is no dialog, otherwise
        // cancel it and let the listener built with value 1 continue after dismissal.
        if (testDialog == null) {
            finish();
        } else {
            testDialog.setOnDismissListener(new ListenerInstallGuideDismissListener(this, 1));
            testDialog.cancel();
        }
    }

    public final void openGuide5Activity() {
        // Forwards every extra, including device_type, and finishes, so going back from the fifth
        // screen does not return to this test.
        Intent intent = new Intent(activity, SBS50ListenerInstallGuide5Activity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    @Override
    public void onAlarmTestResult(List<Device2PushShadowBean.Notices> events) {
        // Set first, so a timeout that arrives later no longer shows the failure dialog.
        alarmResultReceived = true;
        // A result that arrives after a timeout closes the failure dialog.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        // A showing dialog is updated in place. A hidden or missing one is replaced, so repeated
        // results never stack visible dialogs.
        if (testDialog != null && testDialog.isShowing()) {
            testDialog.setEventList(events);
        } else {
            testDialog = new SBS50ListenerTestDialog(activity);
            testDialog.setOnConfirmListener(new ListenerInstallGuideClickListener(this, 0))
                    .setEventList(events)
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish here; it stops the test, and the stop callbacks decide what happens
        // next.
        presenter.stopTest(stationSn, deviceSn);
    }

    @Override
    public final void onDestroy() {
        // Both dialogs are dismissed before the activity is destroyed, so neither window outlives
        // it.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (testDialog != null) {
            testDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPageTimeOut() {
        // Any received result makes every timeout a no-op.
        if (alarmResultReceived) {
            return;
        }
        // The dialog is built once and shown again on later timeouts with the same exit and retest
        // listeners. Back and outside touches cannot dismiss it.
        if (tipDialog == null) {
            tipDialog = new TipDialog2(activity);
            tipDialog.setTipText(getString(R.string.text_alarm_test_fail))
                    .setDesText(getString(R.string.text_alarm_test_fail_1))
                    .setTipIconRes(R.drawable.icon_warning)
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setLeftText(getString(R.string.title_exit))
                    .setRightText(getString(R.string.text_retest))
                    .setOnLeftClickListener(new ListenerInstallGuideClickListener(this, 1))
                    .setOnRightClickListener(new ListenerInstallGuideClickListener(this, 2))
                    .show();
        } else {
            tipDialog.show();
        }
    }

}
