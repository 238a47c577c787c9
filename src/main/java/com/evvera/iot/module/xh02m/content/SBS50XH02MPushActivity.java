/*
 * Shows and edits the per-event notification settings of one device. init reads the device from
 * the "device_bean" extra and asks the presenter to query its settings.
 * onQueryNotificationsSuccess keeps the result as smokeSettings and redraws the switches. Row taps
 * pass what the matching switch method of smokeSettings returns to setNotifications, and
 * onSetNotificationsSuccess redraws from the confirmed values. Info icons open a shared hint
 * dialog, and rows ignore taps until the first query has succeeded.
 */
package com.evvera.iot.module.xh02m.content;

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

import app.util.CheckUtils;
import app.util.ToastUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50XH02MPushActivity extends BaseActivity<SmokeNotificationPresenter> implements SmokeNotificationView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.co_alarm_rl)
    public RelativeLayout mCoAlarmRl;
    @BindView(R.id.alarm_ended_switch)
    public SwitchCompat mAlarmEndedSwitch;
    @BindView(R.id.co_alarm_switch)
    public SwitchCompat mCoAlarmSwitch;
    @BindView(R.id.check_self_switch)
    public SwitchCompat mCheckSelfSwitch;
    @BindView(R.id.fault_switch)
    public SwitchCompat mFaultSwitch;
    @BindView(R.id.power_low_switch)
    public SwitchCompat mPowerLowSwitch;
    @BindView(R.id.silenced_switch)
    public SwitchCompat mSilencingSwitch;
    @BindView(R.id.offline_rl)
    public RelativeLayout mOfflineRl;
    @BindView(R.id.offline_switch)
    public SwitchCompat mOfflineSwitch;


    // Comes from the launching intent; if it is missing, the screen finishes before any query is
    // made.
    public DeviceBean deviceBean;
    // Stays null until the first query succeeds, and every row tap is gated on it.
    public SmokeSettingsBean smokeSettings;
    // Created on first use by showNotifyHint and dismissed in onDestroy.
    public SmokeNotifyHintDialog hintDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_xh02m_push;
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
        } else {
            // The result comes back through the success or failure callbacks below.
            presenter.queryNotifications(deviceBean.getDeviceId());
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving its activity's
        // window.
        if (hintDialog != null) hintDialog.dismiss();
    }

    @Override
    public void onQueryNotificationsSuccess(SmokeSettingsBean bean) {
        smokeSettings = bean;
        // The device id is set on the kept bean because row taps later build their requests from
        // smokeSettings.
        smokeSettings.setDeciceId(deviceBean.getDeviceId());
        updateSwitches(smokeSettings);
    }

    @Override
    public void onSetNotificationsSuccess(SmokeSettingsBean bean) {
        // The stored smokeSettings object stays the one that row taps use, and its content is
        // synced with the confirmed bean through cloneContent before redrawing.
        SmokeSettingsBean.cloneContent(smokeSettings, bean);
        updateSwitches(bean);
    }

    @Override
    public void onQueryNotificationsFailed(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onSetNotificationsFailed(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @OnClick({R.id.close_view, R.id.co_alarm_rl, R.id.alarm_ended_rl, R.id.check_self_rl,
            R.id.fault_rl, R.id.power_low_rl, R.id.silenced_rl, R.id.iv_mode1, R.id.iv_mode2, R.id.iv_mode4, R.id.iv_mode5, R.id.iv_mode6, R.id.iv_mode7, R.id.offline_rl})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick()) return;

        // Close is handled before the settings check, so the user can leave while the query is
        // still pending or after it has failed.
        if (view.getId() == R.id.close_view) {
            finish();
            return;
        }

        // settings not loaded yet; info icons need no settings
        int id = view.getId();
        if (smokeSettings == null && id != R.id.iv_mode1 && id != R.id.iv_mode2 && id != R.id.iv_mode4
                && id != R.id.iv_mode5 && id != R.id.iv_mode6 && id != R.id.iv_mode7) return;
        // Tapping a row does not flip its switch here; the switches change only when
        // updateSwitches runs after a successful set call.
        switch (view.getId()) {
            case R.id.co_alarm_rl:
                presenter.setNotifications(smokeSettings.switchIsAlarm());
                break;
            case R.id.alarm_ended_rl:
                presenter.setNotifications(smokeSettings.switchNonAlarm());
                break;
            case R.id.check_self_rl:
                presenter.setNotifications(smokeSettings.switchSelfTest());
                break;
            case R.id.fault_rl:
                presenter.setNotifications(smokeSettings.switchFaultNotice());
                break;
            case R.id.silenced_rl:
                presenter.setNotifications(smokeSettings.switchMuteNotice());
                break;
            case R.id.power_low_rl:
                presenter.setNotifications(smokeSettings.switchLowerPower());
                break;
            case R.id.offline_rl:
                presenter.setNotifications(smokeSettings.switchOffLine());
                break;
            // Info icons only show help text and send no request.
            case R.id.iv_mode1:
                showNotifyHint(activity.getString(R.string.text_temp_trigger_notification));
                break;
            case R.id.iv_mode2:
                showNotifyHint(activity.getString(R.string.text_temp_trigger_ended_notification));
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

    public final void updateSwitches(SmokeSettingsBean bean) {
        if (bean == null) return;
        // A flag shows as on only when its value is exactly "1". For example, "0", null or any
        // other value shows off, and calling equals on the constant keeps a null value from
        // throwing.
        mCoAlarmSwitch.setChecked("1".equals(bean.getIsAlarm()));
        mAlarmEndedSwitch.setChecked("1".equals(bean.getNonAlarm()));
        mCheckSelfSwitch.setChecked("1".equals(bean.getSelfTest()));
        mFaultSwitch.setChecked("1".equals(bean.getFaultNotice()));
        mPowerLowSwitch.setChecked("1".equals(bean.getLowerPower()));
        mSilencingSwitch.setChecked("1".equals(bean.getMuteNotice()));
        mOfflineSwitch.setChecked("1".equals(bean.getOffLine()));
    }

    // The hint dialog is created on first use and reused afterwards.
    public final void showNotifyHint(String hint) {
        if (hintDialog == null) {
            hintDialog = new SmokeNotifyHintDialog(activity);
            // The icon is set once at creation, since the same dialog is reused afterwards.
            hintDialog.setIvTitle(R.drawable.pop_icon_note_orange);
        }
        // The text is replaced on every call, so the reused dialog always shows the hint for the
        // icon just tapped.
        hintDialog.setTvNotifyHint(hint);
        hintDialog.show();
    }

}
