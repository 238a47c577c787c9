/*
 * Runs a timed motion-sensor test for one device under one station, whose two serials arrive as
 * intent extras. The first tap on the finish button asks the presenter to start the test. The
 * presenter answers through the MotionTestView callbacks: success starts a 600-second countdown,
 * and each motion detection shows a status line. One Handler carries all delayed work, and
 * onDestroy both stops the test and drops every pending callback. Close, back and a second finish
 * tap all lead to the same end-test dialog.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.device.IrTestPresenterImpl;
import app.device.MotionTestPresenter;
import app.device.MotionTestView;

import app.device.listener.MotionTestFinishListener;
import app.device.listener.MotionTestRunnable;

import app.log.AppLog;
import app.util.CheckUtils;

@SuppressLint("SetTextI18n")
public class MotionTestActivity extends BaseActivity<MotionTestPresenter> implements MotionTestView {
    /**
     * This code is passed to MotionTestRunnable and MotionTestFinishListener from the motion and
     * start-failure paths; other call sites pass 1 and 2, so each caller hands over a different
     * int.
     */
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.finish_tv)
    public TextView mFinishTv;
    @BindView(R.id.status_tv)
    public TextView mStatusTv;
    @BindView(R.id.countdown_text_tv)
    public TextView mCountDownLoadingTv;
    @BindView(R.id.countdown_loading_rl)
    public RelativeLayout mCountdownContain;
    public Handler handler;
    /**
     * This flag is set before startMotionTesting is called and is never reset here. After any
     * start attempt, even a failed one, the finish button opens the end-test dialog instead of
     * starting again.
     */
    public boolean started = false;
    /**
     * The countdown is ten minutes in seconds (600); updateCountdown shows the value, then
     * decrements it.
     */
    public int countdownSeconds = 10 * 60;
    public int motionHideDelay = 1500;
    public String stationSn, deviceSn;

    @Override
    public final void onIdle() {

    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_motion_test));
        mCountdownContain.setVisibility(View.GONE);
        mStatusTv.setVisibility(View.GONE);
        mCountDownLoadingTv.setText(countdownSeconds + "s");
        // The handler is created before the intent checks, so onDestroy has a handler to clear
        // even when the screen finishes at once.
        handler = new Handler();

        if (getIntent() == null) {
            finish();
            return;
        }
        stationSn = getIntent().getStringExtra("station_sn");
        deviceSn = getIntent().getStringExtra("device_sn");
        // An empty serial finishes the screen; onViewClicked checks again before starting.
        if (CheckUtils.isEmpty(stationSn) || CheckUtils.isEmpty(deviceSn)) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stopMotionTesting();
        }
        // Removes every pending runnable, both the countdown tick and the motion one, so none runs
        // after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onMotionDetected() {
        AppLog.d("onMotionDetected 显示消息提示..");
        mStatusTv.setVisibility(View.VISIBLE);
        // Each detection posts its own runnable, so detections within 1500 ms queue several
        // runnables.
        handler.postDelayed(new MotionTestRunnable(this, DEFAULT_VALUE), motionHideDelay);
    }

    @Override
    public void onStartTestFailed(String text) {
        new TipDialog(activity)
                .setTipText(text)
                .setBackPressed(false)
                .setOnConfirmClickListener(new MotionTestFinishListener(this, DEFAULT_VALUE))
                .show();
    }

    @Override
    public void onStartTestSuccess() {
        // The first tick shows "600s" again, since init already showed it, and then decrements to
        // 599.
        updateCountdown();
        mCountdownContain.setVisibility(View.VISIBLE);
        mFinishTv.setText(getString(R.string.text_finish_testing));
    }

    @OnClick({R.id.close_view, R.id.finish_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.close_view: {
                showEndTestDialog();
                break;
            }
            case R.id.finish_tv: {
                if (started) {
                    showEndTestDialog();
                    return;
                }
                if (CheckUtils.isEmpty(stationSn) || CheckUtils.isEmpty(deviceSn)) {
                    return;
                }
                started = true;
                if (presenter != null) {
                    presenter.startMotionTesting(stationSn, deviceSn);
                }
                break;
            }
            default:
        }
    }

    public final void showEndTestDialog() {
        new TipDialog2(activity)
                .setRightText(getString(R.string.text_confirm))
                .setTipIconRes(R.drawable.icon_warning)
                .setTipText(getString(R.string.tip_end_motion_test))
                .setBackPressed(false)
                .setOnRightClickListener(new MotionTestFinishListener(this, 1))
                .show();
    }

    /**
     * Each call displays the value and then decrements it. From 600 the text reads 600, 599 … 0
     * over 601 calls. The call that shows 0 hides the panel, opens the completion dialog and posts
     * no further tick, and the value ends at -1. The isFinishing check stops the chain once the
     * activity closes.
     */
    public final void updateCountdown() {
        if (isFinishing()) {
            return;
        }
        mCountDownLoadingTv.setText(countdownSeconds + "s");
        if (countdownSeconds <= 0) {
            mCountdownContain.setVisibility(View.GONE);
            new TipDialog(activity)
                    .setBackPressed(false)
                    .setTipIconRes(R.drawable.icon_create_success)
                    .setTipText(getString(R.string.text_test_completed))
                    .setOnConfirmClickListener(new MotionTestFinishListener(this, 2))
                    .show();
        } else {
            // countdownSeconds changes only in this method, so the display advances only as often
            // as this method is reached.
            handler.postDelayed(new MotionTestRunnable(this, 1), 1000);
        }
        countdownSeconds--;
    }

    @Override
    public MotionTestPresenter setPresenter() {
        return new IrTestPresenterImpl(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_motion_test;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly.
        showEndTestDialog();
    }
}
