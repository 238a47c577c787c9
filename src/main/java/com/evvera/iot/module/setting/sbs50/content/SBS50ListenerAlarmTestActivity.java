/*
 * Alarm test of an installed alarm listener (SAL51/SAL100), opened from its settings with the
 * "stationSn", "deviceSn" and "device_type" extras. It starts a three-minute test through the
 * station's shadow (AlarmTestPresenter) and shows the countdown. Each alarm the listener hears
 * lists in a test dialog, whose confirm ends the test; when the page times out without any alarm
 * a tip offers to exit or test again. "No phone test" opens the guide for testing without the
 * phone. Close and back stop the test; two seconds after the stop is confirmed the page shows the
 * end toast and closes (ListenerAlarmTestRunnable).
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.shadow.Device2PushShadowBean;
import com.evvera.iot.dialog.SBS50ListenerTestDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.List;

import app.account.DeviceTypes;
import app.devicesetup.AlarmTestPresenter;
import app.devicesetup.AlarmTestView;
import app.devicesetup.DeviceActivationPresenter;
import app.listener.ListenerAlarmTestClickListener;
import app.listener.ListenerAlarmTestRunnable;
import app.util.CheckUtils;
import app.util.ToastUtils;

/**
 * init subscribes and starts the test. The presenter then calls back with countdown text, heard
 * alarms, a page timeout, and the stop outcome, and the stop outcome decides when the page closes.
 */
public class SBS50ListenerAlarmTestActivity extends BaseActivity<DeviceActivationPresenter> implements AlarmTestView {
    public TextView mCountdownTv;
    public LinearLayout mCountdownContain;

    public String stationSn;
    public String deviceSn;
    public String deviceType;
    public SBS50ListenerTestDialog testDialog;
    public TipDialog2 tipDialog;
    /** Set by the first heard alarm; a later page timeout is then ignored. */
    public boolean alarmResultReceived;
    public boolean pageTimedOut;
    /**
     * Runs on the main looper and carries only the delayed close after a confirmed stop. onDestroy
     * clears it so that close never fires on a destroyed page.
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_listener_install_guide4;
    }

    @Override
    public DeviceActivationPresenter setPresenter() {
        return new AlarmTestPresenter(this);
    }

    @Override
    public void init() {
        setLoadingBackPressed(false);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.text_alarm_test));
        mCountdownTv = findViewById(R.id.countdown_tv);
        mCountdownContain = findViewById(R.id.countdown_ll);
        // The countdown stays hidden until the first onRefreshCountdownText, and the skip row is
        // never shown on this page.
        mCountdownContain.setVisibility(View.GONE);
        findViewById(R.id.skip_ll).setVisibility(View.GONE);
        stationSn = getIntent().getStringExtra("stationSn");
        deviceSn = getIntent().getStringExtra("deviceSn");
        deviceType = getIntent().getStringExtra("device_type");
        ((ImageView) findViewById(R.id.guide_iv_1)).setBackgroundResource(DeviceTypes.isSbs50Listener51(deviceType)
                ? R.drawable.guide_install_4_listener_bg1_51 : R.drawable.guide_install_4_listener_bg1);
        findViewById(R.id.close_view).setOnClickListener(v -> {
            if (CheckUtils.isFastClick()) {
                // Close is routed through onBackPressed, so both stop the test the same way
                // instead of finishing directly.
                onBackPressed();
            }
        });
        findViewById(R.id.no_phone_test_tv).setOnClickListener(v -> {
            Intent intent = new Intent(activity, SBS50ListenerNoPhoneTestActivity.class);
            intent.putExtra("device_type", deviceType);
            startActivity(intent);
        });
        // If either serial is missing, the page closes before anything is subscribed or started.
        if (CheckUtils.isEmpty(stationSn) || CheckUtils.isEmpty(deviceSn)) {
            finish();
            return;
        }
        // The topic is subscribed before the test is started, and both calls use the same station
        // and device serials.
        presenter.subscribeTopic(stationSn, deviceSn);
        presenter.startTest(stationSn, deviceSn);
    }

    @Override
    public void onRefreshCountdownText(String time) {
        mCountdownTv.setText(time);
        mCountdownContain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAlarmTestResult(List<Device2PushShadowBean.Notices> noticesList) {
        // Set first, so any later onPageTimeOut returns without showing the fail tip.
        alarmResultReceived = true;
        // A fail tip left from an earlier timeout is closed, because an alarm has now been heard.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        // A test dialog that is already open is updated with the new list instead of a second
        // dialog being stacked on it.
        if (testDialog != null && testDialog.isShowing()) {
            testDialog.setEventList(noticesList);
        } else {
            testDialog = new SBS50ListenerTestDialog(activity);
            testDialog.setOnConfirmListener(new ListenerAlarmTestClickListener(this, 0))
                    .setEventList(noticesList)
                    .show();
        }
    }

    @Override
    public void onPageTimeOut() {
        pageTimedOut = true;
        if (alarmResultReceived) {
            return;
        }
        // The tip is built only once; later timeouts show the same instance again.
        if (tipDialog == null) {
            tipDialog = new TipDialog2(activity);
            tipDialog.setTipText(getString(R.string.text_alarm_test_fail))
                    .setDesText(getString(R.string.text_alarm_test_fail_1))
                    .setTipIconRes(R.drawable.icon_warning)
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setLeftText(getString(R.string.title_exit))
                    .setRightText(getString(R.string.text_retest))
                    .setOnLeftClickListener(new ListenerAlarmTestClickListener(this, 0))
                    .setOnRightClickListener(new ListenerAlarmTestClickListener(this, 1));
        }
        tipDialog.show();
    }

    /** Confirming the heard alarms ends the test. */
    @Override
    public void onSendPassFinish() {
        if (testDialog != null) {
            testDialog.dismiss();
        }
        // The page does not close here; it closes only once the stop is reported as succeeded or
        // failed.
        presenter.stopTest(stationSn, deviceSn);
    }

    @Override
    public void onStartTestFailed(String err) {
        ToastUtils.showLongToast(err);
        // A failed start closes the page at once, without sending a stop.
        finish();
    }

    @Override
    public void onStopTestSuccess() {
        // The close runs 2000 ms after the stop is confirmed, through the main-looper handler.
        timeoutHandler.postDelayed(new ListenerAlarmTestRunnable(this, 0), 2000);
    }

    @Override
    public void onStopTestFailed(String err) {
        ToastUtils.showLongToast(err);
        // A failed stop closes the page at once, without the delayed close.
        finish();
    }

    @Override
    public void onActivateSuccess() {
    }

    @Override
    public void onActivateFailed(String err) {
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the page itself; it asks for a stop, and
        // closing follows from onStopTestSuccess or onStopTestFailed.
        presenter.stopTest(stationSn, deviceSn);
    }

    @Override
    public void onDestroy() {
        // Drops a pending delayed close so it cannot run after the page is destroyed.
        timeoutHandler.removeCallbacksAndMessages(null);
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (testDialog != null) {
            testDialog.dismiss();
        }
        super.onDestroy();
    }
}
