/*
 * Shows three push-notification switches for one device and sends changes to them through a
 * presenter. init reads the device from the launching intent and closes the screen if there is
 * none; otherwise it asks the presenter for the current settings. The query callback stores them
 * in smokeSettings and sets each switch from its string value. A row click sends a value built
 * from smokeSettings, and the set callback redraws the switches from the reply. The info icons
 * open one shared hint dialog, which onDestroy dismisses.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.view.View;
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

/**
 * 信箱推送设置
 */
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50MailboxPushActivity extends BaseActivity<SmokeNotificationPresenter> implements SmokeNotificationView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.triggered_switch)
    public SwitchCompat mTriggeredSwitch;
    @BindView(R.id.silenced_switch)
    public SwitchCompat mSilencedSwitch;
    @BindView(R.id.low_battery_switch)
    public SwitchCompat mLowBatterySwitch;

    // Set only from the "device_bean" intent extra; the query callback reads its id, so the screen
    // must not stay open while it is null.
    public DeviceBean deviceBean;
    // Null until the first query succeeds; onViewClicked uses that null to ignore row taps until
    // settings have arrived.
    public SmokeSettingsBean smokeSettings;
    // Created on the first hint request and reused after that, so onDestroy dismisses it only if
    // it was ever shown.
    public SmokeNotifyHintDialog notifyHintDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mailbox_push;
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
        // A missing extra and an extra that is not set both end here, and the screen closes
        // without querying.
        if (deviceBean == null) {
            finish();
        } else {
            presenter.queryNotifications(deviceBean.getDeviceId());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (notifyHintDialog != null) {
            notifyHintDialog.dismiss();
        }
    }

    @Override
    public void onQueryNotificationsSuccess(SmokeSettingsBean settingsBean) {
        smokeSettings = settingsBean;
        // The bean from the query gets this screen's device id through setDeciceId before it
        // becomes the stored settings that later set requests are built from.
        smokeSettings.setDeciceId(deviceBean.getDeviceId());
        updateSwitches(settingsBean);
    }

    @Override
    public void onQueryNotificationsFailed(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onSetNotificationsSuccess(SmokeSettingsBean settingsBean) {
        // cloneContent is given the stored settings and the reply, while the switches are redrawn
        // straight from the reply bean.
        SmokeSettingsBean.cloneContent(smokeSettings, settingsBean);
        updateSwitches(settingsBean);
    }

    @Override
    public void onSetNotificationsFailed(String error) {
        ToastUtils.showShortToast(error);
    }

    @OnClick({R.id.close_view, R.id.triggered_rl, R.id.silenced_rl, R.id.low_battery_rl, R.id.iv_mode1, R.id.iv_mode2, R.id.iv_mode3})
    public void onViewClicked(View view) {
        // A click goes further only when CheckUtils.isFastClick() returns true; the bound
        // listeners also filter repeated clicks before they call this method.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        // Close is checked before the settings test so the screen can still be left while the
        // first query is pending or has failed.
        if (id == R.id.close_view) {
            finish();
            return;
        }
        // With no settings loaded there is nothing to build a request from, so the rows do
        // nothing; the info icons need no settings.
        if (smokeSettings == null && id != R.id.iv_mode1 && id != R.id.iv_mode2 && id != R.id.iv_mode3) {
            return;
        }
        // Each row sends the value its switch method on smokeSettings returns, and the switches
        // change only when the presenter's reply arrives.
        if (id == R.id.triggered_rl) {
            presenter.setNotifications(smokeSettings.switchSafeNotice());
        } else if (id == R.id.silenced_rl) {
            presenter.setNotifications(smokeSettings.switchMuteNotice());
        } else if (id == R.id.low_battery_rl) {
            presenter.setNotifications(smokeSettings.switchLowerPower());
        } else if (id == R.id.iv_mode1) {
            showNotifyHint(activity.getString(R.string.text_device_triggered_notification));
        } else if (id == R.id.iv_mode2) {
            showNotifyHint(activity.getString(R.string.des_mail_notify_silencing));
        } else if (id == R.id.iv_mode3) {
            showNotifyHint(activity.getString(R.string.des_smoke_notify_low));
        }
    }

    // Only the message text changes between calls; the orange note icon is set once, when the
    // dialog is first built.
    public final void showNotifyHint(String hintText) {
        if (notifyHintDialog == null) {
            notifyHintDialog = new SmokeNotifyHintDialog(activity);
            notifyHintDialog.setIvTitle(R.drawable.pop_icon_note_orange);
        }
        notifyHintDialog.setTvNotifyHint(hintText);
        notifyHintDialog.show();
    }

    // A null bean leaves the switches unchanged. A switch is on only when its value is exactly
    // "1", so "0", null or any other string turns it off.
    public final void updateSwitches(SmokeSettingsBean setting) {
        if (setting != null) {
            mTriggeredSwitch.setChecked("1".equals(setting.getSafeNotice()));
            mSilencedSwitch.setChecked("1".equals(setting.getMuteNotice()));
            mLowBatterySwitch.setChecked("1".equals(setting.getLowerPower()));
        }
    }

}
