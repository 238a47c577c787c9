/*
 * Edits a light's automatic settings: turning light detection on or off, and choosing a light-on
 * time. It works from a LightShadowBean and a DeviceBean received through the Intent, subscribes
 * the presenter to the device's topic, and redraws through refreshView. Presenter callbacks either
 * merge changed fields into shadowInfo or replace it, and then refresh the view. Every exit
 * returns the current shadow info to the caller.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.view.SwitchButton;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.activation.SelectSingleTimeDialog;
import app.automation.geofence.MultiCallback;
import app.device.sync.LightGroupUtils;
import app.light.LightInfoView;
import app.light.LightInfoPresenter;
import app.light.LightPresenterImpl;

import java.util.List;

import app.util.CheckUtils;
import app.util.ToastUtils;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class SBS50LightAutoSettingsActivity extends BaseActivity<LightInfoPresenter> implements LightInfoView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.auto_light_switch)
    public SwitchButton mAutoLightSwitch;
    @BindView(R.id.auto_sub_des_tv)
    public TextView mAutoLightTipTv;
    @BindView(R.id.auto_time_rl)
    public RelativeLayout mAutoTimeRl;
    @BindView(R.id.auto_time_tv)
    public TextView mAutoTimeTv;

    // Local copy of the device state. Both the switch and the time text are always drawn from it,
    // never from view state.
    public LightShadowBean shadowInfo;
    public DeviceBean deviceBean;
    // Candidate light-on times; refreshView uses it to turn selectedTime into display text, and
    // the time row marks one of them as selected.
    public List<WaterLaterTimeItem> autoTimeList;

    // The pirTime value last shown, kept so the time dialog can preselect the matching entry.
    public String selectedTime;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_auto_settings;
    }

    // Every finish, including the early one in init, returns result code 99 with
    // device_shadow_info so the caller can pick up changes.
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("device_shadow_info", shadowInfo);
        setResult(99, data);
        super.finish();
    }

    @Override
    public LightInfoPresenter setPresenter() {
        return new LightPresenterImpl(this);
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        autoTimeList = LightGroupUtils.getAutoTimeList();
        if (getIntent() != null) {
            shadowInfo = (LightShadowBean) getIntent().getSerializableExtra("device_shadow_info");
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        }
        // Both extras are required; refreshView dereferences shadowInfo and deviceBean, so the
        // screen closes before reaching it.
        if (deviceBean == null || shadowInfo == null) {
            finish();
            return;
        }
        // Subscribes before the first draw; onDeviceInfoUpdate then replaces shadowInfo whenever
        // the presenter reports new state.
        presenter.subscribeTopic(deviceBean);
        refreshView();
    }

    @Override
    public void onChangeInfoFailure(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onChangeInfoSuccess(LightShadowBean beanValue) {
        ToastUtils.showShortToast(getString(R.string.text_smart_door_state_start_success));
        // Partial merge: only non-empty fields in the response overwrite local state, so a reply
        // carrying just sunshineEnable leaves pirTime unchanged.
        if (CheckUtils.isNotEmpty(beanValue.getSunshineEnable())) {
            shadowInfo.setSunshineEnable(beanValue.getSunshineEnable());
        }
        if (CheckUtils.isNotEmpty(beanValue.getPirTime())) {
            shadowInfo.setPirTime(beanValue.getPirTime());
        }
        refreshView();
    }

    @Override
    public void onDeviceInfoUpdate(LightShadowBean shadowBean) {
        // Unlike onChangeInfoSuccess, this replaces the whole state object.
        shadowInfo = shadowBean;
        refreshView();
    }

    @OnClick({R.id.close_view, R.id.auto_light_rl, R.id.auto_time_rl})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.close_view) {
            finish();
            return;
        }
        if (viewId == R.id.auto_light_rl) {
            // Sends shadowInfo.getBeanSunshineEnable() to the presenter. The switch only changes
            // once onChangeInfoSuccess or onDeviceInfoUpdate refreshes the view.
            presenter.changeInfo(shadowInfo.getBeanSunshineEnable());
            return;
        }
        if (viewId == R.id.auto_time_rl) {
            // The list is fetched again before marking, then the first item whose time equals
            // selectedTime is selected; break keeps it to at most one.
            autoTimeList = LightGroupUtils.getAutoTimeList();
            // preselect the currently configured time
            for (WaterLaterTimeItem item : autoTimeList) {
                if (TextUtils.equals(selectedTime, item.getTime())) {
                    item.setSelect(true);
                    break;
                }
            }
            new SelectSingleTimeDialog(activity, autoTimeList)
                    .title(getString(R.string.text_light_on_time))
                    .setOnItemSelectListener(new MultiCallback(this, 1))
                    .show();
        }
    }

    public final void refreshView() {
        // The literal comes first, so a null sunshineEnable reads as off instead of throwing.
        boolean sunshine = "1".equals(shadowInfo.getSunshineEnable());
        mAutoLightSwitch.setChecked(sunshine);
        if (sunshine) {
            mAutoLightTipTv.setText(getString(R.string.text_auto_light_detection_on));
        } else {
            mAutoLightTipTv.setText(getString(R.string.text_auto_light_detection_off));
        }
        // Devices with a group get no time row; the time text below is still computed for them.
        if (LightGroupUtils.hasGroup(deviceBean.getGroupId())) {
            mAutoTimeRl.setVisibility(View.GONE);
        } else {
            mAutoTimeRl.setVisibility(View.VISIBLE);
        }
        selectedTime = shadowInfo.getPirTime();
        mAutoTimeTv.setText(LightGroupUtils.getAutoTimeText(selectedTime, autoTimeList));
    }
}
