/*
 * Shows a device's push-notification switches and sends each row tap to the presenter. init reads
 * the DeviceBean from the launching intent and asks the presenter to query its settings. The
 * success callback caches the reply in settingsBean and redraws the switches from it. Row taps
 * pass the result of a switch method on that cached bean to setNotifications, and a successful set
 * redraws the switches from the reply. Info icons instead open one reused hint dialog, which
 * onDestroy dismisses.
 */
package com.evvera.iot.module.xp02sm.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.dialog.SmokeNotifyHintDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.devicesetup.NotificationSettingsPresenter;
import app.devicesetup.SmokeNotificationPresenter;
import app.devicesetup.SmokeNotificationView;

import app.util.ToastUtils;
import app.util.CheckUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50XP02SMRPushActivity extends BaseActivity<SmokeNotificationPresenter> implements SmokeNotificationView {


    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.co_alarm_rl)
    public RelativeLayout mCoAlarmRl;
    @BindView(R.id.co_alarm_switch)
    public SwitchCompat mCoAlarmSwitch;
    @BindView(R.id.alarm_ended_switch)
    public SwitchCompat mAlarmEndedSwitch;
    @BindView(R.id.silenced_switch)
    public SwitchCompat mSilencingSwitch;
    @BindView(R.id.check_self_switch)
    public SwitchCompat mCheckSelfSwitch;
    @BindView(R.id.fault_switch)
    public SwitchCompat mFaultSwitch;
    @BindView(R.id.power_low_switch)
    public SwitchCompat mPowerLowSwitch;
    @BindView(R.id.offline_rl)
    public RelativeLayout mOfflineRl;
    @BindView(R.id.offline_switch)
    public SwitchCompat mOfflineSwitch;

    // Read from the "device_bean" intent extra. init finishes the activity when it is missing, so
    // the later callbacks can assume it is set.
    public DeviceBean deviceBean;
    // Null until the first query succeeds, and onViewClicked ignores row taps while it is null.
    // Row taps build their requests from this bean.
    public SmokeSettingsBean settingsBean;
    public SmokeNotifyHintDialog notifyHintDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_xp02smr_push;
    }

    @Override
    public SmokeNotificationPresenter setPresenter() {
        return new NotificationSettingsPresenter(this);
    }

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.item_other_settings));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        }
        if (deviceBean == null) {
            finish();
            return;
        }
        // Only the device id goes to the presenter. The reply arrives in
        // onQueryNotificationsSuccess or onQueryNotificationsFailed.
        presenter.queryNotifications(deviceBean.getDeviceId());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a hint dialog that is still showing from outliving the activity's
        // window.
        if (notifyHintDialog != null) {
            notifyHintDialog.dismiss();
        }
    }

    @Override
    public void onQueryNotificationsSuccess(SmokeSettingsBean bean) {
        settingsBean = bean;
        // Stamps this activity's device id onto the cached bean, whatever the reply held.
        settingsBean.setDeciceId(deviceBean.getDeviceId());
        refreshSwitches(settingsBean);
    }

    @Override
    public void onSetNotificationsSuccess(SmokeSettingsBean bean) {
        // The cached bean and the reply are both handed to cloneContent. The switches are then
        // redrawn from the reply rather than from the cache.
        SmokeSettingsBean.cloneContent(settingsBean, bean);
        refreshSwitches(bean);
    }

    @Override
    public void onQueryNotificationsFailed(String hint) {
        // Only a toast is shown and settingsBean is left as it was. If no query has ever
        // succeeded, row taps stay ignored.
        ToastUtils.showShortToast(hint);
    }

    @Override
    public void onSetNotificationsFailed(String hint) {
        ToastUtils.showShortToast(hint);
    }

    @OnClick({R.id.close_view, R.id.alarm_ended_rl, R.id.silenced_rl, R.id.check_self_rl,
            R.id.fault_rl, R.id.power_low_rl,R.id.offline_rl,R.id.co_alarm_rl, R.id.iv_mode1, R.id.iv_mode2, R.id.iv_mode4,
            R.id.iv_mode5, R.id.iv_mode6, R.id.iv_mode7})
    public void onViewClicked(View view) {
        // A tap is dropped whenever CheckUtils.isFastClick returns false. This check sits on top
        // of the debouncing listener that the binding installs.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        // Close is handled before the settingsBean check, so the screen can be left even while the
        // first query is pending or has failed.
        if (view.getId() == R.id.close_view) {
            finish();
            return;
        }
        // Rows wait for the settings; info icons need none.
        int id = view.getId();
        if (settingsBean == null && id != R.id.iv_mode1 && id != R.id.iv_mode2 && id != R.id.iv_mode4
                && id != R.id.iv_mode5 && id != R.id.iv_mode6 && id != R.id.iv_mode7) return;

        switch (view.getId()) {
            case R.id.alarm_ended_rl://alarm ended
                // Each row passes the value returned by the matching switch method on the cached
                // bean. The screen only changes once the presenter reports back.
                presenter.setNotifications(settingsBean.switchNonAlarm());
                break;

            case R.id.silenced_rl://silencing
                presenter.setNotifications(settingsBean.switchMuteNotice());
                break;

            case R.id.check_self_rl://self-check
                presenter.setNotifications(settingsBean.switchSelfTest());
                break;

            case R.id.fault_rl://fault
                presenter.setNotifications(settingsBean.switchFaultNotice());
                break;

            case R.id.power_low_rl://low power
                presenter.setNotifications(settingsBean.switchLowerPower());
                break;

            case R.id.offline_rl://offline
                presenter.setNotifications(settingsBean.switchOffLine());
                break;

            case R.id.co_alarm_rl://co alarm
                presenter.setNotifications(settingsBean.switchIsAlarm());
                break;

            case R.id.iv_mode1:
                // Info icons only open the hint dialog with a per-notification description and
                // send nothing to the presenter.
                showNotifyHint(activity.getString(R.string.des_smoke_notify_alarm));
                break;
            case R.id.iv_mode2:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_normal));
                break;
            case R.id.iv_mode4:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_silencing));
                break;
            case R.id.iv_mode5:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_test));
                break;
            case R.id.iv_mode6:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_fault));
                break;
            case R.id.iv_mode7:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_low));
                break;
            default:
                break;
        }
    }

    // A switch is on only when its field equals "1". A null or any other value shows as off, and a
    // null bean leaves every switch as it was.
    public final void refreshSwitches(SmokeSettingsBean bean) {
        if (bean != null) {
            mCoAlarmSwitch.setChecked("1".equals(bean.getIsAlarm()));
            mAlarmEndedSwitch.setChecked("1".equals(bean.getNonAlarm()));
            mCheckSelfSwitch.setChecked("1".equals(bean.getSelfTest()));
            mFaultSwitch.setChecked("1".equals(bean.getFaultNotice()));
            mPowerLowSwitch.setChecked("1".equals(bean.getLowerPower()));
            mSilencingSwitch.setChecked("1".equals(bean.getMuteNotice()));
            mOfflineSwitch.setChecked("1".equals(bean.getOffLine()));
        }
    }

    public final void showNotifyHint(String hintStr) {
        // The dialog and its icon are set up once. Later calls only swap the text before showing
        // it again.
        if (notifyHintDialog == null) {
            notifyHintDialog = new SmokeNotifyHintDialog(activity);
            notifyHintDialog.setIvTitle(R.drawable.pop_icon_note_orange);
        }
        notifyHintDialog.setTvNotifyHint(hintStr);
        notifyHintDialog.show();
    }
}
