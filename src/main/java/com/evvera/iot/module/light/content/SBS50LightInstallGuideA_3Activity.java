/*
 * Shows the third installation-notes screen and handles its three buttons. Close leaves the flow,
 * next opens SBS50LightInstallGuideA_4Activity with the incoming extras plus install_type, and
 * skip asks for confirmation before jumping to the add-device page. Whether close and back go to
 * the main screen or just finish depends on EventIdUtils.isFromAdd for the launching intent.
 * exitToMainActivity posts an add event first, then starts the main activity.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.rtc.signal.MessageUtils;
import app.chart.EventIdUtils;
import app.alarm.NavigationUtils;
import app.util.CheckUtils;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 安装引导第3步
 *
 */
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50LightInstallGuideA_3Activity extends BaseActivity {


    // Sent as the install_type extra when next is tapped.
    public static final int DEFAULT_INT = 0;


    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;


    @Override
    public int getLayoutId() {
        return R.layout.activity_light_install_guide_a_3;
    }

    @Override
    public void init() {
        mTopTitleTv.setText(getString(R.string.text_installation_notes));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
    }


    @Override
    public void onBackPressed() {
        if (EventIdUtils.isFromAdd(getIntent())) {
            exitToMainActivity();
        } else {
            finish();
        }
    }


    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View v) {
        // Taps go on only when CheckUtils.isFastClick returns true, on top of the listener's own
        // debounce.
        if (!CheckUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.close_view:
                if (EventIdUtils.isFromAdd(getIntent())) {
                    exitToMainActivity();
                } else {
                    finish();
                }
                break;
            case R.id.next_tv:
                Intent intent = new Intent(this, SBS50LightInstallGuideA_4Activity.class);
                // Copies every extra from this screen's intent, so the stationSn, deviceSn and
                // device_type values read by the next screen come through unchanged.
                intent.putExtras(getIntent());
                intent.putExtra("install_type", DEFAULT_INT);
                startActivity(intent);
                break;
            case R.id.skip_ll:
                //跳过
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.text_installation_skip_light))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(() -> {
                            // Runs only from the dialog's confirm button; the dialog can't be
                            // closed by back or by touching outside it.
                            SBS50LightInstallGuideFinishActivity.startAddDevicePage(SBS50LightInstallGuideA_3Activity.this);
                        })
                        .show();
                break;
        }
    }

    public void exitToMainActivity() {
        if (EventIdUtils.isFromAdd(getIntent())) {
            // Posted only for the add flow, before the main activity is started.
            MessageUtils.postAddEvent(EventBus.getDefault());
        }
        NavigationUtils.startMainActivity(this);
    }
}
