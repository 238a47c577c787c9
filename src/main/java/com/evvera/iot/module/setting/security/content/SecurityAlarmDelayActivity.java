/*
 * Lets the user switch an alarm delay on or off and pick its length from fixed second values,
 * starting from a DelayBean passed in the intent. init copies that bean into the checkbox, time
 * row and label. The click listeners and AlarmDelayPresenter then handle changes and saving.
 * Whether the delay is saved or the user leaves with back, the screen returns the DelayBean under
 * "result" with result code 7.
 */
package com.evvera.iot.module.setting.security.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.security.binding.ActivitySecurityAlarmDelayBinding;
import app.security.listener.SecurityAlarmDelayClickListener;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.module.setting.security.bean.DelayBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import security.service.AlarmDelayPresenter;
import security.service.AlarmDelayPresenterImpl;
import security.service.AlarmDelayView;

import java.util.Arrays;
import java.util.List;

import app.util.ToastUtils;

/**
 * 告警延时
 */
public class SecurityAlarmDelayActivity extends BaseActivity<AlarmDelayPresenter> implements AlarmDelayView {
    public static final int DEFAULT_VALUE = 0;

    public ActivitySecurityAlarmDelayBinding binding;
    /**
     * Allowed delays in seconds, as strings; selectedIndex points into this list.
     */
    public List<String> delayOptions;
    /**
     * Current delay; init overwrites it with the incoming bean's second, which may be empty or
     * "0".
     */
    public String delaySecond = "10";
    /**
     * Enable flag, "0" or "1", taken from the incoming bean.
     */
    public String enableState = "0";
    public int selectedIndex = 0;
    public String serviceId;
    public DelayBean delayBean;
    /**
     * True when the intent carried no DelayBean and a blank one was created.
     */
    public boolean isNew = false;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_alarm_delay);
        StatusBarCompat.setStatusBarColor(SecurityAlarmDelayActivity.this,getResources().getColor(R.color.white));
        TitleBean titleBean = new TitleBean(activity.getResources().getString(R.string.title_delay_call_1));
        binding.setTitle(titleBean);
        binding.topTitle.backIcon.setOnClickListener(new SecurityAlarmDelayClickListener(SecurityAlarmDelayActivity.this, 0));
        // Arrays.asList gives a fixed-size list, so options cannot be added or removed at run
        // time.
        delayOptions = Arrays.asList("10", "20", "30", "40", "50", "60", "120");
        serviceId = getIntent().getStringExtra("serviceId");
        delayBean = (DelayBean) getIntent().getSerializableExtra("delayBean");
        if(delayBean != null) {
            isNew = false;
            // Only the exact string "0" counts as off; any other value, even empty or null, turns
            // the switch on and shows the time row.
            if ("0".equals(delayBean.enable)) {
                enableState = "0";
                binding.cbAlarm.setChecked(false);
                binding.timeRl.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);
            } else {
                enableState = "1";
                binding.cbAlarm.setChecked(true);
                binding.timeRl.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
            }

            // Looks up the stored seconds among the options, e.g. "30" gives index 2; an unlisted
            // value such as "15" leaves selectedIndex at 0 while the label still reads 15s.
            for (int i = 0; i < delayOptions.size(); i++) {
                if (delayOptions.get(i).equals(delayBean.second)) {
                    selectedIndex = i;
                    break;
                }
            }

            delaySecond = delayBean.second;
            String delayTime;
            // A delay of "0", empty or null is shown as 10s, the first option; any other value is
            // shown as itself plus "s".
            if("0".equals(delaySecond) || TextUtils.isEmpty(delaySecond)) {
                delayTime = "10s";
            }else {
                delayTime = delaySecond + "s";
            }
            binding.timeTv.setText(delayTime);
        }else {
            isNew = true;
            // A new bean starts disabled with an empty delay, which matches the switch turned off,
            // index 0 and the 10s label set below.
            delayBean = new DelayBean("0", "");
            enableState = "0";
            binding.cbAlarm.setChecked(false);
            binding.timeRl.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
            selectedIndex = 0;
            binding.timeTv.setText("10s");
        }

        // Indices 1, 2 and 3 mark the checkbox, time row and confirm view for the shared listener;
        // index 0 is the back view.
        binding.cbAlarm.setOnClickListener(new SecurityAlarmDelayClickListener(SecurityAlarmDelayActivity.this, 1));
        binding.timeRl.setOnClickListener(new SecurityAlarmDelayClickListener(SecurityAlarmDelayActivity.this, 2));
        binding.sureTv.setOnClickListener(new SecurityAlarmDelayClickListener(SecurityAlarmDelayActivity.this, 3));
    }

    @Override
    public void onBackPressed() {
        // Falls back to an empty bean, so the caller reading "result" with code 7 never gets null.
        if(delayBean == null) {
            delayBean = new DelayBean("", "");
        }
        Intent intent = new Intent();
        intent.putExtra("result", delayBean);
        setResult(7, intent);
        super.onBackPressed();
    }

    @Override
    public AlarmDelayPresenter setPresenter() {
        // AlarmDelayPresenterImpl receives this activity both as the context and as the view for
        // createAlarmDelaySuccess and createFailure.
        return new AlarmDelayPresenterImpl(SecurityAlarmDelayActivity.this, this);
    }

    @Override
    public void createFailure(String message) {
        // On failure the loading view is hidden, but the screen stays open because finish is not
        // called.
        onHideLoading();
        ToastUtils.showShortToast(message);
    }

    @Override
    public void createAlarmDelaySuccess(NoBodyResult result) {
        onHideLoading();
        // Returns the current delayBean with code 7, the same result onBackPressed sends, and then
        // closes.
        ToastUtils.showShortToast(getResources().getString(R.string.text_smart_door_state_start_success));
        Intent intent = new Intent();
        intent.putExtra("result", delayBean);
        setResult(7, intent);
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_alarm_delay;
    }
}
